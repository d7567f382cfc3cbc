package com.cyberia.common.base;

/**
 * Base of the web screens, which have no presenter; it works as BaseActivity.
 */
public abstract class BasezActivity extends BaseActivity {
}
