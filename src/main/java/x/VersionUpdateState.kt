package x

/**
 * Whether the server's must-update version changed since the last start (the intro sets it, the
 * main screens read it to show the update notice once).
 */
object VersionUpdateState {
    private var mustUpdateVersionChanged = false

    @JvmStatic
    fun isMustUpdateVersionChanged(): Boolean = mustUpdateVersionChanged

    @JvmStatic
    fun setMustUpdateVersionChanged(changed: Boolean) {
        mustUpdateVersionChanged = changed
    }
}
