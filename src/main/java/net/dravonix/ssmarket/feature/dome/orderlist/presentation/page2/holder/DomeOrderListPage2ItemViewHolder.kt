/*
 * Binds one order line item into a recycler row: image, order date and number, product name,
 * country label, status colors, pack badge, memo, option, subtitle, price, detail click and a date
 * divider. setDataOnView casts the row's object to OrderItemInfo, fills the generated view
 * binding, and reads the previous row of the same list to decide whether the divider shows. A
 * companion object holds a string decoder: decodeString builds characters from key arrays, a table
 * and a shift, calling static methods that it finds by reflection and caches by integer key.
 * decodeName builds those method names from nameBytes. The decoder flags are set by initDecoder in
 * the companion initializer, and the counter fields there are shared by all holders.
 */
package net.dravonix.ssmarket.feature.dome.orderlist.presentation.page2.holder

import android.graphics.Color
import android.graphics.ImageFormat
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.lang.reflect.Method
import java.util.Locale
import java.util.TimeZone
import net.dravonix.ssmarket.core.ui.price.symbolFormattedText
import net.dravonix.ssmarket.core.ui.recyclerview.viewholder.ViewHolderGeneralAbstract
import net.dravonix.ssmarket.core.utils.essential.common.clip
import net.dravonix.ssmarket.core.utils.essential.common.dpToPx
import net.dravonix.ssmarket.core.utils.essential.common.getString
import net.dravonix.ssmarket.core.utils.essential.common.toResizedImageUrl200x200
import net.dravonix.ssmarket.core.utils.essential.common.GlideOption
import net.dravonix.ssmarket.core.utils.essential.common.Log
import net.dravonix.ssmarket.core.utils.essential.constant.Country
import net.dravonix.ssmarket.core.utils.essential.time.TimeFormatUtil
import net.dravonix.ssmarket.feature.dome.orderlist.databinding.ViewholderDomeOrderListItemBinding
import x.AppResources
import x.ContextCompatUtil
import app.network.DecodeState
import x.ImageRequestOptions
import x.OrderListItemData.OrderItemInfo
import x.RecyclerItem
import app.network.ReflectionCache

/**
 * Row holder over ViewholderDomeOrderListItemBinding; the base class supplies binding,
 * getGlideManager, onViewClick and the items list passed to setDataOnView.
 */
