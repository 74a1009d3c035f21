package app.network

/** The consent kinds that ConsentTypeGroup groups; step 3's store list keeps one as its state. */
enum class ConsentType {
    AD_STORAGE,
    ANALYTICS_STORAGE,
    AD_USER_DATA,
}
