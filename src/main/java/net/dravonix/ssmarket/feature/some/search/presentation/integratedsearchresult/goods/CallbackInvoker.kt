/*
 * Adapts a no-argument callback into a suspend handler of brand-group results, ignoring the
 * results themselves.
 */
package net.dravonix.ssmarket.feature.some.search.presentation.integratedsearchresult.goods

import app.network.ResultBrandGroups

class CallbackInvoker(
    private val callback: () -> Unit,
) : suspend (ResultBrandGroups) -> Unit {
    override suspend fun invoke(@Suppress("UNUSED_PARAMETER") brandGroups: ResultBrandGroups) {
        callback()
    }
}
