/*
 * The app's main screen. onCreate runs a fixed series of setup helpers and logs whether
 * notifications are enabled. It then starts the view model's initializer, opens any pending link
 * held in DeviceInfo3, and schedules delayed dialogs. The view model is fetched again and again
 * through invokeMember with keys from dispatchKey, and each result is cast to SomeMainViewModel.
 * Companion counters branchCounterA and branchCounterB are shared by every instance and kept
 * modulo 128, and the parity of their sums picks several branches. Link handling, screen changes
 * and onPause all read or write view-model flags or the home fragment's active state.
 */
package net.dravonix.ssmarket.feature.main.some.presentation

import android.content.Context
import android.net.Uri
import android.os.Bundle
import androidx.activity.viewModels
import androidx.core.app.NotificationManagerCompat
import androidx.lifecycle.lifecycleScope
import app.network.CoroutineLauncher
import app.network.DeviceInfo3
import app.network.DialogHelper
import app.network.ExternalLinkHandler
import app.network.Logger3
import app.network.CacheHelper
import app.network.SomeMyPageFragment
import app.network.ActionEntry
import app.network.InjectingActivity
import app.network.CategoryMenuController
import app.network.SomeHomeFragment
import app.network.TalkListFragment
import app.network.HasEnabledState
import app.network.MemoryProbeLambda
import app.network.PopupState
import app.network.PayJoinNavigator
import app.network.StartupFlags
import kotlinx.coroutines.Dispatchers
import net.dravonix.designsystem.component.`ButtonSemiMediumKt$$ExternalSyntheticLambda11`
import net.dravonix.ssmarket.R
import net.dravonix.ssmarket.feature.some.orderlist.presentation.local.SomeOrderListViewModel_HiltModules

class SomeMainActivity : InjectingActivity(), HasEnabledState {

    private var myPageFragment: SomeMyPageFragment? = null
    private var currentPosition = 0
    private var placeholder: Void? = null
    private var startupReady = false
    private var startupDone = false
    /**
     * Read by onScreenChange and onPause; when it is null, both skip the setActive toggle.
     */
    private var homeFragment: SomeHomeFragment? = null
    private var talkListFragment: TalkListFragment? = null
    private var categoryMenuController: CategoryMenuController? = null
    /**
     * Created lazily by the viewModels() delegate; the methods below reach the view model through
     * invokeMember instead and cast what it returns.
     */
    private val mainViewModel: SomeMainViewModel by viewModels()
    private val actionEntries: List<ActionEntry> = ArrayList()

