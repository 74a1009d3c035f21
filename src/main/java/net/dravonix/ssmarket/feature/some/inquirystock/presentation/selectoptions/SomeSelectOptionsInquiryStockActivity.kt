/*
 * Shows a stock inquiry screen for cart items, fills in each item's remaining count, and sends the
 * inquiry only after the user confirms and a key number exists. Input extras are parsed when data
 * binding is created and handed to the view model. Its inputExtraLiveData feeds doOnOnStart, which
 * copies the cart items and caches their total price and basket ids. When resultLiveData delivers
 * a cart list, rows are inflated from the activity's copy, then each delivered item is resolved
 * concurrently and its row rebound as it finishes.
 */
package net.dravonix.ssmarket.feature.some.inquirystock.presentation.selectoptions

import android.content.pm.ActivityInfo
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import androidx.activity.ComponentActivity
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewmodel.CreationExtras
import app.network.CartItemList
import dagger.hilt.android.AndroidEntryPoint
import java.math.BigInteger
import javax.inject.Inject
import kotlin.jvm.internal.FunctionAdapter
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flatMapMerge
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import net.dravonix.ssmarket.core.ui.inquirystockdialog.SomeInquiryStockInfoAlertDialog
import net.dravonix.ssmarket.feature.some.inquirystock.databinding.ActivitySomeSelectOptionsInquiryStockBinding

