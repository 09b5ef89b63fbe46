// Stand-in: the text of a key "modid:name" from that mod's lang file.
package aroma1997.core.util;

import java.io.*;
import java.nio.charset.*;

public class LocalizationHelper {
    public static String localize(String key) {
        return new BufferedReader(new InputStreamReader(LocalizationHelper.class.getResourceAsStream(
                "/assets/" + key.substring(0, key.indexOf(':')) + "/lang/en_us.lang"), StandardCharsets.UTF_8)).lines()
                .filter(line -> line.startsWith(key + "=")).map(line -> line.substring(key.length() + 1))
                .findFirst().orElse(key);
    }
}
