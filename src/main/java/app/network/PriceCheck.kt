/*
 * Pairs a read-only list of ocgiIds with a validPrice flag read from JSON; equality and hashing
 * cover both fields.
 */
package app.network

class PriceCheck(
    @SerializedName(value = "ocgiIds")
    val ocgiIds: List<Long>,
    @SerializedName(value = "validPrice")
    val validPrice: Boolean
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is PriceCheck) {
            return false
        }
        // The two lists must hold the same ids in the same order to count as equal.
        if (ocgiIds != other.ocgiIds) {
            return false
        }
        if (validPrice != other.validPrice) {
            return false
        }
        return true
    }
    
    override fun hashCode(): Int {
        var __hash_result = ocgiIds.hashCode()
        // Boolean.hashCode is 1231 for true and 1237 for false. So an empty id list (hash 1) with
        // true gives 1*31 + 1231 = 1262.
        __hash_result = 31 * __hash_result + validPrice.hashCode()
        return __hash_result
    }
    
    override fun toString(): String {
        return "ciF(ocgiIds=$ocgiIds, validPrice=$validPrice)"
    }
}
