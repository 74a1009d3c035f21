/*
 * Hosts the main screen's five tab fragments in one container and switches among them by hiding
 * the visible one and adding or showing the selected one in a single fragment transaction. A tab
 * id is resolved to an ActionEntry. Its tag is used both to find an existing fragment in the
 * fragment manager and to add a new one, so each tab is backed by one reused instance. After each
 * switch the activity gets SomeMainViewModel through dispatch, records the tab index on its
 * tabNavigator, and then calls finishTabSwitch. Back presses return to the first tab before the
 * home fragment or a two-button alert dialog receives them, and touches hide the keyboard while an
 * EditText has focus.
 */
package net.dravonix.ssmarket.feature.main.some.presentation

import android.view.MotionEvent
import android.widget.EditText
import androidx.fragment.app.commit
import com.beust.klaxon.KlaxonException
import net.dravonix.designsystem.component.AlertDialog
import net.dravonix.designsystem.component.`ButtonSemiMediumKt$$ExternalSyntheticLambda11`
import net.dravonix.ssmarket.feature.some.orderlist.presentation.local.SomeOrderListViewModel_HiltModules
import app.network.ActionEntry
import app.network.AppUtils
import app.network.CategoryMenuController
import app.network.CrashlyticsLogger
import app.network.InjectingActivity
import app.network.HasEnabledState
import app.KeyboardHelper
import app.LocalizedStrings
import app.network.Logger
import app.network.MainNavigator
import app.MainResources
import app.network.SomeHomeFragment
import app.network.SomeMyPageFragment
import app.network.StoreMenuFragment
import app.TalkListFragment
import app.network.TextResources

class SomeMainActivity : InjectingActivity(), HasEnabledState {

    /**
     * Read on every selectTab call, both to resolve the clicked id and, through
     * getCurrentTabIndex, to find the tag of the fragment to hide. It must be assigned before the
     * first selection, or the lateinit read throws.
     */
    private lateinit var tabs: List<ActionEntry>
    /**
     * Each field holds the instance last found or created by selectTab, so later code reaches that
     * same object; for example, the back handler uses someHomeFragment.
     */
    private var someHomeFragment: SomeHomeFragment? = null
    private var someCategoryFragment: CategoryMenuController? = null
    private var someStoreMenuFragment: StoreMenuFragment? = null
    private var someMyPageFragment: SomeMyPageFragment? = null
    private var stalkFragment: TalkListFragment? = null

    /**
     * When true, the next STORE selection skips the extra dispatch that comes before the tab index
     * update. Every STORE selection leaves it false.
     */
    private var isStoreInit = false

