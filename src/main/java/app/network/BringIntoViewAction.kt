/*
 * Suspend lambda that asks its BringIntoViewRequester to scroll the target into view.
 */
package app.network

import androidx.compose.foundation.relocation.BringIntoViewRequester

internal class BringIntoViewAction(private val requester: BringIntoViewRequester) : suspend () -> Unit {
    override suspend fun invoke() = requester.bringIntoView()
}
