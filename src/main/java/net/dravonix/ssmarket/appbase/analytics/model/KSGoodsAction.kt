/*
 * Pairs a KSMeta with a KSGoodsActionItem; the nested Gson serializer emits a JSON object whose
 * "meta" and "content" members come from the serialization context, with JsonNull in place of a
 * null result.
 */
package net.dravonix.ssmarket.appbase.analytics.model

import java.lang.reflect.Type
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import net.dravonix.ssmarket.core.analytics.model.KSMeta
import net.dravonix.ssmarket.core.utils.analytics.model.KSGoodsActionItem

data class KSGoodsAction(
    var meta: KSMeta = KSMeta(),
    var item: KSGoodsActionItem = KSGoodsActionItem(),
) {
    class ItemJsonSerializer : JsonSerializer<Any> {
        override fun serialize(value: Any, type: Type, ctx: JsonSerializationContext): JsonElement {
            // The cast throws ClassCastException if this serializer is registered for any other
            // type.
            val action = value as KSGoodsAction
            return JsonObject().apply {
                add("meta", ctx.serialize(action.meta) ?: JsonNull.INSTANCE)
                add("content", ctx.serialize(action.item) ?: JsonNull.INSTANCE)
            }
        }
    }
}
