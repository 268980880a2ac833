// Stand-in for Capacitor's PluginMethod: marks a method the web side may call.
package com.getcapacitor;

import java.lang.annotation.*;

/**
 * Lacks Capacitor's returnType element.
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface PluginMethod {}
