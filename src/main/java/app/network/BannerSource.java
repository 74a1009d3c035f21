/*
 * Declares three calls that return Flows of ResultWrapper: one submits a RequestConfig, one
 * fetches by a String code and one takes no argument.
 */
package app.network;

import kotlinx.coroutines.flow.Flow;

public interface BannerSource {
    Flow<ResultWrapper<? extends FailResponseFactory>> submitRequest(RequestConfig requestConfig);

    Flow<ResultWrapper<? extends ApiResponseImpl>> getBanner(String code);

    Flow<ResultWrapper<? extends RetailInfo>> getRetailInfo();
}
