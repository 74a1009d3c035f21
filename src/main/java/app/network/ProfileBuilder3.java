/*
 * Builder around EmptyMessage.DEFAULT_INSTANCE with no setters of its own.
 */
package app.network;

public final class ProfileBuilder3 extends GeneratedBuilder {
    ProfileBuilder3(byte unused) {
        super(EmptyMessage.DEFAULT_INSTANCE);
    }
}
