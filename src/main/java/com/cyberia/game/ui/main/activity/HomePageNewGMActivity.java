package com.cyberia.game.ui.main.activity;

import com.cyberia.common.base.BasePlainActivity;

/**
 * The GM games.
 */
public class HomePageNewGMActivity extends BasePlainActivity {
}
