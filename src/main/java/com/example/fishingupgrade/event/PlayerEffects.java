/*
 * Grants held-rod and armor effects to players through Forge event handlers: each server tick it
 * toggles flight and refreshes a damage modifier, while the living-event handlers cancel falls,
 * attacks, hurts, damage, knockback, effect application and death. Two values in the player's
 * persistent data tie the handlers together. One is a kill count that onLivingDeath raises and
 * updateKillModifier reads. The other marks that flight was switched on here, so tick only revokes
 * what it granted. Rod checks read the stack from m_21206_, except hasFishingInvulnerability,
 * which asks FishingUtil.findFishingRod.
 */
package com.example.fishingupgrade.event;

import com.example.fishingupgrade.item.RarityFishingRodItem;
import com.example.fishingupgrade.util.ArmorEffectUtil;
import com.example.fishingupgrade.util.FishingUtil;

import java.util.UUID;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.tags.DamageTypeTags;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.living.LivingAttackEvent;
import net.minecraftforge.event.entity.living.LivingDamageEvent;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.event.entity.living.LivingFallEvent;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.event.entity.living.LivingKnockBackEvent;
import net.minecraftforge.event.entity.living.MobEffectEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "fishingupgrade")
public final class PlayerEffects {
  /**
   * A fixed id lets each tick find, replace or remove the same modifier instead of stacking new
   * ones.
   */
  private static final UUID KILL_POWER_UUID = UUID.fromString("7fef3f5c-0a83-4d2e-9d9f-5e0b5e8c7f21");
  private static final String KILLS = "FishingUpgradeKillCount";

  /**
   * Invulnerability needs p.f_36083_ to be non-null and the rod found by FishingUtil to be a
   * RarityFishingRodItem with a positive invuln level; onAttack, onHurt, onDamage, onKnockback,
   * onEffectApplicable and preventFishingDeath all share this test.
   */
  private static boolean hasFishingInvulnerability(Player p) {

    if (p.f_36083_ == null) return false;
    ItemStack rod = FishingUtil.findFishingRod(p);
    return rod.m_41720_() instanceof RarityFishingRodItem
        && FishingUtil.effect(rod, "invuln") > 0;
  }

  @SubscribeEvent
  public static void tick(TickEvent.PlayerTickEvent event) {
    if (event.phase != TickEvent.Phase.END) return;
    Player p = event.player;
    if (p.m_9236_().f_46443_) return;
    ItemStack rod = p.m_21206_();
    boolean hasRod = rod.m_41720_() instanceof RarityFishingRodItem;
    // Flight is wanted only outside the m_7500_ and m_5833_ states, and then comes from either the
    // rod's flight level or an armor flight effect.
    boolean needsFlight = !p.m_7500_() && !p.m_5833_()
        && ((hasRod && FishingUtil.effect(rod, "flight") > 0) || ArmorEffectUtil.hasEffect(p, "flight"));
    boolean granted = p.getPersistentData().m_128471_("FishingUpgradeGrantedFly");
    if (needsFlight) {
      // The flag is set and the grant recorded only when the flag is off, so a flag that was
      // already on is not newly marked here.
      if (!p.m_150110_().f_35936_) {
        p.m_150110_().f_35936_ = true;
        p.getPersistentData().m_128379_("FishingUpgradeGrantedFly", true);
        p.m_6885_();
      }
    } else if (granted && !p.m_7500_() && !p.m_5833_()) {
      p.m_150110_().f_35936_ = false;
      p.m_150110_().f_35935_ = false;
      p.getPersistentData().m_128379_("FishingUpgradeGrantedFly", false);
      p.m_6885_();
    }
    // Putting the rod away resets the kill count to zero, so the bonus only builds while the rod
    // stays held; a held rod without killpower keeps the count but drops the modifier.
    if (!hasRod) { clearKillModifier(p); return; }
    updateKillModifier(p, FishingUtil.effect(rod, "killpower") > 0);
  }

