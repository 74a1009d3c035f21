/*
 * Reacts to cart-add results from the view model and, on Success, updates the goods-detail screen:
 * cart button state, cart badge, a cart info request, the option panel, price and count, a refresh
 * event and an analytics event. The analytics event name is built at runtime by decryptToString.
 * It turns keyTable into round keys and runs each pair of input ints through a 16-round loop that
 * swaps two halves each round, calling helper methods found by reflection and cached in
 * ReflectionCache.methodCache. decodeName builds those method names from encodedKey. Companion
 * state is shared by every instance.
 */
package net.dravonix.ssmarket.feature.some.goodsdetail.presentation.general

import android.graphics.Color
import android.os.SystemClock
import android.text.TextUtils
import android.view.KeyEvent
import android.view.ViewConfiguration

import java.lang.reflect.Method

import net.dravonix.ssmarket.core.utils.analytics.fa.FAHelper
import net.dravonix.ssmarket.core.utils.eventbus.RxBus

import x.BadgeState
import x.ImageListResult
import app.network.ReflectionCache
import app.network.ResourceIds2
import x.TeaBlockState
import x.boT

/**
 * CartState 결과를 처리하는 Collector
 */
internal class CartStateCollector(
    private val activity: SomeGoodsDetailActivity
) : boT<SomeGoodsDetailViewModel.LoadResult> {

    /**
     * Forwards each emitted result to handleCartState. stateIndex starts at 0 and nothing in this
     * class assigns it, so nextStep is 1, which is odd, and the throw below is not reached.
     */
    override suspend fun emit(value: SomeGoodsDetailViewModel.LoadResult) {
        val step = stateIndex + 43
        stateFlag = step % 128
        handleCartState(value)
        val nextStep = stateIndex + 1
        stateFlag = nextStep % 128
        if (nextStep % 2 == 0) {
            throw NullPointerException()
        }
    }

    private fun handleCartState(state: SomeGoodsDetailViewModel.LoadResult) {
        val step = stateIndex + 117
        stateFlag = step % 128
        // Only Success does anything; every other LoadResult falls into the empty else branch and
        // leaves the screen as it is.
        when (state) {
            // 장바구니 담기 성공
            SomeGoodsDetailViewModel.LoadResult.Success -> {
                activity.actionBarHelper.setOpenSSDCart(true)
                // BadgeState.cartCount is a shared counter, so each Success where this check
                // passes adds exactly one to it.
                if (!activity.isAlreadyInCart()) {
                    val badgeStep = stateIndex + 111
                    stateFlag = badgeStep % 128
                    // 장바구니 뱃지 수 증가
                    BadgeState.cartCount = BadgeState.cartCount + 1
                }

                // The image list state must currently hold an ImageListResult.ImageList: a null
                // value fails the !! with NullPointerException, and any other subtype fails the
                // cast before requestCartInfo runs.
                val imageList = (activity.viewModelLazy.value.imageListState.peekValue() as ImageListResult.ImageList?)!!
                activity.requestCartInfo(imageList.goodsKey, imageList.optionKey)

                activity.binding.bottomBar.optionSelectView.setCollapsed()

                activity.resetOptions()

                // 장바구니 갱신 이벤트
                RxBus.sendEvent("ssd_cart_refresh")

                // 가격 및 수량 초기화
                activity.binding.bottomBar.priceView.setWonPrice("0")
                activity.binding.bottomBar.countText.setText(
                    activity.getString(ResourceIds2.string.loc_text_120, 0)
                )

                // 장바구니 버튼 애널리틱스 수집
                val nameLength = KeyEvent.keyCodeFromString("") + 10
                val encoded = intArrayOf()
                val decoded = arrayOfNulls<Any>(1)
                // decryptToString writes its result into decoded[0], which is cast to String and
                // interned before being sent as the cart-action event; nameLength sets how many
                // decoded chars are kept.
                decryptToString(nameLength, encoded, decoded)
                FAHelper.sendEventCartAction((decoded[0] as String).intern())

                // Runs last, after the badge, options, price and count have already been updated.
                activity.onAddedToCart()
            }

            else -> {}
        }
    }

    companion object {
        /**
         * Byte source for decodeName; element 1 supplies the count, offset and seed for every
         * reflective method name decoded below.
         */
        private val encodedKey = byteArrayOf()

        private const val encodedKeyLength: Int = 0x24

        private var tempIndex: Int = 0x0

        private var tempOffset: Int = 0x1

        private var stateIndex: Int = 0x0

        private var stateFlag: Int = 0x1

        /**
         * Raw values that decryptToString converts one by one through a reflective int-to-int
         * method into round keys; the block loop reads keys[0] through keys[17], so it needs at
         * least 18 entries.
         */
        private var keyTable: IntArray = intArrayOf()

        /**
         * Decodes data two ints at a time into chars and stores the first length of them as a
         * String in result[0]. The buffer holds two chars per input int, so length must not exceed
         * 2 × data.size. Round keys are rebuilt from keyTable on every call.
         */
        @JvmStatic
        private fun decryptToString(length: Int, data: IntArray, result: Array<Any?>) {
            val block = TeaBlockState()
            val chars = CharArray(4)
            val decodedChars = CharArray(data.size * 2)
            var table = keyTable
            if (table != null) {
                val step = tempOffset + 89
                tempIndex = step % 128
                val tableSize = table.size
                val converted = IntArray(tableSize)
                for (i in 0 until tableSize) {
                    val entry = table[i]
                    val value: Int
                    try {
                        val args = arrayOf<Any?>(entry)
                        // The converter is resolved once and cached under a fixed integer id; on a
                        // miss the class comes from ReflectionCache.loadClass and the name from
                        // decodeName, and the method takes one primitive int and is invoked
                        // statically with a null receiver.
                        var method: Any? = ReflectionCache.methodCache.get(605841997)
                        if (method == null) {
                            val type = ReflectionCache.loadClass(
                                Color.blue(0).toChar(),
                                Color.blue(0) + 5,
                                TextUtils.indexOf("", '0', 0, 0) + 353
                            ) as Class<*>
                            val nameSeed = encodedKey[1]
                            val name = arrayOfNulls<Any>(1)
                            decodeName(nameSeed.toInt(), nameSeed, nameSeed, name)
                            method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            ReflectionCache.methodCache.put(605841997, method)
                        }
                        value = (method as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        // Unwrapping the cause rethrows the converter's own exception instead of
                        // the reflection wrapper; with no cause, the original throwable
                        // propagates.
                        throw e.cause ?: e
                    }
                    converted[i] = value
                }
                table = converted
            }
            // keyCount comes from the first pass and the key contents from the second; both read
            // the same keyTable, so their sizes match and the arraycopy copies every converted
            // entry.
            val keyCount = table.size
            val keys = IntArray(keyCount)
            var sourceTable = keyTable
            if (sourceTable != null) {
                val sourceSize = sourceTable.size
                val converted = IntArray(sourceSize)
                for (i in 0 until sourceSize) {
                    val entry = sourceTable[i]
                    val value: Int
                    try {
                        val args = arrayOf<Any?>(entry)
                        // Uses the same cache id as the first pass, so once that pass has stored
                        // the method, this lookup finds it and the class lookup below is skipped.
                        var method: Any? = ReflectionCache.methodCache.get(605841997)
                        if (method == null) {
                            val classSeed = (ViewConfiguration.getMaximumFlingVelocity() shr 16).toChar()
                            val nameLength = -16777211 - Color.rgb(0, 0, 0)
                            val elapsedRealtime = SystemClock.elapsedRealtime()
                            val type = ReflectionCache.loadClass(
                                classSeed,
                                nameLength,
                                (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1) + 351
                            ) as Class<*>
                            val nameSeed = encodedKey[1]
                            val name = arrayOfNulls<Any>(1)
                            decodeName(nameSeed.toInt(), nameSeed, nameSeed, name)
                            method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            ReflectionCache.methodCache.put(605841997, method)
                        }
                        value = (method as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    converted[i] = value
                }
                sourceTable = converted
            }
            System.arraycopy(sourceTable, 0, keys, 0, keyCount)
            block.index = 0
            // Each pass reads data[block.index] and data[block.index + 1], so data needs an even
            // length. Each int is split into a high and a low 16-bit char and rejoined into the
            // 32-bit halves. Only the reflective calls that receive block can move block.index, so
            // the loop ends only if they advance it.
            while (block.index < data.size) {
                val step = tempOffset + 87
                tempIndex = step % 128
                chars[0] = (data[block.index] shr 16).toChar()
                chars[1] = data[block.index].toChar()
                chars[2] = (data[block.index + 1] shr 16).toChar()
                chars[3] = data[block.index + 1].toChar()
                block.left = (chars[0].code shl 16) + chars[1].code
                block.right = (chars[2].code shl 16) + chars[3].code
                TeaBlockState.rotateKeys(keys)
                // In each round, left is combined with keys[round] and TeaBlockState.scramble, a
                // reflective helper produces a value from that result and the block, and the
                // halves then shift so the old right becomes left and the helper's value becomes
                // right.
                for (round in 0 until 16) {
                    block.left = block.left xor keys[round]
                    val mixed = TeaBlockState.scramble(block.left)
                    val value: Int
                    try {
                        val args = arrayOfNulls<Any>(4)
                        args[3] = block
                        args[2] = block
                        args[1] = mixed
                        args[0] = block
                        var method: Any? = ReflectionCache.methodCache.get(-2034126897)
                        if (method == null) {
                            val type = ReflectionCache.loadClass(
                                (39542 - (ViewConfiguration.getTapTimeout() shr 16)).toChar(),
                                Color.red(0) + 5,
                                74 - TextUtils.indexOf("", '0', 0, 0)
                            ) as Class<*>
                            val nameSeed = encodedKey[1]
                            val name = arrayOfNulls<Any>(1)
                            decodeName(nameSeed.toInt(), nameSeed, (nameSeed.toInt() or 0x37).toByte(), name)
                            method = type.getMethod(
                                name[0] as String,
                                Any::class.java,
                                Int::class.javaPrimitiveType,
                                Any::class.java,
                                Any::class.java
                            )
                            ReflectionCache.methodCache.put(-2034126897, method)
                        }
                        value = (method as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    block.left = block.right
                    block.right = value
                }
                // The swap undoes the last round's half shift; keys[16] and keys[17] are then
                // applied to right and left before the halves are split back into four chars.
                val swap = block.left
                block.left = block.right
                block.right = swap
                block.right = block.right xor keys[16]
                block.left = block.left xor keys[17]
                chars[0] = (block.left ushr 16).toChar()
                chars[1] = block.left.toChar()
                chars[2] = (block.right ushr 16).toChar()
                chars[3] = block.right.toChar()
                // rotateKeys runs twice per block, once before the rounds and once here, so the
                // next block sees both rotations.
                TeaBlockState.rotateKeys(keys)
                // The four chars go at block.index * 2 onward; if block.index steps by 2, blocks
                // fill the buffer end to end, e.g. index 0 writes chars 0 to 3 and index 2 writes
                // chars 4 to 7.
                decodedChars[block.index * 2] = chars[0]
                decodedChars[block.index * 2 + 1] = chars[1]
                decodedChars[block.index * 2 + 2] = chars[2]
                decodedChars[block.index * 2 + 3] = chars[3]
                // A second helper, found by a two-Object signature and cached under its own id,
                // receives the block after its chars are stored; its return value is ignored.
                try {
                    val args = arrayOf<Any?>(block, block)
                    var method: Any? = ReflectionCache.methodCache.get(1646287911)
                    if (method == null) {
                        val type = ReflectionCache.loadClass(
                            ((ViewConfiguration.getWindowTouchSlop() shr 8) + 57172).toChar(),
                            5 - TextUtils.getCapsMode("", 0, 0),
                            247 - TextUtils.indexOf("", '0', 0, 0)
                        ) as Class<*>
                        val nameSeed = encodedKey[1]
                        val name = arrayOfNulls<Any>(1)
                        decodeName(nameSeed.toInt(), nameSeed, (nameSeed + 1).toByte(), name)
                        method = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.methodCache.put(1646287911, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Only the first length chars become the result; any decoded chars past that are
            // dropped.
            result[0] = String(decodedChars, 0, length)
        }

        /**
         * Builds count * 4 + 1 bytes. The first byte is seed + 67, and each later byte is the
         * previous value minus the next encodedKey entry, read forward from index offset * 2 + 4.
         * For example, count 2 gives 9 bytes, and offset 3 starts reading at index 10. Bytes keep
         * their low 8 bits and map one-to-one to chars through ISO-8859-1.
         */
        @JvmStatic
        private fun decodeName(count: Int, offset: Byte, seed: Byte, result: Array<Any?>) {
            var current = seed + 67
            val size = count * 4 + 1
            val source = encodedKey
            var position = offset * 2 + 4
            val bytes = ByteArray(size)
            var written: Int
            if (source == null) {
                position++
                current = -current + size
                written = 0
            } else {
                written = 0
            }
            while (true) {
                // Writing before the size check means exactly size bytes are produced and size - 1
                // entries are read from encodedKey.
                bytes[written] = current.toByte()
                if (++written == size) {
                    // 각 바이트를 그대로 한 글자로 변환
                    result[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                val next = source[position]
                position++
                current = -next + current
            }
        }
    }
}
