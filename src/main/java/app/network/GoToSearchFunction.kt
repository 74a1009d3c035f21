package app.network

/**
 * Action that goes to search.
 */
internal class GoToSearchFunction(
    private val storeMenu: StoreMenuFragment
) : () -> Unit {
    /**
     * Delegates to the fragment so navigation to search stays in one place.
     */
    override fun invoke() {
        storeMenu.goToSearch()
    }
}
