package com.cyberia.game.ui.main.videogame.newvideo;

import android.content.Context;

import com.cyberia.common.commonutils.SPUtils;
import com.cyberia.game.app.GameApplication;
import com.cyberia.game.ui.main.videogame.VerticalVideoFragment;
import com.cyberia.game.ui.main.videogame.VideosActivity;

/**
 * The home screen's video page: the videos of VerticalVideoFragment, with the commands of the home
 * screen's video tab and its popup menu.
 */
public class NewVideoFragment extends VerticalVideoFragment {

    public void zanting() {
        // Pause and resume both go through actqh, with tab 1 for pause and 2 for resume.
        actqh(false, 1);
    }

    public void jixu() {
        actqh(true, 2);
    }

    /**
     * Turns the danmaku on or off (on while never set).
     */
    public void oNactionBtn0() {
        Context context = GameApplication.getAppContext();
        // The default is true while the value is unset, so the first call stores false.
        SPUtils.setSharedBooleanData(context, "sp_key_is_danmaku_view", !SPUtils.getSharedBooleanData(context, "sp_key_is_danmaku_view", true));
    }

    public void oNactionBtn1() {
        VideosActivity.startAction(GameApplication.getAppContext());
    }
}
