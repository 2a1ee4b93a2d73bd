/*
 * Shows a server page in a WebView under a title bar whose back icon closes the screen. Callers
 * build the launch intent with getStartIntent, and onCreate reads its "title" and "url" extras
 * back after inflating the layout.
 */
package com.melleno.iejdnvhr.ui.aty;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.melleno.iejdnvhr.R;

/**
 * A page of the server with a title.
 */
public class WebAty extends BaseActivity {

    public static Intent getStartIntent(Context context, String title, String url) {
        Intent intent = new Intent(context, WebAty.class);
        intent.putExtra("title", title);
        intent.putExtra("url", url);
        return intent;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.aty_web);
        ((TextView) findViewById(R.id.tv_biaoti)).setText(getIntent().getStringExtra("title"));
        findViewById(R.id.iv_fanhui).setOnClickListener(v -> finish());
        WebView webView = findViewById(R.id.webView);
        // Without a WebViewClient, the WebView hands link clicks to another app. With the default
        // client, pages load in place.
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(getIntent().getStringExtra("url"));
    }
}
