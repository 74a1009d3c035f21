/*
 * Checks whether the signed-in user is certified and, if not, shows a non-cancelable dialog whose
 * wording and buttons depend on whether the user's role equals a string decoded at runtime.
 * openUncertifiedDomeUser is the entry point; it asks decryptAndStore to decode that string.
 * decryptAndStore converts the cached key ints through methods fetched from ReflectionCache, then
 * runs a 16-round block transform over pairs of ints. decryptString builds the names passed to
 * ReflectionCache.load from encodedBytes. The counter fields live on the singleton and are
 * rewritten on every call, so all callers share them.
 */
package net.dravonix.ssmarket.core.ui.certificationchecker

import android.content.Intent
import android.graphics.Color
import android.os.SystemClock
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import androidx.appcompat.app.AppCompatActivity

import java.lang.reflect.Method

import net.dravonix.designsystem.component.AlertDialog
import net.dravonix.ssmarket.core.ui.animation.ActivityAnimation

import app.network.ActivityClassResolver
import app.network.AppUtils
import app.network.BlockCipher
import app.network.ReflectionCache
import app.network.ResourceIds2
import app.network.ResourceIds3
import app.network.UserSession

/**
 * As a Kotlin object it is created lazily, and its init block runs once, on first access.
 */
object CertificationChecker {
    /**
     * Stays null until initCachedInts runs; decryptAndStore converts it only when non-null, and
     * its later !! expects it to be set.
     */
    private var cachedInts: IntArray? = null
    private val encodedBytes: ByteArray = byteArrayOf()
    private val encodedLength: Int = 150
    /**
     * Each counter update below takes a sum modulo 128, so these values stay in 0..127.
     */
    private var counterA: Int = 0
    private var counterB: Int = 1
    private var stateRead: Int = 0
    private var stateAsInterface: Int = 1
    private var stateRemote: Int = 0
    private var stateAsBinder: Int = 1

    /**
     * initCachedInts must run first because decryptAndStore reads cachedInts. With the starting
     * values, next is 1 + 55 = 56, which is even, so no exception is thrown.
     */
    init {
        initCachedInts()
        val next = stateAsBinder + 55
        stateRemote = next % 128
        if (next % 2 != 0) {
            throw NullPointerException()
        }
    }

    /**
     * 도메스 인증 필요 데이터들이 로컬에 저장된 도메스 인증 여부를 체크하는 메소드
     * 도메스 인증되지 않은 회원일 경우 true을 반환하고 적절히 인증 안내 다이얼로그를 노출시킨다.
     */
    fun openUncertifiedDomeUser(
        activity: AppCompatActivity,
        needActivityFinish: Boolean = false
    ): Boolean {
        // With the starting value 1, entryCounter is 98, which is even, so the else branch runs.
        // Both branches return false early for a certified user.
        val entryCounter = stateAsInterface + 97
        stateRead = entryCounter % 128
        if (entryCounter % 2 != 0) {
            val certified = UserSession.isCertified()
            48 / 0
            if (certified) {
                return false
            }
        } else {
            if (UserSession.isCertified()) {
                return false
            }
        }
        // In Kotlin, == compares by equals, so the match depends on content rather than on
        // interning. A matching role gets the two-button dialog that offers certification; any
        // other role gets the single-button notice.
        val userRole = UserSession.getUserRole()
        val decoded = arrayOfNulls<Any>(1)
        // ExpandableListView.getPackedPositionType(0L) returns the group type, 0, so the requested
        // length is 4 chars, the full output of one two-int block.
        decryptAndStore(
            intArrayOf(-739651610, -1382556766),
            4 - ExpandableListView.getPackedPositionType(0L),
            decoded
        )
        if (userRole == (decoded[0] as String).intern()) {
            val title = AppUtils.getString(ResourceIds2.Strings.loc_text_1218)
            val content = AppUtils.getString(ResourceIds3.Strings.popup_message_verifyBusiness)
            // Because setCancelable(false) is set, the dialog closes only through a button, and
            // every button dismisses it before the activity may be finished.
            AlertDialog.DoubleButtonAlertBuilder(activity)
                .setTitle(title)
                .setMessage(content)
                .setButtonText(
                    AppUtils.getString(ResourceIds2.Strings.loc_text_2844),
                    AppUtils.getString(ResourceIds2.Strings.loc_text_3085)
                )
                .setCancelable(false)
                .setAlertListener(object : AlertDialog.DoubleButtonAlertListener() {
                    override fun onLeftButtonClick(alert: AlertDialog) {
                        alert.dismiss()
                        if (needActivityFinish) {
                            activity.finish()
                        }
                    }

                    override fun onRightButtonClick(alert: AlertDialog) {
                        alert.dismiss()
                        // The target class is looked up by name at runtime. startActivity and the
                        // enter animation run before the optional finish, so the new screen is
                        // launched from a live activity.
                        val intent = Intent(
                            activity,
                            ActivityClassResolver.resolve("net.dravonix.ssmarket.feature.common.certification.presentation.dome.DomeCertActivity")
                        )
                        activity.startActivity(intent)
                        ActivityAnimation.activityAnimateEnter(activity)
                        if (needActivityFinish) {
                            activity.finish()
                        }
                    }
                }).build().show()
            // With stateRead at 98, this gives 195 % 128 = 67.
            val exitCounter = stateRead + 97
            stateAsInterface = exitCounter % 128
        } else {
            val title = AppUtils.getString(ResourceIds3.Strings.popup_title_needCEOBusinessVerify)
            val content = AppUtils.getString(ResourceIds3.Strings.popup_message_verifyBusinessOnlyCEO)
            AlertDialog.SingleButtonAlertBuilder(activity)
                .setTitle(title)
                .setMessage(content)
                .setButtonText(AppUtils.getString(ResourceIds2.Strings.loc_text_3085))
                .setCancelable(false)
                .setAlertListener(object : AlertDialog.SingleButtonAlertListener() {
                    override fun onButtonClick(alert: AlertDialog) {
                        alert.dismiss()
                        if (needActivityFinish) {
                            activity.finish()
                        }
                    }
                }).build().show()
        }
        // show() does not block, so true means only that a dialog is now up; the button actions
        // happen later.
        return true
    }

