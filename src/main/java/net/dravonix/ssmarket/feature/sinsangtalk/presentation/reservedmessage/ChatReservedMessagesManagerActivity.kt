/*
 * Shows the user's reserved chat messages in a list where they can be added, edited, deleted and
 * dragged into a new order, and returns the final list to the caller when the screen closes. Each
 * server call follows one path: check viewModel.isLoading, pair a repository request with a
 * ChatReservedMessagesViewModel collector, wrap both in a SharedFlow from CoroutineFactory, and
 * launch it in the view model's scope. Results come back through the messages, uiState and
 * editResult streams observed in onCreate. Their handlers either update the adapter or fall back
 * to onRefresh. The adapter holds the only copy of the list on screen, and finish reads that copy.
 */
package net.dravonix.ssmarket.feature.sinsangtalk.presentation.reservedmessage

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import androidx.activity.viewModels
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import java.io.Serializable
import kotlinx.coroutines.flow.SharedFlow
import net.dravonix.designsystem.R
import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel
import net.dravonix.ssmarket.core.ui.alert.CommonAlertDialogFragment
import net.dravonix.ssmarket.core.ui.recyclerview.helper.SimpleItemTouchHelperCallback
import net.dravonix.ssmarket.core.ui.recyclerview.listener.RecyclerListener
import net.dravonix.ssmarket.core.ui.recyclerview.util.ListLoadingUtil
import net.dravonix.ssmarket.core.ui.recyclerview.util.ViewFlowerUtil
import net.dravonix.ssmarket.core.ui.recyclerview.viewholder.ViewHolderGeneralAbstract
import net.dravonix.ssmarket.core.utils.essential.common.getString as getCommonString
import net.dravonix.ssmarket.core.utils.essential.toast.Toast
import net.dravonix.ssmarket.feature.sinsangtalk.databinding.ActivityChatReservedMessagesBinding
import net.dravonix.ssmarket.feature.sinsangtalk.presentation.reservedmessage.adapter.ChatReservedMessagesManagerAdapter
import net.dravonix.ssmarket.feature.sinsangtalk.presentation.reservedmessage.viewholder.ChatReservedMessagesManagerItemViewHolder
import x.AdapterItem
import x.AppFlags
import x.AwaitLambda
import x.BaseActivity
import x.CoroutineFactory
import app.network.CoroutineLauncher
import x.EditResult
import resources.AppResources as FeatureStringIds
import x.IdGenerator
import app.network.Inject
import x.ReservedMessage
import x.ReservedMessageStub
import app.network.SessionChecker
import x.StringResources

/**
 * The activity is its own pull-to-refresh listener and its own recycler click listener, so
 * onRefresh and onViewClick receive those events.
 */
