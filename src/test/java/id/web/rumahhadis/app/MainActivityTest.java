/*
 * Robolectric tests of how MainActivity handles back presses sent through its dispatcher: back
 * steps through WebView history while there is any, otherwise loads HOME, and on HOME it stays put
 * without finishing. JUnit builds a new instance for each test, so each test gets its own
 * activity.
 */
package id.web.rumahhadis.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.view.ViewGroup;
import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private static final String HOME = "https://app-home.example/";

    private final MainActivity activity = Robolectric.setupActivity(MainActivity.class);
    /**
     * The WebView is the first child of the content frame, because the activity's onCreate hands
     * it to setContentView.
     */
    private final WebView webView =
        (WebView) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);

    private void back() {
        activity.getOnBackPressedDispatcher().onBackPressed();
    }

    @Test
    public void startsOnHomePage() {
        assertEquals(HOME, webView.getUrl());
    }

    @Test
    public void backWalksHistoryThenGoesHomeThenStays() {
        shadowOf(webView).pushEntryToHistory(HOME);
        shadowOf(webView).pushEntryToHistory(HOME + "b");
        back();
        assertEquals(1, shadowOf(webView).getGoBackInvocations());

        webView.loadUrl(HOME + "b");
        // With no history left and a page other than home showing, one back must load HOME, and a
        // second back must change nothing.
        shadowOf(webView).setCanGoBack(false);
        back();
        assertEquals(HOME, webView.getUrl());
        back();
        assertEquals(HOME, webView.getUrl());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void homeWithoutSlashIsHome() {
        // The form without the slash must count as home, so back leaves the URL as it was loaded.
        webView.loadUrl("https://app-home.example");
        back();
        assertEquals("https://app-home.example", webView.getUrl());
    }
}
