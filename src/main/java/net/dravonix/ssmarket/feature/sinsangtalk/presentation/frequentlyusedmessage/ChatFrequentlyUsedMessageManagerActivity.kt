/*
 * Screen that lets a user manage their saved frequently-used chat messages: it loads them through
 * the view model, shows them in a drag-sortable list, and lets the user create, edit or delete
 * entries through bottom sheets and a confirm dialog. Three view-model LiveData streams are
 * observed in onCreate and routed to handleMessages, handleViewState and handleResult, which
 * update the adapter or fall back to a full reload. fetch, updateMessage, saveMessages and
 * onRefresh all check viewModel.isLoading first, so only one request runs at a time. On finish the
 * adapter's current items are returned to the caller as the activity result.
 */
package net.dravonix.ssmarket.feature.sinsangtalk.presentation.frequentlyusedmessage

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import androidx.activity.viewModels
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.network.ApiResponse
import app.network.AppUtils
import app.network.BaseActionBarActivity
import app.network.ChatFrequentlyUsedMessageEditBottomSheet
import app.network.FrequentlyUsedMessageManagerClickListener
import app.network.MessageList
import app.network.MessageList.Message2 as Message
import net.dravonix.ssmarket.R as NetworkR
import net.dravonix.ssmarket.R
import app.network.MarketType
import x.AppSettings
import app.network.SessionChecker
import app.network.ToastUtil
import app.network.TypedValue2 as TypedValue
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel
import net.dravonix.ssmarket.core.ui.alert.CommonAlertDialogFragment
import net.dravonix.ssmarket.core.recyclerviewbase.adapter.helper.SimpleItemTouchHelperCallback
import net.dravonix.ssmarket.core.ui.recyclerview.listener.RecyclerListener
import net.dravonix.ssmarket.core.ui.recyclerview.util.ListLoadingUtil
import net.dravonix.ssmarket.core.ui.recyclerview.util.ViewFlowerUtil
import net.dravonix.ssmarket.core.ui.recyclerview.viewholder.ViewHolderGeneralAbstract
import net.dravonix.ssmarket.feature.sinsangtalk.databinding.ActivityChatFrequentlyUsedMessageManagerBinding
import net.dravonix.ssmarket.feature.sinsangtalk.presentation.frequentlyusedmessage.adapter.ChatFrequentlyUsedMessageManagerAdapter
import net.dravonix.ssmarket.feature.sinsangtalk.presentation.frequentlyusedmessage.viewholder.ChatFrequentlyUsedMessageManagerItemViewHolder

