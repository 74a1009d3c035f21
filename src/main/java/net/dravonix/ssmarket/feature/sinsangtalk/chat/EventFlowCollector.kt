/*
 * Turns named analytics events from the chat screen into actions on ChatActivity: an alert dialog
 * about the store, navigation to the store home, or a dispatch carrying the event's Boolean value.
 * The third event name is not a literal. It is rebuilt by the companion's decryptString, which
 * remaps a key table and seed through reflected methods cached in ReflectionCache. decodeName
 * supplies the names of those methods.
 */
package net.dravonix.ssmarket.feature.sinsangtalk.chat

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import java.lang.reflect.Method

import net.dravonix.ssmarket.core.ui.alert.CommonAlertDialogFragment
import net.dravonix.ssmarket.core.utils.essential.common.getString

import x.AnalyticsEvent
import app.network.AppResources3
import x.AppSettings
import x.DecodeState2
import app.network.ReflectionCache
import x.StoreNavigator

internal class EventFlowCollector(private val activity: ChatActivity) : suspend (AnalyticsEvent) -> Unit {
    override suspend fun invoke(event: AnalyticsEvent) {
        // Branches are tried in order with equals, so the computed third key is built only when
        // neither literal matches. A name that matches nothing is ignored because the when has no
        // else.
        when (event.name) {
            "EVENT_SHOW_REQUEST_TRADE_STORE_DIALOG" -> {
                // The message is formatted with activity.storeName, and a ChatActivityHClosure2
                // wrapping the activity is passed as the dialog's callback.
                CommonAlertDialogFragment.showForNormal(
                    activity.supportFragmentManager,
                    false,
                    true,
                    getString(AppResources3.string.loc_text_342),
                    getString(AppResources3.string.loc_text_129, activity.storeName),
                    ChatActivityHClosure2(activity)
                )
            }

            "EVENT_GO_TO_DOME_STORE_HOME" -> {
                // Navigation runs only when MEMBERPART is absent or stored equal to the same
                // fallback. storeId is widened to Long for StoreNavigator.
                if (AppSettings.getInstance().preferences.getString("MEMBERPART", "") == "") {
                    StoreNavigator.openStoreHome(activity.requireActivity(), activity.storeId.toLong())
                }
            }

            // decryptString writes the key into a one-slot out array. Its offset is 126 minus the
            // sign (-1, 0 or 1) of the packed position, and a null result fails the String cast.
            run {
                val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
                val out = arrayOfNulls<Any>(1)
                decryptString(
                    byteArrayOf(),
                    126 - (if (packedPositionForChild < 0L) -1 else if (packedPositionForChild == 0L) 0 else 1),
                    null, null, out
                )
                (out[0] as String).intern()
            } -> {
                // event.value must be a non-null Boolean; anything else throws before dispatch
                // runs.
                ChatActivity.dispatch(
                    arrayOf<Any?>(activity, event.value as Boolean),
                    -534103007, 534103009, System.currentTimeMillis().toInt()
                )
            }
        }
    }

