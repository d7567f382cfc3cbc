/*
 * Shows one account on sale from the trade id and game name given at start. The name goes into two
 * views and the id into the title line. A click handler routes the back, download and huangou_btn
 * views, and buying first sends a member who is not logged in to the login screen.
 */
package com.cyberia.game.ui.main.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cyberia.common.base.BaseActivity;
import com.cyberia.game.R;
import com.cyberia.game.ui.manager.activity.DownManagerNewActivity;
import com.cyberia.game.ui.user.activity.LoginActivity;
import com.cyberia.game.util.DataUtil;
import com.cyberia.game.widget.ExpandListView;

/**
 * One account on sale, opened by its trade id with its game's name: the game, the trade's
 * details, and buying or exchanging it, which need a login.
 */
public class TradeDetailActivity extends BaseActivity {
    /**
     * Views of act_trade_detail; of these, initView writes only gameName, tv_game_name and
     * tradeTitleText.
     */
    ImageView gameIcon;
    TextView gameName;
    TextView gameIntro;
    TextView downText;
    TextView tradeTimeType;
    TextView tradeTimeText;
    TextView tradeXhText;
    TextView tradePriceText;
    TextView tradeQfText;
    TextView tradeDeviceTypeText;
    TextView tradeChargeText;
    ImageView tradeCheckedIcon;
    TextView tradeTitleText;
    TextView tradeContentText;
    GridView picParent;
    LinearLayout tradeViewParent;
    Button ensureBtn;
    TextView tradeFailText;
    TextView tv_game_name;
    LinearLayout tradeFailParent;
    LinearLayout pwdParent;
    TextView tradePwdText;
    LinearLayout gameInfoParent;
    ExpandListView tradeFullListView;
    RelativeLayout rl_gengduo;
    LinearLayout ll_detail;
    TextView backImg;
    TextView titleText;
    ImageView downImg;
    ImageView shareImg;
    LinearLayout titleViewParent;
    TextView jiantou;
    LinearLayout asd;
    Button huangou_btn;

    /**
     * Starts the screen with the trade id and game name as extras; NEW_TASK lets a context that is
     * not an activity call it.
     */
    public static void startAction(Context context, String tradeId, String gameName) {
        Intent intent = new Intent(context, TradeDetailActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("tradeId", tradeId);
        intent.putExtra("gameName", gameName);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.act_trade_detail;
    }

    @Override
    public void initView() {
        String name = getIntent().getStringExtra("gameName");
        gameName.setText(name);
        tv_game_name.setText(name);
        // The id is shown as given, so a missing extra shows as null after the label.
        tradeTitleText.setText("交易编号：" + getIntent().getStringExtra("tradeId"));
    }

    /**
     * Buying the account.
     */
    void onViewClicked() {
        // A member who is not logged in is sent to the login screen first.
        if (!DataUtil.isLogin(mContext)) {
            startActivity(LoginActivity.class);
        }
    }

    /**
     * Routes clicks by view id. This overload takes a View, and the one without arguments is the
     * buying step it calls.
     */
    void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_img:
                finish();
                break;
            case R.id.down_img:
                DownManagerNewActivity.startAction(mContext);
                break;
            // huangou_btn runs the same login check as buying.
            case R.id.huangou_btn:
                onViewClicked();
                break;
            default:
                // share_img has no screen of its own.
                break;
        }
    }
}
