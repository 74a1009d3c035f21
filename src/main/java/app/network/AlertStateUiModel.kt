/*
 * Holds an alert's visibility, code, text, stock count and prepay-exit flag.
 */
package app.network

data class AlertStateUiModel(
    val isShowing: Boolean,
    val code: Long,
    val content: String,
    val stockCount: Int,
    val isPrepayExit: Boolean
)
