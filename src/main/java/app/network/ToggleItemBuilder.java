/*
 * Builder for ToggleItem, seeded with its default instance; the byte constructor only delegates.
 */
package app.network;

public final class ToggleItemBuilder extends GeneratedBuilder {
    private ToggleItemBuilder() {
        super(ToggleItem.defaultInstance);
    }

    ToggleItemBuilder(byte unused) {
        this();
    }
}
