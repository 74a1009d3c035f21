/*
 * Backs an order detail screen. It publishes the loaded order and its parts through LiveData
 * fields, builds the labelled rows the screen shows, and sends pack-status updates.
 * OrderDetailCollector fills _orderDetail, _updatedAt and resultHolders when a load finishes.
 * changeStatus and the row buttons later read the current _orderDetail, so they expect a detail to
 * be loaded already. After an update, the status label is rebuilt at runtime by decode from the
 * companion's character table and posted through _statusText.
 */
package net.dravonix.ssmarket.feature.dome.orderdetail.presentation.detail

import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.PointF
import android.media.AudioTrack
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.network.IDialogConfig as DialogConfig
import app.ResourceIds as DomeRes
import app.network.FlowCollector
import app.network.IDialogConfig
import app.network.IndexHolder
import app.network.Inject
import app.network.TypedValue2
import app.ResourceIds as LocRes
import app.network.OrderApi2
import app.network.StatusUpdateRequest
import app.network.OrderDetailState
import app.network.OrderList4
import app.network.OrderStatusQuery
import app.network.PackStatus
import app.network.ReflectionCache
import app.network.ResultService
import app.network.ResultWrapper
import app.network.ToastUtil
import net.dravonix.ssmarket.core.utils.essential.common.formatPhoneNumber as formatText
import net.dravonix.ssmarket.core.utils.essential.common.getString
import net.dravonix.ssmarket.core.utils.essential.common.getValueNN as unwrap
import java.lang.reflect.Method
import kotlin.math.sign
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel

