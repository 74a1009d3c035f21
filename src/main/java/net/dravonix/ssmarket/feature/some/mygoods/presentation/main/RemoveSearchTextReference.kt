/*
 * Calls the activity's removeSearchText each time it is invoked, as a no-argument function.
 */
package net.dravonix.ssmarket.feature.some.mygoods.presentation.main

internal class RemoveSearchTextReference(
    private val receiver: SomeMyGoodsListActivity
) : Function0<Unit> {
    override fun invoke() {
        receiver.removeSearchText()
    }
}
