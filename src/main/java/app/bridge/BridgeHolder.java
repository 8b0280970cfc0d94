/*
 * A final BridgeBase subclass that implements LayoutStatus and exposes one public, mutable
 * BridgeDelegate field.
 */
package app.bridge;

import base.BridgeBase;
import delegates.BridgeDelegate;
import status.LayoutStatus;

public final class BridgeHolder extends BridgeBase implements LayoutStatus {
    public BridgeDelegate delegate;
}
