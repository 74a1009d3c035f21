/*
 * Accepts a return response and ignores it, giving callers an empty handler.
 */
package net.dravonix.ssmarket.feature.some.csreturn.presentation.list.exchange

import app.network.ReturnResponse

class NoOpAction : suspend (ReturnResponse) -> Unit {

    override suspend operator fun invoke(response: ReturnResponse) {
    }
}
