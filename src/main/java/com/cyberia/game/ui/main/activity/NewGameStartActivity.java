package com.cyberia.game.ui.main.activity;

import com.cyberia.common.base.BasePlainActivity;

/**
 * The new games starting soon.
 */
public class NewGameStartActivity extends BasePlainActivity {
}
