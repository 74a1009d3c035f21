/*
 * Declares the pay method operations fetch, list, cancel and save, each returning a Flow of
 * ResultWrapper that holds the response or the list.
 */
package app.network;

import kotlinx.coroutines.flow.Flow;

public interface DataSource5 {
  Flow<ResultWrapper<? extends ApiResponse2>> fetchPayMethod(long l, long l1, PayMethodHolder holder);

  Flow<ResultWrapper<? extends PayMethodList>> fetchPayMethodList(long l);

  Flow<ResultWrapper<? extends ApiResponse2>> cancelPayMethod(long l, long l1);

  Flow<ResultWrapper<? extends ApiResponse2>> savePayMethod(long l, PayMethodHolder holder);
}
