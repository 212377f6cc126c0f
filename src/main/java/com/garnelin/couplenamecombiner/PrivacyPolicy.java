/*
 * Shows the privacy policy from a bundled HTML asset in a WebView with JavaScript enabled. An up
 * arrow in the action bar closes the screen, and each load error appears as a toast.
 */
package com.garnelin.couplenamecombiner;

import android.os.Bundle;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

public class PrivacyPolicy extends AppCompatActivity {
    public WebView webView;
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.privacy_layout);
        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        // The WebView is built in code and becomes the content last, replacing privacy_layout.
        webView = new WebView(this);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient() {
            // The older callback shows the error description as a short toast.
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                Toast.makeText(PrivacyPolicy.this, description, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest req, WebResourceError rerr) {
                // Forwards to the older callback so both report errors the same way. On platforms
                // that call this version, it fires for any failed resource, not only the page
                // itself.
                onReceivedError(view, rerr.getErrorCode(), rerr.getDescription().toString(), req.getUrl().toString());
            }
        });
        webView.loadUrl("file:///android_asset/privacy.html");
        setContentView(webView);
    }



    /**
     * Closes the screen on up, and returning true marks the navigation as handled.
     */
    public boolean onSupportNavigateUp() {
        finish();
        return true;
    }
}
