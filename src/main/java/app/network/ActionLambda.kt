/*
 * Adapts a suspend block with a CoroutineScope receiver into a suspend function that takes the
 * scope as its argument.
 */
package app.network

import kotlinx.coroutines.CoroutineScope

internal class ActionLambda(
    private val function: suspend CoroutineScope.() -> Unit
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(coroutineScope: CoroutineScope) = coroutineScope.function()
}
