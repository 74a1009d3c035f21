/*
 * Defines the fixed set of exchange selection options, each a singleton with a string resource
 * code and a flag for extra typed input, both exposed through ComposeInputBase. The companion
 * keeps the options in one ordered list, which all() returns and fromKey searches to map label
 * text back to an option. DefaultSelection builds its toString text from a byte array rather than
 * a literal.
 */
package app.network

import kotlinx.collections.immutable.PersistentList
import kotlinx.collections.immutable.persistentListOf

sealed class ExchangeSelection(
    val code: Int,
    val hasInput: Boolean = false,
) : ComposeInputBase {
    override fun labelRes(): Int = code
    /**
     * Only DefaultSelection passes hasInput = true, so it is the one option whose requiresInput()
     * returns true.
     */
    override fun requiresInput(): Boolean = hasInput

    object ClosedSelection : ExchangeSelection(ResourceIds2.StringIds.loc_text_1143) {
        override fun equals(other: Any?): Boolean = this === other || other is ClosedSelection

        override fun hashCode(): Int = 449311502

        override fun toString(): String = ""
    }

    object OtherSelection : ExchangeSelection(ResourceIds2.StringIds.loc_text_1144) {
        override fun equals(other: Any?): Boolean = this === other || other is OtherSelection

        override fun hashCode(): Int = -1005843680

        override fun toString(): String = ""
    }

    object NoneSelection : ExchangeSelection(ResourceIds2.StringIds.loc_text_1029) {
        override fun equals(other: Any?): Boolean = this === other || other is NoneSelection

        override fun hashCode(): Int = -954728823

        override fun toString(): String = ""
    }

    object DefaultSelection : ExchangeSelection(ResourceIds2.StringIds.loc_text_2711, hasInput = true) {
        private val encoded: ByteArray = byteArrayOf()
        private val seed: Int = 162

        override fun equals(other: Any?): Boolean = this === other || other is DefaultSelection

        override fun hashCode(): Int = -879527831

        override fun toString(): String {
            val zero: Byte = 0
            val out = arrayOfNulls<Any>(1)
            // All three arguments are zero, so count is 0 and decode stops after its first byte
            // without reading encoded.
            decode(zero.toInt(), zero.toShort(), zero.toInt(), out)
            return out[0] as String
        }

        // Rebuilds the text from the encoded bytes and stores it in out[0].
        private fun decode(base: Int, start: Short, count: Int, out: Array<Any?>) {
            val data: ByteArray? = encoded
            // Each output byte is the running value, and each step subtracts the next encoded byte
            // from it. Because last is count times 3, the result has count * 3 + 1 bytes, read as
            // ISO-8859-1.
            var pos = 4 - start * 3
            var value = 100 - base * 2
            val last = count * 3
            val bytes = ByteArray(last + 1)
            var index = 0
            if (data == null) {
                pos++
                value = -value + last
            }
            while (true) {
                bytes[index] = value.toByte()
                if (index == last) {
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                val next = data!![pos]
                index++
                pos++
                value = -next + value
            }
        }
    }

    companion object {
        private val selections: PersistentList<ExchangeSelection> =
            persistentListOf(
                ClosedSelection,
                OtherSelection,
                NoneSelection,
                DefaultSelection,
            )

        fun all(): PersistentList<ExchangeSelection> = selections

        fun fromKey(key: String): ExchangeSelection? {
            // Returns the first option in list order whose AppUtils.labelText result equals key,
            // or null when none matches. If two codes produce the same text, the earlier one wins.
            return selections.firstOrNull { selection ->
                AppUtils.labelText(selection.code) == key
            }
        }
    }
}
