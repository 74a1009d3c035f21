/*
 * Builds the chat-room action bar: it inflates its binding, hands the back button and
 * engineer-mode view to the base helper, shows the room title and wires two click handlers. The
 * more button posts a string event on RxBus. The store-home area compares the stored MEMBERPART
 * preference with computed strings and, on a match, starts an activity resolved through
 * ActivityRouter, passing the opponent id as an extra. Every such string comes from decodeString
 * or decodeCipherText in the companion, which write their result into a one-slot array, while
 * buildStringFromTable supplies the method names those helpers look up by reflection. create must
 * run before setChatRoomStatusDenied or any use of binding.
 */
package net.dravonix.ssmarket.core.appbase.actionbar

import android.content.Intent
import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.SystemClock
import android.text.TextUtils
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import androidx.appcompat.app.ActionBar

import java.lang.reflect.Method

import androidx.appcompat.app.AppCompatActivity
import net.dravonix.ssmarket.core.ui.actionbar.databinding.ActionbarCommonChattingBinding
import net.dravonix.ssmarket.core.ui.actionbar.presentation.AbstractActionBarHelper
import net.dravonix.ssmarket.core.utils.essential.common.parseSafeLong
import net.dravonix.ssmarket.core.utils.eventbus.RxBus

import x.ActivityRouter
import x.AppSettings
import support.CipherTransform
import app.network.DecodeState
import app.network.ReflectionCache

/**
 * 채팅방용 Actionbar Helper Class
 */
class ActionBarHelperChatting : AbstractActionBarHelper() {

    /**
     * Set only in create; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: ActionbarCommonChattingBinding

    /**
     * Must be assigned before the store-home area is clicked; it is sent as a Long extra through
     * parseSafeLong.
     */
    lateinit var opponentId: String
    /**
     * When true, the store-home click handler returns at once; only setChatRoomStatusDenied
     * changes it.
     */
    private var isDenied: Boolean = false

    /**
     * The title is shown in tvChatRoomName instead of being given to the base helper, which
     * receives null in that slot along with the binding and the views it manages.
     */
    override fun create(activity: AppCompatActivity, supportActionBar: ActionBar?, title: String?, isNeedCartButton: Boolean) {
        binding = ActionbarCommonChattingBinding.inflate(LayoutInflater.from(activity))
        super.init(
            activity,
            supportActionBar,
            null,
            isNeedCartButton,
            binding,
            binding.tvEngineerMode,
            null,
            binding.ivBack,
            null,
            null,
            null,
            null
        )

        binding.tvChatRoomName.text = title

        // Each click computes the event string again and sends its interned value, so nothing is
        // cached between clicks.
        binding.ivChatRoomMore.setOnClickListener() {
            val event = arrayOfNulls<Any>(1)
            decodeString(ViewConfiguration.getKeyRepeatDelay() shr 16, charArrayOf(), event)
            RxBus.sendEvent((event[0] as String).intern())
        }

        binding.flMoveToStoreHome.setOnClickListener {
            // This guard backs up the disabled state set by setChatRoomStatusDenied.
            if (isDenied) {
                return@setOnClickListener
            }
            // A missing preference reads as an empty string, which is then compared with the
            // decoded value.
            val memberPart = AppSettings.getInstance().preferences.getString("MEMBERPART", "")
            val expectedPart = arrayOfNulls<Any>(1)
            decodeString(KeyEvent.getMaxKeyCode() shr 16, charArrayOf(), expectedPart)
            // On a match, the target activity receives both the opponent id and the current room
            // title, and the early return skips the second check.
            if (memberPart == (expectedPart[0] as String).intern()) {
                val target = arrayOfNulls<Any>(1)
                decodeCipherText(27 - (ViewConfiguration.getScrollBarFadeDuration() shr 16), false, TextUtils.getOffsetAfter("", 0) + 283, charArrayOf(), 38 - TextUtils.indexOf("", '0', 0), target)
                activity.startActivity(Intent(activity, ActivityRouter.resolveClass((target[0] as String).intern())).apply {
                    val idKey = arrayOfNulls<Any>(1)
                    decodeString(TextUtils.lastIndexOf("", '0', 0) + 1, charArrayOf(), idKey)
                    putExtra((idKey[0] as String).intern(), opponentId.parseSafeLong())
                    val titleKey = arrayOfNulls<Any>(1)
                    decodeString(ExpandableListView.getPackedPositionChild(0L) + 1, charArrayOf(), titleKey)
                    putExtra((titleKey[0] as String).intern(), binding.tvChatRoomName.text)
                })
                return@setOnClickListener
            }
            // The preference is read again for the second comparison.
            val otherMemberPart = AppSettings.getInstance().preferences.getString("MEMBERPART", "")
            val maxVolume = AudioTrack.getMaxVolume()
            val otherExpectedPart = arrayOfNulls<Any>(1)
            // The index follows the sign of the maximum volume: positive gives 0, zero gives -1
            // and negative gives -2.
            decodeString((if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) - 1, charArrayOf(), otherExpectedPart)
            // This branch passes only the id extra; if neither comparison matches, the click does
            // nothing.
            if (otherMemberPart == (otherExpectedPart[0] as String).intern()) {
                val target = arrayOfNulls<Any>(1)
                decodeCipherText(19 - Gravity.getAbsoluteGravity(0, 0), false, TextUtils.indexOf("", '0') + 285, charArrayOf(), TextUtils.getOffsetBefore("", 0) + 35, target)
                activity.startActivity(Intent(activity, ActivityRouter.resolveClass((target[0] as String).intern())).apply {
                    val idKey = arrayOfNulls<Any>(1)
                    decodeString((android.os.Process.getThreadPriority(0) + 20) shr 6, charArrayOf(), idKey)
                    putExtra((idKey[0] as String).intern(), opponentId.parseSafeLong())
                })
            }
        }
    }

