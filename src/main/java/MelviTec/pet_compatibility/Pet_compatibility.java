/*
 * Mod entry point that, on construction, registers the shared-collar interaction handler on the
 * game event bus.
 */
package MelviTec.pet_compatibility;

import com.mojang.logging.LogUtils;

import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.Mod;
import net.neoforged.neoforge.common.NeoForge;

import org.slf4j.Logger;

@Mod(Pet_compatibility.MODID)
public class Pet_compatibility {
    public static final String MODID = "pet_compatibility";
    private static final Logger LOGGER = LogUtils.getLogger();

    public Pet_compatibility(IEventBus modEventBus, ModContainer modContainer) {
        // Registered as an instance, so its non-static @SubscribeEvent methods are the ones
        // subscribed.
        NeoForge.EVENT_BUS.register(new SharedPetsCompatibilityHandler());
        LOGGER.info("Pet Compass and Shared Pets compatibility enabled");
    }
}
