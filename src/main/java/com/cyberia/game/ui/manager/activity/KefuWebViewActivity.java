/*
 * Shows the server's customer-service and FAQ page in a WebView and lets that page call back into
 * the app through a JavaScript bridge named "maiyou". initView sets up the WebView, loads the page
 * with device and token headers, and logs an analytics event. The WebViewClient loads every
 * navigation itself so the headers go along, but it drops the token for other hosts. onPageStarted
 * records in serverPage whether the current page is on the server's host, and each bridge action
 * except getUserAgent does nothing while it is false. onDestroy clears cookies and cache, detaches
 * the clients and destroys the WebView.
 */
package com.cyberia.game.ui.manager.activity;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import butterknife.BindView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.cyberia.common.base.BasezActivity;
import com.cyberia.common.baseapp.AppManager;
import com.cyberia.common.commonutils.ToastUitl;
import com.cyberia.game.R;
import com.cyberia.game.util.Constants;
import com.cyberia.game.util.DataUtil;
import com.cyberia.game.util.DeviceUtil;
import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import java.util.HashMap;
import java.util.Map;

public class KefuWebViewActivity extends BasezActivity {

    @BindView(R.id.progress_bar)
    ProgressBar progressBar;
    @BindView(R.id.webview)
    WebView webView;
    // The maiyou bridge answers only while a page of the server's host is shown.
    private volatile boolean serverPage = true;

