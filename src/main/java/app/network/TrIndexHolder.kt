/*
 * Holds a mutable nullable trIdx; toString prints the number or "null".
 */
package app.network

data class TrIndexHolder(
    @field:SerializedName(value =  "trIdx")
    var trIdx: Long? = null
) {
    override fun toString(): String = "$trIdx"
}
