/*
 * Reads the elapsed-realtime and uptime clocks when constructed; the static initializer builds one
 * instance as soon as the class loads.
 */
package app.network;

import android.os.SystemClock;

import java.time.Duration;

public final class ElapsedClock {

  ElapsedClock() {
    SystemClock.elapsedRealtime();
    // Uptime since boot, in milliseconds.
    long uptimeMs = SystemClock.uptimeMillis();
    Duration bootDuration = Duration.ofMillis(uptimeMs);
    bootDuration.toMillis();
  }

  static {
    new ElapsedClock();
  }
}
