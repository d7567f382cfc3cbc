/*
 * Shows one game and all of its articles. initView first sets the title to the name from the
 * intent, builds the article list and asks DataRequestUtil for the game. Its answer goes to
 * showGame, which stores the game, fills the header and requests page one of the articles. Each
 * page that getarticlesSuccess receives is appended, and the next page is requested while the
 * server reports more. The stored game is the shared state that the article clicks, the
 * server-openings button and the paging requests all read.
 */
package com.cyberia.game.ui.manager.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.cyberia.common.base.BaseActivity;
import com.cyberia.common.commonutils.ImageLoaderUtils;
import com.cyberia.common.commonutils.TimeUtil;
import com.cyberia.game.R;
import com.cyberia.game.bean.ActivityInfo;
import com.cyberia.game.bean.GameDetailInfo;
import com.cyberia.game.bean.Pagination;
import com.cyberia.game.ui.main.activity.KaifuActivity;
import com.cyberia.game.ui.main.activity.MainActivity;
import com.cyberia.game.ui.main.contract.ArticlesContract;
import com.cyberia.game.ui.main.presenter.ArticlesPresenter;
import com.cyberia.game.util.DataRequestUtil;

/**
 * A game's page: loads the game from the server by its id (by its mid when the id names none), shows
 * its name and icon, opens its server openings, and lists its articles, each opening the news with
 * the game.
 */
public class GameDetailActivity extends BaseActivity<ArticlesPresenter> implements ArticlesContract.View {

    /**
     * Null until showGame runs. getarticlesSuccess reads it without a check, which holds only
     * because article requests are first sent from showGame.
     */
    private GameDetailInfo gameDetailInfo;
    private ArrayAdapter<ActivityInfo.ListBean> articleAdapter;
    /**
     * Starts at page 1 with 20 items per page. The one object is sent with every article request,
     * and getarticlesSuccess advances it in place.
     */
    private final Pagination pagination = new Pagination(1, 20);

    /**
     * All public overloads end in the private one, passing "" for any missing mid or source and
     * false for isSkipMainActivity.
     */
    public static void startAction(Context context, String gameId, String gameName) {
        startAction(context, gameId, "", gameName, "", false);
    }

    public static void startAction(Context context, String gameId, String gameName, boolean isSkipMainActivity) {
        startAction(context, gameId, "", gameName, "", isSkipMainActivity);
    }

    public static void startAction(Context context, String gameId, String mid, String gameName, String source) {
        startAction(context, gameId, mid, gameName, source, false);
    }

    /**
     * The extra keys written here are the ones initView and onDestroy read back. Changing one name
     * means changing both sides.
     */
    private static void startAction(Context context, String gameId, String mid, String gameName, String source, boolean isSkipMainActivity) {
        Intent intent = new Intent(context, GameDetailActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("gameId", gameId);
        intent.putExtra("mid", mid);
        intent.putExtra("gameName", gameName);
        intent.putExtra("source", source);
        intent.putExtra("isSkipMainActivity", isSkipMainActivity);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.act_game_detail;
    }

    @Override
    public void initView() {
        // The name from the intent is shown at once. showGame replaces it with the server's name
        // once that arrives.
        showTitle(getIntent().getStringExtra("gameName"), v -> finish());
        // Rows reuse the item_message layout, and ArrayAdapter fills R.id.message_title. getView
        // then overwrites the text of that view and of the time view.
        articleAdapter = new ArrayAdapter<ActivityInfo.ListBean>(mContext, R.layout.item_message, R.id.message_title) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                // super.getView sets the title to the item's toString(). The title is written
                // again below with the real article title.
                View view = super.getView(position, convertView, parent);
                // creat_date holds seconds as a numeric string that Long.decode parses, so it is
                // scaled by 1000 to milliseconds. For example, "1500" becomes 1500000 ms.
                ActivityInfo.ListBean article = getItem(position);
                ((TextView) view.findViewById(R.id.message_title)).setText(article.getTitle());
                ((TextView) view.findViewById(R.id.message_time)).setText(
                        TimeUtil.formatData(TimeUtil.dateFormatYMD, Long.decode(article.getCreat_date()) * 1000));
                return view;
            }
        };
        ListView articleList = findViewById(R.id.game_article_listview);
        articleList.setAdapter(articleAdapter);
        // Each row opens its article by news id and title and passes along the loaded game. Rows
        // exist only after showGame, so gameDetailInfo is set by then.
        articleList.setOnItemClickListener((parent, view, position, id) -> {
            ActivityInfo.ListBean article = articleAdapter.getItem(position);
            NewsDetailGameActivity.startAction(mContext, article.getNews_id(), article.getTitle(), "", false, false, gameDetailInfo);
        });
        // The game is looked up by gameId and mid from the intent, and the answer is delivered to
        // showGame.
        DataRequestUtil.getInstance(mContext).getGameDetail(getIntent().getStringExtra("gameId"),
                getIntent().getStringExtra("mid"), this::showGame);
    }

    /**
     * The game must be stored before the article request at the end, because getarticlesSuccess
     * reads its id from gameDetailInfo.
     */
    private void showGame(GameDetailInfo info) {
        gameDetailInfo = info;
        GameDetailInfo.GameInfoBean game = info.getGame_info();
        showTitle(game.getGame_name(), v -> finish());
        ((TextView) findViewById(R.id.game_name)).setText(game.getGame_name());
        // The icon loads from the game's thumb url, with R.mipmap.game_icon handed to
        // ImageLoaderUtils as the fallback resource.
        ImageLoaderUtils.displayCorners(mContext, (ImageView) findViewById(R.id.game_icon), game.getGame_image().getThumb(), R.mipmap.game_icon);
        // The server-openings screen receives both the whole game record and its id.
        findViewById(R.id.game_kaifu).setOnClickListener(v -> KaifuActivity.startAction(mContext, gameDetailInfo, game.getGame_id()));
        // Starts the paging chain with pagination still at page 1.
        mPresenter.getarticles(game.getGame_id(), "", pagination);
    }

    /**
     * Adds the page of articles and asks for the next page while more follow.
     */
    @Override
    public void getarticlesSuccess(ActivityInfo activityInfo) {
        // Pages are appended, never replaced, so the list grows one page at a time in request
        // order.
        articleAdapter.addAll(activityInfo.getList());
        // Only a more value of exactly 1 continues the chain. With 20 per page and 45 articles,
        // the requests go out for pages 1, 2 and 3, one after another. The page is raised before
        // the call because the same object is sent.
        if (activityInfo.getMore() == 1) {
            pagination.page++;
            mPresenter.getarticles(gameDetailInfo.getGame_info().getGame_id(), "", pagination);
        }
    }

    @Override
    public void gearticlesFail() {
        // A failed page stops the chain. Pages that already arrived stay in the list.
        showShortToast("文章加载失败");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // When the screen was started with isSkipMainActivity true, closing it opens MainActivity.
        // Otherwise nothing more happens.
        if (getIntent().getBooleanExtra("isSkipMainActivity", false)) {
            startActivity(MainActivity.class);
        }
    }
}
