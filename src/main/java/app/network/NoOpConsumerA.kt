/*
 * Consumer of StoreItem3 values that ignores every item it receives.
 */
package app.network

class NoOpConsumerA : (StoreItem3) -> Unit {

    override fun invoke(t: StoreItem3) {

    }
}
