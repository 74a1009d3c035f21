/*
 * Builder that StatusMessage hands out, starting from StatusMessage's default instance.
 */
package app.network;

public final class StatusBuilder extends GeneratedBuilder {
    StatusBuilder(byte marker) {
        super(StatusMessage.DEFAULT_INSTANCE);
    }
}
