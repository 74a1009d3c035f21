package net.dravonix.ssmarket.feature.dome.buyingbalance.presentation.detail

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.activity.viewModels
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.viewModelScope
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.network.ApiResponse
import app.network.ClipboardUtil
import net.dravonix.ssmarket.core.utils.essential.constant.Currency
import app.network.DomeBuyingBalanceDetailActivityBase
import app.network.DomeStringIds
import app.network.FlowCollector
import app.network.ImageItem
import app.network.ImageViewer
import app.network.Inject
import app.network.SessionChecker
import app.network.SettlementApi
import app.network.SettlementDetailResponse
import app.network.StringIds
import app.network.ToastUtil
import app.network.asFormattedString
import app.network.asMoneyText
import app.network.asString
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import net.dravonix.designsystem.R
import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel
import net.dravonix.ssmarket.core.ui.alert.CommonAlertDialogFragment
import net.dravonix.ssmarket.core.ui.price.symbolFormattedText
import net.dravonix.ssmarket.core.ui.recyclerview.util.ViewFlowerUtil
import net.dravonix.ssmarket.feature.dome.buyingbalance.databinding.ActivityDomeBuyingbalanceDetailBinding
import net.dravonix.ssmarket.feature.dome.buyingbalance.databinding.ViewholderDomeBuyingbalanceDetailItem1Binding
import net.dravonix.ssmarket.feature.dome.buyingbalance.databinding.ViewholderDomeBuyingbalanceDetailItem2Binding
import java.util.Locale
import java.util.TimeZone

class DomeBuyingBalanceDetailActivity : DomeBuyingBalanceDetailActivityBase<ActivityDomeBuyingbalanceDetailBinding>(), SwipeRefreshLayout.OnRefreshListener {
    companion object {
        private const val PARAM_IS_MANAGED_TYPE = "PARAM_IS_MANAGED_TYPE"
        private const val PARAM_IDX = "PARAM_IDX"
        const val TYPE_OPTION_REFUND = "TYPE_OPTION_REFUND"
        const val TYPE_PREPAY_REFUND = "TYPE_PREPAY_REFUND"
        const val TYPE_PLUS = "TYPE_PLUS"
        const val TYPE_MINUS = "TYPE_MINUS"
    }

    @Inject override lateinit var sessionChecker: SessionChecker

    private val viewModel: DomeBuyingBalanceDetailViewModel by viewModels()

    override val vm: BaseViewModel
        get() = viewModel

    override val screenName: String = "\ub3c4\ub9e4_\ub9e4\uc785\uc804\uc794_\uc0c1\uc138"

    override val screenCode: String?
        get() = null