    override fun onCreate(savedInstanceState: Bundle?) {
        // Every counter update takes the other counter plus a constant, modulo 128, so both stay
        // in 0..127; starting from A = 0, B becomes 83.
        branchCounterB = (branchCounterA + 83) % 128
        super.onCreate(savedInstanceState)

        setupMediaItem()

        // Asks NotificationManagerCompat whether this app may post notifications; the answer is
        // only logged under TAG and drives no branch.
        val isPermissionGranted = NotificationManagerCompat.from(requireActivity()).areNotificationsEnabled()
        Logger3.log(TAG, "알림 설정 상태 : $isPermissionGranted")

        setupSearchResultReceiver()
        setupMetadata()

        // Three keys are drawn before the call; ownerKey, taken first, is passed last, and
        // trailingKey is passed second to last.
        val ownerKey = SomeOrderListViewModel_HiltModules.KeyModule.dispatchKey()
        // Key derived from the length of a resource prefix of the running application
        val resourceKey = (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
            .invoke(null) as Context).applicationContext.resources
            .getString(R.string.gb_t_ev_connector_type).substring(0, 4).length - 341118560
        val trailingKey = SomeOrderListViewModel_HiltModules.KeyModule.dispatchKey()
        // The activity is passed as the only element of the argument array, and the returned value
        // is discarded.
        invokeMember(
            SomeOrderListViewModel_HiltModules.KeyModule.dispatchKey(),
            resourceKey,
            27328033,
            arrayOf<Any?>(this),
            -27328026,
            trailingKey,
            ownerKey
        )
        setupExtraBinderReceiver()

        // Resolves the screen's view model through the member dispatcher
        val modelOwnerKey = SomeOrderListViewModel_HiltModules.KeyModule.dispatchKey()
        val modelKey = SomeOrderListViewModel_HiltModules.KeyModule.dispatchKey()
        val modelTrailingKey = SomeOrderListViewModel_HiltModules.KeyModule.dispatchKey()
        (invokeMember(
            `ButtonSemiMediumKt$$ExternalSyntheticLambda11`.selectorKey(),
            modelKey,
            1260134354,
            arrayOf<Any?>(this),
            -1260134353,
            modelTrailingKey,
            modelOwnerKey
        ) as SomeMainViewModel).initializer.start()
        // Runs only after the initializer above has been started, since the cast and start call
        // complete before this line.
        setupItemReceiver()

        setupConnectionCallback()

        // The join-request flag opens the pay join screen once, then is reset to false, so a later
        // onCreate does not navigate again.
        if (appPreferences().getBoolean("KEY_IS_SINSANGPAY_JOIN_REQUEST", false)) {
            PayJoinNavigator.navigate(requireActivity())
            appPreferences().putBoolean("KEY_IS_SINSANGPAY_JOIN_REQUEST", false)
        }

        // Cache setup runs on the IO dispatcher only on a fresh start, not when the activity is
        // rebuilt from saved state.
        if (savedInstanceState == null) {
            CoroutineLauncher.launch(lifecycleScope, Dispatchers.IO) {
                CacheHelper.initialize(requireActivity())
            }
            // Continuing the example at the top of onCreate, B = 83 gives A = (83 + 13) % 128 =
            // 96.
            branchCounterA = (branchCounterB + 13) % 128
        }

        // Pending links are handled before the review popup and the two-second tasks are
        // scheduled.
        handleSinDpVersionIfNeeded()

        // When StartupFlags.invoke() returns false, the review popup is shown right away on this
        // activity.
        if (!StartupFlags.invoke()) {
            branchCounterB = (branchCounterA + 35) % 128
            reviewPopup().show(this)
        }

        // The startup coroutine object runs two seconds after onCreate posts it.
        postDelay(2000L, SomeMainActivityStartupCoroutine())

        val probeArgs = arrayOfNulls<Any>(0)
        val firstProbeKey = MemoryProbeLambda.probeKey()
        val secondProbeKey = MemoryProbeLambda.probeKey()
        val thirdProbeKey = MemoryProbeLambda.probeKey()
        // evaluate gets an empty argument array and four probe keys, with the second and third
        // passed in swapped order; its result must be a Boolean or the cast throws
        // ClassCastException.
        if (StartupFlags.evaluate(
                MemoryProbeLambda.probeKey(),
                probeArgs,
                2076236007,
                firstProbeKey,
                thirdProbeKey,
                secondProbeKey,
                -2076236006
            ) as Boolean
        ) {
            // The dialog follows the same two-second delay as the startup task.
            postDelay(2000L) {
                DialogHelper.show(requireActivity())
            }
        }
    }

