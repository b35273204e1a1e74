/*
 * Function that ignores its arguments and returns the GDT SDK's ad manager.
 */
package ads.bridge;

import com.qq.e.comm.managers.GDTAdSdk;

import java.util.ArrayList;

public final class GDTManagerProvider implements Function {

  public final GdtAdInstance owner;

  public GDTManagerProvider(GdtAdInstance owner) {
    this.owner = owner;
  }

  @Override
  public final Object apply(ArrayList list, CallContext callContext) {
    // Throws NullPointerException when no owner was supplied.
    owner.getClass();
    return GDTAdSdk.getGDTAdManger();
  }
}
