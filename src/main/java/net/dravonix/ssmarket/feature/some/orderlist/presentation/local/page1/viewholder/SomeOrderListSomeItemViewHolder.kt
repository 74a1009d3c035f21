/*
 * Binds one order-list row: it formats the order date in Seoul time, styles the status badge,
 * fills the store, goods, price, payment and chat-count fields, picks an action button, and hides
 * the date header when the previous row has the same order day. Status values are compared with
 * strings rebuilt at run time by the companion's decodeInto. decodeInto reads tables set once in
 * the companion init and calls methods that ReflectionCache returns by numeric id. Taps are passed
 * to onViewClick as numeric codes. A feature flag near the end can hide the chat and action
 * controls after they have been set, so that step must stay last among them.
 */
package net.dravonix.ssmarket.feature.some.orderlist.presentation.local.page1.viewholder

import android.graphics.Color
import android.graphics.PointF
import android.media.AudioTrack
import android.os.Process
import android.os.SystemClock
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import androidx.core.content.ContextCompat

import java.lang.reflect.Method
import java.util.Locale
import java.util.TimeZone

import net.dravonix.designsystem.R
import net.dravonix.ssmarket.core.ui.compose.setSSMContentByDisposeOnDetachedFromWindowOrReleasedFromPool
import net.dravonix.ssmarket.core.ui.price.symbolFormattedText
import net.dravonix.ssmarket.core.ui.recyclerview.viewholder.ViewHolderGeneralAbstract
import net.dravonix.ssmarket.core.utils.essential.common.GlideOption
import net.dravonix.ssmarket.core.utils.essential.common.clip
import net.dravonix.ssmarket.core.utils.essential.common.getDpToPx
import net.dravonix.ssmarket.core.utils.essential.common.getString
import net.dravonix.ssmarket.core.utils.essential.time.TimeFormatUtil
import net.dravonix.ssmarket.feature.some.orderlist.databinding.ViewholderSomeOrderListItemBinding

import shared.AdapterItem
import shared.ComposeSource
import shared.DesignResources
import shared.FeatureFlags
import app.network.IndexHolder
import shared.OrderListData
import app.network.ReflectionCache
import shared.StringResources

