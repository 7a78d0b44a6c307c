/*
 * Hooks LivingEntity so a player for whom ArmorEffectUtil.hasFullEggSet is true keeps at least 1
 * health. Writes below 1 are raised, reads below 1 are reported as 1, and dying is reported as
 * false. The die and tickDeath hooks skip those methods after restoring health and zeroing
 * f_20919_. Every hook returns early for any other entity, leaving its behavior as is.
 */
package com.example.fishingupgrade.mixin;

import com.example.fishingupgrade.util.ArmorEffectUtil;

import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(LivingEntity.class)
public abstract class LivingEntityMixin {
  /**
   * Example: setHealth(-4) on such a player becomes setHealth(1.0F), and NaN is treated the same
   * way; values of 1 or more go through untouched.
   */
  @Inject(method = "setHealth", at = @At("HEAD"), cancellable = true)
  private void fishingupgrade$keepEggSetHealthAboveZero(float health, CallbackInfo ci) {
    LivingEntity self = (LivingEntity)(Object)this;
    if (!(self instanceof Player player) || !ArmorEffectUtil.hasFullEggSet(player)) {
      return;
    }

    // Replace lethal or invalid values with the minimum health; the nested call passes this check.
    if (Float.isNaN(health) || health < 1.0F) {
      self.m_21153_(1.0F);
      ci.cancel();
    }
  }



  /**
   * Covers health stored without going through setHealth: a stored -5, NaN or null is read back as
   * 1.0.
   */
  @Inject(method = "getHealth", at = @At("RETURN"), cancellable = true)
  private void fishingupgrade$hideDirectNegativeHealthWrites(CallbackInfoReturnable<Float> cir) {
    LivingEntity self = (LivingEntity)(Object)this;
    if (!(self instanceof Player player) || !ArmorEffectUtil.hasFullEggSet(player)) {
      return;
    }

    Float value = cir.getReturnValue();
    if (value == null || Float.isNaN(value.floatValue()) || value.floatValue() < 1.0F) {
      cir.setReturnValue(1.0F);
    }
  }

  @Inject(method = "isDeadOrDying", at = @At("RETURN"), cancellable = true)
  private void fishingupgrade$neverReportEggSetAsDying(CallbackInfoReturnable<Boolean> cir) {
    LivingEntity self = (LivingEntity)(Object)this;
    if (!(self instanceof Player player) || !ArmorEffectUtil.hasFullEggSet(player)) {
      return;
    }

    if (Boolean.TRUE.equals(cir.getReturnValue())) {
      cir.setReturnValue(false);
    }
  }

  /**
   * Cancels death from any damage source, not only particular damage types.
   */
  @Inject(method = "die", at = @At("HEAD"), cancellable = true)
  private void fishingupgrade$cancelGenericEggSetDeath(DamageSource source, CallbackInfo ci) {
    LivingEntity self = (LivingEntity)(Object)this;
    if (!(self instanceof Player player) || !ArmorEffectUtil.hasFullEggSet(player)) {
      return;
    }

    self.m_21153_(1.0F);
    self.f_20919_ = 0;
    ci.cancel();
  }

  /**
   * Skips tickDeath entirely, restoring health and zeroing f_20919_ each time it would run.
   */
  @Inject(method = "tickDeath", at = @At("HEAD"), cancellable = true)
  private void fishingupgrade$cancelEggSetDeathProgress(CallbackInfo ci) {
    LivingEntity self = (LivingEntity)(Object)this;
    if (!(self instanceof Player player) || !ArmorEffectUtil.hasFullEggSet(player)) {
      return;
    }

    self.m_21153_(1.0F);
    self.f_20919_ = 0;
    ci.cancel();
  }

}
