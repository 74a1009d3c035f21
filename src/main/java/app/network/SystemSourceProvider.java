/*
 * Returns Okio's file system backed by the host platform's real files.
 */
package app.network;

import okio.FileSystem;

public final class SystemSourceProvider {
  public static final FileSystem source() {
    return FileSystem.SYSTEM;
  }
}
