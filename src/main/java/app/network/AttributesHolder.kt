/*
 * Models the JSON payload of product attribute options as nested immutable data classes that Gson
 * fills through @SerializedName. The "content" key holds a ProductAttributes, which groups
 * category lengths, sleeve length, patterns, styles, sizes, materials, material properties and
 * countries of origin. Every property has a default, so Kotlin generates a no-argument constructor
 * and a key missing from the JSON yields an empty string, zero, empty list or empty nested object.
 * Most option entries pair a numeric id, read from the JSON "value" key, with a display name.
 */
package app.network

data class AttributesHolder(
    @SerializedName("content")
    val content: ProductAttributes = ProductAttributes()
) : ApiResponse() {

    /**
     * sleevesLength is a single CategoryGroup, while categoriesLength is a list of them; the JSON
     * key madeInInfo is read into madeInCountries.
     */
    data class ProductAttributes(
        @SerializedName("categoriesLength")
        val categoriesLength: List<CategoryGroup> = emptyList(),

        @SerializedName("sleevesLength")
        val sleevesLength: CategoryGroup = CategoryGroup(),

        @SerializedName("patterns")
        val patterns: List<PatternItem> = emptyList(),

        @SerializedName("styles")
        val styles: List<StyleGroup> = emptyList(),

        @SerializedName("sizes")
        val sizes: List<SizeGroup> = emptyList(),

        @SerializedName("materials")
        val materials: List<MaterialGroup> = emptyList(),

        @SerializedName("materialInfo")
        val materialInfo: MaterialInfo = MaterialInfo(),

        @SerializedName("madeInInfo")
        val madeInCountries: List<MadeInCountry> = emptyList()
    ) {
        /**
         * ncdIdxList is read from the JSON key possibleNewCategories, the same mapping used by
         * MaterialGroup, MaterialInfo, SizeGroup and StyleGroup.
         */
        data class CategoryGroup(
            @SerializedName("name")
            val name: String = "",

            @SerializedName("possibleNewCategories")
            val ncdIdxList: List<Long> = emptyList(),

            @SerializedName("items")
            val items: List<CategoryItem> = emptyList()
        ) {
            data class CategoryItem(
                @SerializedName("value")
                val id: Long = 0L,

                @SerializedName("name")
                val name: String = ""
            )
        }

        /**
         * Unlike the other option classes, the JSON "value" key keeps the name value here instead
         * of becoming id.
         */
        data class MadeInCountry(
            @SerializedName("name")
            val name: String = "",

            @SerializedName("value")
            val value: Long = 0L
        )

        data class MaterialGroup(
            @SerializedName("possibleNewCategories")
            val ncdIdxList: List<Long> = emptyList(),

            @SerializedName("items")
            val items: List<MaterialItem> = emptyList()
        ) {
            data class MaterialItem(
                @SerializedName("value")
                val id: Long = 0L,

                @SerializedName("name")
                val name: String = ""
            )
        }

        /**
         * The JSON keys thick, sheer and stretch are read into thickness, transparency and
         * elasticity; each of these and lining is a PropertyGroup with its own name and selectable
         * values.
         */
        data class MaterialInfo(
            @SerializedName("possibleNewCategories")
            val ncdIdxList: List<Long> = emptyList(),

            @SerializedName("thick")
            val thickness: PropertyGroup = PropertyGroup(),

            @SerializedName("sheer")
            val transparency: PropertyGroup = PropertyGroup(),

            @SerializedName("stretch")
            val elasticity: PropertyGroup = PropertyGroup(),

            @SerializedName("lining")
            val lining: PropertyGroup = PropertyGroup()
        ) {
            data class PropertyGroup(
                @SerializedName("name")
                val name: String = "",

                @SerializedName("items")
                val items: List<PropertyValue> = emptyList()
            ) {
                data class PropertyValue(
                    @SerializedName("value")
                    val id: Long = 0L,

                    @SerializedName("name")
                    val name: String = ""
                )
            }
        }

        /**
         * Patterns arrive as a flat list, with no surrounding group or ncdIdxList.
         */
        data class PatternItem(
            @SerializedName("value")
            val id: Long = 0L,

            @SerializedName("name")
            val name: String = ""
        )

        /**
         * Sizes are plain strings read from the JSON key values, so they carry no numeric id.
         */
        data class SizeGroup(
            @SerializedName("possibleNewCategories")
            val ncdIdxList: List<Long> = emptyList(),

            @SerializedName("values")
            val items: List<String> = emptyList()
        )

        data class StyleGroup(
            @SerializedName("possibleNewCategories")
            val ncdIdxList: List<Long> = emptyList(),

            @SerializedName("items")
            val items: List<StyleItem> = emptyList()
        ) {
            data class StyleItem(
                @SerializedName("value")
                val id: Long = 0L,

                @SerializedName("name")
                val name: String = ""
            )
        }
    }
}
