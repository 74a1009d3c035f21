/*
 * Forwards each min/max range that the base SendLogOnScrollListener reports through onSendLogs to
 * the fragment's updateRange.
 */
package net.dravonix.ssmarket.feature.some.storemenu.presentation.buildingstore

import androidx.recyclerview.widget.LinearLayoutManager
import net.dravonix.ssmarket.core.ui.recyclerview.listener.SendLogOnScrollListener

class SendLogScrollListener(
    manager: LinearLayoutManager,
    private val fragment: SomeBuildingStoreFragment,
) : SendLogOnScrollListener(
    manager,
)
{
    override fun onSendLogs(min: Int, max: Int) =
        fragment.updateRange(min, max)
}
