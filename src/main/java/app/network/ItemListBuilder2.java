/*
 * Builder for ProfileConfig that passes bulk additions on to the message and exposes the message's
 * items as a read-only list.
 */
package app.network;

import java.util.Collections;
import java.util.List;

public final class ItemListBuilder2 extends GeneratedBuilder {
    ItemListBuilder2(byte marker) { super(ProfileConfig.DEFAULT_INSTANCE); }

    public final ItemListBuilder2 addAllItems(Iterable values) {
        onConnectionFailed();
        ((ProfileConfig) RemoteActionCompatParcelizer).addAllItems(values);
        return this;
    }

    public final List getItemsList() {
        // Returns a view, not a copy: later additions appear in it, and any call that would change
        // it throws UnsupportedOperationException.
        return Collections.unmodifiableList(
                ((ProfileConfig) RemoteActionCompatParcelizer).items);
    }
}
