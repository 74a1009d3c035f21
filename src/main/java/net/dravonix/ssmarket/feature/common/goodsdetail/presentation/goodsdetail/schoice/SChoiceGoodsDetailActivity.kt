package net.dravonix.ssmarket.feature.common.goodsdetail.presentation.goodsdetail.schoice

import android.os.Bundle
import android.view.LayoutInflater
import androidx.lifecycle.ViewModelLazy
import app.network.BaseBindingActivity5
import app.network.SessionChecker
import javax.inject.Inject
import net.dravonix.ssmarket.feature.common.goodsdetail.databinding.ActivitySomeGoodsDetailBinding
import net.dravonix.ssmarket.feature.common.goodsdetail.presentation.goodsdetail.some.SomeGoodsDetailViewModel

/**
 * The S-choice goods detail, which GoodsDetailNavigator2 opens for an S-choice goods row: the
 * goods detail layout and view model of the buyer's goods detail, loaded on create and on a pull
 * to refresh.
 */
class SChoiceGoodsDetailActivity : BaseBindingActivity5<ActivitySomeGoodsDetailBinding, SomeGoodsDetailViewModel>() {

    @Inject
    lateinit var sessionChecker: SessionChecker

    override val vm: SomeGoodsDetailViewModel by ViewModelLazy(
        SomeGoodsDetailViewModel::class,
        ViewModelStoreProvider(this),
        DefaultViewModelFactoryProvider(this),
        ExtrasProvider(this),
    )

    // No file gives this screen's log name or page code.
    override val screenName: String? = null
    override val screenCode: String? = null

    override val bindingInflater: (LayoutInflater) -> ActivitySomeGoodsDetailBinding get() = ActivitySomeGoodsDetailBinding::inflate

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.swipeRefreshLayout.setOnRefreshListener { onRefresh() }
        fetch()
    }

    /** Reloads the detail, as the first load does. */
    fun onRefresh() {
        fetch()
    }

    private fun fetch() {
        vm.loadDetail()
        vm.loadSections()
    }
}
