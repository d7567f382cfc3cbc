package com.cyberia.game.ui.manager.activity;

import com.cyberia.common.base.BasePlainActivity;

/**
 * The welfare centre.
 */
public class WelfareActivity extends BasePlainActivity {
}
