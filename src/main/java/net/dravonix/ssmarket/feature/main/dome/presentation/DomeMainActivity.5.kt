/*
 * Hosts a tabbed main screen that shows one fragment at a time in the main container, switching by
 * tab id through onTabChanged, which hides the current tab's fragment and adds or re-shows the
 * chosen one in a single transaction. It also routes push-notification extras to an alarm screen
 * or a chat, refreshes the fragment of a given tab on request, and forwards touch events to
 * keyboard hiding. The cached fragment fields are filled during tab switches and then read by
 * refreshCurrentTabFragment. Most methods advance the companion counters branchSeed and
 * branchState, which all instances share.
 */
package net.dravonix.ssmarket.feature.main.dome.presentation

import android.content.Context
import android.view.MotionEvent
import androidx.core.view.WindowCompat
import app.network.ActivityListener
import app.network.AlarmNavigator
import app.network.AnalyticsLogger
import app.network.ChatLauncher
import app.network.DomeMainActivityBase
import app.network.DomeMainResources
import app.network.DomeMyPageFragment
import app.network.DomeMyTradeListFragment
import app.network.DomeOrderListFragment
import common.EventLogger
import app.network.FcmBundleHelper
import app.network.Logger3
import common.MemberPartProvider
import app.network.RandomKeyProvider
import app.network.SinsangTalkListFragment
import net.dravonix.ssmarket.feature.dome.home.presentation.main.DomeHomeFragment

class DomeMainActivity : DomeMainActivityBase() {

    /**
     * Cached fragment references, one per tab. Each is reassigned from the fragment manager's
     * lookup on every switch to that tab, so it follows the instance the manager actually holds.
     * It stays null until that tab is first opened, and refreshCurrentTabFragment then skips it.
     */
    private var talkFragment: SinsangTalkListFragment? = null
    private var orderListFragment: DomeOrderListFragment? = null
    private var myPageFragment: DomeMyPageFragment? = null
    private var homeFragment: DomeHomeFragment? = null
    private var tradeListFragment: DomeMyTradeListFragment? = null

    /**
     * onTabChanged reads the current tab's tag from this list at position currentTabIndex() and
     * compares that index with 0 for HOME, 1 for ORDER_LIST and 2 for TALK, the same indices it
     * passes to selectedTab.select, so the list's order carries meaning.
     */
    private val tabs: List<ActivityListener> = ActivityListener.values().asList()

