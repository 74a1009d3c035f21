/*
 * Models a response whose content holds a list of item strings and a type string, and extends
 * ApiResponse2. The field annotations bind the JSON keys "content", "items" and "type". Every
 * field has a default, so the no-arg constructor yields an empty items list and an empty type.
 * Equality and hashing compare field values rather than identity.
 */
package app.network

/**
 * Parsed response model.
 */
class ClothesContent(
    @field:SerializedName("content")
    val content: ClothesContentItems = ClothesContentItems(),
): ApiResponse2() {
    /**
     * @see [ClothesContent.content]
     */
    class ClothesContentItems(
        @field:SerializedName("items")
        val items: List<String> = emptyList(),

        @field:SerializedName("type")
        val type: String = ""
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            // This is an exact class match, so a subclass of ClothesContentItems never equals a
            // plain instance, even when the fields match.
            if (javaClass != other?.javaClass) return false

            other as ClothesContentItems

            if (items != other.items) return false
            if (type != other.type) return false

            return true
        }

        override fun hashCode(): Int {
            var result = items.hashCode()
            // For example, an items hash of 5 and a type hash of 2 give 31*5+2 = 157.
            result = 31 * result + type.hashCode()
            return result
        }

        override fun toString(): String {
            return "e(items=$items, type=$type)"
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // This uses an is-check rather than a class match, so a subclass instance with equal
        // content also passes.
        if (other !is ClothesContent) return false

        if (content != other.content) return false

        return true
    }

    override fun hashCode(): Int {
        return content.hashCode()
    }

    override fun toString(): String {
        return "bXS(content=$content)"
    }

    /* Create an object of type ClothesContent with default initializations */
    constructor():this(content = ClothesContentItems())
}
