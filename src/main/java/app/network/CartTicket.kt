/*
 * Wraps a list of ocgiIds under the "ssdCart" key for a request body. Both classes compare and
 * hash by their contents, so equality comes down to the id list.
 */
package app.network

class CartTicket(
    @SerializedName(value = "ssdCart")
    var ssdCart: OcgiIdList
) {
    class OcgiIdList(
        @SerializedName(value = "ocgiIds")
        var ocgiIds: List<Long>
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is OcgiIdList) {
                return false
            }
            // List equality is ordered and element-wise, so [1, 2] and [2, 1] differ, while an
            // empty list equals another empty list.
            if (ocgiIds != other.ocgiIds) {
                return false
            }
            return true
        }
        
        override fun hashCode(): Int {
            return ocgiIds.hashCode()
        }
        
        override fun toString(): String {
            return "d(ocgiIds=$ocgiIds)"
        }
    }
    
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is CartTicket) {
            return false
        }
        if (ssdCart != other.ssdCart) {
            return false
        }
        return true
    }
    
    /**
     * Delegates to the inner object, so equal tickets always hash alike.
     */
    override fun hashCode(): Int {
        return ssdCart.hashCode()
    }
    
    override fun toString(): String {
        return "ciE(ssdCart=$ssdCart)"
    }
}
