// Stand-in for Minecraft.
package net.minecraft.world.entity.animal;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.TamableAnimal;

public class Cat extends TamableAnimal {
    /**
     * Takes only the type, unlike Minecraft's Cat constructor, which also takes the Level.
     */
    public Cat(EntityType<?> type) { super(type); }
}
