/*
 * A suspend function taking a coroutine scope that, when invoked, hides the fragment's select-all
 * guide card.
 */
package net.dravonix.ssmarket.feature.dome.orderlist.presentation.sto

import android.view.View
import kotlinx.coroutines.CoroutineScope

internal class HideProgressLambda(private val fragment: DomeOrderListSTOFragment) :
    suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // GONE, unlike INVISIBLE, also removes the card's layout space.
        fragment.binding.cvGuideForAllSelect.visibility = View.GONE
    }
}
