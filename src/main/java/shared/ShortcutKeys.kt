package shared

/**
 * The values the language screen hands to the launcher-shortcut update and the home-tabs reload
 * after a language change (SomeLanguageActivity). They are read through a hidden table that is not
 * part of this project, so each read stops here, saying so.
 */
object ShortcutKeys {
    @JvmStatic
    fun shortcutId(): String = throw UnsupportedOperationException("ShortcutKeys holds no table")

    @JvmStatic
    val touchY: String
        get() = throw UnsupportedOperationException("ShortcutKeys holds no table")

    @JvmStatic
    fun key(): Boolean = throw UnsupportedOperationException("ShortcutKeys holds no table")
}
