/*
 * Handles clicks from the custom pay button's order control: it sends ad and goods analytics
 * events, then checks the image list flags and stored preferences to either show a toast or expand
 * the pay button. The companion object holds counters that every click and string build read and
 * update, shared by all instances. It also holds decodeString, which runs each input char through
 * two methods looked up by reflection and cached in ReflectionCache. decodeBytes builds the names
 * of those methods from arithmetic on encodedData.
 */
package net.dravonix.ssmarket.feature.some.goodsdetail.presentation.general

import android.graphics.Color
import android.os.SystemClock
import android.text.TextUtils
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import java.lang.reflect.Method

import net.dravonix.ssmarket.core.utils.analytics.fa.FAHelper
import net.dravonix.ssmarket.core.analytics.kinesis.stream.KinesisAdAction
import net.dravonix.ssmarket.core.analytics.kinesis.stream.KinesisGoodsAction
import net.dravonix.ssmarket.core.utils.essential.toast.Toast
import net.dravonix.ssmarket.feature.some.goodsdetail.databinding.SomeGoodsDetailActivityBinding
import net.dravonix.ssmarket.feature.some.goodsdetail.presentation.general.adapter.CustomPayButton

import x.AppSettings
import x.DecodeState3
import x.ImageListResult
import app.network.ReflectionCache
import app.network.ResourceIds2
/**
 * The activity provides the view model, imageList provides the order flags, and binding provides
 * the pay button that a successful check expands.
 */
