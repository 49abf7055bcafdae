// Stand-in of the game client: starts the plug-in and feeds it typed commands.
package net.runelite.client.plugins;

import com.google.inject.Guice;
import com.google.inject.Injector;

import gg.normetro.plugins.herblore.HerbloreConfig;
import gg.normetro.plugins.herblore.SquireHerblore;

import java.awt.image.BufferedImage;
import java.util.Arrays;
import java.util.Scanner;

import net.runelite.api.Item;
import net.runelite.api.events.AnimationChanged;
import net.runelite.api.events.GameTick;
import net.runelite.client.config.ConfigManager;
import net.runelite.client.eventbus.EventBus;
import net.runelite.client.ui.overlay.OverlayManager;
import net.unethicalite.api.entities.Players;
import net.unethicalite.api.items.Inventory;
import net.unethicalite.api.widgets.Production;

/**
 * Events fire only when a typed command posts them, such as a GameTick for "tick" and an
 * AnimationChanged for "anim", whereas the game client posts them from its own loop.
 */
public final class Launcher {

    public static Injector start(SquireHerblore plugin) {
        plugin.injector = Guice.createInjector(binder -> {
            binder.bind(SquireHerblore.class).toInstance(plugin);
            binder.install(plugin);
        });
        plugin.injector.getInstance(EventBus.class).register(plugin);
        ((Plugin) plugin).startUp();
        return plugin.injector;
    }

    // Carries out a command; gives what it prints.
    public static String command(SquireHerblore plugin, String line) {
        EventBus eventBus = plugin.injector.getInstance(EventBus.class);
        String[] words = line.trim().split(" +");
        switch (words[0]) {
            case "set":
                plugin.injector.getInstance(ConfigManager.class).setConfiguration(HerbloreConfig.GROUP, words[1], words[2]);
                return "";
            case "inv":
                Inventory.set(Arrays.stream(words).skip(1).mapToInt(Integer::parseInt).toArray());
                return "";
            case "tick":
                Item.SENT.clear();
                eventBus.post(new GameTick());
                return Item.SENT + " task: " + plugin.getManager().getCurrentTask();
            case "anim":
                Players.getLocal().setAnimation(Integer.parseInt(words[1]));
                eventBus.post(new AnimationChanged(Players.getLocal()));
                return "";
            case "dialog":
                Production.open();
                return "";
            case "paint":
                BufferedImage image = new BufferedImage(1, 1, BufferedImage.TYPE_INT_RGB);
                return plugin.injector.getInstance(OverlayManager.class).render(image.createGraphics()).toString();
            default:
                return "commands: set KEY VALUE, inv ID..., tick, anim N, dialog, paint";
        }
    }

    public static void main(String[] args) {
        SquireHerblore plugin = new SquireHerblore();
        start(plugin);
        Scanner in = new Scanner(System.in);
        while (in.hasNextLine()) {
            String printed = command(plugin, in.nextLine());
            if (!printed.isEmpty()) {
                System.out.println(printed);
            }
        }
        ((Plugin) plugin).shutDown();
    }
}
