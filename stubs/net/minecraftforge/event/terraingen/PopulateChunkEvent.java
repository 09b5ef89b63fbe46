// Stand-in.
package net.minecraftforge.event.terraingen;

public class PopulateChunkEvent {
    public static class Populate {
        public enum EventType { ANIMALS }
    }
}
