package net.dravonix.ssmarket.core.ui.filter.v2.data.model.response

import app.network.ApiResponse
import app.network.JsonField

// 세부 조건들 조회 응답
data class ResultFilterInfo(
    @JsonField(value = "content")
    val content: Content = Content()
) : ApiResponse() {
    /**
     * Every field has a default, so a key missing from the response yields an empty list, an empty
     * group or "" instead of a failed parse.
     */
    data class Content(
        @JsonField(value = "categoriesLength")
        val categoriesLength: List<ClothesLength> = emptyList(),

        @JsonField(value = "sleevesLength")
        val sleevesLength: ClothesLength = ClothesLength(),

        @JsonField(value = "patterns")
        val patterns: List<Pattern> = emptyList(),

        @JsonField(value = "styles")
        val styles: List<Style> = emptyList(),

        @JsonField(value = "sizes")
        val sizes: List<Size> = emptyList(),

        @JsonField(value = "materials")
        val materials: List<Material> = emptyList(),

        @JsonField(value = "materialInfo")
        val materialInfo: MaterialInfo = MaterialInfo(),

        @JsonField(value = "madeInInfo")
        val madeInCountries: List<MadeInCountry> = emptyList()
    ) {

        /**
         * Unlike the other groups, sleevesLength is a single object while categoriesLength is a
         * list of these, so the same shape is read both as one value and as many.
         */
        data class ClothesLength(
            @JsonField(value = "name")
            val name: String = "",
            @JsonField(value = "possibleNewCategories")
            val ncdIdxList: List<Long> = emptyList(),
            @JsonField(value = "items")
            val items: List<Item> = emptyList()
        ) {
            /**
             * An id of 0 and an empty name are only the defaults used when the key is absent.
             */
            data class Item(
                @JsonField(value = "value")
                val id: Long = 0,

                @JsonField(value = "name")
                val name: String = ""
            )
        }

        data class Pattern(
            @JsonField(value = "value")
            val id: Long = 0,
            @JsonField(value = "name")
            val name: String = ""
        )

        data class Style(
            @JsonField(value = "possibleNewCategories")
            val ncdIdxList: List<Long> = emptyList(),
            @JsonField(value = "items")
            val items: List<Item> = emptyList()
        ) {
            data class Item(
                @JsonField(value = "value")
                val id: Long = 0,

                @JsonField(value = "name")
                val name: String = ""
            )
        }

        /**
         * Sizes are plain strings from "values", not id/name pairs like the other groups, so they
         * have no numeric id to select by.
         */
        data class Size(
            @JsonField(value = "possibleNewCategories")
            val ncdIdxList: List<Long> = emptyList(),
            @JsonField(value = "values")
            val items: List<String> = emptyList()
        )

        data class Material(
            @JsonField(value = "possibleNewCategories")
            val ncdIdxList: List<Long> = emptyList(),
            @JsonField(value = "items")
            val items: List<Item> = emptyList()
        ) {
            data class Item(
                @JsonField(value = "value")
                val id: Long = 0,

                @JsonField(value = "name")
                val name: String = ""
            )
        }

        /**
         * Unlike the other groups, this one holds four fixed sub-groups read from the keys
         * "thick", "sheer", "stretch" and "lining", each with its own name and items, under one
         * shared category list.
         */
        data class MaterialInfo(
            @JsonField(value = "possibleNewCategories")
            val ncdIdxList: List<Long> = emptyList(),

            @JsonField(value = "thick")
            val thickness: Group = Group(),

            @JsonField(value = "sheer")
            val transparency: Group = Group(),

            @JsonField(value = "stretch")
            val elasticity: Group = Group(),

            @JsonField(value = "lining")
            val lining: Group = Group()
        ) {
            data class Group(
                @JsonField(value = "name")
                val name: String = "",
                @JsonField(value = "items")
                val items: List<Item> = emptyList()
            ) {
                data class Item(
                    @JsonField(value = "value")
                    val id: Long = 0,

                    @JsonField(value = "name")
                    val name: String = ""
                )
            }
        }

        /**
         * Here the JSON key "value" stays as value, whereas the item classes rename it to id.
         */
        data class MadeInCountry(
            @JsonField(value = "name")
            val name: String = "",

            @JsonField(value = "value")
            val value: Long = 0
        )
    }
}
