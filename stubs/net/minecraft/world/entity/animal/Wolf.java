// Stand-in for Minecraft.
package net.minecraft.world.entity.animal;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.TamableAnimal;

public class Wolf extends TamableAnimal {
    /**
     * Takes only the type, unlike Minecraft's Wolf constructor, which also takes the Level.
     */
    public Wolf(EntityType<?> type) { super(type); }
}
