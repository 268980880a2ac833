/*
 * Exposes a PageButtons plugin method that turns MainActivity's volume-key page forwarding on or
 * off, then resolves the call.
 */
package com.bratafen.prayercorner;

import com.getcapacitor.Plugin;
import com.getcapacitor.PluginCall;
import com.getcapacitor.PluginMethod;
import com.getcapacitor.annotation.CapacitorPlugin;

@CapacitorPlugin(name = "PageButtons")
public class PageButtonsPlugin extends Plugin {
    @PluginMethod
    public void setEnabled(PluginCall call) {
        // A missing or null "enabled" value counts as false, which switches forwarding off.
        MainActivity.pageButtonsEnabled = Boolean.TRUE.equals(call.getBoolean("enabled", false));
        call.resolve();
    }
}
