/*
 * Binds one order row in a list: it reads a ListOrderParams.Item from the recycler entry, fills in
 * the date, status label, texts, thumbnail, price and quantity, and decides which optional views
 * and click targets appear. The status label and the status button are chosen by comparing
 * item.statusCode() with strings produced by the companion's decodeChars. decodeChars runs each
 * character through methods fetched from ReflectionCache and then rebuilds the text. The method
 * names for those lookups come from buildName over a companion byte table, and xorKey is set when
 * the class is initialised, before any decoding runs. The top divider depends on the previous
 * entry in the same list, so binding reads the neighbouring item as well as the current one.
 */
package net.dravonix.ssmarket.feature.some.orderlist.presentation.local.page1.holder

import android.graphics.Color
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import androidx.core.view.isVisible
import app.network.AppResources2
import composeRuntime.ColorResolver
import composeRuntime.DecodeStateA
import composeRuntime.FeatureFlags
import composeRuntime.ListOrderParams
import app.network.ReflectionCache
import x.RecyclerItem
import net.dravonix.ssmarket.core.ui.price.symbolFormattedText
import net.dravonix.ssmarket.core.ui.recyclerview.viewholder.ViewHolderGeneralAbstract
import net.dravonix.ssmarket.core.utils.essential.common.GlideOption
import net.dravonix.ssmarket.core.utils.essential.common.clip
import net.dravonix.ssmarket.core.utils.essential.common.dpToPx
import net.dravonix.ssmarket.core.utils.essential.common.getString
import net.dravonix.ssmarket.core.utils.essential.time.TimeFormatUtil
import net.dravonix.ssmarket.feature.some.orderlist.databinding.ViewholderSomeOrderListItemBinding
import java.lang.reflect.Method
import java.util.Locale
import java.util.TimeZone

/**
 * The binding type is fixed to ViewholderSomeOrderListItemBinding; binding, context, glideManager
 * and onViewClick come from ViewHolderGeneralAbstract.
 */
