/*
 * Clicks grimy herbs of the configured type in the inventory with a fixed action string, several
 * per call. The task runs only when the configured method is one of the three stages it lists. The
 * base class's run checks the method, then calls execute, which reports whether any grimy herbs
 * were present.
 */
package gg.normetro.plugins.herblore.task;

import com.google.inject.Inject;

import gg.normetro.client.plugins.fw.TaskDesc;
import gg.normetro.plugins.herblore.HerbloreConfig;
import gg.normetro.plugins.herblore.SquireHerblore;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Base64;
import java.util.List;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import net.runelite.api.Item;
import net.unethicalite.api.items.Inventory;

@TaskDesc(name = "Cleaning herbs")
public class CleanHerbsTask extends HerbloreTask {

    /**
     * Decrypted once when the class loads; if decryption fails the value is null and that null is
     * passed to every interact call.
     */
    private static final String ACTION = decryptBlowfish("MYA0u5f9I44=", "CMglY");

    @Inject
    public CleanHerbsTask(SquireHerblore plugin, HerbloreConfig config) {
        super(plugin, config, stages());
    }

    /**
     * These stages are passed to the base class, where run compares them with the configured
     * method before execute is allowed to run.
     */
    private static HerbloreMethod[] stages() {
        return new HerbloreMethod[]{
                HerbloreMethod.CLEAN_HERBS,
                HerbloreMethod.ALL_STAGES,
                HerbloreMethod.ALL_STAGES_ALL_HERBS
        };
    }

    @Override
    public boolean execute() {
        List<Item> grimyHerbs = Inventory.getAll(getConfig().herb().getGrimyId());
        // With no grimy herbs left, it returns false, which signals that this task has nothing to
        // do.
        if (grimyHerbs.isEmpty()) {
            return false;
        }
        // At most perTick herbs are clicked; for example, perTick 3 with 10 herbs clicks the first
        // 3, and perTick 0 clicks none but still returns true.
        for (int i = 0; i < Math.min(getConfig().perTick(), grimyHerbs.size()); ++i) {
            grimyHerbs.get(i).interact(ACTION);
        }
        return true;
    }

    // Decodes a Base64 Blowfish-encrypted string keyed by the MD5 of the given key.
    private static String decryptBlowfish(String encoded, String key) {
        try {
            SecretKeySpec secretKey = new SecretKeySpec(MessageDigest.getInstance("MD5").digest(key.getBytes(StandardCharsets.UTF_8)), "Blowfish");
            Cipher cipher = Cipher.getInstance("Blowfish");
            cipher.init(Cipher.DECRYPT_MODE, secretKey);
            return new String(cipher.doFinal(Base64.getDecoder().decode(encoded.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
