package registry;

import ads.bridge.AdQualityBridge;
import ads.bridge.AdSlot;
import ads.bridge.CallNode;

import java.util.ArrayList;

// A unit in its chain of parent units (kind 17), or a bridge with its class names (kind 18).
public final class AdUnitRegistry {
    public final int kind;
    public final Object slot;
    public final Object tracker;
    public final Object owner;
    public final Object names;
    public final boolean flag;

    public AdUnitRegistry(int kind, AdSlot slot, AdUnitRegistry parent) {
        this.kind = kind;
        this.slot = slot;
        this.tracker = parent;
        this.owner = null;
        this.names = null;
        this.flag = false;
    }

    public AdUnitRegistry(int kind, AdQualityBridge owner, ArrayList names, boolean flag) {
        this.kind = kind;
        this.slot = null;
        this.tracker = null;
        this.owner = owner;
        this.names = names;
        this.flag = flag;
    }

    // A unit's own function, else its parent units'.
    public final CallNode findFunction(String name) {
        for (AdUnitRegistry unit = this; unit != null; unit = (AdUnitRegistry) unit.tracker) {
            CallNode node = (CallNode) ((AdSlot) unit.slot).functions.get(name);
            if (node != null) {
                return node;
            }
        }
        return null;
    }

    public final AdSlot findSlot(String id) {
        return (AdSlot) ((AdSlot) this.slot).slots.get(id);
    }

    public final ArrayList getUnitNames() {
        return ((AdSlot) this.slot).names;
    }

    public final ArrayList getEvents() {
        return ((AdSlot) this.slot).events;
    }
}
