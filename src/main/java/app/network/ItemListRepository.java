package app.network;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import java.util.List;

import kotlin.jvm.functions.Function1;

public interface ItemListRepository {
    LiveData<List<ListViewType>> observeItems();

    void clear();

    boolean isEmpty();

    boolean isRefreshing();

    long lastUpdatedAt();

    /**
     * The mapper rewrites the loaded list before it is published; the loading flag is passed so
     * callers can observe progress.
     */
    void load(long seed, MutableLiveData<Boolean> loading, Function1<? super List<? extends ListViewType>, ? extends List<? extends ListViewType>> mapper);

    void refresh();

    /**
     * The flag selects between a full refresh and a partial one.
     */
    void refresh(boolean full);

    void select(int index);

    void handle(ApiResponse2 response);

    List<ListViewType> currentItems();

    void reset();

    void reset(List<? extends ListViewType> items);

    void insert(List<? extends ListViewType> items, int index);

    void update(Function1<? super List<? extends ListViewType>, ? extends List<? extends ListViewType>> fn);

    long count();
}
