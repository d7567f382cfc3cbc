package com.cyberia.game.ui.main.activity.jifen;

import com.cyberia.common.base.BasePlainActivity;

/**
 * The points mall.
 */
public class PointsMallActivity extends BasePlainActivity {
}
