/*
 * Shows the user's messages from the server one page at a time, with pull-to-refresh, load-more
 * and swipe-to-delete. loadData asks MessageListPresenter for the page held in pagination, and the
 * answer arrives in getMessageListSuccess or getMessageListFail. Those callbacks fill the adapter
 * and switch the LoadingLayout between content and empty. The refresh and load-more listeners
 * change pagination.page before each request, and load-more reads the last response in
 * messageInfos. A tap first reports the message to the server with operation code 1 and only then
 * opens something based on the message's type. A delete asks for confirmation and then sends code
 * 2.
 */
package com.cyberia.game.ui.manager.activity;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import butterknife.BindView;

import com.gnet.uc.swipe.listview.SwipeMenu;
import com.gnet.uc.swipe.listview.SwipeMenuCreator;
import com.gnet.uc.swipe.listview.SwipeMenuItem;
import com.gnet.uc.swipe.listview.SwipeMenuListView;
import com.cyberia.common.base.BaseActivity;
import com.cyberia.common.commonutils.DisplayUtil;
import com.cyberia.common.commonutils.StringUtil;
import com.cyberia.game.R;
import com.cyberia.game.bean.MessageInfo;
import com.cyberia.game.bean.Pagination;
import com.cyberia.game.interfaces.CommonCallBack;
import com.cyberia.game.ui.manager.adapter.MessageNewAdapter;
import com.cyberia.game.ui.manager.contract.MessageListContract;
import com.cyberia.game.ui.manager.presenter.MessageListPresenter;
import com.cyberia.game.ui.user.activity.LoginActivity;
import com.cyberia.game.util.DataRequestUtil;
import com.cyberia.game.util.DataUtil;
import com.cyberia.game.util.DialogUtil;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import ezy.ui.layout.LoadingLayout;

/**
 * @category 消息列表（新）
 */
public class MessageNewListActivity extends BaseActivity<MessageListPresenter> implements AdapterView.OnItemClickListener, MessageListContract.View{

    /**
     * Bound directly with no pull-to-refresh wrapper, so adapter positions are used as they are,
     * with no header offset.
     */
    @BindView(R.id.refreshListView)
    SwipeMenuListView messageListView;

    MessageNewAdapter messageNewAdapter;

    @BindView(R.id.loading)
    LoadingLayout loading;

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    /**
     * Shared page state: the refresh listener resets page, load-more raises it, and the fail
     * callback lowers it again.
     */
    Pagination pagination;
    /**
     * Last successful response; load-more reads its paginated more flag to decide whether another
     * page exists.
     */
    MessageInfo messageInfos;

    @Override
    public int getLayoutId() {
        return R.layout.act_message_list;
    }

