/*
 * Another StoreItem3 callback whose body ignores the item and returns Unit.
 */
package app.network

class PagerItemNoOpHandler : (StoreItem3) -> Unit {
    override fun invoke(item: StoreItem3) = Unit
}
