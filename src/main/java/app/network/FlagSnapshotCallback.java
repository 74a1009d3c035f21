/*
 * Receives one snapshot's source number, version string, flag list and two boolean markers.
 */
package app.network;

import java.util.List;

public interface FlagSnapshotCallback {
  void onSnapshot(int source, String version, List flags, boolean actualTime, boolean fromCache);
}
