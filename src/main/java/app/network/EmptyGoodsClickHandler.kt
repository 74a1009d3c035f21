/*
 * Click handler that ignores its item, used as the default.
 */
package app.network

class EmptyGoodsClickHandler : (StoreItem2) -> Unit {
    override operator fun invoke(item: StoreItem2) {}
}
