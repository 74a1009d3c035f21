/*
 * Shows a chat screen that can open an order template panel and page in more order data.
 * showOrderTemplate parses an order JSON string, stores it on the container's tag, turns
 * view-model loading on, and fills the order number, date, goods count, receiver, price, memo and
 * up to two goods rows. hideOrderTemplate clears the tag, turns loading off and reloads options
 * when the view model still has an order. fetch needs orderKey and pendingText to be assigned
 * first, and results from launched activities go to handleActivityResult.
 */
package net.dravonix.ssmarket.feature.sinsangtalk.presentation.chat

import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewTreeObserver
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import java.lang.reflect.Type
import java.util.Locale
import java.util.TimeZone
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import net.dravonix.ssmarket.core.ui.compose.setSSMContentByDisposeOnDetachedFromWindowOrReleasedFromPool
import net.dravonix.ssmarket.core.ui.price.symbolFormattedText
import net.dravonix.ssmarket.core.ui.recyclerview.listener.RecyclerListener
import net.dravonix.ssmarket.core.ui.recyclerview.util.ListLoadingUtil
import net.dravonix.ssmarket.feature.sinsangtalk.databinding.ChatOrderTemplateBinding
import net.dravonix.ssmarket.feature.sinsangtalk.presentation.chat.adapter.ChatRecyclerAdapter
import app.network.ChatActivityBase
import app.network.ChatOrderTemplateGoodsImage
import common.ChatRoomModel
import net.dravonix.ssmarket.core.utils.essential.constant.Currency
import app.network.ExternalLinkHandler
import common.FlagChecker
import app.network.JsonHelper
import common.LinkNavigator
import app.network.OrderList4
import app.network.ProfileImageUtils
import app.network.StringDecoder6
import common.formatDate

class ChatActivity : ChatActivityBase(), RecyclerListener {

    private var adapter: ChatRecyclerAdapter? = null
    private var layoutListener: ViewTreeObserver.OnGlobalLayoutListener? = null
    /**
     * Reading this before it is assigned throws UninitializedPropertyAccessException; fetch passes
     * it to loadOrder together with orderKey.
     */
    private lateinit var pendingText: String
    private var pendingUri: Uri? = null
    private lateinit var orderKey: String
    /**
     * fetch only loads when this is MORE, so null or any other value stops paging.
     */
    private var loadingInfo: ListLoadingUtil.LoadingInfo? = null

