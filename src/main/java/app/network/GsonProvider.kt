package app.network

import com.google.gson.Gson
import java.lang.reflect.Type
import net.dravonix.ssmarket.core.utils.essential.common.GsonHelper

/**
 * The app's shared Gson, as the network code names it: hands on to GsonHelper (one instance, the
 * same settings), under the names the callers use (gson, gson(), getGson(), instance()).
 */
object GsonProvider {
    @get:JvmName("gsonValue")
    val gson: Gson get() = GsonHelper.gson()

    @JvmStatic fun gson(): Gson = GsonHelper.gson()
    @JvmStatic fun getGson(): Gson = GsonHelper.gson()
    @JvmStatic fun instance(): Gson = GsonHelper.gson()

    @JvmStatic fun <T> fromJson(json: String?, type: Type): T? = GsonHelper.fromJson(json, type)

    inline fun <reified T> fromJson(json: String): T? = GsonHelper.fromJson<T>(json)
}
