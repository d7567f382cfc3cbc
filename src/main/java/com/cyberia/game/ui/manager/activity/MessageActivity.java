/*
 * Lists locally stored ExceptionModel records, read through ExceptionDaoUtils, in a swipe-menu
 * list and opens a game or news detail screen when a row is tapped. initView takes the inner
 * pull-to-refresh list from FullListView, turns pulling off, adds the swipe delete menu and the
 * adapter, then loads the data once. Swipe delete removes a record from both the database and the
 * adapter. The refresh callbacks do nothing.
 */
package com.cyberia.game.ui.manager.activity;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import butterknife.BindView;

import com.baidu.mobstat.StatService;
import com.gnet.uc.swipe.listview.SwipeMenu;
import com.gnet.uc.swipe.listview.SwipeMenuCreator;
import com.gnet.uc.swipe.listview.SwipeMenuItem;
import com.gnet.uc.swipe.listview.SwipeMenuListView;
import com.cyberia.common.base.BaseActivity;
import com.cyberia.common.commonutils.DisplayUtil;
import com.cyberia.common.commonwidget.OnNoDoubleClickListener;
import com.cyberia.game.R;
import com.cyberia.game.bean.ExceptionModel;
import com.cyberia.game.ui.manager.adapter.MessageAdapter;
import com.cyberia.game.util.greendao.ExceptionDaoUtils;
import com.cyberia.game.widget.FullListView;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import java.util.Collections;
import java.util.List;

/**
 * @category 消息中心
 */
public class MessageActivity extends BaseActivity implements AdapterView.OnItemClickListener, PullToRefreshBase.OnRefreshListener2 {

    /**
     * FullListView wraps the PullToRefreshListView and a no-data view, which are switched by
     * showNoDataView.
     */
    @BindView(R.id.refreshListView)
    FullListView fullListView;

    PullToRefreshListView refreshListView;
    SwipeMenuListView messageListView;
    MessageAdapter messageAdapter;
    @Override
    public int getLayoutId() {
        return R.layout.act_message;
    }

    @Override
    public void initView() {
        showTitle(getString(R.string.yymynews), new OnNoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                finish();
            }
        });

        refreshListView = fullListView.getPullListView();
        // Pulling is disabled and no refresh listener is set, so the two refresh callbacks below
        // are never reached.
        refreshListView.setMode(PullToRefreshBase.Mode.DISABLED);

        // The cast assumes the refreshable view inside FullListView is a SwipeMenuListView; any
        // other list type would throw ClassCastException.
        messageListView = (SwipeMenuListView) refreshListView.getRefreshableView();
        messageListView.setDividerHeight(DisplayUtil.dip2px(20));

        initSwipeMenuListView();

        messageAdapter = new MessageAdapter(mContext);
        messageListView.setAdapter(messageAdapter);

        messageListView.setOnItemClickListener(this);

        loadData();
    }

    @Override
    protected void onResume() {
        super.onResume();
        StatService.onResume(this);
    }
    @Override
    protected void onPause() {
        super.onPause();
        StatService.onPause(this);
    }
    /**
     * 加载数据
     */
    private void loadData() {
        // Reverses the order in which the query returns the records, then shows either the list or
        // the no-data view when nothing is stored.
        List<ExceptionModel> list = ExceptionDaoUtils.getInstance(mContext).queryAllExceptionModel();
        Collections.reverse(list);
        if (list != null && list.size() > 0) {
            fullListView.showNoDataView(false);
            messageAdapter.addAllData(list);
        } else {
            fullListView.showNoDataView(true);
        }
    }

    private void initSwipeMenuListView() {
        // Builds a single red delete item, 71dp wide, so menu index 0 is always delete.
        SwipeMenuCreator creator = new SwipeMenuCreator() {
            @Override
            public void create(SwipeMenu menu) {

                SwipeMenuItem openItem = new SwipeMenuItem(
                        mContext);

                openItem.setBackground(new ColorDrawable(getResources().getColor(R.color.red)));
                openItem.setWidth(DisplayUtil.dip2px(71));
                openItem.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
                openItem.setTitle(getString(R.string.yydelete));
                openItem.setTitleSize(15);
                openItem.setTitleColor(Color.WHITE);
                menu.addMenuItem(openItem);

            }

        };
        // set creator
        messageListView.setMenuCreator(creator);
        messageListView.setOnMenuItemClickListener(new SwipeMenuListView.OnMenuItemClickListener1() {
            @Override
            public boolean onMenuItemClick(int position, SwipeMenu menu, int index) {
                switch (index) {
                    //删除
                    case 0:
                        // Deletes the database record before removing the row, while the position
                        // still points at the same item.
                        ExceptionDaoUtils.getInstance(mContext).deleteExceptionModel((ExceptionModel) messageAdapter.getItem(position));
                        messageAdapter.removeItem(position);
                        break;
                }
                return false;
            }

        });

    }


    @Override
    public void onPullDownToRefresh(PullToRefreshBase refreshView) {

    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase refreshView) {

    }

    /**
     * 列表item点击响应事件
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The pull-to-refresh list puts a header row before the data, so one is subtracted.
        // Tapping the first message gives position 1, which is item 0.
        ExceptionModel exceptionModel = (ExceptionModel) messageAdapter.getItem(position - 1);
        // "game" and "local" both open the game detail and "news" opens the news detail; any other
        // type does nothing.
        if ("game".equals(exceptionModel.getType())) {
            GameDetailActivity.startAction(mContext, exceptionModel.getModel_id(), "");
        } else if ("news".equals(exceptionModel.getType())) {
            NewsDetailGameActivity.startAction(mContext, exceptionModel.getModel_id(), "", "", false, false, null);
        } else if ("local".equals(exceptionModel.getType())) {
            GameDetailActivity.startAction(mContext, exceptionModel.getModel_id(), "");
        }
    }

}
