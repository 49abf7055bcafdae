// Game client stand-in.
package net.runelite.client.ui.overlay;

import com.google.inject.Singleton;

import java.awt.Graphics2D;
import java.util.ArrayList;
import java.util.List;

@Singleton
public class OverlayManager {

    private final List<OverlayPanel> overlays = new ArrayList<>();

    /**
     * Returns nothing, whereas RuneLite's add returns a boolean.
     */
    public void add(OverlayPanel overlay) {
        overlays.add(overlay);
    }

    public void remove(OverlayPanel overlay) {
        overlays.remove(overlay);
    }

    // Renders every overlay; gives the lines they drew.
    public List<String> render(Graphics2D graphics) {
        List<String> lines = new ArrayList<>();
        for (OverlayPanel overlay : overlays) {
            if (overlay.render(graphics) != null) {
                lines.addAll(overlay.lines);
            }
        }
        return lines;
    }
}
