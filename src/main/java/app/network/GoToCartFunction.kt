package app.network

/**
 * Action that goes to the shopping cart.
 */
internal class GoToCartFunction(
    private val storeMenu: StoreMenuFragment
) : () -> Unit {
    /**
     * Delegates to the fragment so navigation to the cart stays in one place.
     */
    override fun invoke() {
        storeMenu.goToCart()
    }
}
