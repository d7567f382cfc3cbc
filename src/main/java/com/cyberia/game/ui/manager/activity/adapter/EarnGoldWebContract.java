package com.cyberia.game.ui.manager.activity.adapter;

import com.cyberia.game.ui.main.contract.EarnGoldContract;

/**
 * The member's gold and sign-in state for screens that load it with EarnWebPresenter; its view has
 * the callbacks of EarnGoldContract.View.
 */
public interface EarnGoldWebContract {

    /**
     * Adds nothing, so any EarnGoldContract.View callback set serves EarnWebPresenter.
     */
    interface View extends EarnGoldContract.View {
    }
}
