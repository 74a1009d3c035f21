/*
 * Hosts a bottom navigation bar over a fragment frame; the static helpers in the companion each
 * take the activity and act on its binding, view model and controllers. Wiring runs through
 * observeViewModel, which subscribes to the view model's message and chat data and starts a
 * collector coroutine, while startMainCoroutine raises the shared initialized flag and launches a
 * loader coroutine. Bottom menu titles are assigned by item position from common strings, and the
 * "Tab5" fragment is looked up by tag and added only if absent.
 */
package net.dravonix.ssmarket.view.some.main

import android.view.KeyEvent
import android.widget.ExpandableListView
import androidx.fragment.app.Fragment
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.bottomnavigation.BottomNavigationView
import net.dravonix.ssmarket.R
import net.dravonix.ssmarket.core.utils.analytics.fa.FAHelper
import net.dravonix.ssmarket.core.model.fcm.FCMChatData
import net.dravonix.ssmarket.core.utils.essential.common.getString as getCommonString
import net.dravonix.ssmarket.databinding.ActivitySomeMainBinding
import x.AlertDialogHelper
import x.BaseActivity3
import x.BannerController
import x.ChatRoomLauncher
import x.LifecycleOwner
import x.MainHelper
import x.NavigationHelper
import x.ShippingAddressController
import x.coroutineScope
import x.launch

class SomeMainActivity : BaseActivity3<ActivitySomeMainBinding>(), BottomNavigationView.c, BottomNavigationView.b {

    private var bannerController : BannerController ?= null
    private var currentFragment: Fragment? = null
    private var navigationHelper: NavigationHelper? = null
    /**
     * Stays null until assigned elsewhere; the activate and deactivate helpers do nothing while it
     * is null because of the safe call.
     */
    private var shippingAddressController: ShippingAddressController? = null
    private var offsetChangedListener: AppBarLayout.a? = null
    private var mainHelper: MainHelper? = null
    private var emptyResult: Void? = null

    companion object {
        private var decodeChars: CharArray? = null
        @JvmField
        var initialized = false

        /**
         * Only bottomPadding is compared with the tag, so with tag 24 a call (height 56,
         * bottomPadding 24) changes nothing, while (56, 32) stores 32 and sets the bottom padding
         * to 88.
         */
        private fun applyBottomPadding(activity: SomeMainActivity, height: Int, bottomPadding: Int) {
            // The tag holds the bottom padding applied last time
            if (activity.binding.paddingView.tag == null || bottomPadding != activity.binding.paddingView.tag as Int) {
                activity.binding.paddingView.tag = bottomPadding
                activity.binding.paddingView.setPadding(0,0,0, bottomPadding + height)
                activity.binding.paddingView.requestLayout()
            }
        }

        /**
         * Flips the toggle view's selection; pair it with syncSelectedState afterwards so the view
         * model receives the new value.
         */
        private fun toggleSelectedState(activity: SomeMainActivity) {
            val isSelected = activity.binding.toggleView.isSelected
            activity.binding.toggleView.isSelected = !isSelected
        }

        private fun syncSelectedState(activity: SomeMainActivity) {
            val isSelected = activity.binding.toggleView.isSelected
            activity.viewModel.updateSelected(isSelected)
        }

        /**
         * Both observers use the activity as lifecycle owner, and the AlphaCollector block runs in
         * that lifecycle's coroutine scope.
         */
        private fun observeViewModel(activity: SomeMainActivity) {
            val lifecycleOwner: LifecycleOwner = activity
            activity.viewModel.messageData.observe(lifecycleOwner, ObserverAdapter(SomeMainActivityClosure4(activity)))
            activity.viewModel.chatData.observe(lifecycleOwner, ObserverAdapter(SomeMainActivityClosure(activity)))
            lifecycleOwner.lifecycle.coroutineScope.launch(block = AlphaCollector(activity))
        }

        private fun showAlert(activity: SomeMainActivity, message: Any) {
            // Falls back to the common string when the message's text is empty; the dialog is
            // shown on requireActivity() with the flag true.
            val alertMessage = message.toString().ifEmpty { getCommonString(R.string.loc_text_1898) }
            AlertDialogHelper.showMessage(activity.requireActivity(), alertMessage, true)
        }

        private fun startViewModel(activity: SomeMainActivity) {
            activity.viewModel.startWith(activity.requireActivity())
        }

        private fun deactivateShippingAddressController(activity: SomeMainActivity) {
            activity.shippingAddressController?.setActive(false)
        }

        private fun activateShippingAddressController(activity: SomeMainActivity) {
            activity.shippingAddressController?.setActive(true)
        }

        private fun startMainCoroutine(activity: SomeMainActivity) {
            // The flag is raised before the launch, so it is already true before ViewModelLoader
            // starts running.
            initialized = true
            val lifecycleOwner: LifecycleOwner = activity
            lifecycleOwner.lifecycle.coroutineScope.launch(block = ViewModelLoader(activity))
        }

        private fun openFcmChatRoom(activity: SomeMainActivity, fcmData: Any?) {
            // The cast throws if fcmData is null or not FCMChatData; component1, component2 and
            // component5 are passed to the launcher in the order product, chat, user.
            val chatNoticeIdStr = (fcmData as FCMChatData).component1()
            val chatNoticeId = chatNoticeIdStr
            val userId = fcmData.component2()
            val prdtNoticeId = fcmData.component5()
            ChatRoomLauncher.openChatRoom(activity.requireActivity(), prdtNoticeId, chatNoticeId, userId, isFromPush = true)
            // The event name is decoded at runtime
            val packedPosition = ExpandableListView.getPackedPositionForChild(0, 0)
            val decodeKey = ((if (packedPosition < 0L) -1 else if (packedPosition == 0L) 0 else 1) + 109).toByte()
            val encodedChars = charArrayOf()
            val decodeLength = KeyEvent.keyCodeFromString("") + 20
            val decoded = arrayOfNulls<Any>(1)
            decodeString(decodeKey, encodedChars, decodeLength, decoded)
            // The cast assumes decodeString stored a String in slot 0 of the one-element array.
            FAHelper.sendEventActionSinsangTalk((decoded[0] as String).intern())
        }

        private fun onRefreshCategory(activity: SomeMainActivity) {
            activity.refreshCategory()
        }

        private fun onResetState(activity: SomeMainActivity) {
            activity.resetState()
        }

        private fun onCreateStoreCategoryTabGroup(activity: SomeMainActivity) {
            activity.createStoreCategoryTabGroup()
        }
    }