class ChatReservedMessagesManagerActivity : BaseActivity<ActivityChatReservedMessagesBinding>(),
    SwipeRefreshLayout.OnRefreshListener,
    RecyclerListener {
    @Inject
    override lateinit var sessionChecker: SessionChecker

    /**
     * The view model is scoped to this activity. Its viewModelScope runs every request launched
     * below, and its isLoading flag guards each one.
     */
    private val viewModel: ChatReservedMessagesViewModel by viewModels()
    private lateinit var layoutManager: LinearLayoutManager
    internal lateinit var adapter: ChatReservedMessagesManagerAdapter
    /**
     * The helper is created in onCreate from a callback wrapping the adapter, so drag gestures act
     * directly on the adapter's items.
     */
    internal lateinit var itemTouchHelper: ItemTouchHelper

    override val vm: BaseViewModel get() = viewModel
    /**
     * Returns null unless AppFlags.isSelling is set. Otherwise it picks one of two names depending
     * on whether the app is in wholesale mode.
     */
    override val screenName: String? get() = when {
        !AppFlags.isSelling -> null
        AppFlags.isWholesale() -> "도매_신상톡_자주쓰는문구_관리"
        else -> "소매_신상톡_자주쓰는문구_관리"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The action bar must be set before actionBarHelper can put the title on it.
        setActionBar(supportActionBar)
        actionBarHelper.create(this, actionBar, "문구 관리", false)

        // 전체 새로고침
        ViewFlowerUtil.initSwipeRefreshLayout(
            binding.swipeRefresh, R.color.primary01, 500, this
        )

        // 메인 아이템 리스트
        adapter = ChatReservedMessagesManagerAdapter(requireActivity(), DragCallback(this), this, this)
        layoutManager = LinearLayoutManager(requireActivity())
        ViewFlowerUtil.initRecyclerView(binding.recyclerView, adapter, layoutManager, false)
        val callback: ItemTouchHelper.Callback = SimpleItemTouchHelperCallback(adapter, false)
        itemTouchHelper = ItemTouchHelper(callback)
        itemTouchHelper.attachToRecyclerView(binding.recyclerView)

        binding.addButton.setOnClickListener { showCreateDialog() }

        // The observers are registered before fetch() so the first load's result is handled.
        viewModel.messages.observe(this) { handleFetchResult(it) }
        viewModel.uiState.observe(this) { handleItemResult(it) }
        viewModel.editResult.observe(this) { handleEditResult(it) }

        fetch()
    }

    /**
     * Every call to finish returns RESULT_OK with the adapter's current items as a Serializable
     * extra. The caller therefore gets additions, edits, deletions and reordering without a
     * separate save step.
     */
    override fun finish() {
        val intent = Intent()
        intent.putExtra("INTENT_RESERVED_MESSAGES_LIST", adapter.getArrayListItems() as Serializable)
        setResult(Activity.RESULT_OK, intent)
        super.finish()
    }

    /**
     * Always stops the refresh spinner first. A successful but empty response shows the no-data
     * row and opens the create dialog at once. A failure is passed to ListLoadingUtil with the
     * adapter and spinner.
     */
    private fun handleFetchResult(response: ReservedMessage) {
        binding.swipeRefresh.isRefreshing = false

        if (response.meta.isSuccess) {

            if (response.items.isEmpty()) {
                adapter.updateMessageNoData(10)
                showCreateDialog()
            } else {
                adapter.setDataOfItems(response)
            }
        } else {
            ListLoadingUtil.loadingFailHandle(adapter, binding.swipeRefresh, response)
        }
    }

    /**
     * On success, the deleted id carried in the state is removed from the adapter and a
     * confirmation toast is shown. On failure, the whole list is reloaded so the adapter matches
     * the server again.
     */
    private fun handleItemResult(response: ChatReservedMessagesViewModel.UiState) {
        if (response.isSuccess) {
            adapter.deleteItem(response.deletedId)
            Toast.customToastShow(getCommonString(StringResources.Strings.toast_textDelete_complete))
        } else onRefresh()
    }

    /**
     * A successful edit only redraws the existing rows. A failed edit reloads the list.
     */
    private fun handleEditResult(response: EditResult) {
        if (response.meta.isSuccess) adapter.notifyDataSetChanged()
        else onRefresh()
    }

    /**
     * While a request is running, only a toast is shown and the current items stay on screen.
     * Otherwise the adapter is cleared before fetch, so stale rows never mix with the reloaded
     * ones.
     */
    override fun onRefresh() {
        if (viewModel.isLoading) {
            Toast.customToastShow(getString(FeatureStringIds.Strings.loc_text_816), false)
        } else {
            adapter.clearItems()
            fetch()
        }
    }

    /**
     * Only clicks from ChatReservedMessagesManagerItemViewHolder are handled, and any action other
     * than 2 or 3 is ignored. For action 2 the payload must be the message id as a Long. For
     * action 3 it must be a ReservedMessage.Item.
     */
    override fun onViewClick(
        viewHolderClass: Class<out ViewHolderGeneralAbstract<*>>, action: Int, position: Int, item: AdapterItem, count: Int, payload: Any?
    ) {
        if (viewHolderClass == ChatReservedMessagesManagerItemViewHolder::class.java) when (action) {
            2 -> run {
                val id = payload as Long
                CommonAlertDialogFragment.showForNormal(
                    supportFragmentManager, false, true, null, "삭제하시겠습니까?",
                    object : CommonAlertDialogFragment.CommonAlertDialogListener {
                        // The message is deleted only when the right button is pressed. Closing
                        // the dialog any other way leaves the list unchanged.
                        override fun onRightButtonClicked() = deleteMessage(id, position)
                    })
            }
            3 -> {
                // The edit dialog opens in MODIFY mode with the item's id and current text, and
                // ModifyCallback receives the outcome.
                val message = payload as ReservedMessage.Item
                ReservedMessageStub.newInstance(
                    ReservedMessageStub.Mode.MODIFY,
                    message.id,
                    message.text,
                    ModifyCallback(this)
                ).show(supportFragmentManager, ReservedMessageStub.tag())
            }
        }
    }

    override fun getBindingInflater(): (LayoutInflater) -> ActivityChatReservedMessagesBinding =
        ActivityChatReservedMessagesBinding::inflate

    /**
     * The isLoading check stops a second load from starting while one is running. Turning the
     * spinner on here is undone in handleFetchResult. ItemResultCollector delivers the response to
     * the view model.
     */
    override fun fetch() {
        if (viewModel.isLoading) {
            Toast.customToastShow(getString(FeatureStringIds.Strings.loc_text_816), false)
            return
        }
        binding.swipeRefresh.isRefreshing = true
        val value = viewModel
        val args = arrayOf<Any>(
            value.repository.getReservedMessages(),
            ChatReservedMessagesViewModel.ItemResultCollector(value)
        )
        val first = IdGenerator.next()
        val second = IdGenerator.next()
        val flow = CoroutineFactory.create(
            392584627, IdGenerator.next(), first, second, -392584627, args, IdGenerator.next()
        ) as SharedFlow
        CoroutineLauncher.launch(value.viewModelScope, null, null, AwaitLambda(flow), 3)
    }

    /**
     * StateCollector receives both the list position and the id, so the resulting state can name
     * which row to remove.
     */
    internal fun deleteMessage(id: Long, position: Int) {
        if (viewModel.isLoading) {
            Toast.customToastShow(getString(FeatureStringIds.Strings.loc_text_816), true)
            return
        }
        val value = viewModel
        val args = arrayOf<Any>(
            value.repository.deleteReservedMessage(id),
            ChatReservedMessagesViewModel.StateCollector(value, position, id)
        )
        val first = IdGenerator.next()
        val second = IdGenerator.next()
        val flow = CoroutineFactory.create(
            392584627, IdGenerator.next(), first, second, -392584627, args, IdGenerator.next()
        ) as SharedFlow
        CoroutineLauncher.launch(value.viewModelScope, null, null, AwaitLambda(flow), 3)
    }

    /**
     * Collects the ids in the adapter's current on-screen order after dragging. For example, items
     * with ids 5 and 9 dragged into reverse order are sent as [9, 5].
     */
    internal fun saveOrder() {
        if (viewModel.isLoading) {
            Toast.customToastShow(getString(FeatureStringIds.Strings.loc_text_816), true)
            return
        }

        val ids = adapter.getDataOfItems().map { (it.obj as ReservedMessage.Item).id }.toList()
        val value = viewModel
        val args = arrayOf<Any>(
            value.repository.updateOrder(ids),
            ChatReservedMessagesViewModel.ListResultCollector(value)
        )
        val first = IdGenerator.next()
        val second = IdGenerator.next()
        val flow = CoroutineFactory.create(
            392584627, IdGenerator.next(), first, second, -392584627, args, IdGenerator.next()
        ) as SharedFlow
        CoroutineLauncher.launch(value.viewModelScope, null, null, AwaitLambda(flow), 3)
    }

    /**
     * When the no-data row is showing, it is cleared before the new item is added, so the
     * placeholder does not remain beside real data. Otherwise the item is appended and the list
     * scrolls to it. With four items, the count becomes five and the scroll target is index 4.
     */
    private fun showCreateDialog() = ReservedMessageStub.newEmptyInstance(
        ReservedMessageStub.Mode.CREATE,
        object : ReservedMessageStub.ReservedMessageCallback {
            override fun onSaved(item: ReservedMessage.Item) {
                if (adapter.isEmptyViewShowing()) {
                    adapter.clearItems()
                    adapter.addItem(item)
                } else {
                    adapter.addItem(item)
                    binding.recyclerView.smoothScrollToPosition(adapter.getItemCount() - 1)
                }
            }

            // Cancelling creation reloads the list, except while the no-data view is showing,
            // where an empty reload would only open this dialog again.
            override fun onCancelled() {
                if (!adapter.isEmptyViewShowing()) onRefresh()
            }
        }
    ).show(supportFragmentManager, ReservedMessageStub.tag())

    /**
     * The lifecycle overrides here and below only delegate to the base class.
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

    /**
     * This screen reports no screen code.
     */
    override val screenCode: String? get() = null

}
