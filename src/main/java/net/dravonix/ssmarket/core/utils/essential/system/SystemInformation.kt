package net.dravonix.ssmarket.core.utils.essential.system

import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.telephony.TelephonyManager

/** Facts about this device and this app. */
object SystemInformation {
    /** The app's version name, e.g. "5.12.0"; empty when it cannot be read. */
    @JvmStatic
    fun getAppVersionName(context: Context): String = try {
        context.packageManager.getPackageInfo(context.packageName, 0).versionName.orEmpty()
    } catch (e: PackageManager.NameNotFoundException) {
        ""
    }

    /** The device's own phone number; empty without the permission or a SIM that tells it. */
    @SuppressLint("MissingPermission", "HardwareIds")
    @JvmStatic
    fun getPhoneNumber(context: Context): String = try {
        (context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager).line1Number.orEmpty()
    } catch (e: SecurityException) {
        ""
    }
}
