package com.cyberia.game.ui.main.presenter;

import android.content.Context;

import com.cyberia.game.bean.ActivityInfo;
import com.cyberia.game.bean.EarnGoldBean;
import com.cyberia.game.bean.HomeListBean;
import com.cyberia.game.bean.IndexBannerInfo;
import com.cyberia.game.bean.KefuInfo;
import com.cyberia.game.bean.NewTakBean;
import com.cyberia.game.bean.Pagination;
import com.cyberia.game.bean.TypeSelectionInfo;
import com.cyberia.game.ui.main.contract.ArticlesContract;
import com.cyberia.game.ui.main.contract.EarnGoldContract;
import com.cyberia.game.ui.main.contract.HandPickContract;
import com.cyberia.game.ui.main.contract.NewTaskContract;
import com.cyberia.game.ui.main.contract.ServiceContract;
import com.cyberia.game.ui.main.contract.SplashContract;
import com.cyberia.game.ui.main.contract.TypeSelectionContract;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import stubserver.StubServer;

import static com.cyberia.game.TestSupport.login;
import static com.cyberia.game.TestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * Each presenter sends its request to the stub server through Api and hands the answer, or the
 * failure, to its view.
 */
@RunWith(RobolectricTestRunner.class)
public class PresentersTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final List<Object> received = new ArrayList<>();

    @Before
    public void setUp() {
        StubServer.start();
    }

    @Test
    public void splashAdvertsComeInTurnForTheMember() {
        SplashPresenter presenter = new SplashPresenter();
        presenter.attach(context, new SplashContract.View() {
            public void getSplashADSuccess(IndexBannerInfo info) { received.add(info); }
            public void getSplashADFail() { received.add("fail"); }
        });
        presenter.getSplashAD();
        waitUntil(() -> received.size() == 1);
        presenter.getSplashAD();
        waitUntil(() -> received.size() == 2);
        assertEquals("1001", ((IndexBannerInfo) received.get(0)).getLink_value());
        assertEquals("news_info", ((IndexBannerInfo) received.get(1)).getLink_route());
    }

    @Test
    public void serviceContactsFollowTheMember() {
        login("1002", "t-1002");
        ServicePresenter presenter = new ServicePresenter();
        presenter.attach(context, serviceView());
        presenter.getKefu(false);
        waitUntil(() -> !received.isEmpty());
        assertEquals("800099", ((KefuInfo) received.get(0)).getQq());
    }

    @Test
    public void serverDownReachesTheViewAsFailure() {
        StubServer.stop();
        ServicePresenter presenter = new ServicePresenter();
        presenter.attach(context, serviceView());
        presenter.getKefu(false);
        waitUntil(() -> !received.isEmpty());
        assertEquals("fail", received.get(0));
    }

    private ServiceContract.View serviceView() {
        return new ServiceContract.View() {
            public void getKefuSuccess(KefuInfo info) { received.add(info); }
            public void getKefuFail() { received.add("fail"); }
        };
    }

    @Test
    public void earnGoldGivesTheMembersGoldAndAnErrorAnswerWhenLoggedOut() {
        EarnGoldContract.View view = new EarnGoldContract.View() {
            public void getEarnGoldSuccess(EarnGoldBean bean) { received.add(bean); }
            public void getEarnGoldFail() { received.add("fail"); }
        };
        EarnGoldPresenter presenter = new EarnGoldPresenter();
        presenter.attach(context, view);
        presenter.getEarnGold();
        waitUntil(() -> received.size() == 1);
        login("1001", "t-1001");
        presenter.getEarnGold();
        waitUntil(() -> received.size() == 2);
        assertEquals("fail", received.get(0));
        EarnGoldBean bean = (EarnGoldBean) received.get(1);
        assertEquals(120, bean.getGold());
        assertEquals(0, bean.getSign_info().getToday_issign());
    }

    @Test
    public void newTasksCountTheMembersDoneTasks() {
        login("1001", "t-1001");
        NewTaskPresenter presenter = new NewTaskPresenter();
        presenter.attach(context, new NewTaskContract.View() {
            public void getTaskDataByNameSuccess(NewTakBean bean) { received.add(bean); }
            public void getTaskDataByNameFail() { received.add("fail"); }
        });
        presenter.getTaskDataByName("novice");
        waitUntil(() -> !received.isEmpty());
        NewTakBean bean = (NewTakBean) received.get(0);
        assertEquals(4, bean.getTask_total_num());
        assertEquals(2, bean.getTask_success_num());
        assertEquals(1, bean.getTask_info().getMobile().getCompleted());
    }

    @Test
    public void articlesComeNewestFirstOnePageAtATime() {
        ArticlesPresenter presenter = new ArticlesPresenter();
        presenter.attach(context, new ArticlesContract.View() {
            public void getarticlesSuccess(ActivityInfo info) { received.add(info); }
            public void gearticlesFail() { received.add("fail"); }
        });
        presenter.getarticles("1001", "1", new Pagination(1, 1));
        waitUntil(() -> !received.isEmpty());
        ActivityInfo info = (ActivityInfo) received.get(0);
        assertEquals("502", info.getList().get(0).getNews_id());
        assertEquals(1, info.getMore());
    }

    @Test
    public void homeListFillsEachSectionWithItsGames() {
        HandPickPresenter presenter = new HandPickPresenter();
        presenter.attach(context, new HandPickContract.View() {
            public void getHomeGameListSuccess(HomeListBean bean) { received.add(bean); }
            public void getHomeGameListFail() { received.add("fail"); }
        });
        presenter.getHomeGameList();
        waitUntil(() -> !received.isEmpty());
        HomeListBean bean = (HomeListBean) received.get(0);
        assertEquals("hotGames", bean.getList().get(0).getTag());
        assertEquals("疾风赛车", bean.getList().get(0).getHotGameslist().get(0).getGame_name());
        assertEquals("星海传说", bean.getBanner().getBanner_list().getGameinfo().getGame_name());
    }

    @Test
    public void typeSelectionCountsTheGamesOfEachType() {
        TypeSelectionPresenter presenter = new TypeSelectionPresenter();
        presenter.attach(context, new TypeSelectionContract.View() {
            public void getDataSuccess(List<TypeSelectionInfo> list) { received.add(list); }
            public void getDataFail() { received.add("fail"); }
        });
        presenter.getData();
        waitUntil(() -> !received.isEmpty());
        @SuppressWarnings("unchecked")
        List<TypeSelectionInfo> types = (List<TypeSelectionInfo>) received.get(0);
        assertEquals("角色扮演", types.get(0).getType_name());
        assertEquals(2, types.get(0).getGame_num());
        assertTrue(types.size() >= 3);
    }
}