    // Builds a name string from encodedBytes, starting after the given position.
    private fun decryptString(count: Short, seed: Short, start: Byte): String {
        // value is an Int that toByte truncates to its low 8 bits. The loop writes count * 3 + 1
        // bytes: for example, count 1 gives last 3 and 4 bytes. position is incremented before
        // each read, so the first byte read is at start + 5. ISO-8859-1 maps each byte to one
        // char.
        var value = 122 - seed * 54
        val last = count * 3
        val source = encodedBytes
        var position = start + 4
        val result = ByteArray(last + 1)
        var index = 0
        while (true) {
            result[index] = value.toByte()
            position++
            val next = index + 1
            if (index == last) {
                return String(result, Charsets.ISO_8859_1)
            }
            value += source[position]
            index = next
        }
    }

    // Decodes the given blocks with the cached round keys and stores the first `length` chars in out[0].
    private fun decryptAndStore(data: IntArray, length: Int, out: Array<Any?>) {
        // state carries index, left and right between rounds. It is also handed to the
        // reflectively invoked methods, which receive the same object.
        val state = BlockCipher()
        val block = CharArray(4)
        // Each input int yields two 16-bit chars, so 2 ints give 4 chars.
        val chars = CharArray(data.size * 2)
        var keys = cachedInts
        if (keys != null) {
            val count = keys.size
            val converted = IntArray(count)
            for (i in 0 until count) {
                val step = counterB + 83
                counterA = step % 128
                val key = keys[i]
                val value = try {
                    // A method is loaded only when ReflectionCache has nothing under this id;
                    // later keys and calls reuse the cached one.
                    var method = ReflectionCache.get(1869716954)
                    if (method == null) {
                        val uptimeMillis = SystemClock.uptimeMillis()
                        val seed = ((if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1) + 26617).toChar()
                        val start = View.resolveSize(0, 0) + 260
                        val scrollFriction = ViewConfiguration.getScrollFriction()
                        val size = (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1) + 4
                        val first = encodedBytes[1]
                        val second = (first + 1).toByte()
                        method = ReflectionCache.load(
                            seed, start, size, 1551519539, false,
                            decryptString(first.toShort(), second.toShort(), (-second).toByte()),
                            arrayOf<Class<*>>(Int::class.javaPrimitiveType!!)
                        )
                    }
                    (method as Method).invoke(null, key) as Int
                } catch (e: Throwable) {
                    // Rethrows the underlying cause when there is one, so callers see the invoked
                    // method's own exception instead of the reflection wrapper.
                    throw e.cause ?: e
                }
                converted[i] = value
            }
            keys = converted
        }
        // roundKeys is sized by the first converted array but filled from a second conversion of
        // cachedInts. Indices 0..17 are read below, so at least 18 keys are needed.
        val keyCount = keys!!.size
        val roundKeys = IntArray(keyCount)
        var sourceKeys = cachedInts
        if (sourceKeys != null) {
            val step = counterA + 87
            counterB = step % 128
            val count = sourceKeys.size
            val converted = IntArray(count)
            for (i in 0 until count) {
                val innerStep = counterA + 67
                counterB = innerStep % 128
                val key = sourceKeys[i]
                val value = try {
                    var method = ReflectionCache.get(1869716954)
                    if (method == null) {
                        val seed = (26618 - KeyEvent.normalizeMetaState(0)).toChar()
                        val start = KeyEvent.keyCodeFromString("") + 260
                        val size = 5 - (ViewConfiguration.getKeyRepeatDelay() shr 16)
                        val first = encodedBytes[1]
                        val second = (first + 1).toByte()
                        method = ReflectionCache.load(
                            seed, start, size, 1551519539, false,
                            decryptString(first.toShort(), second.toShort(), (-second).toByte()),
                            arrayOf<Class<*>>(Int::class.javaPrimitiveType!!)
                        )
                    }
                    (method as Method).invoke(null, key) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                converted[i] = value
            }
            sourceKeys = converted
        }
        System.arraycopy(sourceKeys!!, 0, roundKeys, 0, keyCount)
        state.index = 0
        // Each pass reads data[index] and data[index + 1], so data.size is expected to be even.
        while (state.index < data.size) {
            // The chars split each int into its high and low 16 bits, and left and right recombine
            // them. For example, 0x00010002 gives chars 1 and 2, so left = (1 shl 16) + 2.
            block[0] = (data[state.index] shr 16).toChar()
            block[1] = data[state.index].toChar()
            block[2] = (data[state.index + 1] shr 16).toChar()
            block[3] = data[state.index + 1].toChar()
            state.left = (block[0].code shl 16) + block[1].code
            state.right = (block[2].code shl 16) + block[3].code
            // mixKeys runs before and after each block, so every block sees keys changed by the
            // previous one.
            BlockCipher.mixKeys(roundKeys)
            // Feistel-style round: left is whitened with key i and passed through roundFunction,
            // the reflective call produces the new right, and the old right moves to left.
            for (i in 0 until 16) {
                state.left = state.left xor roundKeys[i]
                val mixed = BlockCipher.roundFunction(state.left)
                val next = try {
                    var method = ReflectionCache.get(109855307)
                    if (method == null) {
                        val threadTime = SystemClock.currentThreadTimeMillis()
                        method = ReflectionCache.load(
                            ((if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1) - 1).toChar(),
                            KeyEvent.keyCodeFromString("") + 559,
                            Color.rgb(0, 0, 0) + 16777221,
                            898076834, false, "",
                            arrayOf<Class<*>>(Any::class.java, Int::class.javaPrimitiveType!!, Any::class.java, Any::class.java)
                        )
                    }
                    (method as Method).invoke(null, state, mixed, state, state) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                state.left = state.right
                state.right = next
            }
            // This swap undoes the final round's exchange; keys 16 and 17 then whiten the halves.
            val swapped = state.left
            state.left = state.right
            state.right = swapped
            state.right = state.right xor roundKeys[16]
            state.left = state.left xor roundKeys[17]
            // ushr keeps the high half unsigned, so negative results still split into two chars in
            // the 0..65535 range.
            block[0] = (state.left ushr 16).toChar()
            block[1] = state.left.toChar()
            block[2] = (state.right ushr 16).toChar()
            block[3] = state.right.toChar()
            BlockCipher.mixKeys(roundKeys)
            // For index i, this writes chars 2i through 2i + 3, so one block fills four
            // consecutive positions.
            chars[state.index * 2] = block[0]
            chars[state.index * 2 + 1] = block[1]
            chars[state.index * 2 + 2] = block[2]
            chars[state.index * 2 + 3] = block[3]
            try {
                var method = ReflectionCache.get(-1112987834)
                if (method == null) {
                    val seed = Color.argb(0, 0, 0, 0).toChar()
                    val start = TextUtils.indexOf("", "") + 280
                    val size = 4 - TextUtils.indexOf("", '0', 0, 0)
                    val first = encodedBytes[1]
                    val second = first
                    method = ReflectionCache.load(
                        seed, start, size, -1901922897, false,
                        decryptString(first.toShort(), second.toShort(), (second - 1).toByte()),
                        arrayOf<Class<*>>(Any::class.java, Any::class.java)
                    )
                }
                (method as Method).invoke(null, state, state)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
        // Only the first length chars are kept; with length 4 and two data ints, the whole decoded
        // block is used.
        out[0] = String(chars, 0, length)
    }

    /**
     * Assigns a non-null array so the conversion branches in decryptAndStore run.
     */
    private fun initCachedInts() {
        cachedInts = intArrayOf()
    }
}
