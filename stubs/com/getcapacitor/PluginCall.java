// Stand-in for Capacitor's PluginCall: one call's options from the web side, and its answer.
package com.getcapacitor;

import org.json.JSONObject;

public class PluginCall {
    private final JSONObject options;
    boolean resolved;

    PluginCall(JSONObject options) {
        this.options = options;
    }

    public Boolean getBoolean(String name, Boolean defaultValue) {
        Object value = options.opt(name);
        return value instanceof Boolean ? (Boolean) value : defaultValue;
    }

    /**
     * Only sets a flag; Capacitor sends the result to the web side.
     */
    public void resolve() {
        resolved = true;
    }
}
