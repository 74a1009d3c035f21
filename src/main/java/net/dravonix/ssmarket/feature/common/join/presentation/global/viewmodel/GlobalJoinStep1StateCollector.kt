/*
 * Turns country-list load results for the first global join step into view model state. Loading
 * raises isRefreshing. Success and Failure both lower it, publish a list to countryListData and
 * call setLoading(true); Failure also shows a toast. When the join test-mode flag is set, or the
 * build is a test build, three extra country entries go at the front of a successful list before
 * it is published. Their text fields are rebuilt by companion helpers from char arrays and integer
 * arguments, using two static methods that are found by reflection and cached in
 * ReflectionCache.methodCache.
 */
package net.dravonix.ssmarket.feature.common.join.presentation.global.viewmodel

import android.graphics.Color
import android.media.AudioTrack
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import java.lang.reflect.Method

import net.dravonix.ssmarket.core.utils.essential.constant.Country
import net.dravonix.ssmarket.core.utils.essential.toast.Toast

import x.AppConfigHolder
import x.CountryList
import app.network.DecodeState
import app.network.ReflectionCache
import x.ResultState
import x.StringResIds

/**
 * Implements a suspend function type over ResultState, so an instance can be passed anywhere such
 * a function is accepted. It holds only the view model, which it updates directly.
 */