class SomeOrderListSomeItemViewHolder(itemView: View): ViewHolderGeneralAbstract<ViewholderSomeOrderListItemBinding>(itemView) {
    /**
     * Holders are recycled, so every view touched here is set on each call, and views that show
     * conditionally are first set to GONE so state from an earlier item does not carry over.
     */
    override fun setDataOnView(items: ArrayList<AdapterItem>, item: AdapterItem, position: Int) {
        // Assumes the adapter only binds OrderListData.OrderItem objects to this holder; any other
        // obj throws ClassCastException.
        val d = item.obj as OrderListData.OrderItem
        // Active stores join building, floor, store number and name with spaces; inactive stores
        // show the name alone, which pairs with the maxLines choice below.
        val storeBuildingText = if (!d.isInactiveStore) {
            // 종료된 매장이 아닐 때
            "${d.buildingName} ${d.floor} ${d.storenum} ${d.storeName}"
        } else {
            // 종료된 매장일 때
            d.storeName
        }

        // 날짜
        binding.tvOrderDate.text = TimeFormatUtil.toTimeString(d.orderDate, "yyyy.MM.dd", Locale.US, TimeZone.getTimeZone("Asia/Seoul"))

        // 주문 상태
        binding.tvStatusDetail.visibility = View.GONE
        val status = d.status
        // Statuses are first matched by hash code, then each branch checks string equality against
        // its decoded value, because different strings can share a hash code. A status whose hash
        // matches no case falls to else. A hash match whose text differs gets the same gray style.
        when (status.hashCode()) {
            -1911998312 -> {
                // One-element array used as an out parameter: decodeInto writes its result into
                // index 0. The first argument is built from platform calls and offsets every
                // lookup into the key table.
                val decoded = arrayOfNulls<Any>(1)
                decodeInto(TextUtils.indexOf("", "", 0, 0) + 127, null, null, byteArrayOf(), decoded)
                // Kotlin == on strings compares content, so the result of this check does not
                // depend on intern.
                if (status == (decoded[0] as String).intern()) {
                    // Every confirmed status gets the pink badge with primary01 text; only the
                    // label differs between branches.
                    binding.tvOrderStatus.text = getString(StringResources.string.loc_text_2962)
                    binding.tvOrderStatus.background = ContextCompat.getDrawable(context, DesignResources.drawable.bg_pink10_radius_4dp)
                    binding.tvOrderStatus.setTextColor(ContextCompat.getColor(context, R.color.primary01))
                } else {
                    // A hash match with different text falls back to the default label and gray
                    // badge used by else.
                    binding.tvOrderStatus.text = getString(StringResources.string.loc_text_316)
                    binding.tvOrderStatus.background = ContextCompat.getDrawable(context, DesignResources.drawable.bg_gray20_radius_4dp)
                    binding.tvOrderStatus.setTextColor(ContextCompat.getColor(context, R.color.g80))
                }
            }
            68587 -> {
                val decoded = arrayOfNulls<Any>(1)
                decodeInto(127 - (Process.myTid() shr 22), null, null, byteArrayOf(), decoded)
                if (status == (decoded[0] as String).intern()) {
                    binding.tvOrderStatus.text = getString(StringResources.string.loc_text_738)
                    binding.tvOrderStatus.background = ContextCompat.getDrawable(context, DesignResources.drawable.bg_pink10_radius_4dp)
                    binding.tvOrderStatus.setTextColor(ContextCompat.getColor(context, R.color.primary01))
                } else {
                    binding.tvOrderStatus.text = getString(StringResources.string.loc_text_316)
                    binding.tvOrderStatus.background = ContextCompat.getDrawable(context, DesignResources.drawable.bg_gray20_radius_4dp)
                    binding.tvOrderStatus.setTextColor(ContextCompat.getColor(context, R.color.g80))
                }
            }
            76453678 -> {
                val decoded = arrayOfNulls<Any>(1)
                decodeInto(127 - PointF.length(0f, 0f).compareTo(0f), null, null, byteArrayOf(), decoded)
                if (status == (decoded[0] as String).intern()) {
                    binding.tvOrderStatus.text = getString(StringResources.string.loc_text_2621)
                    binding.tvOrderStatus.background = ContextCompat.getDrawable(context, DesignResources.drawable.bg_pink10_radius_4dp)
                    binding.tvOrderStatus.setTextColor(ContextCompat.getColor(context, R.color.primary01))
                } else {
                    binding.tvOrderStatus.text = getString(StringResources.string.loc_text_316)
                    binding.tvOrderStatus.background = ContextCompat.getDrawable(context, DesignResources.drawable.bg_gray20_radius_4dp)
                    binding.tvOrderStatus.setTextColor(ContextCompat.getColor(context, R.color.g80))
                }
            }
            992559304 -> {
                val decoded = arrayOfNulls<Any>(1)
                decodeInto(AudioTrack.getMinVolume().compareTo(0f) + 127, null, null, byteArrayOf(), decoded)
                if (status == (decoded[0] as String).intern()) {
                    binding.tvOrderStatus.text = getString(StringResources.string.loc_text_317)
                    binding.tvOrderStatus.background = ContextCompat.getDrawable(context, DesignResources.drawable.bg_pink10_radius_4dp)
                    binding.tvOrderStatus.setTextColor(ContextCompat.getColor(context, R.color.primary01))
                } else {
                    binding.tvOrderStatus.text = getString(StringResources.string.loc_text_316)
                    binding.tvOrderStatus.background = ContextCompat.getDrawable(context, DesignResources.drawable.bg_gray20_radius_4dp)
                    binding.tvOrderStatus.setTextColor(ContextCompat.getColor(context, R.color.g80))
                }
            }
            2136646613 -> {
                val decoded = arrayOfNulls<Any>(1)
                decodeInto(KeyEvent.getDeadChar(0, 0) + 127, null, null, byteArrayOf(), decoded)
                if (status == (decoded[0] as String).intern()) {
                    binding.tvOrderStatus.text = getString(StringResources.string.loc_text_2632)
                    binding.tvOrderStatus.background = ContextCompat.getDrawable(context, DesignResources.drawable.bg_pink10_radius_4dp)
                    binding.tvOrderStatus.setTextColor(ContextCompat.getColor(context, R.color.primary01))
                } else {
                    binding.tvOrderStatus.text = getString(StringResources.string.loc_text_316)
                    binding.tvOrderStatus.background = ContextCompat.getDrawable(context, DesignResources.drawable.bg_gray20_radius_4dp)
                    binding.tvOrderStatus.setTextColor(ContextCompat.getColor(context, R.color.g80))
                }
            }
            else -> {
                // Default for any status that is not recognised: label loc_text_316 on a gray
                // badge with g80 text.
                binding.tvOrderStatus.text = getString(StringResources.string.loc_text_316)
                binding.tvOrderStatus.background = ContextCompat.getDrawable(context, DesignResources.drawable.bg_gray20_radius_4dp)
                binding.tvOrderStatus.setTextColor(ContextCompat.getColor(context, R.color.g80))
            }
        }

        // 음식의 픽업 여부
        binding.tvCarryingMethod.visibility = if (d.carryingMethod.isNotEmpty()) View.VISIBLE else View.GONE
        // An empty carrying method hides the label; the text is still assigned, so a hidden view
        // holds an empty string.
        binding.tvCarryingMethod.text = d.carryingMethod
        // 결제수단
        binding.tvPayMethod.visibility = if (d.payMethod.isNotEmpty()) View.VISIBLE else View.GONE
        binding.tvPayMethod.text = d.payMethod

        // 매장이미지
        binding.ivStoreImage.clip(8)
        // The image is clipped by clip(8) and loaded into a 70dp square, converted to pixels for
        // the current density.
        glideManager.load(d.imgResize).apply(GlideOption.getRectImageOverrideStyle(70.getDpToPx(), 70.getDpToPx())).into(binding.ivStoreImage)

        // 매장명
        binding.tvStoreName.text = storeBuildingText
        binding.tvStoreName.maxLines = if (!d.isInactiveStore) 2 else 1
        binding.tvStoreName.setOnClickListener {
            // Store-name taps report code 4 with no item; the chat button reports 5 with the item,
            // row taps report 0, and the action button reports 2 or 1.
            onViewClick(4)
        }
        // 음식명
        binding.tvGoodsName.text = d.goodsName

        // 음식가격
        binding.tvPrice.text = d.price.symbolFormattedText()
        // 채팅
        binding.groupChatCount.visibility = View.VISIBLE
        // Counts above 99 are capped for display, so 150 shows "99+" while 99 shows "99".
        if(d.chatRoomUnreadCount > 99) {
            binding.tvChatUnreadCount.text = "99+"
        }else {
            binding.tvChatUnreadCount.text = d.chatRoomUnreadCount.toString()
        }

        binding.btnChat.setOnClickListener {
            onViewClick(5, item = d)
        }

        // Both action views start hidden; the checks below may show tvOrderAction, and it stays
        // hidden when the status matches neither decoded value.
        binding.tvOrderAction.visibility = View.GONE
        binding.tvSecondaryAction.visibility = View.GONE

        val completeDecoded = arrayOfNulls<Any>(1)
        // Decodes the first status that gets an action: on a match the button reads loc_text_2624
        // and reports code 2.
        decodeInto(127 - AudioTrack.getMinVolume().compareTo(0f), null, null, byteArrayOf(), completeDecoded)
        if(d.status == (completeDecoded[0] as String).intern()) {
            binding.tvOrderAction.visibility = View.VISIBLE
            binding.tvOrderAction.setText(StringResources.string.loc_text_2624)
            binding.tvOrderAction.setOnClickListener {
                onViewClick(2)
            }
        } else {
            val otherDecoded = arrayOfNulls<Any>(1)
            // Checked only when the first status does not match; on a match the button reads
            // loc_text_2602 and reports code 1.
            decodeInto(128 - ViewConfiguration.getScrollFriction().compareTo(0f), null, null, byteArrayOf(), otherDecoded)
            if (d.status == (otherDecoded[0] as String).intern()) {
                binding.tvOrderAction.visibility = View.VISIBLE
                binding.tvOrderAction.setText(StringResources.string.loc_text_2602)
                binding.tvOrderAction.setOnClickListener {
                    onViewClick(1)
                }
            }
        }

        // 헤더
        val prevItem = if (position != 0) {
            // prevItem is null for the first row and when the row above holds some other kind of
            // adapter item, so the header shows in both cases.
            val lastItem = items[position - 1]
            if (lastItem.obj is OrderListData.OrderItem) {
                lastItem.obj as OrderListData.OrderItem
            } else {
                null
            }
        } else {
            null
        }
        // The empty string for position 0 is never compared, because prevItem is also null there.
        val preDateChecker = if (position != 0) TimeFormatUtil.toTimeString(d.orderDate, "yyyy.MM.dd", Locale.US, TimeZone.getTimeZone("Asia/Seoul")) else ""

        // True only when both orders give the same yyyy.MM.dd in Asia/Seoul. For example, 23:30
        // and 00:10 on consecutive Seoul days give different strings, so the header shows.
        val checker = if (prevItem != null) {
            // 이전 아이템이 OrderItem 일 때, 주문 날짜가 같은지 확인
            preDateChecker == TimeFormatUtil.toTimeString(prevItem.orderDate, "yyyy.MM.dd", Locale.US, TimeZone.getTimeZone("Asia/Seoul"))
        } else {
            false
        }

        // Only later orders from the same day lose the header, so the first row of each day keeps
        // its header.
        binding.layoutDateHeader.visibility = if (checker) View.GONE else View.VISIBLE

        // This runs after the chat and action visibility above and overrides it; moving it earlier
        // would let those steps show the views again.
        if (FeatureFlags.isOrderActionHidden()) {
            // 채팅
            binding.btnChat.visibility = View.GONE
            // 채팅 숫자
            binding.groupChatCount.visibility = View.GONE
            binding.tvOrderAction.visibility = View.GONE
            binding.tvSecondaryAction.visibility = View.GONE
        }

        // 아이템 클릭
        binding.layoutItem.setOnClickListener {
            // Tapping the whole row reports code 0 with no item.
            onViewClick(0)
        }

        // 종료매장 표시
        binding.composeInactiveStore.visibility = if (d.isInactiveStore) View.VISIBLE else View.GONE
        // The Compose content is set on every bind, whether or not the inactive-store view is
        // visible.
        binding.composeInactiveStore.setSSMContentByDisposeOnDetachedFromWindowOrReleasedFromPool(ComposeSource.content())
    }

