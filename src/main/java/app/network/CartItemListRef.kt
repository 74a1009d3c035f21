package app.network

internal class CartItemListRef(
    private val receiver: StoreOrderCartFragment
) : (List<CartItem3>) -> Unit {
  override operator fun invoke(p1: List<CartItem3>): Unit {
    val first = DispatchToken.next()
    val second = DispatchToken.next()
    val third = DispatchToken.next()
    // Passes the receiver and the list through the fragment's static dispatcher.
    StoreOrderCartFragment.dispatch(-1262773186, 1262773193, second, DispatchToken.next(), first, third,
        arrayOf<Any?>(receiver, p1))
  }
}
