/*
 * AutoCloseable channel: submit a request, or open an operation with a callback.
 */
package app.network;

public interface RequestChannel extends AutoCloseable {
    Object submit(ChannelRequest request);

    Object open(ChannelOperation operation, ChannelCallback callback);
}
