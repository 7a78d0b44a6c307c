/*
 * Hooks Entity so a player for whom ArmorEffectUtil.hasFullEggSet is true cannot be removed as
 * killed or discarded, and is reported alive unless m_213877_ holds. Both hooks return at once for
 * any other entity.
 */
package com.example.fishingupgrade.mixin;

import com.example.fishingupgrade.util.ArmorEffectUtil;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(Entity.class)
public abstract class EntityMixin {
  @Inject(method = "remove", at = @At("HEAD"), cancellable = true)
  private void fishingupgrade$blockForcedEggSetRemoval(Entity.RemovalReason reason, CallbackInfo ci) {
    // At runtime the mixin's this is the target entity, so the double cast reaches it.
    Entity self = (Entity)(Object)this;
    if (!(self instanceof Player player) || !ArmorEffectUtil.hasFullEggSet(player)) {
      return;
    }

    // Block death/discard removals and reset health and death progress instead.
    if (reason == Entity.RemovalReason.KILLED || reason == Entity.RemovalReason.DISCARDED) {
      // Setting health to exactly 1 passes the setHealth hook in LivingEntityMixin unchanged;
      // other removal reasons are not blocked.
      player.m_21153_(1.0F);
      player.f_20919_ = 0;
      ci.cancel();
    }
  }

  /**
   * Only turns a false result into true; a true result is never changed.
   */
  @Inject(method = "isAlive", at = @At("RETURN"), cancellable = true)
  private void fishingupgrade$keepEggSetAliveState(CallbackInfoReturnable<Boolean> cir) {
    Entity self = (Entity)(Object)this;
    if (!(self instanceof Player player) || !ArmorEffectUtil.hasFullEggSet(player)) {
      return;
    }

    // Unless the entity is already fully removed from the level, a player wearing the set is treated as alive.
    if (!self.m_213877_() && !Boolean.TRUE.equals(cir.getReturnValue())) {
      cir.setReturnValue(true);
    }
  }
}
