package com.cyberia.common.base;

/**
 * Base of the screens that host fragments or banners; it works as BaseActivity.
 */
public abstract class BasefActivity<T extends BasePresenter> extends BaseActivity<T> {
}
