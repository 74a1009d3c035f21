package app.network

/**
 * The shop type chosen in sign-up (JoinStep1ViewModel's fourth field, BusinessProfile.shopType).
 * Callers name no value but EMPTY, the unchosen state.
 */
enum class AddressInfo {
    EMPTY,
}
