/*
 * Shows a list of zzim goods that can be grouped into folders. Recycler taps arrive in
 * onViewClick, which either toggles an item's zzim state, toggles its selection in edit mode,
 * opens goods detail, or moves the goods into or out of a folder. Swipe-to-refresh and folder
 * selection both clear the adapter and the view model's paging fields in clearAndReload, and
 * folder selection then calls fetch. The companion helpers take an argument array whose first
 * element is the activity and work on that activity's adapter and view model. The two companion
 * counters are shared by every instance and are updated modulo 128 along most paths.
 */
package net.dravonix.ssmarket.feature.some.zzim.list.presentation

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.ExpandableListView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import dagger.hilt.android.AndroidEntryPoint
import net.dravonix.designsystem.component.`ChipSmallKt$$ExternalSyntheticLambda23`
import net.dravonix.ssmarket.core.ui.commonviewholder.CommonGoodsItem3ColSimple5ViewHolder
import net.dravonix.ssmarket.core.ui.recyclerview.MyRecyclerAdapter
import net.dravonix.ssmarket.core.ui.recyclerview.listener.RecyclerListener
import net.dravonix.ssmarket.core.ui.recyclerview.util.ListLoadingUtil
import net.dravonix.ssmarket.core.ui.recyclerview.viewholder.EmptyViewHolder
import net.dravonix.ssmarket.core.ui.recyclerview.viewholder.ViewHolderGeneralAbstract
import net.dravonix.ssmarket.feature.some.zzim.list.presentation.adapter.SomeZzimListRecyclerAdapter
import app.network.ActivityEvent
import app.network.AdLogger
import app.network.AnalyticsLogger2
import app.network.ClickLogger
import app.network.EventParams
import app.network.FolderType
import app.network.GoodsDetailLauncher
import app.network.GoodsDetailNavigator2
import app.network.ListConverter
import shared.SelectedGoods
import app.network.StoreItem2
import app.network.TypedValue2
import app.network.ZzimBaseActivity

/**
 * Hilt injects this activity's dependencies, and the viewModels delegate below keeps the view
 * model in the activity's ViewModelStore, so it survives configuration changes.
 */
@AndroidEntryPoint
class SomeZzimListActivity : ZzimBaseActivity(), SwipeRefreshLayout.OnRefreshListener, RecyclerListener {
    /**
     * This is a lazy delegate: the first read creates or retrieves the instance, so it must not be
     * read before the activity is attached to the application.
     */
    val viewModel by viewModels<SomeZzimListViewModel>()
    /**
     * Every helper below dereferences this, so it must be assigned before any click, refresh or
     * folder call runs; an earlier read throws UninitializedPropertyAccessException.
     */
    private lateinit var adapter: SomeZzimListRecyclerAdapter

    private var isRefreshing = false
    private var requestCount = 0

    private lateinit var screenTag: String
    private lateinit var goodsResultLauncher: ActivityResultLauncher<Intent>
    private lateinit var folderResultLauncher: ActivityResultLauncher<Intent>

