package app.network

/**
 * SUBSCRIBED and UNSUBSCRIBED are the plain states; the others are special cases.
 */
enum class SubscriptionStatus4 {
    SUBSCRIBED,         // 신청중
    UNSUBSCRIBED,       // 미신청
    CANCEL_RESERVATION,
    ACTIVATED_MANUALLY, // 수동 활성화 사용자
}
