/*
 * Registers one item, a fishing rod with durability 64, under the name
 * fishingupgrade:rarity_fishing_rod when item registration runs.
 */
package com.example.fishingupgrade;

import com.example.fishingupgrade.item.RarityFishingRodItem;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegisterEvent;

@Mod("fishingupgrade")
@Mod.EventBusSubscriber(modid = "fishingupgrade", bus = Mod.EventBusSubscriber.Bus.MOD)
public final class FishingUpgrade {
  /**
   * Listens on the mod bus, because Forge posts RegisterEvent there during loading and not on the
   * game bus.
   */
  @SubscribeEvent
  public static void registerItems(RegisterEvent event) {
    event.register(ForgeRegistries.Keys.ITEMS, helper -> helper.register(
        new ResourceLocation("fishingupgrade", "rarity_fishing_rod"),
        new RarityFishingRodItem(new Item.Properties().m_41503_(64))));
  }
}