    /**
     * Asks the view model for its current popup state, and sets NEED_TO_SHOW_POPUP whenever that
     * state is anything other than IS_DONE_SHOW_POPUP.
     */
    private fun updatePopupState() {
        val counter = branchCounterA + 45
        branchCounterB = counter % 128
        // Example: A = 1 gives 46, which is even, so B becomes 46 and the popup state is checked.
        if (counter % 2 == 0) {
            val ownerKey = SomeOrderListViewModel_HiltModules.KeyModule.dispatchKey()
            val modelKey = SomeOrderListViewModel_HiltModules.KeyModule.dispatchKey()
            val trailingKey = SomeOrderListViewModel_HiltModules.KeyModule.dispatchKey()
            if ((invokeMember(
                    `ButtonSemiMediumKt$$ExternalSyntheticLambda11`.selectorKey(),
                    modelKey,
                    1260134354,
                    arrayOf<Any?>(this),
                    -1260134353,
                    trailingKey,
                    ownerKey
                ) as SomeMainViewModel).popupStateHolder.flow().current() != PopupState.IS_DONE_SHOW_POPUP
            ) {
                // With B = 46, next is 105, so A becomes 105; the odd value takes the path below
                // that fetches the view model and updates the state.
                val next = branchCounterB + 59
                branchCounterA = next % 128
                val nextOwnerKey = SomeOrderListViewModel_HiltModules.KeyModule.dispatchKey()
                if (next % 2 == 0) {
                    val nextModelKey = SomeOrderListViewModel_HiltModules.KeyModule.dispatchKey()
                    val nextTrailingKey = SomeOrderListViewModel_HiltModules.KeyModule.dispatchKey()
                    val model = invokeMember(
                        `ButtonSemiMediumKt$$ExternalSyntheticLambda11`.selectorKey(),
                        nextModelKey,
                        1260134354,
                        arrayOf<Any?>(this),
                        -1260134353,
                        nextTrailingKey,
                        nextOwnerKey
                    ) as SomeMainViewModel
                    model.popupStateHolder.update(PopupState.NEED_TO_SHOW_POPUP)
                    throw NullPointerException()
                }
                val nextModelKey = SomeOrderListViewModel_HiltModules.KeyModule.dispatchKey()
                val nextTrailingKey = SomeOrderListViewModel_HiltModules.KeyModule.dispatchKey()
                val model = invokeMember(
                    `ButtonSemiMediumKt$$ExternalSyntheticLambda11`.selectorKey(),
                    nextModelKey,
                    1260134354,
                    arrayOf<Any?>(this),
                    -1260134353,
                    nextTrailingKey,
                    nextOwnerKey
                ) as SomeMainViewModel
                model.popupStateHolder.update(PopupState.NEED_TO_SHOW_POPUP)
            }
            return
        }
        val ownerKey = SomeOrderListViewModel_HiltModules.KeyModule.dispatchKey()
        val modelKey = SomeOrderListViewModel_HiltModules.KeyModule.dispatchKey()
        val trailingKey = SomeOrderListViewModel_HiltModules.KeyModule.dispatchKey()
        (invokeMember(
            `ButtonSemiMediumKt$$ExternalSyntheticLambda11`.selectorKey(),
            modelKey,
            1260134354,
            arrayOf<Any?>(this),
            -1260134353,
            trailingKey,
            ownerKey
        ) as SomeMainViewModel).popupStateHolder.flow().current()
        throw NullPointerException()
    }

    /**
     * Handles at most one pending link per call. pendingUri is tried first, then a pendingLink
     * containing "type="; only when neither applies does the method fall through to
     * updatePopupState.
     */
    private fun handleSinDpVersionIfNeeded() {
        val counter = branchCounterA + 35
        branchCounterB = counter % 128
        val hasPendingUri = if (counter % 2 != 0) {
            val length = DeviceInfo3.pendingUri.length
            64 / 0
            length > 0
        } else {
            DeviceInfo3.pendingUri.length > 0
        }
        // An empty pendingUri skips this branch; once opened, the uri is cleared to empty so a
        // later call does not open it again.
        if (hasPendingUri) {
            val uri = Uri.parse(DeviceInfo3.pendingUri)
            ExternalLinkHandler.open(this, uri)
            DeviceInfo3.pendingUri = ""
            // The view model's linkHandled flag is set 300 ms after the link is opened, not at the
            // same moment.
            postDelay(300L) {
                val ownerKey = SomeOrderListViewModel_HiltModules.KeyModule.dispatchKey()
                val modelKey = SomeOrderListViewModel_HiltModules.KeyModule.dispatchKey()
                val trailingKey = SomeOrderListViewModel_HiltModules.KeyModule.dispatchKey()
                (invokeMember(
                    `ButtonSemiMediumKt$$ExternalSyntheticLambda11`.selectorKey(),
                    modelKey,
                    1260134354,
                    arrayOf<Any?>(this@SomeMainActivity),
                    -1260134353,
                    trailingKey,
                    ownerKey
                ) as SomeMainViewModel).linkHandled = true
            }
            return
        }
        // A non-empty pendingLink without "type=" opens nothing and falls through to the popup
        // update.
        if (DeviceInfo3.pendingLink.isNotEmpty()) {
            branchCounterB = (branchCounterA + 27) % 128
            if (DeviceInfo3.pendingLink.contains("type=")) {
                val uri = Uri.parse(DeviceInfo3.pendingLink)
                ExternalLinkHandler.open(this, uri)
                // The link is replaced by the COMPLETE marker; that marker holds no "type=", so a
                // second call skips this branch.
                if (DeviceInfo3.pendingLink != "COMPLETE") {
                    branchCounterA = (branchCounterB + 117) % 128
                    DeviceInfo3.pendingLink = "COMPLETE"
                }
                postDelay(300L) {
                    val ownerKey = SomeOrderListViewModel_HiltModules.KeyModule.dispatchKey()
                    val modelKey = SomeOrderListViewModel_HiltModules.KeyModule.dispatchKey()
                    val trailingKey = SomeOrderListViewModel_HiltModules.KeyModule.dispatchKey()
                    (invokeMember(
                        `ButtonSemiMediumKt$$ExternalSyntheticLambda11`.selectorKey(),
                        modelKey,
                        1260134354,
                        arrayOf<Any?>(this@SomeMainActivity),
                        -1260134353,
                        trailingKey,
                        ownerKey
                    ) as SomeMainViewModel).linkHandled = true
                }
                return
            }
        }
        // Reached only when no link was opened in this call.
        updatePopupState()
        branchCounterA = (branchCounterB + 25) % 128
    }