    override val bindingInflater: (LayoutInflater) -> ActivityDomeBuyingbalanceDetailBinding = ActivityDomeBuyingbalanceDetailBinding::inflate

    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(newBase)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setActionBar(supportActionBar)
        actionBarHelper.create(this, actionBar, "", false)
        // The type extra picks both the load call in handleRefundType and the layout in
        // bindDetail; a missing extra leaves it null, which takes the RETURN and default branches.
        viewModel.type = intent.getStringExtra(PARAM_IS_MANAGED_TYPE)
        // A missing PARAM_IDX yields -1, which is still passed on to the load calls unchanged.
        viewModel.idx = intent.getLongExtra(PARAM_IDX, -1)
        /*swipe refresh layout*/
        ViewFlowerUtil.initSwipeRefreshLayout(binding.swipeRefreshLayout, R.color.primary01, 500, this)
        // The spinner is turned on before the first load; ldIsRefreshing is what turns it off
        // again.
        binding.swipeRefreshLayout.setRefreshing(true)
        binding.layoutDefaultHeader.setVisibility(View.VISIBLE)
        binding.layoutMixedHeader.setVisibility(View.GONE)
        viewModel.ldIsRefreshing.observe(this as LifecycleOwner) { refreshing: Boolean ->
            binding.swipeRefreshLayout.setRefreshing(
                refreshing
            )
        }
        // ldDetail and ldPlusDetail are handled the same way: success hides the error view and
        // binds, failure shows the error with the response.
        viewModel.ldDetail.observe(this as LifecycleOwner) { response: SettlementDetailResponse ->
            if (response.meta.isSuccess()) {
                showError(false, null)
                bindDetail(response)
            } else {
                showError(true, response)
            }
        }
        viewModel.ldPlusDetail.observe(this as LifecycleOwner) { response: SettlementDetailResponse ->
            if (response.meta.isSuccess()) {
                showError(false, null)
                bindDetail(response)
            } else {
                showError(true, response)
            }
        }
        viewModel.ldDeleteResult.observe(this as LifecycleOwner) { response: ApiResponse ->
            if (response.meta.isSuccess()) {
                finish()
            }
        }
        handleRefundType()
    }

    override fun onStart() {
        super.onStart()
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onPause() {
        super.onPause()
    }

    /**
     * Pull-to-refresh repeats the type-based load done in onCreate.
     */
    override fun onRefresh() {
        handleRefundType()
    }

    private fun bindDetail(response: SettlementDetailResponse) {
        actionBarHelper.changeTitle(response.detail.title)
        // The delete button is wired only for TYPE_PLUS; confirming goes through
        // DetailRefreshDialogListener, and a successful delete result closes the screen through
        // ldDeleteResult.
        if (viewModel.type == TYPE_PLUS) {
            binding.btnDelete.setVisibility(View.VISIBLE)
            binding.btnDelete.setOnClickListener {
                CommonAlertDialogFragment.showForNormal(
                    supportFragmentManager,
                    false,
                    true,
                    getString(StringIds.loc_text_1341),
                    getString(DomeStringIds.popup_message_deleteNotUndo),
                    DetailRefreshDialogListener(this)
                )
            }
        }

        val resultType = response.detail.resultType

        // The settlement date is formatted in Asia/Seoul time with US locale symbols whatever the
        // device time zone, e.g. "2024. 03. 05".
        binding.tvDate.text = response.detail.settlementDate.asFormattedString(
            "yyyy. MM. dd",
            Locale.US,
            TimeZone.getTimeZone("Asia/Seoul")
        )
        binding.tvTitle.text = response.detail.title
        binding.tvProductPrice.text = response.detail.productPrice.symbolFormattedText(Currency.KRW).toString()
        binding.tvShippingFee.text = response.detail.shippingFee.symbolFormattedText(Currency.KRW).toString()
        binding.tvPriceBeforeEdit.text = response.detail.priceBeforeEdit
        binding.tvQuantityBeforeEdit.text = response.detail.quantityBeforeEdit
        when (viewModel.type) {
            TYPE_PLUS -> {
                binding.layoutPriceBeforeEdit.setVisibility(View.VISIBLE)
                binding.layoutOriginalPrice.setVisibility(View.GONE)
                binding.layoutOriginalQuantity.setVisibility(View.GONE)
                binding.layoutFee.setVisibility(View.VISIBLE)
                binding.layoutOption.setVisibility(View.VISIBLE)
                binding.tvRefundAmount.text = response.detail.refundAmount.toString()
                val feeText: String = response.detail.fee.asMoneyText()
                binding.tvFee.text = feeText
                binding.tvFee.setOnClickListener {
                    CommonAlertDialogFragment.showForTwoContent(
                        supportFragmentManager,
                        false,
                        true,
                        getString(StringIds.loc_text_2469),
                        getString(StringIds.loc_text_149, response.detail.priceBeforeEdit),
                        feeText,
                        true,
                        DetailDialogActionListener(this, feeText)
                    )
                }
                binding.btnCopy.setOnClickListener {
                    // keep only digits and dots before copying
                    val copiedText = Regex("[^\\d.]").replace(feeText, "")
                    ClipboardUtil.copyText(this, copiedText)
                    ToastUtil.show(getString(StringIds.loc_text_2901, copiedText), true)
                }
                binding.tvCollectMethod.setText(DomeStringIds.buyingBalanceDetail_collectDirectly)
            }

            TYPE_MINUS -> {
                binding.layoutFee.setVisibility(View.GONE)
                // The option layout is shown for "Price" and "Mixed" only; "Quantity" and any
                // other value hide it.
                if (resultType == "Price" || resultType == "Mixed") {
                    binding.layoutOption.setVisibility(View.VISIBLE)
                } else {
                    binding.layoutOption.setVisibility(View.GONE)
                }
                val pattern = response.detail.resultType
                // Any resultType other than "Price" or "Quantity" falls to the mixed header and
                // mixed total layout.
                when (pattern) {
                    "Price" -> {
                        binding.layoutPriceBeforeEdit.setVisibility(View.VISIBLE)
                        binding.layoutOriginalPrice.setVisibility(View.GONE)
                        binding.layoutOriginalQuantity.setVisibility(View.GONE)
                    }

                    "Quantity" -> {
                        binding.layoutPriceBeforeEdit.setVisibility(View.GONE)
                        binding.layoutOriginalPrice.setVisibility(View.VISIBLE)
                        binding.layoutOriginalQuantity.setVisibility(View.GONE)
                        binding.layoutDefaultHeader.setVisibility(View.VISIBLE)
                        binding.layoutMixedHeader.setVisibility(View.GONE)
                        binding.layoutDefaultTotal.setVisibility(View.VISIBLE)
                        binding.layoutMixedTotal.setVisibility(View.GONE)
                        binding.tvQuantityLabel.text =
                            getString(DomeStringIds.buyingBalanceDetail_realGetCountWithNewLine)
                    }

                    else -> {
                        binding.layoutPriceBeforeEdit.setVisibility(View.GONE)
                        binding.layoutOriginalPrice.setVisibility(View.VISIBLE)
                        binding.layoutOriginalQuantity.setVisibility(View.GONE)
                        binding.layoutDefaultHeader.setVisibility(View.GONE)
                        binding.layoutMixedHeader.setVisibility(View.VISIBLE)
                        binding.layoutDefaultTotal.setVisibility(View.GONE)
                        binding.layoutMixedTotal.setVisibility(View.VISIBLE)
                    }
                }
                binding.tvCollectMethod.text = getString(DomeStringIds.buyingBalanceDetail_autoDeduction)
                binding.tvRefundAmount.text = response.detail.refundAmount.toString()
            }

            else -> {
                binding.layoutOptionInfo.setVisibility(View.GONE)
                binding.layoutFee.setVisibility(View.GONE)
                binding.layoutOption.setVisibility(View.GONE)
                binding.layoutOptionName.setVisibility(View.GONE)
                binding.layoutDefaultHeader.setVisibility(View.VISIBLE)
                binding.layoutMixedHeader.setVisibility(View.GONE)
                binding.layoutDefaultTotal.setVisibility(View.VISIBLE)
                binding.layoutMixedTotal.setVisibility(View.GONE)
                binding.layoutPriceBeforeEdit.setVisibility(View.GONE)
                binding.layoutOriginalPrice.setVisibility(View.GONE)
                binding.layoutOriginalQuantity.setVisibility(View.VISIBLE)
                binding.tvCollectMethod.text = getString(DomeStringIds.buyingBalanceDetail_autoDeduction)
                binding.tvAmountLabel.text = getString(StringIds.loc_text_639)
                // In the default branch the option total is price times count in KRW; e.g. price
                // 1,500 and count 4 give 6,000.
                binding.tvOptionTotalAmount.text = (response.detail.summary.price
                    * response.detail.summary.count).symbolFormattedText(Currency.KRW).toString()
            }
        }
        var optionItem: LinearLayout
        if (viewModel.type == TYPE_MINUS || viewModel.type == TYPE_PLUS) {
            binding.layoutOptionName.setOnClickListener {
                val imageItem = ImageItem(response.detail.imageUrl)
                ImageViewer.open(requireActivity(), arrayListOf(imageItem), 0)
            }
            for (option in response.detail.items) {
                // "Price" and "Quantity" use the single-quantity row layout; every other
                // resultType, "Mixed" included, uses the layout with both original and current
                // quantity.
                if (resultType == "Price" || resultType == "Quantity") {
                    val bindingErrorQuantityItem =
                        ViewholderDomeBuyingbalanceDetailItem1Binding.inflate(
                            LayoutInflater.from(this)
                        )
                    optionItem = bindingErrorQuantityItem.layoutItem
                    bindingErrorQuantityItem.tvOptionName.text = option.optionName
                    bindingErrorQuantityItem.tvOptionPrice.text = option.optionPrice.asString()
                    // For "Price" the row shows quantity and amount; for "Quantity" it shows
                    // originalQuantity, then current quantity in the amount cell.
                    if (resultType == "Price") {
                        bindingErrorQuantityItem.tvQuantity.text = option.quantity.toString()
                        bindingErrorQuantityItem.tvAmount.text = option.amount.asString()
                    } else {
                        bindingErrorQuantityItem.tvQuantity.text = option.originalQuantity.toString()
                        bindingErrorQuantityItem.tvAmount.text = option.quantity.toString()
                    }
                } else {
                    val bindingErrorPriceQuantityItem = ViewholderDomeBuyingbalanceDetailItem2Binding.inflate(LayoutInflater.from(this))
                    optionItem = bindingErrorPriceQuantityItem.layoutItem
                    bindingErrorPriceQuantityItem.tvOptionName.text = option.optionName
                    bindingErrorPriceQuantityItem.tvOptionPrice.text = option.optionPrice.asString()
                    bindingErrorPriceQuantityItem.tvOptionName.text = option.optionName
                    bindingErrorPriceQuantityItem.tvOptionPrice.text = option.optionPrice.asString()
                    bindingErrorPriceQuantityItem.tvOriginalQuantity.text = option.originalQuantity.toString()
                    bindingErrorPriceQuantityItem.tvQuantity.text = option.quantity.toString()
                    bindingErrorPriceQuantityItem.tvAmount.text = option.amount.asString()
                }
                binding.layoutOptionItems.addView(optionItem)
            }
        } else {
            for (option in response.detail.items) {
                val bindingErrorQuantityItem = ViewholderDomeBuyingbalanceDetailItem1Binding.inflate(
                    LayoutInflater.from(this)
                )
                bindingErrorQuantityItem.tvOptionName.text = option.optionName
                bindingErrorQuantityItem.tvOptionPrice.text = option.optionPrice.asString()
                bindingErrorQuantityItem.tvQuantity.text = option.quantity.toString()
                bindingErrorQuantityItem.tvAmount.text = option.amount.asString()
                binding.layoutOptionItems.addView(bindingErrorQuantityItem.layoutItem)
            }
        }

        //하단 총계 계산
        if (viewModel.type == TYPE_PLUS) {
            // The option count is the number of returned items followed by the loc_text_364
            // suffix.
            binding.tvOptionCount.text = response.detail.items.size.toString() + getString(StringIds.loc_text_364)

            binding.tvSelectedQuantity.text =
                response.detail.summary.count.toString()
            binding.tvSelectedAmount.text =
                (response.detail.summary.price
                    * response.detail.summary.count).symbolFormattedText(Currency.KRW).toString()
        } else if (viewModel.type == TYPE_MINUS) {

            // For TYPE_MINUS, "Quantity" shows selectedCount, "Mixed" fills the separate mixed
            // total views, and any other result shows count with price times count.
            if(resultType == "Quantity"){

                binding.tvOptionCount.text = response.detail.items.size.toString() + getString(StringIds.loc_text_364)

                binding.tvSelectedQuantity.text =
                    response.detail.summary.selectedCount.toString()
                // For "Quantity" the amount cell shows summary.count formatted as KRW, not price
                // times count as the other branches do.
                binding.tvSelectedAmount.text =
                    response.detail.summary.count.symbolFormattedText(Currency.KRW).toString()

            } else {

                if (resultType == "Mixed") {
                    binding.tvMixedOptionCount.text = response.detail.items.size.toString() + getString(StringIds.loc_text_364)
                    binding.tvMixedOptionCount.text = response.detail.items.size.toString() + getString(StringIds.loc_text_364)
                    binding.tvMixedSelectedQuantity.text = response.detail.summary.selectedCount.toString()
                    binding.tvMixedQuantity.text = response.detail.summary.count.toString()
                    // The mixed total uses asString() rather than
                    // symbolFormattedText(Currency.KRW), so it is not shown with the currency
                    // symbol; e.g. price 1,500 and count 4 give 6000 through asString().
                    binding.tvMixedAmount.text =
                        (response.detail.summary.price
                            * response.detail.summary.count).asString()
                } else {
                    binding.tvOptionCount.text = response.detail.items.size.toString() + getString(StringIds.loc_text_364)

                    binding.tvSelectedQuantity.text =
                        response.detail.summary.count.toString()
                    binding.tvSelectedAmount.text =
                        (response.detail.summary.price
                            * response.detail.summary.count).symbolFormattedText(Currency.KRW).toString()
                }
            }
        } else {
            binding.tvOptionCount.text = response.detail.items.size.toString() + getString(StringIds.loc_text_364)

            binding.tvSelectedQuantity.text =
                response.detail.summary.count.toString()
            binding.tvSelectedAmount.text =
                (response.detail.summary.price
                    * response.detail.summary.count).symbolFormattedText(Currency.KRW).toString()
            // For any type other than TYPE_PLUS and TYPE_MINUS the method ends here, so the
            // summary and footer rows below are left as laid out and are never filled.
            return
        }
        //총계
        binding.tvSummaryTotal.text =
            response.detail.summary.totalAmount
                .symbolFormattedText(Currency.KRW).toString()
        binding.tvSummaryPrice.text =
            response.detail.summary.price
                .symbolFormattedText(Currency.KRW).toString()
        // The difference is totalAmount minus price, so it goes negative when price exceeds
        // totalAmount; e.g. totalAmount 8,000 and price 10,000 give -2,000.
        binding.tvSummaryDifference.text =
            (response.detail.summary.totalAmount
                - response.detail.summary.price)
                .symbolFormattedText(Currency.KRW).toString()


        binding.tvFooterTotal.text =
            response.detail.summary.totalAmount
                .symbolFormattedText(Currency.KRW).toString()
        binding.tvFooterPrice.text =
            response.detail.summary.price
                .symbolFormattedText(Currency.KRW).toString()
        binding.tvFooterDifference.text =
            (response.detail.summary.totalAmount
                - response.detail.summary.price)
                .symbolFormattedText(Currency.KRW).toString()
    }

    /**
     * Passing the swipe layout and content lets the error view switch between itself and the
     * loaded content.
     */
    private fun showError(visible: Boolean, response: ApiResponse?) {
        binding.errorView.setError(
            this,
            visible,
            response,
            binding.swipeRefreshLayout,
            binding.layoutContent as ViewGroup
        )
    }

    private fun handleRefundType() {
        when (viewModel.type) {
            TYPE_OPTION_REFUND -> viewModel.loadDetail(viewModel.idx, SettlementApi.RefundType.OPTION_REFUND)
            TYPE_PREPAY_REFUND -> viewModel.loadDetail(viewModel.idx, SettlementApi.RefundType.PREPAY_REFUND)
            TYPE_PLUS -> {
                // TYPE_PLUS does not go through loadDetail; the repository flow is collected in
                // viewModelScope, with DetailStateUpdater seeing each emission, and the result
                // arrives through the view model's observers.
                val detailFlow = viewModel.repository.getDetail(viewModel.idx).onEach(DetailStateUpdater(viewModel))
                // Each refresh launches another collection of a fresh flow in viewModelScope;
                // collection ends only when the flow completes or the view model is cleared.
                viewModel.viewModelScope.launch(block = FlowCollector(detailFlow))
            }
            TYPE_MINUS -> {
                viewModel.loadDetail(viewModel.idx, SettlementApi.RefundType.ODD)
            }
            else -> viewModel.loadDetail(viewModel.idx, SettlementApi.RefundType.RETURN)
        }
    }
}
