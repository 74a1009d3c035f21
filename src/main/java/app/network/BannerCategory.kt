package app.network

enum class BannerCategory {
    @StringCode(value = "notice")
    NOTICE,

    @StringCode(value = "set")
    SET,

    @StringCode(value = "security")
    SECURITY,

    /**
     * EMPTY maps to the empty code string.
     */
    @StringCode(value = "")
    EMPTY
}
