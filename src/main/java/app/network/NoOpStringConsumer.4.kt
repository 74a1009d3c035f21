/*
 * Provides a string callback that ignores its argument.
 */
package app.network

import kotlin.Unit

/**
 * As a Function1, an instance fits any (String) -> Unit parameter.
 */
class NoOpStringConsumer : Function1<String, Unit> {
    override fun invoke(value: String) {
        //no-op
    }
}
