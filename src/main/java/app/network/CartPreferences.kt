package app.network

import x.AppSettings

/**
 * The cart screen's stored choices: whether "select all" was left on. Kept in the app's stored
 * settings under a key chosen here (the sources give none).
 */
object CartPreferences {
    private const val KEY_CHECK_ALL = "CART_CHECK_ALL"

    fun fetchCheckAll(): Boolean = AppSettings.prefs.getBoolean(KEY_CHECK_ALL, false)

    fun saveCheckAll(value: Boolean) = AppSettings.prefs.putBoolean(KEY_CHECK_ALL, value)
}

/** The cart's stored choices, which SomeCartContainerViewModel reaches through its repository. */
val CartRepository.preferences: CartPreferences get() = CartPreferences