class DomeOrderDetailViewModel @Inject constructor(
    stateHandle: SavedStateHandle,
    private val resultService: ResultService,
    val orderApi: OrderApi2,
) : BaseViewModel(stateHandle) {
    var isUpdated = false
    var isInitial = true
    /**
     * Rows last built by buildDialogs. OrderDetailCollector replaces the whole list on each
     * successful load; it never merges into the old list.
     */
    internal var resultHolders = arrayListOf<IDialogConfig>()
    var listItems: List<TypedValue2> = emptyList()

    /**
     * It is internal so OrderDetailCollector in this module can write it directly.
     */
    internal val _orderDetail = MutableLiveData<OrderDetailState>()
    internal val _updatedAt = MutableLiveData<Long>()
    private val _statusText = MutableLiveData<String>()
    private val _primaryItem = MutableLiveData<OrderDetailState.OrderDetailItem>()
    private val _secondaryItem = MutableLiveData<OrderDetailState.OrderDetailItem>()
    private val _shipItem = MutableLiveData<OrderDetailState.OrderDetailItem>()
    private val _packItem = MutableLiveData<OrderDetailState.OrderDetailItem>()
    private val _nameText = MutableLiveData<String>()
    private val _listItem = MutableLiveData<OrderDetailState.DomeOrderDetailGoods>()
    private val _addressText = MutableLiveData<String>()
    private val _goods = MutableLiveData<OrderDetailState.DomeOrderDetailGoodsWrapper>()
    /**
     * Each getter returns the same MutableLiveData instance as its backing field, not a read-only
     * view.
     */
    val orderDetail get() = _orderDetail
    val updatedAt get() = _updatedAt
    val statusText get() = _statusText
    val primaryItem get() = _primaryItem
    val secondaryItem get() = _secondaryItem
    val shipItem get() = _shipItem
    val packItem get() = _packItem
    val nameText get() = _nameText
    val listItem get() = _listItem
    val addressText get() = _addressText
    val goods get() = _goods

    /** The order as a chat order row, made when the store row's chat button is tapped. */
    val chatOrderItem = MutableLiveData<OrderList4.OrderItem>()

    /**
     * Sends a status update for one order and collects the resulting flow in viewModelScope.
     * Loading turns refreshing on. Failure only turns it off. Success turns it off, and for PACKED
     * or REQUEST_COMPLETE it also replaces the item's statusLabel with a decoded string and shows
     * a toast. Any other status just re-posts the existing label.
     */
    fun changeStatus(status: PackStatus, orderId: Long) {
        // The single orderId is wrapped in a one-element list because the request takes a list of
        // ids.
        val flow = resultService.updateStatus(StatusUpdateRequest(arrayListOf(orderId), status)).onEach { state ->
            when (state) {
                ResultWrapper.Loading -> setRefreshing(true)
                is ResultWrapper.Success -> {
                    setRefreshing(false)
                    if (status == PackStatus.PACKED) {
                        // The item inside the current _orderDetail is changed in place, so
                        // _orderDetail itself is not re-posted. Only _statusText tells observers
                        // about the change.
                        val item = _orderDetail.unwrap().item
                        // One-slot array that receives decode's result.
                        val out = arrayOfNulls<Any>(1)
                        // decode reads cipherChars from offset to offset + length, so the computed
                        // offset plus length must stay within the table's 11 entries.
                        decode(
                            (-1 - ImageFormat.getBitsPerPixel(0)).toChar(),
                            View.combineMeasuredStates(0, 0),
                            4 - View.MeasureSpec.makeMeasureSpec(0, 0),
                            out,
                        )
                        // The cast is needed because out is Array<Any?>. intern returns the shared
                        // instance for an equal string.
                        item.statusLabel = (out[0] as String).intern()
                        ToastUtil.show(DomeRes.string.toast_complete_completePacking.getString())
                    } else if (status == PackStatus.REQUEST_COMPLETE) {
                        val item = _orderDetail.unwrap().item
                        val out = arrayOfNulls<Any>(1)
                        // Different computed key, offset and length select and decode another
                        // slice of the same table.
                        decode(
                            ((ViewConfiguration.getLongPressTimeout() shr 16) + 54299).toChar(),
                            4 - (android.os.Process.myTid() shr 22),
                            AudioTrack.getMaxVolume().sign.toInt() + 6,
                            out,
                        )
                        item.statusLabel = (out[0] as String).intern()
                        ToastUtil.show(DomeRes.string.msg_trade_complete_requested.getString())
                    }
                    // Runs on every Success, including statuses not matched above.
                    _statusText.value = _orderDetail.unwrap().item.statusLabel
                }
                is ResultWrapper.Failure -> setRefreshing(false)
            }
        }
        // The flow is cold: nothing is sent or collected until this launch runs FlowCollector over
        // it.
        viewModelScope.launch(block = FlowCollector(flow))
    }

    /**
     * Builds rows in a fixed order: delivery method, contact, rows chosen by delivery method, two
     * bank rows when paying by transfer, then the delivery message. Matching uses exact string
     * equality. With the first delivery value and a transfer, that gives 2 + 4 + 2 + 1 = 9 rows.
     * With the other two values and no transfer it gives 2 + 1 + 1 = 4. An unmatched delivery
     * value without a transfer gives 3.
     */
    internal fun buildDialogs(detail: OrderDetailState): ArrayList<IDialogConfig> {
        return arrayListOf<IDialogConfig>().apply {
            val item = detail.item

            add(
                DialogConfig(
                description = LocRes.string.loc_text_1611.getString(),
                message = item.deliveryMethod,
            ))

            add(
                DialogConfig(
                description = DomeRes.string.dome_trade_contact.getString(),
                message = item.contact.formatText(),
                buttonText = LocRes.string.loc_text_2477.getString(),
                buttonFunc = { _packItem.value = _orderDetail.unwrap().item },
                emphasize = true,
            ))

            // There is no else branch, so an unmatched delivery method adds no rows here.
            when (item.deliveryMethod) {
                "택배" -> {
                    add(
                        DialogConfig(
                        description = LocRes.string.loc_text_1615.getString(),
                        message = item.recipientName,
                    ))

                    add(
                        DialogConfig(
                        description = LocRes.string.loc_text_2633.getString(),
                        message = "(${item.zipCode})${item.address} ${item.addressDetail}",
                    ))

                    add(
                        DialogConfig(
                        description = LocRes.string.loc_text_1616.getString(),
                        message = item.recipientPhone.formatText()
                    ))

                    add(
                        DialogConfig(
                        description = LocRes.string.loc_text_396.getString(),
                        message = item.paymentMethod
                    ))
                }
                "사입사 방문", "직접수령" -> {
                    add(
                        DialogConfig(
                        description = LocRes.string.loc_text_396.getString(),
                        message = item.paymentMethod,
                    ))
                }
            }

            // The bank rows appear only on an exact match of this payment string.
            if (item.paymentMethod == "계좌 이체") {
                add(
                    DialogConfig(
                    description = LocRes.string.loc_text_2350.getString(),
                    message = item.depositorName,
                ))

                // The account number goes in hideStr with a hide button. The copy button gets
                // empty text when there is no number. Tapping it posts the current account number
                // to _addressText.
                add(
                    DialogConfig(
                    description = LocRes.string.loc_text_720.getString(),
                    message = "${item.bankName} • ${item.accountHolder}",
                    hideStr = item.accountNumber,
                    buttonFunc = { _addressText.value = _orderDetail.unwrap().item.accountNumber },
                    buttonText = if (item.accountNumber.isNotEmpty()) LocRes.string.loc_text_433.getString() else "",
                    includeHideBtn = true,
                ))
            }

            // Falls back to a default string when the delivery message is empty.
            add(
                DialogConfig(
                description = LocRes.string.loc_text_2422.getString(),
                message = item.deliveryMessage.ifEmpty { LocRes.string.loc_text_598.getString() },
            ))
        }
    }

    companion object {
        /**
         * Source characters for decode. Each call reads a contiguous slice of this 11-entry table.
         */
        private val cipherChars = charArrayOf(
            '\u4f1a', '\u3d29', '\u9646', '\u1754', '\ue49d', '\u990f', '\u425d',
            '\uc34f', '\ud125', '\u8e1b', '\ue29c',
        )
        /**
         * Passed unchanged to the scramble helper for every character.
         */
        private const val CIPHER_KEY = -6786316911811954036L

        // Rebuilds `length` chars of cipherChars starting at `offset` through the reflective helpers; result goes to out[0].
        private fun decode(key: Char, offset: Int, length: Int, out: Array<Any?>) {
            // holder.index is the loop counter for both passes. Only the reflective advance call
            // moves it forward.
            val holder = IndexHolder()
            // Holds one long per output character, filled in the first pass.
            val values = LongArray(length)
            holder.index = 0
            try {
                while (holder.index < length) {
                    val position = holder.index
                    val encoded = cipherChars[offset + position]
                    // Looks up the helper by numeric id first and resolves it only on a miss. The
                    // result is cast to Method and invoked statically with a null receiver.
                    val mixMethod = ReflectionCache.find(1068011353)
                        ?: ReflectionCache.resolve(
                            TextUtils.getOffsetAfter("", 0).toChar(),
                            5 - Color.argb(0, 0, 0, 0),
                            -16777211 - Color.rgb(0, 0, 0),
                            212032944,
                            false,
                            "A",
                            arrayOf<Class<*>>(Int::class.java),
                        )
                    // The source character's code is passed as an Int, and the boxed result is
                    // unboxed as Long.
                    val mixed = (mixMethod as Method).invoke(null, encoded.code) as Long
                    val scrambleMethod = ReflectionCache.find(-1811229657)
                        ?: ReflectionCache.resolve(
                            (TextUtils.indexOf("", '0') + 1).toChar(),
                            532 - (ViewConfiguration.getDoubleTapTimeout() shr 16),
                            (ViewConfiguration.getPressedStateDuration() shr 16) + 5,
                            -1493104946,
                            false,
                            "C",
                            arrayOf<Class<*>>(Long::class.java, Long::class.java, Long::class.java, Int::class.java),
                        )
                    // Combines the mixed value, the position within the slice, CIPHER_KEY and the
                    // key character's code into that position's value.
                    values[position] = (scrambleMethod as Method).invoke(
                        null,
                        mixed,
                        position.toLong(),
                        CIPHER_KEY,
                        key.code,
                    ) as Long
                    val advanceMethod = ReflectionCache.find(1756743286)
                        ?: ReflectionCache.resolve(
                            (62664 - android.os.Process.getElapsedCpuTime().sign).toChar(),
                            9 - KeyEvent.getModifierMetaStateMask().toByte(),
                            Color.blue(0) + 5,
                            1539183775,
                            false,
                            "H",
                            arrayOf<Class<*>>(Any::class.java, Any::class.java),
                        )
                    (advanceMethod as Method).invoke(null, holder, holder)
                }
                // The second pass truncates each long to Int and then to Char, keeping the low 16
                // bits. For example, 0x10041 becomes 0x0041.
                val chars = CharArray(length)
                holder.index = 0
                while (holder.index < length) {
                    chars[holder.index] = values[holder.index].toInt().toChar()
                    val advanceMethod = ReflectionCache.find(1756743286)
                        ?: ReflectionCache.resolve(
                            (62663 - PointF.length(0.0f, 0.0f).sign.toInt()).toChar(),
                            TypedValue.complexToFraction(0, 0.0f, 0.0f).sign.toInt() + 10,
                            5 - AudioTrack.getMinVolume().sign.toInt(),
                            1539183775,
                            false,
                            "H",
                            arrayOf<Class<*>>(Any::class.java, Any::class.java),
                        )
                    (advanceMethod as Method).invoke(null, holder, holder)
                }
                // The result is passed back through the out array instead of a return value.
                out[0] = String(chars)
            } catch (e: Throwable) {
                // Method.invoke wraps a helper's exception in InvocationTargetException, so its
                // cause is rethrown to expose the original error. An out-of-range index has no
                // cause and is rethrown as is.
                throw e.cause ?: e
            }
        }
    }
}