class DomeOrderListPage2ItemViewHolder(itemView: View) :
    ViewHolderGeneralAbstract<ViewholderDomeOrderListItemBinding>(itemView) {
    /**
     * Fills every view of the row from itemForRecycler and then ends on the divider decision,
     * which may return early. Each visibility and style is set in both directions, so a recycled
     * row never keeps a badge, memo or color from an earlier item.
     */
    public override fun setDataOnView(
        items: ArrayList<RecyclerItem>,
        itemForRecycler: RecyclerItem,
        position: Int
    ) {
        2 % 2
        // Throws ClassCastException if the row's obj is not an OrderItemInfo, so this holder must
        // only be bound to order item rows.
        val `object` = itemForRecycler.obj as OrderItemInfo
        val packYn = `object`.getPackYn()
        // decodeString writes into a one-slot array instead of returning, so the result is read
        // back from decoded[0].
        val decoded = arrayOfNulls<Any>(1)
        decodeString(null, null, TextUtils.getOffsetBefore("", 0) + 127, byteArrayOf(), decoded)
        // Compared by value with ==, so the intern call does not affect the outcome; the flag
        // drives the pack badge further down.
        val packYnSeparately =
            packYn == (decoded[0] as String).intern()
        val binding = this.binding
        // round the image corners
        binding.productImage.clip(8)

        // image loading
        getGlideManager()
            .load(`object`.getImageUrl().toResizedImageUrl200x200())
            .apply(
                GlideOption.getRectImageOverrideStyle(
                    70.dpToPx,
                    70.dpToPx
                ) as ImageRequestOptions
            )
            .into(binding.productImage)

        // The date is formatted in the Asia/Seoul zone with US locale and the given pattern, and
        // the order number is appended directly after it with no separator.
        binding.orderDateAndNo.text = (TimeFormatUtil.toTimeString(
            `object`.getOrderDate(),
            "",
            Locale.US,
            TimeZone.getTimeZone("Asia/Seoul")
        )
                + `object`.getOrderNo())
        binding.statusText.text = `object`.getProductName()

        // Korea and an empty code give an empty label. Japan, China, Hong Kong, Taiwan and Macau
        // each get their own string, and any other code falls back to the generic abroad string.
        val countryCode = `object`.getCountryCode()
        binding.countryText.setText(
            if (countryCode != Country.KOREA.countryCode && countryCode != "") {
                val step = counterB + 117
                counterA = step % 128
                step % 2
                if (countryCode == Country.JAPAN.countryCode) {
                    getString(AppResources.string.common_japan)
                } else if (countryCode == Country.CHINA.countryCode) {
                    val chinaStep = counterA + 17
                    counterB = chinaStep % 128
                    chinaStep % 2
                    getString(AppResources.string.loc_text_2655)
                } else if (countryCode == Country.HONG_KONG.countryCode) {
                    getString(AppResources.string.common_hongKong)
                } else if (countryCode == Country.TAIWAN.countryCode) {
                    getString(AppResources.string.common_taiwan)
                } else if (countryCode == Country.MACAU.countryCode) {
                    getString(AppResources.string.common_macau)
                } else {
                    getString(
                        AppResources.string.common_abroad
                    )
                }
            } else {
                ""
            }
        )
        // An empty country text always leads to GONE. A non-empty one takes its visibility from
        // the parity of the shared counters as stepped here.
        val countryVisibility: Int
        if (binding.countryText.text.length > 0) {
            var step = counterA
            val nextStep = step + 97
            counterB = nextStep % 128
            if (nextStep % 2 == 0) {
                step += 67
                counterB = step % 128
                countryVisibility = if (step % 2 != 0) View.INVISIBLE else View.VISIBLE
            } else {
                countryVisibility = View.GONE
            }
        } else {
            countryVisibility = View.GONE
        }
        binding.countryLayout.visibility = countryVisibility

        // Status 1 gets the blue background and text color. Status 3 gets gray. Every other value,
        // 2 included, falls to the pink and primary color branch.
        val int1 = `object`.getStatus()
        if (int1 == 1L) {
            binding.statusText.background = ContextCompatUtil.getDrawableCompat(
                binding.statusText.context, AppResources.drawable.bg_blue10_radius_4dp
            )
            binding.statusText.setTextColor(
                ContextCompatUtil.getColorCompat(
                    binding.statusText.context,
                    AppResources.color.blue60
                )
            )
        } else if (int1 != 2L && int1 == 3L) {
            val step = counterA + 125
            counterB = step % 128
            if (step % 2 != 0) {
                binding.statusText.background = ContextCompatUtil.getDrawableCompat(
                    binding.statusText.context, AppResources.drawable.bg_gray20_radius_4dp
                )
                binding.statusText.setTextColor(
                    ContextCompatUtil.getColorCompat(
                        binding.statusText.context,
                        AppResources.color.g80
                    )
                )
                throw NullPointerException()
            }

            binding.statusText.background = ContextCompatUtil.getDrawableCompat(
                binding.statusText.context, AppResources.drawable.bg_gray20_radius_4dp
            )
            binding.statusText.setTextColor(
                ContextCompatUtil.getColorCompat(
                    binding.statusText.context,
                    AppResources.color.g80
                )
            )
        } else {
            binding.statusText.background = ContextCompatUtil.getDrawableCompat(
                binding.statusText.context, AppResources.drawable.bg_pink10_radius_4dp
            )
            binding.statusText.setTextColor(
                ContextCompatUtil.getColorCompat(
                    binding.statusText.context,
                    AppResources.color.primary01
                )
            )
        }

        // The badge is shown only for items whose pack flag matches the decoded string, and its
        // text is two resource strings joined with nothing between them.
        binding.packBadge.setVisibility(if (packYnSeparately) View.VISIBLE else View.GONE)
        if (packYnSeparately) {
            binding.packBadge.text = (getString(AppResources.string.loc_text_647) + "" + getString(
                AppResources.string.separately_pack
            ))
        }

        // A blank memo hides the view entirely rather than leaving an empty line, and the text is
        // still assigned so a recycled row is overwritten.
        val toInt = if (`object`.getMemo().length > 0) 1 else 0
        binding.memoText.setVisibility(if (Integer.valueOf(toInt) != 0) View.VISIBLE else View.GONE)
        binding.memoText.text = `object`.getMemo()

        // The selected state lets state-list colors or drawables on the option, subtitle and price
        // views restyle them for highlighted items.
        binding.optionText.setSelected(`object`.isHighlighted())
        binding.optionText.text = `object`.getOptionName()

        binding.subTitleText.text = `object`.getSubTitle()
        binding.subTitleText.setSelected(`object`.isHighlighted())

        binding.priceText.text = `object`.getPrice().symbolFormattedText()
        binding.priceText.setSelected(`object`.isHighlighted())

        // The listener is replaced on each bind, so it always reports for the current position.
        // The click is passed to the base class as onViewClick(0).
        binding.detailButton.setOnClickListener {
            2 % 2
            val step = counterB + 107
            counterA = step % 128
            step % 2

            2 % 2
            val clickStep = counterB + 71
            counterA = clickStep % 128
            clickStep % 2

            onViewClick(0)

            val afterStep = counterA + 3
            counterB = afterStep % 128
            afterStep % 2

            val endStep = counterB + 41
            counterA = endStep % 128
            if (endStep % 2 == 0) {
                throw NullPointerException()
            }
        }

        // Same zone and locale as the header line, but with a dotted year-month-day pattern; that
        // same pattern is reused for the divider comparison below.
        binding.dateText.setText(
            TimeFormatUtil.toTimeString(
                `object`.getOrderDate(),
                "yyyy.MM.dd",
                Locale.US,
                TimeZone.getTimeZone("Asia/Seoul")
            )
        )

        // The previous row is taken only when position is above zero and its obj is also an
        // OrderItemInfo. A header or other row type leaves it null.
        var orderItemInfoOld: OrderItemInfo? = null
        if (position != 0) {
            val step = counterA + 31
            counterB = step % 128
            step % 2
            val previousIndex = position - 1
            // An index or cast failure here is logged and swallowed, so binding continues with no
            // previous item.
            try {
                if (items.get(previousIndex).obj is OrderItemInfo) {
                    orderItemInfoOld = items.get(previousIndex).obj as OrderItemInfo
                }
            } catch (e: Exception) {
                Log.e(TAG, e.toString(), e)
            }
        }

        // Starts as an empty string, so when there is no previous order item the comparison below
        // uses that value.
        var dateNew: String? = ""
        if (position != 0) {
            val currentDate = TimeFormatUtil.toTimeString(
                `object`.getOrderDate(),
                "yyyy.MM.dd",
                Locale.US,
                TimeZone.getTimeZone("Asia/Seoul")
            )
            if (orderItemInfoOld != null) {
                dateNew =
                    TimeFormatUtil.toTimeString(
                        orderItemInfoOld.getOrderDate(),
                        "yyyy.MM.dd",
                        Locale.US,
                        TimeZone.getTimeZone("Asia/Seoul")
                    )
            }

            // Two consecutive orders on the same Seoul calendar day share one group, so the
            // divider is hidden and the method returns early. For example, orders on 2023.05.01 at
            // rows 4 and 5 give row 5 no divider.
            if (currentDate == dateNew) {
                val step = counterB + 59
                counterA = step % 128
                step % 2

                binding.divider.setVisibility(View.GONE)
                return
            }
        }

        // Reached for the first row, when the dates differ, or when the previous row is not an
        // order item.
        binding.divider.setVisibility(View.VISIBLE)
    }

    /**
     * State here is static, so every holder instance shares the decoder table, the flags and the
     * step counters.
     */
    companion object {
        /**
         * Checked before useCharKeys in decodeString, so when both are true the byte key branch
         * wins.
         */
        private var useByteKeys = false
        /**
         * Passed through a reflected method on each decode, and the resulting int is subtracted
         * from every decoded character.
         */
        private var keySeed = 0
        /**
         * When non-null, each entry is remapped through a reflected method into a fresh array
         * before lookups, so the stored table itself is never changed.
         */
        private var charTable: CharArray? = null
        private var useCharKeys = false
        /**
         * Supplies the running deltas decodeName adds between output bytes.
         */
        private val nameBytes: ByteArray? = byteArrayOf()
        private const val NAME_SEED = 168
        /**
         * Stepped modulo 128 inside the byte and char decoding loops.
         */
        private var decodeCounterA = 0
        private var decodeCounterB = 1
        /**
         * Stepped modulo 128 during binding and clicks across all holders.
         */
        private var counterB = 0
        private var counterA = 1

        /**
         * Runs once when the companion is first used, so the decoder flags and table are in place
         * before any bind calls decodeString.
         */
        init {
            initDecoder()
            val step = counterA + 87
            counterB = step % 128
            step % 2
        }

        // Decodes a protected string into out[0]; the table lookups and state steps go through reflection.
        private fun decodeString(
            charKeys: CharArray?,
            intKeys: IntArray?,
            offset: Int,
            byteKeys: ByteArray?,
            out: Array<Any?>
        ) {
            // Shared loop state holds index and length, so the reflected advance method can move
            // the byte and char loops forward.
            2 % 2
            val state = DecodeState()
            var table = charTable
            if (table != null) {
                val length = table.size
                val decodedTable = CharArray(length)
                for (index in 0 until length) {
                    val character = table[index]
                    val mapped = try {
                        val args = arrayOf<Any?>(character.code)
                        // The resolved Method is cached under this integer key, so the class
                        // lookup and getMethod run only on the first call.
                        var method = ReflectionCache.methodCache.get(1291127892)
                        if (method == null) {
                            val packedPosition = ExpandableListView.getPackedPositionForChild(0, 0)
                            val resolved = ReflectionCache.resolveClass(
                                4 - packedPosition.compareTo(0L),
                                (ViewConfiguration.getScrollBarSize() shr 8).toChar(),
                                ImageFormat.getBitsPerPixel(0) + 135
                            ) as Class<*>
                            val first: Byte = 1
                            val second = (first - 1).toByte()
                            method = resolved.getMethod(
                                decodeName(first.toInt(), second.toShort(), second.toShort()),
                                Int::class.javaPrimitiveType
                            )
                            ReflectionCache.methodCache.put(1291127892, method)
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        // Reflection wraps failures in InvocationTargetException; rethrowing the
                        // cause surfaces the callee's own exception instead.
                        throw e.cause ?: e
                    }
                    decodedTable[index] = mapped
                }
                table = decodedTable
            }

            // The shift is computed once per decode and applied to every character, so a change to
            // keySeed alters the whole output.
            val seed = keySeed
            val keyShift = try {
                val args = arrayOf<Any?>(seed)
                var method = ReflectionCache.methodCache.get(146021434)
                if (method == null) {
                    val resolved = ReflectionCache.resolveClass(
                        (KeyEvent.getMaxKeyCode() shr 16) + 5,
                        ((KeyEvent.getMaxKeyCode() shr 16) + 31146).toChar(),
                        98 - Process.getGidForName("")
                    ) as Class<*>
                    val first: Byte = 0
                    val second: Byte = first
                    method = resolved.getMethod(
                        decodeName(first.toInt(), second.toShort(), second.toShort()),
                        Int::class.javaPrimitiveType
                    )
                    ReflectionCache.methodCache.put(146021434, method)
                }
                (method as Method).invoke(null, *args) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }

            // Keys are read from the end of the array, so decodedChars[0] comes from the last key.
            // Each byte key plus offset indexes the table, and the shift is then subtracted from
            // that entry's code.
            if (useByteKeys) {
                val step = decodeCounterA + 27
                decodeCounterB = step % 128
                val decodedChars: CharArray
                // The even and odd step paths set up the same length but start the index at 1 and
                // 0 respectively.
                if (step % 2 == 0) {
                    state.length = byteKeys!!.size
                    decodedChars = CharArray(state.length)
                    state.index = 1
                } else {
                    state.length = byteKeys!!.size
                    decodedChars = CharArray(state.length)
                    state.index = 0
                }
                while (state.index < state.length) {
                    decodedChars[state.index] =
                        (table!![byteKeys[state.length - 1 - state.index] + offset].code - keyShift).toChar()
                    // The index is not incremented here; the reflected call receiving state twice
                    // is what moves the loop forward.
                    try {
                        val args = arrayOf<Any?>(state, state)
                        var method = ReflectionCache.methodCache.get(535042606)
                        if (method == null) {
                            val elapsed = SystemClock.elapsedRealtimeNanos()
                            method = (ReflectionCache.resolveClass(
                                6 - elapsed.compareTo(0L),
                                (View.MeasureSpec.makeMeasureSpec(0, 0) + 23150).toChar(),
                                239 - Color.argb(0, 0, 0, 0)
                            ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                            ReflectionCache.methodCache.put(535042606, method)
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                out[0] = String(decodedChars)
                return
            }

            // Char keys are used by their code minus offset, unlike byte keys, which add the
            // offset.
            if (useCharKeys) {
                state.length = charKeys!!.size
                val decodedChars = CharArray(state.length)
                state.index = 0
                while (state.index < state.length) {
                    val step = decodeCounterA + 53
                    decodeCounterB = step % 128
                    step % 2
                    decodedChars[state.index] =
                        (table!![charKeys[state.length - 1 - state.index].code - offset].code - keyShift).toChar()
                    try {
                        val args = arrayOf<Any?>(state, state)
                        var method = ReflectionCache.methodCache.get(535042606)
                        if (method == null) {
                            val packedGroup = ExpandableListView.getPackedPositionForGroup(0)
                            method = (ReflectionCache.resolveClass(
                                packedGroup.compareTo(0L) + 5,
                                (TextUtils.indexOf("", '0', 0, 0) + 23151).toChar(),
                                (ViewConfiguration.getKeyRepeatDelay() shr 16) + 239
                            ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                            ReflectionCache.methodCache.put(535042606, method)
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                out[0] = String(decodedChars)
                return
            }

            // Fallback for when neither flag is set. Int keys are read in reverse, offset is
            // subtracted, and the loop advances with a plain increment rather than a reflected
            // call.
            state.length = intKeys!!.size
            val decodedChars = CharArray(state.length)
            state.index = 0
            while (state.index < state.length) {
                decodedChars[state.index] =
                    (table!![intKeys[state.length - 1 - state.index] - offset].code - keyShift).toChar()
                state.index++
            }
            out[0] = String(decodedChars)
        }

        /**
         * Sets both flags, so decodeString always takes the byte key branch after this runs. It
         * also replaces the table and seed, which affects every later decode.
         */
        internal fun initDecoder() {
            charTable = charArrayOf()
            keySeed = 40415517
            useCharKeys = true
            useByteKeys = true
        }

        /**
         * Produces a name count bytes long, where count is 1 minus three times lengthKey. Each
         * byte is a running sum that starts from base and grows by successive nameBytes entries,
         * and the bytes are decoded as ISO-8859-1.
         */
        private fun decodeName(base: Int, lengthKey: Short, indexKey: Short): String {
            val count = 1 - lengthKey * 3
            val bytes = nameBytes
            var index = 3 - indexKey * 3
            var value = 68 - base * 2
            val result = ByteArray(count)
            var position: Int
            // When nameBytes is null the starting value is raised by count. Both paths start
            // writing at position zero.
            if (bytes == null) {
                value = count + value
                position = 0
            } else {
                position = 0
            }
            while (true) {
                index++
                val next = position + 1
                result[position] = value.toByte()
                // The check comes right after the write, so a count of one returns after a single
                // byte without reading nameBytes.
                if (next == count) {
                    return String(result, Charsets.ISO_8859_1)
                }
                value += bytes!![index]
                position = next
            }
        }
    }
}
