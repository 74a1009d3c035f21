/*
 * Callback that takes a list of SaleItem2, does nothing with it and returns Unit.
 */
package app.network

import kotlin.Unit
import kotlin.jvm.functions.Function1

class ListUpdateCallback : Function1<List<SaleItem2>, Unit> {
    override operator fun invoke(items: List<SaleItem2>): Unit = Unit
}
