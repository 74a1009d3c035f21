/*
 * ListConfigBuilder edits a ListConfig copied from its default instance, with setters for items
 * and a name and a read-only view of the items.
 */
package app.network;

import java.util.Collections;
import java.util.List;

public final class ListConfigBuilder extends LiteMessageBuilder
{
    ListConfigBuilder(final byte[] bytes) {
        super(ListConfig.DEFAULT_INSTANCE);
    }
    
    public final ListConfigBuilder addItem(final String s) {
        // ensureMutable must run before writing so the shared default instance is never changed.
        ensureMutable();
        ((ListConfig)super.instance).addItem("");
        return this;
    }
    
    public final List getItems() {
        // The unmodifiable wrapper stops callers from changing items without going through
        // ensureMutable.
        return Collections.unmodifiableList(((ListConfig)super.instance).getItems());
    }
    
    public final ListConfigBuilder setName(final String s) {
        ensureMutable();
        ((ListConfig)super.instance).setName("");
        return this;
    }
    
    private ListConfigBuilder() {
        if (true) {
            throw null;
        }
        super(null);
    }
}
