/*
 * Joins an index and an item's id with a colon, e.g. index 3 and id 7 give "3:7".
 */
package app.network

object IndexLabelFormatter : (Int, CategoryItem3) -> String {
    override fun invoke(index: Int, item: CategoryItem3): String = "$index:${item.id}"
}
