/*
 * Keeps the main screen's tab state and fragment fields, shows membership popups, and sends
 * several actions through an inherited dispatch call that takes integer values plus an argument
 * array. Instance methods mostly forward to mainViewModel. The companion helpers receive an
 * Array<Any?> whose first element is the activity, unpack it, and then act on that activity. The
 * membership dialogs change MembershipPopupSettings flags before dispatching onward.
 * observeLaunchAction connects loginProcessor so that responses reach onResponse and events reach
 * onMainEvent.
 */
package net.dravonix.ssmarket.feature.main.dome.presentation

import android.content.Context
import androidx.core.view.WindowCompat
import androidx.lifecycle.lifecycleScope
import app.network.ActivityListener
import common.ComposerKeys2
import app.network.DeviceIds
import app.network.DialogHelper
import app.network.DomeMainActivityBase
import common.DomeMainEvent
import app.network.DomeMainEventAction
import app.network.DomeMainLaunchAction
import app.network.DomeMyTradeListFragment
import app.network.DomeOrderListFragment
import app.network.IntSource
import app.network.IntroLauncher
import common.MembershipPopupSettings
import common.MyPageFragment
import app.network.NavigationModeReader
import app.network.PopupState
import app.network.ResponseMeta
import net.dravonix.ssmarket.core.ui.alert.CommonAlertDialogFragment
import net.dravonix.ssmarket.feature.dome.home.presentation.main.DomeHomeFragment

class DomeMainActivity : DomeMainActivityBase() {
    /**
     * Starts at 0; the fragment fields below start as null.
     */
    private var currentTabId: Int = 0
    private var orderListFragment: DomeOrderListFragment? = null
    private var myPageFragment: MyPageFragment? = null
    private var homeFragment: DomeHomeFragment? = null
    private var connectedSlot: Void? = null
    private var isTabMoved: Boolean = false
    private var myTradeListFragment: DomeMyTradeListFragment? = null
    private var pendingSlot: Void? = null
    /**
     * Owned by this activity and starts empty.
     */
    private val listeners: MutableList<ActivityListener> = mutableListOf()

    /**
     * If isShowMembershipEndInfoPopupV2 is set, the dispatch waits until the dialog's right button
     * is clicked; otherwise it runs at once. Both paths make the same dispatch call, with the
     * activity as the only element of args.
     */
    fun showMembershipEndPopup() {
        if (MembershipPopupSettings.isShowMembershipEndInfoPopupV2) {
            val supportFragmentManager = this.supportFragmentManager
            val activity = this
            CommonAlertDialogFragment.showForNormal(
                supportFragmentManager,
                true,
                false,
                "멤버십 종료 안내",
                "멤버십 서비스가 종료됩니다.",
                object : CommonAlertDialogFragment.CommonAlertDialogListener {
                    override fun onRightButtonClicked() {
                        val mainViewModel = activity.mainViewModel
                        with(mainViewModel) {
                            // Starts the join flow and handles its API result in the view model's
                            // scope, before isRated is cleared.
                            membershipRepository.joinFlow().onApiResultInViewModelScope()
                        }
                        MembershipPopupSettings.isRated = false
                        val args = arrayOf<Any?>(activity)
                        val key = IntSource.next()
                        val mode = NavigationModeReader.read()
                        // This is the same call as the fallback at the end of the method, so
                        // confirming the dialog leads to the same dispatch as having no dialog at
                        // all. The third value is the package name's length plus a constant.
                        dispatch(
                            -1154477589,
                            key,
                            (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                                .invoke(null) as Context).applicationContext.packageName.length + 1505559157,
                            1154477595,
                            NavigationModeReader.read(),
                            mode,
                            args
                        )
                    }
                })
            // Without this return, the immediate dispatch below would also run while the dialog is
            // still open.
            return
        }

        val args = arrayOf<Any?>(this)
        val key = IntSource.next()
        val mode = NavigationModeReader.read()
        dispatch(
            -1154477589,
            key,
            (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                .invoke(null) as Context).applicationContext.packageName.length + 1505559157,
            1154477595,
            NavigationModeReader.read(),
            mode,
            args
        )
    }

    /**
     * Draws three keys, then a fourth for the first parameter. The second and third keys are
     * passed in swapped order. The result must be a Boolean or the cast throws, and the dialog
     * appears only when it is true.
     */
    private fun refreshPopupState() {
        val noArgs = arrayOfNulls<Any>(0)
        val firstKey = ComposerKeys2.key()
        val secondKey = ComposerKeys2.key()
        val thirdKey = ComposerKeys2.key()
        if (MembershipPopupSettings.dispatch(
                ComposerKeys2.key(), noArgs, 2076236007, firstKey, thirdKey, secondKey, -2076236006
            ) as Boolean
        ) {
            DialogHelper.show(requireActivity())
        }
    }

    private fun observeCount() {
        val mainViewModel = this.mainViewModel
        mainViewModel.loadCount()
    }

    private fun observeIcon() {
        val mainViewModel = this.mainViewModel
        mainViewModel.loadIcon()
    }

    private fun loadListAction() {
        val mainViewModel = this.mainViewModel
        with(mainViewModel) {
            // loadList(true) returns a result that is handed to the view model, which handles it
            // in its own scope.
            listRepository.loadList(true).onApiResultInViewModelScope()
        }
    }

    private fun launchViewModelJob() {
        val mainViewModel = this.mainViewModel
        mainViewModel.startJob()
    }

