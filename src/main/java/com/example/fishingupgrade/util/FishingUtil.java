/*
 * Helpers that pick the fishing rod a player holds and read an effect's level from the
 * FishingUpgradeEffects compound in a stack's tag.
 */
package com.example.fishingupgrade.util;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.FishingRodItem;
import net.minecraft.world.item.ItemStack;

public final class FishingUtil {
  public static ItemStack findFishingRod(Player p) {
    ItemStack main = p.m_21205_();
    // Falls back to the off hand without checking it, so the result can be an empty or non-rod
    // stack.
    return main.m_41720_() instanceof FishingRodItem ? main : p.m_21206_();
  }

  public static int effect(ItemStack stack, String name) {
    CompoundTag tag = stack.m_41783_();
    // A missing effect, or a tag without the FishingUpgradeEffects compound, reads as 0.
    return tag == null ? 0 : tag.m_128469_("FishingUpgradeEffects").m_128451_(name);
  }
}
