/*
 * Puts the mod in place the way a running game would: FishingUpgrade goes on its own mod bus to
 * collect the rod, and PlayerEffects goes on the shared game bus. The remaining helpers build rods
 * with chosen effects and post attack, death, tick, fall and other events for a player. ROD is set
 * in a static initializer, so loading the class runs the registration once, before any helper or
 * test uses it. main gives a player an off-hand rod with the effects named in args, makes one kill
 * and one tick, then prints flight, attack damage and two cancel results.
 */
package com.example.fishingupgrade;

import com.example.fishingupgrade.event.PlayerEffects;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.*;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.living.*;
import net.minecraftforge.eventbus.api.*;
import net.minecraftforge.registries.RegisterEvent;

// Does Forge's part on the stand-ins, then plays a player through the effects.
public final class FishingUpgradeExample {
  public static final Item ROD = load();

  public static Item load() {
    // The mod bus is a fresh one here, while PlayerEffects is registered on
    // MinecraftForge.EVENT_BUS, the same bus that every post helper below uses.
    IEventBus modBus = new IEventBus();
    modBus.register(FishingUpgrade.class);
    RegisterEvent items = new RegisterEvent();
    modBus.post(items);
    MinecraftForge.EVENT_BUS.register(PlayerEffects.class);
    // The registry map holds plain Objects, so the rod needs a cast; a name that was never
    // registered would give null.
    return (Item) items.registered.get(new ResourceLocation("fishingupgrade", "rarity_fishing_rod"));
  }

  public static ItemStack rod(String... effects) {
    CompoundTag levels = new CompoundTag();
    // Each named effect gets level 1; with no names the compound is still attached, only empty.
    for (String effect : effects) levels.m_128405_(effect, 1);
    CompoundTag tag = new CompoundTag();
    tag.m_128365_("FishingUpgradeEffects", levels);
    return new ItemStack(ROD, tag);
  }

  /**
   * Returns true when a listener canceled the event.
   */
  public static boolean post(Event event) {
    return MinecraftForge.EVENT_BUS.post(event);
  }

  public static boolean post(LivingEvent event, LivingEntity entity) {
    // The event has no constructor that takes an entity, so the target is set before posting.
    event.entity = entity;
    return post(event);
  }

  public static boolean attack(Player p, String msgId, String... tags) {
    LivingAttackEvent event = new LivingAttackEvent();
    // The source has no causing entity; the given tags become the damage-type tags it answers to.
    event.source = new DamageSource(msgId, null, tags);
    return post(event, p);
  }

  public static boolean die(LivingEntity victim, Player killer) {
    LivingDeathEvent event = new LivingDeathEvent();
    // A source named "player" whose entity is the killer, which is how the kill is credited to
    // that player.
    event.source = new DamageSource("player", killer);
    return post(event, victim);
  }

  public static void kill(Player p) {
    // The victim is a fresh living entity, so only the killer's side is affected.
    die(new LivingEntity(), p);
  }

  public static void tick(Player p) {
    // Posted in the END phase.
    post(new TickEvent.PlayerTickEvent(TickEvent.Phase.END, p));
  }

  public static double damage(Player p) {
    // Reads the current attack damage value, base 1.0 combined with any modifiers on the
    // attribute.
    return p.m_21051_(Attributes.f_22281_).m_22135_();
  }

  public static void main(String[] args) {
    Player p = new Player();
    p.offHand = rod(args);
    kill(p);
    tick(p);
    // The fall and genericKill events are posted while the arguments are evaluated, so they run
    // after the kill and the tick.
    System.out.printf("may fly: %s%nattack damage: %.2f%nfall cancelled: %s%ngenericKill attack cancelled: %s%n",
        p.m_150110_().f_35936_, damage(p), post(new LivingFallEvent(), p), attack(p, "genericKill"));
  }
}
