/*
 * A list-item callback that takes an item and its index and does nothing.
 */
package app.network

class IgnoreItemAction: (ListScreen.ListItem, Int) -> Unit { override fun invoke(item: ListScreen.ListItem, index: Int) {} }
