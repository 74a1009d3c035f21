/*
 * Keeps four lazily built Gson instances (plain, null-serializing, pretty-printing, and both) and
 * routes toJson and fromJson calls to them. The fromJson overloads return null for a null input
 * instead of parsing. The reified versions capture the generic type through an anonymous
 * TypeToken, so list and map element types survive.
 */
package net.dravonix.ssmarket.core.utils.essential.common

import java.io.StringReader
import java.lang.reflect.Type
import com.google.gson.GsonBuilder
import com.google.gson.JsonElement
import com.google.gson.internal.bind.JsonTreeReader
import com.google.gson.reflect.TypeToken

object GsonHelper {
    private val gsonInstance by lazy {
        builder()
            .create()
    }

    fun gson() = gsonInstance

    val withNull by lazy {
        builder().serializeNulls().create()
    }

    val pretty by lazy {
        builder().setPrettyPrinting().create()
    }

    val withNullAndPretty by lazy {
        builder().serializeNulls().setPrettyPrinting().create()
    }

    private fun builder(): GsonBuilder = GsonBuilder()


    fun <T> toJson(any: T): String = gson().toJson(any)

    /**
     * Both flags pick withNullAndPretty; for example pretty=false with withNull=true picks
     * withNull, and neither flag falls back to the plain instance.
     */
    fun toJson(any: Any?, pretty: Boolean, withNull: Boolean): String = when {
        pretty && withNull -> withNullAndPretty
        pretty -> this.pretty
        withNull -> this.withNull
        else -> gson()
    }.toJson(any)


    @Suppress("UNCHECKED_CAST")
    fun <T> fromJson(json: String?, clazz: Type): T {
        // A null json returns early as null cast to T, so a non-null T can still receive null
        // through the unchecked cast.
        return gson().fromJson(StringReader(json ?: return null as T), TypeToken.get(clazz)) as T
    }

    @Suppress("UNCHECKED_CAST")
    fun <T> fromJson(jsonElement: JsonElement?, clazz: Type): T {
        // JsonTreeReader walks an already parsed tree, so no text is parsed again.
        return gson().fromJson(JsonTreeReader(jsonElement ?: return null as T), TypeToken.get(clazz)) as T
    }

    inline fun <reified T> fromJson(json: String): T? = fromJson<T?>(json, object : TypeToken<T?>() {}.type)


    inline fun <reified T> fromJson(jsonElement: JsonElement): T? = fromJson(jsonElement, object : TypeToken<T>() {}.type)
}
