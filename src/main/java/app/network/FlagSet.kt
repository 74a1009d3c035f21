package app.network

/**
 * Holds five independent boolean flags, each false by default.
 */
internal data class FlagSet(
    val flag1: Boolean = false,
    val flag2: Boolean = false,
    val flag3: Boolean = false,
    val flag4: Boolean = false,
    val flag5: Boolean = false,
)
