/*
 * Binds one order entry to a reusable list row: the product thumbnail, an order number built from
 * the order date and id, the status label, up to two action buttons, the name, store, price and
 * express badge, and a date divider. Which buttons appear, and how the status label is styled,
 * depend on comparing the item's status with strings produced by the companion's decodeString.
 * Each button and the row itself report a different integer code through onViewClick. The
 * companion object keeps a key that is set once when the class initializes, and decodeString uses
 * it each time it runs.
 */
package net.dravonix.ssmarket.feature.some.orderlist.presentation.local.ssd.viewholder

import android.graphics.Color
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.View

import androidx.core.content.ContextCompat

import java.lang.reflect.Method
import java.util.ArrayList
import java.util.Locale
import java.util.TimeZone

import net.dravonix.designsystem.R
import net.dravonix.ssmarket.core.ui.price.symbolFormattedText
import net.dravonix.ssmarket.core.ui.recyclerview.viewholder.ViewHolderGeneralAbstract
import net.dravonix.ssmarket.core.utils.essential.common.getDpToPx
import net.dravonix.ssmarket.core.utils.essential.common.getString
import net.dravonix.ssmarket.core.utils.essential.common.toResizedImageUrl200x200
import net.dravonix.ssmarket.core.utils.essential.common.GlideOption
import net.dravonix.ssmarket.core.utils.essential.common.Log
import net.dravonix.ssmarket.core.utils.essential.common.clip
import net.dravonix.ssmarket.core.utils.essential.constant.Currency
import net.dravonix.ssmarket.core.utils.essential.time.TimeFormatUtil
import net.dravonix.ssmarket.feature.some.orderlist.databinding.ViewholderSomeOrderListItemBinding

import x.AppEnvironment
import x.AppResources
import app.network.DecodeState
import x.DrawableRes
import x.ItemWrapper
import x.MethodResolver
import x.OrderModel

