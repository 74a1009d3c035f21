/*
 * Describes one goods exposure record for analytics and turns it into JSON. Building an instance,
 * copy() included, replaces rsIdx with the stored store index. The nested serializer then writes
 * all sixteen properties under their Kotlin names, in declaration order.
 */
package net.dravonix.ssmarket.appbase.analytics.model

import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import o.AppInitializer
import o.AppPrefs
import java.lang.reflect.Type

data class KSGoodsExposureItem(
    var rsIdx: String = "",
    var wsIdx: String? = null,
    var wgIdx: String? = null,
    var cdIdx: String? = null,
    var index: String? = null,
    var layoutType: String? = null,
    var adCode: String? = null,
    var isSchoice: String? = null,
    var abExperiment: String? = null,
    var searchType: String? = null,
    var rankCategoryIdx: Long? = null,
    var rankTerm: String? = null,
    var query: String? = null,
    var sourceId: String? = null,
    var requestId: String? = null,
    var imageId: String? = null
) {

    init {
        // The store index always comes from the saved preferences, whatever was passed in
        AppInitializer.ensureInitialized()
        // A missing STORE_IDX key reads as 0 and gives "0", while a stored 1234L gives "1234".
        // Init runs after the constructor arguments are assigned, so any rsIdx passed in is
        // dropped, but a later assignment to the var is kept.
        rsIdx = AppPrefs.getPrefs().getLong("STORE_IDX", 0).toString()
    }

    /**
     * Takes effect only when registered for this type on a GsonBuilder. The keys are string
     * literals, so renaming a property leaves its JSON key unchanged.
     */
    class ItemJsonSerializer : JsonSerializer<KSGoodsExposureItem> {

        override fun serialize(
            src: KSGoodsExposureItem,
            typeOfSrc: Type,
            context: JsonSerializationContext
        ): JsonElement {
            val rr = JsonObject()
            rr.add("rsIdx", context.serialize(src.rsIdx))
            rr.add("wsIdx", context.serialize(src.wsIdx))
            rr.add("wgIdx", context.serialize(src.wgIdx))
            rr.add("cdIdx", context.serialize(src.cdIdx))
            rr.add("index", context.serialize(src.index))
            rr.add("layoutType", context.serialize(src.layoutType))
            rr.add("adCode", context.serialize(src.adCode))
            rr.add("isSchoice", context.serialize(src.isSchoice))
            rr.add("abExperiment", context.serialize(src.abExperiment))
            rr.add("searchType", context.serialize(src.searchType))
            // This is the only Long, so it is written as a JSON number while the others are
            // strings; null values here and elsewhere become JsonNull.
            rr.add("rankCategoryIdx", context.serialize(src.rankCategoryIdx))
            rr.add("rankTerm", context.serialize(src.rankTerm))
            rr.add("query", context.serialize(src.query))
            rr.add("sourceId", context.serialize(src.sourceId))
            rr.add("requestId", context.serialize(src.requestId))
            rr.add("imageId", context.serialize(src.imageId))

            return rr
        }

    }

}
