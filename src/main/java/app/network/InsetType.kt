package app.network

/** Which system bar insets InsetUtil.applyInset pads a view by. */
enum class InsetType {
    TOP,
    BOTTOM,
    SYSTEM_BARS,
}
