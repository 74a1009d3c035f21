/*
 * Suspend block that opens the activity's sort-option bottom sheet, ignoring the scope it
 * receives: it makes the bottom container visible, then animates the sheet in.
 */
package net.dravonix.ssmarket.feature.common.gallerypick.common.presentation.main

import android.view.View
import kotlinx.coroutines.CoroutineScope

class GalleryPickActivityOnMenuItemClickClosure internal constructor(
    private val activity: GalleryPickActivity
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        activity.binding.apply {
            flSelectBottom.visibility = View.VISIBLE
            activity.sortOptionBottomSheet.animShow()
        }
    }
}
