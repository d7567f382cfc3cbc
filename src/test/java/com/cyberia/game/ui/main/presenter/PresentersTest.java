/*
 * Starts the stub server, attaches an EarnGoldPresenter to a view that records each callback in
 * received, and checks that the refused request arrives as getEarnGoldFail rather than as a bean.
 */
package com.cyberia.game.ui.main.presenter;

import android.content.Context;

import com.cyberia.game.bean.EarnGoldBean;
import com.cyberia.game.ui.main.contract.EarnGoldContract;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import stubserver.StubServer;

import static com.cyberia.game.TestSupport.waitUntil;
import static org.junit.Assert.assertEquals;

/**
 * A presenter whose request the server refuses hands the failure to its view (the screens' tests
 * take the answered requests and the server down).
 */
@RunWith(RobolectricTestRunner.class)
public class PresentersTest {
    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * The anonymous view fills this list in arrival order, with a bean on success and the string
     * "fail" on failure.
     */
    private final List<Object> received = new ArrayList<>();

    @Test
    public void refusedAnswerReachesTheViewAsFailure() {
        StubServer.start();
        EarnGoldPresenter presenter = new EarnGoldPresenter();
        presenter.attach(context, new EarnGoldContract.View() {
            public void getEarnGoldSuccess(EarnGoldBean bean) { received.add(bean); }
            public void getEarnGoldFail() { received.add("fail"); }
        });
        presenter.getEarnGold();
        // The answer comes back asynchronously, so the test polls until the view has been called
        // once.
        waitUntil(() -> !received.isEmpty());
        assertEquals("fail", received.get(0));
    }
}
