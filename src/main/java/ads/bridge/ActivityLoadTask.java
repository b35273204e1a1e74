/*
 * Runs a deferred ad load for one placement on the bridge that owns the given registry, passing
 * the single activity as a one-element list.
 */
package ads.bridge;

import android.app.Activity;

import registry.AdUnitRegistry;

import java.util.Collections;
import java.util.List;

public final class ActivityLoadTask extends Task {
  public final AdUnitRegistry holder;
  public final String placement;
  public final Activity activity;

  public ActivityLoadTask(AdUnitRegistry holder, String placement, Activity activity) {
    this.holder = holder;
    this.placement = placement;
    this.activity = activity;
  }

  @Override
  public final void run() {
    // The cast assumes the registry's owner is an AdQualityBridge; any other owner throws
    // ClassCastException.
    AdQualityBridge bridge = (AdQualityBridge) holder.owner;
    List activities = Collections.singletonList(activity);
    AdQualityBridge.dispatchLoad(bridge, placement, false, false, activities);
  }
}
