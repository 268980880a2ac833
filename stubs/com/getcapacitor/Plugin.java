// Stand-in for Capacitor's Plugin: the base class of a plugin.
package com.getcapacitor;

/**
 * Empty, unlike Capacitor's Plugin, which holds its bridge and lifecycle methods.
 */
public class Plugin {}
