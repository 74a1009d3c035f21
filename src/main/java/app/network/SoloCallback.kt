package app.network

/**
 * Lambda callback for solo action.
 *
 * Forwards the Solo tab position to the provided callback when invoked.
 */
class SoloCallback(
    private val onTabSelect: (TabPosition2) -> Unit
) : () -> Unit {
    /**
     * Ignores any state and always reports TabPosition2.Solo.
     */
    override fun invoke() {
        onTabSelect(TabPosition2.Solo)
    }
}
