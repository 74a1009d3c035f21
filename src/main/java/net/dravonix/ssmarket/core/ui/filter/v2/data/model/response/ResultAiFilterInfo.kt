package net.dravonix.ssmarket.core.ui.filter.v2.data.model.response

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import x.ApiResponse
import x.bbb

/**
 * Response model for the AI filter info; Parcelable so it can be passed through a Bundle or
 * Intent. Every field has a default, so a missing key yields empty lists, empty strings and zero
 * ids rather than null.
 */
@Parcelize
data class ResultAiFilterInfo(
    @field:bbb(ProtoBufTypeBuilder = "content")
    val content: Content = Content()
) : ApiResponse(), Parcelable {

    @Parcelize
    data class Content(
        @field:bbb(ProtoBufTypeBuilder = "categoriesLength")
        val categoriesLength: List<ClothesLength> = emptyList(),
        @field:bbb(ProtoBufTypeBuilder = "sleevesLength")
        val sleevesLength: ClothesLength = ClothesLength(),
        @field:bbb(ProtoBufTypeBuilder = "patterns")
        val patterns: List<Pattern> = emptyList(),
    ) : Parcelable {

        /**
         * categories is bound to the wire key "possibleCategories", not "categories".
         */
        @Parcelize
        data class ClothesLength(
            @field:bbb(ProtoBufTypeBuilder = "name")
            val name: String = "",
            @field:bbb(ProtoBufTypeBuilder = "possibleCategories")
            val categories: List<Category> = emptyList(),
            @field:bbb(ProtoBufTypeBuilder = "items")
            val items: List<Item> = emptyList(),
        ) : Parcelable {

            @Parcelize
            data class Category(
                @field:bbb(ProtoBufTypeBuilder = "cgIdx")
                val cgIdx: Long = 0L,
                @field:bbb(ProtoBufTypeBuilder = "ciIdx")
                val ciIdx: Long = 0L,
                @field:bbb(ProtoBufTypeBuilder = "cdIdx")
                val cdIdx: Long = 0L,
            ) : Parcelable

            /**
             * Kotlin name id is read from the wire key "value", so renaming the property is safe
             * but changing the bbb key is not.
             */
            @Parcelize
            data class Item(
                @field:bbb(ProtoBufTypeBuilder = "value")
                val id: Long = 0L,
                @field:bbb(ProtoBufTypeBuilder = "name")
                val name: String = "",
            ) : Parcelable
        }

        /**
         * Same wire mapping as Item: id comes from "value".
         */
        @Parcelize
        data class Pattern(
            @field:bbb(ProtoBufTypeBuilder = "value")
            val id: Long = 0L,
            @field:bbb(ProtoBufTypeBuilder = "name")
            val name: String = "",
        ) : Parcelable
    }
}
