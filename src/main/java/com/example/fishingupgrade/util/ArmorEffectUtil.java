/*
 * Checks a player's armor slots for upgrade effect levels read through FishingUtil.effect, either
 * on any piece or on every piece.
 */
package com.example.fishingupgrade.util;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public final class ArmorEffectUtil {
  public static boolean hasEffect(Player p, String effect) {
    for (ItemStack armor : p.m_6168_()) if (FishingUtil.effect(armor, effect) > 0) return true;
    return false;
  }

  public static boolean hasFullEggSet(Player p) {
    // An empty slot has no tag and reads as level 0, so a single empty slot breaks the set.
    for (ItemStack armor : p.m_6168_()) if (FishingUtil.effect(armor, "egggggg") <= 0) return false;
    return true;
  }
}
