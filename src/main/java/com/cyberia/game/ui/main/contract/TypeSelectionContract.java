package com.cyberia.game.ui.main.contract;

import com.cyberia.common.base.BasePresenter;
import com.cyberia.game.bean.TypeSelectionInfo;
import java.util.List;

/**
 * The game types a member can pick as interests.
 */
public interface TypeSelectionContract {

    interface View {
        void getDataSuccess(List<TypeSelectionInfo> list);
        void getDataFail();
    }

    abstract class Presenter extends BasePresenter<View> {
        /**
         * All the types arrive as one list through getDataSuccess, and getDataFail reports a
         * failed load.
         */
        public abstract void getData();
    }
}
