// Stand-in for Mixin.
package org.spongepowered.asm.mixin.injection.callback;

public class CallbackInfo {
  public boolean cancelled;
  public void cancel() { cancelled = true; }
}
