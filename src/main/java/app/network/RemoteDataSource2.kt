package app.network

import javax.inject.Inject

/**
 * Remote data source backed by [SubscriptionRetrofitApi]: each method wraps one call in
 * networkRequest; the first boolean (show the failure toast) differs per call.
 */
class RemoteDataSource2 @Inject constructor(
    internal val api: SubscriptionRetrofitApi
) : SubscriptionRxService {
    /**
     * Pages of 20; the page value goes to the server as given.
     */
    override fun getPaymentHistory(page: Long) = networkRequest(true) { api.getPaymentHistory(page, 20L) }

    override fun getFaq() = networkRequest(false) { api.getFaq() }

    /**
     * The subscription id is handed on as given; no check for zero or negative values happens
     * here.
     */
    override fun unsubscribe(subscriptionId: Long) = networkRequest(true) { api.unsubscribe(subscriptionId) }

    override fun getSubscriptionStatus(subscriptionId: Long) =
        networkRequest(true) { api.getSubscriptionStatus(subscriptionId) }

    override fun registerFreeStaff(targetMemberId: Long) =
        networkRequest(true) { api.registerFreeStaff(MemberTarget(targetMemberId)) }

    override fun getStatus() = networkRequest(false) { api.getStatus() }

    override fun cancelUnsubscription(subscriptionId: Long) =
        networkRequest(true) { api.cancelUnsubscription(subscriptionId) }

    override fun getSinsangPlus() = networkRequest(false) { api.getSinsangPlus() }

    override fun submitSurveyAnswers() = networkRequest(true) { api.submitSurveyAnswers() }

    /**
     * The subscription id and the reason are forwarded in this order.
     */
    override fun submitUnsubscribeReason(subscriptionId: Long, reason: String) =
        networkRequest(true) { api.submitUnsubscribeReason(subscriptionId, UnsubscribeReason(reason)) }

    /** The survey of the subscription sent with no reason text. */
    override fun submitUnsubscribeSurvey(subscriptionId: Long) =
        networkRequest(true) { api.submitUnsubscribeReason(subscriptionId, UnsubscribeReason()) }

    override fun readBenefitNotice() = networkRequest(false) { api.readBenefitNotice() }

    override fun getChangeability() = networkRequest(true) { api.getChangeability() }

    override fun cancelReservedBenefit() = networkRequest(true) { api.getNextReservation() }

    override fun requestRepayment() = networkRequest(true) { api.requestRepayment() }

    /**
     * Both arguments are strings, so swapping the service and the target compiles without error.
     */
    override fun addSelectiveService(service: String, targetUser: String) =
        networkRequest(true) { api.addSelectiveService(service, targetUser) }
}
