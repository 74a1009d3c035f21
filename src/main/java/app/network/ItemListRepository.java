package app.network;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * A paged list of rows: the rows as LiveData, the paging state, and the steps a loader takes
 * (loading row, page, error response). ItemListViewModel implements it; view models delegate to it.
 */
public interface ItemListRepository {
    LiveData<List<ListViewType>> getItems();

    List<ListViewType> getCurrentItems();

    void setItems(List<ListViewType> items);

    long getCurrentPage();

    long getTotalCount();

    boolean isLoading();

    void setLoading(boolean loading);

    boolean isFinished();

    /**
     * The mapper rewrites the loaded list before it is published; the loading flag is passed so
     * callers can observe progress.
     */
    void configure(long total, MutableLiveData<Boolean> loadingState, Function1<List<ListViewType>, List<ListViewType>> transform);

    void reset();

    void applyTransform(Function1<List<ListViewType>, List<ListViewType>> transform);

    void appendLoading();

    void appendPage(List<ListViewType> results, int label);

    void appendResponse(ApiResponse2 response);

    void clearLabelsAndMarkEnd();

    void resetLabel(int label);
}