    companion object {
        // Branch counters advanced alongside most calls
        private var secondaryCounter = 0
        // Each update takes a sum modulo 128, so both counters stay in 0..127. For example, if
        // secondaryCounter is 10, primaryCounter becomes (10 + 123) % 128 = 5.
        private var primaryCounter = 0

        // Expects args[0] to be the activity and args[1] the removed items; other types throw
        // ClassCastException. It drops the items from the adapter, clears the selection, reports
        // the removed count, and notifies state. If no further pages remain and the adapter holds
        // no goods, it switches the screen to the no-data state.
        private fun removeItemsAndUpdateState(args: Array<Any?>): Any? {
            val activity = args[0] as SomeZzimListActivity
            val list = args[1] as List<*>
            val parity = 2 % 2
            val step1 = secondaryCounter + 123
            primaryCounter = step1 % 128
            if (step1 % 2 == 0) {
                val listAdapter = activity.adapter
                throw NullPointerException()
            }
            val listAdapter = activity.adapter
            listAdapter.removeItems(list)
            // The selection is cleared after removal so that none of the removed goods stay
            // selected.
            activity.viewModel.clearSelectedGoods()
            val size = list.size
            // Passes only the count, so removing three goods reports 3.
            activity.viewModel.onItemsRemoved(size)
            activity.resetViewModel()
            // The empty state is set only when loadingInfo is NOMORE. While it is MORE, a later
            // page could still refill the list. For example, removing the last goods with NOMORE
            // leaves getGoodsContain false and shows the no-data message.
            if (activity.viewModel.loadingInfo == ListLoadingUtil.LoadingInfo.NOMORE) {
                val step3 = primaryCounter + 111
                secondaryCounter = step3 % 128
                if (step3 % 2 != 0) {
                    val listAdapter1 = activity.adapter
                    throw NullPointerException()
                }
                val listAdapter1 = activity.adapter
                if (!listAdapter1.getGoodsContain()) {
                    val step4 = primaryCounter + 95
                    secondaryCounter = step4 % 128
                    val listAdapter2: MyRecyclerAdapter
                    if (step4 % 2 != 0) {
                        listAdapter2 = activity.adapter
                        val step5 = 37 / 0
                    } else {
                        listAdapter2 = activity.adapter
                    }
                    // The adapter's empty message is updated before loadingInfo is marked NODATA,
                    // so both agree once this block finishes.
                    listAdapter2.updateMessageNoData(109)
                    val model = activity.viewModel
                    val info = ListLoadingUtil.LoadingInfo.NODATA
                    model.loadingInfo = info
                }
            }
            return null
        }

        // Logs a "folder" analytics event holding the folder's type name and id, then selects the
        // folder. A folder with id 0 and type PERSONAL is selected and reloaded at once. Any other
        // folder, such as id 42, is selected later through runWhenReady calling navigateToFolder.
        private fun openFolder(args: Array<Any?>): Any? {
            val activity = args[0] as SomeZzimListActivity
            val folder = args[1] as ActivityEvent
            val parity = 2 % 2
            val logArgs = arrayOfNulls<Any>(6)
            val params = EventParams()
            val typeKeyChars = CharArray(0)
            val typeMaskChars = CharArray(0)
            val typeSeed = (29403 - ExpandableListView.getPackedPositionChild(0L)).toChar()
            val defaultSize = View.getDefaultSize(0, 0)
            val typeExtraChars = CharArray(0)
            val typeKeyOut = arrayOfNulls<Any>(1)
            // decodeChars writes its String result into the one-element output array. That result
            // is interned and used as the parameter key for the folder type name.
            decodeChars(typeKeyChars, typeMaskChars, typeSeed, defaultSize, typeExtraChars, typeKeyOut)
            params.put((typeKeyOut[0] as String).intern(), folder.folderType.name)
            val idKeyChars = CharArray(0)
            val idMaskChars = CharArray(0)
            // substring(0, 4) needs the resource string to be at least four characters long; a
            // shorter one throws StringIndexOutOfBoundsException.
            val idSeed =
                ((Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                    .invoke(null) as Context).applicationContext.resources.getString(net.dravonix.ssmarket.R.string.gb_t_ev_connector_type)
                    .substring(0, 4).length + 39686).toChar()
            val idOffset =
                (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                    .invoke(null) as Context).applicationContext.applicationInfo.targetSdkVersion - 36
            val idExtraChars = "\ua9b0\ue641".toCharArray()
            val idKeyOut = arrayOfNulls<Any>(1)
            decodeChars(idKeyChars, idMaskChars, idSeed, idOffset, idExtraChars, idKeyOut)
            // Uses the key produced by the second decodeChars call; the value stored under it is
            // the folder id.
            params.put((idKeyOut[0] as String).intern(), folder.folderId)
            // The six slots are read by the logging call below: the logger instance, the event
            // name, the params in slot 3, and a fixed value in slot 5.
            logArgs[0] = AnalyticsLogger2.instance
            logArgs[1] = "folder"
            logArgs[2] = null
            logArgs[3] = params
            logArgs[4] = null
            logArgs[5] = 0xa
            val asBinder1 = `ChipSmallKt$$ExternalSyntheticLambda23`.dispatchSeed()
            val asBinder2 = `ChipSmallKt$$ExternalSyntheticLambda23`.dispatchSeed()
            val asBinder3 = `ChipSmallKt$$ExternalSyntheticLambda23`.dispatchSeed()
            // The event is logged before the folder check, so opening a folder is logged whichever
            // branch follows.
            AnalyticsLogger2.logEvent(
                995536125,
                asBinder2,
                asBinder1,
                `ChipSmallKt$$ExternalSyntheticLambda23`.dispatchSeed(),
                -995536122,
                logArgs,
                asBinder3
            )
            if (folder.folderId == 0L) {
                val step1 = secondaryCounter + 17
                primaryCounter = step1 % 128
                if (step1 % 2 == 0) {
                    val folderType = folder.folderType
                    val personal = FolderType.PERSONAL
                    throw NullPointerException()
                }
                // Only the id-0 personal folder skips the deferred path; it is selected and
                // reloaded synchronously, and the method returns early.
                if (folder.folderType == FolderType.PERSONAL) {
                    activity.viewModel.selectFolder(folder)
                    activity.reloadList()
                    return null
                }
            }
            // The lambda captures both the activity and the folder, and navigateToFolder is called
            // whenever runWhenReady invokes it.
            activity.runWhenReady { navigateToFolder(activity, folder) }
            val step2 = secondaryCounter + 69
            primaryCounter = step2 % 128
            if (step2 % 2 == 0) {
                throw NullPointerException()
            }
            return null
        }

        // The folder is stored on the view model before reloadList, so the fetch inside reloadList
        // runs after the new selection is in place.
        fun navigateToFolder(activity: SomeZzimListActivity, folder: ActivityEvent): Unit {
            val parity = 2 % 2
            val step1 = primaryCounter + 89
            secondaryCounter = step1 % 128
            if (step1 % 2 != 0) {
                activity.viewModel.selectFolder(folder)
                activity.reloadList()
                throw NullPointerException()
            }
            activity.viewModel.selectFolder(folder)
            activity.reloadList()
            return Unit
        }

    }