    /**
     * 채팅방 거부여부 설정
     */
    fun setChatRoomStatusDenied(isDenied: Boolean) {
        // Both the flag and the view state are updated, so the guard in the click handler and the
        // disabled view agree.
        this.isDenied = isDenied
        binding.flMoveToStoreHome.isEnabled = !isDenied
    }

    /**
     * The seeds and the stepA/stepB counters are shared by every instance and are updated on each
     * decode call.
     */
    companion object {
        private var seedLong = 0L
        private var seedInt = 0
        private val stringTable = byteArrayOf()
        private val tableSeed = 89
        private var stepA = 0
        private var stepB = 1

        /**
         * Runs when the companion is first loaded, so the seeds are set before any decode call.
         */
        init {
            initSeeds()
        }

        private fun initSeeds() {
            seedLong = 1546417409282191200L
            seedInt = -676775409
        }

        /**
         * The transform result carries a four-character key prefix; each later character is XORed
         * with key character index % 4 and then replaced by a reflected method's result computed
         * from that value, its offset and seedLong. No statement in the loop advances v.index, so
         * the loop ends only if the second reflected call, which receives v, moves it forward.
         */
        private fun decodeString(index: Int, placeholder: CharArray, output: Array<Any?>) {
            var v = CipherTransform()
            var w = CipherTransform.transform(seedLong xor 0x2a10fc42cd71cdb0L, placeholder, index)
            v.index = 4
            stepB = (stepA + 47) % 128
            while (v.index < w.size) {
                stepA = (stepB + 99) % 128
                v.prev = v.index - 4
                val position = v.index
                // For example, at index 5 the character is combined with key character w[1], and
                // its offset is 1.
                val mixed = (w[v.index].code xor w[v.index % 4].code).toLong()
                val offset = v.prev.toLong()
                val seed = seedLong
                // Each character is decoded by a method looked up once and cached by key
                val decoded = try {
                    // The method is looked up once per integer key and then reused from
                    // ReflectionCache.methodCache.
                    var method = ReflectionCache.methodCache.get(2037367741)
                    if (method == null) {
                        method = (ReflectionCache.loadClass(
                            (53916 - ImageFormat.getBitsPerPixel(0)).toChar(),
                            5 - (ViewConfiguration.getEdgeSlop() shr 16),
                            (ViewConfiguration.getScrollBarFadeDuration() shr 16) + 30
                        ) as Class<*>).getMethod("", Long::class.javaPrimitiveType, Long::class.javaPrimitiveType, Long::class.javaPrimitiveType)
                        ReflectionCache.methodCache.put(2037367741, method)
                    }
                    (method as Method).invoke(null, mixed, offset, seed) as Char
                } catch (e: Throwable) {
                    // An invocation failure is unwrapped to its cause, so callers see the
                    // underlying exception rather than the reflection wrapper.
                    throw e.cause ?: e
                }
                w[position] = decoded
                try {
                    var method = ReflectionCache.methodCache.get(-1076265495)
                    if (method == null) {
                        val c = Drawable.resolveOpacity(0, 0).toChar()
                        val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                        val owner = ReflectionCache.loadClass(
                            c,
                            6 - (if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1),
                            407 - Color.green(0)
                        ) as Class<*>
                        val b: Byte = 0
                        val b1 = (b + 5).toByte()
                        val name = arrayOfNulls<Any>(1)
                        buildStringFromTable(b.toInt(), b1.toInt(), (b1 - 5).toShort(), name)
                        method = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.methodCache.put(-1076265495, method)
                    }
                    (method as Method).invoke(null, v, v)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // The four-character key prefix is dropped; a nine-character buffer yields a
            // five-character string.
            output[0] = String(w, 4, w.size - 4)
        }

        /**
         * Builds key characters by adding modulo to each placeholder character and passing each
         * sum through a reflected method together with seedInt. It then rotates the buffer left by
         * ciphertext when that is positive and reverses it when flag is set. As in decodeString,
         * the loop relies on the reflected call that receives v to advance v.index.
         */
        private fun decodeCipherText(ciphertext: Int, flag: Boolean, modulo: Int, placeholder: CharArray, key: Int, output: Array<Any?>) {
            var v = DecodeState()
            var w = placeholder.copyOf(key)
            v.index = 0
            while (v.index < key) {
                stepB = (stepA + 39) % 128
                v.current = placeholder[v.index]
                // The offset is added to the character code before the reflected transform; for
                // example, code 10 with modulo 283 gives 293.
                w[v.index] = (modulo + v.current.code).toChar();
                val position = v.index
                val current = w[position].code
                val seed = seedInt
                val decoded = try {
                    var method = ReflectionCache.methodCache.get(898396972)
                    if (method == null) {
                        val owner = ReflectionCache.loadClass(
                            View.getDefaultSize(0, 0).toChar(),
                            KeyEvent.keyCodeFromString("") + 5,
                            100 - (ViewConfiguration.getDoubleTapTimeout() shr 16)
                        ) as Class<*>
                        val b: Byte = 0
                        val b1: Byte = b
                        val name = arrayOfNulls<Any>(1)
                        buildStringFromTable(b.toInt(), b1.toInt(), b1.toShort(), name)
                        method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.methodCache.put(898396972, method)
                    }
                    (method as Method).invoke(null, current, seed) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                w[position] = decoded
                try {
                    var method = ReflectionCache.methodCache.get(1993608544)
                    if (method == null) {
                        val owner = ReflectionCache.loadClass(
                            (-1 - TextUtils.indexOf("", '0', 0, 0)).toChar(),
                            android.os.Process.getGidForName("") + 6,
                            (ViewConfiguration.getKeyRepeatDelay() shr 16) + 290
                        ) as Class<*>
                        val b: Byte = 0
                        val b1 = (b + 1).toByte()
                        val name = arrayOfNulls<Any>(1)
                        buildStringFromTable(b.toInt(), b1.toInt(), (b1 - 1).toShort(), name)
                        method = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.methodCache.put(1993608544, method)
                    }
                    (method as Method).invoke(null, v, v)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // For a left rotation, with key 5 and shift 2, abcde becomes cdeab; the copies assume
            // shift is no greater than key.
            if (ciphertext > 0) {
                v.shift = ciphertext
                var x = CharArray(key)
                System.arraycopy(w, 0, x, 0, key)
                // The first shift characters move to the end of the buffer.
                System.arraycopy(x, 0, w, key - v.shift, v.shift)
                // The remaining characters move to the front.
                System.arraycopy(x, v.shift, w, 0, key - v.shift)
            }
            // Reverses the buffer into y; as above, the index advances only through the reflected
            // call.
            if (flag) {
                stepA = (stepB + 9) % 128
                val y = CharArray(key)
                v.index = 0
                while (v.index < key) {
                    y[v.index] = w[key - v.index - 1]
                    try {
                        var method = ReflectionCache.methodCache.get(1993608544)
                        if (method == null) {
                            val owner = ReflectionCache.loadClass(
                                TextUtils.indexOf("", "", 0).toChar(),
                                4 - TextUtils.lastIndexOf("", '0', 0),
                                290 - (ViewConfiguration.getDoubleTapTimeout() shr 16)
                            ) as Class<*>
                            val b: Byte = 0
                            val b1 = (b + 1).toByte()
                            val name = arrayOfNulls<Any>(1)
                            buildStringFromTable(b.toInt(), b1.toInt(), (b1 - 1).toShort(), name)
                            method = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
                            ReflectionCache.methodCache.put(1993608544, method)
                        }
                        (method as Method).invoke(null, v, v)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                // Only the reversed copy is kept and turned into the result.
                w = y
            }
            output[0] = String(w)
        }

        /**
         * Produces 1 + length × 4 bytes. The first byte is 121 - col × 4, and each later byte adds
         * the next stringTable delta, read from index 4 - row × 4, to the previous one. For
         * example, length 1 gives a five-byte buffer.
         */
        private fun buildStringFromTable(
            row: Int,
            col: Int,
            length: Short,
            output: Array<Any?>
        ) {
            val tbl = stringTable
            var offset = 121 - col * 4
            val sz = 1 + length * 4
            var cursor = 4 - row * 4
            val buf = ByteArray(sz)
            var i = 0
            // If there is no table, the starting byte is raised by the buffer size and the read
            // position moves one step forward.
            if (tbl == null) {
                offset += sz
                cursor++
            }
            while (true) {
                buf[i++] = offset.toByte()
                // The size check comes before the table read, so a one-byte buffer reads no table
                // entries.
                if (i == sz) {
                    break
                }
                offset += tbl[cursor]
                cursor++
            }
            // ISO-8859-1 maps each byte to exactly one character, so the string length equals sz.
            output[0] = String(buf, Charsets.ISO_8859_1)
        }
    }
}
