/*
 * Supplies the activity's default ViewModel factory. Its companion separately keeps a static call
 * counter that limits how often the device's mobile country code is read by reflection from the
 * current Application's configuration. Between reads, readMcc returns the cached value.
 */
package net.dravonix.ssmarket.feature.common.withdrawal.presentation.some

import android.content.Context
import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider
import java.lang.reflect.InvocationTargetException

class SomeMccProvider(
  private val activity: ComponentActivity,
) : () -> ViewModelProvider.Factory {
  override operator fun invoke(): ViewModelProvider.Factory {
    val factory = activity.defaultViewModelProviderFactory
    return factory
  }

  companion object {
    @JvmField
    var cachedMcc: Int = 0

    @JvmField
    var callCount: Int = 0

    // Re-reads the MCC from the current application only once every 9,831,983 calls.
    @JvmStatic
    @Throws(
      ClassNotFoundException::class,
      IllegalAccessException::class,
      NoSuchMethodException::class,
      InvocationTargetException::class,
    )
    fun readMcc(): Int {
      val count = callCount
      callCount = count + 1
      // A read happens only when the count before the increment is a multiple of 9,831,983. The
      // first call (count 0) reads, counts 1 to 9,831,982 return the cache, and count 9,831,983
      // reads again.
      if (count % 9_831_983 != 0) {
        return cachedMcc
      }
      // Any reflection failure propagates after the counter has already advanced, so later calls
      // keep returning the old cache until the next multiple.
      val activityThread = Class.forName("android.app.ActivityThread")
      val application = activityThread.getMethod("currentApplication").invoke(null)
      val context = application as Context
      cachedMcc = context.resources.configuration.mcc
      return cachedMcc
    }
  }
}
