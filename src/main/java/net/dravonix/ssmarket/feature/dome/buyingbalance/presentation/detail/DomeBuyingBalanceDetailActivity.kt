/*
 * Shows the detail of one buying-balance settlement entry, chosen by a type string and a long id
 * read from the launching intent. On create and on every swipe refresh, handleRefundType picks the
 * request from that type. The PLUS type collects a detail flow in the view model's scope, and
 * every other type calls viewModel.refund with a matching RefundType. Results come back through
 * LiveData: detail and refund responses go to bindDetail on success and to showError on failure,
 * and a successful generic ApiResponse closes the screen. bindDetail switches view groups by
 * settlement type and optionListType, rebuilds the option rows and fills the totals.
 * settlementName and settlementId must be set on the view model before any request is issued.
 */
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
import net.dravonix.ssmarket.core.utils.essential.common.CommonUtil
import net.dravonix.ssmarket.core.utils.essential.constant.Currency
import app.network.DomeBuyingBalanceDetailActivityBase
import app.ResourceIds.StringIds as DomeStringIds
import app.network.FlowCollector
import app.network.AppUtils
import app.network.ImageDetailNavigator
import app.network.Inject
import app.network.SessionChecker
import app.network.SettlementApi
import app.network.SettlementDetailResponse
import app.ResourceIds.StringIds
import app.network.ToastUtil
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

/**
 * The activity is its own SwipeRefreshLayout listener, so pull-to-refresh calls onRefresh, which
 * re-runs the same request chosen in onCreate.
 */
class DomeBuyingBalanceDetailActivity : DomeBuyingBalanceDetailActivityBase<ActivityDomeBuyingbalanceDetailBinding, DomeBuyingBalanceDetailViewModel>(), SwipeRefreshLayout.OnRefreshListener {
    companion object {
        /**
         * Intent extra keys. PARAM_IS_MANAGED_TYPE carries the type string that is compared
         * against the TYPE_ constants below, and PARAM_IDX carries the settlement id as a long.
         */
        private const val PARAM_IS_MANAGED_TYPE = "PARAM_IS_MANAGED_TYPE"
        private const val PARAM_IDX = "PARAM_IDX"
        /**
         * Possible values of the type extra. handleRefundType maps each one to a request, but
         * bindDetail only treats TYPE_PLUS and TYPE_MINUS specially, so both refund types and any
         * unknown or null value use its else layout.
         */
        const val TYPE_OPTION_REFUND = "TYPE_OPTION_REFUND"
        const val TYPE_PREPAY_REFUND = "TYPE_PREPAY_REFUND"
        const val TYPE_PLUS = "TYPE_PLUS"
        const val TYPE_MINUS = "TYPE_MINUS"
    }

    @Inject lateinit var sessionChecker: SessionChecker

    /**
     * Created through viewModels(), so the same instance survives configuration changes and is
     * also exposed to the base class through vm.
     */
    internal val viewModel: DomeBuyingBalanceDetailViewModel by viewModels()

    override val vm: DomeBuyingBalanceDetailViewModel
        get() = viewModel

    /**
     * Also passed as the screen name when the image detail screen is opened from bindDetail.
     */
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
        // If the extra is missing this is null, and handleRefundType falls through to the RETURN
        // refund.
        viewModel.settlementName = intent.getStringExtra(PARAM_IS_MANAGED_TYPE)
        // Defaults to -1 when the extra is absent; the value is passed to the requests unchanged.
        viewModel.settlementId = intent.getLongExtra(PARAM_IDX, -1)
        /*swipe refresh layout*/
        ViewFlowerUtil.initSwipeRefreshLayout(binding.swipeRefreshLayout, R.color.primary01, 500, this)
        // The spinner is shown immediately because the first request starts at the end of
        // onCreate; after that, ldIsRefreshing drives it.
        binding.swipeRefreshLayout.setRefreshing(true)
        // Initial title rows. bindDetail may swap them to the second row depending on the type and
        // optionListType.
        binding.llTitleRow1.setVisibility(View.VISIBLE)
        binding.llTitleRow2.setVisibility(View.GONE)
        // Observed with the activity as lifecycle owner, so spinner updates only reach the view
        // while the activity is active.
        viewModel.ldIsRefreshing.observe(this as LifecycleOwner) { refreshing: Boolean ->
            binding.swipeRefreshLayout.setRefreshing(
                refreshing
            )
        }
        // On success any earlier error view is hidden before binding. On failure the response is
        // handed to the empty view so it can show the error.
        viewModel.detailLiveData.observe(this as LifecycleOwner) { response: SettlementDetailResponse ->
            if (response.meta.isSuccess()) {
                showError(false, null)
                bindDetail(response)
            } else {
                showError(true, response)
            }
        }
        // Refund responses use exactly the same success and failure handling as detail responses.
        viewModel.refundLiveData.observe(this as LifecycleOwner) { response: SettlementDetailResponse ->
            if (response.meta.isSuccess()) {
                showError(false, null)
                bindDetail(response)
            } else {
                showError(true, response)
            }
        }
        // Only a successful meta closes the screen; failed responses are not handled here.
        viewModel.apiResponseLiveData.observe(this as LifecycleOwner) { response: ApiResponse ->
            if (response.meta.isSuccess()) {
                finish()
            }
        }
        // Runs after all observers are registered, so the first result is delivered to them.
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
     * Re-issues the request selected by the current settlementName and id.
     */
    override fun onRefresh() {
        handleRefundType()
    }

