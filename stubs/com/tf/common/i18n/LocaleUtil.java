/*
 * Stand-in for ThinkFree's shared library (com.tf.common): the locale the program runs in.
 */
package com.tf.common.i18n;

import java.util.Locale;

public final class LocaleUtil {

    private LocaleUtil() {
    }

    public static Locale getLocale() {
        return Locale.getDefault();
    }
}
