/*
 * Routes taps on the trade centre's entries through onViewClicked, the only method here with
 * logic, which picks the next screen from the tapped view's id. Entries that concern the member's
 * own trades check the login first. The game filter and search entries each exist twice (the
 * second with a 1 suffix), and all four open the same search screen.
 */
package com.cyberia.game.ui.main.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.cyberia.common.base.BaseActivity;
import com.cyberia.game.R;
import com.cyberia.game.ui.manager.activity.AdWebViewActivity;
import com.cyberia.game.ui.manager.activity.KefuWebViewActivity;
import com.cyberia.game.ui.manager.activity.SearchGameActivity;
import com.cyberia.game.ui.user.activity.LoginActivity;
import com.cyberia.game.util.DataUtil;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import ezy.ui.layout.LoadingLayout;

/**
 * The account trade centre: its entries (deals, records, customer service, the trade notice),
 * the game filter and search, and the list of accounts on sale.
 */
public class HomeTradeActivity extends BaseActivity {
    LinearLayout tradeCjdtParent;
    LinearLayout tradeWymhParent;
    LinearLayout tradeJyjlParent;
    LinearLayout tradeLxkfParent;
    TextView nearHintText;
    LinearLayout nearParent;
    ListView tradeListView;
    LinearLayout operateParent;
    LinearLayout floatParent;
    TextView nearHintText1;
    LinearLayout nearParent1;
    LinearLayout gameTypeParent;
    LinearLayout game_type_parent1;
    LinearLayout ll_xhhs;
    LinearLayout ll_yhxy;
    LinearLayout ll_gengduo;
    HorizontalScrollView hs_view;
    RecyclerView rv_off;
    RelativeLayout contentParent;
    RelativeLayout ll_back;
    ImageView im_xiala;
    ImageView im_xiala1;
    EditText et_sou;
    EditText et_sou1;
    LinearLayout ll_diansou;
    LinearLayout ll_diansou1;
    SmartRefreshLayout refreshLayout;
    LoadingLayout loading;
    NestedScrollView nestedScrollView;
    LinearLayout noDataView;
    LinearLayout ll_bottom;

    @Override
    public int getLayoutId() {
        return R.layout.act_home_trade;
    }

    @Override
    public void initView() {
    }

    void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.trade_cjdt_parent:
                startActivity(DealActivity.class);
                break;
            // The trade record entry opens DealActivity only when logged in and the login screen
            // otherwise; the deal entry above opens DealActivity either way.
            case R.id.trade_jyjl_parent:
                startActivity(DataUtil.isLogin(mContext) ? DealActivity.class : LoginActivity.class);
                break;
            case R.id.trade_wymh_parent:
            case R.id.ll_xhhs:
                // Selling and recycling an account have no screen of their own; they need a login.
                if (!DataUtil.isLogin(mContext)) {
                    startActivity(LoginActivity.class);
                }
                break;
            case R.id.trade_lxkf_parent:
                KefuWebViewActivity.startAction(mContext, 1);
                break;
            case R.id.ll_yhxy:
                // The notice address is the invate_server string with pages/trade/notice appended
                // directly, so that string must end with a path separator for the address to be
                // well formed.
                AdWebViewActivity.startAction(mContext, getString(R.string.invate_server) + "pages/trade/notice", "交易须知");
                break;
            // Both filter entries and both search boxes share one target: SearchGameActivity
            // started with 1.
            case R.id.game_type_parent:
            case R.id.game_type_parent1:
            case R.id.ll_diansou:
            case R.id.ll_diansou1:
                SearchGameActivity.startAction(mContext, 1);
                break;
            default:
                // near_parent, near_parent1 and ll_gengduo have no screen of their own.
                break;
        }
    }
}
