package app.network

/**
 * Fields are exposed with JvmField so Java callers read them directly.
 */
data class NamedValue2(
    @JvmField
    val name: String,
    @JvmField
    val value: String,
    @JvmField
    val index: Int
)