    private fun updateStatusBarAppearance() {
        val controller = WindowCompat.getInsetsController(window, window.decorView)
        // true asks for dark status-bar icons, suited to a light background.
        controller.isAppearanceLightStatusBars = true
    }

    private fun observeLaunchAction() {
        // Because it runs in lifecycleScope, the launch is tied to this activity's lifecycle.
        loginProcessor.launch(
            lifecycleScope,
            DomeMainLaunchAction(this),
            DomeMainEventAction(),
            { response -> onResponse(this, response) },
            { event -> onMainEvent(this, event) }
        )
    }

    companion object {
        // Offers to resume an unfinished membership sign-up, otherwise continues with the regular flow.
        private fun startHonda(args: Array<Any?>): Any? {
            // args[0] must be a DomeMainActivity, or the cast throws.
            val activity = args[0] as DomeMainActivity
            if (MembershipPopupSettings.isJoinResumeAvailable() && MembershipPopupSettings.hasJoinInProgress()) {
                // The flag is cleared before the dialog is shown, so the resume prompt is offered
                // only once per pending sign-up.
                MembershipPopupSettings.updateJoinInProgress(false)
                val supportFragmentManager = activity.supportFragmentManager
                CommonAlertDialogFragment.showForCustomTextButton(
                    supportFragmentManager,
                    false,
                    false,
                    "신상 멤버십 가입중이셨네요",
                    "이어서 가입하시겠어요?\n가입 후 바로 혜택을 이용하실 수 있어요",
                    "다음에 할게요",
                    "가입할래요",
                    ResumeJoinDialogListener(activity)
                )
                // Returning here skips both the dispatch and refreshPopupState.
                return null
            }
            val dispatchArgs = arrayOf<Any?>(activity)
            val mode = NavigationModeReader.read()
            // The app's targetSdkVersion minus a constant, passed as the sixth value.
            val targetSdk = (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                .invoke(null) as Context).applicationContext.applicationInfo.targetSdkVersion - 2033547212
            dispatch(-406990613, mode, IntSource.next(), 406990626, IntSource.next(), targetSdk, dispatchArgs)
            // Runs only after the dispatch, so the popup check follows the regular flow.
            activity.refreshPopupState()
            return null
        }

        /**
         * Moves the holder to NEED_TO_SHOW_POPUP unless the current state is IS_DONE_SHOW_POPUP by
         * identity. A popup that was already shown is not queued again.
         */
        private fun checkPopupState(args: Array<Any?>): Any? {
            val activity = args[0] as DomeMainActivity
            if (activity.mainViewModel.popupStateHolder.getPopup().current() !== PopupState.IS_DONE_SHOW_POPUP) {
                val mainViewModel = activity.mainViewModel
                mainViewModel.popupStateHolder.next(PopupState.NEED_TO_SHOW_POPUP)
            }
            return null
        }

        // Applies the default arguments (bit 0: no list, bit 1: don't save) before saving.
        @Suppress("UNCHECKED_CAST")
        private fun saveListAction(args: Array<Any?>): Any? {
            val activity = args[0] as DomeMainActivity
            var list = args[1] as ArrayList<String>?
            val shouldSave = args[2] as Boolean
            val defaultsMask = (args[3] as Number).toInt()
            // Example: a mask of 3 gives a null list and save=false. A mask of 1 nulls only the
            // list and keeps shouldSave. A mask of 0 keeps both values as passed.
            if ((defaultsMask and 1) != 0) {
                list = null
            }
            val save = if ((defaultsMask and 2) != 0) false else shouldSave
            // The element order (activity, list, save) matches what savePendingList unpacks.
            val dispatchArgs = arrayOf<Any?>(activity, list, save)
            val mode = NavigationModeReader.read()
            val key = IntSource.next()
            dispatch(
                -531593686,
                mode,
                NavigationModeReader.read(),
                531593697,
                NavigationModeReader.read(),
                key,
                dispatchArgs
            )
            return null
        }

        @Suppress("UNCHECKED_CAST")
        private fun savePendingList(args: Array<Any?>): Any? {
            val activity = args[0] as DomeMainActivity
            val list = args[1] as ArrayList<String>?
            val shouldSave = args[2] as Boolean
            val mainViewModel = activity.mainViewModel
            mainViewModel.savePendingList(list, shouldSave)
            return null
        }

        /**
         * Returns Unit, not null, unlike the helpers above.
         */
        private fun startLoginProcess(args: Array<Any?>): Any? {
            val activity = args[0] as DomeMainActivity
            activity.loginProcessor.start(activity.requireActivity())
            return Unit
        }

        /**
         * The cast throws if args[0] is not a DomeMainEvent. If it passes, the event is dropped.
         */
        private fun ignoreMainEvent(args: Array<Any?>): Any? {
            args[0] as DomeMainEvent
            return Unit
        }

        @JvmStatic
        fun onResponse(activity: DomeMainActivity, response: ResponseMeta): Unit {
            val args = arrayOf<Any?>(MembershipPopupSettings)
            val firstKey = ComposerKeys2.key()
            val secondKey = ComposerKeys2.key()
            val thirdKey = ComposerKeys2.key()
            MembershipPopupSettings.dispatch(
                ComposerKeys2.key(), args, -1126603461, firstKey, thirdKey, secondKey, 1126603468
            )
            DeviceIds.load()
            activity.mainViewModel.refresher.refresh()
            IntroLauncher.launch(activity.requireActivity())
            return Unit
        }
    }
}