    /**
     * Returns without logging or committing when the id matches no entry or the entry's tag is
     * null. Otherwise every hide, add and show step goes into one transaction.
     */
    private fun selectTab(tabId: Int) {
        Logger.d(TAG, "onTabChanged")
        val clickedTab = tabs.find { it.id == tabId } ?: return
        val tag = clickedTab.tag ?: return
        CrashlyticsLogger.log("SSM_MAIN", "TAB Name : $tag")
        // allowStateLoss lets the switch run after the activity state is saved, but such a
        // transaction may be lost on restore. The lambda only records operations, and the commit
        // is scheduled after it returns, so finishTabSwitch in each branch runs before the
        // fragments actually change.
        supportFragmentManager.commit(allowStateLoss = true) {
            // On the first selection no fragment has the current tag yet, so nothing is hidden. If
            // the clicked tab is already current, it is hidden here and shown again below in the
            // same transaction.
            val current = supportFragmentManager.findFragmentByTag(tabs[getCurrentTabIndex()].tag)
            current?.let { hide(it) }

            when (tag) {
                ActionEntry.HOME.tag -> {
                    // clearCurrentTab runs only when home is reached from another tab, never when
                    // home is reselected.
                    if (getCurrentTabIndex() != 0) {
                        clearCurrentTab()
                    }
                    // Looking the fragment up by tag, rather than trusting the field, reuses a
                    // fragment the manager restored after recreation instead of adding a
                    // duplicate. A fragment of another type under this tag would make the cast
                    // throw.
                    someHomeFragment =
                        supportFragmentManager.findFragmentByTag(tag) as SomeHomeFragment?
                    if (someHomeFragment == null) {
                        someHomeFragment = SomeHomeFragment.create()
                        add(MainResources.id.container, someHomeFragment!!, tag)
                    } else {
                        Logger.d(TAG, "someHomeFragment 재사용!")
                        show(someHomeFragment!!)
                    }
                    // Updates the current tab index on the main view model
                    val trailingSalt = SomeOrderListViewModel_HiltModules.KeyModule.dispatchSalt()
                    val leadingSalt = SomeOrderListViewModel_HiltModules.KeyModule.dispatchSalt()
                    val middleSalt = SomeOrderListViewModel_HiltModules.KeyModule.dispatchSalt()
                    (dispatch(
                        `ButtonSemiMediumKt$$ExternalSyntheticLambda11`.dispatchKey(), leadingSalt, 1260134354,
                        arrayOf<Any?>(this@SomeMainActivity), -1260134353, middleSalt, trailingSalt
                    ) as SomeMainViewModel).tabNavigator.setCurrentTab(0)
                    homeFragment@this@SomeMainActivity.finishTabSwitch()
                }
                ActionEntry.CATEGORY.tag -> {
                    someCategoryFragment =
                        supportFragmentManager.findFragmentByTag(tag) as CategoryMenuController?
                    if (someCategoryFragment == null) {
                        someCategoryFragment = CategoryMenuController.create()
                        add(MainResources.id.container, someCategoryFragment!!, tag)
                    } else {
                        Logger.d(TAG, "someCategoryFragment 재사용!")
                        show(someCategoryFragment!!)
                    }
                    // Category records index 1, and unlike home and talk it never calls
                    // clearCurrentTab.
                    val trailingSalt = SomeOrderListViewModel_HiltModules.KeyModule.dispatchSalt()
                    val leadingSalt = SomeOrderListViewModel_HiltModules.KeyModule.dispatchSalt()
                    val middleSalt = SomeOrderListViewModel_HiltModules.KeyModule.dispatchSalt()
                    (dispatch(
                        `ButtonSemiMediumKt$$ExternalSyntheticLambda11`.dispatchKey(), leadingSalt, 1260134354,
                        arrayOf<Any?>(this@SomeMainActivity), -1260134353, middleSalt, trailingSalt
                    ) as SomeMainViewModel).tabNavigator.setCurrentTab(1)
                    someCategoryFragment@this@SomeMainActivity.finishTabSwitch()
                }
                ActionEntry.STORE.tag -> {
                    someStoreMenuFragment =
                        supportFragmentManager.findFragmentByTag(tag) as StoreMenuFragment?
                    if (someStoreMenuFragment == null) {
                        someStoreMenuFragment = StoreMenuFragment.create()
                        add(MainResources.id.container, someStoreMenuFragment!!, tag)
                    } else {
                        Logger.d(TAG, "someStoreMenuFragment 재사용!")
                        show(someStoreMenuFragment!!)
                    }
                    // Skipped once while isStoreInit is set, then the flag is reset
                    if (!isStoreInit) {
                        // This call passes the activity together with 1 and -1, and its result is
                        // discarded, unlike the view model lookups around it.
                        val trailingKey = `ButtonSemiMediumKt$$ExternalSyntheticLambda11`.dispatchKey()
                        val leadingSalt = SomeOrderListViewModel_HiltModules.KeyModule.dispatchSalt()
                        val middleKey = `ButtonSemiMediumKt$$ExternalSyntheticLambda11`.dispatchKey()
                        dispatch(
                            `ButtonSemiMediumKt$$ExternalSyntheticLambda11`.dispatchKey(), leadingSalt, -114129508,
                            arrayOf<Any?>(this@SomeMainActivity, 1, -1), 114129520, middleKey, trailingKey
                        )
                    }
                    isStoreInit = false
                    // Store records index 2 whether or not the call above was skipped.
                    val trailingSalt = SomeOrderListViewModel_HiltModules.KeyModule.dispatchSalt()
                    val leadingSalt = SomeOrderListViewModel_HiltModules.KeyModule.dispatchSalt()
                    val middleSalt = SomeOrderListViewModel_HiltModules.KeyModule.dispatchSalt()
                    (dispatch(
                        `ButtonSemiMediumKt$$ExternalSyntheticLambda11`.dispatchKey(), leadingSalt, 1260134354,
                        arrayOf<Any?>(this@SomeMainActivity), -1260134353, middleSalt, trailingSalt
                    ) as SomeMainViewModel).tabNavigator.setCurrentTab(2)
                    storeMenuFragment@ this@SomeMainActivity.finishTabSwitch()
                }
                ActionEntry.TALK.tag -> {
                    // Like home, talk clears the current tab only when arriving from another tab,
                    // checked here against its own index 3.
                    if (getCurrentTabIndex() != 3) {
                        clearCurrentTab()
                    }
                    stalkFragment =
                        supportFragmentManager.findFragmentByTag(tag) as TalkListFragment?
                    if (stalkFragment == null) {
                        stalkFragment = TalkListFragment.create()
                        add(MainResources.id.container, stalkFragment!!, tag)
                    } else {
                        Logger.d(TAG, "stalkFragment 재사용!")
                        show(stalkFragment!!)
                    }
                    val trailingSalt = SomeOrderListViewModel_HiltModules.KeyModule.dispatchSalt()
                    val leadingSalt = SomeOrderListViewModel_HiltModules.KeyModule.dispatchSalt()
                    val middleSalt = SomeOrderListViewModel_HiltModules.KeyModule.dispatchSalt()
                    (dispatch(
                        `ButtonSemiMediumKt$$ExternalSyntheticLambda11`.dispatchKey(), leadingSalt, 1260134354,
                        arrayOf<Any?>(this@SomeMainActivity), -1260134353, middleSalt, trailingSalt
                    ) as SomeMainViewModel).tabNavigator.setCurrentTab(3)
                    talkFragment@ this@SomeMainActivity.finishTabSwitch()
                }
                ActionEntry.MY_PAGE.tag -> {
                    someMyPageFragment =
                        supportFragmentManager.findFragmentByTag(tag) as SomeMyPageFragment?
                    if (someMyPageFragment == null) {
                        someMyPageFragment = SomeMyPageFragment.create()
                        add(MainResources.id.container, someMyPageFragment!!, tag)
                    } else {
                        Logger.d(TAG, "someMyPageFragment 재사용!")
                        show(someMyPageFragment!!)
                    }
                    val tabTrailingSalt = SomeOrderListViewModel_HiltModules.KeyModule.dispatchSalt()
                    val tabLeadingSalt = SomeOrderListViewModel_HiltModules.KeyModule.dispatchSalt()
                    val tabMiddleSalt = SomeOrderListViewModel_HiltModules.KeyModule.dispatchSalt()
                    // Unlike the other branches, the index here comes from
                    // MainNavigator.defaultTabPosition() rather than a literal, so the value
                    // stored for my page follows that method.
                    val mainViewModel = dispatch(
                        `ButtonSemiMediumKt$$ExternalSyntheticLambda11`.dispatchKey(), tabLeadingSalt, 1260134354,
                        arrayOf<Any?>(this@SomeMainActivity), -1260134353, tabMiddleSalt, tabTrailingSalt
                    ) as SomeMainViewModel
                    mainViewModel.tabNavigator.setCurrentTab(MainNavigator.defaultTabPosition())
                    // The view model is fetched again through a second dispatch to hide the badge,
                    // so every selection of my page sets badge visibility to false.
                    val badgeTrailingSalt = SomeOrderListViewModel_HiltModules.KeyModule.dispatchSalt()
                    val badgeLeadingSalt = SomeOrderListViewModel_HiltModules.KeyModule.dispatchSalt()
                    val badgeMiddleSalt = SomeOrderListViewModel_HiltModules.KeyModule.dispatchSalt()
                    (dispatch(
                        `ButtonSemiMediumKt$$ExternalSyntheticLambda11`.dispatchKey(), badgeLeadingSalt, 1260134354,
                        arrayOf<Any?>(this@SomeMainActivity), -1260134353, badgeMiddleSalt, badgeTrailingSalt
                    ) as SomeMainViewModel).badgeCountVisible.setBadgeVisible(false)
                    finishTabSwitch()
                }

                else -> Unit
            }
        }
    }

