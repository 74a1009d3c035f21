package net.dravonix.ssmarket.feature.dome.orderlist.presentation.sto

import android.view.View

import x.UiCoroutineScope

internal class HideProgressLambda(private val fragment: DomeOrderListSTOFragment) :
    suspend (UiCoroutineScope) -> Unit {

    /**
     * Only hides the progress view; the scope is not used.
     */
    override suspend fun invoke(scope: UiCoroutineScope) {
        fragment.binding.cvGuideForAllSelect.visibility = View.GONE
    }
}
