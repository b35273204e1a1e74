/*
 * Function that reads the app ID from the APPStatus passed as its first argument.
 */
package ads.bridge;

import com.qq.e.comm.managers.status.APPStatus;

import java.util.ArrayList;

public final class AppIdFetcher implements Function {
  public final GdtAdInstance owner;

  public AppIdFetcher(GdtAdInstance owner) {
    this.owner = owner;
  }

  @Override
  public final Object apply(ArrayList list, CallContext callContext) {
    APPStatus status = (APPStatus) list.get(0);
    // Throws NullPointerException when no owner was supplied, before the app ID is read.
    owner.getClass();
    return status.getAPPID();
  }
}
