package com.bratafen.prayercorner;

import android.os.Bundle;
import android.view.KeyEvent;

import com.getcapacitor.BridgeActivity;

public class MainActivity extends BridgeActivity {
    // Single switch: when true, physical volume keys are consumed and forwarded
    // to the web view as page events. When false, volume keys behave normally.
    // Flipped only by the PageButtons plugin.
    static volatile boolean pageButtonsEnabled = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Plugins must be registered before super.onCreate creates the bridge; registering
        // afterwards leaves PageButtons unreachable from the web side.
        registerPlugin(PageButtonsPlugin.class);
        super.onCreate(savedInstanceState);
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        int keyCode = event.getKeyCode();
        boolean isVolumeKey = keyCode == KeyEvent.KEYCODE_VOLUME_UP || keyCode == KeyEvent.KEYCODE_VOLUME_DOWN;
        if (pageButtonsEnabled && isVolumeKey) {
            // Volume-down sends +1, volume-up sends -1.
            // Act on key-down events (auto-repeats included); the key-up is
            // consumed as well so the system never sees the key.
            if (event.getAction() == KeyEvent.ACTION_DOWN) {
                final int direction = (keyCode == KeyEvent.KEYCODE_VOLUME_DOWN) ? 1 : -1;
                // Queued on the web view rather than run during key dispatch; the direction is
                // baked into the script string, so volume-down yields detail:1.
                getBridge().getWebView().post(() ->
                    getBridge().getWebView().evaluateJavascript(
                        "window.dispatchEvent(new CustomEvent('pc-page-key',{detail:" + direction + "}))",
                        null
                    )
                );
            }
            return true;
        }
        return super.dispatchKeyEvent(event);
    }
}
