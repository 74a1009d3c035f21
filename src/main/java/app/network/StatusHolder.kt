/*
 * Holds one status string; toString wraps it in a cmU label.
 */
package app.network

data class StatusHolder(
    @field:SerializedName(value =  "status")
    var status: String = ""
) {
    override fun toString(): String = "cmU(status=$status)"
}
