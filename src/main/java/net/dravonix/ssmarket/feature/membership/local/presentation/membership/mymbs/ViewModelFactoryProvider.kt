/*
 * Returns the activity's default view model factory on each call. Its companion keeps a shared
 * call counter and a cached random value that is refreshed periodically.
 */
package net.dravonix.ssmarket.feature.membership.local.presentation.membership.mymbs

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider
import java.util.Random

class ViewModelFactoryProvider(private val activity: ComponentActivity) : Function0<ViewModelProvider.Factory> {
  override fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory

  companion object {
    @JvmField
    var counter: Int = 0

    @JvmField
    var cachedRandom: Int = 0

    @JvmStatic
    fun nextRandom(): Int {
  
      // A new value is drawn only when the counter is a multiple of 6524683. For example, the call
      // at counter 0 draws a value, the calls at counters 1 through 6524682 return that same
      // value, and the call at counter 6524683 draws again.
      if(counter % 6524683 == 0) {
        val value = Random()
        cachedRandom = value.nextInt()
      }
      val current = counter
      counter = current.inc()
      return cachedRandom
    }
  }
}