internal class GlobalJoinStep1StateCollector(
    private val viewModel: GlobalJoinStep1ViewModel
) : suspend (ResultState<out CountryList>) -> Unit {
    /**
     * Every branch sets isRefreshing. Loading changes nothing else, so the previously published
     * list stays visible while a reload runs.
     */
    override suspend fun invoke(state: ResultState<out CountryList>) {
        when (state) {
            ResultState.Loading -> {
                viewModel.isRefreshing = true
            }

            is ResultState.Success -> {
                // The list is changed in place, so the test entries added below belong to the same
                // object later given to countryListData.
                val countryList = state.value
                viewModel.isRefreshing = false

                // In test mode the list gets three extra entries at the top
                if (AppConfigHolder.config.value.featureFlags.getBoolean(
                        "KEY_JOIN_TEST_MODE",
                        false
                    ) || AppConfigHolder.isTestBuild()
                ) {
                    // The add calls need items to be a mutable list. Inserting at 0, then 1, then
                    // 2 leaves KOREA, JAPAN and CHINA in that order at the top, each original item
                    // moves down three places, and the entries carry the fixed longs 999, 998 and
                    // 997.
                    val item = countryList.items
                    item.add(
                        0,
                        CountryList.CountryItem(
                            Country.KOREA.simpleName, decodeText(
                                false,
                                charArrayOf('\u0003', '\ufffd'),
                                2 - Color.alpha(0),
                                118 - Color.red(0),
                                2 - ExpandableListView.getPackedPositionForGroup(0).compareTo(0L)
                            ),
                            decodeText(
                                false,
                                charArrayOf(),
                                9 - SystemClock.elapsedRealtimeNanos().compareTo(0L),
                                (ViewConfiguration.getScrollBarSize() shr 8) + 38478,
                                KeyEvent.normalizeMetaState(0) + 6
                            ),
                            decodeText(
                                true,
                                charArrayOf(),
                                View.resolveSizeAndState(0, 0, 0) + 11,
                                155 - View.MeasureSpec.getMode(0),
                                TextUtils.getTrimmedLength("") + 7
                            ),
                            999L
                        )
                    )
                    item.add(
                        1,
                        CountryList.CountryItem(
                            Country.JAPAN.simpleName, decodeText(
                                false,
                                charArrayOf('\u0003', '\ufffd'),
                                Color.green(0) + 2,
                                TextUtils.indexOf("", "") + 118,
                                2 - ((Process.getThreadPriority(0) + 20) shr 6)
                            ),
                            decodeText(
                                true,
                                charArrayOf(),
                                (ViewConfiguration.getEdgeSlop() shr 16) + 8,
                                38530 - ExpandableListView.getPackedPositionForChild(0, 0).compareTo(0L),
                                8 - SystemClock.currentThreadTimeMillis().compareTo(-1L)
                            ),
                            decodeText(
                                false,
                                charArrayOf(),
                                11 - Gravity.getAbsoluteGravity(0, 0),
                                (ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 154,
                                8 - AudioTrack.getMaxVolume().let { maxVolume ->
                                    if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1
                                }
                            ),
                            998L
                        )
                    )
                    item.add(
                        2,
                        CountryList.CountryItem(
                            Country.CHINA.simpleName, decodeText(
                                false,
                                charArrayOf('\u0003', '\ufffd'),
                                TextUtils.lastIndexOf("", '0', 0) + 3,
                                ExpandableListView.getPackedPositionForChild(0, 0).compareTo(0L) + 119,
                                SystemClock.uptimeMillis().compareTo(0L) + 1
                            ),
                            decodeText(
                                true,
                                charArrayOf(),
                                9 - ViewConfiguration.getZoomControlsTimeout().compareTo(0L),
                                38085 - ExpandableListView.getPackedPositionType(0L),
                                ExpandableListView.getPackedPositionChild(0L) + 3
                            ),
                            decodeText(
                                false,
                                charArrayOf(),
                                11 - (ViewConfiguration.getWindowTouchSlop() shr 8),
                                Color.red(0) + 154,
                                Process.getElapsedCpuTime().compareTo(0L) + 2
                            ),
                            997L
                        )
                    )
                }

                // The list is published only after the test entries are inserted, so in test mode
                // observers never see it without them.
                viewModel.countryListData.value = countryList
                viewModel.setLoading(true)
            }

            is ResultState.Failure -> {
                viewModel.isRefreshing = false
                // A Failure still carries a value. It replaces the published list just as Success
                // does, instead of keeping the earlier list.
                viewModel.countryListData.value = state.value
                viewModel.setLoading(true)
                // The toast is shown after the state writes, so it appears once the view model
                // already reflects the failure.
                Toast.customToastShow(StringResIds.Strings.loc_text_2496)
            }
        }
    }

    /**
     * The helpers here are static and shared by every collector instance. The reflective lookups
     * they make are cached under fixed keys for the life of the process.
     */
    private companion object {
        private val encodedStrings = byteArrayOf()
        /**
         * Passed as the second argument to transformChar for every character decodeString builds.
         */
        private const val CHAR_KEY = -676775175

        /**
         * Turns decodeString's out-parameter into a return value. It interns the result, so equal
         * texts share one String instance.
         */
        private fun decodeText(
            reverse: Boolean,
            optimizer: CharArray,
            size: Int,
            seedA: Int,
            seedB: Int
        ): String {
            val result = arrayOfNulls<Any>(1)
            decodeString(reverse, optimizer, size, seedA, seedB, result)
            return (result[0] as String).intern()
        }

        /**
         * For each index i below size, it writes transformChar(seedA + optimizer[i].code,
         * CHAR_KEY), then may rotate the array and may reverse it. optimizer must hold at least
         * size chars. The counter lives in decodeState, so the loop ends only if advance moves
         * decodeState.index forward.
         */
        private fun decodeString(
            reverse: Boolean,
            optimizer: CharArray,
            size: Int,
            seedA: Int,
            seedB: Int,
            result: Array<Any?>
        ) {
            val decodeState = DecodeState()
            var output = CharArray(size)
            decodeState.index = 0
            while (decodeState.index < size) {
                decodeState.current = optimizer[decodeState.index]
                output[decodeState.index] = (seedA + decodeState.current.code).toChar()
                val position = decodeState.index
                output[position] = transformChar(output[position].code, CHAR_KEY)
                advance(decodeState, decodeState)
            }
            // A positive seedB rotates left by seedB and needs seedB not above size. For example,
            // with size 5 and seedB 2, "abcde" becomes "cdeab": copy[2..5) fills the front and
            // copy[0..2) fills the tail.
            if (seedB > 0) {
                decodeState.shift = seedB
                val copy = CharArray(size)
                System.arraycopy(
                    output, 0, copy, 0, size
                )
                System.arraycopy(
                    copy, 0, output, size - decodeState.shift, decodeState.shift
                )
                System.arraycopy(
                    copy, decodeState.shift, output, 0, size - decodeState.shift
                )
            }
            // Reversal comes after rotation, and the order matters. "abcde" with seedB 2 becomes
            // "cdeab", then "baedc", while reversing first and then rotating would give "cbaed".
            if (reverse) {
                output = reverseArray(decodeState, output, size)
            }
            result[0] = String(output)
        }

        /**
         * Fills a new array so that position i holds optimizer[size - 1 - i], turning "abc" into
         * "cba". It resets and reuses decodeState.index, so callers must not need that counter
         * afterwards; decodeString calls it only after its own loop has finished.
         */
        fun reverseArray(
            decodeState: DecodeState,
            optimizer: CharArray,
            size: Int,
        ): CharArray {
            val reversedList = CharArray(size)
            decodeState.index = 0
            while (decodeState.index < size) {
                reversedList[decodeState.index] = optimizer[size - decodeState.index - 1]
                advance(
                    decodeState,
                    decodeState,
                )
            }

            return reversedList
        }

        /**
         * Builds halfLength*2+1 bytes and reads them as ISO-8859-1. The first byte is seed*4+117,
         * and each later byte k is the running value minus source[sourceOffset+4+k]. toByte keeps
         * only the low 8 bits, so the running value may leave byte range while each output byte
         * wraps. With halfLength 0, as both callers pass, the loop returns after the first byte
         * and never reads source, so the result is one character long.
         */
        private fun decodeChunk(sourceOffset: Int, halfLength: Int, seed: Int, result: Array<Any?>) {
            val source = encodedStrings
            var currentValue = seed * 4 + 117
            val lastIndex = halfLength * 2
            var sourceIndex = sourceOffset + 4
            val decodedChunk = ByteArray(lastIndex + 1)
            var position = 0
            while (true) {
                sourceIndex++
                decodedChunk[position] = currentValue.toByte()
                if (position == lastIndex) {
                    result[0] = String(decodedChunk, Charsets.ISO_8859_1)
                    return
                }
                position++
                currentValue = -source[sourceIndex] + currentValue
            }
        }

        /**
         * On the first call it finds a class through ReflectionCache.findClass, builds the method
         * name with decodeChunk and looks up a public method taking two ints. It caches that
         * method under a fixed key, so later calls skip the lookup. The method is invoked with a
         * null receiver, so it must be static, and its result must be a Char.
         */
        private fun transformChar(code: Int, key: Int): Char {
            try {
                var methodResult = ReflectionCache.methodCache[898396972]
                if (methodResult == null) {
                    val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                    val targetClass = ReflectionCache.findClass(
                        ((if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1) - 1).toChar(),
                        TextUtils.indexOf("", "", 0, 0) + 5,
                        100 - (ViewConfiguration.getMinimumFlingVelocity() shr 16)
                    ) as Class<*>
                    val methodName = arrayOfNulls<Any>(1)
                    decodeChunk(-1, 0, 1, methodName)
                    methodResult = targetClass.getMethod(
                        methodName[0] as String,
                        Int::class.javaPrimitiveType, Int::class.javaPrimitiveType
                    )
                    ReflectionCache.methodCache[898396972] = methodResult
                }
                return (methodResult as Method).invoke(null, code, key) as Char
            } catch (e: Throwable) {
                // Reflective calls wrap the target's exception in InvocationTargetException.
                // Rethrowing the cause whenever one exists lets the underlying error reach the
                // caller directly.
                throw e.cause ?: e
            }
        }

        /**
         * Works like transformChar but looks up a static method taking two Object parameters,
         * caches it under its own key and calls it for its side effect. Both callers pass the same
         * DecodeState twice.
         */
        private fun advance(declaringClass: DecodeState, variables: DecodeState) {
            try {
                var methodResult = ReflectionCache.methodCache[1993608544]
                if (methodResult == null) {
                    val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
                    val targetClass = ReflectionCache.findClass(
                        (-1 - (if (packedPositionForChild < 0L) -1 else if (packedPositionForChild == 0L) 0 else 1)).toChar(),
                        5 - (Process.myPid() shr 22),
                        Color.argb(0, 0, 0, 0) + 290
                    ) as Class<*>
                    val methodName = arrayOfNulls<Any>(1)
                    decodeChunk(-1, 0, 0, methodName)
                    methodResult = targetClass.getMethod(
                        methodName[0] as String,
                        Any::class.java, Any::class.java
                    )
                    ReflectionCache.methodCache[1993608544] = methodResult
                }
                (methodResult as Method).invoke(null, declaringClass, variables)
            } catch (e: Throwable) {
                // Unwraps exceptions here in the same way as transformChar, so errors surface in
                // the same form from both helpers.
                throw e.cause ?: e
            }
        }
    }
}
