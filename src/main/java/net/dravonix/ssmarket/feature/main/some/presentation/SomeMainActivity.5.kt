/*
 * Routes tab selections from the activity to its home and store-menu fragments, and loads order
 * badges once a connection is reported. selectTab accepts a Pair or Triple of numbers and turns it
 * into (navId, position, subPosition), using -1 when there is no sub-position. It passes the
 * position to the matching fragment, then looks up an action entry by navId. handleChatData opens
 * a chat from push data and logs a click event. Fragment references are nullable, so an update is
 * dropped while a fragment is null.
 */
package net.dravonix.ssmarket.feature.main.some.presentation

import android.os.Process
import app.network.ActionEntry
import app.network.AnalyticsLogger
import app.network.ChatLauncher
import common.EnabledStateHolder
import app.network.HasEnabledState
import app.network.InjectingActivity
import app.network.SomeHomeFragment
import app.network.StoreMenuFragment
import dagger.hilt.android.AndroidEntryPoint
import net.dravonix.ssmarket.core.model.fcm.FCMChatData

@AndroidEntryPoint
class SomeMainActivity :
    InjectingActivity(),
    HasEnabledState {
    private var pendingLoad = false
    private var pendingSync = false

    private var connected = false

    private var currentIndex = 0

    private var homeFragment: SomeHomeFragment? = null
    private var storeMenuFragment: StoreMenuFragment? = null
    private var enabledStateHolder: EnabledStateHolder? = null
    private var searchResultFragment: Void? = null

    private val actionEntries: List<ActionEntry>

    fun onConnected(result: Any) {
        // The view model is marked connected before badges are requested; the result argument is
        // ignored.
        viewModel.connected = true
        loadOrders()
    }

    private fun loadOrders() {
        val model = viewModel
        // Requests badges for the "order" key, and SetBadgeCoroutine, bound to the same model,
        // handles the result.
        model.onApiResultInViewModelScope(
            model.badgeRepository.getBadges(arrayListOf("order")),
            null,
            SetBadgeCoroutine(model),
        )
    }

    fun selectTab(navId: Any) {
        // Example: Pair(2, 3) becomes (2, 3, -1), so connected is set, the store menu gets (3,
        // -1), and actionEntries[2] is selected.
        val (navId, position, subPosition) =
            when (navId) {
                is Pair<*, *> -> {
                    Triple((navId.first as Number).toInt(), (navId.second as Number).toInt(), -1)
                }

                is Triple<*, *, *> -> {
                    Triple(
                        (navId.first as Number).toInt(),
                        (navId.second as Number).toInt(),
                        (navId.third as Number).toInt(),
                    )
                }

                else -> {
                    // Elements that are not Numbers fail earlier, with a ClassCastException from
                    // the casts.
                    throw IllegalArgumentException("Invalid tab position type: $navId")
                }
            }

        // This sets the activity's own flag, which is separate from viewModel.connected.
        if (navId == 2 && position != 1) {
            connected = true
        }

        when {
            // A position of -1 skips fragment updates, but onActionSelected still runs.
            position == -1 -> {}
            navId == 0 -> notifyHomeIndex(position)
            navId == 2 -> {
                notifyStoreMenu(position, subPosition)
            }
        }

        onActionSelected(navId)
    }

    private fun handleChatData(chatData: Any) {
        // Takes the first, second and fifth components of FCMChatData.
        val (chatId, chatName, _, _, chatType) = chatData as FCMChatData

        ChatLauncher.launchChat(
            activity = requireActivity(),
            chatType = chatType,
            chatId = chatId,
            chatName = chatName,
            isPush = true,
        )

        // the event name is kept encoded
        val decoded = arrayOfNulls<Any>(1)
        decodeString(charArrayOf(), -Process.getGidForName(""), decoded)
        AnalyticsLogger.trackClickEvent((decoded[0] as String).intern())
    }

    private fun onActionSelected(navId: Int) {
        // navId is used directly as the list index, so an out-of-range value throws
        // IndexOutOfBoundsException.
        val entry = actionEntries[navId]
        notifyHomeId(entry.id)

        onTabIdSelected(entry.id)
    }

    private fun notifyHomeId(id: Long) {
        homeFragment?.setSelectedTabId(id)
    }

    private fun notifyHomeIndex(position: Int) {
        homeFragment?.setCurrentPosition(position)
    }

    private fun notifyStoreMenu(
        navId: Int,
        position: Int,
    ) {
        storeMenuFragment?.setMenuIndex(navId, position)
    }

    private fun notifyHomeAction(
        navId: Int,
        position: String,
    ) {
        // The returned view is discarded.
        homeFragment?.getActionView(navId, position)
    }
}
