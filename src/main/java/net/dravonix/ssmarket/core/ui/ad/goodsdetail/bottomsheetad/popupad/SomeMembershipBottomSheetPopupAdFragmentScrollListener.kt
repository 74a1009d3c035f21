/*
 * Connects scroll-driven exposure logging to the fragment: the base listener, built on the given
 * GridLayoutManager, calls onSendLogs, which forwards the bounds.
 */
package net.dravonix.ssmarket.core.ui.ad.goodsdetail.bottomsheetad.popupad

import androidx.recyclerview.widget.GridLayoutManager

import net.dravonix.ssmarket.core.ui.recyclerview.listener.SendLogOnScrollListener

class SomeMembershipBottomSheetPopupAdFragmentScrollListener(private val fragment: SomeMembershipBottomSheetPopupAdFragment, manager : GridLayoutManager) : SendLogOnScrollListener(manager) {
    override fun onSendLogs(exposeMin: Int, exposeMax: Int) {
        // exposeMin and exposeMax are passed on in that order with no checks.
        fragment.uploadImpression(exposeMin, exposeMax)
    }
}
