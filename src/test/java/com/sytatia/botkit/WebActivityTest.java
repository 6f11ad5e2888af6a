/*
 * Starts WebActivity with a url extra and checks that its WebView loads that address with a
 * WebViewClient set. It also checks that the WebChromeClient answers a page's file request by
 * opening a chooser over ACTION_GET_CONTENT, and that it hands the activity result back to the
 * page's callback.
 */
package com.sytatia.botkit;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowWebView;

import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class WebActivityTest {

    @Test
    public void loadsItsUrlAndAnswersTheFileChooser() {
        Intent start = new Intent().putExtra("url", "https://bot.example/workorder");
        WebActivity activity = Robolectric.buildActivity(WebActivity.class, start).setup().get();
        // The WebView is taken as the first child of the content frame, so the activity has to set
        // it as its content view.
        WebView webView = (WebView) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        ShadowWebView shadowWebView = shadowOf(webView);
        assertEquals("https://bot.example/workorder", shadowWebView.getLastLoadedUrl());
        assertNotNull("links stay inside the page", shadowWebView.getWebViewClient());

        WebChromeClient chrome = shadowWebView.getWebChromeClient();
        ShadowActivity shadowActivity = shadowOf(activity);
        ArrayList<Uri[]> answers = new ArrayList<>();
        // Each call of onShowFileChooser registers a callback, and answers::add records whatever
        // it receives, in order.
        chrome.onShowFileChooser(webView, answers::add, null);
        Intent chooser = shadowActivity.getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals(Intent.ACTION_GET_CONTENT, ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getAction());
        Uri picked = Uri.parse("content://files/photo.jpg");
        // An OK result carrying a data Uri reaches the callback as a one-element array.
        shadowActivity.receiveResult(chooser, Activity.RESULT_OK, new Intent().setData(picked));
        assertArrayEquals(new Uri[]{picked}, answers.get(0));

        // A second request after the first is answered gets a chooser of its own; a cancelled
        // result reaches that callback as null rather than as an empty array.
        chrome.onShowFileChooser(webView, answers::add, null);
        shadowActivity.receiveResult(shadowActivity.getNextStartedActivity(), Activity.RESULT_CANCELED, null);
        assertNull(answers.get(1));
    }
}
