/*
 * A NameCount callback that ignores its argument, for places that need some handler.
 */
package app.network

import kotlin.jvm.functions.Function1

class NoOpItemAction : Function1<NameCount, Unit> {
    override operator fun invoke(nameCount: NameCount) {
        // Intentionally does nothing.
    }
}
