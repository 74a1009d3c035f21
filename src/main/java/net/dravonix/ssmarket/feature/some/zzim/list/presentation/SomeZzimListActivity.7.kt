/*
 * Hosts a recycler list of saved items and sends its taps to other screens, logging the click
 * first for folder management and image search. It also logs which items were shown. Most paths
 * read the view model through viewModel(): exposure logging uses the UI state and the screen
 * names, the pending item comes from the UI state, and the recent-input launch uses the search
 * query. Folder actions go through checkFolderAndRun, which runs a feature check in lifecycleScope
 * before acting. Static entry points in the companion take the activity from os[0] and use its
 * registered launchers. Static counters are updated as calls go through.
 */
package net.dravonix.ssmarket.feature.some.zzim.list.presentation

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.util.TypedValue
import androidx.activity.result.ActivityResultLauncher
import androidx.lifecycle.lifecycleScope
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.network.ActivityClassResolver
import app.network.AnalyticsLogger2
import app.network.AppUtils
import app.network.CartContainerNavigator
import app.network.ExposureLogger
import common.FeatureKey
import app.network.ImageSearchLauncher
import common.ItemDetailNavigator
import app.network.LoginLauncher3
import app.network.MainNavigator
import common.OpaqueValues
import app.network.RecentInputLauncher
import app.network.ResourceIds2
import common.SearchFilterAction
import common.SearchNavigator
import app.network.ToastUtil
import common.UserSession
import app.network.ZzimBaseActivity
import kotlinx.coroutines.launch
import net.dravonix.designsystem.component.`ChipSmallKt$$ExternalSyntheticLambda23`
import net.dravonix.ssmarket.core.ui.animation.ActivityAnimation
import net.dravonix.ssmarket.core.ui.recyclerview.listener.RecyclerListener
import net.dravonix.ssmarket.feature.some.zzim.list.presentation.adapter.SomeZzimListRecyclerAdapter

/**
 * The activity itself serves as the swipe-refresh listener and the recycler listener, so it takes
 * refresh and list callbacks without any separate listener objects.
 */
