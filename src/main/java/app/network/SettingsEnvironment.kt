package app.network

import dagger.hilt.internal.GeneratedComponentManager

/**
 * Where StringCipher takes its EncodedSettings from: the application's Hilt component when that
 * component hands them out (StringCipher.ModelProviderContract), else a local instance.
 */
object SettingsEnvironment {
    @JvmStatic
    fun useLocalSettings(): Boolean {
        val app = Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null)
        return (app as? GeneratedComponentManager<*>)?.generatedComponent() !is StringCipher.ModelProviderContract
    }
}
