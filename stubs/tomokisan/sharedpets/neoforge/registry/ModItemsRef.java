// Stand-in for Shared Pets.
package tomokisan.sharedpets.neoforge.registry;

import net.minecraft.world.item.Item;

public class ModItemsRef {
    private static final Item SHARED_COLLAR = new Item();

    public static Item getSharedCollar() { return SHARED_COLLAR; }
}
