package x

import com.google.gson.stream.JsonWriter

/**
 * Writes a JSON member name given the numeric id the generated toJson code of the analytics models
 * uses for it. The id-to-name table comes from the optimizer's runtime, which is not part of this
 * project: implementations supply it.
 */
interface FieldIndexWriter {
    fun writeFieldName(writer: JsonWriter, fieldId: Int)
}
