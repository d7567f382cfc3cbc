package com.cyberia.game.ui.main.activity;

import com.cyberia.common.base.BasePlainActivity;

/**
 * The trade centre's deals tab.
 */
public class DealActivity extends BasePlainActivity {
}
