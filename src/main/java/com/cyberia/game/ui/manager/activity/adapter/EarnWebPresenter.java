package com.cyberia.game.ui.manager.activity.adapter;

import android.content.Context;

import com.cyberia.game.ui.main.presenter.EarnGoldPresenter;

/**
 * EarnGoldPresenter attached to the screen given to it, which is its context and its view.
 */
public class EarnWebPresenter extends EarnGoldPresenter {

    /**
     * The view must itself be a Context, such as an activity, or the cast throws.
     */
    public EarnWebPresenter(EarnGoldWebContract.View view) {
        attach((Context) view, view);
    }
}
