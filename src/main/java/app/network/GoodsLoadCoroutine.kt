/*
 * Suspend block that passes the result of contentOf(state) to payInfoSheet.show, in that order.
 */
package app.network

import kotlinx.coroutines.CoroutineScope

internal class GoodsLoadCoroutine(
    private val payInfoSheet: PayInfoSheet,
    private val state: GoodsUiStateHolder,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val target = contentOf(state)

        payInfoSheet.show(target)
    }
}
