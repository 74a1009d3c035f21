/*
 * A string callback that ignores its argument, for places that need a listener but no reaction.
 */
package app.network

import kotlin.Unit

internal object NoOpStringConsumer : (String) -> Unit {
    override fun invoke(p1: String) = Unit
}