    /**
     * keyTable and keySeed feed decryptString, the two flags pick which input array it reads, and
     * nameData and nameSeed feed decodeName.
     */
    private companion object {
        private val nameData = byteArrayOf()
        private val nameSeed = 153
        private var decodeFromChars = true
        private var decodeFromBytes = true
        private var keyTable: CharArray? = charArrayOf()
        private var keySeed = 1200303886

        // Decodes an obfuscated string from the key table and writes it to out[0].
        private fun decryptString(bytes: ByteArray?, offset: Int, indices: IntArray?, chars: CharArray?, out: Array<Any?>) {
            val state = DecodeState2()
            // Each table char is replaced by the Char a reflected static Int method returns for
            // its code, giving a mapped copy. A null table skips this step.
            var table = keyTable
            if (table != null) {
                val length = table.size
                val mapped = CharArray(length)
                var i = 0
                while (i < length) {
                    val c = table[i]
                    val charValue: Char = try {
                        val args = arrayOf<Any?>(c.code)
                        // The Method is resolved once and stored under a fixed cache key, so later
                        // calls skip loadClass and getMethod.
                        var method: Any? = ReflectionCache.methodCache.get(-1637078282)
                        if (method == null) {
                            val clazz = ReflectionCache.loadClass(
                                TextUtils.getOffsetAfter("", 0).toChar(),
                                Color.red(0) + 7,
                                105 - View.combineMeasuredStates(0, 0)
                            ) as Class<*>
                            val b: Byte = 0
                            val name = arrayOfNulls<Any>(1)
                            decodeName(b.toShort(), b, b, name)
                            method = clazz.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            ReflectionCache.methodCache.put(-1637078282, method)
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        // Reflection wraps failures in InvocationTargetException, so rethrowing
                        // the cause surfaces the original exception.
                        throw e.cause ?: e
                    }
                    mapped[i] = charValue
                    i++
                }
                table = mapped
            }

            // Every decoded char is a mapped table entry's code minus this reflected transform of
            // keySeed.
            val seedValue: Int = try {
                val args = arrayOf<Any?>(keySeed)
                var method: Any? = ReflectionCache.methodCache.get(-566731763)
                if (method == null) {
                    val c = (390 - Color.green(0)).toChar()
                    val classKey = Color.blue(0) + 5
                    val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                    method = (ReflectionCache.loadClass(
                        c, classKey,
                        442 - (if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1)
                    ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                    ReflectionCache.methodCache.put(-566731763, method)
                }
                (method as Method).invoke(null, *args) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }

            // decodeFromBytes selects the byte path below; otherwise decodeFromChars chooses chars
            // over indices. The chosen array must be non-null, as the !! enforces.
            if (!decodeFromBytes) {
                if (decodeFromChars) {
                    state.length = chars!!.size
                    val result = CharArray(state.length)
                    state.index = 0
                    while (state.index < state.length) {
                        // Output is filled back to front: with length 3, result[0] uses chars[2]
                        // and result[2] uses chars[0]. This path and the indices path subtract
                        // offset to find the table slot.
                        result[state.index] =
                            (table!![chars[state.length - 1 - state.index].code - offset].code - seedValue).toChar()
                        // This loop never increments state.index itself, so it ends only if the
                        // reflected call that receives state advances it.
                        try {
                            val args = arrayOf<Any?>(state, state)
                            var method: Any? = ReflectionCache.methodCache.get(-1881859347)
                            if (method == null) {
                                val clazz = ReflectionCache.loadClass(
                                    (ViewConfiguration.getScrollDefaultDelay() shr 16).toChar(),
                                    5 - ExpandableListView.getPackedPositionType(0L),
                                    (ViewConfiguration.getScrollBarFadeDuration() shr 16) + 392
                                ) as Class<*>
                                val b = (nameSeed and 7).toByte()
                                val b1 = (b - 1).toByte()
                                val name = arrayOfNulls<Any>(1)
                                decodeName(b.toShort(), b1, b1, name)
                                method = clazz.getMethod(name[0] as String, Any::class.java, Any::class.java)
                                ReflectionCache.methodCache.put(-1881859347, method)
                            }
                            (method as Method).invoke(null, *args)
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                    out[0] = String(result)
                    return
                }
                // The indices path advances state.index directly and makes no reflected call.
                state.length = indices!!.size
                val result = CharArray(state.length)
                state.index = 0
                while (state.index < state.length) {
                    result[state.index] =
                        (table!![indices[state.length - 1 - state.index] - offset].code - seedValue).toChar()
                    state.index++
                }
                out[0] = String(result)
                return
            }
            state.length = bytes!!.size
            val result = CharArray(state.length)
            state.index = 0
            while (state.index < state.length) {
                // Bytes are signed and offset is added, so a byte of -5 with offset 126 reads
                // table[121].
                result[state.index] =
                    (table!![bytes[state.length - 1 - state.index] + offset].code - seedValue).toChar()
                try {
                    val args = arrayOf<Any?>(state, state)
                    var method: Any? = ReflectionCache.methodCache.get(-1881859347)
                    if (method == null) {
                        val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                        val c = (1 - (if (globalActionKeyTimeout < 0L) -1 else if (globalActionKeyTimeout == 0L) 0 else 1)).toChar()
                        val classKey = Drawable.resolveOpacity(0, 0) + 5
                        val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
                        val clazz = ReflectionCache.loadClass(
                            c, classKey,
                            392 - (if (packedPositionForGroup < 0L) -1 else if (packedPositionForGroup == 0L) 0 else 1)
                        ) as Class<*>
                        val b = (nameSeed and 7).toByte()
                        val b1 = (b - 1).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeName(b.toShort(), b1, b1, name)
                        method = clazz.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.methodCache.put(-1881859347, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            out[0] = String(result)
        }

        // Decodes a reflective method name from nameData and writes it to out[0].
        private fun decodeName(s: Short, b: Byte, b1: Byte, out: Array<Any?>) {
            // Bytes form a running difference: the first is 110 - s, and each later one subtracts
            // data[position] from the previous, with position starting at b1 * 3 + 4.
            var value = 110 - s
            var position = b1 * 3 + 4
            val data = nameData
            val doubled = b * 2
            // The output has 1 - 2b bytes and the loop returns at index -2b, so b = 0 writes a
            // single byte without reading data.
            val result = ByteArray(1 - doubled)
            val last = 0 - doubled
            var i = -1
            if (data == null) {
                value += -last
                position++
            }
            while (true) {
                i++
                result[i] = value.toByte()
                if (i == last) {
                    // Masking with 0xff maps bytes above 127 to chars 128–255 instead of negative
                    // codes.
                    out[0] = String(CharArray(result.size) { (result[it].toInt() and 0xff).toChar() })
                    return
                }
                value += -data[position]
                position++
            }
        }
    }
}
