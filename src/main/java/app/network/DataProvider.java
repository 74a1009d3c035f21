package app.network;

/**
 * Fetches once per collection as a flow of wrapped results.
 */
public interface DataProvider
{
    public Flow<ResultWrapper<? extends PaymentClient>> fetch();
}