@AndroidEntryPoint
class SomeSelectOptionsInquiryStockActivity :
    InflateBindingActivity<ActivitySomeSelectOptionsInquiryStockBinding>(BindingInflaterFunction) {

    /**
     * Resolved on first access through the store, factory and extras providers below, so the view
     * model comes from the activity's own store and default factory and survives configuration
     * changes.
     */
    private val viewModel by ViewModelLazy(
        SomeSelectOptionsInquiryStockViewModel::class,
        ViewModelStoreProvider(this),
        ViewModelFactoryProvider(this),
        ViewModelCreationExtrasProvider(this)
    )

    @Inject
    lateinit var extraParser: SomeSelectOptionsInquiryStockInputExtraParser

    @Inject
    lateinit var sharedPreferencesProvider: SomeInquiryStockCacheManagerProvider

    /**
     * Replaced by doOnOnStart with a copy of the input extra's items; this is the list the rows
     * are inflated from.
     */
    private var cartItems = mutableListOf<BaseCartItem>()

    override fun onBindingCreated(savedInstanceState: Bundle?) {
    }

    override fun onBindingStarted() {
    }

    override fun onDataBindingCreated(savedInstanceState: Bundle?) {
        binding.lifecycleOwner = this@SomeSelectOptionsInquiryStockActivity
        binding.viewModel = viewModel
        binding.actionBar.actionBarTitle = "옵션/배송지 선택형"

        // The view model gets the parser's inputExtra only when extras exist and parse returns
        // non-null; the !! throws if inputExtra is still null at that point.
        intent.extras?.let(extraParser::parse)?.also {
            viewModel.setInputExtra(extraParser.inputExtra!!)
        }

        // Both are observed after setInputExtra runs, which still works because LiveData delivers
        // its latest value once the activity is started.
        viewModel.resultLiveData.observe(this, ObserverAdapter(::onInquiryStockButtonClicked))
        viewModel.inputExtraLiveData.observe(this, ObserverAdapter(::doOnOnStart))
    }

    override fun onDataBindingStarted() {
    }

    override fun onDataBindingResumed() {
        // Runs on every resume, not only the first.
        binding.dialogShootingLayout.onDisplayRectangleChanged()
    }

    override fun onDataBindingPaused() {
    }

    override fun onDataBindingStopped() {
    }

    override fun onDataBindingDestroyed() {
    }

    private fun doOnOnStart(inputExtra: SomeSelectOptionsInquiryStockInputExtra?) {
        // A null input or null list both give an empty list, and toMutableList makes a new list,
        // so later changes here leave the extra's list untouched.
        cartItems = (inputExtra?.cartItems ?: mutableListOf()).toMutableList()

        sharedPreferencesProvider.provideInquiryStockCacheManager().apply {
            // Null order prices count as zero; for prices 1000, null and 2500 the cached basket
            // price is 3500.
            basketPrice = cartItems.sumOf { it.getOrderPrice() ?: BigInteger.ZERO }
            basketIds = cartItems.map { it.getBasketId() }.toMutableList()
        }

        // The cache is written before this check, so an empty input still stores a zero price and
        // an empty id list before the screen closes.
        if (cartItems.isEmpty()) finish()
    }

    private fun onInquiryStockButtonClicked(cartItemList: CartItemList) {
        if (cartItemList.isEmpty()) {
            finish()
            return
        }

        // Phones are locked to portrait once results arrive; tablets keep their current
        // orientation.
        if (!Utils.isTablet(applicationContext)) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }

        // Rows come from cartItems, not from cartItemList; doOnStockCheckResulted later finds each
        // row by the item's basket id.
        binding.rvInquiryStock.inflateOrClear(R.layout.view_some_inquiry_stock_item, cartItems, onBindingCreated = {
            findViewById<NestedScrollView>(R.id.nsvRootView).post {
                findViewById<SSMarketTextView>(R.id.tvRemainingStockCount).startAnimation(
                    loopingTextAnimation
                )
            }
            val binding: ViewSomeInquiryStockItemBinding = with(it) { ViewSomeInquiryStockItemBinding.bind(it) }
            binding.cartItem = item
        })

        // At most 6 item flows run at once, and results are handled in the order they finish, not
        // in list order.
        lifecycleScope.launch {
            cartItemList
                .flatMapMerge(6) { it.resolveInquiryStock() }
                .collect {
                    doOnStockCheckResulted(it)
                }
        }
    }


    /**
     * Waits 200 ms plus a random 250 to 1000 ms, so each item takes 450 to 1200 ms, then sets
     * remainingCount to 0, 1 or 2 and emits the same instance.
     */
    private fun BaseCartItem.resolveInquiryStock(): Flow<BaseCartItem> {
        return flow<BaseCartItem> {
            delay(200L)
            delay((250L..1000L).random().toLong())
            this@resolveInquiryStock.remainingCount.set((0..2).random())
            emit(this@resolveInquiryStock)
        }
    }

    /**
     * Rebinds the existing row for the item's basket id and flushes pending bindings right away,
     * so the new remaining count is drawn without waiting for the next frame.
     */
    private fun doOnStockCheckResulted(remainingItem: BaseCartItem) {
        val binding = ViewSomeInquiryStockItemBinding.bind(viewBindingAdapter.getAdapterView(remainingItem.getBasketId()))
        binding.executePendingBindings()
    }

    internal fun checkRemainingCountAndSendInquiryStock() {
        // Nothing happens until the user has confirmed; a null value counts as not confirmed.
        if (viewModel.isInquiryStockConfirmed.value != true) return

        // A null or empty key number shows a toast instead of the dialog.
        if (viewModel.keyNumberLiveData.value.isNullOrEmpty()) {
            viewModel.toast.show<SSMarketToast, Unit>(this, this) {
                SSMarketToast(
                    context = context,
                    colorBackground = context.getColor(R.color.black),
                    colorText = Color.WHITE,
                    icon = context.getDrawable(SSForestR.drawable.cell_coupon_icon_complete_normal),
                    isIconLeft = false,
                    text = "키패드 번호가 없습니다."
                )
            }
        } else {
            dialogManager.showDialog(this, child = {
                SomeInquiryStockInfoAlertDialog(it, SomeInquiryStockInfoALertDialogType.INQUIRY_STOCK).apply {
                    listener = InquiryStockDialogListener()
                }
            })
        }
    }

    /**
     * Wraps the check as a no-argument function for places that expect a () -> Unit callback.
     */
    private class InquiryStockCheckFunction(
        private val activity: SomeSelectOptionsInquiryStockActivity
    ) : () -> Unit {
        override fun invoke() {
            activity.checkRemainingCountAndSendInquiryStock()
        }
    }

    /**
     * Given to the base class to inflate the screen's binding from a LayoutInflater.
     */
    private object BindingInflaterFunction : (LayoutInflater) -> ActivitySomeSelectOptionsInquiryStockBinding {
        override fun invoke(inflater: LayoutInflater): ActivitySomeSelectOptionsInquiryStockBinding =
            ActivitySomeSelectOptionsInquiryStockBinding.inflate(inflater)
    }

    /**
     * Adapts a plain function to an Observer and exposes it as the function delegate, so two
     * adapters wrapping the same bound reference, such as ::doOnOnStart on this activity, compare
     * equal and hash alike.
     */
    private class ObserverAdapter<T>(private val function: (T) -> Unit) : Observer<T>, FunctionAdapter {
        override fun onChanged(value: T) {
            function(value)
        }

        override fun getFunctionDelegate(): Function<*> = function

        // Two adapters are equal when they wrap the same function.
        override fun equals(other: Any?): Boolean {
            if (other is Observer<*> && other is FunctionAdapter) {
                return getFunctionDelegate() == other.getFunctionDelegate()
            }
            return false
        }

        override fun hashCode(): Int = getFunctionDelegate().hashCode()
    }

    class InquiryStockDialogListener : SomeInquiryStockInfoAlertDialog.Listener() {
        /**
         * Closing only dismisses the dialog; the doNotShowAgain value is not read here.
         */
        override fun onCloseClick(dialog: SomeInquiryStockInfoAlertDialog, doNotShowAgain: Boolean) {
            dialog.dismiss()
        }
    }

    /**
     * Gives ViewModelLazy the activity's default creation extras each time it asks.
     */
    class ViewModelCreationExtrasProvider(private val activity: ComponentActivity) : () -> CreationExtras {
        // No custom extras producer is supplied; the activity's defaults are used.
        private val extrasProducer: (() -> CreationExtras)? = null

        override fun invoke(): CreationExtras = activity.defaultViewModelCreationExtras
    }

    /**
     * Gives ViewModelLazy the activity's ViewModelStore, which keeps the view model across
     * recreation.
     */
    class ViewModelStoreProvider(private val activity: ComponentActivity) : () -> ViewModelStore {
        override fun invoke(): ViewModelStore = activity.viewModelStore
    }

    class ViewModelFactoryProvider(private val activity: ComponentActivity) : () -> ViewModelProvider.Factory {
        override fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory
    }
}
