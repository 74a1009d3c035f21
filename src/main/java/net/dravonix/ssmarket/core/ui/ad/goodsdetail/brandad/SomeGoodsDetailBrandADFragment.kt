package net.dravonix.ssmarket.core.ui.ad.goodsdetail.brandad

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel
import net.dravonix.ssmarket.core.ui.ad.goodsdetail.brandad.compose.SomeGoodsDetailBrandADContentCompose
import app.network.CoreBaseActivity
import app.network.GoodsDetailLauncher

/**
 * The goods detail's brand ad: a pager of stores with their goods, drawn by
 * [SomeGoodsDetailBrandADContentCompose] over the view model's brand ad. A store click is logged; a
 * goods click is logged and opens that goods' detail.
 */
@AndroidEntryPoint
class SomeGoodsDetailBrandADFragment : Hilt_SomeGoodsDetailBrandADFragment<SomeGoodsDetailBrandADViewModel>() {

    override val vm: SomeGoodsDetailBrandADViewModel by viewModels()

    // Requires the host activity to be one of the app's base activities; the cast fails otherwise.
    val vmA: BaseViewModel by lazy { (requireActivity() as CoreBaseActivity<*>).vm }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent { SomeGoodsDetailBrandADContentCompose(vm) }
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        vm.ldStoreClickEvent.observe(viewLifecycleOwner) { item ->
            if (item != null) vm.uploadStoreClickLog(item)
        }
        vm.ldGoodsItemClickEvent.observe(viewLifecycleOwner) { (index, goodsItem) ->
            vm.uploadGoodsItemClickLog(index, goodsItem)
            GoodsDetailLauncher.openItem(requireActivity(), goodsItem)
        }
        // The goods whose detail hosts the ad; without the argument it is 0.
        vm.fetch(arguments?.getLong("wgIdx") ?: 0L)
    }

    override fun onResume() {
        super.onResume()
        vm.updateCurrentAndPastScreenInfo(
            vmA.screenCurrent?.screenName,
            vmA.screenCurrent?.screenCode,
            vmA.screenPast?.screenName,
            vmA.screenPast?.screenCode,
        )
    }

    fun sendImpression(screenTop: Int, screenBottom: Int, startY: Int) = vm.sendImpression(screenTop, screenBottom, startY)
}
