// Stand-in.
package net.minecraftforge.event.world;

import net.minecraft.world.*;
import net.minecraftforge.fml.common.eventhandler.*;

public class WorldEvent extends Event {
    private final World world;

    public WorldEvent(World world) { this.world = world; }
    public World getWorld() { return world; }

    public static class CreateSpawnPosition extends WorldEvent {
        public CreateSpawnPosition(World world) { super(world); }
    }
}
