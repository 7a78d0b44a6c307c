// Stand-in for Forge.
package net.minecraftforge.eventbus.api;

public class Event {
  public boolean canceled;
  public Result result;
  /**
   * Skips Forge's cancelable check.
   */
  public void setCanceled(boolean canceled) { this.canceled = canceled; }
  public void setResult(Result result) { this.result = result; }
  public enum Result { DENY }
}
