// Stand-in.
package net.minecraft.entity.player;

import net.minecraft.util.text.*;

public class EntityPlayerMP extends EntityPlayer {
    /**
     * Prints to standard output; Minecraft sends the message to the client.
     */
    public void sendMessage(ITextComponent text) { System.out.println("[chat] " + text.getUnformattedText()); }
}
