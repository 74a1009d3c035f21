package net.dravonix.ssmarket.core.utils.essential.common

import java.io.StringReader
import java.lang.reflect.Type
import java.util.Objects
import x.AdapterRegistry
import x.AttributeValue
import x.ElementReader
import x.GsonConfigBuilder
import x.TypeCapture

object GsonHelper {
    private val gsonInstance by lazy {
        builder()
            .create()
    }

    fun gson() = gsonInstance

    val withNull by lazy {
        builder().apply {
            serializeNulls = true
        }.create()
    }

    val pretty by lazy {
        builder().apply {
            formattingStyle = Objects.requireNonNull(AdapterRegistry.defaults)
        }.create()
    }

    val withNullAndPretty by lazy {
        builder().apply {
            serializeNulls = true
            formattingStyle = Objects.requireNonNull(AdapterRegistry.defaults)
        }.create()
    }

    private fun builder(): GsonConfigBuilder = GsonConfigBuilder()


    fun <T> toJson(any: T): String = gson().toJson(any)


    @Suppress("UNCHECKED_CAST")
    fun <T> fromJson(json: String?, clazz: Type): T? =
        gson().fromJson(StringReader(json ?: return null), TypeCapture.get(clazz)) as T?

    @Suppress("UNCHECKED_CAST")
    fun <T> fromJson(jsonElement: AttributeValue?, clazz: Type): T? =
        gson().fromJson(ElementReader(jsonElement ?: return null), TypeCapture.get(clazz)) as T?

    inline fun <reified T> fromJson(json: String): T? = fromJson<T?>(json, object : TypeCapture<T?>() {}.type)


    inline fun <reified T> fromJson(jsonElement: AttributeValue): T? = fromJson(jsonElement, object : TypeCapture<T>() {}.type)
}