    /**
     * Calls the base class first. For a non-null current screen name, it sets the home fragment's
     * active state by counter parity. If the view model asks for a refresh and the screen matches
     * the listed name, it refreshes and clears that request.
     */
    override fun onScreenChange(
        screenNameCurrent: String?,
        screenCodeCurrent: String?,
        screenNamePast: String?,
        screenCodePast: String?
    ) {
        super.onScreenChange(
            screenNameCurrent,
            screenCodeCurrent,
            screenNamePast,
            screenCodePast
        )
        screenNameCurrent?.let {
            val homeFragment = this.homeFragment
            if (homeFragment != null) {
                val counter = branchCounterB + 33
                branchCounterA = counter % 128
                // Example: B = 10 gives 43, which is odd, so the home fragment is set active.
                if (counter % 2 == 0) {
                    homeFragment.setActive(false)
                } else {
                    homeFragment.setActive(true)
                }
            }

            val ownerKey = SomeOrderListViewModel_HiltModules.KeyModule.dispatchKey()
            val modelKey = SomeOrderListViewModel_HiltModules.KeyModule.dispatchKey()
            val trailingKey = SomeOrderListViewModel_HiltModules.KeyModule.dispatchKey()
            if ((invokeMember(
                    `ButtonSemiMediumKt$$ExternalSyntheticLambda11`.selectorKey(),
                    modelKey,
                    1260134354,
                    arrayOf<Any?>(this),
                    -1260134353,
                    trailingKey,
                    ownerKey
                ) as SomeMainViewModel).needsRefresh
            ) {
                val counter = branchCounterB + 1
                branchCounterA = counter % 128
                if (counter % 2 == 0) {
                    throw NullPointerException()
                }
                // For any other screen name, needsRefresh stays true, so the refresh waits until
                // this screen is reached.
                if (it == "소매_상품목록_전체신상") {
                    branchCounterB = (branchCounterA + 71) % 128
                    // needsRefresh is cleared only after the refresh, so later screen changes do
                    // not refresh again until it is set once more.
                    refreshOnScreenChange()
                    val nextOwnerKey = SomeOrderListViewModel_HiltModules.KeyModule.dispatchKey()
                    val nextModelKey = SomeOrderListViewModel_HiltModules.KeyModule.dispatchKey()
                    val nextTrailingKey = SomeOrderListViewModel_HiltModules.KeyModule.dispatchKey()
                    (invokeMember(
                        `ButtonSemiMediumKt$$ExternalSyntheticLambda11`.selectorKey(),
                        nextModelKey,
                        1260134354,
                        arrayOf<Any?>(this),
                        -1260134353,
                        nextTrailingKey,
                        nextOwnerKey
                    ) as SomeMainViewModel).needsRefresh = false
                }
            }
        }
    }

    /**
     * Calls super.onPause first, then sets the home fragment active or inactive by the parity of B
     * + 61; a null fragment ends the method early.
     */
    override fun onPause() {
        val counter = branchCounterA + 1
        branchCounterB = counter % 128
        super.onPause()
        val homeFragment = this.homeFragment
        if (counter % 2 != 0) {
            14 / 0
        }
        if (homeFragment == null) {
            return
        }
        val next = branchCounterB + 61
        branchCounterA = next % 128
        // Example: B = 4 gives 65, which is odd, so setActive(false) runs and A becomes 65.
        if (next % 2 == 0) {
            homeFragment.setActive(true)
        } else {
            homeFragment.setActive(false)
        }
    }

    /**
     * These fields live in the companion, so every instance of the activity shares them, and they
     * keep their values when the activity is recreated in the same process.
     */
    companion object {
        private var stateSeed: Long = 0
        private var stateKey = 0
        private var branchCounterB = 0
        private var branchCounterA = 0
    }
}
