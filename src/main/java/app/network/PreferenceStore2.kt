/*
 * Wraps a Preferences DataStore with one suspend setter per value type and one reader per type
 * that narrows a Flow<Preferences> to a single key with a default. Each reader puts catch before
 * map, so an upstream failure goes to emitEmptyOnError. That function logs the exception and emits
 * empty preferences, and map then yields the type's default. The log message comes from
 * decryptString, which walks its data array and resolves helpers through MethodCache, sharing a
 * DecoderState with them.
 */
package app.network

import android.graphics.ImageFormat
import android.os.Process
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.emptyPreferences
import java.lang.reflect.Method
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map

/**
 * store.edit applies the change as one transaction and suspends until it has been written; the
 * other setters work the same way.
 */
suspend fun setString(store: DataStore<Preferences>, key: Preferences.Key<String>, value: String) { store.edit { it[key] = value } }


/**
 * Because catch comes before map, a failed read emits empty preferences, and map turns the missing
 * key into 0, the same value an unset key gives.
 */
fun readInt(pf: Flow<Preferences>, key: Preferences.Key<Int>): Flow<Int> =
    pf.catch { e -> emitEmptyOnError(e) }
        .map { it[key] ?: 0 }

/**
 * Table that decodeLiteral reads bytes from; its callers here pass step 0, so no byte is ever read
 * from it.
 */
private val EMPTY_BYTES = byteArrayOf()
/**
 * These three constants are XOR-ed with one shared 64-bit mask inside the per-character formula of
 * decryptString.
 */
private val CIPHER_KEY = -8822227027110147789L
private val CIPHER_SALT = 1991470355
private val CIPHER_CHAR = '\uc933'

suspend fun setInt(store: DataStore<Preferences>, key: Preferences.Key<Int>, value: Int) { store.edit { it[key] = value } }

fun readLong(pf: Flow<Preferences>, key: Preferences.Key<Long>): Flow<Long> =
    pf.catch { e -> emitEmptyOnError(e) }
        .map { it[key] ?: 0L }



fun readBoolean(pf: Flow<Preferences>, key: Preferences.Key<Boolean>): Flow<Boolean> =
    pf.catch { e -> emitEmptyOnError(e) }
        .map { it[key] ?: false }

suspend fun setBoolean(store: DataStore<Preferences>, key: Preferences.Key<Boolean>, value: Boolean) {
    store.edit { it[key] = value }
}

suspend fun setLong(store: DataStore<Preferences>, key: Preferences.Key<Long>, value: Long) { store.edit { it[key] = value } }

// Builds a short string from the EMPTY_BYTES table, used as a reflective lookup argument.
private fun decodeLiteral(offset: Short, bias: Int, step: Byte): String {
    // Traced with step 0, as every caller here passes: the array holds one byte and last is 0, so
    // the loop stores 106 minus bias once and breaks before reading the table.
    var cursor = 4 - offset * 3
    var value = 106 - bias
    val table = EMPTY_BYTES
    val bytes = ByteArray(1 - step * 2)
    val last = 0 - step * 2
    var j = 0
    while (true) {
        bytes[j] = value.toByte()
        val next = j + 1
        if (j == last) break
        // Each later byte is the previous value minus the next table entry; cursor moves forward
        // one entry per byte.
        value += -table[cursor++]
        j = next
    }
    // ISO_8859_1 maps each byte to the char with the same code, so negative bytes become codes 128
    // to 255.
    return String(bytes, Charsets.ISO_8859_1)
}

suspend fun clearPreferences(store: DataStore<Preferences>) {
    store.edit { it.clear() }
}

/**
 * Written as a FlowCollector extension so it can be called inside catch and emit into the same
 * flow.
 */
suspend fun FlowCollector<Preferences>.emitEmptyOnError(e: Throwable) {
    val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
    // The sign of the degrees value (-1, 0 or 1) is subtracted from the base to form the seed.
    val seed = 1452185247 - (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1)
    val mask = (26594 - TextUtils.indexOf("", "")).toChar()
    val out = arrayOfNulls<Any>(1)
    decryptString(seed, charArrayOf(), charArrayOf(), mask, charArrayOf(), out)
    // out[0] carries the string that decryptString built; intern returns the canonical instance of
    // it.
    Logger.log((out[0] as String).intern(), e.toString())
    // After this emission the flow ends normally rather than rethrowing, so collectors see one
    // default value.
    emit(emptyPreferences())
}

