/*
 * An abstract screen that loads the user's goods folders into a list and hands the folder the user
 * taps to a subclass. onCreate reads the target index from the intent, wires the swipe-to-refresh
 * layout and the recycler view to the adapter, and then calls fetch. fetch collects the
 * repository's folder flow in lifecycleScope and fills the adapter with rows, a no-data message or
 * a failure state. A tapped folder row reaches onFolderSelected, and a subclass can pass its
 * server call to finishAfter, which returns RESULT_OK and closes the screen on success.
 */
package net.dravonix.ssmarket.feature.some.mygoods.presentation.folderselect

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import net.dravonix.designsystem.R
import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel
import net.dravonix.ssmarket.core.ui.animation.ActivityAnimation
import net.dravonix.ssmarket.core.ui.recyclerview.listener.RecyclerListener
import net.dravonix.ssmarket.core.ui.recyclerview.util.ListLoadingUtil
import net.dravonix.ssmarket.core.ui.recyclerview.util.ViewFlowerUtil
import net.dravonix.ssmarket.core.ui.recyclerview.viewholder.ViewHolderGeneralAbstract
import net.dravonix.ssmarket.core.utils.essential.toast.Toast
import net.dravonix.ssmarket.feature.some.mygoods.databinding.SomeMygoodsFolderSelectActivityBinding
import net.dravonix.ssmarket.feature.some.mygoods.presentation.bottomsheet.SomeMyGoodsListCreateOrModifyFolderBottomSheet
import net.dravonix.ssmarket.feature.some.mygoods.presentation.folderselect.adapter.SomeMyGoodsFolderSelectAdapter
import net.dravonix.ssmarket.feature.some.mygoods.presentation.folderselect.viewholder.SomeMyGoodsFolderSelectItemViewHolder
import x.AppResources
import x.BaseBindingActivity
import app.network.ApiResponse2
import app.network.ResultWrapper
import x.FolderHeader as FolderList
import x.GoodsRepository
import x.ItemWrapper
import app.network.Inject
import x.SessionCheckerHolder

