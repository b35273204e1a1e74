/*
 * BaseComponent subclass that passes 0 to the base constructor and adds nothing else.
 */
package ads.bridge;

import base.BaseComponent;

public final class DefaultBridgeSettings extends BaseComponent {
    public DefaultBridgeSettings() {
        super(0);
    }
}
