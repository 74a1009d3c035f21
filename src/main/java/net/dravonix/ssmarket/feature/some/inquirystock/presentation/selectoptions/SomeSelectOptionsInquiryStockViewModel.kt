/*
 * Holds the screen's LiveData state and loads the cart. The activity sets the input extra, which
 * feeds the activity's own observer and, together with isInquiryStockConfirmed, produces
 * keyNumberLiveData. loadCartItems turns isLoading on through the use case's UI callback, then
 * publishes the fetched list to resultLiveData and turns loading off. The activity observes
 * resultLiveData to build its rows.
 */
package net.dravonix.ssmarket.feature.some.inquirystock.presentation.selectoptions

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import app.network.CartItemList
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

@HiltViewModel
class SomeSelectOptionsInquiryStockViewModel @Inject constructor(
    private val autoLoginRepository: AutoLoginRepository,
    private val getCartUseCase: GetCartUseCase,
    private val dontShowInquiryStockRepository: DontShowInquiryStockRepository
): ViewModel() {

    val isInquiryStockConfirmed = MutableLiveData(false)
    /**
     * True whenever the emitted auto-login info is non-null; asLiveData collects only while
     * observed.
     */
    val isLoggedIn = autoLoginRepository.autoLoginInfo.map { it != null }.asLiveData()
    internal val resultLiveData = CustomMutableLiveData<CartItemList>(null)
    val inputExtraLiveData = CustomMutableLiveData<SomeSelectOptionsInquiryStockInputExtra?>(null)
    /**
     * Holds the input extra's phone number while confirmed and the extra is not marked logged in,
     * and null whenever confirmation is false.
     */
    val keyNumberLiveData = MediatorLiveData<String?>().also { mediator ->
        val combine = ValueCombinator(isInquiryStockConfirmed, inputExtraLiveData,
            sources = arrayOf(isInquiryStockConfirmed, inputExtraLiveData)
        )
        val liveData = object : MediatorLiveData<String?>() {
            // When the inner LiveData gains an observer, the combinator callback copies the
            // extra's phoneNumber into the outer mediator unless isLoggedIn is true.
            override fun onActive() = combine.combine(mediator) { _, inputExtra ->
                if (inputExtra?.isLoggedIn != true) mediator.value = inputExtra?.phoneNumber
                null
            }

            override fun onInactive() = combine.doOnCombined()
        }
        mediator.addSource(isInquiryStockConfirmed) {
            if (it == false) {
                // Setting null again when the value is already null still notifies observers,
                // because setValue always dispatches.
                if (mediator.value != null) mediator.value = null
                else mediator.value = mediator.value
                return@addSource
            }
            // Re-setting the inner value dispatches it to the source registered below, which
            // copies it into the outer mediator.
            liveData.value = liveData.value
        }
        mediator.addSource(liveData) { mediator.value = it }
    }

    val shouldKeepNextTimeLiveData = MutableLiveData(false)

    val toast = SingleLiveData<SSMarketToast<*>>()

    val isLoading = MutableLiveData(false)

    fun setInputExtra(inputExtra: SomeSelectOptionsInquiryStockInputExtra) {
        inputExtraLiveData.value = inputExtra
    }

    /**
     * The handler shows any uncaught failure in the launched block as a toast.
     */
    fun loadCartItems(isLoggedIn: Boolean) = viewModelScope.launch(CoroutineExceptionHandler { _, throwable ->
        applicationContext.toast(throwable)
    }) {
        val setRefreshing = ShowRefreshingLambda(this@SomeSelectOptionsInquiryStockViewModel)

        if (isLoggedIn) {
            val onStockResult = StockResultLambda(this@SomeSelectOptionsInquiryStockViewModel)
            // The use case runs setRefreshing as its UI task, and the result callback turns
            // loading off and publishes the list.
            getCartUseCase.getCart(onUiTask = setRefreshing) {
                onStockResult(it)
            }
        } else {
            // The guest cart is collected in a child coroutine; flow errors are caught and shown
            // as a toast after loading is turned off.
            launch {
                getCartUseCase.getGuestCart(onUiTask = setRefreshing)
                    .catch {
                        this@SomeSelectOptionsInquiryStockViewModel.setRefreshing(false)
                        applicationContext.toast(it)
                    }
                    .onEach(StockResultEmitLambda(this@SomeSelectOptionsInquiryStockViewModel))
                    .collect()
            }
        }
    }

    fun saveShouldNotShowInquiryStockForever(invisibleFlag: Boolean) {
        viewModelScope.launch {
            // The LiveData is updated before the repository write, so observers see the new choice
            // while it is still being saved.
            shouldKeepNextTimeLiveData.value = invisibleFlag
            dontShowInquiryStockRepository.saveShouldNotShowInquiryStockForever(invisibleFlag)
        }
    }

    /**
     * Uses setValue, so callers must be on the main thread.
     */
    fun setRefreshing(refreshing: Boolean) {
        isLoading.value = refreshing
    }

    /**
     * Turns loading on; passed to the use case as its UI task.
     */
    private class ShowRefreshingLambda(private val model: SomeSelectOptionsInquiryStockViewModel) : suspend () -> Unit {
        override suspend fun invoke() = model.setRefreshing(true)
    }

    /**
     * Turns loading off, then publishes the list the activity observes.
     */
    private class StockResultLambda(
        private val model: SomeSelectOptionsInquiryStockViewModel
    ) : suspend (CartItemList) -> Unit {
        override suspend fun invoke(cartItems: CartItemList) {
            model.setRefreshing(false)
            model.resultLiveData.value = cartItems
        }
    }

    /**
     * Has the same effect as StockResultLambda, but serves as the onEach step of the guest cart
     * flow.
     */
    private class StockResultEmitLambda(
        private val model: SomeSelectOptionsInquiryStockViewModel
    ) : suspend (CartItemList) -> Unit {
        override suspend fun invoke(cartItems: CartItemList) {
            model.setRefreshing(false)
            model.resultLiveData.value = cartItems
        }
    }
}
