/*
 * A store-click callback that ignores both the store and index.
 */
package app.network

class EmptyBuildingAction : (StoreModel, Int) -> Unit {
    override fun invoke(store: StoreModel, index: Int) {
        // Intentionally does nothing.
    }
}
