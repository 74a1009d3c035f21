package app.network

/**
 * Consent state of the order.com link sheet (DomeOrderListSoPlusAgreeBottomSheet): NONE until the
 * row is checked, CHECKED, LOADING while the agreement is sent, COMPLETE once the server took it.
 */
enum class AgreeState {
    NONE,
    CHECKED,
    LOADING,
    COMPLETE,
}
