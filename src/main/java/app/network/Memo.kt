/*
 * Wraps one memo string; toString returns the bare text with no label.
 */
package app.network

data class Memo(
    @field:SerializedName(value =  "memo")
    var memo: String = ""
) {
    override fun toString(): String = memo
}
