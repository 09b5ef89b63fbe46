// Stand-in.
package aroma1997.core.util;

import net.minecraft.util.text.*;

public class ServerUtil {
    public static ITextComponent getChatForString(String text) { return new TextComponentString(text); }
}