@AndroidEntryPoint
class ChatFrequentlyUsedMessageManagerActivity :
    BaseActionBarActivity<ActivityChatFrequentlyUsedMessageManagerBinding>(),
    SwipeRefreshLayout.OnRefreshListener,
    RecyclerListener {

    override val screenName: String?
        get() {
            // Only a logged-in user reports a screen name; otherwise null.
            if (!AppSettings.isLoggedIn()) return null

            // The screen name for a logged-in user is one of two fixed strings, chosen by
            // MarketType.isDome().
            return if (MarketType.isDome()) {
                "도매_신상톡_자주쓰는문구_관리"
            } else {
                "소매_신상톡_자주쓰는문구_관리"
            }
        }

    @Inject
    override lateinit var sessionChecker: SessionChecker

    /**
     * The view model is created lazily by viewModels() and scoped to this activity, so it survives
     * configuration changes.
     */
    private val viewModel: ChatFrequentlyUsedMessageManagerViewModel by viewModels()

    /**
     * adapter, layoutManager and itemTouchHelper are lateinit and set in onCreate; reading them
     * earlier throws UninitializedPropertyAccessException.
     */
    internal lateinit var adapter: ChatFrequentlyUsedMessageManagerAdapter
    private lateinit var layoutManager: LinearLayoutManager
    internal lateinit var itemTouchHelper: ItemTouchHelper

    override val bindingInflater: (LayoutInflater) -> ActivityChatFrequentlyUsedMessageManagerBinding
        get() = ActivityChatFrequentlyUsedMessageManagerBinding::inflate

    override val vm: BaseViewModel
        get() = viewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        currentActionBar = supportActionBar
        actionBarHelper.create(activity = this, actionBar = currentActionBar, title = "문구 관리", false)
        ViewFlowerUtil.initSwipeRefreshLayout(
            binding.swipeRefreshLayout,
            i = net.dravonix.designsystem.R.color.primary01,
            triggerDistance = 500,
            onRefreshListener = this
        )

        // The activity is passed as the refresh listener and as the click listener, so item clicks
        // come back through onViewClick.
        adapter = ChatFrequentlyUsedMessageManagerAdapter(
            context = requireActivity(),
            dragListener = DragCallback(this),
            onRefreshListener = this,
            listener = this
        )
        layoutManager = LinearLayoutManager(requireActivity())

        ViewFlowerUtil.initRecyclerView(
            recyclerView = binding.rvMain,
            adapter = adapter,
            layoutManager = layoutManager
        )

        // The touch helper wraps the same adapter instance that is shown in rvMain, so drags act
        // on the list the user sees.
        itemTouchHelper = ItemTouchHelper(SimpleItemTouchHelperCallback(adapter, false))
        itemTouchHelper.attachToRecyclerView(binding.rvMain)

        binding.clCreateFrequentlyUsedMessage.setOnClickListener(FrequentlyUsedMessageManagerClickListener(this))

        // Each observer casts its value to the expected type, and a value of another type throws
        // ClassCastException.
        viewModel.messageList.observe(this, ObserverWrapper { handleMessages(it as MessageList) })
        viewModel.viewState.observe(this, ObserverWrapper { handleViewState(it as ChatFrequentlyUsedMessageManagerViewModel.ViewState) })
        viewModel.apiResponse.observe(this, ObserverWrapper { handleResult(it as ApiResponse) })

        // The first load starts here, after all three observers are registered, so its result is
        // not missed.
        fetch()
    }

    private fun handleMessages(messages: MessageList) {
        // The spinner is stopped before branching, so it also stops on failure.
        binding.swipeRefreshLayout.isRefreshing = false

        if (messages.meta.isSuccess()) {
            if (messages.items.isEmpty()) {
                // No saved messages yet: show the empty view and open the create dialog right away
                adapter.updateMessageNoData(10)
                // With no saved messages, the create sheet opens at once on top of the empty view.
                showCreateDialog()
            } else {
                adapter.setDataOfItems(messages)
            }
        } else {
            ListLoadingUtil.loadingFailHandle(adapter, binding.swipeRefreshLayout, messages)
        }
    }

    private fun handleViewState(viewState: ChatFrequentlyUsedMessageManagerViewModel.ViewState) {
        if (viewState.isSuccess) {
            // On success the row at the position carried by the view state is removed locally,
            // with no reload. On failure the whole list is reloaded so it matches the server
            // again.
            adapter.deleteItem(viewState.position)
            ToastUtil.show(AppUtils.getString(R.string.toast_textDelete_complete))
        } else {
            onRefresh()
        }
    }

    private fun handleResult(result: ApiResponse) {
        if (result.meta.isSuccess()) {
            // A successful result only redraws the adapter's existing data. A failure reloads the
            // list.
            adapter.notifyDataSetChanged()
        } else {
            onRefresh()
        }
    }

    internal fun showCreateDialog() {
        ChatFrequentlyUsedMessageEditBottomSheet.newEmptyInstance(
            ChatFrequentlyUsedMessageEditBottomSheet.Mode.CREATE,
            object : ChatFrequentlyUsedMessageEditBottomSheet.Callback2() {
                override fun onFailure() {
                    onRefresh()
                }

                override fun onMessageCreated(message: Message) {
                    // If the empty view is showing, it is cleared first so the new message becomes
                    // the only row. Otherwise the message is appended and the list scrolls to it;
                    // for example, with 5 rows after the add it scrolls to position 4.
                    if (adapter.isEmptyViewShowing()) {
                        adapter.clearItems()
                        adapter.addItem(message)
                    } else {
                        adapter.addItem(message)
                        binding.rvMain.smoothScrollToPosition(adapter.itemCount - 1)
                    }
                }
            }
        ).show(supportFragmentManager, ChatFrequentlyUsedMessageEditBottomSheet.titleName)
    }

    override fun onRefresh() {
        // The guard runs before clearItems, so the list is not emptied while a request is still in
        // flight.
        if (viewModel.isLoading) {
            val message = getString(NetworkR.string.loc_text_816)
            ToastUtil.show(message, false)
            return
        }

        adapter.clearItems()
        fetch()
    }

    override fun finish() {
        // The result carries the adapter's items as they are on screen, including local additions,
        // deletions and reordering.
        val intent = Intent().apply {
            putExtra("INTENT_RESERVED_MESSAGES_LIST", adapter.getArrayListItems())
        }

        // setResult must come before super.finish, or the caller would not receive it. RESULT_OK
        // is sent even when nothing changed.
        setResult(Activity.RESULT_OK, intent)
        super.finish()
    }

    override fun onViewClick(
        viewHolderClass: Class<out ViewHolderGeneralAbstract<*>>,
        viewType: Int,
        pos: Int,
        item: TypedValue,
        spanIndex: Int,
        data: Any?
    ) {
        // Only clicks from the item view holder are handled. View type 2 means delete and carries
        // the message id as a Long. View type 3 means edit and carries the Message. Any other type
        // is ignored.
        if (viewHolderClass == ChatFrequentlyUsedMessageManagerItemViewHolder::class.java) {
            when (viewType) {
                2 -> {
                    val messageId = data as Long
                    CommonAlertDialogFragment.showForNormal(
                        fragmentManager = supportFragmentManager,
                        showOnlyConfirmButton = false,
                        cancelable = true,
                        title = null,
                        content = "삭제하시겠습니까?",
                        commonAlertDialogListener = object : CommonAlertDialogFragment.CommonAlertDialogListener() {
                            // The delete request is sent only when the right (confirm) button is
                            // pressed. Cancelling or dismissing the dialog does nothing.
                            override fun onRightButtonClicked() {
                                updateMessage(messageId = messageId, pos = pos)
                            }
                        }
                    )
                }
                3 -> {
                    data as Message
                    // The edit sheet opens in MODIFY mode, filled with the clicked message's id
                    // and content.
                    ChatFrequentlyUsedMessageEditBottomSheet.newInstance(
                        mode = ChatFrequentlyUsedMessageEditBottomSheet.Mode.MODIFY,
                        id = data.reservedMsgId,
                        content = data.content,
                        callback = AdapterListener(activity = this@ChatFrequentlyUsedMessageManagerActivity)
                    ).show(supportFragmentManager, ChatFrequentlyUsedMessageEditBottomSheet.titleName)
                }
            }
        }
    }

    override val screenCode: String?
        get() = null

    override fun fetch() {
        // This is the same loading guard as in onRefresh. It stops a second request from starting
        // while one is pending.
        if (viewModel.isLoading) {
            val message = getString(NetworkR.string.loc_text_816)
            ToastUtil.show(message, false)
            return
        }

        // The spinner is switched on here so that the first load from onCreate also shows
        // progress, not only swipe-to-refresh.
        binding.swipeRefreshLayout.isRefreshing = true
        viewModel.fetch()
    }

    internal fun updateMessage(messageId: Long, pos: Int) {
        if (viewModel.isLoading) {
            val message = getString(NetworkR.string.loc_text_816)
            ToastUtil.show(message, true)
            return
        }

        // The row position goes to the view model along with the id. handleViewState later removes
        // the row at the position its view state carries.
        viewModel.update(messageId = messageId, pos = pos)
    }

    internal fun saveMessages() {
        if (viewModel.isLoading) {
            val message = getString(NetworkR.string.loc_text_816)
            ToastUtil.show(message, true)
            return
        }

        // The ids are taken in the adapter's current order, so after drag reordering they are sent
        // in the order shown. Every item's obj must be a Message, or the cast throws.
        viewModel.save(messageIds = adapter.dataOfItems.map { (it.obj as Message).reservedMsgId })
    }

    /**
     * These lifecycle and attachBaseContext overrides only call super.
     */
    override fun onStart() {
        super.onStart()
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onPause() {
        super.onPause()
    }

    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(newBase)
    }

    companion object {
        // The create button's click (FrequentlyUsedMessageManagerClickListener) opens the create sheet.
        @JvmStatic
        fun onCloseClick(activity: ChatFrequentlyUsedMessageManagerActivity) {
            // The companion entry point lets code that holds only an activity reference open the
            // create sheet through showCreateDialog.
            activity.showCreateDialog()
        }
    }
}
