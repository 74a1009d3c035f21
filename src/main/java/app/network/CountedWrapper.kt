/*
 * Sends one count for one ocgiId, nested under the "ssdCart" key. CountedWrapper holds a single
 * CountedGroup, and its equality and hash simply defer to that group. Both fields are mutable.
 * Changing one after the object is placed in a hash-based set or map leaves it under its old hash,
 * so lookups there no longer find it.
 */
package app.network

class CountedWrapper(
    @SerializedName(value = "ssdCart")
    var ssdCart: CountedGroup
) {
    class CountedGroup(
        @SerializedName(value = "count")
        var count: Int,
        @SerializedName(value = "ocgiId")
        var ocgiId: Long
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is CountedGroup) {
                return false
            }
            if (count != other.count) {
                return false
            }
            if (ocgiId != other.ocgiId) {
                return false
            }
            return true
        }
        
        override fun hashCode(): Int {
            // Example: count 3 and ocgiId 10 hash to 3*31 + 10 = 103.
            var __hash_result = count.hashCode()
            __hash_result = 31 * __hash_result + ocgiId.hashCode()
            return __hash_result
        }
        
        override fun toString(): String {
            return "d(count=$count, ocgiId=$ocgiId)"
        }
    }
    
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is CountedWrapper) {
            return false
        }
        if (ssdCart != other.ssdCart) {
            return false
        }
        return true
    }
    
    override fun hashCode(): Int {
        // Equal wrappers share the inner group's hash, which keeps hashCode consistent with
        // equals.
        return ssdCart.hashCode()
    }
    
    override fun toString(): String {
        return "ciI(ssdCart=$ssdCart)"
    }
}
