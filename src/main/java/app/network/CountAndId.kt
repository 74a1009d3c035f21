/*
 * Pairs an Int count with a Long ogiId as a JSON body. Both fields are non-null, and together they
 * define equality and the hash.
 */
package app.network

class CountAndId(
    @SerializedName(value = "count")
    var count: Int,
    @SerializedName(value = "ogiId")
    var ogiId: Long
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is CountAndId) {
            return false
        }
        if (count != other.count) {
            return false
        }
        if (ogiId != other.ogiId) {
            return false
        }
        return true
    }
    
    override fun hashCode(): Int {
        // Example: count 2 and ogiId 7 give 2*31 + 7 = 69.
        var __hash_result = count.hashCode()
        __hash_result = 31 * __hash_result + ogiId.hashCode()
        return __hash_result
    }
    
    override fun toString(): String {
        return "ciJ(count=$count, ogiId=$ogiId)"
    }
}
