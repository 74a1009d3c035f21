/*
 * Shows the user's goods folders in a pull-to-refresh list where they can be created, renamed,
 * deleted and reordered by dragging. onCreate builds the list, then registers the observers, then
 * starts the first fetch; refresh and fetch both load folders from the view model's repository.
 * Results come back through the view model's live data: the observers fill or empty the adapter,
 * send EventBus events after reorders and deletions, and show toasts. After each accepted change
 * the adapter's "original" snapshot is updated, and when a reorder fails it is reset.
 */
package net.dravonix.ssmarket.feature.some.mygoods.presentation.foldermanage

import android.graphics.Color
import android.os.Bundle
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.ViewConfiguration
import androidx.activity.viewModels
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel
import net.dravonix.ssmarket.core.ui.alert.CommonAlertDialogFragment
import net.dravonix.ssmarket.core.ui.animation.ActivityAnimation
import net.dravonix.ssmarket.core.recyclerviewbase.adapter.helper.SimpleItemTouchHelperCallback
import net.dravonix.ssmarket.core.ui.recyclerview.listener.RecyclerListener
import net.dravonix.ssmarket.core.ui.recyclerview.util.ListLoadingUtil
import net.dravonix.ssmarket.core.ui.recyclerview.util.ViewFlowerUtil
import net.dravonix.ssmarket.core.ui.recyclerview.viewholder.EmptyViewHolder
import net.dravonix.ssmarket.core.ui.recyclerview.viewholder.ViewHolderGeneralAbstract
import net.dravonix.ssmarket.core.utils.essential.common.getString
import net.dravonix.ssmarket.core.utils.essential.toast.Toast
import net.dravonix.ssmarket.core.utils.eventbus.EventBus
import net.dravonix.ssmarket.feature.some.mygoods.databinding.SomeMygoodsFolderManageActivityBinding
import net.dravonix.ssmarket.feature.some.mygoods.presentation.bottomsheet.SomeMyGoodsListCreateOrModifyFolderBottomSheet
import net.dravonix.ssmarket.view.some.mygoods.drawer.adapter.SomeMyGoodsFolderMangeAdapter
import net.dravonix.ssmarket.view.some.mygoods.drawer.viewholder.SomeMyGoodsFolderMangeItemViewHolder
import x.BaseActivity
import x.FolderHeader
import x.ItemWrapper
import x.AppResources
import app.network.Inject
import app.network.CoroutineLauncher
import x.CollectorAction
import app.network.OverlayFeature as SessionCheckable
import x.SessionCheckerHolder
import x.FlowBuilder as FlowCollectors
import x.MethodResolver
import x.DecodeState2 as DecodeState4
import java.lang.reflect.Method