    /**
     * Dispatches first by view holder class and then by action code. An EmptyViewHolder tap
     * retries loading. For the goods holder, action 1 toggles zzim, 0 is a plain tap, and 1000
     * moves the goods into or out of a folder. Any other holder or action is ignored.
     */
    override fun onViewClick(
        holderClass: Class<out ViewHolderGeneralAbstract<*>>,
        action: Int,
        column: Int,
        clicked: TypedValue2,
        row: Int,
        payload: Any?
    ) {
        val parity = 2 % 2
        when (holderClass) {
            EmptyViewHolder::class.java -> {
                retryLoad()
            }
            CommonGoodsItem3ColSimple5ViewHolder::class.java -> {
                when (action) {
                    1 -> {
                        val storeItem = clicked.obj as StoreItem2
                        // This is the state the tap asks for, so an item that is already zzimed
                        // gives false.
                        val toBeZzimed = !storeItem.isZzimed
                        val screenCurrent = viewModel.screenCurrent
                        val screenPast = viewModel.screenPast
                        val targetSdkVersion =
                            (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                                .invoke(null) as Context).applicationContext.applicationInfo.targetSdkVersion
                        (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                            .invoke(null) as Context).applicationContext.resources.getString(net.dravonix.ssmarket.R.string.original)
                        // The click is logged with the requested state before any add or delete
                        // request is made.
                        ClickLogger.logZzimClick(screenCurrent, screenPast, toBeZzimed, storeItem)

                        // Ad logging happens only when the tap adds the zzim, not when it removes
                        // one.
                        if (toBeZzimed) {
                            val step1 = primaryCounter + 69
                            secondaryCounter = step1 % 128
                            val step2 = step1 % 2
                            AdLogger.logAd(viewModel.screenCurrent, viewModel.screenPast, storeItem.adInfoData, AdLogger.ActionType.LIST_ZZIM)
                            val step3 = primaryCounter + 57
                            secondaryCounter = step3 % 128
                            val step4 = step3 % 2
                        }

                        val model = viewModel
                        val activity = requireActivity() as AppCompatActivity
                        // This branches on the current state. A zzimed item is deleted, with a
                        // success callback built from the model. Otherwise the item is added with
                        // its id and name.
                        if (storeItem.isZzimed) {
                            model.deleteZzimGoods(storeItem.goodsId(), onSuccess = SnackBarLambda(model))
                        } else {
                            model.addZzimGoods(activity, storeItem.goodsId(), storeItem.goodsName())
                        }
                    }

                    0 -> {
                        val isEditMode = viewModel.editMode.value
                        val storeItem = clicked.obj as StoreItem2
                        // In edit mode a tap changes only the selection and never opens detail.
                        if (isEditMode) {
                            val model = viewModel
                            val goodsId = storeItem.goodsId()
                            val goodsName = storeItem.goodsName()
                            val state = model.uiState
                            // Toggles the goods in the selection list
                            do {
                                val current = state.value
                                val selected = current.selectedGoods.toMutableList()
                                val iterator = selected.iterator()
                                var index = 0
                                while (true) {
                                    if (!iterator.hasNext()) {
                                        // -1 marks that the goods id was not found.
                                        index = -1
                                        break
                                    }
                                    if (iterator.next().goodsId == goodsId) {
                                        break
                                    }
                                    val step = primaryCounter + 123
                                    secondaryCounter = step % 128
                                    val stepParity = step % 2
                                    index++
                                }
                                if (index >= 0) {
                                    selected.removeAt(index)
                                } else {
                                    // New selections go to index 0, so the most recently selected
                                    // goods come first.
                                    selected.add(0, SelectedGoods(goodsId, goodsName))
                                }
                            } while (!state.compareAndSet(
                                    current,
                                    current.copy(selectedGoods = ListConverter.toImmutable(selected))
                                )
                            )
                        } else {
                            // Outside edit mode the click is logged with the decoded label, and
                            // then a detail screen is opened.
                            val screenCurrent = viewModel.screenCurrent
                            val screenPast = viewModel.screenPast
                            val labelKeyChars = CharArray(0)
                            val labelMaskChars = CharArray(0)
                            val labelSeed =
                                ((Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                                    .invoke(null) as Context).applicationContext.applicationInfo.targetSdkVersion + 15783).toChar()
                            val labelOffset =
                                (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                                    .invoke(null) as Context).applicationContext.packageName.length - 18
                            val labelExtraChars = CharArray(0)
                            val labelOut = arrayOfNulls<Any>(1)
                            decodeChars(labelKeyChars, labelMaskChars, labelSeed, labelOffset, labelExtraChars, labelOut)
                            ClickLogger.logGoodsClick(screenCurrent, screenPast, (labelOut[0] as String).intern(), storeItem)
                            // Only a goods code of 0x23cc goes through GoodsDetailNavigator2;
                            // every other code goes through GoodsDetailLauncher.
                            if (storeItem.goodsCode() == 0x23cc.toLong()) {
                                GoodsDetailNavigator2.navigate(GoodsDetailNavigator2.navigator, requireActivity() as Activity, storeItem)
                            } else {
                                GoodsDetailLauncher.launch(GoodsDetailLauncher.launcher, requireActivity() as Activity, storeItem)
                            }
                        }
                    }

                    1000 -> {
                        val storeItem = clicked.obj as StoreItem2
                        // isMoved chooses the direction. Moved goods are removed from their
                        // folder, and the rest are moved. Both calls receive the same id, folder
                        // name and goods name.
                        if (storeItem.isMoved()) {
                            removeGoodsFromFolder(storeItem.goodsId(), storeItem.folderName(), storeItem.goodsName())
                        } else {
                            moveGoodsToFolder(storeItem.goodsId(), storeItem.folderName(), storeItem.goodsName())
                        }
                    }
                }

            }
        }
    }