    /**
     * Returns whatever processHideKeyboardExceptEditText reports for the event, so that helper
     * decides whether the touch counts as handled.
     */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // Both counters are reduced modulo 128, so they stay in 0..127; for example, branchState
        // 50 gives seed 141 and branchSeed 13.
        val seed = branchState + 91
        branchSeed = seed % 128
        if (seed % 2 != 0) {
            processHideKeyboardExceptEditText(ev)
            throw NullPointerException()
        }
        val handled = processHideKeyboardExceptEditText(ev)
        val seed2 = branchState + 33
        branchSeed = seed2 % 128
        return handled
    }

    /**
     * Finds the tab whose id equals tabId by linear search. If no tab matches, or the match has a
     * null tag, nothing changes and no transaction is opened.
     */
    private fun onTabChanged(tabId: Int) {
        val seed = branchState + 33
        branchSeed = seed % 128
        Logger3.debug(TAG, "onTabChanged")
        val iterator = tabs.iterator()
        if (seed % 2 != 0) {
            81 / 0
        }

        var selected: ActivityListener? = null
        while (iterator.hasNext()) {
            val step = branchSeed + 17
            branchState = step % 128
            val candidate = iterator.next()
            // The loop stops at the first match, so if two entries shared an id, the earlier one
            // in enum order would win.
            if (candidate.id == tabId) {
                selected = candidate
                break
            }
        }

        if (selected != null) {
            val seed2 = branchState + 31
            branchSeed = seed2 % 128
            if (seed2 % 2 != 0) {
                selected.tag
                throw NullPointerException()
            }
            val tag = selected.tag
            if (tag != null) {
                EventLogger.log("", "TAB Name : $tag")
                val fragmentManager = supportFragmentManager
                val transaction = supportFragmentManager.beginTransaction()
                // Looks up the fragment stored under the current tab's tag and hides it. This
                // keeps only the chosen fragment visible after the commit, because fragments are
                // hidden and shown rather than replaced.
                val currentFragment = fragmentManager.findFragmentByTag(tabs[currentTabIndex()].tag)
                if (currentFragment != null) {
                    val seed3 = branchState + 77
                    branchSeed = seed3 % 128
                    transaction.hide(currentFragment)
                }

                if (tag == ActivityListener.HOME.tag) {
                    // The action is dispatched only when arriving from another tab, with (this,
                    // null, false, 3) as arguments. The fixed numbers and the four random keys are
                    // passed through unchanged.
                    if (currentTabIndex() != 0) {
                        val args = arrayOf<Any?>(this, null, false, 3)
                        val key1 = RandomKeyProvider.nextKey()
                        val key2 = RandomKeyProvider.nextKey()
                        dispatchAction(-2026217282, key1, RandomKeyProvider.nextKey(), 2026217286, RandomKeyProvider.nextKey(), key2, args)
                    }
                    // Reuses the fragment the manager already holds under this tag, for example
                    // after the activity is recreated. Only when none exists is a new one created
                    // and added under the tag, so later lookups find it.
                    homeFragment = fragmentManager.findFragmentByTag(tag) as DomeHomeFragment?
                    if (homeFragment == null) {
                        homeFragment = DomeHomeFragment.newInstance()
                        transaction.add(DomeMainResources.Id.containerMain, homeFragment!!, tag)
                    } else {
                        Logger3.debug(TAG, "mDomeHomeFragment 재사용!")
                        transaction.show(homeFragment!!)
                    }
                    // Index 0 matches the currentTabIndex() check above, so the next switch back
                    // to home skips the dispatch.
                    viewModel.selectedTab.select(0)
                } else if (tag == ActivityListener.ORDER_LIST.tag) {
                    val seed3 = branchSeed + 41
                    branchState = seed3 % 128
                    if (currentTabIndex() != 1) {
                        // Builds a char key and an int offset from the application's resources and
                        // target SDK, reached through the current Application. decodeChars fills
                        // decoded[0] with the string that becomes the single list element of the
                        // dispatch arguments.
                        val key = ((Class.forName("android.app.ActivityThread")
                            .getMethod("currentApplication").invoke(null) as Context).applicationContext
                            .resources
                            .getString(net.dravonix.ssmarket.R.string.mtrl_picker_day_of_week_column_header)
                            .substring(0, 4).length + 53091).toChar()
                        val offset = (Class.forName("android.app.ActivityThread")
                            .getMethod("currentApplication").invoke(null) as Context).applicationContext
                            .applicationInfo.targetSdkVersion - 36
                        val decoded = arrayOfNulls<Any>(1)
                        decodeChars(charArrayOf(), charArrayOf(), key, offset, charArrayOf(), decoded)
                        val args = arrayOf<Any?>(this, arrayListOf((decoded[0] as String).intern()), false, 2)
                        val key1 = RandomKeyProvider.nextKey()
                        val key2 = RandomKeyProvider.nextKey()
                        dispatchAction(-2026217282, key1, RandomKeyProvider.nextKey(), 2026217286, RandomKeyProvider.nextKey(), key2, args)
                    }
                    orderListFragment = fragmentManager.findFragmentByTag(tag) as DomeOrderListFragment?
                    if (orderListFragment == null) {
                        // The order list fragment is created with the argument 1000L as given; it
                        // is not derived from anything here.
                        orderListFragment = DomeOrderListFragment.newInstance(1000L)
                        transaction.add(DomeMainResources.Id.containerMain, orderListFragment!!, tag)
                    } else {
                        Logger3.debug(TAG, "mDomeOrderListFragment 재사용!")
                        transaction.show(orderListFragment!!)
                    }
                    viewModel.selectedTab.select(1)
                    // Unlike the home branch, the order list, talk and trade list branches call
                    // updateStatusBar after selecting their index.
                    updateStatusBar()
                    val seed4 = branchSeed + 87
                    branchState = seed4 % 128
                } else if (tag == ActivityListener.TALK.tag) {
                    if (currentTabIndex() != 2) {
                        // Talk passes a one-item list holding "order", with the same trailing flag
                        // 2 used by the order list branch.
                        val args = arrayOf<Any?>(this, arrayListOf("order"), false, 2)
                        val key1 = RandomKeyProvider.nextKey()
                        val key2 = RandomKeyProvider.nextKey()
                        dispatchAction(-2026217282, key1, RandomKeyProvider.nextKey(), 2026217286, RandomKeyProvider.nextKey(), key2, args)
                    }
                    talkFragment = fragmentManager.findFragmentByTag(tag) as SinsangTalkListFragment?
                    if (talkFragment == null) {
                        talkFragment = SinsangTalkListFragment.newInstance()
                        transaction.add(DomeMainResources.Id.containerMain, talkFragment!!, tag)
                    } else {
                        Logger3.debug(TAG, "stalkFragment 재사용!")
                        transaction.show(talkFragment!!)
                    }
                    viewModel.selectedTab.select(2)
                    updateStatusBar()
                } else if (tag == ActivityListener.TRADE_LIST.tag) {
                    // The trade list branch dispatches no action. It clears the trade list badge
                    // once the tab is selected.
                    tradeListFragment = fragmentManager.findFragmentByTag(tag) as DomeMyTradeListFragment?
                    if (tradeListFragment == null) {
                        tradeListFragment = DomeMyTradeListFragment.newInstance(0)
                        transaction.add(DomeMainResources.Id.containerMain, tradeListFragment!!, tag)
                    } else {
                        Logger3.debug(TAG, "mDomeMyTradeListFragment 재사용!")
                        transaction.show(tradeListFragment!!)
                    }
                    viewModel.selectedTab.select(3)
                    viewModel.badgeState.setTradeListBadge(false)
                    updateStatusBar()
                } else if (tag == ActivityListener.MY_PAGE.tag) {
                    val seed3 = branchSeed + 13
                    branchState = seed3 % 128
                    myPageFragment = fragmentManager.findFragmentByTag(tag) as DomeMyPageFragment?
                    if (myPageFragment == null) {
                        myPageFragment = DomeMyPageFragment.newInstance()
                        transaction.add(DomeMainResources.Id.containerMain, myPageFragment!!, tag)
                    } else {
                        Logger3.debug(TAG, "mDomeMyPageFragment 재사용!")
                        transaction.show(myPageFragment!!)
                    }
                    viewModel.selectedTab.select(4)
                    viewModel.badgeState.setMyPageBadge(false)
                    // My page sets the status bar appearance directly instead of calling
                    // updateStatusBar. With light appearance off, the status bar icons are drawn
                    // light.
                    WindowCompat.getInsetsController(window, window.decorView).isAppearanceLightStatusBars = false
                }
                // commitAllowingStateLoss lets the switch commit even after the activity's state
                // has been saved, instead of throwing. The hide and show changes may then be
                // missing if that saved state is restored.
                transaction.commitAllowingStateLoss()
            }
        }
    }

    /**
     * Does nothing when fragmentType is already the current tab index; otherwise it delegates to
     * changeTab.
     */
    private fun selectTab(fragmentType: Int) {
        val seed = branchSeed + 33
        branchState = seed % 128
        if (currentTabIndex() == fragmentType) {
            return
        }
        changeTab(fragmentType)
        val seed2 = branchSeed + 5
        branchState = seed2 % 128
    }

    /**
     * Reads the notification extras from the launching intent. When the talk flag is set, it
     * navigates to the alarm target only if the stored member info is non-empty and equals a
     * decoded string. Otherwise, when channel data is present, it opens that chat and logs an
     * analytics event.
     */
    private fun handleNotificationIntent() {
        val bundle = FcmBundleHelper.getExtras(intent)
        val gotoSnsangTalk = FcmBundleHelper.goSinsangTalk(bundle)
        val channelInfo = FcmBundleHelper.getSingsangscData(bundle)
        val pushData = FcmBundleHelper.getPushData(bundle)
        val memberInfo = MemberPartProvider.getMemberInfo()
        Logger3.info(TAG, "goAlarm : $gotoSnsangTalk  |  memberPart : $memberInfo")

        // 멤버 매칭 체크
        if (gotoSnsangTalk) {
            // If member info is empty, this block is skipped and the return below still runs, so a
            // talk-flagged notification never falls through to the chat branch.
            if (memberInfo.isNotEmpty()) {
                val seed = branchSeed + 97
                branchState = seed % 128
                val key = ((Class.forName("android.app.ActivityThread")
                    .getMethod("currentApplication").invoke(null) as Context).applicationContext.resources
                    .getString(net.dravonix.ssmarket.R.string.exo_track_resolution).substring(0, 4).length
                        + 48139).toChar()
                val offset = (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                    .invoke(null) as Context).applicationContext.packageName.length - 2048257386
                val decoded = arrayOfNulls<Any>(1)
                decodeChars(charArrayOf(), charArrayOf(), key, offset, charArrayOf('\udf86'), decoded)
                // If the member info differs from the decoded value, the method returns without
                // navigating.
                if (memberInfo != (decoded[0] as String).intern()) {
                    return
                }

                // 이동할때 알람 이동 타입 전달
                AlarmNavigator.navigate(requireActivity(), pushData)
                val seed2 = branchState + 105
                branchSeed = seed2 % 128
            }
            return
        }

        if (channelInfo.isNotEmpty()) {
            ChatLauncher.openChat(
                requireActivity(), channelInfo.opponentId, channelInfo.channelId, channelInfo.channelName
            )
            // The offset is taken from the code point at index 3 of a resource string's first four
            // characters, minus 95. decodeInts turns it into the event name logged after the chat
            // opens.
            val offset = (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                .invoke(null) as Context).applicationContext.resources
                .getString(net.dravonix.ssmarket.R.string.exo_item_list).substring(0, 4).codePointAt(3) - 95
            val decoded = arrayOfNulls<Any>(1)
            decodeInts(intArrayOf(), offset, decoded)
            AnalyticsLogger.log((decoded[0] as String).intern())
        }
    }

    /**
     * Calls refresh on the cached fragment for the given tab id. Tabs that were never opened have
     * null fragments and are skipped, and unknown ids fall to the empty else branch. HOME is
     * checked before the when block and returns early.
     */
    private fun refreshCurrentTabFragment(tabId: Int) {
        if (tabId == ActivityListener.HOME.id) {
            val seed = branchSeed + 99
            branchState = seed % 128
            val fragment = homeFragment
            if (seed % 2 == 0) {
                67 / 0
            }
            if (fragment == null) {
                return
            }
            fragment.refresh()
            val seed2 = branchSeed + 89
            branchState = seed2 % 128
            return
        }

        when (tabId) {
            ActivityListener.ORDER_LIST.id -> {
                val seed = branchSeed + 115
                branchState = seed % 128
                orderListFragment?.refresh()
            }

            ActivityListener.TALK.id -> {
                val seed = branchSeed + 97
                branchState = seed % 128
                if (seed % 2 == 0) {
                    throw NullPointerException()
                }
                talkFragment?.refresh()
            }

            ActivityListener.TRADE_LIST.id -> {
                val seed = branchSeed + 27
                branchState = seed % 128
                if (seed % 2 == 0) {
                    throw NullPointerException()
                }
                tradeListFragment?.refresh()
            }

            ActivityListener.MY_PAGE.id -> myPageFragment?.refresh()

            else -> { }
        }
    }

    /**
     * Being in the companion object, these fields are shared by every DomeMainActivity instance
     * rather than held per activity.
     */
    companion object {

        // Counters that drive the guarded branches of this class.
        private var branchSeed = 0
        private var branchState = 0
        private var decodeSeed = 0L
        private var decodeOffset = 0
        private var decodeTable: IntArray? = null

        /**
         * Dispatches the same action as the tab switches, with flag 2. The list is forwarded only
         * when it is a non-empty ArrayList. For example, an empty ArrayList or any other type of
         * object is sent as null.
         */
        @JvmStatic
        fun navigateWithList(activity: DomeMainActivity, list: Any): Unit {
            val seed = branchSeed + 9
            branchState = seed % 128
            val arrayList: ArrayList<*>?
            if (list is ArrayList<*>) {
                val seed2 = branchState + 5
                branchSeed = seed2 % 128
                arrayList = list
                if (seed2 % 2 != 0) {
                    81 / 0
                }
            } else {
                arrayList = null
            }
            // Argument order (activity, list or null, false, 2) matches the in-class dispatches
            // for the order list and talk tabs.
            val args = arrayOf<Any?>(activity, if (arrayList != null && !arrayList.isEmpty()) arrayList else null, false, 2)
            val key1 = RandomKeyProvider.nextKey()
            val key2 = RandomKeyProvider.nextKey()
            dispatchAction(-2026217282, key1, RandomKeyProvider.nextKey(), 2026217286, RandomKeyProvider.nextKey(), key2, args)
        }
    }

}
