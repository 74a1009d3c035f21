package net.dravonix.ssmarket.core.ui.filter.v2.data.model.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize
import app.network.ApiResponse

/**
 * Gson response whose fields all have Kotlin defaults, so the class gets a no-argument constructor
 * and Gson keeps those defaults for absent keys: a body without "content" yields an empty Content
 * instead of failing. Parcelize lets the whole tree be passed through an Android Bundle.
 */
@Parcelize
data class ResultAiFilterInfo(
    @field:SerializedName("content")
    val content: Content = Content()
) : ApiResponse(), Parcelable {

    /**
     * Lengths come as a list for categories but as one ClothesLength for sleeves; both reuse the
     * same name/categories/items shape.
     */
    @Parcelize
    data class Content(
        @field:SerializedName("categoriesLength")
        val categoriesLength: List<ClothesLength> = emptyList(),
        @field:SerializedName("sleevesLength")
        val sleevesLength: ClothesLength = ClothesLength(),
        @field:SerializedName("patterns")
        val patterns: List<Pattern> = emptyList(),
    ) : Parcelable {

        /**
         * The Kotlin property categories is read from the wire key "possibleCategories", so only
         * the SerializedName must match the server.
         */
        @Parcelize
        data class ClothesLength(
            @field:SerializedName("name")
            val name: String = "",
            @field:SerializedName("possibleCategories")
            val categories: List<Category> = emptyList(),
            @field:SerializedName("items")
            val items: List<Item> = emptyList(),
        ) : Parcelable {

            /**
             * Each index reads as 0L when its key is missing.
             */
            @Parcelize
            data class Category(
                @field:SerializedName("cgIdx")
                val cgIdx: Long = 0L,
                @field:SerializedName("ciIdx")
                val ciIdx: Long = 0L,
                @field:SerializedName("cdIdx")
                val cdIdx: Long = 0L,
            ) : Parcelable

            /**
             * Kotlin name id is read from the wire key "value", so renaming the property is safe
             * but changing the SerializedName key is not.
             */
            @Parcelize
            data class Item(
                @field:SerializedName("value")
                val id: Long = 0L,
                @field:SerializedName("name")
                val name: String = "",
            ) : Parcelable
        }

        /**
         * Same wire shape as Item, with "value" mapped to id, but kept as its own type.
         */
        @Parcelize
        data class Pattern(
            @field:SerializedName("value")
            val id: Long = 0L,
            @field:SerializedName("name")
            val name: String = "",
        ) : Parcelable
    }
}
