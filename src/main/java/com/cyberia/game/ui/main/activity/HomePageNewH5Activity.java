package com.cyberia.game.ui.main.activity;

import com.cyberia.common.base.BasePlainActivity;

/**
 * The H5 games.
 */
public class HomePageNewH5Activity extends BasePlainActivity {
}
