package com.cyberia.game.util;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import com.cyberia.game.bean.ExceptionModel;
import com.cyberia.game.ui.manager.activity.GameDetailActivity;
import com.cyberia.game.util.greendao.ExceptionDaoUtils;

/**
 * Local reminders of server openings: each is kept as a "local" message record (model_id the game
 * id, kaifu_id the opening) and an alarm at the opening time that opens the game's page.
 */
public class JpushUtil {
    private static final String TYPE_LOCAL = "local";

    /**
     * Adding the same opening twice stores two records. The second alarm replaces the first, since
     * both share one request code.
     */
    public static void addLocalJush(Context context, String kaifuId, String gameId, String title, String content, long triggerTime, String imageUrl) {
        ExceptionModel model = new ExceptionModel();
        model.setType(TYPE_LOCAL);
        model.setModel_id(gameId);
        model.setKaifu_id(kaifuId);
        model.setTitle(title);
        model.setContent(content);
        model.setTime(triggerTime);
        ExceptionDaoUtils.getInstance(context).insertExceptionModel(model);
        // set lets the system deliver late, so the alarm may not fire at exactly triggerTime.
        alarmManager(context).set(AlarmManager.RTC_WAKEUP, triggerTime, alarm(context, kaifuId, gameId, title));
    }

    public static void removeLocalJush(Context context, String kaifuId) {
        ExceptionModel model = ExceptionDaoUtils.getInstance(context).queryExceptionModel(TYPE_LOCAL, kaifuId);
        if (model != null) {
            // cancel matches by request code and intent, ignoring extras, so the rebuilt alarm
            // finds the one set for this opening.
            alarmManager(context).cancel(alarm(context, kaifuId, model.getModel_id(), model.getTitle()));
            ExceptionDaoUtils.getInstance(context).deleteExceptionModel(model);
        }
    }

    public static boolean isSetPush(Context context, String kaifuId) {
        return ExceptionDaoUtils.getInstance(context).queryExceptionModel(TYPE_LOCAL, kaifuId) != null;
    }

    private static AlarmManager alarmManager(Context context) {
        return (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
    }

    /**
     * The alarm of one opening: it opens the game's page; the opening's id tells alarms apart.
     */
    private static PendingIntent alarm(Context context, String kaifuId, String gameId, String gameName) {
        Intent intent = new Intent(context, GameDetailActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("gameId", gameId);
        intent.putExtra("gameName", gameName);
        // The request code is the hash of the id, so ids with equal hashes, such as "Aa" and "BB",
        // share one alarm, and a null kaifuId throws. FLAG_UPDATE_CURRENT lets a new alarm replace
        // the extras.
        return PendingIntent.getActivity(context, kaifuId.hashCode(), intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    }
}
