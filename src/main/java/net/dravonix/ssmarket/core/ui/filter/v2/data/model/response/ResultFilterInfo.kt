package net.dravonix.ssmarket.core.ui.filter.v2.data.model.response

import common.ApiResponse
import common.JsonField

// 세부 조건들 조회 응답
data class ResultFilterInfo(
    @JsonField(read = "content")
    val content: Content = Content()
) : ApiResponse() {
    /**
     * Every field has a default, so a key missing from the response yields an empty list, an empty
     * group or "" instead of a failed parse.
     */
    data class Content(
        @JsonField(read = "categoriesLength")
        val categoriesLength: List<ClothesLength> = emptyList(),

        @JsonField(read = "sleevesLength")
        val sleevesLength: ClothesLength = ClothesLength(),

        @JsonField(read = "patterns")
        val patterns: List<Pattern> = emptyList(),

        @JsonField(read = "styles")
        val styles: List<Style> = emptyList(),

        @JsonField(read = "sizes")
        val sizes: List<Size> = emptyList(),

        @JsonField(read = "materials")
        val materials: List<Material> = emptyList(),

        @JsonField(read = "materialInfo")
        val materialInfo: MaterialInfo = MaterialInfo(),

        @JsonField(read = "madeInInfo")
        val madeInCountries: List<MadeInCountry> = emptyList()
    ) {

        /**
         * Unlike the other groups, sleevesLength is a single object while categoriesLength is a
         * list of these, so the same shape is read both as one value and as many.
         */
        data class ClothesLength(
            @JsonField(read = "name")
            val name: String = "",
            @JsonField(read = "possibleNewCategories")
            val ncdIdxList: List<Long> = emptyList(),
            @JsonField(read = "items")
            val items: List<Item> = emptyList()
        ) {
            /**
             * An id of 0 and an empty name are only the defaults used when the key is absent.
             */
            data class Item(
                @JsonField(read = "value")
                val id: Long = 0,

                @JsonField(read = "name")
                val name: String = ""
            )
        }

        data class Pattern(
            @JsonField(read = "value")
            val id: Long = 0,
            @JsonField(read = "name")
            val name: String = ""
        )

        data class Style(
            @JsonField(read = "possibleNewCategories")
            val ncdIdxList: List<Long> = emptyList(),
            @JsonField(read = "items")
            val items: List<Item> = emptyList()
        ) {
            data class Item(
                @JsonField(read = "value")
                val id: Long = 0,

                @JsonField(read = "name")
                val name: String = ""
            )
        }

        /**
         * Sizes are plain strings from "values", not id/name pairs like the other groups, so they
         * have no numeric id to select by.
         */
        data class Size(
            @JsonField(read = "possibleNewCategories")
            val ncdIdxList: List<Long> = emptyList(),
            @JsonField(read = "values")
            val items: List<String> = emptyList()
        )

        data class Material(
            @JsonField(read = "possibleNewCategories")
            val ncdIdxList: List<Long> = emptyList(),
            @JsonField(read = "items")
            val items: List<Item> = emptyList()
        ) {
            data class Item(
                @JsonField(read = "value")
                val id: Long = 0,

                @JsonField(read = "name")
                val name: String = ""
            )
        }

        /**
         * Unlike the other groups, this one holds four fixed sub-groups read from the keys
         * "thick", "sheer", "stretch" and "lining", each with its own name and items, under one
         * shared category list.
         */
        data class MaterialInfo(
            @JsonField(read = "possibleNewCategories")
            val ncdIdxList: List<Long> = emptyList(),

            @JsonField(read = "thick")
            val thickness: Group = Group(),

            @JsonField(read = "sheer")
            val transparency: Group = Group(),

            @JsonField(read = "stretch")
            val elasticity: Group = Group(),

            @JsonField(read = "lining")
            val lining: Group = Group()
        ) {
            data class Group(
                @JsonField(read = "name")
                val name: String = "",
                @JsonField(read = "items")
                val items: List<Item> = emptyList()
            ) {
                data class Item(
                    @JsonField(read = "value")
                    val id: Long = 0,

                    @JsonField(read = "name")
                    val name: String = ""
                )
            }
        }

        /**
         * Here the JSON key "value" stays as value, whereas the item classes rename it to id.
         */
        data class MadeInCountry(
            @JsonField(read = "name")
            val name: String = "",

            @JsonField(read = "value")
            val value: Long = 0
        )
    }
}
