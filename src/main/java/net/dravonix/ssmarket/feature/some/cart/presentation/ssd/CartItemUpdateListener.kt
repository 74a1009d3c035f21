/*
 * Reacts to confirmation of the cart update dialog for the items held in a CartBottomItem.
 * onRightButtonClicked walks the items, runs a regex replacement on each item's text using a
 * pattern and replacement decoded by unscrambleChars, and calls prepare then commit on the item.
 * Only after that loop does it check whether the fragment blocks updates: if so it shows a
 * snackbar and stops, otherwise it starts the refresh spinner, calls prepareUpdate and hands the
 * whole CartBottomItem to the fragment's ViewModel. unscrambleChars builds strings from the shared
 * encodedChars table through fixed stages, and unscrambleText builds the names of the methods
 * those stages look up reflectively; all counters and tables live in the companion object, so
 * every listener instance shares them.
 */
package net.dravonix.ssmarket.feature.some.cart.presentation.ssd

import android.graphics.Color
import android.graphics.ImageFormat
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.lang.reflect.Method
import net.dravonix.ssmarket.core.ui.alert.CommonAlertDialogFragment
import net.dravonix.ssmarket.feature.some.cart.databinding.SomeCartFragmentForSsdBinding
import x.AppResources
import x.CartBottomItem
import x.CartItem
import x.IntRef
import x.MethodResolver

/**
 * 장바구니 업데이트 다이얼로그에서 확인을 누른 경우
 */
