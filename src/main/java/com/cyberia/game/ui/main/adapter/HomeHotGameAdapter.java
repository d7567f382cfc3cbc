package com.cyberia.game.ui.main.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.cyberia.common.base.BaseAdapter;
import com.cyberia.common.commonutils.ImageLoaderUtils;
import com.cyberia.common.commonwidget.OnNoDoubleClickListener;
import com.cyberia.game.R;
import com.cyberia.game.bean.GameInfo;
import com.cyberia.game.bean.HomeListBean;
import com.cyberia.game.bean.ProjectInfo;
import com.cyberia.game.interfaces.GameInfoCallBack;
import com.cyberia.game.ui.manager.activity.ProjectListsActivity;
import com.lzy.okgo.db.DownloadManager;
import com.lzy.okgo.model.Progress;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The hot game list: each row shows a game (icon, name, class and size, introduction) with the
 * state of its download, and a tap goes to the GameInfoCallBack. With banners on, each topic of the
 * ProjectInfo shows as a banner above the row at its project_location and opens the topic's games.
 */
public class HomeHotGameAdapter extends BaseAdapter<GameInfo.GameListBean> {
    private final boolean isShowBanner;
    /**
     * Download records are cached by game_id. A null value means DownloadManager has no record and
     * shows as Progress.NONE.
     */
    private final Map<String, Progress> downloads = new HashMap<>();
    /**
     * Replaced, not merged, by each four-argument addData.
     */
    private List<HomeListBean.ListBeanX> projects = new ArrayList<>();
    private GameInfoCallBack gameInfoCallBack;

    public HomeHotGameAdapter(Context context, boolean isShowBanner, int gameClassifyType) {
        super(context);
        this.isShowBanner = isShowBanner;
    }

    public void setGameInfoCallBack(GameInfoCallBack gameInfoCallBack) {
        this.gameInfoCallBack = gameInfoCallBack;
    }

    /**
     * Reads again the download records of the rows from position from on, and redraws the list.
     */
    public void updateData(int from) {
        // Rows before from keep their cached record; updateData(0) re-reads every row.
        for (int i = from; i < items.size(); i++) {
            // Rows sharing a game_id share one cached record.
            downloads.put(items.get(i).getGame_id(), DownloadManager.getInstance().get(items.get(i).getGame_id()));
        }
        notifyDataSetChanged();
    }

    /**
     * Adds a page of games and takes the topics to show among them.
     */
    public void addData(List<GameInfo.GameListBean> list, int gameClassifyType, String homeTradeInfo, ProjectInfo projectInfo) {
        // projectInfo must not be null. Its project list must not be null either while banners are
        // on, since topicAt iterates it.
        projects = projectInfo.getProject_list();
        addData(list, gameClassifyType);
    }

    public void addData(List<GameInfo.GameListBean> list, int gameClassifyType) {
        // Only the new page's records are read. With 20 rows and 10 added, positions 20 to 29 are
        // read.
        int from = items.size();
        items.addAll(list);
        updateData(from);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = layoutInflater.inflate(R.layout.item_home_hot_game, parent, false);
        }
        GameInfo.GameListBean game = items.get(position);
        View row = convertView.findViewById(R.id.game_top_parent);
        TheTopAdapter.showGame(row, game);
        // gameInfoCallBack must be set before the first tap.
        row.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                gameInfoCallBack.getCallBack(game);
            }
        });
        ((TextView) convertView.findViewById(R.id.intro_text)).setText(game.getIntroduction());
        Progress progress = downloads.get(game.getGame_id());
        // The array is indexed by Progress status codes, so it needs an entry for every code.
        String[] states = mContext.getResources().getStringArray(R.array.home_down_states);
        ((TextView) convertView.findViewById(R.id.down_text)).setText(progress == null ? states[Progress.NONE]
                : progress.status == Progress.LOADING ? (int) (progress.fraction * 100) + "%" : states[progress.status]);

        HomeListBean.ListBeanX topic = isShowBanner ? topicAt(position) : null;
        View banner = convertView.findViewById(R.id.banner_view);
        // Visibility is set on every bind because a recycled row may still show an earlier topic's
        // banner.
        banner.setVisibility(topic != null ? View.VISIBLE : View.GONE);
        if (topic != null) {
            ((TextView) convertView.findViewById(R.id.banner_game_content)).setText(topic.getTitle());
            ImageLoaderUtils.displayCorners(mContext, (ImageView) convertView.findViewById(R.id.banner_game_icon), topic.getTop_image(), R.mipmap.banner_photo);
            banner.setOnClickListener(new OnNoDoubleClickListener() {
                @Override
                protected void onNoDoubleClick(View v) {
                    ProjectListsActivity.startAction(mContext, topic);
                }
            });
        }
        return convertView;
    }

    /**
     * The topic placed above the row at this position, or null.
     */
    private HomeListBean.ListBeanX topicAt(int position) {
        for (HomeListBean.ListBeanX topic : projects) {
            // project_location is compared as text with the adapter position. "0" places the topic
            // above the first row, while "05" never matches. The first matching topic wins.
            if (String.valueOf(position).equals(topic.getProject_location())) {
                return topic;
            }
        }
        return null;
    }
}
