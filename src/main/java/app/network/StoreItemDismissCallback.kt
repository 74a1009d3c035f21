/*
 * Callback that takes a StoreGroup, ignores it and returns Unit.
 */
package app.network

import kotlin.Unit
import kotlin.jvm.functions.Function1

class StoreItemDismissCallback : Function1<StoreGroup, Unit> {
    override operator fun invoke(group: StoreGroup): Unit = Unit
}
