/*
 * Shows the member's service QQ, phone and hours from the presenter's getKefu result, and opens
 * the customer centre page with argument 1 on a tap. While the screen lives, it listens on the
 * default EventBus for a refresh string and then loads the contacts again.
 */
package com.cyberia.game.ui.main.activity;

import android.widget.TextView;

import com.cyberia.common.base.BaseActivity;
import com.cyberia.game.R;
import com.cyberia.game.bean.KefuInfo;
import com.cyberia.game.ui.main.contract.ServiceContract;
import com.cyberia.game.ui.main.presenter.ServicePresenter;
import com.cyberia.game.ui.manager.activity.KefuWebViewActivity;

import de.greenrobot.event.EventBus;

/**
 * The service tab: the member's service contacts (QQ, phone, hours) and the way into the customer
 * centre. A second tap on the tab reloads the contacts.
 */
public class ServiceActivity extends BaseActivity<ServicePresenter> implements ServiceContract.View {

    @Override
    public int getLayoutId() {
        return R.layout.act_service;
    }

    @Override
    public void initView() {
        findViewById(R.id.service_center).setOnClickListener(v -> KefuWebViewActivity.startAction(mContext, 1));
        EventBus.getDefault().register(this);
        mPresenter.getKefu(true);
    }

    /**
     * EventBus calls this on the main thread for every posted String. Only the text 客服刷新 reloads,
     * passing false where the first load in initView passes true.
     */
    public void onEventMainThread(String event) {
        if ("客服刷新".equals(event)) {
            mPresenter.getKefu(false);
        }
    }

    @Override
    public void getKefuSuccess(KefuInfo kefuInfo) {
        ((TextView) findViewById(R.id.service_qq)).setText("客服QQ：" + kefuInfo.getQq());
        ((TextView) findViewById(R.id.service_phone)).setText("客服电话：" + kefuInfo.getPhone());
        ((TextView) findViewById(R.id.service_time)).setText("服务时间：" + kefuInfo.getService_time());
    }

    @Override
    public void getKefuFail() {
        showShortToast("客服信息加载失败");
    }

    @Override
    protected void onDestroy() {
        // Unregistering before teardown stops the bus from holding this activity and posting to it
        // after it is gone.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
