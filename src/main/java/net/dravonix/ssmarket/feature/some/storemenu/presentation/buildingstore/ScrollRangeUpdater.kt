/*
 * Reports the listener's current visible range to the fragment and records it as the listener's
 * stored min and max, skipping everything when no minimum position is known.
 */
package net.dravonix.ssmarket.feature.some.storemenu.presentation.buildingstore

import androidx.recyclerview.widget.RecyclerView.NO_POSITION

internal class ScrollRangeUpdater(
    private val fragment: SomeBuildingStoreFragment,
)
{
    fun update()
    {
        val listener = fragment.sendLogListener
        val currentMin = listener.getCurrentMin()
        val currentMax = listener.getCurrentMax()
        if (currentMin == NO_POSITION) return

        fragment.updateRange(currentMin, currentMax)

        listener.setMin(currentMin)
        listener.setMax(currentMax)
    }
}
