// Stand-in for the game's translations: reads lang/<mod id>/en_US.lang of each loaded mod.
package net.minecraft.core.lang;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.util.Properties;

import net.fabricmc.loader.Launch;

public class I18n {
    private static final I18n INSTANCE = new I18n();
    private final Properties translations = new Properties();

    private I18n() {
        for (String modId : Launch.MOD_IDS) {
            try (InputStream in = I18n.class.getResourceAsStream("/lang/" + modId + "/en_US.lang")) {
                if (in != null)
                    translations.load(new InputStreamReader(in, "UTF-8"));
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
    }

    public static I18n getInstance() {
        return INSTANCE;
    }

    /** The key's text, or the key itself when no lang file has it. */
    public String translateKey(String key) {
        return translations.getProperty(key, key);
    }
}
