/*
 * Abstract handle whose subclasses supply a StringDecoder18 through select; the static key labels
 * it as a channel attribute.
 */
package app.network;

public abstract class ConfigSelectorHandle {
  public static final ChannelKey key = new ChannelKey("internal:io.grpc.config-selector");

  public abstract StringDecoder18 select();
}
