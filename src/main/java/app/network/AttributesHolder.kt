package app.network

data class AttributesHolder(
    @ApiField("content")
    val content: ProductAttributes = ProductAttributes()
) : ApiResponse() {

    /**
     * Every field has a default, so a key missing from the response leaves an empty list, an empty
     * group or 0 rather than null. Callers cannot tell an absent section from an empty one.
     */
    data class ProductAttributes(
        @ApiField("categoriesLength")
        val categoriesLength: List<CategoryGroup> = emptyList(),

        @ApiField("sleevesLength")
        val sleevesLength: CategoryGroup = CategoryGroup(),

        @ApiField("patterns")
        val patterns: List<PatternItem> = emptyList(),

        @ApiField("styles")
        val styles: List<StyleGroup> = emptyList(),

        @ApiField("sizes")
        val sizes: List<SizeGroup> = emptyList(),

        @ApiField("materials")
        val materials: List<MaterialGroup> = emptyList(),

        @ApiField("materialInfo")
        val materialInfo: MaterialInfo = MaterialInfo(),

        @ApiField("madeInInfo")
        val madeInCountries: List<MadeInCountry> = emptyList()
    ) {
        /**
         * Unlike the other sections, sleevesLength is a single group while categoriesLength is a
         * list of them. The JSON shapes must match these types.
         */
        data class CategoryGroup(
            @ApiField("name")
            val name: String = "",

            @ApiField("possibleNewCategories")
            val ncdIdxList: List<Long> = emptyList(),

            @ApiField("items")
            val items: List<CategoryItem> = emptyList()
        ) {
            data class CategoryItem(
                @ApiField("value")
                val id: Long = 0L,

                @ApiField("name")
                val name: String = ""
            )
        }

        /**
         * Here the key order is name, then value, and value maps to a property named value rather
         * than id.
         */
        data class MadeInCountry(
            @ApiField("name")
            val name: String = "",

            @ApiField("value")
            val value: Long = 0L
        )

        data class MaterialGroup(
            @ApiField("possibleNewCategories")
            val ncdIdxList: List<Long> = emptyList(),

            @ApiField("items")
            val items: List<MaterialItem> = emptyList()
        ) {
            data class MaterialItem(
                @ApiField("value")
                val id: Long = 0L,

                @ApiField("name")
                val name: String = ""
            )
        }

        /**
         * The Kotlin names differ from the keys "thick", "sheer" and "stretch". A missing key
         * yields a PropertyGroup with an empty name and no items.
         */
        data class MaterialInfo(
            @ApiField("possibleNewCategories")
            val ncdIdxList: List<Long> = emptyList(),

            @ApiField("thick")
            val thickness: PropertyGroup = PropertyGroup(),

            @ApiField("sheer")
            val transparency: PropertyGroup = PropertyGroup(),

            @ApiField("stretch")
            val elasticity: PropertyGroup = PropertyGroup(),

            @ApiField("lining")
            val lining: PropertyGroup = PropertyGroup()
        ) {
            data class PropertyGroup(
                @ApiField("name")
                val name: String = "",

                @ApiField("items")
                val items: List<PropertyValue> = emptyList()
            ) {
                data class PropertyValue(
                    @ApiField("value")
                    val id: Long = 0L,

                    @ApiField("name")
                    val name: String = ""
                )
            }
        }

        data class PatternItem(
            @ApiField("value")
            val id: Long = 0L,

            @ApiField("name")
            val name: String = ""
        )

        /**
         * Sizes arrive as plain strings under "values", not as id/name pairs under "items" like
         * the other groups.
         */
        data class SizeGroup(
            @ApiField("possibleNewCategories")
            val ncdIdxList: List<Long> = emptyList(),

            @ApiField("values")
            val items: List<String> = emptyList()
        )

        data class StyleGroup(
            @ApiField("possibleNewCategories")
            val ncdIdxList: List<Long> = emptyList(),

            @ApiField("items")
            val items: List<StyleItem> = emptyList()
        ) {
            data class StyleItem(
                @ApiField("value")
                val id: Long = 0L,

                @ApiField("name")
                val name: String = ""
            )
        }
    }
}
