/*
 * Hosts a five-tab bottom-navigation screen and keeps its badges in step with a badge stream.
 * observeBadges collects the "order" badge flow on lifecycleScope and writes each result into the
 * shared BadgeState before the badge and the action-bar alarm count are redrawn from it.
 * updateCartBadge and updateTabVisibility read that same BadgeState to style views. Address and
 * category updates are passed to child controllers only while those controllers are attached.
 */
package net.dravonix.ssmarket.view.some.main

import android.view.View
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.bottomnavigation.BottomNavigationView
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import net.dravonix.ssmarket.R
import net.dravonix.ssmarket.core.appbase.actionbar.ActionBarHelperHomeSome
import net.dravonix.ssmarket.core.utils.essential.common.dpToPx
import net.dravonix.ssmarket.core.utils.essential.common.isAlive
import net.dravonix.ssmarket.core.utils.essential.common.toSafeJson
import net.dravonix.ssmarket.core.utils.essential.toast.Toast
import net.dravonix.ssmarket.databinding.ActivitySomeMainBinding
import x.AppConfigHolder
import x.BadgeSettings
import x.BadgeState
import x.BadgeViewModel
import x.BaseActivity3
import x.MainComponent
import x.ResultState
import x.ShippingAddressController
import x.TabController

class SomeMainActivity : BaseActivity3(), BottomNavigationView.c,
    BottomNavigationView.b {

    companion object {
        @JvmField
        var debugMode = false
    }

    private var currentFragment: Fragment? = null
    private var shippingAddressController: ShippingAddressController? = null
    private var voidValue: Nothing? = null
    private var voidResult: Nothing? = null
    private var mainComponent: MainComponent? = null

    val badgeViewModel: BadgeViewModel by viewModels()

    private var tabController: TabController? = null
    private var appBarListener: AppBarLayout.a? = null

    /**
     * A tab's position in this list is the index selectTab takes, so index 2 is the cart tab.
     */
    private val tabIds = listOf(
        R.id.main,
        R.id.category,
        R.id.cart,
        R.id.order,
        R.id.mypage
    )

    private fun observeBadges() {
        // The flow is asked only for the "order" badge.
        val orderPayload = arrayListOf("order")
        badgeViewModel.observeBadgeFlow(orderPayload)
            .onEach { result ->
                when (result) {
                    // Loading and any other state leave the badge state untouched; only Success
                    // updates it.
                    ResultState.Loading -> Unit
                    is ResultState.Success -> {
                        val badge = result.data
                        // The JSON toast appears only when the KEY_SHOW_BADGE_COUNT_TOAST setting
                        // is true, and it defaults to false.
                        val isDebug = AppConfigHolder.config.value.settings.getBoolean("KEY_SHOW_BADGE_COUNT_TOAST", false)
                        if (isDebug) {
                            Toast.customToastShow(
                                badge.info.toSafeJson()
                            )
                        }
                        // The added amount is offset plus delta, so offset 2 and delta 3 call
                        // addCount(5). The count and max are set afterwards, so the values drawn
                        // below are read only after all three updates.
                        BadgeState.addCount(badge.info.offset.toInt() + badge.info.delta.toInt())
                        BadgeState.setCount(badge.info.count.toInt())
                        BadgeState.setMaxCount(badge.info.max.toInt())
                        maybeSetWindowSequenceNumber()
                        // The badge is drawn with the sum of the current count and the badge
                        // count.
                        BadgeState.showBadge(this, BadgeState.currentCount() + BadgeState.badgeCount())
                        (actionBarHelper as ActionBarHelperHomeSome).updateAlarmCount(BadgeState.currentCount())
                    }
                    else -> Unit
                }
            }
            .launchIn(lifecycleScope)
    }

    private fun selectTab(idx: Int) {
        // idx must be 0 to 4 or the list lookup throws.
        val targetId = tabIds[idx]
        // A tab that is already selected is not set again.
        if (binding.bottomNav.selectedItemId != targetId) {
            binding.bottomNav.selectedItemId = targetId
        }
    }

    private fun updateCartBadge() {
        val count = BadgeState.badgeCount()
        // A zero or negative count, or the hidden setting, removes the badge from layout.
        if (count <= 0 || BadgeSettings.isBadgeHidden()) {
            binding.badgeView.visibility = View.GONE
            return
        }

        binding.badgeView.visibility = View.VISIBLE
        // For example, 7 shows "7" on a circle with no padding, 42 shows "42" on a rounded
        // background with 4.5dp side padding, and 150 shows "99+".
        when {
            count < 10 -> {
                binding.badgeView.text = count.toString()
                binding.badgeView.setPadding(0, 0, 0, 0)
                binding.badgeView.setBackgroundResource(R.drawable.bg_circle_18dp_pink90)
            }
            count < 100 -> {
                binding.badgeView.text = count.toString()
                binding.badgeView.setPadding(
                    4.5f.dpToPx.toInt(), 0,
                    4.5f.dpToPx.toInt(), 0
                )
                binding.badgeView.setBackgroundResource(R.drawable.bg_radius_9_pink90_solid)
            }
            else -> {
                binding.badgeView.text = "99+"
                binding.badgeView.setPadding(
                    4.5f.dpToPx.toInt(), 0,
                    4.5f.dpToPx.toInt(), 0
                )
                binding.badgeView.setBackgroundResource(R.drawable.bg_radius_9_pink90_solid)
            }
        }
    }

    private fun updateTabVisibility() {
        binding.tabLabel.visibility = if (BadgeState.isTabVisible()) View.VISIBLE else View.GONE
    }

    private fun setShippingAddressId(addressId: Long) {
        // This does nothing while no controller is set.
        shippingAddressController?.setAddressId(addressId)
    }

    fun postShippingAddressUpdate(addressId: Int) {
        // The update is dropped when the controller is null, not added, or has no view yet.
        shippingAddressController?.takeIf { it.isAdded && it.view != null }?.postAddressUpdate(addressId)
    }

    fun postTabUpdate(category: Int) {
        // The update is dropped unless the controller exists and isAlive() returns true.
        tabController?.takeIf { it.isAlive() }?.postCategoryUpdate(category)
    }
}
