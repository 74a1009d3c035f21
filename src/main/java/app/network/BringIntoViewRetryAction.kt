/*
 * Suspend lambda that calls bringIntoView on its requester each time it is invoked.
 */
package app.network

import androidx.compose.foundation.relocation.BringIntoViewRequester

internal class BringIntoViewRetryAction(private val requester: BringIntoViewRequester) : suspend () -> Unit {
    override suspend fun invoke() = requester.bringIntoView()
}
