/*
 * Stand-in for ThinkFree's shared library (com.tf.common): a wrapper over java.util.ResourceBundle.
 */
package com.tf.common.util;

import java.util.Locale;
import java.util.ResourceBundle;

public class ResourceBundleWrapper {

    private final ResourceBundle bundle;

    private ResourceBundleWrapper(ResourceBundle bundle) {
        this.bundle = bundle;
    }

    public static ResourceBundleWrapper getBundle(String name, Locale locale, ClassLoader loader) {
        return new ResourceBundleWrapper(ResourceBundle.getBundle(name, locale, loader));
    }

    public Object getObject(String key) {
        return bundle.getObject(key);
    }

    public String getString(String key) {
        return bundle.getString(key);
    }
}