    /**
     * This is registered as a property initializer because registerForActivityResult must be
     * called before the activity reaches the started state.
     */
    private val resultLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        handleActivityResult(result)
    }

    override fun fetch() {
        if (loadingInfo != ListLoadingUtil.LoadingInfo.MORE) {
            return
        }
        // This keeps a second load from starting while one is still running in the view model.
        if (viewModel.isProcessing) {
            return
        }
        viewModel.loadOrder(orderKey, pendingText)
    }

    private fun openUrl(url: String) {
        // External URLs are parsed into a Uri for ExternalLinkHandler, and all other URLs go to
        // LinkNavigator as plain strings.
        if (ExternalLinkHandler.isExternal(url)) {
            ExternalLinkHandler.open(this, Uri.parse(url))
        } else {
            LinkNavigator.openLink(this, url)
        }
    }

    private fun reloadOptions() {
        viewModel.loadOptions(viewModel.currentQuery())
    }

    private fun setChatActive() {
        viewModel.setStatus(ChatRoomModel.ChatRoomStatus.ACTIVE)
    }

    private fun showOrderTemplate(jsonString: String) {
        // The type token supplies the reflected Type that JsonHelper needs to build the order
        // item.
        val type: Type = ChatTypeToken().type
        val order = JsonHelper.fromJson<OrderList4.OrderItem>(jsonString, type)

        binding.orderTemplateContainer.isVisible = true
        // Keep the order JSON on the container's tag
        binding.orderTemplateContainer.setTag(99000000, jsonString)
        // This call pairs with setLoading(false) in hideOrderTemplate.
        viewModel.setLoading(true)

        val templateBinding = binding.orderTemplate
        val memoText = order.memo
        val isNoMemo = memoText.isNullOrEmpty()

        // Bind UI
        if (FlagChecker.isOptionsLayoutEnabled()) {
            if (!isNoMemo) {
                templateBinding.memoLayout.isVisible = true
                templateBinding.memoTextView.text = memoText
            } else {
                templateBinding.memoLayout.isVisible = false
            }
        } else {
            templateBinding.memoLayout.isVisible = false
        }

        templateBinding.orderNumberText.text = order.orderNumber.toString()
        templateBinding.orderDateText.text =
            "주문 ${order.orderDate.formatDate("yyyy.MM.dd", Locale.US, TimeZone.getTimeZone("Asia/Seoul")).toString()}"

        templateBinding.goodsCountText.text =
            "주문 내 상품 수: ${order.goodsCount.toString()}"

        templateBinding.receiverNameText.text = order.receiverName
        templateBinding.receiverPhoneText.text = order.receiverPhone
        templateBinding.totalPriceText.text = order.totalPrice.symbolFormattedText(Currency.KRW)

        // Both rows are reset to hidden first, so rows from an earlier order do not stay visible
        // when the template is bound again.
        templateBinding.firstGoodsLayout.isVisible = false
        templateBinding.secondGoodsLayout.isVisible = false

        // 최대 2개까지 주문 상품 보기
        if (order.goodsCount > 0) {
            templateBinding.firstGoodsLayout.isVisible = true
            setFirstOrderOptions(order, templateBinding)
            // The second item is shown only when no memo is shown, so at most one of memo and
            // second item takes space in the template.
            if (order.goodsCount > 1 && !templateBinding.memoLayout.isVisible) {
                templateBinding.secondGoodsLayout.isVisible = true
                setSecondOrderOptions(order, templateBinding)
            }
        }

        // These sections are hidden on every bind, whatever the order holds.
        templateBinding.extraLayout.isVisible = false
        templateBinding.footerLayout.isVisible = false
        templateBinding.overlayFrame.isVisible = false
    }

    /**
     * 주문 첫번쨰 상품 DOM 바인딩하기
     */
    private fun setFirstOrderOptions(order: OrderList4.OrderItem, templateBinding: ChatOrderTemplateBinding) {
        // The image URL comes from the decoder with the fixed 300, 300 arguments, and the second
        // row uses the same values.
        val url = StringDecoder6.decoder.decode(order.goodsList[0].imageToken, 300, 300)
        // The composed image is disposed when the view is detached from the window or released
        // from a pool.
        templateBinding.firstGoodsImage.setSSMContentByDisposeOnDetachedFromWindowOrReleasedFromPool {
            ChatOrderTemplateGoodsImage(url)
        }
        templateBinding.firstGoodsName.text = order.goodsList[0].goodsName
        ProfileImageUtils.bindOptions(
            templateBinding.firstGoodsOptions,
            order.goodsList[0].options.toTypedArray()
        )
    }

    /**
     * 주문 두번째 상품 DOM 바인딩하기
     */
    private fun setSecondOrderOptions(order: OrderList4.OrderItem, templateBinding: ChatOrderTemplateBinding) {
        val url = StringDecoder6.decoder.decode(order.goodsList[1].imageToken, 300, 300)
        templateBinding.secondGoodsImage.setSSMContentByDisposeOnDetachedFromWindowOrReleasedFromPool {
            ChatOrderTemplateGoodsImage(url)
        }
        templateBinding.secondGoodsName.text = order.goodsList[1].goodsName
        ProfileImageUtils.bindOptions(
            templateBinding.secondGoodsOptions,
            order.goodsList[1].options.toTypedArray()
        )
    }

    private fun hideOrderTemplate() {
        binding.orderTemplateContainer.visibility = View.GONE
        // This clears the same tag key that showOrderTemplate sets, so the panel no longer holds
        // the order JSON.
        binding.orderTemplateContainer.setTag(99000000, null)
        viewModel.setLoading(false)

        // Options reload only when the view model still holds an order.
        if (viewModel.hasOrder())
            reloadOptions()
    }

    private fun launchCameraIntent() {
        // The camera intent work runs on the IO dispatcher in lifecycleScope, so it is cancelled
        // when the activity is destroyed.
        lifecycleScope.launch(Dispatchers.IO, block = ChatCameraIntentCoroutine(this))
    }
}
