/*
 * Lets the user manage a list of saved chat messages. The messages load through the view model's
 * repository into a swipe-to-refresh list with drag support. A create dialog adds items, and item
 * clicks open an edit dialog or a confirmed delete. The current id order can be sent back through
 * the repository. Each network action first checks viewModel.isLoading, and if it is set shows a
 * toast and returns. Otherwise it wraps a repository call and a view-model-bound collector in a
 * flow and launches it in viewModelScope. Results reach the screen through the LiveData observers
 * registered in onCreate, and finish() hands the adapter's items back to the caller.
 */
package net.dravonix.ssmarket.feature.sinsangtalk.reservedmessage

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import net.dravonix.ssmarket.core.appbase.util.ViewFlowerUtil
import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel
import net.dravonix.ssmarket.core.recyclerviewbase.adapter.helper.ItemTouchHelperAdapter
import net.dravonix.ssmarket.core.recyclerviewbase.adapter.helper.SimpleItemTouchHelperCallback
import net.dravonix.ssmarket.core.recyclerviewbase.adapter.holder.ViewHolderGeneralAbstract
import net.dravonix.ssmarket.core.recyclerviewbase.adapter.listener.RecyclerListener
import net.dravonix.ssmarket.core.ui.alert.CommonAlertDialogFragment
import net.dravonix.ssmarket.core.utils.essential.toast.Toast
import net.dravonix.ssmarket.feature.sinsangtalk.databinding.ActivityChatReservedMessagesBinding
import net.dravonix.ssmarket.feature.sinsangtalk.reservedmessage.adapter.ChatReservedMessagesManagerAdapter
import net.dravonix.ssmarket.feature.sinsangtalk.reservedmessage.viewholder.ChatReservedMessagesManagerItemViewHolder

import x.AppSettings
import x.BaseFlowerActivity
import x.CollectLambda
import x.CollectOrderFlow
import x.CoreR
import app.network.Inject
import x.ItemDragHelper
import x.RecyclerItem
import x.ReservedMessageEditDialog
import x.ReservedMessageModel
import app.network.SessionChecker
import x.ViewModelLazy
import x.createFlow
import x.launchJob
import x.viewModelScope

