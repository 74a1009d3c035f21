/*
 * Updates the goods list screen in response to events, writing each change into the recycler
 * adapter, the folder state and toast messages. Option handlers change rows in the adapter, then
 * call updateSelectionState(true) so the selection matches the new rows. Folder handlers clear the
 * adapter's goods and then the folder data before calling updateFolderView. Count handling reads
 * every figure from the view model and afterwards stores currentCount as previousCount, so a later
 * failed count response can show the earlier value.
 */
package net.dravonix.ssmarket.feature.some.mygoods.presentation.main

import android.view.View
import androidx.activity.viewModels
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.material.appbar.AppBarLayout
import java.util.ArrayList
import net.dravonix.ssmarket.core.ui.actionbar.presentation.ActionBarHelperOverlay
import net.dravonix.ssmarket.core.ui.actionbar.presentation.callback.ActionbarCallback
import net.dravonix.ssmarket.core.ui.recyclerview.listener.FetchOnScrollListener
import net.dravonix.ssmarket.core.ui.recyclerview.listener.RecyclerListener
import net.dravonix.ssmarket.core.utils.essential.common.getString as commonString
import net.dravonix.ssmarket.core.utils.essential.toast.Toast
import net.dravonix.ssmarket.feature.some.mygoods.presentation.main.adapter.SomeMyGoodsListRecyclerAdapter
import shared.ActionResult
import shared.CountResponse
import shared.FolderClearedEvent
import shared.FolderState
import shared.GoodsEntry
import app.network.LocaleResources
import shared.OptionClickEvent
import shared.OptionFilter
import shared.OptionRemovedEvent
import shared.OptionsLoadedEvent
import shared.SomeMyGoodsListActivityBase
import shared.ValueEmitter

class SomeMyGoodsListActivity : SomeMyGoodsListActivityBase(), RecyclerListener,
    SwipeRefreshLayout.OnRefreshListener,
    View.OnClickListener,
    ActionbarCallback {

    private var lastTimestamp: Long = 0

    private lateinit var adapter: SomeMyGoodsListRecyclerAdapter

    private var appBarListener: AppBarLayout.h? = null

    private lateinit var fetchOnScrollListener: FetchOnScrollListener

    val viewModel: SomeMyGoodsListViewModel by viewModels()

    private val screenLabel = ""

    private val folderState = FolderState()

    private var entries: ArrayList<GoodsEntry> = ArrayList()

    /**
     * Passed to the adapter with each set of loaded options.
     */
    private var optionFilters: ArrayList<OptionFilter> = ArrayList()

    private val countEmitter = ValueEmitter<Int>()

    private fun onOptionRemoved(event: OptionRemovedEvent) {
        val option = event.option
        // Looked up before the option is removed, so it still names the item that owns the option;
        // the !! below throws if no item matches the folder id and wgIdx.
        val goodsItem = adapter.getGoodsItem(option.myGoodsFolderId, option.wgIdx)
        adapter.removeOption(option.myGoodsFolderId, option.wgIdx, option.optionIdx, event.optionValue)
        adapter.updateGoodsItemAllCheck(goodsItem!!)
        updateSelectionState(true)
    }

    private fun onOptionClicked(event: OptionClickEvent) {
        openOption(event.option, event.selectedId)
    }

    private fun onOptionsLoaded(event: OptionsLoadedEvent) {
        val options = event.options
        // The edit-mode flag comes from casting actionBarHelper to ActionBarHelperOverlay, which
        // throws if the helper is of another type.
        adapter.addGoodOptions(
            event.item.goods.myGoodsFolderId,
            event.item.goods.wgIdx,
            optionFilters,
            (actionBarHelper as ActionBarHelperOverlay).isEditMode(),
            options
        )
        updateSelectionState(true)
        refreshLayout()
    }

    private fun onFolderCleared(event: FolderClearedEvent) {
        Toast.customToastShow(getString(LocaleResources.Strings.loc_text_16, event.folderName))
        adapter.removeAllGoods()
        // Both safe calls skip the update when there is no current folder, so the cleared count
        // and thumbnail are only written to an existing folder.
        folderState.currentFolder()?.itemCount = 0L
        folderState.currentFolder()?.thumbnail = ""
        adapter.updateFolderView()
    }

    private fun onAllGoodsDeleted() {
        Toast.customToastShow(getString(LocaleResources.Strings.loc_text_947))
        adapter.removeAllGoods()
        // Resets the whole folder state instead of only the current folder, because every goods
        // entry has been deleted.
        folderState.reset()
        adapter.updateFolderView()
    }

    private fun onActionResult(result: ActionResult?) {
        // A null result does nothing: no reload and no toast.
        result?.let {
            reloadGoods()
            Toast.customToastShow(commonString(LocaleResources.Strings.loc_text_1430))
        }
    }

    private fun onCountLoaded(response: CountResponse) {
        if (response.meta.isSuccess()) {
            adapter.updateCount(
                viewModel.totalCount,
                viewModel.checkedCount,
                viewModel.folderCount,
                viewModel.filterCount
            )
        } else {
            // On failure the fourth figure falls back to previousCount. For example, if the last
            // call stored 5 and this response fails, the adapter shows 5 in place of the new
            // filterCount.
            adapter.updateCount(
                viewModel.totalCount,
                viewModel.checkedCount,
                viewModel.folderCount,
                viewModel.previousCount
            )
        }
        // keep the current count for the next update
        viewModel.previousCount = viewModel.currentCount
    }

}
