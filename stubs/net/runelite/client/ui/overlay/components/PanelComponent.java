// Game client stand-in.
package net.runelite.client.ui.overlay.components;

import java.awt.Dimension;
import java.awt.Rectangle;
import java.util.ArrayList;
import java.util.List;

public class PanelComponent {

    private final List<LineComponent> children = new ArrayList<>();

    public List<LineComponent> getChildren() {
        return children;
    }

    // Spacing and size are the client's renderer's business.
    public void setBorder(Rectangle border) {
    }

    /**
     * Ignored, unlike RuneLite, which sets the size.
     */
    public void setPreferredSize(Dimension preferredSize) {
    }
}