abstract class AbstractSomeMyGoodsSelectionActivity : BaseBindingActivity<SomeMygoodsFolderSelectActivityBinding, BaseViewModel>(),
    SwipeRefreshLayout.OnRefreshListener, RecyclerListener {

    // initValues
    private lateinit var adapter: SomeMyGoodsFolderSelectAdapter
    private lateinit var linealLayoutManager: LinearLayoutManager
    /**
     * Shared by fetch and onRefresh so that only one load runs at a time. It is set after the
     * collection is launched and cleared only on Success or Failure, so it stays true through
     * Loading emissions.
     */
    private var fetching = false                // 데이터 조회 중일 때 true 변경
    /**
     * Holds -1 when the launching intent has no KEY_WG_IDX. It is written only in onCreate and is
     * readable by subclasses.
     */
    var wg_idx: Long = -1L
        private set

    @Inject
    lateinit var repositoryMyGoods: GoodsRepository

    @Inject
    override lateinit var sessionChecker: SessionCheckerHolder

    override val vm: BaseViewModel by viewModels()
    override val screenName: String? = null
    override val screenCode: String? = null
    /**
     * Shown in the header text view in onCreate.
     */
    abstract val title: String

    override val bindingInflater: (LayoutInflater) -> SomeMygoodsFolderSelectActivityBinding get() = SomeMygoodsFolderSelectActivityBinding::inflate

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        wg_idx = intent.getLongExtra("KEY_WG_IDX", -1L)

        binding.tvTitle.text = title
        binding.swipeRefreshLayout.apply {
            ViewFlowerUtil.initSwipeRefreshLayout(this, R.color.primary01, 500, this@AbstractSomeMyGoodsSelectionActivity)
        }
        adapter = SomeMyGoodsFolderSelectAdapter(requireActivity(), this, this)
        linealLayoutManager = LinearLayoutManager(requireActivity())
        ViewFlowerUtil.initRecyclerView(binding.rvMain, adapter, linealLayoutManager)
        // The spinner is shown before the first load and turned off only by a Success result.
        binding.swipeRefreshLayout.isRefreshing = true

        binding.ivClose.setOnClickListener {
            finish()
        }

        binding.ivCreateFolder.setOnClickListener {
            showCreateFolderSheet()
        }

        fetch()
    }

    override fun finish() {
        super.finish()
        ActivityAnimation.activityAnimateSlideDown(this)
    }

    /**
     * While a load is running, the refresh is refused with a toast. Otherwise the old rows are
     * cleared first so the new result does not stack on top of them.
     */
    override fun onRefresh() {
        if (fetching) {
            Toast.customToastShow(getString(AppResources.string.loc_text_816), false)
            return
        }

        binding.swipeRefreshLayout.isRefreshing = true
        adapter.clearItems()
        fetch()
    }

    override fun fetch() {
        if (fetching) {
            Toast.customToastShow(getString(AppResources.string.loc_text_816), false)
            return
        }

        repositoryMyGoods.getFolders(true).onEach { result ->
            when (result) {
                ResultWrapper.Loading -> {
                }

                is ResultWrapper.Success -> {
                    val data = result.data
                    binding.swipeRefreshLayout.isRefreshing = false
                    // After a successful load, pull-to-refresh is disabled. Only a Failure result
                    // turns it back on, so a manual reload is possible only after an error.
                    binding.swipeRefreshLayout.isEnabled = false
                    fetching = false
                    // An empty folder list shows the adapter's no-data message instead of rows.
                    if (data.items.isEmpty()) adapter.updateMessageNoData(122)
                    else adapter.setDataOfItems(data)
                }

                is ResultWrapper.Failure -> {
                    val data = result.data
                    binding.swipeRefreshLayout.isEnabled = true
                    fetching = false
                    // Both the adapter and the refresh layout are handed to the shared failure
                    // handler, which shows the error state.
                    ListLoadingUtil.loadingFailHandle(adapter, binding.swipeRefreshLayout, data)
                }
            }
        }.launchIn(lifecycleScope)
        fetching = true
    }

    /**
     * Only view id 0 from a folder-select item holder triggers a selection. Every other holder or
     * view id is ignored.
     */
    override fun onViewClick(viewHolder: Class<out ViewHolderGeneralAbstract<*>>, view: Int, position: Int, data: ItemWrapper, code: Int, data2: Any?) {
        when (viewHolder) {
            SomeMyGoodsFolderSelectItemViewHolder::class.java -> {
                when (view) {
                    0 -> {
                        kotlin.run {
                            // data.obj must be a FolderItem for this row type; any other object
                            // makes the cast throw ClassCastException.
                            val folder = data.obj as FolderList.FolderItem
                            onFolderSelected(folder)
                        }
                    }
                }
            }
        }
    }

    abstract fun onFolderSelected(folder: FolderList.FolderItem)

    /**
     * Runs a subclass's work for the picked folder; once the server answers OK the caller gets
     * RESULT_OK with the goods ids it passed (KEY_GOODS_ID) and the screen closes.
     */
    protected fun finishAfter(work: Flow<ResultWrapper<ApiResponse2>>, goodsIds: ArrayList<Long>? = null) {
        // Only a Success result acts here. Loading and Failure are ignored, so on a failed call
        // the screen stays open and no result is set. When goodsIds is null, the KEY_GOODS_ID
        // extra carries null.
        work.onEach { result ->
            if (result is ResultWrapper.Success) {
                setResult(Activity.RESULT_OK, Intent().putExtra("KEY_GOODS_ID", goodsIds))
                finish()
            }
        }.launchIn(lifecycleScope)
    }

    private fun showCreateFolderSheet() {
        SomeMyGoodsListCreateOrModifyFolderBottomSheet.newInstance(
            SomeMyGoodsListCreateOrModifyFolderBottomSheet.Mode.CREATE,
            null,
            null,
            object : SomeMyGoodsListCreateOrModifyFolderBottomSheet.Listener() {
                // If the list was showing its empty view, the placeholder is cleared and the new
                // folder becomes the only row, but it is not selected. Otherwise the folder is
                // added, the list scrolls to the last position (with four rows after the add, that
                // is 4 - 1 = 3), and the folder is passed straight to onFolderSelected.
                override fun onCreated(folder: FolderList.FolderItem) {
                    if (adapter.isEmptyViewShowing()) {
                        adapter.clearItems()
                        adapter.addItem(folder)
                    } else {
                        adapter.addItem(folder)
                        binding.rvMain.smoothScrollToPosition(adapter.getItemCount() - 1)
                        onFolderSelected(folder)
                    }
                }
            }
        ).show(supportFragmentManager, SomeMyGoodsListCreateOrModifyFolderBottomSheet.TAG)
    }

    /**
     * This override and the lifecycle overrides below it only call through to the superclass and
     * add no behaviour of their own.
     */
    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(newBase)
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onStart() {
        super.onStart()
    }
}
