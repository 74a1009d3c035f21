/*
 * A two-argument callback that takes an Int and a StoreItem2 and does nothing with them.
 */
package app.network

import kotlin.jvm.functions.Function2

class NoOpHandler : Function2<Int, StoreItem2, Unit> {
    override fun invoke(id: Int, item: StoreItem2) {
        // Ignores both arguments.
    }
}
