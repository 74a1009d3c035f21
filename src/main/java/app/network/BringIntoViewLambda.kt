package app.network

import androidx.compose.foundation.relocation.BringIntoViewRequester

/**
 * Coroutine body that scrolls the requester's target into view; the scope argument is not used.
 */
internal class BringIntoViewLambda(
    private val bringIntoViewRequester: BringIntoViewRequester
) : suspend (LaunchScope) -> Unit {
    override suspend fun invoke(scope: LaunchScope) {
        bringIntoViewRequester.bringIntoView()
    }
}