class CartItemUpdateListener internal constructor(private val cartData: CartBottomItem,
                             private val fragment: SSDCartFragment) : CommonAlertDialogFragment.CommonAlertDialogListener() {
    override fun onRightButtonClicked() {
        val entry = clickState + 61
        clickToggle = entry % 128
        if (entry % 2 != 0) {
            cartData.items.iterator()
            throw NullPointerException()
        }
        val iterator = cartData.items.iterator()
        while (iterator.hasNext()) {
            val cartItem: CartItem = iterator.next()
            val sequence: CharSequence = cartItem.text()
            // unscrambleChars returns its string by writing it into slot 0 of this one-element
            // array, so the cast after the call depends on that slot having been filled; the
            // pattern and replacement are decoded again for every item.
            val pattern = arrayOfNulls<Any>(1)
            unscrambleChars(intArrayOf(), byteArrayOf(1), true, pattern)
            // intern makes equal decoded strings share one String instance, but a new Regex is
            // still compiled on each pass through the loop.
            val regex = Regex((pattern[0] as String).intern())
            val replacement = arrayOfNulls<Any>(1)
            unscrambleChars(intArrayOf(), byteArrayOf(0, 1, 1), true, replacement)
            regex.replace(sequence, (replacement[0] as String).intern())
            // Each item goes through prepare and then commit inside this loop, before the blocked
            // check below, so items are processed even when the update is refused afterwards.
            cartItem.prepare()
            cartItem.commit()
            // This counter step runs once per item, so after the loop the value of clickState
            // depends on how many items there were.
            val turn = clickToggle + 39
            clickState = turn % 128
        }

        // Checked only after the item loop; returning here leaves the refresh spinner off and
        // skips prepareUpdate and the ViewModel update, so the user sees only the snackbar.
        if (fragment.isUpdateBlocked()) {
            fragment.viewModel.emitSnackBar(AppResources.StringKeys.loc_text_816)
            return
        }

        (SSDCartFragment.dispatch(arrayOf<Any?>(fragment), -1653689671, 1653689685,
            System.currentTimeMillis().toInt()) as SomeCartFragmentForSsdBinding).swipeRefreshLayout.setRefreshing(true)
        // Runs after the binding returned by SSDCartFragment.dispatch has switched the
        // swipe-refresh spinner on and before updateCart, so whatever prepareUpdate sets up is in
        // place when the ViewModel receives cartData.
        fragment.prepareUpdate()

        // 장바구니 업데이트
        fragment.viewModel.updateCart(cartData)
        val exit = clickState + 99
        clickToggle = exit % 128
        if (exit % 2 != 0) {
            89 / 0
        }
    }
    companion object {
        /**
         * Step table read by unscrambleText: each output byte after the first is the previous byte
         * minus the entry at the next index of this array.
         */
        private val nameBytes = byteArrayOf()
        private const val nameBase = 250
        /**
         * Counters updated modulo 128 during decoding and shared by every call; decodeState feeds
         * the parity test that picks a branch inside the first mapping loop.
         */
        private var decodeToggle = 0
        private var decodeState = 1
        /**
         * Counters updated modulo 128 by onRightButtonClicked; being companion fields, they carry
         * over between all listener instances and clicks.
         */
        private var clickToggle = 0
        private var clickState = 1
        /**
         * Character table that unscrambleChars maps through a reflective method before copying a
         * slice; the mapped copy is kept only in a local variable, so the table is mapped again on
         * every call.
         */
        private var encodedChars: CharArray? = charArrayOf()

        // 리플렉션으로 찾을 메서드 이름을 nameBytes 로부터 만든다
        @JvmStatic
        private fun unscrambleText(n: Int, c: Byte, m: Int): String {
            // Builds n * 3 + 1 bytes: the first is c + 117, and each later one is the previous
            // byte minus nameBytes[l], with l starting at m * 3 + 4 and rising by one per byte.
            // For example, n 0 gives size 1, so the loop returns at once with the single byte c +
            // 117.
            var b = c + 117
            val bytes = nameBytes
            var l = m * 3 + 4
            val size = n * 3 + 1
            val h = ByteArray(size)
            var i: Int
            if (bytes == null) {
                b = -b + size
                l++
                i = 0
            } else {
                i = 0
            }

            while (true) {
                val j = i + 1
                h[i] = b.toByte()

                if (j == size) {
                    // The String(bytes, hibyte) constructor with high byte 0 turns each byte into
                    // a char holding its unsigned value, from 0 to 255.
                    return java.lang.String(h, 0).toString()
                }

                b = -bytes[l] + b
                l++
                i = j
            }
        }

        // 배열내부에 있는 문자열의 일부분만 추출하여 리턴하는 메서드
        @JvmStatic
        private fun unscrambleChars(ints: IntArray, bytes: ByteArray?, contain: Boolean, strings: Array<Any?>) {
            // ints holds start, count, key and shift in that order. The result is built in stages:
            // map encodedChars char by char, copy count chars from start, pass each char through
            // one of two two-argument methods chosen by bytes when bytes is given, rotate left by
            // shift, reverse when contain is true, subtract key, then store the String in
            // strings[0].
            val intRef = IntRef()
            val start = ints[0]
            val count = ints[1]
            val key = ints[2]
            val shift = ints[3]
            var source = encodedChars
            if (source != null) {
                val length = source.size
                val decoded = CharArray(length)
                val entry = decodeState + 47
                decodeToggle = entry % 128
                var index = 0
                while (index < length) {
                    val turn = decodeState + 105
                    decodeToggle = turn % 128
                    // Both branches map the char through the same cached method id; they differ
                    // only in how the arguments for the first resolve call are computed.
                    if (turn % 2 != 0) {
                        val current = source[index]
                        val value = try {
                            val args = arrayOf<Any?>(current.code)
                            // cached is consulted first, and resolve is called only when it gives
                            // null; the method name passed to resolve comes from unscrambleText.
                            var method = MethodResolver.cached(-395253593)
                            if (method == null) {
                                val offset = View.MeasureSpec.getSize(0) + 5
                                val length2 = (ViewConfiguration.getPressedStateDuration() shr 16) + 201
                                val uptimeMillis = SystemClock.uptimeMillis()
                                val marker = (1 - (if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1)).toChar()
                                val b: Byte = 0
                                val b1 = (b + 1).toByte()
                                method = MethodResolver.resolve(offset, length2, marker, -537813603, false,
                                    unscrambleText(b.toInt(), b1, (b1 - 1).toByte().toInt()),
                                    arrayOf<Class<*>>(Int::class.java))
                            }
                            (method as Method).invoke(null, *args) as Char
                        } catch (e: Throwable) {
                            // Reflective invoke wraps an exception thrown by the target in
                            // InvocationTargetException, so rethrowing the cause surfaces the
                            // original error; a throwable without a cause is rethrown as it is.
                            throw e.cause ?: e
                        }
                        decoded[index] = value
                        continue
                    }
                    val current = source[index]
                    val value = try {
                        val args = arrayOf<Any?>(current.code)
                        var method = MethodResolver.cached(-395253593)
                        if (method == null) {
                            val complexToFloat = TypedValue.complexToFloat(0)
                            val offset = 5 - (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1)
                            val length2 = TextUtils.indexOf("", '0') + 202
                            val marker = (ViewConfiguration.getScrollBarSize() shr 8).toChar()
                            val b: Byte = 0
                            val b1 = (b + 1).toByte()
                            method = MethodResolver.resolve(offset, length2, marker, -537813603, false,
                                unscrambleText(b.toInt(), b1, (b1 - 1).toByte().toInt()),
                                arrayOf<Class<*>>(Int::class.java))
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    decoded[index] = value
                    index++
                }
                // Only the local source is replaced, so encodedChars keeps its original content
                // for the next call.
                source = decoded
            }
            var dest = CharArray(count)
            // Takes count chars starting at start; start + count must not exceed the table length,
            // or arraycopy throws an IndexOutOfBoundsException.
            System.arraycopy(source, start, dest, 0, count)
            // keys 배열이 있으면
            if (bytes != null) {
                // 복호화를 위해 사용될 char 배열
                val dest2 = CharArray(count)
                // while 문에서 사용될 변수 초기화
                intRef.value = 0
                // char type 형태의 변수를 default 값으로 초기화
                // ★결국 while문에서 사용할 charType↑ 변수는 키값을 통해 문자열을 복호화 하기 위해 사용된다↑★
                var charType = '\u0000'
                // 반복문 시작
                while (intRef.value < count) {
                    // ★keys 값이 '1'이라면
                    if (bytes[intRef.value].toInt() == 1) {
                        // 복호화 시작
                        val position = intRef.value
                        val current = dest[intRef.value]
                        val value = try {
                            val args = arrayOfNulls<Any>(2)
                            args[1] = charType.code
                            args[0] = current.code
                            // An entry of 1 in bytes selects this method id, and any other value
                            // selects the one in the else branch; bytes is indexed by position, so
                            // it needs at least count entries.
                            var method = MethodResolver.cached(1591664607)
                            if (method == null) {
                                val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                                val offset = (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1) + 4
                                val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
                                val length2 = (if (packedPositionForChild < 0L) -1 else if (packedPositionForChild == 0L) 0 else 1) + 222
                                val marker = (KeyEvent.getModifierMetaStateMask().toByte() + 1).toChar()
                                val b: Byte = 0
                                val b1 = b
                                method = MethodResolver.resolve(offset, length2, marker, 1767877349, false,
                                    unscrambleText(b.toInt(), b1, b1.toInt()),
                                    arrayOf<Class<*>>(Int::class.java, Int::class.java))
                            }
                            (method as Method).invoke(null, *args) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        dest2[position] = value
                    }
                    // ★keys 값이 '1'이 아니라면
                    else {
                        val position = intRef.value
                        val current = dest[intRef.value]
                        val value = try {
                            val args = arrayOfNulls<Any>(2)
                            args[1] = charType.code
                            args[0] = current.code
                            var method = MethodResolver.cached(-1633629033)
                            if (method == null) {
                                val offset = 5 - Gravity.getAbsoluteGravity(0, 0)
                                val length2 = Color.rgb(0, 0, 0) + 16777387
                                val marker = (4126 - ImageFormat.getBitsPerPixel(0)).toChar()
                                val b: Byte = 0
                                val b1 = (b + 3).toByte()
                                method = MethodResolver.resolve(offset, length2, marker, -1457407571, false,
                                    unscrambleText(b.toInt(), b1, (b1 - 3).toByte().toInt()),
                                    arrayOf<Class<*>>(Int::class.java, Int::class.java))
                            }
                            (method as Method).invoke(null, *args) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        dest2[position] = value
                    }
                    charType = dest2[intRef.value]
                    // 다음 위치로 이동
                    try {
                        // Nothing else in this loop changes intRef.value, so the loop moves to the
                        // next position only through this call, which receives intRef as both
                        // arguments.
                        val args = arrayOf<Any?>(intRef, intRef)
                        var method = MethodResolver.cached(-1514571241)
                        if (method == null) {
                            val offset = 5 - ExpandableListView.getPackedPositionGroup(0L)
                            val length2 = 131 - (ViewConfiguration.getScrollBarSize() shr 8)
                            val marker = (View.combineMeasuredStates(0, 0) + 2932).toChar()
                            val b = nameBytes.size.toByte()
                            method = MethodResolver.resolve(offset, length2, marker, -1841819859, false,
                                unscrambleText(0, b, (b - 4).toByte().toInt()),
                                arrayOf<Class<*>>(Any::class.java, Any::class.java))
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                val exit = decodeToggle + 105
                decodeState = exit % 128
                dest = dest2
            }

            // shift 만큼 배열을 회전
            var next: Int
            // Left rotation: with count 5, shift 2 and "abcde", arraySize is 3, dest[3..4] gets
            // "ab" and dest[0..2] gets "cde", giving "cdeab"; shift must not exceed count.
            if (shift > 0) {
                val dest3 = CharArray(count)
                next = 0

                // dest3 is a snapshot, so both copies below read the unrotated order while dest is
                // being overwritten.
                System.arraycopy(dest, 0, dest3, 0, count)

                val arraySize = count - shift
                System.arraycopy(dest3, 0, dest, arraySize, shift)

                System.arraycopy(dest3, shift, dest, 0, arraySize)
            } else {
                next = 0
            }
            // 배열 순서를 뒤집음
            if (contain) {
                // Continuing the example, "cdeab" becomes "baedc"; next starts at 0 whichever
                // branch above ran.
                val dest4 = CharArray(count)
                while (true) {
                    intRef.value = next
                    if (intRef.value >= count) {
                        break
                    }
                    dest4[intRef.value] = dest[count - intRef.value - 1]
                    next = intRef.value + 1
                }
                dest = dest4
            }

            // 각 문자에서 key 값을 뺌
            if (key > 0) {
                var position = 0
                while (true) {
                    intRef.value = position
                    if (intRef.value >= count) {
                        break
                    }
                    dest[intRef.value] = dest[intRef.value] - ints[2]
                    position = intRef.value + 1
                }
            }

            // The result is returned only through strings[0], so the caller must pass an array
            // with at least one slot.
            strings[0] = String(dest)
        }
    }
}
