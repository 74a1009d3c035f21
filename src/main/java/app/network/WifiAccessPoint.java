/*
 * Snapshot of one scanned Wi-Fi access point. The constructor copies BSSID, level and frequency
 * from the ScanResult, derives a security type from its capability string, and flags whether this
 * is the network the device is connected to.
 */
package app.network;

import android.net.wifi.ScanResult;
import android.net.wifi.WifiInfo;
import android.text.TextUtils;

import java.util.Locale;

public final class WifiAccessPoint {
  final String bssid;
  final int level;
  final WifiSecurityType securityType;
  final boolean isConnected;
  final int frequency;

  public WifiAccessPoint(WifiInfo connectionInfo, ScanResult scanResult) {
    String bssid = scanResult.BSSID;
    String capabilities = scanResult.capabilities;
    int level = scanResult.level;
    int frequency = scanResult.frequency;
    WifiSecurityType securityType;
    // Null or empty capabilities give OTHER. Otherwise the uppercased string is tested in order
    // and the first match wins, with OTHER as the final default.
    if (TextUtils.isEmpty(capabilities)) {
      securityType = WifiSecurityType.OTHER;
    } else {
      Locale locale = Locale.getDefault();
      String upperCapabilities = capabilities.toUpperCase(locale);
      if (upperCapabilities.equals("") || upperCapabilities.equals("[IBSS]")) {
        securityType = WifiSecurityType.NONE;
      } else if (upperCapabilities.matches("")) {
        securityType = WifiSecurityType.PSK;
      } else if (upperCapabilities.matches("")) {
        securityType = WifiSecurityType.EAP;
      } else {
        securityType = WifiSecurityType.OTHER;
      }
    }
    // BSSIDs are compared case-insensitively; a null connection info or an empty BSSID means not
    // connected.
    boolean isConnected =
        connectionInfo != null
            && !TextUtils.isEmpty(bssid)
            && bssid.equalsIgnoreCase(connectionInfo.getBSSID());
    this.bssid = bssid;
    this.level = level;
    this.securityType = securityType;
    this.isConnected = isConnected;
    this.frequency = frequency;
  }
}
