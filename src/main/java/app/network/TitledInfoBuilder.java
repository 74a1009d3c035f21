/*
 * Builder whose package constructor seeds it with TitledInfo's default instance.
 */
package app.network;

public final class TitledInfoBuilder extends GeneratedBuilder {
    TitledInfoBuilder(byte b) {
        super(TitledInfo.DEFAULT_INSTANCE);
    }

    private TitledInfoBuilder() {
        super(null);
        throw null;
    }
}