class SomeOrderListSomeItemViewHolder(
    itemView: View
) : ViewHolderGeneralAbstract<ViewholderSomeOrderListItemBinding>(itemView) {

    /**
     * Each call resets every view it touches: visibility, text and click listeners. This matters
     * because a recycled holder would otherwise keep state from the row it showed before.
     */
    override fun setDataOnView(items: ArrayList<RecyclerItem>, itemForRecycler: RecyclerItem, position: Int) {
        // This is a hard cast, so an entry whose obj is not a ListOrderParams.Item throws
        // ClassCastException here. By contrast, the lookup of the previous item below uses a safe
        // cast.
        val item = itemForRecycler.obj as ListOrderParams.Item
        // The four texts are joined with single spaces, and empty parts are not skipped. For
        // example, "A", "B", "" and "D" become "A B  D", with a double space.
        var category = ""
        category += "${item.firstText()} "
        category += "${item.secondText()} "
        category += "${item.thirdText()} "
        category += item.fourthText()

        with(binding) {
            // The date is formatted as yyyy.MM.dd in the Asia/Seoul zone with a US locale, so the
            // shown day does not depend on the device's time zone. The divider check below uses
            // the same pattern.
            tvRandomDate.text = TimeFormatUtil.toTimeString(
                item.dateMillis(),
                "yyyy.MM.dd",
                Locale.US,
                TimeZone.getTimeZone("Asia/Seoul"),
            )
            // clRandomMsg is hidden on every bind; nothing later in this method shows it again.
            clRandomMsg.visibility = View.GONE
        }

        val scrollFriction = ViewConfiguration.getScrollFriction()
        // The branches are tested in order, and the first decoded string equal to the status code
        // wins. Every matching branch gets the pink background with primary01 text and differs
        // only in its label. Any other status falls to the else branch, which uses gray20 with
        // g80.
        when (item.statusCode()) {
            decodeChars(charArrayOf(), View.combineMeasuredStates(0, 0) + 23291) -> {

                binding.tvRandomStep.text = getString(AppResources2.string.loc_text_2632)
                binding.tvRandomStep.background = ColorResolver.resolveDrawable(context, AppResources2.drawable.bg_pink10_radius_4dp)
                binding.tvRandomStep.setTextColor(ColorResolver.resolveColor(context, AppResources2.color.primary01))
            }

            decodeChars(charArrayOf(), (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1) + 65098) -> {

                binding.tvRandomStep.text = getString(AppResources2.string.loc_text_317)
                binding.tvRandomStep.background = ColorResolver.resolveDrawable(context, AppResources2.drawable.bg_pink10_radius_4dp)
                binding.tvRandomStep.setTextColor(ColorResolver.resolveColor(context, AppResources2.color.primary01))
            }

            decodeChars(charArrayOf(), (ViewConfiguration.getFadingEdgeLength() shr 16) + 29443) -> {

                binding.tvRandomStep.text = getString(AppResources2.string.loc_text_2621)
                binding.tvRandomStep.background = ColorResolver.resolveDrawable(context, AppResources2.drawable.bg_pink10_radius_4dp)
                binding.tvRandomStep.setTextColor(ColorResolver.resolveColor(context, AppResources2.color.primary01))
            }

            decodeChars(charArrayOf(), 27940 - KeyEvent.getModifierMetaStateMask().toByte()) -> {

                binding.tvRandomStep.text = getString(AppResources2.string.loc_text_2962)
                binding.tvRandomStep.background = ColorResolver.resolveDrawable(context, AppResources2.drawable.bg_pink10_radius_4dp)
                binding.tvRandomStep.setTextColor(ColorResolver.resolveColor(context, AppResources2.color.primary01))
            }

            decodeChars(charArrayOf(), 31566 - TextUtils.lastIndexOf("", '0')) -> {

                binding.tvRandomStep.text = getString(AppResources2.string.loc_text_738)
                binding.tvRandomStep.background = ColorResolver.resolveDrawable(context, AppResources2.drawable.bg_pink10_radius_4dp)
                binding.tvRandomStep.setTextColor(ColorResolver.resolveColor(context, AppResources2.color.primary01))
            }

            else -> {
                // This is the fallback style for status codes that match none of the decoded
                // strings above.
                binding.tvRandomStep.text = getString(AppResources2.string.loc_text_316)
                binding.tvRandomStep.background = ColorResolver.resolveDrawable(context, AppResources2.drawable.bg_gray20_radius_4dp)
                binding.tvRandomStep.setTextColor(ColorResolver.resolveColor(context, AppResources2.color.g80))
            }
        }

        with(binding.tvRandomName) {
            // An empty subtitle hides the view rather than showing a blank line. The description
            // below follows the same rule.
            isVisible = item.subtitle().isNotEmpty()
            text = item.subtitle()
        }
        binding.tvRandomTitle.apply {
            isVisible = item.description().isNotEmpty()
            text = item.description()
        }

        binding.ivRandomImg.clip(8)
        // The thumbnail loads item.imgResize through the base class's glideManager, with options
        // built for a 70dp by 70dp size converted to pixels.
        glideManager
            .load(item.imgResize)
            .apply(GlideOption.getRectImageOverrideStyle(70.dpToPx, 70.dpToPx))
            .into(binding.ivRandomImg)

        binding.tvRandomMsg.text = category
        // A tap on the category text reports action 4 with no data. The arrow reports action 5 and
        // passes the item, so the receiver can tell them apart.
        binding.tvRandomMsg.setOnClickListener {
            onViewClick(4)
        }

        binding.tvRandomCost.text = item.detail()
        // tvDip shows the formatted price, and the group holding it is made visible here. The
        // feature-flag check near the end can hide it again.
        binding.tvDip.text = item.price().symbolFormattedText()
        binding.groupRandomDip.visibility = View.VISIBLE
        // Counts above 99 are capped for display: 150 shows "99+", while 99 and 42 show as is.
        if (item.count() > 99L) {
            binding.tvQuantity.text = "99+"
        } else {
            binding.tvQuantity.text = "${item.count()}"
        }

        binding.ivRandomArrow.setOnClickListener {
            onViewClick(5, data = item)
        }

        // The button and the cost string start hidden, so only a status matched in the next when
        // can make the button visible again.
        binding.btnRandom.visibility = View.GONE
        binding.tvRandomCostStr.visibility = View.GONE

        val uptimeMillis = SystemClock.uptimeMillis()
        // This is a second match on the same status code, and it only controls the action button.
        // A match sets its label and reports action 1 or action 2; with no match the button stays
        // hidden.
        when (item.statusCode()) {
            decodeChars(charArrayOf(), View.MeasureSpec.getMode(0) + 31567) -> {
                binding.btnRandom.visibility = View.VISIBLE
                binding.btnRandom.setText(AppResources2.string.loc_text_2602)
                binding.btnRandom.setOnClickListener {
                    onViewClick(1)
                }
            }

            decodeChars(charArrayOf(), 29444 - (if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1)) -> {
                binding.btnRandom.visibility = View.VISIBLE
                binding.btnRandom.setText(AppResources2.string.loc_text_2624)
                binding.btnRandom.setOnClickListener {
                    onViewClick(2)
                }
            }
        }

        // 뷰타입 구분자
        var prevItem: ListOrderParams.Item? = null
        // The previous entry is used only if it is also a ListOrderParams.Item. Other entry types
        // leave prevItem null, which forces the divider to show.
        if (position != 0) {
            (items[position - 1].obj as? ListOrderParams.Item)?.let {
                prevItem = it
            }
        }
        // id stays null for the first row, so the top line is always visible at position 0.
        var id: String? = null
        var previousId = ""
        if (position != 0) {
            id = TimeFormatUtil.toTimeString(
                item.dateMillis(),
                "yyyy.MM.dd",
                Locale.US,
                TimeZone.getTimeZone("Asia/Seoul"),
            )
            prevItem?.let {
                previousId = TimeFormatUtil.toTimeString(
                    it.dateMillis(),
                    "yyyy.MM.dd",
                    Locale.US,
                    TimeZone.getTimeZone("Asia/Seoul"),
                )
            }
        }
        if (id != null) {
            // The line is hidden only when this row and the previous row format to the same
            // yyyy.MM.dd string. Each day's first row therefore starts with a visible divider.
            if (prevItem != null && id == previousId) {      // same date
                binding.vLineTop.visibility = View.GONE
            } else {
                binding.vLineTop.visibility = View.VISIBLE
            }
        } else {
            binding.vLineTop.visibility = View.VISIBLE
        }
        // When this check returns true, the price group, arrow, button and cost string are all
        // hidden. It runs after the status handling, so it overrides any visibility set above.
        if (FeatureFlags.isEnabled(arrayOf<Any>(), 778745821, -778745813, System.currentTimeMillis().toInt()) as Boolean) {
            with(binding) {
                groupRandomDip.visibility = View.GONE
                ivRandomArrow.visibility = View.GONE
                btnRandom.visibility = View.GONE
                tvRandomCostStr.visibility = View.GONE
            }
        }

        // A tap anywhere on the container reports action 0.
        binding.vRandomContainer.setOnClickListener {
            onViewClick(0)
        }
    }

    companion object {

        /**
         * buildName reads this table as signed byte steps, and decodeChars reads the key below
         * while decoding.
         */
        private val encryptedData: ByteArray = byteArrayOf()

        /**
         * The key is only ever set once, in the companion's init. decodeChars combines it with a
         * second constant, so the mask applied to each value is the XOR of the two.
         */
        private var xorKey: Long = 0L

        init {
            initXorKey()
        }

        private fun initXorKey() {
            xorKey = -4254777638243856396L
        }

        // Decodes an obfuscated string through reflectively resolved helper methods.
        private fun decodeChars(chars: CharArray, seedBase: Int): String {
            // DecodeStateA carries the seed and the loop position. It is passed as both arguments
            // to each resolved method, which read and update it.
            val decodeState = DecodeStateA()
            decodeState.seed = seedBase
            val length = chars.size
            val decodedValues = LongArray(length)
            decodeState.index = 0

            // Nothing here increments decodeState.index. The loop ends only because the advance
            // method invoked at the end of each pass moves it forward.
            while (decodeState.index < chars.size) {
                val writeIndex = decodeState.index
                val charCode = chars[decodeState.index].code
                val decodedValue = try {
                    // A method already in ReflectionCache under this id is reused. Otherwise it is
                    // looked up with a name from buildName and a signature of (Int, Any, Any).
                    var decodeMethod: Any? = ReflectionCache.cachedMethod(-1957813657)
                    if (decodeMethod == null) {
                        val nameByte: Byte = 0
                        decodeMethod = ReflectionCache.lookupMethod(
                            ((ViewConfiguration.getFadingEdgeLength() shr 16) + 33362).toChar(),
                            191 - Gravity.getAbsoluteGravity(0, 0),
                            ExpandableListView.getPackedPositionChild(0L) + 6,
                            1419769162,
                            false,
                            buildName(nameByte.toShort(), nameByte, nameByte.toInt()),
                            arrayOf(
                                Int::class.java,
                                Any::class.java,
                                Any::class.java,
                            )
                        )
                    }
                    (decodeMethod as Method).invoke(null, charCode, decodeState, decodeState) as Long
                } catch (reflectionError: Throwable) {
                    // Method.invoke wraps errors in InvocationTargetException, so the cause is
                    // rethrown to surface the called method's own exception.
                    throw reflectionError.cause ?: reflectionError
                }
                // writeIndex is captured before the calls, so the result lands in the slot for the
                // character just read even though the state is shared.
                decodedValues[writeIndex] = decodedValue xor (xorKey xor 0x7eabf08821e4219eL)
                try {
                    var advanceMethod: Any? = ReflectionCache.cachedMethod(-705960792)
                    if (advanceMethod == null) {
                        val nameByte: Byte = 0
                        val nameStart = (nameByte + 1).toByte()
                        advanceMethod = ReflectionCache.lookupMethod(
                            (Color.alpha(0) + 30060).toChar(),
                            216 - (ViewConfiguration.getPressedStateDuration() shr 16),
                            4 - KeyEvent.getModifierMetaStateMask().toByte(),
                            171586437,
                            false,
                            buildName(nameByte.toShort(), nameStart, nameStart - 1),
                            arrayOf(
                                Any::class.java,
                                Any::class.java,
                            )
                        )
                    }
                    (advanceMethod as Method).invoke(null, decodeState, decodeState)
                } catch (reflectionError: Throwable) {
                    throw reflectionError.cause ?: reflectionError
                }
            }

            // The second pass uses the same advance method to walk decodeState.index from 0 again.
            // It turns each stored Long into a char.
            val rebuiltChars = CharArray(length)
            decodeState.index = 0

            while (decodeState.index < chars.size) {
                // toInt().toChar() keeps only the low 16 bits of each decoded Long, so higher bits
                // left by the XOR step are dropped.
                rebuiltChars[decodeState.index] = decodedValues[decodeState.index].toInt().toChar()
                try {
                    var advanceMethod: Any? = ReflectionCache.cachedMethod(-705960792)
                    if (advanceMethod == null) {
                        val quartSecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                        val packedGroup = ExpandableListView.getPackedPositionForGroup(0)
                        val nameByte: Byte = 0
                        val nameStart = (nameByte + 1).toByte()
                        advanceMethod = ReflectionCache.lookupMethod(
                            ((if (quartSecDegrees > 0.0) 1 else if (quartSecDegrees == 0.0) 0 else -1) + 30060).toChar(),
                            (if (packedGroup < 0L) -1 else if (packedGroup == 0L) 0 else 1) + 216,
                            Color.blue(0) + 5,
                            171586437,
                            false,
                            buildName(nameByte.toShort(), nameStart, nameStart - 1),
                            arrayOf(
                                Any::class.java,
                                Any::class.java,
                            )
                        )
                    }
                    (advanceMethod as Method).invoke(null, decodeState, decodeState)
                } catch (reflectionError: Throwable) {
                    throw reflectionError.cause ?: reflectionError
                }
            }

            // The result has exactly as many chars as the input array.
            return String(rebuiltChars)
        }

        // Builds a method name from the embedded byte table.
        private fun buildName(count: Short, start: Byte, offset: Int): String {
            // The name has count * 4 + 1 chars. The first char is start + 115, and each later char
            // adds the next signed table byte to a running sum.
            val source = encryptedData
            var value = start + 115
            // An offset of 1 starts the table walk at index 0, and an offset of 0 starts it at
            // index 4.
            var sourceIndex = 4 - offset * 4
            val length = count * 4 + 1
            val nameBytes = ByteArray(length)
            var written = 0
            while (true) {
                // toByte() wraps the running sum into −128..127, and the later and 0xff maps it
                // back to 0..255 for each char.
                nameBytes[written] = value.toByte()
                // With count 0, the length is 1, so the method returns after writing the first
                // byte and never reads the table.
                if (++written == length) {
                    // Each byte becomes a char with a zero high byte.
                    return String(CharArray(length) { (nameBytes[it].toInt() and 0xff).toChar() })
                }
                // The table is read only after a byte has been written and the length check has
                // passed, so it is read exactly length − 1 times.
                value += source[sourceIndex]
                sourceIndex++
            }
        }
    }
}
