// Stand-in for Capacitor's CapacitorPlugin: the name the web side calls a plugin by.
package com.getcapacitor.annotation;

import java.lang.annotation.*;

@Retention(RetentionPolicy.RUNTIME)
public @interface CapacitorPlugin {
    /**
     * Only name here; Capacitor's annotation also declares permissions.
     */
    String name();
}
