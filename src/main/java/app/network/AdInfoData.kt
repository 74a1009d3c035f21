/*
 * Wraps an ad's tracking data as a JSON object string, plus two stream names, in a Parcelable
 * value. Reads and edits both go through toEventParams, which parses the string into a Gson
 * JsonObject. Each mutator sets or removes one property and then writes the whole object back with
 * toJson(true). Every mutator does nothing when the string is empty or "{}".
 */
package app.network

import android.os.Parcelable

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import net.dravonix.ssmarket.core.utils.essential.common.GsonHelper
import net.dravonix.ssmarket.core.utils.essential.common.toJson
import com.google.gson.JsonSyntaxException

import kotlinx.parcelize.Parcelize

import java.io.StringReader
import java.lang.reflect.Type

@Parcelize
data class AdInfoData(
    var adInfoJsonString: String = "",
    var adStreamName: String = "",
    var actionStreamName: String = ""
) : Parcelable {
    /**
     * Returns "" when there is no data, when productIdx is absent (get gives null, so the
     * isJsonNull check fails), or when productIdx is JSON null. The string is parsed twice.
     */
    fun getProductIdx(): String {
        return if (adInfoJsonString != "{}" && adInfoJsonString.isNotEmpty() && this.toEventParams().get("productIdx")?.isJsonNull == false) {
            this.toEventParams().get("productIdx")!!.getAsString()
        } else {
            ""
        }
    }

    /**
     * Throws on an empty string instead of returning an empty object, so callers check isNotEmpty
     * first. Each call parses again. Edits to the result reach adInfoJsonString only if the caller
     * writes them back.
     */
    fun toEventParams(): JsonObject {
        return if (this.adInfoJsonString.isEmpty()) {
            throw JsonSyntaxException("Cannot convert empty string")
        } else {
            val type: Type = AdJsonTypeToken().getType()
            val gson: Gson = GsonHelper.gson()
            gson.fromJson(StringReader(adInfoJsonString), TypeToken.get(type)) as JsonObject
        }
    }

    /**
     * Stores currentDate().time as a string and replaces any earlier exposureTime.
     */
    fun addExposureTime() {
        if (adInfoJsonString != "{}" && adInfoJsonString.isNotEmpty()) {
            val eventParams: JsonObject = toEventParams()
            eventParams.addProperty("exposureTime", TimeSyncManager.currentDate().time.toString())
            adInfoJsonString = eventParams.toJson(true)
        }
    }

    /**
     * Writes the string back even when exposureTime was absent, which still re-serializes it
     * through toJson(true).
     */
    fun removeExposureTime() {
        if (adInfoJsonString != "{}" && adInfoJsonString.isNotEmpty()) {
            val eventParams: JsonObject = toEventParams()
            if (eventParams.has("exposureTime")) {
                eventParams.remove("exposureTime")
            }
            adInfoJsonString = eventParams.toJson(true)
        }
    }

    /**
     * Values are stored as JSON strings, and an existing key is overwritten.
     */
    fun addParam(key: String, value: String) {
        if (adInfoJsonString != "{}" && adInfoJsonString.isNotEmpty()) {
            val eventParams: JsonObject = toEventParams()
            eventParams.addProperty(key, value)
            adInfoJsonString = eventParams.toJson(true)
        }
    }

    /**
     * Stored as text, so 1500 becomes "1500".
     */
    fun addPlayTime(playTime: Long) {
        if (adInfoJsonString != "{}" && adInfoJsonString.isNotEmpty()) {
            val eventParams = toEventParams()
            eventParams.addProperty("playTime", playTime.toString())
            adInfoJsonString = eventParams.toJson(true)
        }
    }

    /** The ad info for debug output; "" when the ad has no data. */
    fun debugText(): String =
        if (adInfoJsonString != "{}" && adInfoJsonString.isNotEmpty()) " adInfo[$adInfoJsonString]" else ""

    /**
     * Type token used to parse the ad info JSON into [EventParams].
     */
    class AdJsonTypeToken : TypeToken<JsonObject>()
}
