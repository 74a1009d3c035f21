/*
 * Suspend function object that hides the list activity's loading frame and ignores the scope it is
 * given.
 */
package net.dravonix.ssmarket.feature.some.agency.presentation.list

import android.view.View
import kotlinx.coroutines.CoroutineScope

internal class HideFrameLambda(private val activity: SomeAgencyListActivity) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // GONE also removes the frame from layout, so it takes no space.
        activity.binding.loadingFrame.visibility = View.GONE
    }
}
