/*
 * Pairs a view that receives one page of member messages, or a failure, with a presenter that
 * fetches a page by type and Pagination.
 */
package com.cyberia.game.ui.manager.contract;

import com.cyberia.common.base.BasePresenter;
import com.cyberia.game.bean.MessageInfo;
import com.cyberia.game.bean.Pagination;

/**
 * The member's messages, page by page.
 */
public interface MessageListContract {

    interface View {
        void getMessageListSuccess(MessageInfo messageInfo);
        void getMessageListFail();
    }

    abstract class Presenter extends BasePresenter<View> {
        /**
         * isLoading is handed to the request subscriber along with the type and page.
         */
        public abstract void getMessageList(boolean isLoading, String type, Pagination pagination);
    }
}