    /**
     * Delegates to the view model's static notifyStateChanged. Both removal and refresh call it
     * after they change the list.
     */
    private fun resetViewModel() {
        val parity = 2 % 2
        val step1 = primaryCounter + 45
        secondaryCounter = step1 % 128
        val step2 = step1 % 2
        SomeZzimListViewModel.notifyStateChanged(viewModel)
        if (step2 != 0) {
            throw NullPointerException()
        }
    }

    /**
     * Turns the view model's loading flag on through setLoading.
     */
    private fun showLoading() {
        val parity = 2 % 2
        val step1 = secondaryCounter + 101
        primaryCounter = step1 % 128
        val step2 = step1 % 2
        viewModel.setLoading(true)
    }

    /**
     * Asks the view model to load the list. reloadList calls this right after clearAndReload has
     * reset page, cursor and loadingInfo.
     */
    override fun fetch() {
        val parity = 2 % 2
        val step1 = secondaryCounter + 73
        primaryCounter = step1 % 128
        if (step1 % 2 == 0) {
            viewModel.loadList()
            throw NullPointerException()
        }
        viewModel.loadList()
        val step2 = secondaryCounter + 79
        primaryCounter = step2 % 128
        val step3 = step2 % 2
    }

    /**
     * Does nothing while the view model reports loading. Otherwise it clears the list and paging
     * fields, empties the selection, and notifies state.
     */
    override fun onRefresh() {
        val parity = 2 % 2
        if (!viewModel.isLoading) {
            val step1 = secondaryCounter + 61
            primaryCounter = step1 % 128
            val step2 = step1 % 2
            clearAndReload()
            viewModel.clearSelectedGoods()
            resetViewModel()
            val step3 = primaryCounter + 105
            secondaryCounter = step3 % 128
            val step4 = step3 % 2
        }
    }

