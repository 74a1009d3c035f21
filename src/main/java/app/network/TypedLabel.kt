/*
 * Holds an int id and a name as a parcelable value, written and read in a fixed order, with
 * equality and hashing over both fields. toString joins the two fields with text pieces built by
 * the companion's decoder. The decoder maps each encoded element through a char table, subtracts a
 * shift computed through a reflectively resolved method, and walks the input back to front. The
 * companion's init sets the table, key and mode flags before any decode runs, and since byteMode
 * is set to true there, only the byte branch returns.
 */
package app.network

import android.os.Parcel
import android.os.Parcelable
import java.lang.reflect.Method
import app.network.DecodeState as DecodeState2

class TypedLabel(
    private val disabledStatusId: Int,
    private val categoryName: String) : ListViewType(1000), Parcelable {

    /**
     * The int must be written before the string, because createFromParcel reads them back in that
     * same order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(disabledStatusId)
        parcel.writeString(categoryName)
    }

    override fun describeContents(): Int = 0

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TypedLabel) return false

        return disabledStatusId == other.disabledStatusId && categoryName == other.categoryName
    }

    /**
     * Both fields are combined with the 31 multiplier, so id 2 with name hash h gives 62 + h,
     * matching equals.
     */
    override fun hashCode(): Int {
        var result = disabledStatusId
        result = 31 * result + categoryName.hashCode()
        return result
    }

    /**
     * Each piece is decoded with offset 127 and interned before being joined with the fields.
     */
    override fun toString(): String =
        decode(byteArrayOf(), null, null, 127).intern() + disabledStatusId + decode(byteArrayOf(), null, null, 127).intern() + categoryName + decode(byteArrayOf(-109), null, null, 127).intern()

    /**
     * Android's Parcelable machinery looks up the CREATOR companion to rebuild instances from a
     * Parcel.
     */
    companion object CREATOR : Parcelable.Creator<TypedLabel> {
        private var decodeChars: CharArray? = null
        private var key: Int = 0
        private var charMode: Boolean = false
        private var byteMode: Boolean = false
        private val byteTable: ByteArray = byteArrayOf()

        init { initialize() }
        private fun initialize() {
            decodeChars = charArrayOf()
            key = 1991763466
            charMode = true
            byteMode = true
        }

        override fun createFromParcel(parcel: Parcel): TypedLabel {
            // A null string read from the parcel makes the !! operator throw NullPointerException.
            return TypedLabel(parcel.readInt(), parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<TypedLabel?> {
            return arrayOfNulls(size)
        }

        // Reflective failures are rethrown as their underlying cause when there is one.
        private inline fun <T> unwrapCause(block: () -> T): T =
            try {
                block()
            } catch (e: Throwable) {
                // A wrapper exception that carries a cause, such as one thrown out of
                // Method.invoke, is replaced by that cause.
                throw e.cause ?: e
            }

        // Lets the reflectively resolved helper step the decode position forward.
        private fun advance(state: DecodeState2) {
            unwrapCause {
                // The cached method is tried first, and resolve supplies it otherwise; it is
                // static, because invoke gets a null receiver, and it receives the state twice.
                val method = ReflectionCache.lookup(563878649)
                    ?: ReflectionCache.resolve(20486.toChar(), 72, 5, 311937040, false, "",
                        arrayOf<Class<*>>(Any::class.java, Any::class.java))
                (method as Method).invoke(null, state, state)
            }
        }

        // Decodes an obfuscated string from one of the encoded arrays, read back to front.
        private fun decode(encodedBytes: ByteArray?, encodedInts: IntArray?, encodedChars: CharArray?, offset: Int): String {
            // Each call uses a fresh state, so concurrent decodes don't share an index.
            val state = DecodeState2()
            var table = decodeChars
            // Every table char goes through a reflectively resolved one-int method on each call;
            // the mapped copy is never stored back.
            if (table != null) {
                val mapped = CharArray(table.size)
                for (i in table.indices) {
                    val source = table[i]
                    mapped[i] = unwrapCause {
                        val method = ReflectionCache.lookup(382460861)
                            ?: ReflectionCache.resolve(21694.toChar(), 178, 5, 633352532, false, decodeString(0, 0, 0),
                                arrayOf<Class<*>>(Int::class.javaPrimitiveType!!))
                        (method as Method).invoke(null, source.code) as Char
                    }
                }
                table = mapped
            }
            // The shift depends only on key, yet it is recomputed on every call.
            val shift = unwrapCause {
                val method = ReflectionCache.lookup(1069620067)
                    ?: ReflectionCache.resolve(0.toChar(), 5, 5, 214616458, false, "",
                        arrayOf<Class<*>>(Int::class.javaPrimitiveType!!))
                (method as Method).invoke(null, key) as Int
            }
            // Output position i reads element length-1-i, so for length 3, out[0] comes from
            // element 2; element plus offset indexes the table, and the shift is then subtracted.
            if (byteMode) {
                state.length = encodedBytes!!.size
                val out = CharArray(state.length)
                state.index = 0
                while (state.index < state.length) {
                    out[state.index] = (table!![encodedBytes[state.length - 1 - state.index] + offset].code - shift).toChar()
                    advance(state)
                }
                return String(out)
            }
            // In this branch the offset is subtracted from the char code rather than added.
            if (charMode) {
                state.length = encodedChars!!.size
                val out = CharArray(state.length)
                state.index = 0
                while (state.index < state.length) {
                    out[state.index] = (table!![encodedChars[state.length - 1 - state.index].code - offset].code - shift).toChar()
                    advance(state)
                }
                return String(out)
            }
            // This branch steps the index directly instead of through advance.
            state.length = encodedInts!!.size
            val out = CharArray(state.length)
            state.index = 0
            while (state.index < state.length) {
                out[state.index] = (table!![encodedInts[state.length - 1 - state.index] - offset].code - shift).toChar()
                state.index++
            }
            return String(out)
        }

        // Builds a short name from the byte table; each byte becomes one char with a zero high byte.
        private fun decodeString(s: Short, b: Byte, i: Int): String {
            // With (0, 0, 0), as at the call above, out has size 1 and last is 0, so one byte is
            // stored and the loop returns before reading the table.
            var value = s * 3 + 117
            var position = 4 - i * 4
            val scaled = b * 4
            val table = byteTable
            // The size is 1 - 4b, so b must be zero or negative.
            val out = ByteArray(1 - scaled)
            val last = 0 - scaled
            var index = -1
            while (true) {
                index++
                out[index] = value.toByte()
                if (index == last) {
                    // Masking with 0xff maps negative bytes to 128..255 instead of sign-extending
                    // them.
                    return String(CharArray(out.size) { (out[it].toInt() and 0xff).toChar() })
                }
                val next = table[position]
                position++
                value = -next + value
            }
        }
    }
}