class SomeMyGoodsFolderManageActivity
    : BaseActivity<SomeMygoodsFolderManageActivityBinding, BaseViewModel>(), SwipeRefreshLayout.OnRefreshListener, RecyclerListener{

    // Injected at runtime and returned unchanged by provideSessionChecker.
    @Inject
    lateinit var sessionChecker: SessionCheckerHolder

    // Created lazily by viewModels() and also exposed to the base class through vm, so both names
    // refer to one instance.
    private val viewModel: SomeMyGoodsFolderManageViewModel by viewModels()
    private val screenNameValue = ""
    // Typed Nothing?, so it can only ever be null and screenCode always returns null.
    private val screenCodeValue: Nothing? = null
    // Assigned only in initRecyclerView, which onCreate runs before the observers and fetch, so
    // they never reach an uninitialized adapter.
    private lateinit var adapter: SomeMyGoodsFolderMangeAdapter
    private lateinit var layoutManager: LinearLayoutManager
    // Read by the drag listener's onDragStart. That only runs on a user drag, which happens after
    // initRecyclerView has assigned this field.
    private lateinit var itemTouchHelper: ItemTouchHelper

    // Helpers that build strings at runtime from key arrays and reflectively resolved methods; the
    // observers use them to get their EventBus event names.
    private companion object {
        val decodeKeyBytes = byteArrayOf()
        val decodeTable = charArrayOf()
        val decodeSeed = -1139497983
        val useCharKeys = true
        val useByteKeys = true

        /**
         * Reflective invoke wraps failures of the called method, so this rethrows the inner cause
         * when there is one and the caller sees that error and not the wrapper.
         */
        private fun throwCauseOf(error: Throwable): Nothing {
            throw error.cause ?: error
        }

        /**
         * Decodes an obfuscated string from the given key array and stores it in out[0].
         */
        private fun decodeString(
            charKeys: CharArray?,
            byteKeys: ByteArray?,
            intKeys: IntArray?,
            offset: Int,
            out: Array<Any?>
        ) {
            // Builds the result in three stages: each char of decodeTable is mapped through a
            // resolved method, a seed is derived from decodeSeed, then each key selects a mapped
            // char from which the seed is subtracted.
            val state = DecodeState4()
            var table = decodeTable
            val mapped = CharArray(table.size)
            var index = 0
            // Mapped into a new array of the same size, so decodeTable itself is left unchanged.
            while (index < table.size) {
                val ch = table[index]
                val charValue = try {
                    // Each resolved method is looked up in MethodResolver's cache by its id first,
                    // and resolve is called only on a miss.
                    var method = MethodResolver.getCached(-338114455)
                    if (method == null) {
                        method = MethodResolver.resolve(
                            5 - (ViewConfiguration.getFadingEdgeLength() shr 16),
                            (ViewConfiguration.getDoubleTapTimeout() shr 16) + 221,
                            (ViewConfiguration.getKeyRepeatTimeout() shr 16).toChar(),
                            -598098605,
                            false,
                            decodeName(1, 0, 0),
                            arrayOf<Class<*>>(Integer.TYPE)
                        )
                    }
                    (method as Method).invoke(null, ch.code) as Char
                } catch (e: Throwable) {
                    // Any failure in resolving or invoking aborts the whole decode; out[0] is not
                    // set.
                    throwCauseOf(e)
                }
                mapped[index] = charValue
                index++
            }
            table = mapped

            // The seed is computed once and subtracted from every output character below.
            val seedValue = try {
                var method = MethodResolver.getCached(606617737)
                if (method == null) {
                    val first = TextUtils.indexOf("", '0') + 6
                    val floatValue = TypedValue.complexToFloat(0)
                    method = MethodResolver.resolve(
                        first,
                        82 - (if (floatValue > 0.0f) 1 else if (floatValue == 0.0f) 0 else -1),
                        (13873 - Color.alpha(0)).toChar(),
                        329856435,
                        false,
                        decodeName(0, 0, 0),
                        arrayOf<Class<*>>(Integer.TYPE)
                    )
                }
                (method as Method).invoke(null, decodeSeed) as Int
            } catch (e: Throwable) {
                throwCauseOf(e)
            }

            // Keys are read from last to first, so output position i uses key length-1-i, and the
            // byte value plus offset is the index into the mapped table.
            if (useByteKeys) {
                state.length = byteKeys!!.size
                val chars = CharArray(state.length)
                state.index = 0
                while (state.index < state.length) {
                    chars[state.index] =
                        (table[byteKeys[state.length - 1 - state.index] + offset].code - seedValue).toChar()
                    // Nothing else in this loop changes state.index, so the loop only advances and
                    // ends because the resolved method updates state on each call.
                    try {
                        var method = MethodResolver.getCached(612062611)
                        if (method == null) {
                            method = MethodResolver.resolve(
                                TextUtils.indexOf("", "") + 5,
                                161 - TextUtils.indexOf("", ""),
                                KeyEvent.keyCodeFromString("").toChar(),
                                335159465,
                                false,
                                decodeName(2, 0, 0),
                                arrayOf<Class<*>>(Any::class.java, Any::class.java)
                            )
                        }
                        (method as Method).invoke(null, state, state)
                    } catch (e: Throwable) {
                        throwCauseOf(e)
                    }
                }
                out[0] = String(chars)
                return
            }

            if (useCharKeys) {
                state.length = charKeys!!.size
                val chars = CharArray(state.length)
                state.index = 0
                while (state.index < state.length) {
                    chars[state.index] =
                        (table[charKeys[state.length - 1 - state.index].code - offset].code - seedValue).toChar()
                    try {
                        var method = MethodResolver.getCached(612062611)
                        if (method == null) {
                            method = MethodResolver.resolve(
                                KeyEvent.getModifierMetaStateMask().toByte() + 6,
                                209 - AndroidCharacter.getMirror('0').code,
                                (ViewConfiguration.getTouchSlop() shr 8).toChar(),
                                335159465,
                                false,
                                decodeName(2, 0, 0),
                                arrayOf<Class<*>>(Any::class.java, Any::class.java)
                            )
                        }
                        (method as Method).invoke(null, state, state)
                    } catch (e: Throwable) {
                        throwCauseOf(e)
                    }
                }
                out[0] = String(chars)
                return
            }

            var next = 0
            state.length = intKeys!!.size
            val chars = CharArray(state.length)
            while (true) {
                state.index = next
                if (state.index >= state.length) {
                    break
                }
                // Here the loop advances the index itself through next instead of through a
                // reflective call.
                chars[state.index] = (table[intKeys[state.length - 1 - state.index] - offset].code - seedValue).toChar()
                next = state.index + 1
            }
            out[0] = String(chars)
        }

        /**
         * Builds the name of a reflectively resolved method from [decodeKeyBytes].
         */
        private fun decodeName(seed: Int, count: Short, start: Byte): String {
            // Output length is count*3+1. The first byte is seed+113, and each later byte is the
            // previous value minus the next key byte, read from index 4-start*3 onward. Every call
            // here passes count 0, so size is 1 and the loop returns before reading any key byte.
            val size = count * 3 + 1
            val keyBytes = decodeKeyBytes
            var value = seed + 113
            var position = 4 - start * 3
            val result = ByteArray(size)
            var index = 0
            while (true) {
                result[index] = value.toByte()
                if (++index == size) {
                    // Each byte is widened with and 0xff, so values above 127 become chars 128 to
                    // 255 and not negative codes.
                    return String(CharArray(size) { (result[it].toInt() and 0xff).toChar() })
                }
                val keyByte = keyBytes[position]
                position++
                value = -keyByte + value
            }
        }
    }

    override fun getBindingInflater(): (LayoutInflater) -> SomeMygoodsFolderManageActivityBinding {
        return SomeMygoodsFolderManageActivityBinding::inflate
    }
    override val vm: BaseViewModel get() {
        return this.viewModel
    }
    override val screenName: String get() = screenNameValue
    override fun provideSessionChecker(): SessionCheckable = sessionChecker

    // The order matters: initUI creates the adapter, initObserver then attaches observers that use
    // it, and fetch runs last, so results never arrive before the list exists.
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initUI()
        initObserver()
        fetch()
    }

    override fun onRefresh() {
        fetch()
    }

    // The slide-down animation is applied after super.finish(), for both the close button and any
    // other finish.
    override fun finish() {
        super.finish()
        ActivityAnimation.activityAnimateSlideDown(this)
    }

    // Handles clicks forwarded by the adapter. Tapping the empty placeholder opens the create
    // sheet, and folder rows branch on the clicked view id. Other holder classes or view ids are
    // ignored.
    override fun onViewClick(
        holder: Class<out ViewHolderGeneralAbstract<*>>,
        viewId: Int,
        position: Int,
        item: ItemWrapper,
        eventCode: Int,
        customObj: Any?
    ) {
        if(holder == EmptyViewHolder::class.java) {
            showCreateFolderBottomSheet()
        }

        else if(holder == SomeMyGoodsFolderMangeItemViewHolder::class.java) {
            when(viewId) {
                // asks for confirmation before deleting the folder
                423 -> {
                    // Assumes a folder row always wraps a FolderHeader.FolderItem; any other obj
                    // type throws ClassCastException here.
                    val folderItem = item.obj as FolderHeader.FolderItem
                    // The dialog message is filled with the folder's name and item count. Deletion
                    // waits for the confirm button, through DeleteFolderListener.
                    CommonAlertDialogFragment.showForNormal(
                        supportFragmentManager,
                        false,
                        true,
                        getString(AppResources.Strings.loc_text_2972),
                        AppResources.Strings.loc_text_143.getString(folderItem.name, folderItem.itemCount),
                        DeleteFolderListener(this, position, folderItem)
                    )
                }

                // opens the bottom sheet for renaming the folder
                424 -> {
                    val folderItem = item.obj as FolderHeader.FolderItem
                    // Passes the folder's id and current name in MODIFY mode so the sheet edits
                    // this folder. The result comes back through ModifyFolderListener.
                    val bottomSheet = SomeMyGoodsListCreateOrModifyFolderBottomSheet.newInstance(
                        SomeMyGoodsListCreateOrModifyFolderBottomSheet.Mode.MODIFY,
                        folderItem.id,
                        folderItem.name,
                        ModifyFolderListener(this)
                    )
                    bottomSheet.show(supportFragmentManager, SomeMyGoodsListCreateOrModifyFolderBottomSheet.TAG)
                }
            }
        }
    }

    // CREATE mode passes null id and name, and the new folder is added locally from the sheet's
    // callback without refetching.
    private fun showCreateFolderBottomSheet() {
        SomeMyGoodsListCreateOrModifyFolderBottomSheet.newInstance(
            SomeMyGoodsListCreateOrModifyFolderBottomSheet.Mode.CREATE,
            null,
            null,
            object: SomeMyGoodsListCreateOrModifyFolderBottomSheet.Listener() {
                override fun onCreated(folderItem: FolderHeader.FolderItem) {
                    // When the placeholder row is showing, it is cleared first so the new folder
                    // replaces it and is not added next to it.
                    if(adapter.isEmptyViewShowing()) {
                        adapter.clearItems()
                        adapter.addItem(folderItem)
                    } else {
                        adapter.addItem(folderItem)
                        // itemCount is read after addItem, so it already includes the new folder:
                        // with 3 folders it becomes 4 and the list scrolls to index 3.
                        binding.rvMain.smoothScrollToPosition(
                            adapter.itemCount - 1
                        )
                    }
                    // Runs on both branches so the snapshot includes the new folder.
                    adapter.updateDataOfItemsOriginal()
                }
            }
        ).apply {
            this.show(supportFragmentManager, SomeMyGoodsListCreateOrModifyFolderBottomSheet.TAG)
        }
    }

    // Sends the ids in current display order, for example folders shown as B, A, C give [idB, idA,
    // idC]. It is called after every drag, so the full order is sent each time.
    private fun saveFolderOrder() {
        val checked = adapter.dataOfItems.map { it.obj as FolderHeader.FolderItem }.map { it.id }
        viewModel.updateFolderOrder(checked)
    }

    // Internal, not private, so DeleteFolderListener can call it. The row is removed only later,
    // when the view model posts deletedPosition.
    internal fun deleteFolder(position: Int, folderId: Long) {
        viewModel.deleteFolder(position, folderId)
    }

    private fun initUI() {
        binding.swipeRefreshLayout.apply {
            // The activity itself is the refresh listener, so a pull runs onRefresh and then
            // fetch.
            ViewFlowerUtil.initSwipeRefreshLayout(
                this,
                net.dravonix.designsystem.R.color.primary01,
                500,
                this@SomeMyGoodsFolderManageActivity
            )
        }
        initRecyclerView()
        initClickListeners()
    }

    private fun initClickListeners() {
        binding.apply {
            ivClose.setOnClickListener {
                finish()
            }

            ivCreateFolder.setOnClickListener {
                showCreateFolderBottomSheet()
            }
        }
    }

    // The adapter reports drag start and end, and the ItemTouchHelper built from the same adapter
    // moves the rows.
    private fun initRecyclerView() {
        adapter = SomeMyGoodsFolderMangeAdapter(
            requireActivity(),
            object: SomeMyGoodsFolderMangeAdapter.DragListener {
                // The order is saved only when a drag finishes, not on each intermediate move.
                override fun onDragEnd() {
                    saveFolderOrder()
                }

                // Hands the pressed holder to ItemTouchHelper so the drag begins from the
                // adapter's own trigger.
                override fun onDragStart(holder: RecyclerView.ViewHolder) {
                    itemTouchHelper.startDrag(holder)
                }
            },
            this,
            this,
        )

        layoutManager = LinearLayoutManager(requireActivity())

        ViewFlowerUtil.initRecyclerView(
            binding.rvMain,
            adapter,
            layoutManager
        )

        val callback: ItemTouchHelper.Callback = SimpleItemTouchHelperCallback(
            adapter, false
        )

        // Attaching to rvMain connects the callback's move handling to this list.
        itemTouchHelper = ItemTouchHelper(callback)
        itemTouchHelper.attachToRecyclerView(binding.rvMain)
    }

    /**
     * 각 상태에 따라 데이터가 변경되면 각 기능에 맞게 알맞는 view가 바인딩됨
     */
    private fun initObserver() {
        // Keeps the spinner in step with the view model's loading flag for both pull-to-refresh
        // and the first load.
        viewModel.ldIsRefreshing.observe(this@SomeMyGoodsFolderManageActivity) { result ->
            binding.swipeRefreshLayout.isRefreshing = result
        }

        // A successful empty result shows the no-data message, and a non-empty one replaces the
        // list. Both update the snapshot. Failures go to ListLoadingUtil with the adapter and
        // refresh layout.
        viewModel.folderHeader.observe(this@SomeMyGoodsFolderManageActivity) { result ->
            if(result.meta.isSuccess()) {
                if(result.items.isEmpty()) {
                    adapter.updateMessageNoData(122)
                }

                else {
                    adapter.setDataOfItems(result)
                }
                adapter.updateDataOfItemsOriginal()
            }

            else {
                ListLoadingUtil.loadingFailHandle(
                    adapter, binding.swipeRefreshLayout, result
                )
            }
        }

        // On success the reordered list is broadcast and becomes the new snapshot. On failure the
        // adapter is reset through resetDataOfItemsOriginal.
        viewModel.reorderResultData.observe(this@SomeMyGoodsFolderManageActivity) { result ->
            if(result.meta.isSuccess()) {
                val eventKey = arrayOfNulls<Any>(1)
                // The event name is built at runtime by decodeString and interned before being
                // passed to EventBus.
                decodeString(null, byteArrayOf(), null, (ViewConfiguration.getMinimumFlingVelocity() shr 16) + 127, eventKey)
                EventBus.sendEvent((eventKey[0] as String).intern(), adapter.dataOfItems)
                adapter.updateDataOfItemsOriginal()
            }

            else {
                adapter.resetDataOfItemsOriginal()
            }
        }

        // The folder is read before removeItem; after removal that position would refer to a
        // different row or be out of range.
        viewModel.deletedPosition.observe(this) { removedPosition ->
            val removedFolderItem = adapter.getFolderItem(removedPosition)
            val eventKey = arrayOfNulls<Any>(1)
            decodeString(null, byteArrayOf(), null, 127 - Color.green(0), eventKey)
            // The removed folder itself is broadcast, so listeners receive the whole item and not
            // just its id.
            EventBus.sendEvent((eventKey[0] as String).intern(), removedFolderItem)
            adapter.removeItem(removedPosition)

            // Removing the last folder shows the no-data message, the same one used for an empty
            // fetch.
            if(adapter.isItemsEmpty()) {
                adapter.updateMessageNoData(122)
            }

            adapter.updateDataOfItemsOriginal()
            // Uses the name captured before removal, because the item is no longer in the adapter.
            Toast.customToastShow(AppResources.Strings.loc_text_11.getString(removedFolderItem.name), true)
        }
    }

    // Overrides the base fetch. Loading is done by the view model's collector, which drives the
    // live data observed above.
    override fun fetch() {
        val model = viewModel
        // While a load is running, a toast is shown and the call returns, so repeated pulls or
        // refreshes do not start overlapping loads.
        if(model.isLoading) {
            Toast.customToastShow(AppResources.Strings.loc_text_816.getString(), false)
            return
        }

        // Every emission of getFolders(false) passes through the view model's StateCollector, so
        // the result reaches the observers and not this method.
        val folderFlow = FlowCollectors.onEach(
            model.repository.getFolders(false),
            SomeMyGoodsFolderManageViewModel.StateCollector(model)
        )
        // The collection is launched with the view model's scope, not the activity's.
        CoroutineLauncher.launch(model.viewModelScope, null, null, CollectorAction(folderFlow), 3)
    }

    override val screenCode: String? get() = screenCodeValue

    // Deletes the folder once the user confirms the alert dialog.
    class DeleteFolderListener(
        private val activity: SomeMyGoodsFolderManageActivity,
        private val position: Int,
        private val item: FolderHeader.FolderItem
    ) : CommonAlertDialogFragment.CommonAlertDialogListener() {
        /**
         * Uses the position captured when the row was tapped, and the view model posts that
         * position back for removal.
         */
        override fun onRightButtonClicked() {
            activity.deleteFolder(position, item.id)
        }
    }

    // Updates the list entry after the folder was modified in the bottom sheet.
    class ModifyFolderListener(
        private val activity: SomeMyGoodsFolderManageActivity
    ) : SomeMyGoodsListCreateOrModifyFolderBottomSheet.Listener() {
        /**
         * Accesses the outer activity's private adapter, which Kotlin allows from a nested class,
         * and replaces the row in place without a refetch.
         */
        override fun onModified(item: FolderHeader.FolderItem) {
            activity.adapter.modifyItem(item)
        }
    }

}
