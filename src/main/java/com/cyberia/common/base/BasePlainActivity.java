package com.cyberia.common.base;

import android.text.TextUtils;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.cyberia.game.R;

/**
 * Base of the plain screens: a title bar showing the "title" or "name" it was given, else the
 * screen's own label, whose back finishes; a text, and a web view that loads the "url" it was
 * given.
 */
public abstract class BasePlainActivity extends BaseActivity {

    @Override
    public int getLayoutId() {
        return R.layout.act_plain;
    }

    @Override
    public void initView() {
        // "title" wins over "name"; an empty extra counts as missing.
        String title = getIntent().getStringExtra("title");
        if (TextUtils.isEmpty(title)) {
            title = getIntent().getStringExtra("name");
        }
        // The screen's label is a CharSequence, so it is turned into a String here.
        showTitle(TextUtils.isEmpty(title) ? String.valueOf(getTitle()) : title, v -> finish());
        String url = getIntent().getStringExtra("url");
        if (!TextUtils.isEmpty(url)) {
            WebView webView = findViewById(R.id.plain_web);
            webView.getSettings().setJavaScriptEnabled(true);
            // A plain WebViewClient keeps followed links inside this view instead of opening a
            // browser.
            webView.setWebViewClient(new WebViewClient());
            // The web view is made visible only here, so without a url it keeps the layout's
            // visibility.
            webView.setVisibility(WebView.VISIBLE);
            webView.loadUrl(url);
        }
    }

    protected void showText(String text) {
        ((TextView) findViewById(R.id.plain_text)).setText(text);
    }
}
