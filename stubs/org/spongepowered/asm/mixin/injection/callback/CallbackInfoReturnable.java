// Stand-in for Mixin.
package org.spongepowered.asm.mixin.injection.callback;

public class CallbackInfoReturnable<R> extends CallbackInfo {
  private R returnValue;
  public R getReturnValue() { return returnValue; }
  /**
   * Skips the cancellable check.
   */
  public void setReturnValue(R returnValue) { this.returnValue = returnValue; cancel(); }
}
