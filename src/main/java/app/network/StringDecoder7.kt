package app.network

import net.dravonix.ssmarket.core.utils.essential.common.toJson as gsonToJson

/**
 * GsonHelperKt's Any.toJson(pretty, withNull) under the names its callers use (toJson, serialize,
 * decode, format, stringify, prettify): each writes the value as JSON, pretty-printed and with
 * nulls unless told otherwise.
 */
object StringDecoder7 {
    @JvmStatic
    @JvmOverloads
    fun toJson(value: Any, pretty: Boolean = true, withNull: Boolean = true): String =
        value.gsonToJson(pretty, withNull)

    @JvmStatic
    @JvmOverloads
    fun serialize(value: Any, prettyPrint: Boolean = true, updateKey: Boolean = true): String =
        toJson(value, prettyPrint, updateKey)

    @JvmStatic
    @JvmOverloads
    fun decode(value: Any, pretty: Boolean = true, withNull: Boolean = true): String =
        toJson(value, pretty, withNull)

    @JvmStatic
    fun format(value: Any): String = toJson(value)

    @JvmStatic
    fun stringify(value: Any): String = toJson(value)

    @JvmStatic
    fun prettify(value: Any): String = toJson(value)
}
