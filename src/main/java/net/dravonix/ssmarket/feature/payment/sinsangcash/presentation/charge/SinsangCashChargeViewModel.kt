/*
 * Holds the state of the cash charge screen as LiveData: balance content, fallback content, pay
 * methods and keypad input. fetch also runs on swipe refresh. For each request it pairs a source
 * flow with a suspend handler, passes the pair through FlowOperators.dispatch, and launches
 * collection of the returned flow in viewModelScope. Each handler sends Success and Failure alike
 * to the matching setter, so observers get result.data in both cases, and it skips Loading. Keypad
 * clicks come in through onViewClick and are posted as KeypadInput values.
 */
package net.dravonix.ssmarket.feature.payment.sinsangcash.presentation.charge

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.network.CallDispatcher
import app.network.CashRepository
import app.network.ContentParcel
import app.network.CoroutineLauncher
import app.network.FetchPolicy
import app.network.MarketType
import app.network.FlowCollector
import javax.inject.Inject
import x.PayMethodResponse
import app.network.ResultWrapper
import app.network.SeedProvider
import app.network.StatusChecker
import app.network.SummarySource
import app.network.TypedValue2
import kotlinx.coroutines.flow.Flow
import app.network.AlarmDispatchSeed
import app.network.FlowOperators
import com.google.gson.annotations.SerializedName
import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel
import net.dravonix.ssmarket.core.ui.recyclerview.listener.RecyclerListener
import net.dravonix.ssmarket.core.ui.recyclerview.viewholder.ViewHolderGeneralAbstract
import net.dravonix.ssmarket.feature.payment.sinsangcash.presentation.charge.viewholder.SinsangCashKeypadViewHolder

class SinsangCashChargeViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val summarySource: SummarySource,
    private val cashRepository: CashRepository,
    internal val statusChecker: StatusChecker
) : BaseViewModel(savedStateHandle), RecyclerListener, SwipeRefreshLayout.OnRefreshListener {

    /**
     * Only the non-local branch of fetch updates contentLiveData, and only the local branch
     * updates fallbackLiveData, so a single fetch touches just one of them.
     */
    val contentLiveData = MutableLiveData<ContentParcel>()
    val fallbackLiveData = MutableLiveData<ContentParcel>()

    val payMethodLiveData = MutableLiveData<PayMethodResponse>()
    val keypadInputLiveData = MutableLiveData<KeypadInput>()

    override fun onRefresh() {
        fetch()
    }

    override fun fetch() {
        // When local data is used, the retail balance is always fetched, whatever the market type,
        // and its result goes to fallbackLiveData.
        if (FetchPolicy.useLocalData()) {
            val onFallback: suspend (ResultWrapper<ContentParcel>) -> Unit = { result ->
                when (result) {
                    is ResultWrapper.Loading -> Unit
                    is ResultWrapper.Success -> setFallback(result.data)
                    is ResultWrapper.Failure -> setFallback(result.data)
                }
            }
            // The array order is the source flow first, then its handler; the other two requests
            // build their arrays the same way.
            val args = arrayOf<Any?>(cashRepository.fetchRetailCashBalance(), onFallback)
            val seed = AlarmDispatchSeed.onTransact()
            val seed1 = AlarmDispatchSeed.onTransact()
            // Route the source flow with its result handler, then collect it in the view model scope
            val stream = FlowOperators.dispatch(
                seed, AlarmDispatchSeed.onTransact(), args,
                AlarmDispatchSeed.onTransact(), seed1, 31614893, -31614892
            ) as Flow<*>
            CoroutineLauncher.launch(viewModelScope, null, null, FlowCollector(stream), 3)
        } else {
            val noArgs = arrayOf<Any>()
            val seed = SeedProvider.nextSeed()
            val seed1 = SeedProvider.nextSeed()
            val seed2 = SeedProvider.nextSeed()
            // If the dispatcher returns false, fetch exits here. Neither the balance request nor
            // the pay-method request below is launched, so contentLiveData and payMethodLiveData
            // keep their old values.
            if (!(CallDispatcher.dispatch(
                    SeedProvider.nextSeed(), noArgs, 1409194189, seed, seed2, seed1, -1409194187
                ) as Boolean)
            ) return

            val onContent: suspend (ResultWrapper<ContentParcel>) -> Unit = { result ->
                when (result) {
                    is ResultWrapper.Loading -> Unit
                    is ResultWrapper.Success -> setContent(result.data)
                    is ResultWrapper.Failure -> setContent(result.data)
                }
            }
            // MarketType.isDome() chooses the wholesale balance; otherwise the retail balance is
            // fetched.
            val args = arrayOf<Any?>(if (MarketType.isDome()) cashRepository.fetchWholesaleCashBalance() else cashRepository.fetchRetailCashBalance(), onContent)
            val routeSeed = AlarmDispatchSeed.onTransact()
            val routeSeed1 = AlarmDispatchSeed.onTransact()
            val stream = FlowOperators.dispatch(
                routeSeed, AlarmDispatchSeed.onTransact(), args,
                AlarmDispatchSeed.onTransact(), routeSeed1, 31614893, -31614892
            ) as Flow<*>
            CoroutineLauncher.launch(viewModelScope, null, null, FlowCollector(stream), 3)
        }

        // Pay methods are requested after either branch, unless the early return above fired.
        val onPayMethod: suspend (ResultWrapper<PayMethodResponse>) -> Unit = { result ->
            when (result) {
                is ResultWrapper.Loading -> Unit
                is ResultWrapper.Success -> setPayMethod(result.data)
                is ResultWrapper.Failure -> setPayMethod(result.data)
            }
        }
        val args = arrayOf<Any?>(summarySource.getPayMethods(), onPayMethod)
        val seed = AlarmDispatchSeed.onTransact()
        val seed1 = AlarmDispatchSeed.onTransact()
        val stream = FlowOperators.dispatch(
            seed, AlarmDispatchSeed.onTransact(), args,
            AlarmDispatchSeed.onTransact(), seed1, 31614893, -31614892
        ) as Flow<*>
        CoroutineLauncher.launch(viewModelScope, null, null, FlowCollector(stream), 3)
    }

    override fun onViewClick(
        holderType: Class<out ViewHolderGeneralAbstract<*>>,
        viewId: Int,
        viewGroup: Int,
        item: TypedValue2,
        pos: Int,
        etc: Any?
    ) {
        // Only keypad view holders are handled; clicks from any other holder type are ignored.
        when (holderType) {
            SinsangCashKeypadViewHolder::class.java -> {
                // The cast needs item.obj to be a String; any other value throws
                // ClassCastException.
                val text = item.obj as String
                // The clicked view id becomes eventType, so the observer can tell which key
                // produced the text.
                keypadInputLiveData.value = KeypadInput(viewId, text)
            }
        }
    }

    /**
     * These setters use LiveData.setValue, which must run on the main thread, so the handlers that
     * call them must be collected there.
     */
    internal fun setFallback(value: ContentParcel) {
        fallbackLiveData.value = value
    }

    internal fun setContent(value: ContentParcel) {
        contentLiveData.value = value
    }

    internal fun setPayMethod(value: PayMethodResponse) {
        payMethodLiveData.value = value
    }

    /**
     * SerializedName fixes the JSON keys Gson uses for these fields, no matter what the properties
     * are named.
     */
    class KeypadInput(
        @field:SerializedName(value = "eventType") val eventType: Int,
        @field:SerializedName(value = "text") val text: String
    )
}
