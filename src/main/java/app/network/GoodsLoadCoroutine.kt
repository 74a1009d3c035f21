package app.network

import app.network.bNx

internal class GoodsLoadCoroutine(
    private val payInfoSheet: PayInfoSheet,
    private val state: GoodsUiStateHolder,
) : suspend (bNx) -> Unit {
    override suspend fun invoke(scope: bNx) {
        // The sheet content is taken from the state when the coroutine runs, not when it is built.
        val target = contentOf(state)

        payInfoSheet.show(target)
    }
}