    /**
     * Only adds a log line before the normal teardown.
     */
    override fun onDestroy() {
        Logger.d(TAG, "onDestroy")
        super.onDestroy()
    }

    /**
     * The handler has three outcomes. Any non-home tab goes back to tab 0. On home, the fragment
     * gets the first say through handleBackPressed. The dialog or the fragment's dispatch handles
     * the rest.
     */
    private fun registerBackPressed() {
        onBackPressedCallBack = {
            Logger.d(TAG, "onBackPressed")
            if (getCurrentTabIndex() != 0) {
                navigateToTab(0)
            } else if (someHomeFragment?.handleBackPressed() != false) {
                AppUtils.onBackPressedOnHome()
                // The two button labels, title and message come from LocalizedStrings. The choice
                // the user makes is handled by SomeMainActivityCacheClearListener, which receives
                // this activity.
                val cacheClearDialogBuilder =
                    AlertDialog.DoubleButtonAlertBuilder(this@SomeMainActivity)
                        .setTitle(LocalizedStrings.getString(TextResources.string.loc_text_1725))
                        .setMessage(LocalizedStrings.getString(TextResources.string.loc_text_1743))
                        .setButtonText(
                            LocalizedStrings.getString(TextResources.string.loc_text_2844),
                            LocalizedStrings.getString(TextResources.string.loc_text_3085)
                        )
                        .setAlertListener(SomeMainActivityCacheClearListener(this@SomeMainActivity))

                cacheClearDialogBuilder.build().show()
            } else {
                // Reached only when handleBackPressed returned false on a non-null fragment. That
                // fragment is then passed with 1L to the companion dispatch of SomeHomeFragment.
                someHomeFragment?.let { homeFragment ->
                    SomeHomeFragment.dispatch(
                        KlaxonException.onTransact(), -1973382510, KlaxonException.onTransact(),
                        arrayOf<Any?>(homeFragment, 1L),
                        KlaxonException.onTransact(), 1973382511, KlaxonException.onTransact()
                    )
                }
            }
        }
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // Runs for every touch, including touches on the focused field itself, before the event is
        // passed on.
        if (currentFocus is EditText) {
            KeyboardHelper.hideKeyboard(currentFocus)
        }
        // The Boolean from takeDispatchTouchEvent is returned as this method's result, which tells
        // the framework whether the event was consumed.
        return takeDispatchTouchEvent(ev)
    }
}
