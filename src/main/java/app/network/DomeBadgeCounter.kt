/*
 * Holds a set of in-memory badge counters, each a private MutableStateFlow that callers read
 * through an observe method and change through set, add and subtract overrides of ValueSink.
 * Subtractions clamp at zero. The three new-order counters are summed into one derived flow, built
 * on demand in a caller's scope. Trade requests and goods questions also carry an increased flag,
 * which turns on when a set raises the count. Their valid flags are true only while that flag is
 * on and the count is above zero, and reset logs every count before zeroing all counters and
 * flags.
 */
package app.network

import android.util.Log
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn

/**
 * As a singleton, one instance holds the counts for every injector, so a write from any caller
 * reaches every observer.
 */
@Singleton
class DomeBadgeCounter @Inject constructor(

):ValueSink {
    /**
     * The private mutable flow paired with a read-only view lets observers collect while only this
     * class writes, and every counter below repeats this pairing.
     */
    private val sinsangTalkCount = MutableStateFlow(0)
    private val sinsangTalkCountFlow = sinsangTalkCount.asStateFlow()
    override fun observeSinsangTalkCount(): StateFlow<Int> = sinsangTalkCountFlow

    override fun setSinsangTalkCount(value: Int){
        sinsangTalkCount.value = value
    }
    override fun subtractSinsangTalkCount(value: Int){
        // Subtraction clamps at zero, so with a count of 3, subtracting 5 yields 0 rather than -2.
        sinsangTalkCount.value = (sinsangTalkCount.value - value).coerceAtLeast(0)
    }

    private val alarmNewCount = MutableStateFlow(0)
    private val alarmNewCountFlow = alarmNewCount.asStateFlow()
    override fun observeAlarmNewCount(): StateFlow<Int> = alarmNewCountFlow

    override fun setAlarmNewCount(value: Int){
        alarmNewCount.value = value
    }

    override fun addAlarmNewCount(value: Int){
        alarmNewCount.value += value
    }

    override fun subtractAlarmNewCount(value: Int){
        alarmNewCount.value = (alarmNewCount.value - value).coerceAtLeast(0)
    }

    private val newOrderCountSto = MutableStateFlow(0)
    private val newOrderCountStoFlow = newOrderCountSto.asStateFlow()
    override fun observeNewOrderCountSto(): StateFlow<Int> = newOrderCountStoFlow

    override fun setNewOrderCountSto(value: Int){
        newOrderCountSto.value = value
    }

    override fun addNewOrderCountSto(value: Int){
        newOrderCountSto.value += value
    }

    override fun subtractNewOrderCountSto(value: Int){
        newOrderCountSto.value = (newOrderCountSto.value - value).coerceAtLeast(0)
    }

    private val newOrderCountSsd = MutableStateFlow(0)
    private val newOrderCountSsdFlow = newOrderCountSsd.asStateFlow()
    override fun observeNewOrderCountSsd(): StateFlow<Int> = newOrderCountSsdFlow

    override fun setNewOrderCountSsd(value: Int){
        newOrderCountSsd.value = value
    }

    override fun addNewOrderCountSsd(value: Int){
        newOrderCountSsd.value += value
    }

    override fun subtractNewOrderCountSsd(value: Int){
        newOrderCountSsd.value = (newOrderCountSsd.value - value).coerceAtLeast(0)
    }

    private val newOrderCountSoPlus = MutableStateFlow(0)
    private val newOrderCountSoPlusFlow = newOrderCountSoPlus.asStateFlow()
    override fun observeNewOrderCountSoPlus(): StateFlow<Int> = newOrderCountSoPlusFlow

    override fun setNewOrderCountSoPlus(value: Int){
        newOrderCountSoPlus.value = value
    }

    /**
     * Each call builds a new combined flow bound to the given scope that sums the three new-order
     * counts, so sto 2, ssd 1 and soPlus 4 give 7. Its initial value is that sum read at call
     * time. WhileSubscribed keeps the upstream collection running only while something collects
     * the result.
     */
    override fun observeNewOrderCount(scope: CoroutineScope): StateFlow<Int> {
        return combine(
            newOrderCountStoFlow,
            newOrderCountSsdFlow,
            newOrderCountSoPlusFlow
        ){sto, ssd, soPlus ->
            sto + ssd + soPlus
        }.stateIn(scope, SharingStarted.WhileSubscribed(), newOrderCountStoFlow.value + newOrderCountSsdFlow.value + newOrderCountSoPlusFlow.value)
    }

    private val tradeConfirmedCount = MutableStateFlow(0)
    private val tradeConfirmedCountFlow = tradeConfirmedCount.asStateFlow()
    override fun observeTradeConfirmedCount(): StateFlow<Int> = tradeConfirmedCountFlow

    override fun setTradeConfirmedCount(value: Int){
        tradeConfirmedCount.value = value
    }

    override fun addTradeConfirmedCount(value: Int){
        tradeConfirmedCount.value += value
    }

    override fun subtractTradeConfirmedCount(value: Int){
        tradeConfirmedCount.value = (tradeConfirmedCount.value - value).coerceAtLeast(0)
    }

    private val tradeRequestCount = MutableStateFlow(0)
    private val tradeRequestCountFlow = tradeRequestCount.asStateFlow()
    override fun observeTradeRequestCount(): StateFlow<Int> = tradeRequestCountFlow

    /**
     * The increased flag is raised only when the new value is strictly larger than the current
     * one, and no set here lowers it. Going from 2 to 5 turns it on, and a later set to 3 leaves
     * it on.
     */
    override fun setTradeRequestCount(value: Int) {
        if (tradeRequestCount.value < value) {
            tradeRequestIncreased.value = true
        }
        tradeRequestCount.value = value
    }

    /**
     * Emits true only while the increased flag is on and the count is above zero, so a count
     * dropping to 0 hides the flag without clearing it. Each call makes a fresh flow in the given
     * scope.
     */
    override fun observeValidTradeRequestFlag(scope: CoroutineScope): StateFlow<Boolean> {
        return combine(tradeRequestIncreasedFlow, tradeRequestCountFlow) { increased, count ->
            increased && count > 0
        }.stateIn(scope, SharingStarted.WhileSubscribed(), tradeRequestIncreased.value && tradeRequestCount.value > 0)
    }
    /**
     * Add and subtract route through setTradeRequestCount, so an addition can raise the increased
     * flag while the clamped subtraction never can.
     */
    override fun addTradeRequestCount(value: Int) { setTradeRequestCount(tradeRequestCount.value + value) }
    override fun subtractTradeRequestCount(value: Int) { setTradeRequestCount((tradeRequestCount.value - value).coerceAtLeast(0)) }

    private val goodsCount = MutableStateFlow(0)
    private val goodsCountFlow = goodsCount.asStateFlow()
    override fun observeGoodsCount(): StateFlow<Int> = goodsCountFlow

    override fun setGoodsCount(value: Int){
        goodsCount.value = value
    }

    override fun addGoodsCount(value: Int){
        goodsCount.value += value
    }

    override fun subtractGoodsCount(value: Int){
        goodsCount.value = (goodsCount.value - value).coerceAtLeast(0)
    }

    private val alarmCountGoodsQuestion = MutableStateFlow(0)
    private val alarmCountGoodsQuestionFlow = alarmCountGoodsQuestion.asStateFlow()

    /**
     * Follows the same rule as setTradeRequestCount, so only a rise in the question count turns
     * goodsQuestionIncreased on.
     */
    override fun setAlarmCountGoodsQuestion(value: Int) {
        if (alarmCountGoodsQuestion.value < value) goodsQuestionIncreased.value = true
        alarmCountGoodsQuestion.value = value
    }

    override fun observeValidGoodsQuestionFlag(scope: CoroutineScope): StateFlow<Boolean> {
        return combine(goodsQuestionIncreasedFlow, alarmCountGoodsQuestionFlow) { increased, count ->
            increased && count > 0
        }.stateIn(scope, SharingStarted.WhileSubscribed(), goodsQuestionIncreased.value && alarmCountGoodsQuestion.value > 0)
    }

    override fun addAlarmCountGoodsQuestion(value: Int) { setAlarmCountGoodsQuestion(alarmCountGoodsQuestion.value + value) }
    override fun subtractAlarmCountGoodsQuestion(value: Int) { setAlarmCountGoodsQuestion((alarmCountGoodsQuestion.value - value).coerceAtLeast(0)) }

    /**
     * 카운트가 증가했는지 여부를 나타내는 플래그
     */
    private val tradeRequestIncreased = MutableStateFlow(false)
    /**
     * These flags are declared after the methods that use them. This works because every property
     * initializer runs during construction, before any method can be called.
     */
    private val tradeRequestIncreasedFlow = tradeRequestIncreased.asStateFlow()

    /**
     * Passing false here is the only way, besides reset, to clear the trade request flag once a
     * rise has set it.
     */
    override fun setTradeRequestIncreased(value: Boolean){
        tradeRequestIncreased.value = value
    }

    private val goodsQuestionIncreased = MutableStateFlow(false)
    private val goodsQuestionIncreasedFlow = goodsQuestionIncreased.asStateFlow()

    /**
     * This writes the goods question increased flag, the same one setAlarmCountGoodsQuestion
     * raises.
     */
    override fun setFlagEnabled(value: Boolean) {
        goodsQuestionIncreased.value = value
    }

    /**
     * 초기화 메서드
     */
    override fun reset() {
        // Logs every count at error level before zeroing, so the log records what was cleared,
        // with the new-order total summed from the three fields.
        Log.e(
            "DomeBadgeDelegate",
                    """
            remove dome badge!!
            alarmDomeSinsangTalkCount : ${sinsangTalkCountFlow.value}
            alarmDomeNewCount : ${alarmNewCountFlow.value}
            domeNewOrderCountSTO = ${newOrderCountStoFlow.value}
            domeNewOrderCountSSD = ${newOrderCountSsdFlow.value}
            domeNewOrderCountSoPlus = ${newOrderCountSoPlusFlow.value}
            domeNewOrderCount = ${newOrderCountSto.value + newOrderCountSsd.value + newOrderCountSoPlus.value}
            domeTradeConfirmedCount : ${tradeConfirmedCountFlow.value}
            domeTradeRequestCount : ${tradeRequestCountFlow.value}
            domeGoodsCount : ${goodsCountFlow.value}
            domeAlarmCountGoodsQuestion : ${alarmCountGoodsQuestionFlow.value}
            """.trimIndent()
        )

        // Fields are written directly rather than through the setters, so the increase checks do
        // not run while zeroing.
        sinsangTalkCount.value = 0
        alarmNewCount.value = 0
        newOrderCountSto.value = 0
        newOrderCountSsd.value = 0
        newOrderCountSoPlus.value = 0           //soplus배지 카운트 제거

        tradeConfirmedCount.value = 0

        // The count is zeroed before its flag, so a valid-flag observer already gets false from
        // the zero count before the flag clears.
        tradeRequestCount.value = 0
        tradeRequestIncreased.value = false

        goodsCount.value = 0
        alarmCountGoodsQuestion.value = 0
        goodsQuestionIncreased.value = false
    }
}
