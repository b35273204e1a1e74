/*
 * Instances from the first constructor form a chain through parent, each backed by an AdSlot whose
 * function table, sub-slots, names and events the lookups read. Instances from the second
 * constructor report activity shown and hidden events through their owning bridge, for activities
 * that the bridge accepts by the stored class names. Each constructor nulls the other's fields, so
 * slot lookups on a second-constructor instance throw NullPointerException, and report does
 * nothing on a first-constructor one.
 */
package registry;

import ads.bridge.ActivityVisibilityListener;
import ads.bridge.AdQualityBridge;
import ads.bridge.AdSlot;
import ads.bridge.CallNode;

import android.app.Activity;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;
import java.util.Collections;

import text.TemplateFormatter;

// A unit in its chain of parent units (kind 17), or a bridge's activity visibility listener for its class names (kind 18).
public final class AdUnitRegistry implements ActivityVisibilityListener {
    public final int kind;
    public final AdSlot slot;
    public final AdUnitRegistry parent;
    public final AdQualityBridge owner;
    public final ArrayList classNames;
    public final boolean flag;

    public AdUnitRegistry(int kind, AdSlot slot, AdUnitRegistry parent) {
        this.kind = kind;
        this.slot = slot;
        this.parent = parent;
        this.owner = null;
        this.classNames = null;
        this.flag = false;
    }

    public AdUnitRegistry(int kind, AdQualityBridge owner, ArrayList classNames, boolean flag) {
        this.kind = kind;
        this.slot = null;
        this.parent = null;
        this.owner = owner;
        this.classNames = classNames;
        this.flag = flag;
    }

    // A unit's own function, else its parent units'.
    public final CallNode findFunction(String name) {
        // The nearest definition wins: a name defined both here and in a parent resolves to this
        // unit's node. Null is returned only after the root, whose parent is null, also lacks the
        // name. Every unit in the chain must have a slot.
        for (AdUnitRegistry unit = this; unit != null; unit = unit.parent) {
            CallNode node = (CallNode) unit.slot.functions.get(name);
            if (node != null) {
                return node;
            }
        }
        return null;
    }

    /**
     * Looks only in this unit's own slot, not in its parents'.
     */
    public final AdSlot findSlot(String id) {
        return (AdSlot) this.slot.slots.get(id);
    }

    public final ArrayList getUnitNames() {
        return this.slot.names;
    }

    public final ArrayList getEvents() {
        return this.slot.events;
    }

    private void report(String event, Activity activity) {
        AdQualityBridge bridge = this.owner;
        // Nothing is reported when there is no owner or when AdQualityBridge.isActivityAllowed
        // rejects the activity for the stored class names. The load is dispatched for this one
        // activity, with the two boolean flags always true and false.
        if (bridge != null && AdQualityBridge.isActivityAllowed(bridge, activity, this.classNames)) {
            AdQualityBridge.dispatchLoad(bridge, TemplateFormatter.format("", "", event), true, false, Collections.singletonList(activity));
        }
    }

    @Override
    public final void onActivityShown(Activity activity) {
        report(StringFog.decrypt("", ""), activity);
    }

    @Override
    public final void onActivityHidden(Activity activity) {
        report(StringFog.decrypt("", ""), activity);
    }
}
