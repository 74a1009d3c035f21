package net.dravonix.ssmarket.feature.dome.top30.presentation

import android.os.Bundle
import android.view.LayoutInflater
import androidx.lifecycle.ViewModelLazy
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.network.BestGoodsList
import app.network.Inject
import app.network.ManageActivityBase
import app.network.SessionChecker
import app.network.StoreItem2
import net.dravonix.ssmarket.core.recyclerviewbase.adapter.helper.OnStartDragListener
import net.dravonix.ssmarket.core.recyclerviewbase.adapter.helper.SimpleItemTouchHelperCallback
import net.dravonix.ssmarket.core.ui.recyclerview.listener.RecyclerListener
import net.dravonix.ssmarket.core.ui.recyclerview.util.ViewFlowerUtil
import net.dravonix.ssmarket.core.ui.recyclerview.viewholder.ViewHolderGeneralAbstract
import net.dravonix.ssmarket.feature.dome.top30.databinding.ActivityDomeTop30ManageBinding
import net.dravonix.ssmarket.feature.dome.top30.presentation.adapter.DomeHomePage2RecyclerAdapter
import net.dravonix.ssmarket.feature.dome.top30.presentation.viewholder.DomeHomePage2ItemViewHolder
import net.dravonix.ssmarket.feature.dome.top30.presentation.viewholder.DomeHomePage2TopViewHolder
import x.RecyclerItem

/**
 * The seller's top 30 goods screen: the best-goods list, reordered by dragging, a good moved to the
 * top, shuffled, filled by the server, or removed. Written from its callers (Top30ManageNavigator,
 * DomeTop30ActivityRegisterer, ManageActivityBase/ManageActivityComponent/ManageActivityInjector), its view model
 * DomeTop30ManageViewModel, its adapter DomeHomePage2RecyclerAdapter and the pieces beside it (BindingInflater,
 * the view-model lazy's three providers, LiveDataObserverAdapter). Guess: which row button does what (by the
 * holders' click order), and reloading the list after each answer. No file tells its screen name, so it has none.
 */
class DomeTop30ManageActivity : ManageActivityBase<ActivityDomeTop30ManageBinding, DomeTop30ManageViewModel>(),
    OnStartDragListener, SwipeRefreshLayout.OnRefreshListener, RecyclerListener,
    DomeHomePage2RecyclerAdapter.DragEndListener {

    @Inject
    lateinit var sessionChecker: SessionChecker

    override val screenName: String? get() = null
    override val screenCode: String? get() = null

    private val viewModel: DomeTop30ManageViewModel by ViewModelLazy(
        DomeTop30ManageViewModel::class,
        ViewModelStoreProvider(this),
        ViewModelFactoryProvider(this),
        CreationExtrasProvider(this)
    )

    override val vm: DomeTop30ManageViewModel get() = viewModel

    override fun getBindingInflater(): (LayoutInflater) -> ActivityDomeTop30ManageBinding = BindingInflater

    private lateinit var adapter: DomeHomePage2RecyclerAdapter
    private lateinit var itemTouchHelper: ItemTouchHelper

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = getBinding()

        adapter = DomeHomePage2RecyclerAdapter(this, this, this, this)
        adapter.dragListener = this
        ViewFlowerUtil.initRecyclerView(binding.rvMain, adapter, LinearLayoutManager(this))
        itemTouchHelper = ItemTouchHelper(SimpleItemTouchHelperCallback(adapter, false))
        itemTouchHelper.attachToRecyclerView(binding.rvMain)
        binding.swipeRefresh.setOnRefreshListener(this)

        viewModel.bestGoods.observe(this, LiveDataObserverAdapter { list: BestGoodsList? ->
            binding.swipeRefresh.isRefreshing = false
            if (list != null) adapter.setDataOfItems(list)
        })
        // A refused order puts the rows back; an accepted one becomes the new original, or reloads when the
        // server asks for it.
        viewModel.registerResult.observe(this, LiveDataObserverAdapter { result: DomeTop30ManageViewModel.RegisterResult ->
            when {
                !result.result.meta.isSuccess -> adapter.resetDataOfItemsOriginal()
                result.result.content.needRefresh -> onRefresh()
                else -> adapter.updateDataOfItemsOriginal()
            }
        })
        viewModel.deleteResult.observe(this, LiveDataObserverAdapter { result: DomeTop30ManageViewModel.ResultDeleteBestGoodsData ->
            if (result.response.meta.isSuccess) onRefresh()
        })
        viewModel.registerResponse.observe(this, LiveDataObserverAdapter { response: app.network.ApiResponse ->
            if (response.meta.isSuccess) onRefresh()
        })

        viewModel.load()
    }

    override fun onRefresh() {
        viewModel.load()
    }

    override fun onStartDrag(viewHolder: RecyclerView.ViewHolder) {
        itemTouchHelper.startDrag(viewHolder)
    }

    /** The dragged order is sent as it stands on screen. */
    override fun onDragEnd() {
        viewModel.register(adapter.prepareOnDragEnd(), false)
    }

    override fun onViewClick(
        viewHolder: Class<out ViewHolderGeneralAbstract<*>>,
        eventType: Int,
        itemIndex: Int,
        itemForRecycler: RecyclerItem,
        extraInfo: Int,
        extraObject: Any?
    ) {
        if (viewHolder == DomeHomePage2TopViewHolder::class.java) {
            when (eventType) {
                0 -> viewModel.autoRegister()
                1 -> viewModel.register(adapter.randomPrepare(), false)
            }
        } else if (viewHolder == DomeHomePage2ItemViewHolder::class.java) {
            val item = itemForRecycler.obj as? StoreItem2 ?: return
            when (eventType) {
                1 -> viewModel.register(adapter.prepareTopMove(item.wgIdx), false)
                2 -> viewModel.delete(item.bgId, itemIndex)
            }
        }
    }

    // The top 30 comes in one page.
    override fun fetch() {
    }
}