class OrderClickListener internal constructor(

    private val activity: SomeGoodsDetailActivity,
    private val imageList: ImageListResult.ImageList,
    private val binding: SomeGoodsDetailActivityBinding

) : CustomPayButton.OrderClickListener {
    override fun onOrderClick(viewId: Int) {
        // With the starting stateD of 1, entry is 98, so stateC becomes 98 and the parity test
        // fails.
        val entry = stateD + 97
        stateC = entry % 128
        if (entry % 2 != 0) {
            // The counters keep this branch unreachable; if taken, the division throws.
            val trap = 31 / 0
        }
        // Only the rtvOrder id is handled, and any other view id does nothing.
        when (viewId) {
            ResourceIds2.id.rtvOrder -> {
                // Reading value creates the lazy view model on the first click if it does not
                // exist yet.
                val vm = activity.viewModelLazy.value

                // Both analytics events are sent before any check, so every rtvOrder click is
                // logged, including blocked or refused ones.
                KinesisAdAction.uploadEventAdInfo(
                    vm.screenCurrent,
                    vm.screenPast,
                    vm.adInfo,
                    KinesisAdAction.AdEvent.ORDER_CLICK
                )

                KinesisGoodsAction.uploadAction(
                    vm.screenCurrent,
                    vm.screenPast,
                    vm.goodsActionItem,
                    KinesisGoodsAction.GoodsAction.ORDER_CLCIK
                )

                // The checks run in a fixed order: blocked, enabled, certification confirmed,
                // permission denied, purchasable. The first one that fails picks the toast.
                if (imageList.isOrderBlocked) {
                    // Example: after the first click set stateC to 98, stateD becomes (98 + 123) %
                    // 128 = 93.
                    stateD = (stateC + 123) % 128
                    Toast.customToastShow(ResourceIds2.string.loc_text_1125, false)
                } else {
                    if (imageList.isOrderEnabled) {
                        // The default of false means a missing ISCERTCONFIRMED key counts as
                        // unconfirmed and leads to the loc_text_1254 toast.
                        if (AppSettings.getStore().preferences.getBoolean("ISCERTCONFIRMED", false)) {
                            // A missing ORDERPERMISSION key returns the empty default. That does
                            // not equal "Denied", so the flow goes on to the purchasable check.
                            if (AppSettings.getStore().preferences
                                    .getString("ORDERPERMISSION", "") == "Denied") {
                                stateC = (stateD + 15) % 128
                                Toast.customToastShow(ResourceIds2.string.loc_text_2583, false)
                            } else if (imageList.isPurchasable) {
                                // The seed is 252 minus the sign of comparing elapsed time since
                                // boot with zero. It only goes into the decoder state's seed
                                // field.
                                val seed = 252 - SystemClock.elapsedRealtime().compareTo(0L)
                                val decoded = arrayOfNulls<Any>(1)
                                // The char array is empty, so neither loop in decodeString runs
                                // and no reflective lookup happens. The result's length matches
                                // the input's.
                                decodeString(seed, charArrayOf(), decoded)
                                // The decoded string is cast and interned before it is used as the
                                // cart event name.
                                FAHelper.sendEventCartAction((decoded[0] as String).intern())
                                // Expanding the pay button is the only result of a click that
                                // passes every check.
                                binding.bottomLayout.payButton.setExpanded()
                            } else {
                                // The parity of the updated counter only changes the second
                                // argument to customToastShow. The message is loc_text_3046 either
                                // way.
                                val step = stateD + 45
                                stateC = step % 128
                                if (step % 2 != 0) {
                                    Toast.customToastShow(ResourceIds2.string.loc_text_3046, false)
                                } else {
                                    Toast.customToastShow(ResourceIds2.string.loc_text_3046, true)
                                }
                            }
                        } else {
                            Toast.customToastShow(ResourceIds2.string.loc_text_1254, false)
                        }
                    } else {
                        Toast.customToastShow(ResourceIds2.string.loc_text_2988, false)
                    }
                }
            }
        }
    }

    companion object {
        /**
         * keySeed and 1 equals 1, so the name lookups below call decodeBytes with flag 1 and base
         * 0.
         */
        private val keySeed: Int = 175
        private val encodedData: ByteArray = byteArrayOf()

        /**
         * keyLong is combined with a constant in each branch of decodeString to form the XOR mask
         * for a char's key.
         */
        private val keyLong: Long = 3907120357284804762L

        // Counters that steer the branch selection in this class.
        private var stateA: Int = 0
        private var stateB: Int = 1
        private var stateC: Int = 0
        private var stateD: Int = 1

        /**
         * Builds an ISO-8859-1 string of 1 - 2*arg2 bytes. The first byte is arg0*3 + 97, and each
         * later byte is the previous value minus the next encodedData byte, read from index 4 -
         * 4*arg1. Only arg2 <= 0 gives a non-negative size.
         */
        private fun decodeBytes(arg0: Short, arg1: Short, arg2: Int, result: Array<Any?>) {
            val bArr = encodedData
            var idx = 4 - arg1 * 4
            var acc = arg0 * 3 + 97
            val doubled = arg2 * 2
            val out = ByteArray(1 - doubled)
            // lastPos is the final index of out. When arg2 is 0 it is 0, so the loop stores one
            // byte and returns before it reads bArr.
            val lastPos = 0 - doubled
            var outPos = 0

            if (bArr == null) {
                val idx0 = idx++
                acc = lastPos - idx0
            }

            // The loop ends only through the return at lastPos, after writing the byte at that
            // index.
            while (true) {
                out[outPos] = acc.toByte()
                val nextPos = outPos + 1
                if (outPos == lastPos) {
                    // Each byte maps to the char with the same code, so the string length equals
                    // the byte count.
                    result[0] = String(out, Charsets.ISO_8859_1)
                    return
                }
                val next = bArr[idx]
                idx++
                acc += -next
                outPos = nextPos
            }
        }

        // Builds a string from the given chars through helpers resolved by reflection and cached.
        private fun decodeString(index: Int, chars: CharArray, out: Array<Any?>) {
            // The same state object is passed as both extra arguments to the reflective calls. Its
            // seed and position are the only fields set here.
            val state = DecodeState3()
            state.seed = index
            val arrLen = chars.size
            val keys = LongArray(arrLen)
            state.position = 0
            val start = stateB + 107
            stateA = start % 128

            // The loop never increments position itself. The reflective call cached under
            // 2142882517 has to advance it, or the loop would not end.
            while (state.position < chars.size) {
                val step = stateA + 79
                stateB = step % 128
                // The parity of stateA + 79 picks a branch. The two branches differ only in how
                // they write the class-resolution arguments and the XOR mask for the key.
                if (step % 2 == 0) {
                    val p = state.position
                    val c = chars[state.position]
                    val value = try {
                        // Each method is looked up once, stored under its integer key, and shared
                        // by both branches and both loops.
                        var method = ReflectionCache.methodCache[-235612300]
                        if (method == null) {
                            val clazz = ReflectionCache.resolveClass(
                                (45198 - TextUtils.indexOf("", "", 0, 0)).toChar(),
                                5 - (ViewConfiguration.getMinimumFlingVelocity() shr 16),
                                View.resolveSize(0, 0) + 70
                            ) as Class<*>
                            val nameHolder = arrayOfNulls<Any>(1)
                            // With all arguments 0, the name comes out as a single byte taken from
                            // arg0 and none of encodedData.
                            decodeBytes(0, 0, 0, nameHolder)
                            method = clazz.getMethod(
                                nameHolder[0] as String,
                                Int::class.javaPrimitiveType,
                                Any::class.java,
                                Any::class.java
                            )
                            ReflectionCache.methodCache[-235612300] = method
                        }
                        (method as Method).invoke(null, c.code, state, state) as Long
                    } catch (e: Throwable) {
                        // Rethrowing the cause passes on the exception thrown inside the invoked
                        // method rather than the reflection wrapper around it.
                        throw e.cause ?: e
                    }
                    // Each char's key is the Long returned for its code, XORed with a mask derived
                    // from keyLong, and stored at that char's position.
                    keys[p] = value xor (keyLong / -1616017514948608944L)
                    try {
                        var method = ReflectionCache.methodCache[2142882517]
                        if (method == null) {
                            val clazz = ReflectionCache.resolveClass(
                                (32375 - Color.argb(0, 0, 0, 0)).toChar(),
                                SystemClock.elapsedRealtime().compareTo(0L) + 4,
                                331 - ExpandableListView.getPackedPositionForChild(0, 0).compareTo(0L)
                            ) as Class<*>
                            val flag = (keySeed and 1).toByte()
                            val base = (flag - 1).toByte()
                            val nameHolder = arrayOfNulls<Any>(1)
                            // flag is 1 and base is 0 here, so decodeBytes returns a one-byte name
                            // built from flag.
                            decodeBytes(flag.toShort(), base.toShort(), base.toInt(), nameHolder)
                            method = clazz.getMethod(nameHolder[0] as String, Any::class.java, Any::class.java)
                            ReflectionCache.methodCache[2142882517] = method
                        }
                        (method as Method).invoke(null, state, state)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                } else {
                    val p = state.position
                    val c = chars[state.position]
                    val value = try {
                        var method = ReflectionCache.methodCache[-235612300]
                        if (method == null) {
                            val clazz = ReflectionCache.resolveClass(
                                (45198 - KeyEvent.getDeadChar(0, 0)).toChar(),
                                5 - TextUtils.getTrimmedLength(""),
                                ViewConfiguration.getGlobalActionKeyTimeout().compareTo(0L) + 69
                            ) as Class<*>
                            val nameHolder = arrayOfNulls<Any>(1)
                            decodeBytes(0, 0, 0, nameHolder)
                            method = clazz.getMethod(
                                nameHolder[0] as String,
                                Int::class.javaPrimitiveType,
                                Any::class.java,
                                Any::class.java
                            )
                            ReflectionCache.methodCache[-235612300] = method
                        }
                        (method as Method).invoke(null, c.code, state, state) as Long
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    keys[p] = value xor (keyLong xor -0x166D3F5E295243B0L)
                    try {
                        var method = ReflectionCache.methodCache[2142882517]
                        if (method == null) {
                            val clazz = ReflectionCache.resolveClass(
                                (32375 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24)).toChar(),
                                ((android.os.Process.getThreadPriority(0) + 20) shr 6) + 5,
                                332 - View.getDefaultSize(0, 0)
                            ) as Class<*>
                            val flag = (keySeed and 1).toByte()
                            val base = (flag - 1).toByte()
                            val nameHolder = arrayOfNulls<Any>(1)
                            decodeBytes(flag.toShort(), base.toShort(), base.toInt(), nameHolder)
                            method = clazz.getMethod(nameHolder[0] as String, Any::class.java, Any::class.java)
                            ReflectionCache.methodCache[2142882517] = method
                        }
                        (method as Method).invoke(null, state, state)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
            }

            val outStr = CharArray(arrLen)
            // Position is reset so the second pass can walk the chars again with the same
            // advancing call.
            state.position = 0

            while (state.position < chars.size) {
                // toInt().toChar() keeps the low 16 bits of each key as the output char.
                outStr[state.position] = keys[state.position].toInt().toChar()
                // This lookup uses the same cache key as the advancing call in the first loop, so
                // it is normally already cached by now.
                try {
                    var method = ReflectionCache.methodCache[2142882517]
                    if (method == null) {
                        val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
                        val clazz = ReflectionCache.resolveClass(
                            (32374 - MotionEvent.axisFromString("")).toChar(),
                            currentThreadTimeMillis.compareTo(-1L) + 4,
                            332 - TextUtils.getOffsetAfter("", 0)
                        ) as Class<*>
                        val flag = (keySeed and 1).toByte()
                        val base = (flag - 1).toByte()
                        val nameHolder = arrayOfNulls<Any>(1)
                        decodeBytes(flag.toShort(), base.toShort(), base.toInt(), nameHolder)
                        method = clazz.getMethod(nameHolder[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.methodCache[2142882517] = method
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // The result goes into out[0] because the method returns nothing. Callers read it back
            // from the array they passed in.
            out[0] = String(outStr)
        }
    }
}
