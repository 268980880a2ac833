/*
 * Robolectric tests of MainActivity: one calls the PageButtons plugin's setEnabled the way the web
 * side would, and checks the static pageButtonsEnabled flag. The other dispatches key events and
 * reads the JavaScript that the activity sends to its web view. Each test sets pageButtonsEnabled
 * itself, because the flag is static and outlives any one activity.
 */
package com.bratafen.prayercorner;

import static android.view.KeyEvent.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.KeyEvent;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * JUnit builds a new test instance for each test, so each test gets a freshly created activity
     * whose bridge already exists.
     */
    private final MainActivity activity = Robolectric.setupActivity(MainActivity.class);

    private boolean press(int keyCode, int action) {
        return activity.dispatchKeyEvent(new KeyEvent(action, keyCode));
    }

    private String posted() {
        // Runs pending main-looper tasks so that posted script has been evaluated; null means
        // nothing was.
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(activity.getBridge().getWebView()).getLastEvaluatedJavascript();
    }

    @Test
    public void startShowsWebView() {
        assertTrue(activity.getBridge().getWebView().isAttachedToWindow());
    }

    @Test
    public void setEnabledTurnsOnOnlyForExplicitTrue() throws Exception {
        for (String options : new String[] {"{'enabled':true}", "{'enabled':false}", "{}", "{'enabled':null}", "{'enabled':'true'}"}) {
            // "{'enabled':'true'}" ends in "'}" and so counts as off, because a string is not the
            // boolean true.
            boolean on = options.endsWith("true}");
            // Starts from the opposite value, so a call that changes nothing fails the check.
            MainActivity.pageButtonsEnabled = !on;
            // True only when the plugin method resolved the call.
            assertTrue(activity.getBridge().call("PageButtons", "setEnabled", options));
            assertEquals(options, on, MainActivity.pageButtonsEnabled);
        }
    }

    @Test
    public void volumeKeysPostPageKeysOnlyWhileOn() {
        MainActivity.pageButtonsEnabled = false;
        assertFalse(press(KEYCODE_VOLUME_DOWN, ACTION_DOWN));
        MainActivity.pageButtonsEnabled = true;
        // Key-up is consumed but posts nothing; other keys pass through, as the null below
        // confirms.
        assertTrue(press(KEYCODE_VOLUME_DOWN, ACTION_UP));
        assertFalse(press(KEYCODE_A, ACTION_DOWN));
        assertNull(posted());
        assertTrue(press(KEYCODE_VOLUME_DOWN, ACTION_DOWN));
        // Volume down gives detail 1 and volume up gives detail -1.
        assertEquals("window.dispatchEvent(new CustomEvent('pc-page-key',{detail:1}))", posted());
        assertTrue(press(KEYCODE_VOLUME_UP, ACTION_DOWN));
        assertTrue(posted().endsWith("{detail:-1}))"));
    }
}