  /**
   * The amount grows by 10% per kill, compounded: 3 kills give 1.1^3 = 1.331, an amount of 0.331,
   * which MULTIPLY_TOTAL applies as a factor of 1.331; 0 kills give an amount of 0.
   */
  private static void updateKillModifier(Player p, boolean active) {
    AttributeInstance attr = p.m_21051_(Attributes.f_22281_);
    if (attr == null) return;
    AttributeModifier existing = attr.m_22111_(KILL_POWER_UUID);
    if (!active) {
      if (existing != null) attr.m_22120_(KILL_POWER_UUID);
      return;
    }
    CompoundTag data = p.getPersistentData();
    int kills = Math.max(0, data.m_128451_(KILLS));
    double multiplier = Math.pow(1.10D, kills);
    double amount = Math.max(0.0D, multiplier - 1.0D);
    // The old modifier is removed before adding, so the same UUID is not applied twice and the new
    // amount replaces the old one.
    if (existing != null) attr.m_22130_(existing);
    attr.m_22118_(new AttributeModifier(KILL_POWER_UUID, "Fishing Upgrade kill power", amount, AttributeModifier.Operation.MULTIPLY_TOTAL));
  }

  private static void clearKillModifier(Player p) {
    p.getPersistentData().m_128405_(KILLS, 0);
    AttributeInstance attr = p.m_21051_(Attributes.f_22281_);
    if (attr != null && attr.m_22111_(KILL_POWER_UUID) != null) attr.m_22120_(KILL_POWER_UUID);
  }

  @SubscribeEvent
  public static void onLivingDeath(LivingDeathEvent event) {
    if (event.getEntity().m_9236_().f_46443_) return;
    // Counts only kills credited to a player through the damage source's m_7639_, while that
    // player holds a rod with killpower.
    if (!(event.getSource().m_7639_() instanceof Player p)) return;
    ItemStack rod = p.m_21206_();
    if (!(rod.m_41720_() instanceof RarityFishingRodItem)) return;
    if (FishingUtil.effect(rod, "killpower") <= 0) return;
    int k = p.getPersistentData().m_128451_(KILLS);
    p.getPersistentData().m_128405_(KILLS, k + 1);
  }

  @SubscribeEvent public static void onFall(LivingFallEvent event) { if (event.getEntity() instanceof Player p) { ItemStack rod=p.m_21206_(); if (rod.m_41720_() instanceof RarityFishingRodItem && FishingUtil.effect(rod,"fall")>0) event.setCanceled(true); } }

  @SubscribeEvent public static void onAttack(LivingAttackEvent event) {
    if (event.getEntity() instanceof Player p) { if (hasFishingInvulnerability(p)) { event.setCanceled(true); return; }
    // Deathproof cancels an attack whose source id from m_19385_ contains kill in any letter case,
    // or whose source carries DamageTypeTags.f_268738_.
    ItemStack rod=p.m_21206_(); if (!(rod.m_41720_() instanceof RarityFishingRodItem)) return; if (FishingUtil.effect(rod,"deathproof")>0 && (event.getSource().m_19385_().toLowerCase().contains("kill") || event.getSource().m_269533_(DamageTypeTags.f_268738_))) event.setCanceled(true); } }

  /**
   * Invulnerability is enforced at each stage of damage handling, so damage that gets past
   * onAttack is still cancelled and zeroed here and in onDamage.
   */
  @SubscribeEvent public static void onHurt(LivingHurtEvent event) { if (event.getEntity() instanceof Player p && hasFishingInvulnerability(p)) { event.setCanceled(true); event.setAmount(0.0F); } }
  @SubscribeEvent public static void onDamage(LivingDamageEvent event) { if (event.getEntity() instanceof Player p && hasFishingInvulnerability(p)) { event.setCanceled(true); event.setAmount(0.0F); } }
  @SubscribeEvent public static void onKnockback(LivingKnockBackEvent event) { if (event.getEntity() instanceof Player p && hasFishingInvulnerability(p)) event.setCanceled(true); }
  @SubscribeEvent public static void onEffectApplicable(MobEffectEvent.Applicable event) { if (event.getEntity() instanceof Player p && hasFishingInvulnerability(p)) event.setResult(Event.Result.DENY); }
  /**
   * When death is cancelled at zero health, health is raised to 1 or to m_21233_ if that is lower,
   * e.g. 0.5 when m_21233_ returns 0.5.
   */
  @SubscribeEvent public static void preventFishingDeath(LivingDeathEvent event) { if (event.getEntity() instanceof Player p && hasFishingInvulnerability(p)) { event.setCanceled(true); if (p.m_21223_()<=0.0F) p.m_21153_(Math.min(1.0F,p.m_21233_())); } }

  /**
   * The kill count starts again at zero on the entity created by a clone.
   */
  @SubscribeEvent public static void clone(PlayerEvent.Clone event) { event.getEntity().getPersistentData().m_128405_(KILLS, 0); }
}
