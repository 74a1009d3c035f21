/*
 * Passes the min and max range from SendLogOnScrollListener's onSendLogs unchanged to the
 * activity's uploadImpression.
 */
package net.dravonix.ssmarket.feature.some.zzim.presentation

import net.dravonix.ssmarket.core.recyclerviewbase.adapter.layoutmanager.FixedForAppBarGridLayoutManager
import net.dravonix.ssmarket.core.ui.recyclerview.listener.SendLogOnScrollListener

class ScrollLogListener(
    private val activity: SomeZzimActivity,
    recyclerLayoutManager: FixedForAppBarGridLayoutManager
) : SendLogOnScrollListener(recyclerLayoutManager) {
    override fun onSendLogs(min: Int, max: Int) {
        activity.uploadImpression(min, max)
    }
}
