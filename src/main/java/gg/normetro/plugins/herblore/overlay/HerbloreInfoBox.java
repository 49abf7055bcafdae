/*
 * Draws a bottom-left overlay panel with a title, the time elapsed since the plugin's start
 * instant, and the task manager's current task name. The three label strings are decrypted once,
 * when the class loads, and reused on every frame. render rebuilds the title and lines on each
 * call and draws nothing while painting is disabled. perHour scales an experience count to an
 * hourly rate from the same start instant.
 */
package gg.normetro.plugins.herblore.overlay;

import com.google.inject.Inject;

import gg.normetro.client.plugins.fw.TaskManager;
import gg.normetro.plugins.herblore.HerbloreConfig;
import gg.normetro.plugins.herblore.SquireHerblore;

import java.awt.Dimension;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.time.Duration;
import java.time.Instant;
import java.util.Arrays;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import net.runelite.client.ui.ColorScheme;
import net.runelite.client.ui.overlay.OverlayPanel;
import net.runelite.client.ui.overlay.OverlayPosition;
import net.runelite.client.ui.overlay.components.LineComponent;
import net.runelite.client.ui.overlay.components.TitleComponent;
import net.unethicalite.api.commons.Time;

public class HerbloreInfoBox extends OverlayPanel {

    private final SquireHerblore plugin;
    private final HerbloreConfig config;
    private final TaskManager manager;

    /**
     * If decryption fails, the helper prints the stack trace and returns null, so the constant is
     * null and that title or label has no text.
     */
    private static final String TITLE = decryptBlowfish("u6IMnX76tovOVIdBwfk8TQ==", "DRGgK");
    private static final String RUNTIME_LABEL = decryptDes("wbL+zwwxPNIWQxcEB9aehw==", "zpfbG");
    private static final String TASK_LABEL = decryptDes("VVw9IzTrJB8=", "AreNC");

    @Inject
    private HerbloreInfoBox(SquireHerblore plugin, HerbloreConfig config) {
        this.plugin = plugin;
        this.manager = plugin.getManager();
        this.config = config;
        setPosition(OverlayPosition.BOTTOM_LEFT);
    }

    @Override
    public Dimension render(Graphics2D graphics) {
        // Returning null here skips the panel entirely, so none of the components below are built.
        if (plugin.isPaintDisabled()) {
            return null;
        }
        panelComponent.setBorder(new Rectangle(10, 10, 10, 10));

        panelComponent.getChildren().add(TitleComponent.builder()
                .color(ColorScheme.BRAND_ORANGE)
                .text(TITLE)
                .build());

        // The elapsed time is measured afresh on each frame from the plugin's start instant, so
        // the runtime line keeps counting up.
        Duration duration = Duration.between(plugin.getStarted(), Instant.now());

        panelComponent.getChildren().add(LineComponent.builder()
                .left(RUNTIME_LABEL)
                .right(Time.format(duration))
                .build());
        panelComponent.getChildren().add(LineComponent.builder()
                .left(TASK_LABEL)
                .right(manager.getCurrentTask())
                .build());

        int width = 193;
        // The panel's preferred width is 193 plus 20, which gives 213.
        panelComponent.setPreferredSize(new Dimension(width + 20, 0));
        return super.render(graphics);
    }

    /**
     * Returns projected experience per hour as xpEarned × 3,600,000 ÷ elapsed milliseconds; for
     * example, 1000 xp over 30 minutes (1,800,000 ms) gives 2000.
     */
    public long perHour(int xpEarned) {
        Duration duration = Duration.between(plugin.getStarted(), Instant.now());
        // A zero duration returns 0 instead of dividing by zero.
        return duration.isZero() ? 0 : (int) ((double) xpEarned * Duration.ofHours(1).toMillis() / duration.toMillis());
    }

    // Decodes a Base64 Blowfish-encrypted string keyed by the MD5 of the given key.
    private static String decryptBlowfish(String encoded, String key) {
        try {
            // MD5 yields a 16-byte digest, which is used whole as the Blowfish key.
            SecretKeySpec secretKey = new SecretKeySpec(MessageDigest.getInstance("MD5").digest(key.getBytes(StandardCharsets.UTF_8)), "Blowfish");
            Cipher cipher = Cipher.getInstance("Blowfish");
            cipher.init(Cipher.DECRYPT_MODE, secretKey);
            return new String(cipher.doFinal(Base64.getDecoder().decode(encoded.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    // Decodes a Base64 DES-encrypted string keyed by the first 8 bytes of the MD5 of the given key.
    private static String decryptDes(String encoded, String key) {
        try {
            // The 16-byte MD5 digest is truncated to 8 bytes because a DES key is 8 bytes long.
            SecretKeySpec secretKey = new SecretKeySpec(Arrays.copyOf(MessageDigest.getInstance("MD5").digest(key.getBytes(StandardCharsets.UTF_8)), 8), "DES");
            Cipher cipher = Cipher.getInstance("DES");
            cipher.init(Cipher.DECRYPT_MODE, secretKey);
            return new String(cipher.doFinal(Base64.getDecoder().decode(encoded.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
