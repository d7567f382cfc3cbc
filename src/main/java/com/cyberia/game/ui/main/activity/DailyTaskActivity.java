package com.cyberia.game.ui.main.activity;

import com.cyberia.common.base.BasePlainActivity;

/**
 * The daily tasks.
 */
public class DailyTaskActivity extends BasePlainActivity {
}
