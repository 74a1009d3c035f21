package net.dravonix.ssmarket.core.ui.filter.v2.data.model.response

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import app.network.ApiResponse
import app.network.bbb

/**
 * Response model for the AI filter info; Parcelable so it can be passed through a Bundle or
 * Intent. Every field has a default, so a missing key yields empty lists, empty strings and zero
 * ids rather than null.
 */
@Parcelize
data class ResultAiFilterInfo(
    @field:bbb("content")
    val content: Content = Content()
) : ApiResponse(), Parcelable {

    @Parcelize
    data class Content(
        @field:bbb("categoriesLength")
        val categoriesLength: List<ClothesLength> = emptyList(),
        @field:bbb("sleevesLength")
        val sleevesLength: ClothesLength = ClothesLength(),
        @field:bbb("patterns")
        val patterns: List<Pattern> = emptyList(),
    ) : Parcelable {

        /**
         * categories is bound to the wire key "possibleCategories", not "categories".
         */
        @Parcelize
        data class ClothesLength(
            @field:bbb("name")
            val name: String = "",
            @field:bbb("possibleCategories")
            val categories: List<Category> = emptyList(),
            @field:bbb("items")
            val items: List<Item> = emptyList(),
        ) : Parcelable {

            @Parcelize
            data class Category(
                @field:bbb("cgIdx")
                val cgIdx: Long = 0L,
                @field:bbb("ciIdx")
                val ciIdx: Long = 0L,
                @field:bbb("cdIdx")
                val cdIdx: Long = 0L,
            ) : Parcelable

            /**
             * Kotlin name id is read from the wire key "value", so renaming the property is safe
             * but changing the bbb key is not.
             */
            @Parcelize
            data class Item(
                @field:bbb("value")
                val id: Long = 0L,
                @field:bbb("name")
                val name: String = "",
            ) : Parcelable
        }

        /**
         * Same wire mapping as Item: id comes from "value".
         */
        @Parcelize
        data class Pattern(
            @field:bbb("value")
            val id: Long = 0L,
            @field:bbb("name")
            val name: String = "",
        ) : Parcelable
    }
}
