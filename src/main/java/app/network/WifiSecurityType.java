/*
 * Security categories assigned to a scanned Wi-Fi network from its capabilities.
 */
package app.network;

public enum WifiSecurityType {
  NONE,
  PSK,
  EAP,
  OTHER
}
