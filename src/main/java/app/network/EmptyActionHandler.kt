/*
 * A no-op callback for places that need an (Int, Store) handler.
 */
package app.network

class EmptyActionHandler : Function2<Int, Store, Unit> {
    // Ignores both arguments.
    override fun invoke(value: Int, store: Store) {
    }
}
