/*
 * Callback that takes a StoreItem4, ignores it and returns Unit.
 */
package app.network

import kotlin.Unit
import kotlin.jvm.functions.Function1

class EntryCallback : Function1<StoreItem4, Unit> {
    override operator fun invoke(item: StoreItem4): Unit = Unit
}
