// Stand-in for Minecraft.
package net.minecraft.core.registries;

import net.minecraft.core.Registry;
import net.minecraft.world.entity.EntityType;

public class BuiltInRegistries {
    /**
     * Any type yields its own stored id here, whereas Minecraft's registry looks up the key a type
     * was registered under.
     */
    public static final Registry<EntityType<?>> ENTITY_TYPE = EntityType::id;
}
