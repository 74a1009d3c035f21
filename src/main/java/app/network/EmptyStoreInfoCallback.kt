/*
 * Takes a StoreInfo2 value and discards it with no effect.
 */
package app.network

class EmptyStoreInfoCallback : Function1<StoreInfo2, Unit> {
    override fun invoke(info: StoreInfo2) = Unit
}
