/*
 * Orders scan results with the strongest signal first.
 */
package app.network;

import android.net.wifi.ScanResult;

import java.util.Comparator;

final class SignalStrengthComparator implements Comparator {
  static final SignalStrengthComparator INSTANCE = new SignalStrengthComparator();

  @Override
  public final int compare(Object o1, Object o2) {
    ScanResult p2 = (ScanResult) o2;
    ScanResult p1 = (ScanResult) o1;
    // With levels -40 and -70, this gives -70 - (-40) = -30, so the -40 result sorts first.
    return p2.level - p1.level;
  }

  private SignalStrengthComparator() {}
}
