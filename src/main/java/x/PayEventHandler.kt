package x

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.network.StatusChecker
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import net.dravonix.ssmarket.feature.common.sinsangpay.presentation.common.sinsangcash.transfer.tradelist.SinsangCashTransferTradeListViewModel.TradeItem

/**
 * The cash transfer trade list's events: whether the member has joined 신상페이 (asked once the
 * view model binds its scope), the search box's taps (with the current keyword or empty) and a
 * trade partner's tap. Each event carries the trades its observer takes: the tapped one, else none.
 */
interface PayEventHandler {
    val joinRequired: JoinCheck
    val searchWithKeywordEvent: LiveData<ArrayList<TradeItem>?>
    val searchEvent: LiveData<ArrayList<TradeItem>?>
    val tradeClickEvent: LiveData<ArrayList<TradeItem>?>

    fun bindScope(scope: CoroutineScope)

    /** The search box tapped: with a keyword typed, the search opens with it. */
    fun onSearchClick(keyword: String)

    fun onTradeClick(item: TradeItem)
}

/** The join answer, handed to each callback once known (at once to a callback added later). */
class JoinCheck {
    private val callbacks = mutableListOf<(Boolean) -> Unit>()
    private var joined: Boolean? = null

    fun addCallback(callback: (Boolean) -> Unit) {
        callbacks += callback
        joined?.let(callback)
    }

    internal fun answer(value: Boolean) {
        joined = value
        callbacks.forEach { it(value) }
    }
}

class PayEventHandlerImpl @Inject constructor(private val statusChecker: StatusChecker) : PayEventHandler {
    override val joinRequired = JoinCheck()
    override val searchWithKeywordEvent = MutableLiveData<ArrayList<TradeItem>?>()
    override val searchEvent = MutableLiveData<ArrayList<TradeItem>?>()
    override val tradeClickEvent = MutableLiveData<ArrayList<TradeItem>?>()

    override fun bindScope(scope: CoroutineScope) {
        scope.launch { joinRequired.answer(statusChecker()) }
    }

    override fun onSearchClick(keyword: String) {
        if (keyword.isEmpty()) searchEvent.value = null else searchWithKeywordEvent.value = null
    }

    override fun onTradeClick(item: TradeItem) {
        tradeClickEvent.value = arrayListOf(item)
    }
}
