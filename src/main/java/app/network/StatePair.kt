/*
 * Pairs two Dimension2 values; DEFAULT sets both to Dimension2.Undefined.
 */
package app.network

data class StatePair(
    val first: Dimension2,
    val second: Dimension2
) {
    companion object {
        val DEFAULT = StatePair(
            Dimension2.Undefined,
            Dimension2.Undefined,
        )
    }
}
