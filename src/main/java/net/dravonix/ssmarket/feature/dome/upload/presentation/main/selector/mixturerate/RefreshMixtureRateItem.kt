/*
 * Clears the rate of the ColorItem2 at the given row to an empty string, then redraws only that
 * row.
 */
package net.dravonix.ssmarket.feature.dome.upload.presentation.main.selector.mixturerate

import app.network.ColorItem2
import app.network.TypedValue2

internal fun DomeUploadMixtureRateActivity.refreshMixtureRateItem(
    item: TypedValue2,
    position: Int
) {
    (item.obj as ColorItem2).updateRate("")
    adapter.notifyItemChanged(position)
}
