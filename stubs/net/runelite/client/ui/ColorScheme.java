// Game client stand-in.
package net.runelite.client.ui;

import java.awt.Color;

public final class ColorScheme {

    /**
     * This is Java's plain orange, not RuneLite's own brand shade.
     */
    public static final Color BRAND_ORANGE = Color.ORANGE;
}
