/*
 * Builder for NameEntry, starting from its registered default instance.
 */
package app.network;

public final class NameEntryBuilder extends GeneratedBuilder {
    NameEntryBuilder(byte b) {
        this();
    }

    private NameEntryBuilder() {
        super(NameEntry.defaultInstance);
    }
}