    /**
     * Positions 0 to 2 get their own titles and every other position, including 3, shares
     * loc_text_832.
     */
    private fun setMenuItemTitles() {
        val menu = binding.bottomNavigation.menu
        for (i in 0 until menu.size()) {
            val menuItem = menu.getItem(i)
            when(i) {
                0 -> {
                    menuItem.title = getCommonString(R.string.loc_text_3080)
                }
                1 -> {
                    menuItem.title = getCommonString(R.string.loc_text_2876)
                }
                2 -> {
                    menuItem.title = getCommonString(R.string.loc_text_837)
                }
                else -> {
                    menuItem.title = getCommonString(R.string.loc_text_832)
                }
            }
        }
    }

    /**
     * Unlike setMenuItemTitles, position 3 gets its own title here; only positions 4 and up fall
     * back to loc_text_832.
     */
    private fun refreshMenuItemTitles() {
        val menu = binding.bottomNavigation.menu
        for (i in 0 until menu.size()) {
            val menuItem = menu.getItem(i)
            when(i) {
                0 -> {
                    menuItem.title = getCommonString(R.string.loc_text_3080)
                }
                1 -> {
                    menuItem.title = getCommonString(R.string.loc_text_2876)
                }
                2 -> {
                    menuItem.title = getCommonString(R.string.loc_text_837)
                }
                3 -> {
                    menuItem.title = getCommonString(R.string.loc_text_1828)
                }
                else -> {
                    menuItem.title = getCommonString(R.string.loc_text_832)
                }
            }
        }
    }

    private fun showTab5Fragment() {
        val fragmentManager = supportFragmentManager
        val fragmentTransaction = supportFragmentManager.beginTransaction()
        // Looking the fragment up by tag first means repeated calls reuse the existing instance
        // instead of adding another one.
        this.navigationHelper = fragmentManager.findFragmentByTag("Tab5") as NavigationHelper?
        if (this.navigationHelper == null) {
            this.navigationHelper = NavigationHelper.newInstance()
            fragmentTransaction.doAddOp(
                R.id.frameview,
                navigationHelper!!,
                "Tab5",
                1
            )
        }
        // Runs for both a reused and a newly added fragment; commit schedules the transaction
        // rather than applying it immediately.
        fragmentTransaction.show(navigationHelper!!)
        fragmentTransaction.commit()
    }
}
