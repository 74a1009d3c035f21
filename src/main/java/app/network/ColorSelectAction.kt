/*
 * Makes a no-argument action that passes the item, cast to ColorGroupItem, to catcher.
 */
package app.network

internal fun ColorSelectAction(catcher: (ColorGroupItem) -> Unit, item: ColorNameProvider): () -> Unit {
	return { catcher(item as ColorGroupItem) }
}
