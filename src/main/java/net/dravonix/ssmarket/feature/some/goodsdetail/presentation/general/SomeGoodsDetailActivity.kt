/*
 * Runs eight coroutine blocks and shows a membership popup ad from observed view-model items, all
 * scoped to the activity lifecycle.
 */
package net.dravonix.ssmarket.feature.some.goodsdetail.presentation.general

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.launch
import net.dravonix.ssmarket.core.ui.ad.goodsdetail.bottomsheetad.popupad.SomeMembershipPopupAdFragment
import net.dravonix.ssmarket.core.utils.essential.common.Log

class SomeGoodsDetailActivity {
    private suspend fun observePopupAds() {
        // The block and everything launched in it are cancelled once the lifecycle falls below
        // CREATED, and this call returns only on destruction.
        lifecycle.repeatOnLifecycle(Lifecycle.State.CREATED) {
            // Each launch is a concurrent child of this scope, launched in this listed order
            // rather than numeric order.
            launch(block = goodsDetailBlock5)
            launch(block = goodsDetailBlock2)
            launch(block = goodsDetailBlock3)
            launch(block = goodsDetailBlock1)
            launch(block = goodsDetailBlock4)
            launch(block = goodsDetailBlock8)
            launch(block = goodsDetailBlock7)
            launch(block = goodsDetailBlock6)

            // 멤버십 팝업 광고 처리
            viewModel.someMembershipPopupAdItems.observe(requireActivity()) { items ->
                Log.e(TAG, "someMembershipPopupAdItems 도착!! : ${items.size}")
                // Every emission builds a new popup fragment from that list and shows it under the
                // same tag.
                SomeMembershipPopupAdFragment.newInstance(items).showAllowingStateLoss(supportFragmentManager, SomeMembershipPopupAdFragment.tag)
            }
        }
    }
}
