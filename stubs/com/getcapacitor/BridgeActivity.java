// Stand-in for Capacitor's BridgeActivity: a WebView loading server.url of capacitor.config.json.
package com.getcapacitor;

import android.os.Bundle;
import android.webkit.WebView;

import androidx.activity.ComponentActivity;

import java.io.InputStream;

import org.json.JSONObject;

public class BridgeActivity extends ComponentActivity {
    protected Bridge bridge;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WebView webView = new WebView(this);
        setContentView(webView);
        bridge = new Bridge(webView);
        try (InputStream in = getAssets().open("capacitor.config.json")) {
            JSONObject config = new JSONObject(new String(in.readAllBytes()));
            // If server.url is missing, this stub throws, unlike Capacitor, which serves the
            // bundled assets instead.
            webView.loadUrl(config.getJSONObject("server").getString("url"));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
