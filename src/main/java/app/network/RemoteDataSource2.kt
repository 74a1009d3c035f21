package app.network

/**
 * Remote data source backed by [SubscriptionRetrofitApi].
 */
class RemoteDataSource2 @InjectConstructor constructor(
    internal val api: SubscriptionRetrofitApi
) : SubscriptionRxService {
    /**
     * Each method wraps one loader in a stream; the first boolean differs per call and is passed
     * through unchanged, with this source and any ids.
     */
    override fun getPaymentHistory(userId: Long): DataStream<Resource<PaymentHistory>> =
        StreamFactory.create(RecentItemsLoader(true, this, userId))

    /**
     * Takes no user id, so the loader gets only the flag and this source.
     */
    override fun getFaqItems(): DataStream<Resource<FaqItemSource>> =
        StreamFactory.create(ResponseCollector2(false, this))

    /**
     * The user id is handed to the loader as given; no check for zero or negative values happens
     * here.
     */
    override fun unsubscribe(userId: Long): DataStream<Resource<UnsubscribeStatus>> =
        StreamFactory.create(FetchResponseLambdaV4(true, this, userId))

    override fun getSubscriptionStatus(userId: Long): DataStream<Resource<SubscriptionStatus2>> =
        StreamFactory.create(ResponseEmitterV9(true, this, userId))

    /**
     * Three fetchResponse overloads share a name and are told apart only by their parameter types.
     */
    override fun fetchResponse(userId: Long): DataStream<Resource<ApiResponse2>> =
        StreamFactory.create(NetworkResponseCollector(true, this, userId))

    override fun getActiveStatus(): DataStream<Resource<ActiveStatus>> =
        StreamFactory.create(ResponseHandlingLambda(false, this))

    override fun getResponse(userId: Long): DataStream<Resource<ApiResponse2>> =
        StreamFactory.create(ResponseHandler(true, this, userId))

    override fun getSubscriptionResult(): DataStream<Resource<SubscriptionResult>> =
        StreamFactory.create(ErrorResponseHandler(false, this))

    override fun getQuizResult(): DataStream<Resource<QuizResult>> =
        StreamFactory.create(FeedLoader(true, this))

    /**
     * The item id and range string are forwarded in this order to the loader.
     */
    override fun fetchResponse(itemId: Long, rangeId: String): DataStream<Resource<ApiResponse2>> =
        StreamFactory.create(ResponseFetchCoroutine(true, this, itemId, rangeId))

    override fun fetchResponse(): DataStream<Resource<ApiResponse2>> =
        StreamFactory.create(RequestLambda(false, this))

    override fun getBenefitStatus(): DataStream<Resource<BenefitStatusResult>> =
        StreamFactory.create(ResponseCollectorV11(true, this))

    /**
     * Both arguments are strings, so swapping the user id and url compiles without error.
     */
    override fun fetchResponse(userId: String, url: String): DataStream<Resource<ApiResponse2>> =
        StreamFactory.create(FetchResponseCollector(true, this, userId, url))

    override fun fetchCachedResponse(): DataStream<Resource<ApiResponse2>> =
        StreamFactory.create(ResponseCollector3(true, this))
}
