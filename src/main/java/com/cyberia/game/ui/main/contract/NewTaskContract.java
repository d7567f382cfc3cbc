package com.cyberia.game.ui.main.contract;

import com.cyberia.common.base.BasePresenter;
import com.cyberia.game.bean.NewTakBean;

/**
 * The member's tasks of one kind.
 */
public interface NewTaskContract {

    interface View {
        void getTaskDataByNameSuccess(NewTakBean newTakBean);
        void getTaskDataByNameFail();
    }

    abstract class Presenter extends BasePresenter<View> {
        /**
         * type names the kind of task asked for, and the answer or the failure comes back through
         * View.
         */
        public abstract void getTaskDataByName(String type);
    }
}
