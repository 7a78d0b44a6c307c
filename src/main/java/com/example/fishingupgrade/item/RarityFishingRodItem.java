/*
 * A fishing rod item that adds nothing beyond the plain fishing rod.
 */
package com.example.fishingupgrade.item;

import net.minecraft.world.item.FishingRodItem;

public class RarityFishingRodItem extends FishingRodItem {
  public RarityFishingRodItem(Properties properties) {
    super(properties);
  }
}