class ChatReservedMessagesManagerActivity :
    BaseFlowerActivity<ActivityChatReservedMessagesBinding>(),
    SwipeRefreshLayout.OnRefreshListener,
    RecyclerListener {

    /**
     * Built from the view model class, two closures that hold this activity, and the default
     * factory; the view model is created on the first read of value, which the viewModel getter
     * below triggers.
     */
    @JvmField
    val viewModelLazy: Lazy<ChatReservedMessagesViewModel> = ViewModelLazy(
        ChatReservedMessagesViewModel::class,
        ChatReservedMessagesManagerActivityClosure3(this),
        { defaultViewModelProviderFactory },
        ChatReservedMessagesManagerActivityClosure6(this)
    )

    private val viewModel: ChatReservedMessagesViewModel
        get() = viewModelLazy.value

    /**
     * These three are assigned in onCreate, and finish() reads adapter, so they must be set before
     * any call that touches them.
     */
    private lateinit var layoutManager: LinearLayoutManager
    internal lateinit var adapter: ChatReservedMessagesManagerAdapter
    internal lateinit var itemTouchHelper: ItemDragHelper

    @JvmField
    var placeholder: Void? = null

    @Inject
    override lateinit var sessionChecker: SessionChecker

    override val bindingInflater: (LayoutInflater) -> ActivityChatReservedMessagesBinding
        get() = ActivityChatReservedMessagesBinding::inflate

    override val screenCode: String?
        get() = null

    /**
     * Returns null when the user is logged out; otherwise the MEMBERPART preference picks the
     * name, and any value other than "W", including a missing key, takes the else branch.
     */
    override val screenName: String?
        get() {
            if (AppSettings.isLoggedIn() == false) {
                return null
            }
            // "W" marks a wholesale member
            return when (AppSettings.getUserInfo().preferences.getString("MEMBERPART", "")) {
                "W" -> "\ub3c4\ub9e4_\uc2e0\uc0c1\ud1a1_\uc790\uc8fc\uc4f0\ub294\ubb38\uad6c_\uad00\ub9ac"
                else -> "\uc18c\ub9e4_\uc2e0\uc0c1\ud1a1_\uc790\uc8fc\uc4f0\ub294\ubb38\uad6c_\uad00\ub9ac"
            }

        }

    override val vm: BaseViewModel
        get() = viewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setActionBar(supportActionBar)
        actionBarHelper.create(this, customActionBar, "문구 관리", false)

        // Registers this activity as the refresh listener, so a pull gesture calls onRefresh().
        ViewFlowerUtil.initSwipeRefreshLayout(binding.swipeRefresh, CoreR.color.primary01, 500, this)

        adapter = ChatReservedMessagesManagerAdapter(
            requireActivity(),
            AdapterCallback(this),
            this,
            this
        )

        layoutManager = LinearLayoutManager(requireActivity())

        ViewFlowerUtil.initRecyclerView(binding.recycler, adapter, layoutManager)

        // The adapter is cast so the drag callback can move its items; ItemDragHelper then
        // attaches that callback to the recycler.
        val callback = SimpleItemTouchHelperCallback(adapter as ItemTouchHelperAdapter, false)
        itemTouchHelper = ItemDragHelper(callback)
        itemTouchHelper.attachToRecyclerView(binding.recycler)

        binding.addButton.setOnClickListener {
            showCreateDialog()
        }

        viewModel.reservedMessagesLiveData.observe(this, FunctionObserverWrapper(ChatReservedMessagesManagerActivityClosure5(this)))

        // On success only the deleted item is removed locally and a toast is shown; on failure the
        // whole list is cleared and reloaded through onRefresh() to resync with the server.
        viewModel.deleteResultLiveData.observe(this, FunctionObserverWrapper { result: ChatReservedMessagesViewModel.DeleteResult ->
            when {
                result.isSuccess -> {
                    adapter.deleteItem(result.item)
                    Toast.customToastShow(
                        net.dravonix.ssmarket.core.utils.essential.common.getString(CoreR.string.toast_textDelete_complete)
                    )
                }
                else -> {
                    onRefresh()
                }
            }
        })

        viewModel.stateLiveData.observe(this, FunctionObserverWrapper(ChatReservedMessagesManagerActivityClosure4(this)))

        fetch()
    }

    /**
     * Every exit through finish() reports the adapter's current items with RESULT_OK under
     * INTENT_RESERVED_MESSAGES_LIST, whether or not anything changed.
     */
    override fun finish() {
        val intent = Intent()
        intent.putExtra("INTENT_RESERVED_MESSAGES_LIST", adapter.getArrayListItems())
        setResult(RESULT_OK, intent)
        super.finish()
    }

    internal fun showCreateDialog() {
        ReservedMessageEditDialog.newCreateDialog(
            ReservedMessageEditDialog.Mode.CREATE,
            object : ReservedMessageEditDialog.Listener {
                override fun onMessageSaved(data: ReservedMessageModel.Item) {
                    // While the empty view shows, the list is cleared first so the new item
                    // replaces it; otherwise the item is appended and the list scrolls to the last
                    // index, e.g. with 4 items after the add it scrolls to position 3.
                    if (adapter.isEmptyViewShowing()) {
                        adapter.clearItems()
                        adapter.addItem(data)
                    } else {
                        adapter.addItem(data)

                        binding.recycler.smoothScrollToPosition(adapter.itemCount - 1)
                    }
                }

                // Called by the dialog when the list should be rebuilt from the server instead of
                // patched locally.
                override fun onRefreshRequested() {
                    onRefresh()
                }
            }
        ).show(supportFragmentManager, ReservedMessageEditDialog.createDialogTag())
    }

    /**
     * When a load is running this only shows a toast and keeps the current items; otherwise the
     * list is emptied first and stays empty until the fetch collector delivers new data.
     */
    override fun onRefresh() {
        if (viewModel.isLoading) {
            Toast.customToastShow(getString(CoreR.string.loc_text_816), false)
            return
        }

        adapter.clearItems()

        fetch()
    }

    override fun onViewClick(
        viewHolder: Class<out ViewHolderGeneralAbstract<*>>,
        clickType: Int,
        position: Int,
        item: RecyclerItem,
        viewId: Int,
        extra: Any?
    ) {
        when (viewHolder) {
            ChatReservedMessagesManagerItemViewHolder::class.java -> {
                // The type of extra depends on clickType: for 3 it must be a
                // ReservedMessageModel.Item, for 2 a Long id; any other pairing fails the cast
                // with a ClassCastException.
                when (clickType) {
                    // edit the message
                    3 -> {
                        extra as ReservedMessageModel.Item

                        val messageId: Long = extra.messageId
                        val text: String = extra.text

                        ReservedMessageEditDialog.newEditorDialog(
                            ReservedMessageEditDialog.Mode.MODIFY,
                            messageId,
                            text,
                            ItemUpdateListener(this)
                        ).show(supportFragmentManager, ReservedMessageEditDialog.createDialogTag())
                    }
                    // delete the message after confirmation
                    2 -> {
                        val messageId = extra as Long

                        CommonAlertDialogFragment.showForNormal(
                            supportFragmentManager,
                            false,
                            true,
                            null,
                            "\uC0AD\uC81C\uD558\uC2DC\uACA0\uC2B5\uB2C8\uAE4C?",
                            object : CommonAlertDialogFragment.CommonAlertDialogListener {
                                // Only the right button starts the delete; the adapter position
                                // travels with the id to the collector.
                                override fun onRightButtonClicked() {
                                    deleteReservedMessage(messageId, position)
                                }
                            }
                        )
                    }
                }
            }
        }
    }

    /**
     * Passes both the id and the adapter index to ReservedStateCollector, which runs against the
     * view model while the request's flow is collected.
     */
    private fun deleteReservedMessage(
        messageId: Long,
        index: Int
    ) {
        if (viewModel.isLoading) {
            val message = getString(CoreR.string.loc_text_816)
            Toast.customToastShow(message, true)
            return
        }

        // Collects the delete request in the view model's scope
        val flow = createFlow(
            CollectOrderFlow(
                viewModel.repository.deleteReservedMessage(messageId),
                ReservedStateCollector(viewModel, index, messageId)
            )
        )
        viewModel.viewModelScope.launchJob(block = CollectLambda(flow))
    }

    override fun fetch() {
        if (viewModel.isLoading) {
            val message = getString(CoreR.string.loc_text_816)
            Toast.customToastShow(message, false)
            return
        }

        // The spinner is switched on here before the request starts; this method never switches it
        // off.
        binding.swipeRefresh.isRefreshing = true

        // Collects the loaded messages in the view model's scope
        val flow = createFlow(
            CollectOrderFlow(
                viewModel.repository.getReservedMessages(),
                ReservedMessagesCollector(viewModel)
            )
        )
        viewModel.viewModelScope.launchJob(block = CollectLambda(flow))
    }

    /**
     * Uses the same isLoading guard as fetch(), but the toast is shown with true as its second
     * argument.
     */
    internal fun saveReservedMessages() {
        if (viewModel.isLoading) {
            val message = getString(CoreR.string.loc_text_816)
            Toast.customToastShow(message, true)
            return
        }

        // Ids are read in the adapter's current order, so drags are reflected; e.g. after moving
        // the third item to the top, the list [5, 2, 9] is sent as [9, 5, 2]. Every payload must
        // be a ReservedMessageModel.Item, or the cast throws.
        val messageIds = ArrayList(adapter.getDataOfItems().map { (it.payload as ReservedMessageModel.Item).messageId })

        // Sends the current order of message ids
        val flow = createFlow(
            CollectOrderFlow(
                viewModel.repository.updateReservedMessagesOrder(messageIds),
                RefreshStateCollector(viewModel)
            )
        )
        viewModel.viewModelScope.launchJob(block = CollectLambda(flow))
    }

}
