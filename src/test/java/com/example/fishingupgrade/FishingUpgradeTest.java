/*
 * JUnit tests that drive a fresh player through the example helpers and check what each upgrade
 * effect does: flight from a rod or armor, kill-based attack damage, fall cancelling,
 * invulnerability while a hook is out, deathproof attacks and the four-piece egg set.
 */
package com.example.fishingupgrade;

import static com.example.fishingupgrade.FishingUpgradeExample.*;
import static org.junit.jupiter.api.Assertions.*;

import com.example.fishingupgrade.item.RarityFishingRodItem;
import com.example.fishingupgrade.util.ArmorEffectUtil;

import net.minecraft.tags.DamageTypeTags;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.FishingHook;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.event.entity.living.LivingFallEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;

import org.junit.jupiter.api.Test;

class FishingUpgradeTest {
  /**
   * JUnit makes a new test instance for each test, so every test starts with an unequipped player
   * at full health.
   */
  private final Player p = new Player();

  @Test void loadRegistersTheRod() { assertInstanceOf(RarityFishingRodItem.class, ROD); }

  @Test
  void flightComesFromRodOrArmorAndIsTakenBack() {
    p.offHand = rod("flight"); tick(p);
    assertTrue(p.m_150110_().f_35936_);
    // Emptying the off hand and ticking again must turn flight off.
    p.offHand = ItemStack.f_41583_; tick(p);
    assertFalse(p.m_150110_().f_35936_);
    // A rod in an armor slot also gives flight, and flight must stay on after a tick in creative
    // mode.
    p.armor[0] = rod("flight"); tick(p); p.creative = true; tick(p);
    assertTrue(p.m_150110_().f_35936_);
  }

  @Test
  void killPowerGrowsPerKillAndIsClearedWithoutRodOrOnRespawn() {
    p.offHand = rod("killpower"); kill(p); kill(p); tick(p);
    // Base damage is 1.0, so after two kills and a tick the modifiers must multiply it to 1.21.
    assertEquals(1.21D, damage(p), 1e-9);
    p.offHand = ItemStack.f_41583_; tick(p);
    assertEquals(1.0D, damage(p));
    // A kill followed by a respawn clone must leave no bonus after the next tick.
    p.offHand = rod("killpower"); kill(p); post(new PlayerEvent.Clone(), p); tick(p);
    assertEquals(1.0D, damage(p));
  }

  @Test void fallIsCancelled() { p.offHand = rod("fall"); assertTrue(post(new LivingFallEvent(), p)); }

  @Test
  void fishingInvulnerabilityNeedsAHookOut() {
    p.mainHand = rod("invuln");
    // With no hook out, a plain mob attack goes through.
    assertFalse(attack(p, "mob"));
    p.f_36083_ = new FishingHook();
    assertTrue(attack(p, "mob"));
    // At zero health the death must be canceled and health restored to 1.
    p.m_21153_(0.0F);
    assertTrue(die(p, null));
    assertEquals(1.0F, p.m_21223_());
  }

  @Test
  void deathproofCancelsKillsAndBypassingDamageOnly() {
    p.offHand = rod("deathproof");
    assertTrue(attack(p, "genericKill"));
    // An attack tagged as bypassing invulnerability is canceled too, but a plain mob attack is
    // not.
    assertTrue(attack(p, "outOfWorld", DamageTypeTags.f_268738_));
    assertFalse(attack(p, "mob"));
  }

  @Test
  void eggSetNeedsAllFourPieces() {
    for (int i = 0; i < 3; i++) p.armor[i] = rod("egggggg");
    assertFalse(ArmorEffectUtil.hasFullEggSet(p));
    // The fourth slot reuses the first stack; the check only reads tags, so sharing one stack is
    // enough.
    p.armor[3] = p.armor[0];
    assertTrue(ArmorEffectUtil.hasFullEggSet(p));
  }
}
