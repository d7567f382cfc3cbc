package com.cyberia.game.app;

import android.app.Application;
import android.content.Context;

import com.cyberia.game.bean.ProjectInfo;
import com.cyberia.game.util.Configuration;
import com.cyberia.game.util.DeviceUtil;
import com.lzy.okserver.OkDownload;
import com.reyun.tracking.sdk.Tracking;

/**
 * The app: gives the app context to the rest of the code, keeps the loaded topic info, and starts
 * the Reyun tracking that MainActivity stops on exit, and has downloads land in the games folder
 * from whichever screen the app is entered.
 */
public class GameApplication extends Application {
    /**
     * Null until onCreate runs, so getAppContext returns null if it is called before the
     * application is created.
     */
    private static Context appContext;
    /**
     * Process-wide and mutable: any screen may replace it, and it is lost when the process dies.
     */
    public static ProjectInfo projectInfo;
    public static String homeTradeInfo;

    @Override
    public void onCreate() {
        super.onCreate();
        appContext = this;
        Tracking.initWithKeyAndChannelId(this, getPackageName(), DeviceUtil.getChannel(this));
        OkDownload.getInstance().setFolder(Configuration.getInstallGamePath());
    }

    public static Context getAppContext() {
        return appContext;
    }
}