    @Override
    public void initView() {
        showTitle(getString(R.string.yymynews),  v -> MessageNewListActivity.this.finish());

        loading.setEmptyText("暂无系统消息~");
        loading.setEmptyImage(R.mipmap.empty_message);

        // Must exist before loadData, which hands it to the presenter.
        pagination = new Pagination(1, 10);

        messageNewAdapter = new MessageNewAdapter(mContext);

        messageListView.setOnItemClickListener(this);
        messageListView.setAdapter(messageNewAdapter);

        initSwipeMenuListView();

        loadData();
        // The refresh and load-more listeners are installed after the first request has been sent.
        ToRefresh();

    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    private void initSwipeMenuListView() {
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
                // Index 0 is the only menu item, the red delete button built above.
                switch (index) {
                    //删除
                    case 0:
                        MessageInfo.MessageListBean itemBean = (MessageInfo.MessageListBean) messageNewAdapter.getItem(position);
                        DialogUtil.showEnsureDialogView(mContext,
                                getString(R.string.yyqdscm),
                                new CommonCallBack() {
                                    @Override
                                    public void getCallBack() {
                                        // Removal waits for the server callback and goes by
                                        // message id rather than position, so a list that changed
                                        // while the request was pending still loses the right row.
                                        // The empty view appears once the last row is gone.
                                        DataRequestUtil.getInstance(mContext).opetateMessageById(itemBean.getMessage_id(), 2, new CommonCallBack() {
                                            @Override
                                            public void getCallBack() {
                                                messageNewAdapter.removeItemById(itemBean.getMessage_id());

                                                if(messageNewAdapter.getCount() == 0) {
                                                    loading.showEmpty();
                                                }
                                            }
                                        });
                                    }
                                });
                        break;
                }
                return false;
            }

        });

    }

    private void loadData() {
        // Requests whatever page pagination.page currently holds.
        mPresenter.getMessageList(false,"",pagination);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        final MessageInfo.MessageListBean itemBean = (MessageInfo.MessageListBean)messageNewAdapter.getItem(position);
        // The message is reported with code 1 first, and the routing below runs only inside that
        // callback.
        DataRequestUtil.getInstance(mContext).opetateMessageById(itemBean.getMessage_id(), 1, new CommonCallBack() {
            @Override
            public void getCallBack() {
                // Tells the adapter which message was just opened.
                messageNewAdapter.setCurrentMessageId(itemBean.getMessage_id());
                String messageType = itemBean.getMessage_type();
                if("1".equals(messageType)) {
                    // Type "1" opens the news detail with the message's time, content and title
                    // passed as its arguments.
                    NewsDetailGameActivity.startAction(mContext, itemBean.getMessage_time(), itemBean.getContent(), itemBean.getTitle(),false,true, null);
                } else if("2".equals(messageType)) {
                    // Type "2" shows a confirmation with the message content. On confirm it calls
                    // MessageByReceiveBalance with the message params, then removes the row and
                    // shows a success toast.
                    DialogUtil.showEnsureDialogViews(mContext, itemBean.getContent(), new CommonCallBack() {
                        @Override
                        public void getCallBack() {
                            DataRequestUtil.getInstance(mContext).MessageByReceiveBalance(itemBean.getMessage_params(), new CommonCallBack() {
                                @Override
                                public void getCallBack() {
                                    messageNewAdapter.removeItemById(itemBean.getMessage_id());
                                    showLongToast(getString(R.string.yyjblqcg));
                                }
                            });
                        }
                    });
                } else {
                    //0 外链   1 内链   2 跳转游戏   3 资讯详情
                    String linkRoute = itemBean.getLink_route();
                    String linkValue = itemBean.getLink_value();
                    // An empty or "0" route or value falls back to FlsqDetailActivity with the
                    // message params.
                    if (StringUtil.isEmpty(linkRoute) || "0".equals(linkRoute) || StringUtil.isEmpty(linkValue) || "0".equals(linkValue)){
                        FlsqDetailActivity.startAction(mContext,itemBean.getMessage_params(),"");
                    } else {
                        // An unknown route string leaves -1, which no case of the next switch
                        // matches, so nothing opens. For example, "inner_web" gives 1, which opens
                        // AdWebViewActivity when the user is logged in and the login screen
                        // otherwise.
                        int linkType = -1;
                        switch (linkRoute){
                            case "outer_web":   //外联
                                linkType = 0;
                                break;
                            case "inner_web":   //内链
                                linkType = 1;
                                break;
                            case "game_info":  //游戏
                                linkType = 2;
                                break;
                            case "news_info":  //资讯
                                linkType = 3;
                                break;

                        }
                        switch (linkType){
                            case 0:
                                Intent intent = new Intent();
                                intent.setAction("android.intent.action.VIEW");
                                // Hands the link to any app handling ACTION_VIEW; this call has no
                                // try block.
                                Uri content_url = Uri.parse(""+linkValue);
                                intent.setData(content_url);
                                mContext.startActivity(intent);
                                break;
                            case 1:
                                if (DataUtil.isLogin(mContext)){
                                    AdWebViewActivity.startAction(mContext,""+linkValue);
                                } else {
                                    LoginActivity.startAction(mContext);
                                }
                                break;
                            case 2:
                                GameDetailActivity.startAction(mContext,""+linkValue,"",false);
                                break;
                            case 3:
                                NewsDetailGameActivity.startAction(mContext, ""+linkValue,"","",false,false, null);
                                break;
                        }
                    }
                }
            }
        });
    }


    @Override
    public void getMessageListSuccess(MessageInfo messageInfos) {
        // Page 1 replaces the list and chooses content or empty; later pages only append. The
        // response is kept for the next load-more check.
        if (pagination.page == 1) {
            messageNewAdapter.clearData();
            if (null != messageInfos.getMessage_list() && messageInfos.getMessage_list().size() > 0) {
                loading.showContent();
            } else {
                loading.showEmpty();
            }
        }
        messageNewAdapter.addData(messageInfos.getMessage_list());
        this.messageInfos = messageInfos;
    }

    @Override
    public void getMessageListFail() {
        // Stepping the page back after a failed later page makes the next load-more ask for the
        // same page again. For example, if page 3 fails, page goes to 2 and the next load-more
        // requests 3. A failed first page shows the empty view.
        if (pagination.page > 1) {
            pagination.page--;
        } else {
            loading.showEmpty();
        }
    }

    public void ToRefresh() {
        refreshLayout.setEnableAutoLoadMore(true);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Resets to page 1 and ends the refresh animation at once, without waiting for the
                // response.
                pagination.page = 1;
                loadData();
                refreshlayout.finishRefresh();
            }
        });

        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                try{
                    // A more flag of 1 means another page exists. Before any successful response
                    // messageInfos is null, so the exception is caught and the load-more is
                    // reported as failed.
                    if (messageInfos.getPaginated().getMore() == 1) {
                        pagination.page++;
                        loadData();
                        refreshlayout.finishLoadMore(true);
                    } else {
                        refreshlayout.finishLoadMoreWithNoMoreData();
                    }
                }catch (Exception e){
                    refreshlayout.finishLoadMore(false);
                }
            }
        });
    }
}
