package x

import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel

/**
 * The seller goods detail's delegate, written from DomeGoodsDetailViewModel's one call: the view model
 * hands itself over when made.
 */
fun interface GoodsDetailDelegate {
    fun attach(viewModel: BaseViewModel)
}
