/*
 * Builds a lazy-list key by calling key with an index and the item there.
 */
package net.dravonix.designsystem.internal.bottomsheet

internal class SingleSelectOptionKeyLambda(
    private val key: (index: Int, item: Any?) -> Any,
    private val items: List<Any?>,
) : (Int) -> Any {

    override fun invoke(p1: Int): Any {
        return key(p1, items[p1])
    }
}