    // region inner
    companion object {
        /**
         * Step table read by decodeBytesToString; each read adds one entry to the running byte
         * value.
         */
        private val lookupBytes = byteArrayOf()
        /**
         * Key table: decodeInto passes each char through a reflected method before indexing it.
         */
        private var keyChars: CharArray? = null
        /**
         * Passed to a reflected method whose Int result is subtracted from every decoded char
         * code.
         */
        private var seedValue = 0
        /**
         * Together with decodeReady, selects the decode path; decodeReady is tested first, so the
         * byte path wins when both are true.
         */
        private var useShiftPath = false
        private var decodeReady = false

        init {
            // Runs once when the companion is first initialised, before any decodeInto call can
            // read these fields.
            initDecodeTables()
        }

        private fun initDecodeTables() {
            keyChars = charArrayOf()
            seedValue = -2032266325
            useShiftPath = true
            decodeReady = true
        }

        private fun decodeBytesToString(
            opcode: Byte,
            mode: Byte,
            codeLen: Short,
        ): String {
            // Builds codeLen * 3 + 1 chars. Each char after the first is the previous value plus
            // the next payload byte. Reads start at mode + 5 and move forward by one each step.
            // For codeLen 2, last is 6 and seven bytes are written.
            val payload = lookupBytes
            // The running value is an Int; toByte keeps its low 8 bits, and the final mapping
            // turns each byte into a char from 0 to 255.
            var value = 110 - opcode
            var cursor = mode + 4
            val last = codeLen * 3
            val out = ByteArray(last + 1)
            var index = -1
            while (true) {
                index++
                cursor++
                out[index] = value.toByte()
                if (index == last) {
                    // 상위 바이트 0 으로 각 바이트를 문자로 변환
                    return String(CharArray(out.size) { (out[it].toInt() and 0xff).toChar() })
                }
                value += payload[cursor]
            }
        }

        // 키 문자 테이블과 리플렉션으로 찾은 메서드로 문자열 복원
        private fun decodeInto(
            i: Int,
            iArr: IntArray?,
            cArr: CharArray?,
            bArr: ByteArray?,
            strArr: Array<Any?>,
        ) {
            // Shared counter for the byte and char paths. Those loops never increment index
            // themselves, so they end only when the reflected call advances indexHolder.index.
            val indexHolder = IndexHolder()
            var charArray = keyChars
            // When keyChars is null, charArray stays null, and the !! reads in each path below
            // throw.
            if (charArray != null) {
                val length = charArray.size
                val decodedKeys = CharArray(length)
                var keyIndex = 0
                while (keyIndex < length) {
                    val c = charArray[keyIndex]
                    decodedKeys[keyIndex] = try {
                        // Looks the method up by id and resolves it when the cache returns null;
                        // the resolved method takes one int and returns a Char.
                        var method = ReflectionCache.lookup(-48968879)
                        if (method == null) {
                            val first: Byte = 0
                            val second = (first - 1).toByte()
                            method = ReflectionCache.resolve(
                                AndroidCharacter.getMirror('0').code + 44,
                                SystemClock.elapsedRealtime().compareTo(0L) + 4,
                                (-1 - Process.getGidForName("")).toChar(),
                                -352627090,
                                false,
                                decodeBytesToString(first, second, (second + 1).toShort()),
                                arrayOf<Class<*>>(Int::class.javaPrimitiveType!!)
                            )
                        }
                        (method as Method).invoke(null, c.code) as Char
                    } catch (e: Throwable) {
                        // Reflective invoke wraps the callee's exception; rethrowing the cause
                        // surfaces the original error instead of the wrapper.
                        throw e.cause ?: e
                    }
                    keyIndex++
                }
                // Later paths index the transformed keys, not the raw keyChars.
                charArray = decodedKeys
            }

            val seed = seedValue
            // Turns seedValue into i2 through a second reflected method that takes and returns an
            // int.
            val i2 = try {
                var method = ReflectionCache.lookup(1353829729)
                if (method == null) {
                    val first: Byte = 1
                    val second = (-first).toByte()
                    method = ReflectionCache.resolve(
                        181 - TypedValue.complexToFloat(0).compareTo(0f),
                        -16777211 - Color.rgb(0, 0, 0),
                        (182 - SystemClock.elapsedRealtimeNanos().compareTo(0L)).toChar(),
                        1197363294,
                        false,
                        decodeBytesToString(first, second, (second + 1).toShort()),
                        arrayOf<Class<*>>(Int::class.javaPrimitiveType!!)
                    )
                }
                (method as Method).invoke(null, seed) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }

            // Byte path: reads bArr from last to first, so the output is reversed. Each byte plus
            // i indexes the key table, and i2 is subtracted from the char code. With count 3,
            // str[0] comes from bArr[2] and str[2] from bArr[0].
            if (decodeReady) {
                indexHolder.count = bArr!!.size
                val str = CharArray(indexHolder.count)
                indexHolder.index = 0
                while (indexHolder.index < indexHolder.count) {
                    str[indexHolder.index] = (charArray!![bArr[(indexHolder.count - 1) - indexHolder.index] + i].code - i2).toChar()
                    try {
                        var method = ReflectionCache.lookup(-1412380505)
                        if (method == null) {
                            method = ReflectionCache.resolve(
                                36 - ViewConfiguration.getGlobalActionKeyTimeout().compareTo(0L),
                                ((Process.getThreadPriority(0) + 20) shr 6) + 5,
                                View.getDefaultSize(0, 0).toChar(),
                                -1136700008,
                                false,
                                "",
                                arrayOf<Class<*>>(Any::class.java, Any::class.java)
                            )
                        }
                        (method as Method).invoke(null, indexHolder, indexHolder)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                // Stores the result and returns, so the later paths run only when decodeReady is
                // false.
                strArr[0] = String(str)
                return
            }

            // Char path: same reversed order, but the key index is the char code minus i.
            if (useShiftPath) {
                indexHolder.count = cArr!!.size
                val str = CharArray(indexHolder.count)
                indexHolder.index = 0
                while (indexHolder.index < indexHolder.count) {
                    str[indexHolder.index] = (charArray!![cArr[(indexHolder.count - 1) - indexHolder.index].code - i].code - i2).toChar()
                    try {
                        var method = ReflectionCache.lookup(-1412380505)
                        if (method == null) {
                            method = ReflectionCache.resolve(
                                TextUtils.getOffsetBefore("", 0) + 35,
                                (ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 5,
                                ExpandableListView.getPackedPositionForGroup(0).compareTo(0L).toChar(),
                                -1136700008,
                                false,
                                "",
                                arrayOf<Class<*>>(Any::class.java, Any::class.java)
                            )
                        }
                        (method as Method).invoke(null, indexHolder, indexHolder)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                strArr[0] = String(str)
                return
            }

            // Int path: the key index is the int value minus i, and this loop advances index
            // itself instead of calling a reflected method.
            indexHolder.count = iArr!!.size
            val str = CharArray(indexHolder.count)
            indexHolder.index = 0
            while (indexHolder.index < indexHolder.count) {
                str[indexHolder.index] = (charArray!![iArr[(indexHolder.count - 1) - indexHolder.index] - i].code - i2).toChar()
                indexHolder.index++
            }
            strArr[0] = String(str)
        }
    }
    // endregion
}
