package net.dravonix.ssmarket.core.analytics.model

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonSerializationContext
import com.google.gson.TypeAdapter
import com.google.gson.internal.Excluder
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import x.FieldIndexReader
import x.FieldIndexWriter

// The Gson members under the names the analytics models of this package call them by
// (DEPENDENCIES.md section 4); each hands on to the real member.

private val requireExposeField = Excluder::class.java.getDeclaredField("requireExpose").apply { isAccessible = true }

internal val Gson.Ed25519KeyFormat: Excluder get() = excluder()
internal val Excluder.updateDrmInitData: Boolean get() = requireExposeField.getBoolean(this)
internal fun <T> Gson.BuiltInFictitiousFunctionClassFactory(type: TypeToken<T>): TypeAdapter<T> = getAdapter(type)

internal fun JsonReader.ProtoBufTypeBuilder() = beginObject()
internal fun JsonReader.getPercentDownloaded(): Boolean = hasNext()
internal fun JsonReader.Ed25519KeyFormat() = endObject()
internal fun JsonReader.canKeepMediaPeriodHolder(): JsonToken = peek()
internal fun JsonReader.setMaxEms() = nextNull()
internal fun JsonReader.SomeCategoryFragmentItemBinding() = skipValue()

internal fun JsonWriter.Ed25519KeyFormat(): JsonWriter = beginObject()
internal fun JsonWriter.updateDrmInitData(): JsonWriter = endObject()

internal fun JsonSerializationContext.updateDrmInitData(src: Any?): JsonElement? = serialize(src)
internal val JsonObject.Ed25519KeyFormat: MutableMap<String, JsonElement> get() = asMap()

internal fun FieldIndexReader.Ed25519KeyFormat(reader: JsonReader): Int = readFieldIndex(reader)
internal fun FieldIndexWriter.isValidPerfMetric(writer: JsonWriter, fieldId: Int) = writeFieldName(writer, fieldId)
internal fun FieldIndexWriter.writeName(writer: JsonWriter, fieldId: Int) = writeFieldName(writer, fieldId)
internal fun FieldIndexWriter.writeFieldIndex(writer: JsonWriter, fieldId: Int) = writeFieldName(writer, fieldId)
internal fun FieldIndexReader.nextFieldIndex(reader: JsonReader): Int = readFieldIndex(reader)
internal fun FieldIndexReader.readIndex(reader: JsonReader): Int = readFieldIndex(reader)
internal val JsonObject.members: MutableMap<String, JsonElement> get() = asMap()
internal val Gson.excluder: Excluder get() = excluder()
internal val Excluder.requireExpose: Boolean get() = requireExposeField.getBoolean(this)
