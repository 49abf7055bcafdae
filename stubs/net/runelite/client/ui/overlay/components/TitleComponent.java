// Game client stand-in.
package net.runelite.client.ui.overlay.components;

import java.awt.Color;

public class TitleComponent extends LineComponent {

    /**
     * Returns the component itself rather than a separate builder object.
     */
    public static TitleComponent builder() {
        return new TitleComponent();
    }

    public TitleComponent text(String text) {
        left = text;
        return this;
    }

    // Colours are the client's renderer's business.
    public TitleComponent color(Color color) {
        return this;
    }

    @Override
    public TitleComponent build() {
        return this;
    }
}
