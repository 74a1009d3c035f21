package app.network

enum class BannerPosition {
    @StringCode(value = "outer")
    OUTER,

    @StringCode(value = "inner")
    INNER,

    @StringCode(value = "inner_with_navi")
    INNER_WITH_NAVI,

    @StringCode(value = "native")
    NATIVE,

    /**
     * EMPTY maps to the empty code string.
     */
    @StringCode(value = "")
    EMPTY
}
