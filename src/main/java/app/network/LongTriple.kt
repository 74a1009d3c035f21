/*
 * Three Long values, each zero by default; PayMainUiState holds one as amounts.
 */
package app.network

data class LongTriple (
    val first: Long = 0,
    val second: Long = 0,
    val third: Long = 0,
)
