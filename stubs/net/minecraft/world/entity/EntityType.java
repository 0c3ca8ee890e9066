// Stand-in for Minecraft.
package net.minecraft.world.entity;

import net.minecraft.resources.ResourceLocation;

/**
 * A record holding only an id, unlike Minecraft's EntityType, a class made through its builder.
 */
public record EntityType<T extends Entity>(ResourceLocation id) {
}
