/*
 * Callback for StoreItem3 that does nothing for any item.
 */
package app.network

class NoOpItemListener : (StoreItem3) -> Unit {

    override fun invoke(p1: StoreItem3): Unit = Unit
}
