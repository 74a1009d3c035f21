package app.network

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.provider.Settings
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import java.util.concurrent.atomic.AtomicInteger
import kotlin.coroutines.resume

/**
 * Runtime permissions: the notification permission (calls that take a context), the photo and
 * video permissions of the gallery screens (calls without one, read against the application),
 * and the camera. Requests suspend until the user answers and say whether access was given.
 * Before API 33 notifications need no permission. The encoded-key dispatch holds no table and
 * throws; instance is this helper.
 */
object NotificationPermissionHelper {
    @JvmField val instance: NotificationPermissionHelper = this

    private val requestCount = AtomicInteger()

    private val mediaPermissions: Array<String>
        get() = when {
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE -> arrayOf(
                Manifest.permission.READ_MEDIA_IMAGES,
                Manifest.permission.READ_MEDIA_VIDEO,
                Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED,
            )
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ->
                arrayOf(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO)
            else -> arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE)
        }

    private fun granted(context: Context, permission: String): Boolean =
        ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED

    // --- notifications ---

    @JvmStatic
    fun isGranted(context: Context): Boolean =
        Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU || granted(context, Manifest.permission.POST_NOTIFICATIONS)

    @JvmStatic fun hasPermission(context: Context): Boolean = isGranted(context)
    @JvmStatic fun checkPermission(context: Context): Boolean = isGranted(context)
    @JvmStatic fun hasNotificationPermission(context: Context): Boolean = isGranted(context)

    /** True when notifications are allowed; otherwise opens the app's notification settings. */
    @JvmStatic
    fun goToSettingIfPermissionDenied(activity: ComponentActivity): Boolean {
        if (isGranted(activity)) return true
        activity.startActivity(
            Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                .putExtra(Settings.EXTRA_APP_PACKAGE, activity.packageName)
        )
        return false
    }

    suspend fun awaitNotificationPermission(activity: ComponentActivity): Boolean {
        if (isGranted(activity)) return true
        return request(activity, arrayOf(Manifest.permission.POST_NOTIFICATIONS)).values.all { it }
    }

    // --- photos and videos ---

    /** Full access to the device's photos and videos. */
    @JvmStatic
    fun hasFullMediaAccess(): Boolean {
        val context = AppUtils.context
        return when {
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ->
                granted(context, Manifest.permission.READ_MEDIA_IMAGES) && granted(context, Manifest.permission.READ_MEDIA_VIDEO)
            else -> granted(context, Manifest.permission.READ_EXTERNAL_STORAGE)
        }
    }

    /** Access to the photos and videos the user picked only (API 34 and up). */
    @JvmStatic
    fun hasPartialMediaAccess(): Boolean =
        Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE && !hasFullMediaAccess() &&
            granted(AppUtils.context, Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED)

    @JvmStatic fun isGranted(): Boolean = hasFullMediaAccess()
    @JvmStatic fun hasPermission(): Boolean = hasFullMediaAccess()
    @JvmStatic fun isPartiallyGranted(): Boolean = hasPartialMediaAccess()
    @JvmStatic fun isRequired(): Boolean = hasPartialMediaAccess()
    @JvmStatic fun canRequest(): Boolean = hasPartialMediaAccess()
    @JvmStatic fun nonVip(): Boolean = hasPartialMediaAccess()

    /** Asks for the photo and video permissions; true when full or partial access was given. */
    suspend fun requestMediaPermission(activity: ComponentActivity): Boolean {
        if (hasFullMediaAccess()) return true
        request(activity, mediaPermissions)
        return hasFullMediaAccess() || hasPartialMediaAccess()
    }

    suspend fun requestMediaPermissions(activity: ComponentActivity): Boolean = requestMediaPermission(activity)
    suspend fun requestPermission(activity: ComponentActivity): Boolean = requestMediaPermission(activity)
    suspend fun request(activity: ComponentActivity): Boolean = requestMediaPermission(activity)
    suspend fun requestNotificationPermission(activity: ComponentActivity): Boolean = requestMediaPermission(activity)

    // --- camera ---

    suspend fun requestCameraPermission(activity: ComponentActivity): Boolean {
        if (granted(activity, Manifest.permission.CAMERA)) return true
        return request(activity, arrayOf(Manifest.permission.CAMERA)).values.all { it }
    }

    @JvmStatic
    fun dispatch(id: Any?, k1: Any?, k2: Any?, k3: Any?, k4: Any?, args: Array<out Any?>?, k5: Any?): Any? =
        AnalyticsSink.noTable(id)

    /** Launches the system permission dialog and suspends until it answers. */
    private suspend fun request(activity: ComponentActivity, permissions: Array<String>): Map<String, Boolean> =
        withContext(Dispatchers.Main.immediate) {
            suspendCancellableCoroutine { continuation ->
                val key = "NotificationPermissionHelper#" + requestCount.incrementAndGet()
                var launcher: ActivityResultLauncher<Array<String>>? = null
                launcher = activity.activityResultRegistry.register(
                    key, ActivityResultContracts.RequestMultiplePermissions()
                ) { result ->
                    launcher?.unregister()
                    if (continuation.isActive) continuation.resume(result)
                }
                continuation.invokeOnCancellation { launcher.unregister() }
                launcher.launch(permissions)
            }
        }
}