class SomeZzimListActivity :
    ZzimBaseActivity(),
    SwipeRefreshLayout.OnRefreshListener,
    RecyclerListener {

    private var stateFlag: Boolean = false
    private lateinit var adapter: SomeZzimListRecyclerAdapter
    private var storedValue: Int = 0
    private val folderTag: String
    /**
     * Already-registered launcher for the folder management screen; openFolderManagement launches
     * through it, so any result goes to the callback it was registered with.
     */
    private val folderManageLauncher: ActivityResultLauncher<Intent>
    /**
     * Launcher handed to RecentInputLauncher by launchRecentInput.
     */
    private val zzimLauncher: ActivityResultLauncher<Intent>
    private val viewModelLazy: Lazy<SomeZzimListViewModel>

    // logs page's exposure about product items
    private fun logExposure(first: Int, last: Int) {
        val next0 = branchState + 21
        branchCounter = next0 % 128
        // In edit mode the method returns before logging, so items shown while editing are never
        // counted as exposures.
        if (viewModel().uiState.current().isEditMode) {
            val next1 = branchState + 27
            branchCounter = next1 % 128
            return
        }
        // The current and past screen names come from the view model, and the whole adapter list
        // is passed along with first and last unchanged.
        val screenCurrent = viewModel().screenCurrent
        val screenPast = viewModel().screenPast
        val items = adapter.dataOfItems
        // The ExposureLogger key comes from decodeChars, which writes its result into decoded[0],
        // which is then interned. Its char and offset come from the running application's
        // targetSdkVersion, reached by reflection through ActivityThread.currentApplication.
        val nameChar = ((Class.forName("android.app.ActivityThread").getMethod("currentApplication")
            .invoke(null) as Context).applicationContext.applicationInfo.targetSdkVersion + 15783).toChar()
        val nameOffset = (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
            .invoke(null) as Context).applicationContext.applicationInfo.targetSdkVersion - 36
        val decoded = arrayOfNulls<Any>(1)
        decodeChars(charArrayOf(), charArrayOf(), nameChar, nameOffset, charArrayOf(), decoded)
        ExposureLogger.logItems(screenCurrent, screenPast, (decoded[0] as String).intern(), items, first, last)
        val next2 = branchState + 11
        branchCounter = next2 % 128
        if (next2 % 2 != 0) {
            val unused = 38 / 0
        }
    }

    /**
     * Opens the main screen from the host activity with argument 1L; both branches pick the same
     * host, so the counter values do not change what happens.
     */
    private fun openMainNavigation() {
        val next0 = branchState + 79
        branchCounter = next0 % 128
        val host = if (next0 % 2 != 0) {
            requireActivity()
        } else {
            requireActivity()
        }
        MainNavigator.open(host as Activity, 1L)
        val next1 = branchCounter + 101
        branchState = next1 % 128
        if (next1 % 2 == 0) {
            val unused = 27 / 0
        }
    }

    // checks the login state before continuing
    private fun handleLoginCheck() {
        val next0 = branchCounter + 43
        branchState = next0 % 128
        // A user who is not logged in gets a toast with loc_text_1256 and goes no further; the
        // flag passed to show differs with counter parity.
        if (!UserSession.isLoggedIn()) {
            val next1 = branchState + 27
            branchCounter = next1 % 128
            if (next1 % 2 != 0) {
                ToastUtil.show(AppUtils.getString(ResourceIds2.StringIds.loc_text_1256), true)
            } else {
                ToastUtil.show(AppUtils.getString(ResourceIds2.StringIds.loc_text_1256), false)
            }
            return
        }
        // The member status is compared with a decoded string. Its offset is 0, because
        // complexToFraction(0, 0, 0) returns 0, and its char depends on the length of a
        // two-character substring of a string resource.
        val status = UserSession.memberStatus()
        val statusChar = ((Class.forName("android.app.ActivityThread").getMethod("currentApplication")
            .invoke(null) as Context).applicationContext.resources
            .getString(net.dravonix.ssmarket.R.string.original).substring(0, 2).length + 6386).toChar()
        val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
        val statusOffset = if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1
        val decoded = arrayOfNulls<Any>(1)
        decodeChars(charArrayOf(), charArrayOf(), statusChar, statusOffset, charArrayOf(), decoded)
        // On a match, a toast with loc_text_2583 is shown and neither login nor cart is opened.
        if (status == (decoded[0] as String).intern()) {
            val next1 = branchCounter + 29
            branchState = next1 % 128
            ToastUtil.show(AppUtils.getString(ResourceIds2.StringIds.loc_text_2583), false)
            val next2 = branchState + 67
            branchCounter = next2 % 128
            if (next2 % 2 != 0) {
                throw NullPointerException()
            }
            return
        }
        // A pending verification goes to the login launcher instead of the cart.
        if (UserSession.isVerificationPending()) {
            LoginLauncher3.launch(requireActivity() as Activity)
            return
        }
        // Only a logged-in user who passes both checks reaches the cart container; the arguments
        // null, true, null and 10 are passed as they stand.
        CartContainerNavigator.openWithDefaults(CartContainerNavigator, requireActivity() as Activity, null, true, null, 10)
    }

    // open selected item detail
    private fun openPendingItem() {
        // With no pending target in the current UI state, the method returns and opens nothing.
        val item = viewModel().uiState.current().pendingTarget()
        if (item == null) {
            val next0 = branchCounter + 21
            branchState = next0 % 128
            if (next0 % 2 == 0) {
                val unused = 36 / 0
            }
            return
        }
        // Id, type and option of the pending target go to the detail screen unchanged.
        ItemDetailNavigator.open(requireActivity() as Activity, item.targetId, item.targetType, item.targetOption)
        val next1 = branchCounter + 125
        branchState = next1 % 128
        if (next1 % 2 == 0) {
            val unused = 17 / 0
        }
    }

    // logs the folder management click and opens folder management
    private fun trackFolderManage() {
        // Argument array for dispatchLog: the logger instance, the event name, three nulls and 14.
        // trackImageSearch uses the same layout with a parameter map and 6.
        val os = arrayOf<Any?>(AnalyticsLogger2.instance, "folderManage", null, null, null, 14)
        val opaque1 = `ChipSmallKt$$ExternalSyntheticLambda23`.opaqueInt()
        val opaque2 = `ChipSmallKt$$ExternalSyntheticLambda23`.opaqueInt()
        val opaque3 = `ChipSmallKt$$ExternalSyntheticLambda23`.opaqueInt()
        AnalyticsLogger2.dispatchLog(995536125, opaque2, opaque1,
            `ChipSmallKt$$ExternalSyntheticLambda23`.opaqueInt(), -995536122, os, opaque3)
        // The click is logged before the feature check, so it is recorded even when folder
        // management then does not open.
        checkFolderAndRun {
            openFolderManagement(this)
        }
        val next = branchCounter + 53
        branchState = next % 128
    }

    // logs the image search click and opens image search
    private fun trackImageSearch(id: Long, label: String, value: String) {
        val next0 = branchCounter + 87
        branchState = next0 % 128
        val os = arrayOfNulls<Any>(6)
        os[0] = AnalyticsLogger2.instance
        os[1] = "imageSearch"
        os[2] = null
        os[3] = null
        val keyChar = ((Class.forName("android.app.ActivityThread").getMethod("currentApplication")
            .invoke(null) as Context).applicationContext.resources
            .getString(net.dravonix.ssmarket.R.string.chademo_ev_connector_type).substring(0, 6).length + 44593).toChar()
        // codePointAt(9) needs a package name of at least ten chars, or it throws.
        val keyOffset = -8077379 + (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
            .invoke(null) as Context).applicationContext.packageName.codePointAt(9)
        val decoded = arrayOfNulls<Any>(1)
        decodeChars(charArrayOf(), charArrayOf(), keyChar, keyOffset, charArrayOf(), decoded)
        // The map has one entry, from the decoded key to the id as decimal text; id 42 gives "42".
        os[4] = hashMapOf((decoded[0] as String).intern() to id.toString())
        os[5] = 6
        val opaque1 = `ChipSmallKt$$ExternalSyntheticLambda23`.opaqueInt()
        val opaque2 = `ChipSmallKt$$ExternalSyntheticLambda23`.opaqueInt()
        val opaque3 = `ChipSmallKt$$ExternalSyntheticLambda23`.opaqueInt()
        AnalyticsLogger2.dispatchLog(995536125, opaque2, opaque1,
            `ChipSmallKt$$ExternalSyntheticLambda23`.opaqueInt(), -995536122, os, opaque3)
        val host = requireActivity() as Activity
        val args = arrayOf<Any?>(value)
        val opaque4 = OpaqueValues.nextOpaque()
        val opaque5 = OpaqueValues.nextOpaque()
        val opaque6 = OpaqueValues.nextOpaque()
        // The id and label pass through unchanged; value is first converted by
        // AppUtils.dispatchString.
        ImageSearchLauncher.open(host, id, label,
            AppUtils.dispatchString(opaque5, -906197767, 906197770, args, OpaqueValues.nextOpaque(), opaque6, opaque4) as String)
        val next1 = branchCounter + 113
        branchState = next1 % 128
        if (next1 % 2 == 0) {
            throw NullPointerException()
        }
    }

    // opens the search screen
    private fun sendSearch(id: Long, label: String, value: String) {
        val next0 = branchCounter + 1
        branchState = next0 % 128
        // Both branches make the same SearchNavigator.open call, with value converted by
        // dispatchString as in trackImageSearch.
        if (next0 % 2 == 0) {
            val host = requireActivity() as Activity
            val args = arrayOf<Any?>(value)
            val opaque1 = OpaqueValues.nextOpaque()
            val opaque2 = OpaqueValues.nextOpaque()
            val opaque3 = OpaqueValues.nextOpaque()
            SearchNavigator.open(host, id, label,
                AppUtils.dispatchString(opaque2, -906197767, 906197770, args, OpaqueValues.nextOpaque(), opaque3, opaque1) as String)
            val unused = 88 / 0
        } else {
            val host = requireActivity() as Activity
            val args = arrayOf<Any?>(value)
            val opaque1 = OpaqueValues.nextOpaque()
            val opaque2 = OpaqueValues.nextOpaque()
            val opaque3 = OpaqueValues.nextOpaque()
            SearchNavigator.open(host, id, label,
                AppUtils.dispatchString(opaque2, -906197767, 906197770, args, OpaqueValues.nextOpaque(), opaque3, opaque1) as String)
        }
        val next1 = branchState + 17
        branchCounter = next1 % 128
    }

    // runs the action only when the zzim folder feature is available
    private fun checkFolderAndRun(function: () -> Unit) {
        // The check runs in lifecycleScope, so this method returns before the action runs, and the
        // action is dropped if the scope is cancelled first.
        lifecycleScope.launch {
            if (viewModel().featureChecker.isAvailable(FeatureKey.ZZIM_FOLDER)) {
                function()
            } else {
                // When the feature is unavailable, onFeatureUnavailable gets this activity and the
                // action is skipped.
                onFeatureUnavailable(this@SomeZzimListActivity)
            }
        }
        val next = branchState + 25
        branchCounter = next % 128
        if (next % 2 != 0) {
            throw NullPointerException()
        }
    }

    /**
     * Static entry points and counters shared by every instance.
     */
    companion object {
        // branch counters updated on every call
        private var branchCounter: Int = 0
        /**
         * Each update stores a sum of non-negative values modulo 128, so from 0 both counters stay
         * in 0..127.
         */
        private var branchState: Int = 0
        private var branchSeed: Long = 0L

        /**
         * Resolves the folder management activity class by name at runtime, launches it through
         * folderManageLauncher, then plays the enter animation on the host.
         */
        fun openFolderManagement(activity: SomeZzimListActivity): Unit {
            val host = activity.requireActivity() as Activity
            val launcher = activity.folderManageLauncher
            launcher.launch(Intent(host as Context, ActivityClassResolver.resolve("net.dravonix.ssmarket.feature.some.zzim.foldermanagement.presentation.SomeZzimFolderManagementActivity")))
            ActivityAnimation.activityAnimateEnter(host)
            val next = branchCounter + 105
            branchState = next % 128
            return Unit
        }

        /**
         * os[0] must be a SomeZzimListActivity. The method logs searchFilter, then runs
         * SearchFilterAction only if the folder feature check passes, and returns null.
         */
        private fun openSearchFilter(os: Array<Any?>): Any? {
            val activity = os[0] as SomeZzimListActivity
            AnalyticsLogger2.logWithDefaults(AnalyticsLogger2.instance, "searchFilter", null, null, 6)
            activity.checkFolderAndRun(SearchFilterAction(activity))
            val next = branchState + 59
            branchCounter = next % 128
            if (next % 2 != 0) {
                throw NullPointerException()
            }
            return null
        }

        /**
         * Takes the current query from the view model's search state and opens the recent input
         * screen through zzimLauncher; os[0] must be a SomeZzimListActivity or the cast fails.
         */
        private fun launchRecentInput(os: Array<Any?>): Any? {
            val activity = os[0] as SomeZzimListActivity
            val next0 = branchCounter + 59
            branchState = next0 % 128
            val host = activity.requireActivity() as Activity
            val launcher = activity.zzimLauncher
            val query = activity.viewModel().searchState.flow().currentValue().query
            // The empty string, true, false, null and 96 are passed to launchWithDefaults as they
            // stand.
            RecentInputLauncher.launchWithDefaults(RecentInputLauncher.instance, host, launcher, query, "", true, false, null, 96)
            val next1 = branchCounter + 67
            branchState = next1 % 128
            return Unit
        }
    }
}
