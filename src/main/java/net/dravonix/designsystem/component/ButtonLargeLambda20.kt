package net.dravonix.designsystem.component

import android.content.Context

/**
 * Calls defaultOnClick and returns its result, typed as Any?.
 */
class ButtonLargeLambda20 : Function0<Any?> {
  override fun invoke(): Any? {
    return defaultOnClick()
  }

  companion object {
    @JvmField
    var callCount: Int = 0

    @JvmField
    var cachedUiMode: Int = 0

    // Reads the application's UI mode via reflection on the first call and then
    // only once every 6544620 calls; otherwise returns the cached value.
    @JvmStatic
    fun currentUiMode(): Int {
      // callCount is read and incremented on every call. After Int.MAX_VALUE it wraps to negative,
      // and the remainder check still returns zero on exact multiples.
      val count = callCount
      val remainder = count % 6544620
      callCount = count + 1
      if (remainder != 0) {
        return cachedUiMode
      }
      // This throws if the reflective lookup fails or the result is not a Context.
      cachedUiMode = (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
          .invoke(null) as Context).resources.configuration.uiMode
      return cachedUiMode
    }
  }
}
