/*
 * Contract for three data fetches, each delivered as a Flow of ResultWrapper values.
 */
package app.network;

import kotlinx.coroutines.flow.Flow;

public interface DataSourceApi {
    Flow<ResultWrapper<ListData>> fetchWholesale();

    Flow<ResultWrapper<ResultGetSearch>> fetchLatest();

    Flow<ResultWrapper<ResultGetSearch>> fetchProducts(long page, String sort, long ncdIdx);
}
