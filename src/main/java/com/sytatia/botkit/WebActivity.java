/*
 * Shows the "url" extra from its starting intent in a full-screen WebView with JavaScript enabled,
 * using the "title" extra as the window title when it is present. The chrome client finishes the
 * activity when the page closes its window. It also serves page file inputs by launching a system
 * content chooser, then passes the chosen URI, or null on cancel, back through the stored callback
 * in onActivityResult.
 */
package com.sytatia.botkit;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Web页面容器 Activity
 */
public class WebActivity extends Activity {
    public static Class activityClass=WebActivity.class;
    private static final int FILE_CHOOSER_RESULT_CODE= 10000;
    private ValueCallback<Uri[]> filePathCallback= null;  //等待文件选择结果
    private WebChromeClient webChromeClient= new WebChromeClient() {
        @Override
        public void onCloseWindow(WebView window) { //关闭浏览器
            super.onCloseWindow(window);
            finish();
        }

        @Override
        public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
            // Keeps the WebView's callback until the chooser returns. Returning true tells the
            // WebView this activity will answer it.
            WebActivity.this.filePathCallback= filePathCallback;
            Intent intent= new Intent(Intent.ACTION_GET_CONTENT);
            intent.addCategory(Intent.CATEGORY_OPENABLE);
            intent.setType("*/*");
            startActivityForResult(Intent.createChooser(intent, null), FILE_CHOOSER_RESULT_CODE);
            return true;
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent= getIntent();
        // The starting intent must carry extras, because getExtras() is read without a null check.
        String url= intent.getExtras().getString("url");
        String title= intent.getExtras().getString("title");
        if (title!=null) setTitle(title);

        //通用 WebView 容器载入 URL
        WebView webView= new WebView(this);
        WebSettings settings= webView.getSettings();
        settings.setJavaScriptEnabled(true);
        webView.setWebChromeClient(webChromeClient);
        // A plain WebViewClient keeps link navigation inside this WebView.
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(url);
        setContentView(webView);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(requestCode==FILE_CHOOSER_RESULT_CODE) {
            if (filePathCallback==null) {
                return;
            }
            // Cancellation, an empty result or a result without a data URI all produce null, which
            // tells the WebView that no file was chosen.
            Uri[] results=null;
            if(resultCode== Activity.RESULT_OK && data!=null) {
                String dataString=data.getDataString();
                if (dataString!=null)
                    results= new Uri[]{Uri.parse(dataString)};
            }
            filePathCallback.onReceiveValue(results);
            // The callback is cleared after one answer, so a later chooser result with no pending
            // request is ignored.
            filePathCallback=null;
        }
    }
}
