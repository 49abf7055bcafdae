// Game client stand-in.
package net.runelite.client.ui.overlay;

import java.awt.Dimension;
import java.awt.Graphics2D;
import java.util.List;

import net.runelite.client.ui.overlay.components.PanelComponent;

public abstract class OverlayPanel {

    protected final PanelComponent panelComponent = new PanelComponent();
    List<String> lines = List.of();

    /**
     * Ignored here; RuneLite stores the position.
     */
    public void setPosition(OverlayPosition position) {
    }

    // Takes the panel's lines of text, then clears it for the next frame.
    public Dimension render(Graphics2D graphics) {
        lines = panelComponent.getChildren().stream().map(String::valueOf).toList();
        panelComponent.getChildren().clear();
        return new Dimension(0, lines.size());
    }
}
