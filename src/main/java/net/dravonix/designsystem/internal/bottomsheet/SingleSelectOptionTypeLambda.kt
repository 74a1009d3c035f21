/*
 * Returns a null content type for any index, after items[p1] checks bounds.
 */
package net.dravonix.designsystem.internal.bottomsheet

internal class SingleSelectOptionTypeLambda(
    private val items: List<Any?>
) : (Int) -> Any? {

    override fun invoke(p1: Int): Any? {
        items[p1]
        return null
    }
}
