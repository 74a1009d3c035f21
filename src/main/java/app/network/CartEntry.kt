/*
 * Models a cart entry keyed by a required wgIdx. It also has an optional recentCart flag and two
 * optional lists: ItemOption rows (color, size, count) and ModifyOption rows (ogiId, count). The
 * JSON keys come from the @SerializedName annotations. Each class implements value equality and a
 * 31-based hashCode over all its fields. Entries can therefore serve as map or set keys, but only
 * while their mutable fields stay unchanged.
 */
package app.network

class CartEntry(
    @SerializedName(value = "wgIdx")
    var wgIdx: Long,
    @SerializedName(value = "recentCart")
    var recentCart: Boolean? = null,
    @SerializedName(value = "addingOptions")
    var addingOptions: ArrayList<ItemOption>? = null,
    @SerializedName(value = "modifyingOptions")
    var modifyingOptions: ArrayList<ModifyOption>? = null
) {
    /**
     * Every field is nullable and defaults to null, so an option with only a color set is allowed
     * here; null compares equal only to null.
     */
    class ItemOption(
        @SerializedName(value = "color")
        var color: String? = null,
        @SerializedName(value = "size")
        var size: String? = null,
        @SerializedName(value = "count")
        var count: Long? = null
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is ItemOption) {
                return false
            }
            if (color != other.color) {
                return false
            }
            if (size != other.size) {
                return false
            }
            if (count != other.count) {
                return false
            }
            return true
        }
        
        /**
         * Example: color "a" (hash 97), a null size and count 2 give (97*31 + 0)*31 + 2 = 93219.
         */
        override fun hashCode(): Int {
            var result = color?.hashCode() ?: 0
            result = 31 * result + (size?.hashCode() ?: 0)
            result = 31 * result + (count?.hashCode() ?: 0)
            return result
        }
        
        override fun toString(): String {
            return "b(color=$color, size=$size, count=$count)"
        }
    }
    
    /**
     * Refers to an item by ogiId together with a count; both are nullable, so either may be left
     * unset in the built object.
     */
    class ModifyOption(
        @SerializedName(value = "ogiId")
        var ogiId: Long? = null,
        @SerializedName(value = "count")
        var count: Long? = null
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is ModifyOption) {
                return false
            }
            if (ogiId != other.ogiId) {
                return false
            }
            if (count != other.count) {
                return false
            }
            return true
        }
        
        override fun hashCode(): Int {
            var result = ogiId?.hashCode() ?: 0
            result = 31 * result + (count?.hashCode() ?: 0)
            return result
        }
        
        override fun toString(): String {
            return "a(ogiId=$ogiId, count=$count)"
        }
    }
    
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is CartEntry) {
            return false
        }
        // wgIdx is the only non-null field, so it is compared directly with no null handling.
        if (wgIdx != other.wgIdx) {
            return false
        }
        if (recentCart != other.recentCart) {
            return false
        }
        // The lists are compared element by element in order, so the same options in another order
        // make the entries unequal.
        if (addingOptions != other.addingOptions) {
            return false
        }
        if (modifyingOptions != other.modifyingOptions) {
            return false
        }
        return true
    }
    
    override fun hashCode(): Int {
        // Starts from wgIdx, the only field that is never null, then folds in each nullable field,
        // using 0 where it is null.
        var __hash_result = wgIdx.hashCode()
        __hash_result = 31 * __hash_result + (recentCart?.hashCode() ?: 0)
        __hash_result = 31 * __hash_result + (addingOptions?.hashCode() ?: 0)
        __hash_result = 31 * __hash_result + (modifyingOptions?.hashCode() ?: 0)
        return __hash_result
    }
    
    override fun toString(): String {
        return "ciK(wgIdx=$wgIdx, recentCart=$recentCart, addingOptions=$addingOptions, modifyingOptions=$modifyingOptions)"
    }
}
