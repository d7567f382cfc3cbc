/*
 * Opens KefuWebViewActivity the way ServiceActivity's service-centre item does, then drives it
 * through Robolectric's WebView shadow: the URL and headers it loads, the progress bar, each
 * method of the JsToJava object registered as "maiyou", and the back key. setUp logs member 1001
 * in before the screen is built, so the token header carries t-1001. The host test shows that the
 * token header and the bridge's openUrl depend on the host of the page being loaded or last
 * started.
 */
package com.cyberia.game.ui.manager.activity;

import android.content.Intent;
import android.os.Build;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import com.cyberia.game.R;
import com.cyberia.game.ui.main.activity.ServiceActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import stubserver.StubServer;

import static com.cyberia.game.TestSupport.login;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The customer centre as the service tab opens it: the server's page with the app's headers, the
 * token kept to the server's host, the maiyou bridge and the back key.
 */
@RunWith(RobolectricTestRunner.class)
public class KefuWebViewActivityTest {
    /**
     * setUp rebuilds these fields for each test: web is the page's WebView, and shadow is its
     * Robolectric shadow, which records the loads, the clients and the bridge.
     */
    private KefuWebViewActivity activity;
    private WebView web;
    private ShadowWebView shadow;

    @Before
    public void setUp() {
        StubServer.start();
        login("1001", "t-1001");
        ServiceActivity service = Robolectric.buildActivity(ServiceActivity.class).setup().get();
        service.findViewById(R.id.service_center).performClick();
        // The service screen's click is recorded rather than run as a real start, so the screen is
        // built from that intent.
        activity = Robolectric.buildActivity(KefuWebViewActivity.class, shadowOf(service).getNextStartedActivity()).setup().get();
        web = activity.findViewById(R.id.webview);
        shadow = shadowOf(web);
    }

    @Test
    public void serverPageLoadsWithHeadersAndTheBridgeWorks() throws Exception {
        // The centre page is the stub server's path with "?center" appended.
        assertEquals(StubServer.BASE + "pages/cs&faq/?center", shadow.getLastLoadedUrl());
        assertEquals("t-1001", shadow.getLastAdditionalHttpHeaders().get("token"));
        assertEquals("2", shadow.getLastAdditionalHttpHeaders().get("device-type"));
        // Fetching the loaded URL directly confirms that the stub page calls the bridge, so the
        // bridge checks below match what the page uses.
        try (InputStream in = new URL(shadow.getLastLoadedUrl()).openStream()) {
            assertTrue(new String(in.readAllBytes(), StandardCharsets.UTF_8).contains("maiyou.invite("));
        }
        ProgressBar progress = activity.findViewById(R.id.progress_bar);
        // At 40 the bar shows the progress; at 90 the test expects it hidden.
        shadow.getWebChromeClient().onProgressChanged(web, 40);
        assertEquals(40, progress.getProgress());
        shadow.getWebChromeClient().onProgressChanged(web, 90);
        assertEquals(View.GONE, progress.getVisibility());

        KefuWebViewActivity.JsToJava maiyou = (KefuWebViewActivity.JsToJava) shadow.getJavascriptInterface("maiyou");
        assertEquals("Android--" + Build.BRAND + "--" + Build.MODEL, maiyou.getUserAgent());
        maiyou.alert("客服在线时间 09:00-21:00");
        assertEquals("客服在线时间 09:00-21:00", ShadowToast.getTextOfLatestToast());
        // No QQ is installed under Robolectric, so skipQQ can only report that with a toast.
        maiyou.skipQQ("800001");
        assertEquals("本机未安装QQ", ShadowToast.getTextOfLatestToast());
        maiyou.invite(StubServer.BASE + "pages/cs&faq/", "邀请好友", "一起来玩");
        // invite reaches the UI through the main looper, so the looper is idled before the toast
        // is read; with no share app installed, the toast carries the failure message.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("失败no share app installed", ShadowToast.getTextOfLatestToast());
        // kefu starts a screen with the type extra set to 3.
        maiyou.kefu();
        assertEquals(3, shadowOf(activity).getNextStartedActivity().getIntExtra("type", 0));
        maiyou.openUrl("http://example.com/faq");
        Intent view = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("http://example.com/faq", view.getDataString());
        maiyou.back();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void tokenAndBridgeGoOnlyToTheServersHost() {
        // A link to another host is taken over and loaded by the screen itself, without the token
        // header.
        assertTrue(shadow.getWebViewClient().shouldOverrideUrlLoading(web, "http://example.com/page"));
        assertEquals("http://example.com/page", shadow.getLastLoadedUrl());
        assertFalse(shadow.getLastAdditionalHttpHeaders().containsKey("token"));
        KefuWebViewActivity.JsToJava maiyou = (KefuWebViewActivity.JsToJava) shadow.getJavascriptInterface("maiyou");
        // onPageStarted records the page's host, and from a foreign page openUrl starts nothing.
        shadow.getWebViewClient().onPageStarted(web, "http://example.com/page", null);
        maiyou.openUrl("http://example.com/faq");
        assertNull(shadowOf(activity).getNextStartedActivity());

        // Back on the stub server's host, the token is sent again and openUrl opens the view
        // intent.
        assertTrue(shadow.getWebViewClient().shouldOverrideUrlLoading(web, StubServer.BASE + "pages/cs&faq/"));
        assertEquals("t-1001", shadow.getLastAdditionalHttpHeaders().get("token"));
        shadow.getWebViewClient().onPageStarted(web, StubServer.BASE + "pages/cs&faq/", null);
        maiyou.openUrl("http://example.com/faq");
        assertEquals("http://example.com/faq", shadowOf(activity).getNextStartedActivity().getDataString());
    }

    @Test
    public void backKeyStepsBackInThePageElseLeavesIt() {
        // While the page can go back, the key goes to the page's own singleBack script instead of
        // WebView history, and the screen stays open.
        shadow.setCanGoBack(true);
        pressBack();
        assertEquals("javascript:maiyou.singleBack()", shadow.getLastLoadedUrl());
        assertFalse(activity.isFinishing());
        shadow.setCanGoBack(false);
        pressBack();
        assertTrue(activity.isFinishing());
    }

    /**
     * Sends both halves of a press, as a hardware key does, so the screen's handler runs whichever
     * half it acts on.
     */
    private void pressBack() {
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
    }
}
