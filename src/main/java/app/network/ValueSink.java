package app.network;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.StateFlow;

/**
 * The seller's badge counters (chat, alarm, new orders, trades, goods, goods questions).
 * DomeBadgeCounter holds them; view models take this interface and hand it on by delegation.
 */
public interface ValueSink {
    StateFlow<Integer> observeSinsangTalkCount();

    void setSinsangTalkCount(int value);

    void subtractSinsangTalkCount(int value);

    StateFlow<Integer> observeAlarmNewCount();

    void setAlarmNewCount(int value);

    void addAlarmNewCount(int value);

    void subtractAlarmNewCount(int value);

    StateFlow<Integer> observeNewOrderCountSto();

    void setNewOrderCountSto(int value);

    void addNewOrderCountSto(int value);

    void subtractNewOrderCountSto(int value);

    StateFlow<Integer> observeNewOrderCountSsd();

    void setNewOrderCountSsd(int value);

    void addNewOrderCountSsd(int value);

    void subtractNewOrderCountSsd(int value);

    StateFlow<Integer> observeNewOrderCountSoPlus();

    void setNewOrderCountSoPlus(int value);

    /** Sum of the three new-order counts, shared in the caller's scope. */
    StateFlow<Integer> observeNewOrderCount(CoroutineScope scope);

    StateFlow<Integer> observeTradeConfirmedCount();

    void setTradeConfirmedCount(int value);

    void addTradeConfirmedCount(int value);

    void subtractTradeConfirmedCount(int value);

    StateFlow<Integer> observeTradeRequestCount();

    void setTradeRequestCount(int value);

    /** True while the trade request count rose and is above zero. */
    StateFlow<Boolean> observeValidTradeRequestFlag(CoroutineScope scope);

    void addTradeRequestCount(int value);

    void subtractTradeRequestCount(int value);

    StateFlow<Integer> observeGoodsCount();

    void setGoodsCount(int value);

    void addGoodsCount(int value);

    void subtractGoodsCount(int value);

    void setAlarmCountGoodsQuestion(int value);

    /** True while the goods question count rose and is above zero. */
    StateFlow<Boolean> observeValidGoodsQuestionFlag(CoroutineScope scope);

    void addAlarmCountGoodsQuestion(int value);

    void subtractAlarmCountGoodsQuestion(int value);

    void setTradeRequestIncreased(boolean value);

    void setFlagEnabled(boolean value);

    void reset();
}
