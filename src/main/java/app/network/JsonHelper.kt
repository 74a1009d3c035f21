/*
 * Builds Gson instances with different settings, each only on first access, and parses JSON trees
 * or strings into a runtime Type. Each instance sits behind its own Lazy, so every later read
 * returns the one instance built first. The accessor names gson(), getGson(), provideGson(), gson
 * and GSON all return the plain instance. The parse helpers use the plain instance and return null
 * for null input before Gson reads anything.
 */
package app.network

import com.google.gson.FieldNamingPolicy
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonElement
import com.google.gson.internal.bind.JsonTreeReader
import com.google.gson.reflect.TypeToken
import java.io.StringReader
import java.lang.reflect.Type

object JsonHelper {

    @JvmField
    val plainLazy: Lazy<Gson> = lazy { buildPlainGson() }

    private fun buildPlainGson(): Gson = GsonBuilder().create()

    private val defaultsLazy: Lazy<Gson> = lazy { buildDefaultsGson() }

    private fun buildDefaultsGson(): Gson {
        val builder = GsonBuilder()
        builder.setFieldNamingPolicy(FieldNamingPolicy.IDENTITY)
        return builder.create()
    }

    private val nullsLazy: Lazy<Gson> = lazy { buildNullsGson() }

    private fun buildNullsGson(): Gson {
        val builder = GsonBuilder()
        // serializeNulls writes null fields as JSON null instead of leaving them out. nullsGson
        // and fullGson have this setting, and plainGson does not.
        builder.serializeNulls()
        return builder.create()
    }

    private val fullLazy: Lazy<Gson> = lazy { buildFullGson() }

    private fun buildFullGson(): Gson {
        val builder = GsonBuilder()
        builder.serializeNulls()
        // IDENTITY keeps field names exactly as declared, which is also Gson's naming when no
        // policy is set.
        builder.setFieldNamingPolicy(FieldNamingPolicy.IDENTITY)
        return builder.create()
    }

    @JvmStatic
    val plainGson: Gson
        get() = plainLazy.value

    @JvmStatic
    val nullsGson: Gson
        get() = nullsLazy.value

    @JvmStatic
    val fullGson: Gson
        get() = fullLazy.value

    @Suppress("UNCHECKED_CAST")
    fun <T> fromJson(element: JsonElement?, type: Type): T? {
        val gson = plainGson
        val token = TypeToken.get(type)
        // Only a Kotlin null returns early here. A JsonNull element is not null, so it still goes
        // to Gson.
        if (element == null) return null
        // JsonTreeReader walks the already-parsed tree directly, so the element is never turned
        // back into text.
        val reader = JsonTreeReader(element)
        // The cast is unchecked under erasure. A mismatch between T and type shows up only where
        // the caller uses the result.
        return gson.fromJson(reader, token) as T?
    }

    @Suppress("UNCHECKED_CAST")
    fun <T> fromJsonString(json: String?, type: Type): T? {
        val gson = plainGson
        val token = TypeToken.get(type)
        if (json == null) return null
        val reader = StringReader(json)
        return gson.fromJson(reader, token) as T?
    }

    /** The plain Gson, under the names the callers use. */
    fun gson(): Gson = plainGson

    fun getGson(): Gson = plainGson

    fun provideGson(): Gson = plainGson

    val gson: Gson
        /**
         * The JVM getter would be named getGson(), which clashes with the getGson() function
         * above. The JvmName rename avoids that clash.
         */
        @JvmName("gsonValue") get() = plainGson

    val GSON: Gson
        get() = plainGson

    /** Parses [json] into [type]; null when [json] is null (the callers cast the result). */
    @Suppress("UNCHECKED_CAST")
    fun <T> fromJson(json: String?, type: Type): T = fromJsonString<T>(json, type) as T

    /**
     * json is a String?, so this call goes to the String overload.
     */
    fun <T> parse(json: String?, type: Type): T = fromJson(json, type)
}
