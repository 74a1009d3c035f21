/*
 * Republishes the selector channel key from ConfigSelectorDefaults as a public constant.
 */
package app.network;

public final class ConfigSelectorKeys {
  public static final ChannelKey selectorKey = ConfigSelectorDefaults.selectorKey;
}
