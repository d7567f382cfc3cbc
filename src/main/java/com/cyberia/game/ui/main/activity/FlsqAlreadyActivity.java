package com.cyberia.game.ui.main.activity;

import com.cyberia.common.base.BasePlainActivity;

/**
 * The member's rebate applications.
 */
public class FlsqAlreadyActivity extends BasePlainActivity {
}
