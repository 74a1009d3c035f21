/*
 * Models an analytics envelope that pairs a KSMeta block with content holding a list of event
 * items and the wgIdx and wsIdx ids. Each level has its own nested ItemJsonSerializer, for
 * KSRabbit, Content and Item. Each serializer writes the same keys as the @SerializedName
 * annotations, so the output keys match whether or not the serializers are registered.
 */
package net.dravonix.ssmarket.appbase.analytics.model

import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import com.google.gson.annotations.SerializedName
import java.lang.reflect.Type
import java.util.ArrayList
import net.dravonix.ssmarket.core.analytics.model.KSMeta

data class KSRabbit(
    @SerializedName("content")
    var content: Content = Content(),

    @SerializedName("meta")
    var meta: KSMeta = KSMeta()
) {

    data class Content(
        @SerializedName("items")
        var items: ArrayList<Item> = arrayListOf(),

        @SerializedName("wgIdx")
        var wgIdx: String = "",

        @SerializedName("wsIdx")
        var wsIdx: String = ""

    ) {

        /**
         * event defaults to an empty string, so an item whose event was never set is written as ""
         * rather than as null.
         */
        data class Item(
            @SerializedName("event")
            var event: String = ""
        ) {
            class ItemJsonSerializer : JsonSerializer<Item> {

                override fun serialize(
                    src: Item,
                    typeOfSrc: Type,
                    context: JsonSerializationContext
                ): JsonElement {
                    val rr = JsonObject()
                    rr.add("event", context.serialize(src.event))

                    return rr
                }

            }

        }

        class ItemJsonSerializer : JsonSerializer<Content> {

            override fun serialize(
                src: Content,
                typeOfSrc: Type,
                context: JsonSerializationContext
            ): JsonElement {
                val rr = JsonObject()
                // The list goes back through the context, so each element uses whatever adapter
                // Gson holds for Item.
                rr.add("items", context.serialize(src.items))
                // Each id is written under its own key
                rr.add("wgIdx", context.serialize(src.wgIdx))
                rr.add("wsIdx", context.serialize(src.wsIdx))

                return rr
            }

        }

    }

    /**
     * Writes meta before content. The content object is passed back to the context, so the Content
     * serializer applies to it only if that serializer is registered too.
     */
    class ItemJsonSerializer : JsonSerializer<KSRabbit> {

        override fun serialize(
            src: KSRabbit,
            typeOfSrc: Type,
            context: JsonSerializationContext
        ): JsonElement {
            val rr = JsonObject()
            rr.add("meta", context.serialize(src.meta))
            rr.add("content", context.serialize(src.content))

            return rr
        }

    }
}
