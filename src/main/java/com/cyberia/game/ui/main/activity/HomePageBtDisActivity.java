package com.cyberia.game.ui.main.activity;

import com.cyberia.common.base.BasePlainActivity;

/**
 * The discount games.
 */
public class HomePageBtDisActivity extends BasePlainActivity {
}