    /**
     * Passes the caller's type as the "type" extra; kefu() in the bridge uses this to open another
     * instance with type 3.
     */
    public static void startAction(Context context, int type) {
        Intent intent = new Intent(context, KefuWebViewActivity.class);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    @Override
    public void initView() {
        progressBar.setMax(100);

        webView = findViewById(R.id.webview);
        initWebView();

        // The path is appended directly to the invate_server string, so that resource value must
        // supply any separating slash.
        String url = getResources().getString(R.string.invate_server) + "pages/cs&faq/?center";
        // Headers passed here go only with this first request; later navigations get them again in
        // shouldOverrideUrlLoading.
        webView.loadUrl(url, getHeader());


        // Profile values from Constants go with the page-view event as its properties.
        Map<String, Object> props = new HashMap<>(); // 公共属性
        props.put("age1", String.valueOf(Constants.age));
        props.put("sex", Constants.sex);
        props.put("level", Constants.level);
        props.put("username", Constants.username);
        MobclickAgent.onEventObject(KefuWebViewActivity.this, "BrowseCustomerCenterPage", props);

    }

    /**
     * webview请求头
     */
    private Map<String, String> getHeader() {
        // Builds a new map on every call, so shouldOverrideUrlLoading can remove the token from
        // its copy without touching other requests.
        Map<String, String> extraHeaders = new HashMap<>();
        extraHeaders.put("content-type", "text/html");
        extraHeaders.put("agent", DeviceUtil.getChannel(KefuWebViewActivity.this));
        extraHeaders.put("device-type", "2");
        extraHeaders.put("device-name", DeviceUtil.getPhoneBrand() + " " + DeviceUtil.getPhoneModel());
        extraHeaders.put("device-version", DeviceUtil.getVersion(KefuWebViewActivity.this));
        extraHeaders.put("token", DataUtil.getToken(KefuWebViewActivity.this));
        return extraHeaders;
    }

    /**
     * Compares only hosts, ignoring case, against the host of the invate_server resource. A null
     * URL, or one with no host such as a relative link, gives false, and so does a server resource
     * with no host.
     */
    private boolean isServerUrl(String url) {
        String serverHost = Uri.parse(getResources().getString(R.string.invate_server)).getHost();
        String host = url == null ? null : Uri.parse(url).getHost();
        return serverHost != null && serverHost.equalsIgnoreCase(host);
    }

    /**
     * 设置webview
     */
    private void initWebView() {
        WebSettings webSettings = webView.getSettings();
        // The bridge's getUserAgent returns the same string, so the page gets the same value from
        // either source.
        webSettings.setUserAgentString("Android--" + DeviceUtil.getPhoneBrand() + "--" + DeviceUtil.getPhoneModel());
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        // The name "maiyou" is the object the page calls, and onKeyUp also uses it to run the
        // page's back handling.
        webView.addJavascriptInterface(new JsToJava(), "maiyou");
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                Map<String, String> headers = getHeader();
                if (!isServerUrl(url)) {
                    headers.remove("token");
                }
                view.loadUrl(url, headers);
                VdsAgent.loadUrl(view, url, headers);
                return true;
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                // Set before the page's scripts run, so bridge calls from a foreign page are
                // refused from its first script on.
                serverPage = isServerUrl(url);
                super.onPageStarted(view, url, favicon);
            }

        });
        WebChromeClient webChromeClient;
        // Kept in a local so the same client object can also be passed to VdsAgent below.
        webView.setWebChromeClient(webChromeClient = new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
            }

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // The bar hides once progress reaches 80. For example, 50 shows the bar at 50,
                // while 85 hides it even though the load is not yet complete.
                if (progressBar != null) {
                    if (newProgress >= 80) {
                        progressBar.setVisibility(View.GONE);
                    } else {
                        progressBar.setVisibility(View.VISIBLE);
                        progressBar.setProgress(newProgress);
                    }
                }
                super.onProgressChanged(view, newProgress);
            }
        });
        VdsAgent.setWebChromeClient(webView, webChromeClient);
    }

    @Override
    protected void onDestroy() {
        // createInstance must come before CookieSyncManager.getInstance, which otherwise throws.
        // removeAllCookie clears cookies for every WebView in the app, not just this one.
        CookieSyncManager.createInstance(this);
        CookieManager.getInstance().removeAllCookie();
        CookieSyncManager.getInstance().sync();
        // Detaching the clients and turning off JavaScript keeps late page callbacks and bridge
        // calls from reaching an activity that is being destroyed.
        webView.setWebChromeClient(null);
        webView.setWebViewClient(null);
        webView.getSettings().setJavaScriptEnabled(false);
        webView.clearCache(true);

        AppManager.getAppManager().finishActivity(this);

        if (webView != null) {
            webView.stopLoading();
            // Stops the page and loads a blank one before destroy, then drops the reference.
            webView.loadUrl("about:blank");
            VdsAgent.loadUrl(webView, "about:blank");
            webView.destroy();
            webView = null;
        }
        super.onDestroy();
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        // When the WebView has history, the back press is handed to the page's maiyou.singleBack()
        // through a javascript: URL instead of going back natively. Otherwise the activity's
        // default handling applies.
        if (keyCode == KeyEvent.KEYCODE_BACK && webView.canGoBack()) {
            webView.loadUrl("javascript:maiyou.singleBack()", getHeader());
            return true;
        }
        return super.onKeyUp(keyCode, event);
    }

    @Override
    public int getLayoutId() {
        return R.layout.act_kefu_webview;
    }


    /**
     * Methods the page calls through the "maiyou" object. They run off the UI thread, which is why
     * invite posts its work with runOnUiThread.
     */
    public class JsToJava {
        @JavascriptInterface
        public String getUserAgent() {
            return "Android--" + DeviceUtil.getPhoneBrand() + "--" + DeviceUtil.getPhoneModel();
        }

        @JavascriptInterface
        public void alert(String message) {
            if (!serverPage) return;
            ToastUitl.showShort(message);
        }

        @JavascriptInterface
        public void back() {
            if (!serverPage) return;
            finish();
        }

        @JavascriptInterface
        public void kefu() {
            if (!serverPage) return;
            KefuWebViewActivity.startAction(KefuWebViewActivity.this, 3);
        }

        @JavascriptInterface
        public void skipQQ(String qqNum){
            if (!serverPage) return;
            // Opens QQ only when its package is installed; otherwise it shows a toast.
            if (DeviceUtil.checkApkExist(mContext, "com.tencent.mobileqq")) {
                DeviceUtil.skipQQ(mContext, qqNum);
            } else {
                showShortToast(getString(R.string.yybjwazqq));
            }
        }
        @JavascriptInterface
        public void openUrl(String url) {
            // Hands the URL to any app that handles ACTION_VIEW; if none does, the exception is
            // only logged.
            if (!serverPage) return;
            Intent intent = new Intent();
            intent.setAction("android.intent.action.VIEW");
            Uri content_url = Uri.parse(url);
            intent.setData(content_url);
            try {
                startActivity(intent);
            } catch (ActivityNotFoundException e) {
                e.printStackTrace();
            }
        }

        @JavascriptInterface
        public void invite(final String url, final String title, final String content) {
            if (!serverPage) return;
            // The share panel is UI, so it is built on the main thread rather than the bridge
            // thread.
            KefuWebViewActivity.this.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // The same url serves as the thumbnail image and as the shared link.
                    UMImage image = new UMImage(KefuWebViewActivity.this, url);
                    UMWeb web = new UMWeb(url);
                    web.setTitle(title);//标题
                    web.setThumb(image);  //缩略图
                    web.setDescription(content);//描述
                    new ShareAction(KefuWebViewActivity.this)
                            .withText(title)
                            .withMedia(image)
                            .withMedia(web)
                            .setDisplayList(SHARE_MEDIA.WEIXIN_CIRCLE, SHARE_MEDIA.WEIXIN, SHARE_MEDIA.QQ, SHARE_MEDIA.QZONE)
                            .setCallback(shareListener).open();
                }
            });
        }
    }

    /**
     * Shows a toast for success, error (with the exception's message) or cancel; onStart does
     * nothing.
     */
    private UMShareListener shareListener = new UMShareListener() {

        @Override
        public void onStart(SHARE_MEDIA platform) {
        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
            ToastUitl.showShort("成功");
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            ToastUitl.showShort("失败" + t.getMessage());
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
            ToastUitl.showShort("取消");
        }
    };

}
