package x

import com.google.gson.stream.JsonReader

/**
 * Reads the next JSON member name and answers the numeric id the generated fromJson code of the
 * analytics models switches on. The name-to-id table comes from the optimizer's runtime, which is
 * not part of this project: implementations supply it.
 */
interface FieldIndexReader {
    fun readFieldIndex(reader: JsonReader): Int
}