//리사이클러뷰 SSD 아이템 홀더
class SomeOrderListSSDItemViewHolder constructor(itemView: View) :
    ViewHolderGeneralAbstract<ViewholderSomeOrderListItemBinding>(
        itemView
    ) {

    //Set data on view
    override fun setDataOnView(
        dataArrayList: ArrayList<ItemWrapper>,
        itemData: ItemWrapper,
        position: Int
    ) {
        // The cast throws ClassCastException if the wrapper holds anything other than an
        // OrderItem, so the adapter must only route order items to this holder.
        val dataItem = itemData.`obj` as OrderModel.OrderItem

        // Read once per bind; it only affects whether the primary button is shown in the first
        // status branch.
        val isPreviewMode = AppEnvironment.isPreviewMode()

        //Set image
        binding.productImage.clip(8)
        // Loads a 200x200 resized image into a 70dp square, with the view clipped to 8px-rounded
        // corners.
        glideManager.read(dataItem.imageUrl.toResizedImageUrl200x200())
            .read(
                GlideOption.getRectImageOverrideStyle(
                    getDpToPx(70),
                    getDpToPx(70)
                )
            )
            .read(binding.productImage)

        //Order
        val orderNumberText = TimeFormatUtil.toTimeString(
            dataItem.orderDate,
            "yyyy. MM. dd",
            Locale.US,
            TimeZone.getTimeZone("Asia/Seoul")
        )
            .replace(" ", "")
            .replace(".", "") + dataItem.osId
        // Spaces and dots are stripped from the formatted Seoul-time date, so a pattern like
        // "yyyy. MM. dd" becomes eight digits such as yyyyMMdd, and osId is appended directly
        // after them.
        binding.orderNumberText.text = orderNumberText

        //Status
        binding.statusText.text = dataItem.orderStatus

        //View
        //Default
        binding.primaryButton.visibility = View.GONE
        // Holders are recycled, so both buttons are hidden first; each branch below then shows
        // only the buttons it needs, so no visibility is left over from an earlier item.
        binding.secondaryButton.visibility = View.GONE

        //Set view
        when (dataItem.status) {
            // The when compares status by equality with each decoded string in order; any status
            // that matches neither goes to the else branch.
            decodeString(charArrayOf(), View.getDefaultSize(0, 0)).intern() -> {
                // The primary button needs both conditions: not preview mode, and a nonzero
                // prearrangedPayMoney. A zero amount hides it even outside preview mode.
                if (!isPreviewMode && dataItem.prearrangedPayMoney != 0L) binding.primaryButton.visibility =
                    View.VISIBLE
                else binding.primaryButton.visibility =
                    View.GONE
                binding.primaryButton.text =
                    getString(AppResources.string.loc_text_442)
                // Click codes passed to onViewClick: 3 here, 2 for the other button in both status
                // branches, 1 for the delivery button, 0 for the whole row.
                binding.primaryButton.setOnClickListener { v: View? ->
                    onViewClick(3)
                }
                binding.secondaryButton.visibility = View.VISIBLE
                binding.secondaryButton.text =
                    getString(AppResources.string.loc_text_2624)
                binding.secondaryButton.setOnClickListener { v: View? ->
                    onViewClick(2)
                }
            }

            // In this status only the primary button is shown. It carries the same text and code 2
            // that the secondary button has in the previous branch.
            decodeString(charArrayOf(), TextUtils.indexOf("", '0', 0) + 1).intern() -> {
                binding.primaryButton.visibility = View.VISIBLE
                binding.primaryButton.text =
                    getString(AppResources.string.loc_text_2624)
                binding.primaryButton.setOnClickListener { v: View? ->
                    onViewClick(2)
                }
            }

            else -> {
                // In every other status the secondary button appears only when deliveryButton is
                // true; otherwise both buttons stay hidden from the reset above.
                if (dataItem.deliveryButton) {
                    binding.secondaryButton.visibility = View.VISIBLE
                    binding.secondaryButton.text =
                        getString(AppResources.string.loc_text_1047)
                    binding.secondaryButton.setOnClickListener { v: View? ->
                        onViewClick(1)
                    }
                }
            }
        }

        //Text
        //Name
        binding.goodsNameText.text = dataItem.goodsName
        binding.storeNameText.text = dataItem.storeName

        //New version price check
        if (dataItem.newVersion.contains("")) binding.priceText.text =
            dataItem.totalPrice.symbolFormattedText(Currency.JPY) else binding.priceText.text =
            dataItem.totalPrice.symbolFormattedText(Currency.KRW)

        //Express
        binding.expressBadge.visibility = if (dataItem.isExpress) View.VISIBLE else View.GONE
        // The badge text is set only when the badge is visible.
        if (dataItem.isExpress) {
            binding.expressBadge.text =
                getString(AppResources.string.loc_text_647)
        }

        //Set status text style
        if (dataItem.status == decodeString(charArrayOf(), View.MeasureSpec.getMode(0)).intern()) {
            // A status equal to this third decoded string gets the gray background with g80 text.
            binding.statusText.background = ContextCompat.getDrawable(
                binding.statusText.context,
                DrawableRes.drawable.bg_gray20_radius_4dp
            )
            binding.statusText.setTextColor(
                ContextCompat.getColor(
                    binding.statusText.context,
                    R.color.g80
                )
            )
        } else {
            // Every other status, including one that matches a branch above, gets the pink
            // background with primary01 text.
            binding.statusText.background = ContextCompat.getDrawable(
                binding.statusText.context,
                DrawableRes.drawable.bg_pink10_radius_4dp
            )
            binding.statusText.setTextColor(
                ContextCompat.getColor(
                    binding.statusText.context,
                    R.color.primary01
                )
            )
        }

        //Divider
        binding.dateText.text = TimeFormatUtil.toTimeString(
            dataItem.orderDate,
            "yyyy.MM.dd",
            Locale.US,
            TimeZone.getTimeZone("Asia/Seoul")
        )
        // Stays null when the previous entry is not an OrderItem, for example a header wrapper, or
        // when the lookup fails.
        var previousDataForCompare: OrderModel.OrderItem? = null
        if (position != 0) {
            try {
                if (dataArrayList[position - 1].`obj` is OrderModel.OrderItem) previousDataForCompare =
                    dataArrayList[position - 1].`obj` as OrderModel.OrderItem
            } catch (e: Exception) {
                // The failure is only logged; the bind continues with a null previous item, which
                // leads to the divider being shown.
                Log.e(TAG, e.toString(), e)
            }
        }
        if (position != 0) {
            val currentDate = TimeFormatUtil.toTimeString(
                dataItem.orderDate,
                "yyyy.MM.dd",
                Locale.US,
                TimeZone.getTimeZone("Asia/Seoul")
            )
            val previousDate = if (previousDataForCompare != null) TimeFormatUtil.toTimeString(
                previousDataForCompare.orderDate,
                "yyyy.MM.dd",
                Locale.US,
                TimeZone.getTimeZone("Asia/Seoul")
            ) else ""
            // Same-day neighbours share one divider: if the previous item's date is also
            // "yyyy.MM.dd" equal to this one, the divider is hidden. A null previous item gives
            // "", which never equals a formatted date, so the divider shows.
            if (currentDate == previousDate) binding.divider.visibility =
                View.GONE else binding.divider.visibility = View.VISIBLE
        } else {
            // The first row always shows its divider, since there is nothing above it to compare
            // with.
            binding.divider.visibility = View.VISIBLE
        }

        //Layout click listener
        binding.detailLayout.setOnClickListener { v: View? ->
            onViewClick(0)
        }
    }

    /**
     * Shared by every holder instance; initializing it sets stringKey before any decodeString call
     * can run.
     */
    companion object {
        // Key used to decrypt the encrypted string constants
        private var stringKey: Long = 0L

        // Source bytes for the reflective method names
        private val methodNameBytes = byteArrayOf()

        init {
            initStringKey()
        }

        private fun initStringKey() {
            // Before use, this value is XORed with a second constant and passed to
            // DecodeState.prepare.
            stringKey = -240396210471922552L
        }

        // Decrypts an encrypted string constant, resolving the per-char decoder via reflection
        private fun decodeString(chars: CharArray, offset: Int): String {
            // prepare returns a char buffer whose first four chars act as a repeating mask; output
            // starts at index 4.
            val state = DecodeState()
            val decoded = DecodeState.prepare(stringKey xor 0x32f908118cdfdfd6L, chars, offset)
            state.index = 4
            while (state.index < decoded.size) {
                state.outputIndex = state.index - 4
                val index = state.index
                // Each char from index 4 on is XORed with mask char index % 4. The first
                // reflective call then turns that value, its output position (index - 4) and the
                // key into the final char.
                val mixed = (decoded[state.index].code xor decoded[state.index % 4].code).toLong()
                val outputIndex = state.outputIndex.toLong()
                val key = stringKey
                val charValue = try {
                    val args = arrayOf<Any?>(mixed, outputIndex, key)
                    // The resolved Method is cached under a numeric id, so the resolve path runs
                    // only when the cache has nothing for that id.
                    var method = MethodResolver.findCached(-1033693951)
                    if (method == null) {
                        val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                        val first = (if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1) + 4
                        val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
                        val second = (if (currentThreadTimeMillis < -1L) -1 else if (currentThreadTimeMillis == -1L) 0 else 1) + 120
                        val third = Color.argb(0, 0, 0, 0).toChar()
                        method = MethodResolver.resolve(
                            first, second, third, -169713605, false,
                            decodeMethodName(0, 0, 1),
                            arrayOf<Class<*>>(java.lang.Long.TYPE, java.lang.Long.TYPE, java.lang.Long.TYPE)
                        )
                    }
                    (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    // Reflection wraps exceptions thrown by the target in
                    // InvocationTargetException; rethrowing the cause surfaces the real error.
                    throw e.cause ?: e
                }
                decoded[index] = charValue
                try {
                    // No line here changes state.index, so the loop only advances through this
                    // second call, which receives the shared state object twice.
                    val args = arrayOf<Any?>(state, state)
                    var method = MethodResolver.findCached(1612777345)
                    if (method == null) {
                        val first = (Process.myTid() shr 22) + 5
                        val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                        val second = (if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1) + 111
                        val elapsedCpuTime = Process.getElapsedCpuTime()
                        val third = (12465 - (if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1)).toChar()
                        method = MethodResolver.resolve(
                            first, second, third, 1470132923, false,
                            decodeMethodName(0, 0, 0),
                            arrayOf<Class<*>>(Any::class.java, Any::class.java)
                        )
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // The four mask chars are dropped. A buffer of four chars or fewer skips the loop and
            // yields an empty string.
            return String(decoded, 4, decoded.size - 4)
        }

        // Builds the name of a reflectively resolved method from methodNameBytes
        private fun decodeMethodName(lengthSeed: Int, indexSeed: Short, valueSeed: Int): String {
            // Bytes are read from index indexSeed * 2 + 4 onwards.
            val source = methodNameBytes
            // Output length; any lengthSeed above 0 makes it negative, and the ByteArray
            // allocation below then throws.
            val length = 1 - lengthSeed * 3
            var value = valueSeed * 4 + 112
            var index = indexSeed * 2 + 4
            val result = ByteArray(length)
            var position = 0
            // The first byte comes straight from valueSeed; each later byte is the running value
            // minus the next source byte, truncated to its low 8 bits.
            result[position++] = value.toByte()
            while (position != length) {
                value -= source[index]
                index++
                result[position++] = value.toByte()
            }
            // ISO-8859-1 maps each byte to exactly one char, so the name has exactly length
            // characters.
            return String(result, Charsets.ISO_8859_1)
        }
    }
}
