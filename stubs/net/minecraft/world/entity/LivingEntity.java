// Stand-in for Minecraft.
package net.minecraft.world.entity;

import java.util.Arrays;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.item.ItemStack;

public class LivingEntity extends Entity {
  public int f_20919_;
  private float health = 20.0F;
  private final AttributeInstance attackDamage = new AttributeInstance(1.0D);
  public ItemStack mainHand = ItemStack.f_41583_;
  public ItemStack offHand = ItemStack.f_41583_;
  public final ItemStack[] armor = {ItemStack.f_41583_, ItemStack.f_41583_, ItemStack.f_41583_, ItemStack.f_41583_};
  public float m_21223_() { return health; }
  public void m_21153_(float health) { this.health = health; }
  public float m_21233_() { return 20.0F; }
  public ItemStack m_21205_() { return mainHand; }
  public ItemStack m_21206_() { return offHand; }
  public Iterable<ItemStack> m_6168_() { return Arrays.asList(armor); }
  /**
   * Ignores the attribute name and returns the single attack-damage instance; Minecraft looks each
   * attribute up.
   */
  public AttributeInstance m_21051_(String attribute) { return attackDamage; }
}
