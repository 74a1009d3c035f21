/*
 * Declares four lookups by a long id, keyed by a generic, order, product and store id, each
 * returning a Flow of wrapped ApiResponse2 results.
 */
package app.network;

import kotlinx.coroutines.flow.Flow;

public interface ProductQuery
{
    public Flow<ResultWrapper<? extends ApiResponse2>> getById(long id);
    public Flow<ResultWrapper<? extends ApiResponse2>> getByOrderId(long id);
    public Flow<ResultWrapper<? extends ApiResponse2>> getByProductId(long id);
    public Flow<ResultWrapper<? extends ApiResponse2>> getByStoreId(long id);
}
