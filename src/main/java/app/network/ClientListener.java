/*
 * Callback pair notified when a client connects and disconnects.
 */
package app.network;

public interface ClientListener {
  void onConnected();
  void onDisconnected();
}