// Decodes an obfuscated literal into out[0]; the helper methods are resolved reflectively.
private fun decryptString(seed: Int, key: CharArray, table: CharArray, mask: Char, data: CharArray, out: Array<Any?>) {
    val state = DecoderState()
    // Working copies keep the caller's arrays unchanged while entries are rewritten below.
    val keyCopy = key.copyOf()
    val tableCopy = table.copyOf()
    keyCopy[0] = (keyCopy[0].code xor mask.code).toChar()
    tableCopy[2] = (tableCopy[2].code + seed.toChar().code).toChar()
    val result = CharArray(data.size)
    state.index = 0
    while (state.index < data.size) {
        val first: Int
        val second: Int
        try {
            // On a null from find, load is called with an id and parameter types; each result is
            // then invoked with a null receiver, meaning a static method.
            var method = MethodCache.find(1954374505)
            if (method == null) {
                val zoomTimeout = ViewConfiguration.getZoomControlsTimeout()
                method = MethodCache.load(
                    ((if (zoomTimeout < 0L) -1 else if (zoomTimeout == 0L) 0 else 1) + 41583).toChar(),
                    TextUtils.indexOf("", "") + 40,
                    5 - (KeyEvent.getMaxKeyCode() shr 16),
                    1198961024, false, "", arrayOf<Class<*>>(Any::class.java)
                )
            }
            // first later indexes tableCopy, and second indexes both keyCopy and tableCopy, so
            // both must lie within those arrays.
            first = (method as Method).invoke(null, state) as Int
            var nextMethod = MethodCache.find(852409275)
            if (nextMethod == null) {
                val b1: Byte = 0
                val b2: Byte = b1
                nextMethod = MethodCache.load(
                    View.resolveSizeAndState(0, 0, 0).toChar(),
                    (ViewConfiguration.getScrollBarFadeDuration() shr 16) + 82,
                    (KeyEvent.getMaxKeyCode() shr 16) + 5,
                    29714770, false, decodeLiteral(b1.toShort(), b2.toInt(), b2),
                    arrayOf<Class<*>>(Any::class.java)
                )
            }
            second = (nextMethod as Method).invoke(null, state) as Int
        } catch (e: Throwable) {
            // Reflection wraps exceptions thrown by the target, so the cause is rethrown to
            // surface the original error.
            throw e.cause ?: e
        }
        // The key index is taken modulo 4, so only the first four key entries feed this step.
        val keyValue = keyCopy[state.index % 4].code * 32718
        val tableValue = tableCopy[first]
        try {
            var method = MethodCache.find(-1895476707)
            if (method == null) {
                val b1: Byte = 0
                val b2 = (b1 + 1).toByte()
                method = MethodCache.load(
                    KeyEvent.normalizeMetaState(0).toChar(),
                    (Process.myPid() shr 22) + 94,
                    5 - (ViewConfiguration.getMaximumFlingVelocity() shr 16),
                    -1139900172, false, decodeLiteral(b1.toShort(), b2.toInt(), (b2 - 1).toByte()),
                    arrayOf<Class<*>>(Any::class.java, Int::class.java, Int::class.java)
                )
            }
            (method as Method).invoke(null, state, keyValue, tableValue.code)
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        val mixed = keyCopy[second].code * 32718
        val tableChar = tableCopy[first]
        val decoded: Char
        try {
            var method = MethodCache.find(-2005756997)
            if (method == null) {
                val actionTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                val b1: Byte = 0
                val b2 = (b1 + 3).toByte()
                method = MethodCache.load(
                    ((if (actionTimeout < 0L) -1 else if (actionTimeout == 0L) 0 else 1) + 38521).toChar(),
                    ImageFormat.getBitsPerPixel(0) + 199,
                    5 - KeyEvent.getDeadChar(0, 0),
                    -1149681326, false, decodeLiteral(b1.toShort(), b2.toInt(), (b2 - 3).toByte()),
                    arrayOf<Class<*>>(Int::class.java, Int::class.java)
                )
            }
            decoded = (method as Method).invoke(null, mixed, tableChar.code) as Char
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        // The written-back table entry and key entry change the inputs for later positions, so
        // characters must be produced in index order.
        tableCopy[second] = decoded
        keyCopy[second] = state.current
        val position = state.index
        val dataChar = data[state.index]
        // Only the low 16 bits of the XOR survive toInt().toChar().
        result[position] = (keyCopy[second].code.toLong() xor dataChar.code.toLong() xor
                (CIPHER_KEY xor 0x85912742d13fc933uL.toLong()) xor
                (CIPHER_SALT.toLong() xor 0x85912742d13fc933uL.toLong()).toInt().toLong() xor
                (CIPHER_CHAR.code.toLong() xor 0x85912742d13fc933uL.toLong()).toInt().toChar().code.toLong()).toInt().toChar()
        state.index++
    }
    // The array acts as an out-parameter because the function itself returns Unit.
    out[0] = String(result)
}
