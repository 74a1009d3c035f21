/*
 * Holds an immutable nullable wsIdx; toString prints the value or "null".
 */
package app.network

data class WsIndexHolder(
    @field:SerializedName(value =  "wsIdx")
    val wsIdx: Long? = null
) {
    override fun toString(): String = "$wsIdx"
}
