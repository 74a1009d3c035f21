package app.network

/**
 * Each call returns a Flow of ResultWrapper, so success and failure both arrive as values.
 */
interface SubscriptionRxService {
    fun getChangeability() : Flow<ResultWrapper<BenefitStatusResult>>
    fun getFaq(): Flow<ResultWrapper<FaqItemSource>>
    fun readBenefitNotice(): Flow<ResultWrapper<ApiResponse2>>
    /**
     * The page value goes to the server as is; the per-page size is not chosen by callers of this
     * interface.
     */
    fun getPaymentHistory(page: Long): Flow<ResultWrapper<PaymentHistory>>
    fun getStatus(): Flow<ResultWrapper<ActiveStatus>>
    fun cancelUnsubscription(subscriptionId: Long): Flow<ResultWrapper<ApiResponse2>>
    fun getSubscriptionStatus(subscriptionId: Long): Flow<ResultWrapper<SubscriptionStatus2>>
    fun addSelectiveService(service: String, targetUser: String): Flow<ResultWrapper<ApiResponse2>>
    fun unsubscribe(subscriptionId: Long): Flow<ResultWrapper<UnsubscribeStatus>>
    fun getSinsangPlus(): Flow<ResultWrapper<SubscriptionResult>>
    /** Gives the member with this id a free staff seat. */
    fun registerFreeStaff(targetMemberId: Long): Flow<ResultWrapper<ApiResponse2>>
    fun submitSurveyAnswers(): Flow<ResultWrapper<QuizResult>>
    fun submitUnsubscribeSurvey(subscriptionId: Long): Flow<ResultWrapper<ApiResponse2>>
    /**
     * The reason is the only free text in the unsubscribe flow and is sent for the given
     * subscription.
     */
    fun submitUnsubscribeReason(subscriptionId: Long, reason: String): Flow<ResultWrapper<ApiResponse2>>
    /** Cancels the benefit change reserved for the next period. */
    fun cancelReservedBenefit(): Flow<ResultWrapper<ApiResponse2>>
    /** Asks to pay the membership again after a failed payment. */
    fun requestRepayment(): Flow<ResultWrapper<ApiResponse2>>

    companion object
}