    /**
     * Runs on every successful response, including refreshes. It overwrites texts and visibilities
     * and clears the option container before adding rows, so repeated calls do not stack rows.
     */
    private fun bindDetail(response: SettlementDetailResponse) {
        actionBarHelper.changeTitle(response.content.goodsName)
        // The delete icon is only made visible for TYPE_PLUS. Its confirmation dialog hands this
        // activity to DetailRefreshDialogListener.
        if (viewModel.settlementName == TYPE_PLUS) {
            binding.ivDelete.setVisibility(View.VISIBLE)
            binding.ivDelete.setOnClickListener {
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

        // optionListType selects the layout: "Price", "Quantity" and "Mixed" are compared by exact
        // string, and anything else takes the fallback branches below.
        val resultType = response.content.optionListType

        binding.tvCreateDate.text = AppUtils.formatDate(response.content.createDate, "yyyy. MM. dd")
        binding.tvGoodsName.text = response.content.goodsName
        binding.tvGoodsPrice.text = response.content.goodsPrice.symbolFormattedText(Currency.KRW).toString()
        binding.tvBuyingPrice.text = response.content.shippingFee.symbolFormattedText(Currency.KRW).toString()
        // tvSSMOrderPrice gets the raw priceBeforeEdit string here. For PLUS and MINUS it is later
        // overwritten with the formatted summary.orderPrice.
        binding.tvSSMOrderPrice.text = response.content.priceBeforeEdit
        binding.tvOrderGoodCountPrice.text = response.content.quantityBeforeEdit
        // Each branch sets which of the plus/minus, return and count-minus groups is visible for
        // the settlement type.
        when (viewModel.settlementName) {
            TYPE_PLUS -> {
                binding.llGroupPlusOrMinus.setVisibility(View.VISIBLE)
                binding.llGroupReturn.setVisibility(View.GONE)
                binding.llGroupCountMinus.setVisibility(View.GONE)
                binding.llStoreTel.setVisibility(View.VISIBLE)
                binding.llGoodsPrice.setVisibility(View.VISIBLE)
                binding.tvAmount.text = response.content.amount.toString()
                // The store phone text is shown, put into the call dialog and used by the copy
                // button.
                val feeText: String = response.content.storeTel
                binding.tvStoreTel.text = feeText
                binding.tvStoreTel.setOnClickListener {
                    // The dialog's second content line is built by formatting priceBeforeEdit into
                    // a string resource. DetailDialogActionListener receives the phone text.
                    CommonAlertDialogFragment.showForTwoContent(
                        supportFragmentManager,
                        false,
                        true,
                        getString(StringIds.loc_text_2469),
                        getString(StringIds.loc_text_149, response.content.priceBeforeEdit),
                        feeText,
                        true,
                        DetailDialogActionListener(this, feeText)
                    )
                }
                binding.ivPhoneCopy.setOnClickListener {
                    // keep only digits and dots before copying
                    val copiedText = Regex("[^\\d.]").replace(feeText, "")
                    CommonUtil.clipboardCopy(this, copiedText)
                    ToastUtil.show(getString(StringIds.loc_text_2901, copiedText), true)
                }
                binding.tvMsg.setText(DomeStringIds.buyingBalanceDetail_collectDirectly)
            }

            TYPE_MINUS -> {
                binding.llStoreTel.setVisibility(View.GONE)
                // The goods price row is only shown for "Price" and "Mixed" results.
                if (resultType == "Price" || resultType == "Mixed") {
                    binding.llGoodsPrice.setVisibility(View.VISIBLE)
                } else {
                    binding.llGoodsPrice.setVisibility(View.GONE)
                }
                val pattern = response.content.optionListType
                // "Price" shows the plus/minus group. "Quantity" shows the return group with the
                // first title and bottom rows. Any other value, including "Mixed", shows the
                // return group with the second rows.
                when (pattern) {
                    "Price" -> {
                        binding.llGroupPlusOrMinus.setVisibility(View.VISIBLE)
                        binding.llGroupReturn.setVisibility(View.GONE)
                        binding.llGroupCountMinus.setVisibility(View.GONE)
                    }

                    "Quantity" -> {
                        binding.llGroupPlusOrMinus.setVisibility(View.GONE)
                        binding.llGroupReturn.setVisibility(View.VISIBLE)
                        binding.llGroupCountMinus.setVisibility(View.GONE)
                        binding.llTitleRow1.setVisibility(View.VISIBLE)
                        binding.llTitleRow2.setVisibility(View.GONE)
                        binding.llBottomRow1.setVisibility(View.VISIBLE)
                        binding.llBottomRow2.setVisibility(View.GONE)
                        binding.tvRowSecond.text =
                            getString(DomeStringIds.buyingBalanceDetail_realGetCountWithNewLine)
                    }

                    else -> {
                        binding.llGroupPlusOrMinus.setVisibility(View.GONE)
                        binding.llGroupReturn.setVisibility(View.VISIBLE)
                        binding.llGroupCountMinus.setVisibility(View.GONE)
                        binding.llTitleRow1.setVisibility(View.GONE)
                        binding.llTitleRow2.setVisibility(View.VISIBLE)
                        binding.llBottomRow1.setVisibility(View.GONE)
                        binding.llBottomRow2.setVisibility(View.VISIBLE)
                    }
                }
                binding.tvMsg.text = getString(DomeStringIds.buyingBalanceDetail_autoDeduction)
                binding.tvAmount.text = response.content.amount.toString()
            }

            else -> {
                // Fallback for refund and unknown types: it hides the order, phone, goods price
                // and image entry rows and shows only the count-minus group.
                binding.llOrderNum.setVisibility(View.GONE)
                binding.llStoreTel.setVisibility(View.GONE)
                binding.llGoodsPrice.setVisibility(View.GONE)
                binding.flGoToOrder.setVisibility(View.GONE)
                binding.llTitleRow1.setVisibility(View.VISIBLE)
                binding.llTitleRow2.setVisibility(View.GONE)
                binding.llBottomRow1.setVisibility(View.VISIBLE)
                binding.llBottomRow2.setVisibility(View.GONE)
                binding.llGroupPlusOrMinus.setVisibility(View.GONE)
                binding.llGroupReturn.setVisibility(View.GONE)
                binding.llGroupCountMinus.setVisibility(View.VISIBLE)
                binding.tvMsg.text = getString(DomeStringIds.buyingBalanceDetail_autoDeduction)
                binding.tvRowFourth.text = getString(StringIds.loc_text_639)
                // orderPrice times orderCount; for example, 1500 × 4 = 6000, shown with the KRW
                // symbol.
                binding.tvRealEnteringGoodCountPrice.text = (response.content.summary.orderPrice
                    * response.content.summary.orderCount).symbolFormattedText(Currency.KRW).toString()
            }
        }
        // Clearing first keeps a refresh from appending a second copy of the option rows.
        binding.llItemContainer.removeAllViews()
        // Assigned in both branches of the loop below before it is added to the container.
        var optionItem: View
        if (viewModel.settlementName == TYPE_MINUS || viewModel.settlementName == TYPE_PLUS) {
            // Opens the image detail screen with one group holding a single image, using imageUrl
            // for both image values and starting at index 0.
            binding.flGoToOrder.setOnClickListener {
                val imageItem = ImageDetailNavigator.Params.Image(response.content.imageUrl, response.content.imageUrl, null)
                startActivity(ImageDetailNavigator.createIntent(requireActivity(), ImageDetailNavigator.Params(listOf(listOf(imageItem)), 0, 0, false), screenName))
            }
            for (option in response.content.optionList) {
                // "Price" and "Quantity" use the four-column item1 row. Any other type, such as
                // "Mixed", uses item2, which adds a real-received count column.
                if (resultType == "Price" || resultType == "Quantity") {
                    val bindingErrorQuantityItem =
                        ViewholderDomeBuyingbalanceDetailItem1Binding.inflate(
                            LayoutInflater.from(this)
                        )
                    optionItem = bindingErrorQuantityItem.root
                    bindingErrorQuantityItem.tvOption.text = option.option
                    bindingErrorQuantityItem.tvPrice.text = AppUtils.formatPrice(option.price)
                    // For "Price" the columns hold count and the total price. For "Quantity" they
                    // hold orderCount and then count, so the last column shows a quantity, not a
                    // price.
                    if (resultType == "Price") {
                        bindingErrorQuantityItem.tvCount.text = option.count.toString()
                        bindingErrorQuantityItem.tvReceiptPrice.text = AppUtils.formatPrice(option.totalPrice)
                    } else {
                        bindingErrorQuantityItem.tvCount.text = option.orderCount.toString()
                        bindingErrorQuantityItem.tvReceiptPrice.text = option.count.toString()
                    }
                } else {
                    val bindingErrorPriceQuantityItem = ViewholderDomeBuyingbalanceDetailItem2Binding.inflate(LayoutInflater.from(this))
                    optionItem = bindingErrorPriceQuantityItem.root
                    bindingErrorPriceQuantityItem.tvOption.text = option.option
                    bindingErrorPriceQuantityItem.tvPrice.text = AppUtils.formatPrice(option.price)
                    bindingErrorPriceQuantityItem.tvOption.text = option.option
                    bindingErrorPriceQuantityItem.tvPrice.text = AppUtils.formatPrice(option.price)
                    bindingErrorPriceQuantityItem.tvCount.text = option.orderCount.toString()
                    bindingErrorPriceQuantityItem.tvRealGetCount.text = option.count.toString()
                    bindingErrorPriceQuantityItem.tvReceiptPrice.text = AppUtils.formatPrice(option.totalPrice)
                }
                binding.llItemContainer.addView(optionItem)
            }
        } else {
            // Refund and unknown types always use item1 with count and total price.
            for (option in response.content.optionList) {
                val bindingErrorQuantityItem = ViewholderDomeBuyingbalanceDetailItem1Binding.inflate(
                    LayoutInflater.from(this)
                )
                bindingErrorQuantityItem.tvOption.text = option.option
                bindingErrorQuantityItem.tvPrice.text = AppUtils.formatPrice(option.price)
                bindingErrorQuantityItem.tvCount.text = option.count.toString()
                bindingErrorQuantityItem.tvReceiptPrice.text = AppUtils.formatPrice(option.totalPrice)
                binding.llItemContainer.addView(bindingErrorQuantityItem.root)
            }
        }

        //하단 총계 계산
        if (viewModel.settlementName == TYPE_PLUS) {
            // The total count is the number of option rows followed by a suffix string; for
            // example, 3 options give "3" plus the suffix.
            binding.tvTotalCount.text = response.content.optionList.size.toString() + getString(StringIds.loc_text_364)

            // For PLUS the receipt column shows the order count, and the total is orderPrice ×
            // orderCount formatted with the KRW symbol.
            binding.tvTotalReceiptPrice.text =
                response.content.summary.orderCount.toString()
            binding.tvTotalPrice.text =
                (response.content.summary.orderPrice
                    * response.content.summary.orderCount).symbolFormattedText(Currency.KRW).toString()
        } else if (viewModel.settlementName == TYPE_MINUS) {

            // For "Quantity" the receipt column shows receiptCount, and orderCount itself is
            // formatted as the KRW price.
            if(resultType == "Quantity"){

                binding.tvTotalCount.text = response.content.optionList.size.toString() + getString(StringIds.loc_text_364)

                binding.tvTotalReceiptPrice.text =
                    response.content.summary.receiptCount.toString()
                binding.tvTotalPrice.text =
                    response.content.summary.orderCount.symbolFormattedText(Currency.KRW).toString()

            } else {

                // "Mixed" fills the second set of total views, which belong to the second-row
                // layout chosen above. The product is formatted with AppUtils.formatPrice instead
                // of a currency symbol.
                if (resultType == "Mixed") {
                    binding.tvTotalCount2.text = response.content.optionList.size.toString() + getString(StringIds.loc_text_364)
                    binding.tvTotalCount2.text = response.content.optionList.size.toString() + getString(StringIds.loc_text_364)
                    binding.tvTotalRealGetCount2.text = response.content.summary.receiptCount.toString()
                    binding.tvTotalReceiptPrice2.text = response.content.summary.orderCount.toString()
                    binding.tvTotalPrice2.text =
                        (response.content.summary.orderPrice
                            * response.content.summary.orderCount)
                            .let { AppUtils.formatPrice(it) }
                } else {
                    binding.tvTotalCount.text = response.content.optionList.size.toString() + getString(StringIds.loc_text_364)

                    binding.tvTotalReceiptPrice.text =
                        response.content.summary.orderCount.toString()
                    binding.tvTotalPrice.text =
                        (response.content.summary.orderPrice
                            * response.content.summary.orderCount).symbolFormattedText(Currency.KRW).toString()
                }
            }
        } else {
            // Refund and unknown types get the same totals as PLUS and then return, so the
            // receipt, order and difference prices below are only filled for PLUS and MINUS.
            binding.tvTotalCount.text = response.content.optionList.size.toString() + getString(StringIds.loc_text_364)

            binding.tvTotalReceiptPrice.text =
                response.content.summary.orderCount.toString()
            binding.tvTotalPrice.text =
                (response.content.summary.orderPrice
                    * response.content.summary.orderCount).symbolFormattedText(Currency.KRW).toString()
            return
        }
        //총계
        binding.tvReceiptOrderPrice.text =
            response.content.summary.receiptPrice
                .symbolFormattedText(Currency.KRW).toString()
        binding.tvSSMOrderPrice.text =
            response.content.summary.orderPrice
                .symbolFormattedText(Currency.KRW).toString()
        // The difference is receiptPrice minus orderPrice; for example, 12000 − 10000 = 2000. It
        // is negative when the receipt price is lower.
        binding.tvDiffPrice.text =
            (response.content.summary.receiptPrice
                - response.content.summary.orderPrice)
                .symbolFormattedText(Currency.KRW).toString()


        binding.tvReceiptOrderPrice.text =
            response.content.summary.receiptPrice
                .symbolFormattedText(Currency.KRW).toString()
        binding.tvSSMOrderPrice.text =
            response.content.summary.orderPrice
                .symbolFormattedText(Currency.KRW).toString()
        // The same receipt-minus-order difference is also written to the count-minus difference
        // view.
        binding.tvDiffPriceForCountMinus.text =
            (response.content.summary.receiptPrice
                - response.content.summary.orderPrice)
                .symbolFormattedText(Currency.KRW).toString()
    }

    /**
     * Delegates to the common empty view with the swipe layout and main container; visible = false
     * hides the error state.
     */
    private fun showError(visible: Boolean, response: ApiResponse?) {
        binding.commonEmptyView.setError(
            this,
            visible,
            response,
            binding.swipeRefreshLayout,
            binding.llMainContainer as ViewGroup
        )
    }

    /**
     * TYPE_PLUS builds the detail flow from the data source and passes each emission to
     * DetailStateUpdater. It is collected through FlowCollector in viewModelScope, so collection
     * ends with the view model.
     */
    private fun handleRefundType() {
        when (viewModel.settlementName) {
            TYPE_OPTION_REFUND -> viewModel.refund(viewModel.settlementId, SettlementApi.RefundType.OPTION_REFUND)
            TYPE_PREPAY_REFUND -> viewModel.refund(viewModel.settlementId, SettlementApi.RefundType.PREPAY_REFUND)
            TYPE_PLUS -> {
                val detailFlow = viewModel.dataSource.getPurchaseBalanceDetail(viewModel.settlementId).onEach(DetailStateUpdater(viewModel))
                viewModel.viewModelScope.launch(block = FlowCollector(detailFlow))
            }
            TYPE_MINUS -> {
                // TYPE_MINUS requests the ODD refund type. Any other value, including null,
                // requests RETURN.
                viewModel.refund(viewModel.settlementId, SettlementApi.RefundType.ODD)
            }
            else -> viewModel.refund(viewModel.settlementId, SettlementApi.RefundType.RETURN)
        }
    }
}
