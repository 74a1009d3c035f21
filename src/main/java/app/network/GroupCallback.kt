/*
 * Callback that takes a SaleItem2, ignores it and returns Unit.
 */
package app.network

import kotlin.Unit
import kotlin.jvm.functions.Function1

class GroupCallback : Function1<SaleItem2, Unit> {
    override operator fun invoke(item: SaleItem2): Unit = Unit
}
