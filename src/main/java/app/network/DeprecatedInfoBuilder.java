/*
 * Builder whose package constructor seeds it with DeprecatedInfo's default instance.
 */
package app.network;

public final class DeprecatedInfoBuilder extends BuilderBase {
    DeprecatedInfoBuilder(byte b) {
        super(DeprecatedInfo.DEFAULT_INSTANCE);
    }

    private DeprecatedInfoBuilder() {
        super(null);
        throw null;
    }
}
