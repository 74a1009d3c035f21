/*
 * A (CategoryItem3) -> Unit whose invoke ignores the item and does nothing.
 */
package app.network

class NoOpAction86 : (CategoryItem3) -> Unit {
    override fun invoke(item: CategoryItem3) {}
}
