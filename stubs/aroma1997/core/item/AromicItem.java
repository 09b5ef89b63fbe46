// Stand-in.
package aroma1997.core.item;

import net.minecraft.item.*;

public class AromicItem extends Item {
    public enum ContainerType { damage }

    public void setContainerType(ContainerType containerType) {
    }
}
