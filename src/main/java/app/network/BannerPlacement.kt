package app.network

/** Where a popup or banner shows: the buyer (R, retail) side, the seller (W, wholesale) side, or both. */
enum class BannerPlacement {
    R,
    W,
    BOTH,
}
