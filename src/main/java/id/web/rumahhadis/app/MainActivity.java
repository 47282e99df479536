/*
 * Routes the back action in this web-view app: back walks the web view's history, then goes to the
 * home page, and on the home page does nothing, so back does not close the app.
 */
package id.web.rumahhadis.app;

import android.os.Bundle;
import android.webkit.WebView;

import androidx.activity.OnBackPressedCallback;

import com.getcapacitor.BridgeActivity;

public class MainActivity extends BridgeActivity {
    private static final String HOME_URL = "https://app-home.example/";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Enabled from creation and bound to this activity's lifecycle, this callback takes the
        // place of the default back action.
        getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                WebView webView = bridge == null ? null : bridge.getWebView();
                if (webView == null) {
                    return;
                }

                if (webView.canGoBack()) {
                    webView.goBack();
                    return;
                }

                String currentUrl = webView.getUrl();
                if (currentUrl == null) {
                    return;
                }

                // The home page counts with or without its trailing slash.
                boolean isHome =
                    currentUrl.equals(HOME_URL) ||
                    currentUrl.equals(HOME_URL.substring(0, HOME_URL.length() - 1));
                // With no history left, any other page is swapped for the home page; on home, back
                // is consumed without effect.
                if (!isHome) {
                    webView.loadUrl(HOME_URL);
                }
            }
        });
    }
}
