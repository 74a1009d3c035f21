/*
 * Loads the data for the total goods screen of SomeHomePageTotalViewModel in one suspending pass.
 * It stores a repository flag, then publishes goods, banners and the total list into the view
 * model's flows, each through a read-then-compareAndSet retry loop, and finally asks the data
 * source to sync. When fetchTotal returns false, a BannerItem2 whose title comes from decodeString
 * may be put at the head of the list. decodeString gets helper methods through callCached and
 * ReflectionCache, with buildName supplying a name argument, and rebuilds characters from the
 * companion tables into a StringBuilder. The companion counters are shared by every instance and
 * are kept modulo 128 at fixed points.
 */
package net.dravonix.ssmarket.feature.some.totalgoods.presentation

import android.graphics.Color
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import shared.BackEventHelper
import app.network.BannerItem2
import app.network.BannerPosition
import app.network.DecodeState
import app.network.ItemViewType
import net.dravonix.ssmarket.R
import app.network.ReflectionCache
import java.lang.reflect.Method
import kotlinx.coroutines.CoroutineScope

/**
 * 전체 상품 목록과 배너를 함께 로드하는 continuation.
 */
internal class TotalGoodsLoadContinuation(
    private val viewModel: SomeHomePageTotalViewModel,
) : suspend (CoroutineScope) -> Unit {
    /**
     * 플래그, 상품, 배너, 전체 목록을 차례로 불러와 각 상태에 반영하고 동기화를 요청한다.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        // Only this call uses the local repository, and its result is stored before any flow
        // changes, so isTotalLoaded is set even if a later step throws.
        val repository = viewModel.bannerRepository
        viewModel.isTotalLoaded = repository.fetchFlag()
        // The counters are kept in 0..127. With the initial values, stateToggle 1 gives step 90,
        // and stateCounter becomes 90.
        var step = stateToggle + 89
        stateCounter = step % 128

        val goodsFlow = viewModel.goodsFlow
        // If another writer changes the flow between the read and the compareAndSet, the loop
        // fetches goods again and retries instead of overwriting that value, so fetchGoods may run
        // more than once.
        while (true) {
            val current = goodsFlow.currentValue()
            val goods = viewModel.bannerRepository.dataSource.fetchGoods()
            if (goodsFlow.compareAndSet(current, goods)) break
        }
        step = stateCounter + 31
        stateToggle = step % 128

        val bannerFlow = viewModel.bannerFlow
        // This uses the same retry pattern as the goods loop, so fetchBanners is called again
        // after each failed compareAndSet.
        while (true) {
            val current = bannerFlow.currentValue()
            val banners = viewModel.bannerRepository.dataSource.fetchBanners()
            if (bannerFlow.compareAndSet(current, banners)) break
        }
        step = stateToggle + 27
        stateCounter = step % 128

        // This result only decides whether the extra banner may be prepended further down.
        val fetchedTotal = viewModel.bannerRepository.dataSource.fetchTotal()

        val totalList = viewModel.bannerRepository.dataSource.fetchTotalList()
        // An odd step throws NullPointerException before the total flow is set or sync runs.
        // Starting from the initial counters, stateToggle is 121 here, so step is 126 and the load
        // goes on.
        step = stateToggle + 5
        stateCounter = step % 128
        if (step % 2 != 0) {
            totalList.toMutableList()
            throw NullPointerException()
        }
        // The fetched list is copied into a new mutable list, so inserting the banner does not
        // touch the list returned by the data source.
        val items = totalList.toMutableList()

        // The extra banner is considered only when fetchTotal returned false.
        if (!fetchedTotal) {
            // When BackEventHelper is disabled, action stays null and the list is published
            // unchanged.
            val action = if (!BackEventHelper.isEnabled()) { null } else {
                val result = arrayOfNulls<Any>(1)
                decodeString(
                    View.MeasureSpec.getMode(0).toByte(),
                    -92 - ExpandableListView.getPackedPositionChild(0L),
                    (android.os.Process.myTid() shr 22) + 351098725,
                    (-121 - (ViewConfiguration.getMinimumFlingVelocity() shr 16)).toShort(),
                    (ViewConfiguration.getJumpTapTimeout() shr 16) - 1455096677,
                    result,
                )
                // The title is the string that decodeString wrote into result[0], interned. The
                // other fields are fixed for this banner.
                BannerItem2(
                    title = (result[0] as String).intern(),
                    to = ItemViewType.VIEW_DETAIL,
                    itemId = 1L,
                    circular = true,
                    bannerPosition = BannerPosition.INNER,
                    ctx = R.drawable.m240422_appguide
                )}
            if (action != null) {
                // Index 0 places the banner ahead of every fetched item.
                items.add(0, action)
                step = stateToggle + 21
                stateCounter = step % 128
            }
        }

        val totalFlow = viewModel.totalFlow
        // Unlike the earlier loops, nothing is refetched here: each retry sets the same items list
        // again until the compareAndSet succeeds.
        while (true) {
            val current = totalFlow.currentValue()
            if (totalFlow.compareAndSet(current, items)) break
        }
        step = stateCounter + 11
        stateToggle = step % 128

        // Sync is requested only after all three flows hold their new values.
        viewModel.bannerRepository.dataSource.sync(true)
    }

    /**
     * These fields are static and shared by all continuations, so the counters carry over between
     * loads.
     */
    companion object {

        // 문자열 복원에 쓰이는 테이블
        private var decodeChars: ByteArray? = byteArrayOf()
        private var decodeKeys: ShortArray? = null
        private val keySeed: ByteArray = byteArrayOf()

        // 복원 경로를 고르는 카운터
        private var keySeed2: Int = 0
        /**
         * keySeed3 is read to pick branches in decodeString, and each update writes it or keySeed2
         * modulo 128.
         */
        private var keySeed3: Int = 1

        // 로드 흐름의 분기 판정에 쓰이는 카운터
        private var stateCounter: Int = 0
        private var stateToggle: Int = 1

        /**
         * These keys are used only after being xored with XOR_MASK and truncated to Int, which
         * gives the table offsets and length adjustments.
         */
        private var keyA: Int = -1741141618
        private var keyC: Int = -830256463
        private var keyF: Int = 630318056

        /**
         * Every use widens the operand to Long, xors it with this mask, then truncates, so only
         * the low 32 bits of the mask affect the results.
         */
        private const val XOR_MASK = -0x620400EF317CB515L

        // 캐시된 메서드를 찾아 호출하고, 실패하면 원인 예외를 던진다.
        private fun callCached(id: Int, resolve: () -> Any?, vararg args: Any?): Any? {
            try {
                // A cached Method for the id takes priority; the resolve lambda runs only when the
                // lookup returns null. Each method is invoked with a null receiver, so it must be
                // static.
                val method = ReflectionCache.lookup(id) ?: resolve()
                return (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                // An exception raised inside the invoked method reaches the caller as its cause
                // rather than wrapped; one without a cause is rethrown as is.
                throw e.cause ?: e
            }
        }

        // 테이블과 리플렉션 호출로 문자열을 복원해 out[0]에 담는다.
        private fun decodeString(
            xorKey: Byte,
            lengthSeed: Int,
            stepSeed: Int,
            shift: Short,
            start: Int,
            out: Array<Any?>,
        ) {
            // The state object carries index, position, current and previous between the helper
            // call and the character loop below.
            val state = DecodeState()
            val builder = StringBuilder()
            val lengthKey = keyC
            // The length comes from a cached method applied to lengthSeed and keyC. A result of -1
            // means the length is read from a table instead.
            var length = callCached(-1118253316, {
                ReflectionCache.resolve(
                    (38522 - View.MeasureSpec.makeMeasureSpec(0, 0)).toChar(),
                    Color.argb(0, 0, 0, 0) + 198,
                    4 - TextUtils.lastIndexOf("", '0', 0),
                    -1907155947,
                    false,
                    buildName(0, 0, 0),
                    arrayOf<Class<*>>(Int::class.java, Int::class.java),
                )
            }, lengthSeed, lengthKey) as Int

            // Only the -1 case can select the byte tables, chosen by the parity of keySeed3 + 85.
            // Any other length skips the table lookup.
            val useBytes = if (length == -1) {
                val step = keySeed3 + 85
                keySeed2 = step % 128
                step % 2 == 0
            } else {
                false
            }
            if (useBytes) {
                var table = decodeChars
                if (table != null) {
                    val decoded = ByteArray(table.size)
                    for (k in table.indices) {
                        decoded[k] = callCached(983226167, {
                            ReflectionCache.resolve(
                                KeyEvent.keyCodeFromString("").toChar(),
                                559 - KeyEvent.getDeadChar(0, 0),
                                5 - (KeyEvent.getMaxKeyCode() shr 16),
                                160499166,
                                false,
                                "",
                                arrayOf<Class<*>>(Int::class.java),
                            )
                        }, table[k].toInt()) as Byte
                    }
                    val step = keySeed3 + 61
                    keySeed2 = step % 128
                    table = decoded
                }
                if (table != null) {
                    val source = decodeChars
                    val indexKey = keyA
                    // The position of the length entry in decodeChars comes from start and keyA
                    // through the same cached method used for the first length.
                    val sourceIndex = callCached(-1118253316, {
                        ReflectionCache.resolve(
                            ((android.os.Process.getThreadPriority(0) + 20 shr 6) + 38522).toChar(),
                            (ViewConfiguration.getMaximumFlingVelocity() shr 16) + 198,
                            TextUtils.lastIndexOf("", '0') + 6,
                            -1907155947,
                            false,
                            buildName(0, 0, 0),
                            arrayOf<Class<*>>(Int::class.java, Int::class.java),
                        )
                    }, start, indexKey) as Int
                    // The table entry is unmasked, then adjusted by the unmasked keyC, and the sum
                    // is truncated to a byte, so the length lies in -128..127.
                    length = ((source!![sourceIndex].toLong() xor XOR_MASK).toInt().toByte()
                            + (keyC.toLong() xor XOR_MASK).toInt()).toByte().toInt()
                } else {
                    // The short-table branch reads decodeKeys at start plus the unmasked keyA and
                    // truncates to a short instead.
                    length = ((decodeKeys!![start + (keyA.toLong() xor XOR_MASK).toInt()].toLong()
                            xor XOR_MASK).toInt().toShort()
                            + (keyC.toLong() xor XOR_MASK).toInt()).toShort().toInt()
                }
            }

            // A zero or negative length appends nothing, so out[0] receives an empty string.
            if (length > 0) {
                // The byte path starts one entry later than the short path because extra is 1
                // there and 0 otherwise.
                val first = start + length - 2 + (keyA.toLong() xor XOR_MASK).toInt()
                val extra = if (useBytes) {
                    val step = keySeed2 + 91
                    keySeed3 = step % 128
                    1
                } else {
                    val step = keySeed3 + 77
                    keySeed2 = step % 128
                    0
                }
                state.index = first + extra
                // The cached helper receives state, stepSeed, keyF and the builder, and the
                // character it leaves in state.current becomes the first character of the result.
                val stepKey = keyF
                (callCached(472781643, {
                    ReflectionCache.resolve(
                        (TextUtils.getOffsetAfter("", 0) + 48806).toChar(),
                        (ViewConfiguration.getScrollDefaultDelay() shr 16) + 240,
                        5 - Color.red(0),
                        791003554,
                        false,
                        buildName(1, 0, 0),
                        arrayOf<Class<*>>(Any::class.java, Int::class.java, Int::class.java, Any::class.java),
                    )
                }, state, stepSeed, stepKey, builder) as StringBuilder).append(state.current)
                state.previous = state.current

                var table = decodeChars
                if (table != null) {
                    val decoded = ByteArray(table.size)
                    for (k in table.indices) {
                        decoded[k] = (table[k].toLong() xor XOR_MASK).toInt().toByte()
                    }
                    table = decoded
                }
                // The table used inside the loop is chosen once, by the parity of keySeed2 + 29,
                // and stays the same for the whole string.
                val useByteTable = if (table != null) {
                    val step = keySeed2 + 29
                    keySeed3 = step % 128
                    step % 2 != 0
                } else {
                    false
                }

                // Position starts at 1 because the first character is already appended, so the
                // loop adds length - 1 more characters.
                state.position = 1
                while (state.position < length) {
                    val step = keySeed3 + 5
                    keySeed2 = step % 128
                    if (useByteTable) {
                        // The index moves downward, so the tables are read from the end toward
                        // lower positions.
                        val value = (decodeChars!![state.index--].toLong() xor XOR_MASK).toInt().toByte()
                        // Each character is the previous one plus the shifted entry xored with
                        // xorKey, so every character depends on all earlier ones.
                        state.current = state.previous + ((value + shift).toByte().toInt() xor xorKey.toInt())
                    } else {
                        val value = (decodeKeys!![state.index--].toLong() xor XOR_MASK).toInt().toShort()
                        state.current = state.previous + ((value + shift).toShort().toInt() xor xorKey.toInt())
                    }
                    builder.append(state.current)
                    state.previous = state.current
                    state.position++
                }
            }
            // out[0] is written on every path that returns normally, including the empty case.
            out[0] = builder.toString()
        }

        // keySeed를 따라 값을 누적해 메서드 조회용 이름을 만든다.
        private fun buildName(base: Short, offsetSeed: Short, lengthSeed: Int): String {
            // With offsetSeed 0, reading keySeed starts at offset 4. Both calls in this code pass
            // lengthSeed 0.
            var offset = 4 - offsetSeed * 3
            var value = base * 5 + 104
            val count = lengthSeed * 3
            val source = keySeed
            // With lengthSeed 0, count is 0, so the array holds one byte and last is 0. The loop
            // then returns on its first pass without reading keySeed.
            val bytes = ByteArray(1 - count)
            val last = 0 - count
            var index = 0
            while (true) {
                bytes[index] = value.toByte()
                if (index == last) {
                    // Each byte is masked with 0xff, so every character falls in 0..255.
                    return String(CharArray(bytes.size) { (bytes[it].toInt() and 0xff).toChar() })
                }
                index++
                value += source[offset]
                offset++
            }
        }
    }
}
