/*
 * Defines a second fixed set of exchange options behind ComposeInputBase, each a singleton with a
 * string resource code and a closed flag that requiresInput reports. The companion lists them in
 * the order TextKind, PendingSelection, ClosedKind, and all() returns that list. TextKind builds
 * its toString text from a byte array, in the same way as DefaultSelection in ExchangeSelection.
 */
package app.network

import kotlinx.collections.immutable.PersistentList
import kotlinx.collections.immutable.persistentListOf

/**
 * Discriminator for the currently selected exchange option.
 *
 * The companion holds every variant so callers can iterate without repeating the list.
 */
sealed class ExchangeSelectionKind(
    val code: Int,
    val closed: Boolean = false,
) : ComposeInputBase {
    override fun labelRes(): Int = code
    override fun requiresInput(): Boolean = closed

    /**
     * Only ClosedKind sets closed = true, so it alone requires input. It uses the same resource
     * code, loc_text_2711, as ExchangeSelection.DefaultSelection.
     */
    object ClosedKind : ExchangeSelectionKind(ResourceIds2.StringIds.loc_text_2711, closed = true) {
        override fun equals(other: Any?): Boolean = this === other || other is ClosedKind

        override fun hashCode(): Int = -583228612

        override fun toString(): String = ""
    }

    object PendingSelection : ExchangeSelectionKind(ResourceIds2.StringIds.loc_claim_45) {
        override fun equals(other: Any?): Boolean = this === other || other is PendingSelection

        override fun hashCode(): Int = 2072631348

        override fun toString(): String = ""
    }

    object TextKind : ExchangeSelectionKind(ResourceIds2.StringIds.loc_claim_44) {
        private val encoded: ByteArray = byteArrayOf()
        private val seed: Int = 115

        override fun equals(other: Any?): Boolean = this === other || other is TextKind

        override fun hashCode(): Int = 411895750

        override fun toString(): String {
            val zero: Byte = 0
            val out = arrayOfNulls<Any>(1)
            // With count 0, last is 0, so decode stores one byte and returns before it reads
            // encoded.
            decode(zero.toShort(), zero, zero.toShort(), out)
            return out[0] as String
        }

        // Rebuilds the text from the encoded bytes and stores it in out[0].
        private fun decode(count: Short, base: Byte, start: Short, out: Array<Any?>) {
            val data: ByteArray? = encoded
            // The value starts at base times 2 plus 100. Index is pre-incremented from -1, and
            // each later byte adds the encoded byte at the next position, the first at 4 - start *
            // 4, which gives count * 2 + 1 bytes.
            var value = base * 2 + 100
            var pos = 3 - start * 4
            val last = count * 2
            val bytes = ByteArray(last + 1)
            var index = -1
            if (data == null) {
                value = last + pos
                index = -1
            }
            while (true) {
                index++
                bytes[index] = value.toByte()
                if (index == last) {
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                pos++
                value += data!![pos]
            }
        }
    }

    companion object {
        private val kinds: PersistentList<ExchangeSelectionKind> =
            persistentListOf(TextKind, PendingSelection, ClosedKind)

        fun all(): PersistentList<ExchangeSelectionKind> = kinds
    }
}
