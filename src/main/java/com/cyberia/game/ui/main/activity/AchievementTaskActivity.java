package com.cyberia.game.ui.main.activity;

import com.cyberia.common.base.BasePlainActivity;

/**
 * The achievement tasks.
 */
public class AchievementTaskActivity extends BasePlainActivity {
}
