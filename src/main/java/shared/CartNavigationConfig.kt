package shared

/**
 * Which cart the app opens from the overseas cart's action bar: the cart container (SomeCartContainerActivity).
 * Nothing in the sources sets another; the older cart screen (SomeCartActivity) is a version that is not built.
 */
object CartNavigationConfig {
    @JvmStatic
    fun useNewNavigation(): Boolean = true
}
