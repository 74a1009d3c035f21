/*
 * Declares one fetch call that yields a Flow of wrapped PaymentClient results.
 */
package app.network;

import kotlinx.coroutines.flow.Flow;

public interface DataProvider
{
    public Flow<ResultWrapper<? extends PaymentClient>> fetch();
}
