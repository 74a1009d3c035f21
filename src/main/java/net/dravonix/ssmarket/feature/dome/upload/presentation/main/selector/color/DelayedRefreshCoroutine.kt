/*
 * Coroutine body that turns refreshing on when the model allows it, after a bnf call with 500 and
 * a bmX check on the scope.
 */
package net.dravonix.ssmarket.feature.dome.upload.presentation.main.selector.color

import x.bmU
import x.bmX
import x.bnf

internal class DelayedRefreshCoroutine(
    private val model: DomeUploadColorSelectionViewModel
) : suspend (bmU) -> Unit {
    override suspend fun invoke(scope: bmU) {
        bnf.isValidPerfMetric(500)
        // When the bmX check fails, the body returns without touching the refreshing state.
        if (!bmX.isValidPerfMetric(scope)) return
        if (model.canRefresh) {
            model.setRefreshing(true)
        }
    }
}
