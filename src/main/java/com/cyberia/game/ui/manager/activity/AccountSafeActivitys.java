package com.cyberia.game.ui.manager.activity;

import com.cyberia.common.base.BasePlainActivity;

/**
 * The account security settings.
 */
public class AccountSafeActivitys extends BasePlainActivity {
}
