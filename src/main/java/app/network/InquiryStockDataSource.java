/*
 * Both calls take a long id and return a Flow that emits ResultWrapper results.
 */
package app.network;

import kotlinx.coroutines.flow.Flow;

public interface InquiryStockDataSource {
   Flow<ResultWrapper<? extends OrderResponse2>> fetchAnswer(long id);

   Flow<ResultWrapper<? extends ApiResponse2>> submitAnswer(long id, AnswerBody body);
}
