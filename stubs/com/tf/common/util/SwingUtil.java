/*
 * Stand-in for ThinkFree's shared Swing library (com.tf.common): icons and window placement.
 */
package com.tf.common.util;

import java.awt.Component;
import java.awt.Window;
import java.awt.image.BufferedImage;
import java.net.URL;

import javax.swing.Icon;
import javax.swing.ImageIcon;

public final class SwingUtil {

    private SwingUtil() {
    }

    /** The image at this class-path location, or a blank icon when there is none. */
    public static Icon loadIcon(Component owner, String path) {
        URL url = owner.getClass().getClassLoader().getResource(path);
        return url != null ? new ImageIcon(url)
                : new ImageIcon(new BufferedImage(16, 16, BufferedImage.TYPE_INT_ARGB));
    }

    public static void centerWindow(Window window, Component parent) {
        window.setLocationRelativeTo(parent);
    }
}
