package app.network

import android.os.Bundle
import android.view.LayoutInflater
import androidx.activity.viewModels
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import net.dravonix.designsystem.R
import net.dravonix.ssmarket.core.ui.recyclerview.util.ViewFlowerUtil
import net.dravonix.ssmarket.feature.some.zzim.bystore.databinding.ActivitySomeZzimStoreListBinding
import net.dravonix.ssmarket.feature.some.zzim.bystore.storelist.presentation.SomeZzimStoreListViewModel

/**
 * The wishlist's saved-stores screen (route ...zzim.bystore.storelist.presentation.SomeZzimStoreListActivity);
 * written from its callers (SomeZzimByStoreActivityRegisterer, HiltBaseActivity6, StoreListBindingInflater)
 * and its view model: pull-to-refresh reloads the folder's stores, the refreshing flag drives the spinner.
 */
class SomeZzimStoreListActivity : HiltBaseActivity6<ActivitySomeZzimStoreListBinding, SomeZzimStoreListViewModel>(),
    SwipeRefreshLayout.OnRefreshListener {

    val viewModel: SomeZzimStoreListViewModel by viewModels()

    override val vm: SomeZzimStoreListViewModel
        get() = viewModel

    override val screenName: String? = null

    override val screenCode: String? = null

    override val bindingInflater: (LayoutInflater) -> ActivitySomeZzimStoreListBinding
        get() = StoreListBindingInflater

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ViewFlowerUtil.initSwipeRefreshLayout(binding.swipeRefreshLayout, R.color.primary01, 500, this)
        viewModel.ldIsRefreshing.observe(this) { binding.swipeRefreshLayout.isRefreshing = it }
        viewModel.loadStoreList()
    }

    override fun onRefresh() {
        viewModel.loadStoreList()
    }
}
