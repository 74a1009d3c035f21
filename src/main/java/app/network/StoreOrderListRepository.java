/*
 * Store order list state holder. UI state comes out as a coroutine Flow of
 * SomeStoreOrderListUiState, while commands keyed by a long id, a multi-argument sort and a
 * loading flag drive it.
 */
package app.network;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.Flow;

import androidx.lifecycle.MutableLiveData;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import net.dravonix.ssmarket.core.ui.storeorderlist.some.SomeStoreOrderListUiState;

public interface StoreOrderListRepository {
    void clear();

    Flow<SomeStoreOrderListUiState> observeUiState();

    void load(long id);

    void setFavorite(long id, boolean flag);

    void sort(String savedOrder, String sortName, List<Long> fileId, List<String> userId, String orderName);

    void remove(long id);

    void open(long id);

    /**
     * Takes a Boolean LiveData, a coroutine scope, a result callback and two flags; what the flags
     * switch is left to each implementation.
     */
    void collect(MutableLiveData<Boolean> loading, CoroutineScope scope, Function1<Object, Unit> onResult, boolean enabled, boolean force);

    void setLoading(boolean loading);
}
