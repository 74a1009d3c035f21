/*
 * Maps every selectable item to the same constant string.
 */
package app.network

class SelectedItemKey : Function1<ProductOptions.Selectable, Any> {
    override fun invoke(item: ProductOptions.Selectable) = "selected_item"
}