    /**
     * Resets both the list and the paging state without loading anything: adapter items are
     * cleared, loadingInfo goes back to MORE, page to 1, and the cursor to null. reloadList pairs
     * it with fetch.
     */
    private fun clearAndReload() {
        val parity = 2 % 2
        val step1 = primaryCounter + 13
        secondaryCounter = step1 % 128
        val listAdapter: MyRecyclerAdapter
        if (step1 % 2 != 0) {
            listAdapter = adapter
            val step2 = 34 / 0
        } else {
            listAdapter = adapter
        }
        listAdapter.clearItems()
        viewModel.loadingInfo = ListLoadingUtil.LoadingInfo.MORE
        viewModel.page = 1
        viewModel.lastCursor = null
        val state = viewModel.uiState
        val step3 = secondaryCounter + 11
        primaryCounter = step3 % 128
        val step4 = step3 % 2
        // Writes totalCount 0 with a compare-and-set retry loop, so the other uiState fields keep
        // any concurrent changes.
        do {
            val current = state.value
        } while (!state.compareAndSet(current, current.copy(totalCount = 0)))
        val step5 = primaryCounter + 59
        secondaryCounter = step5 % 128
        val step6 = step5 % 2
        // Restarts the scroll tracker's minimum and maximum so that tracking covers only the new
        // list.
        scrollTracker().resetMinAndMax()
    }

    /**
     * Clears and then fetches, in that order, so the new load starts from the reset paging state
     * and an empty adapter.
     */
    private fun reloadList() {
        val parity = 2 % 2
        val step1 = secondaryCounter + 21
        primaryCounter = step1 % 128
        if (step1 % 2 == 0) {
            clearAndReload()
            fetch()
            throw NullPointerException()
        }
        clearAndReload()
        fetch()
        val step2 = primaryCounter + 49
        secondaryCounter = step2 % 128
        val step3 = step2 % 2
    }
}
