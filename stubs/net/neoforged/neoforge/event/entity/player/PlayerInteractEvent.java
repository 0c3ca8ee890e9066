// Stand-in for NeoForge.
package net.neoforged.neoforge.event.entity.player;

import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.neoforged.bus.api.Event;
import net.neoforged.bus.api.ICancellableEvent;

public class PlayerInteractEvent {
    public static class EntityInteract extends Event implements ICancellableEvent {
        /**
         * Here the level is passed in separately; in NeoForge's event, getLevel takes it from the
         * player.
         */
        private final Level level;
        private final Entity player;
        private final ItemStack stack;
        private final Entity target;
        private InteractionResult result = InteractionResult.PASS;

        public EntityInteract(Level level, Entity player, ItemStack stack, Entity target) {
            this.level = level;
            this.player = player;
            this.stack = stack;
            this.target = target;
        }

        public Level getLevel() { return level; }
        public Entity getEntity() { return player; }
        public ItemStack getItemStack() { return stack; }
        public Entity getTarget() { return target; }
        public InteractionResult getCancellationResult() { return result; }
        public void setCancellationResult(InteractionResult result) { this.result = result; }
    }
}
