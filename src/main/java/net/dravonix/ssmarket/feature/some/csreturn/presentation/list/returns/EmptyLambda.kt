/*
 * Suspend handler that accepts a return response and does nothing with it.
 */
package net.dravonix.ssmarket.feature.some.csreturn.presentation.list.returns

import app.network.ReturnResponse

class EmptyLambda : suspend (ReturnResponse) -> Unit {
    override suspend fun invoke(response: ReturnResponse) = Unit
}
