package x

import android.app.Activity
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.FragmentManager
import app.network.DomeUploadLauncher
import app.network.KeyedRequest
import app.network.OrderSource
import app.network.ResultWrapper
import net.dravonix.ssmarket.R
import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel
import net.dravonix.ssmarket.core.ui.alert.CommonAlertDialogFragment
import net.dravonix.ssmarket.core.utils.essential.common.getString

/**
 * The seller goods detail's navigator (DomeGoodsDetailViewModel.goodsNavigator), written from its
 * callers: the view model hands itself over when made; the screen asks for a goods-up, its answer's
 * dialog and the goods' edit screen.
 */
interface GoodsDetailDelegate {
    fun attach(viewModel: BaseViewModel)

    fun goodsUp(goodsIdx: Long)

    fun showGoodsUpDialog(fragmentManager: FragmentManager, event: KeyedRequest)

    fun openModify(
        activity: Activity,
        launcher: ActivityResultLauncher<Intent>,
        goodsIdx: Long,
        linkedGoodsIdx: Long?,
        isOptionModify: Boolean,
    )
}

/**
 * Asks the server for a goods-up over [source] and hands its answer's code to the screen as
 * "DIALOG_EVENT_TYPE_GOODS_UP", whose dialog tells what the code means; the edit screen is the upload
 * screen on the goods (DomeUploadLauncher), scrolled to the option prices for an option change.
 */
class GoodsDetailNavigatorImpl(private val source: OrderSource) : GoodsDetailDelegate {
    private lateinit var viewModel: BaseViewModel

    override fun attach(viewModel: BaseViewModel) {
        this.viewModel = viewModel
    }

    override fun goodsUp(goodsIdx: Long) {
        if (viewModel.isRefreshing()) {
            viewModel.emitToast(R.string.loc_text_816)
            return
        }
        viewModel.onEachApiInViewModelScope(source.goodsUp(goodsIdx)) { result ->
            when (result) {
                is ResultWrapper.Loading -> viewModel.setRefreshing(true)
                is ResultWrapper.Success -> {
                    viewModel.setRefreshing(false)
                    viewModel.emitEvent(KeyedRequest("DIALOG_EVENT_TYPE_GOODS_UP", result.data.meta.code))
                }
                is ResultWrapper.Failure -> viewModel.setRefreshing(false)
            }
        }
    }

    override fun showGoodsUpDialog(fragmentManager: FragmentManager, event: KeyedRequest) {
        val message = when (event.value as Long) {
            2002L -> R.string.request_goods_up_code_2002_message
            2003L -> R.string.request_goods_up_code_2003_message
            2004L -> R.string.request_goods_up_code_2004_message
            2005L -> R.string.request_goods_up_code_2005_message
            2006L -> R.string.request_goods_up_code_2006_message
            else -> R.string.request_goods_up_code_0_message
        }
        CommonAlertDialogFragment.showForNormal(
            fragmentManager,
            true,
            true,
            getString(R.string.request_goods_up),
            getString(message).trimIndent(),
            null
        )
    }

    override fun openModify(
        activity: Activity,
        launcher: ActivityResultLauncher<Intent>,
        goodsIdx: Long,
        linkedGoodsIdx: Long?,
        isOptionModify: Boolean,
    ) {
        DomeUploadLauncher.launchForResult(activity, launcher, goodsIdx, linkedGoodsIdx, isOptionModify)
    }
}
