/*
 * Gson turns the JSON reply for detailed filter conditions into a tree of immutable data classes
 * rooted at ResultFilterInfo, whose content holds one section for each kind of condition. Every
 * constructor parameter has a default, so Kotlin emits a no-argument constructor, and a key
 * missing from the JSON leaves an empty list, an empty string or zero in place of failing. Several
 * properties are renamed from their JSON keys, so searches by key must use the SerializedName
 * values.
 */
package net.dravonix.ssmarket.core.ui.filter.v2.data.model.response

import app.network.ApiResponse
import com.google.gson.annotations.SerializedName

// 세부 조건들 조회 응답
data class ResultFilterInfo(
    @SerializedName(value = "content")
    val content: Content = Content()
) : ApiResponse() {
    /**
     * Lengths arrive as a list of groups under categoriesLength, but sleevesLength is a single
     * group object, so callers read the two differently.
     */
    data class Content(
        @SerializedName(value = "categoriesLength")
        val categoriesLength: List<ClothesLength> = emptyList(),

        @SerializedName(value = "sleevesLength")
        val sleevesLength: ClothesLength = ClothesLength(),

        @SerializedName(value = "patterns")
        val patterns: List<Pattern> = emptyList(),

        @SerializedName(value = "styles")
        val styles: List<Style> = emptyList(),

        @SerializedName(value = "sizes")
        val sizes: List<Size> = emptyList(),

        @SerializedName(value = "materials")
        val materials: List<Material> = emptyList(),

        @SerializedName(value = "materialInfo")
        val materialInfo: MaterialInfo = MaterialInfo(),

        @SerializedName(value = "madeInInfo")
        val madeInCountries: List<MadeInCountry> = emptyList()
    ) {

        /**
         * A named length group: ncdIdxList is filled from the possibleNewCategories key, next to
         * its selectable items.
         */
        data class ClothesLength(
            @SerializedName(value = "name")
            val name: String = "",
            @SerializedName(value = "possibleNewCategories")
            val ncdIdxList: List<Long> = emptyList(),
            @SerializedName(value = "items")
            val items: List<Item> = emptyList()
        ) {
            /**
             * Each option's numeric code comes from the JSON key value and is exposed as id.
             */
            data class Item(
                @SerializedName(value = "value")
                val id: Long = 0,

                @SerializedName(value = "name")
                val name: String = ""
            )
        }

        /**
         * Patterns form a flat list with no possibleNewCategories list, unlike styles, sizes and
         * materials.
         */
        data class Pattern(
            @SerializedName(value = "value")
            val id: Long = 0,
            @SerializedName(value = "name")
            val name: String = ""
        )

        data class Style(
            @SerializedName(value = "possibleNewCategories")
            val ncdIdxList: List<Long> = emptyList(),
            @SerializedName(value = "items")
            val items: List<Item> = emptyList()
        ) {
            data class Item(
                @SerializedName(value = "value")
                val id: Long = 0,

                @SerializedName(value = "name")
                val name: String = ""
            )
        }

        /**
         * Size options are plain strings read from the values key rather than id and name pairs,
         * yet they are still exposed as items.
         */
        data class Size(
            @SerializedName(value = "possibleNewCategories")
            val ncdIdxList: List<Long> = emptyList(),
            @SerializedName(value = "values")
            val items: List<String> = emptyList()
        )

        data class Material(
            @SerializedName(value = "possibleNewCategories")
            val ncdIdxList: List<Long> = emptyList(),
            @SerializedName(value = "items")
            val items: List<Item> = emptyList()
        ) {
            data class Item(
                @SerializedName(value = "value")
                val id: Long = 0,

                @SerializedName(value = "name")
                val name: String = ""
            )
        }

        /**
         * The four groups come from the keys thick, sheer, stretch and lining, and all four share
         * this object's single ncdIdxList.
         */
        data class MaterialInfo(
            @SerializedName(value = "possibleNewCategories")
            val ncdIdxList: List<Long> = emptyList(),

            @SerializedName(value = "thick")
            val thickness: Group = Group(),

            @SerializedName(value = "sheer")
            val transparency: Group = Group(),

            @SerializedName(value = "stretch")
            val elasticity: Group = Group(),

            @SerializedName(value = "lining")
            val lining: Group = Group()
        ) {
            data class Group(
                @SerializedName(value = "name")
                val name: String = "",
                @SerializedName(value = "items")
                val items: List<Item> = emptyList()
            ) {
                data class Item(
                    @SerializedName(value = "value")
                    val id: Long = 0,

                    @SerializedName(value = "name")
                    val name: String = ""
                )
            }
        }

        /**
         * Unlike the other options, the numeric code keeps the name value rather than id, and the
         * list itself is read from the madeInInfo key.
         */
        data class MadeInCountry(
            @SerializedName(value = "name")
            val name: String = "",

            @SerializedName(value = "value")
            val value: Long = 0
        )
    }
}
