// Stand-in for Capacitor's Bridge: the web view, and the plugins that its JavaScript can call.
package com.getcapacitor;

import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import com.getcapacitor.annotation.CapacitorPlugin;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import org.json.JSONObject;

/**
 * Instantiates each plugin class by reflection, keyed by its annotation name, and exposes itself
 * to page JavaScript as "Bridge"; call invokes only PluginMethod-annotated methods and returns
 * whether the call resolved.
 */
public class Bridge {
    private final WebView webView;
    private final Map<String, Plugin> plugins = new HashMap<>();

    Bridge(WebView webView, List<Class<? extends Plugin>> pluginClasses) {
        this.webView = webView;
        try {
            for (Class<? extends Plugin> c : pluginClasses) {
                plugins.put(c.getAnnotation(CapacitorPlugin.class).name(), c.getConstructor().newInstance());
            }
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
        webView.getSettings().setJavaScriptEnabled(true);
        webView.addJavascriptInterface(this, "Bridge");
    }

    public WebView getWebView() {
        return webView;
    }

    @JavascriptInterface
    public boolean call(String pluginName, String methodName, String options) throws Exception {
        Plugin plugin = plugins.get(pluginName);
        Method method = plugin.getClass().getMethod(methodName, PluginCall.class);
        PluginCall call = new PluginCall(new JSONObject(options));
        if (method.isAnnotationPresent(PluginMethod.class)) {
            method.invoke(plugin, call);
        }
        return call.resolved;
    }
}
