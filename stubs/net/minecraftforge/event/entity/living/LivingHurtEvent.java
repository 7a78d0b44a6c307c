// Stand-in for Forge.
package net.minecraftforge.event.entity.living;

public class LivingHurtEvent extends LivingEvent {
  public float amount;
  public void setAmount(float amount) { this.amount = amount; }
}
