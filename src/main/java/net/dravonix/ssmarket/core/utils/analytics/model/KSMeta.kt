package net.dravonix.ssmarket.core.utils.analytics.model

/**
 * The screens a web page asks for to log its own view ("KINESIS_META"): the screen shown and the one
 * before it, each by its name and its parameters.
 */
data class KSMeta(
    val curScreenName: String?,
    val curScreenParams: String?,
    val prevScreenName: String?,
    val prevScreenParams: String?,
)
