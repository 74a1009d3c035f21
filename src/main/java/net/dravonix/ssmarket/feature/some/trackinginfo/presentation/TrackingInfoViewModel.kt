/*
 * Holds a delivery tracking list and the tracking URL of a clicked item for one screen, each
 * exposed as read-only LiveData backed by a private MutableLiveData. fetch reads the list from the
 * SavedStateHandle under a key that the companion's decryptString produces at run time, falls back
 * to an empty DeliveryTrackingList, and publishes the result. onViewClick publishes the URL of the
 * tapped item. The accessors, setters, onViewClick and fetch also update two shared counters,
 * opaqueSeed and opaqueState, modulo 128, and the parity of those counters chooses their branches.
 */
package net.dravonix.ssmarket.feature.some.trackinginfo.presentation

import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import app.network.DecodeState as DecodeState6
import app.network.DeliveryTrackingList
import app.network.Inject
import app.network.ReflectionCache
import app.network.TypedValue2
import java.lang.reflect.Method
import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel
import net.dravonix.ssmarket.core.ui.recyclerview.listener.RecyclerListener
import net.dravonix.ssmarket.core.ui.recyclerview.viewholder.ViewHolderGeneralAbstract
import net.dravonix.ssmarket.feature.some.trackinginfo.presentation.viewholder.TrackingInfoItemViewHolder

/**
 * Acts as the RecyclerListener for the tracking list, so item taps arrive in onViewClick. The
 * injected SavedStateHandle goes to BaseViewModel, and fetch reads it back from there as
 * savedStateHandle.
 */
class TrackingInfoViewModel @Inject constructor(savedStateHandle: SavedStateHandle) :
    BaseViewModel(savedStateHandle), RecyclerListener {

    /**
     * Only setTrackingList writes this field, and observers only see it through trackingList.
     */
    private val trackingListLiveData = MutableLiveData<DeliveryTrackingList>()

    val trackingList: LiveData<DeliveryTrackingList>
        get() {
            // Updates opaqueState before returning the backing LiveData. From the initial
            // opaqueSeed of 1, read is 82 and read2 is 74, so opaqueState ends at 74.
            val i = 2 % 2
            val read = opaqueSeed + 81
            opaqueState = read % 128
            val i2 = read % 2
            val l: LiveData<DeliveryTrackingList> = trackingListLiveData
            val read2 = opaqueSeed + 73
            opaqueState = read2 % 128
            if (read2 % 2 != 0) {
                throw NullPointerException()
            }
            return l
        }

    /**
     * LiveData.value must be assigned on the main thread. When fetch leaves opaqueSeed at 11, read
     * is 74, which is even, so the plain assignment further down is the path that runs.
     */
    private fun setTrackingList(value: DeliveryTrackingList) {
        val i = 2 % 2
        val read = opaqueSeed + 63
        opaqueState = read % 128
        if (read % 2 != 0) {
            trackingListLiveData.value = value
            throw NullPointerException()
        }
        trackingListLiveData.value = value
        val read2 = opaqueSeed + 113
        opaqueState = read2 % 128
        if (read2 % 2 != 0) {
            throw NullPointerException()
        }
    }

    /**
     * Holds the last tapped URL. Assigning the same URL again still notifies observers, because
     * LiveData dispatches on every setValue.
     */
    private val trackingUrlLiveData = MutableLiveData<String>()
    val trackingUrl: LiveData<String>
        get() {
            val i = 2 % 2
            val read = opaqueSeed + 115
            opaqueState = read % 128
            val i2 = read % 2
            val l: LiveData<String> = trackingUrlLiveData
            if (i2 != 0) {
                throw NullPointerException()
            }
            return l
        }

    private fun setTrackingUrl(value: String) {
        val i = 2 % 2
        val read = opaqueSeed + 73
        opaqueState = read % 128
        val i2 = read % 2
        trackingUrlLiveData.value = value
        if (i2 != 0) {
            throw NullPointerException()
        }
    }

    /**
     * Only EVENT_CLICK_TRACKING_URL from TrackingInfoItemViewHolder has an effect, and other event
     * ids do nothing. For that event, item.obj must be a DeliveryTrackingList.TrackingInfo, or the
     * cast throws ClassCastException.
     */
    override fun onViewClick(viewHolder: Class<out ViewHolderGeneralAbstract<*>>, eventId: Int, position: Int, item: TypedValue2, viewType: Int, payload: Any?) {
        val i = 2 % 2
        val read = opaqueSeed + 87
        opaqueState = read % 128
        val i2 = read % 2
        when (eventId) {
            TrackingInfoItemViewHolder.EVENT_CLICK_TRACKING_URL -> {
                setTrackingUrl((item.obj as DeliveryTrackingList.TrackingInfo).trackingUrl)
            }
            else -> Unit
        }
        // This step runs the other way from most members: it updates opaqueSeed from opaqueState.
        val read2 = opaqueState + 105
        opaqueSeed = read2 % 128
        if (read2 % 2 == 0) {
            throw NullPointerException()
        }
    }

    override fun fetch() {
        val i = 2 % 2
        // Traced from the initial counters: opaqueState 0 gives read 11, so opaqueSeed becomes 11
        // and the else branch runs.
        val read = opaqueState + 11
        opaqueSeed = read % 128
        val out = arrayOfNulls<Any>(1)
        // The saved-state key is stored encoded and decoded on each call
        val list = if (read % 2 == 0) {
            decryptString(charArrayOf(), 0 / View.MeasureSpec.getMode(1), out)
            savedStateHandle.get<DeliveryTrackingList>((out[0] as String).intern())
        } else {
            decryptString(charArrayOf(), 1 - View.MeasureSpec.getMode(0), out)
            savedStateHandle.get<DeliveryTrackingList>((out[0] as String).intern())
        } ?: DeliveryTrackingList()
        // If the saved value is absent, it becomes an empty DeliveryTrackingList, so observers
        // always get a non-null list. Each fetch replaces the published list and does not merge
        // into it.
        setTrackingList(list)
        val read2 = opaqueSeed + 113
        opaqueState = read2 % 128
        val i3 = read2 % 2
    }

    /**
     * Companion fields are shared by every TrackingInfoViewModel instance. Only decryptString
     * updates decodeIndexA and decodeIndexB, while the instance members update opaqueSeed and
     * opaqueState.
     */
    companion object {
        private val decodeTable: ByteArray? = ByteArray(0)
        private val decodeLength = 20
        private var decodeIndexA = 0
        private var decodeIndexB = 1
        private var opaqueState = 0
        private var opaqueSeed = 1
        private var decryptKey = -6703835771505701185L

        // Decodes an encoded string constant and stores it in out[0]
        private fun decryptString(chars: CharArray, index: Int, out: Array<Any?>) {
            val i1 = 2 % 2
            val fe = DecodeState6()
            // decryptKey is xored with a fixed constant before decodeChars, and the unchanged
            // decryptKey goes to each per-character call as the third argument. The first four
            // decoded chars act as a mask: each later char is xored with the mask char at cursor %
            // 4.
            val cs1 = DecodeState6.decodeChars(decryptKey xor 0xd76f80549a1406a4uL.toLong(), chars, index)
            fe.cursor = 4
            while (fe.cursor < cs1.size) {
                val i2 = decodeIndexB + 81
                decodeIndexA = i2 % 128
                val i3 = i2 % 2
                // offset counts from the first char after the mask, so it is cursor minus 4.
                fe.offset = fe.cursor - 4
                val cursor = fe.cursor
                val l = (cs1[fe.cursor].code xor cs1[fe.cursor % 4].code).toLong()
                val l1 = fe.offset.toLong()
                val l2 = decryptKey
                val charValue = try {
                    // The per-character transform is a static method that ReflectionCache looks up
                    // by numeric id. It is loaded only when find returns null, so later iterations
                    // reuse it.
                    var method = ReflectionCache.find(-32949161)
                    if (method == null) {
                        val c1 = (ViewConfiguration.getJumpTapTimeout() shr 16).toChar()
                        val i4 = 157 - TextUtils.indexOf("", '0')
                        val uptimeMillis = SystemClock.uptimeMillis()
                        val i5 = 6 - (if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1)
                        val b: Byte = 0
                        val b1: Byte = b
                        method = ReflectionCache.load(
                            c1, i4, i5, -855445826, false,
                            decodeName(b.toShort(), b1, b1.toShort()),
                            arrayOf<Class<*>>(Long::class.java, Long::class.java, Long::class.java)
                        )
                    }
                    (method as Method).invoke(null, l, l1, l2) as Char
                } catch (e: Throwable) {
                    rethrowCause(e)
                }
                // Writes the result to the index captured before the reflective calls.
                cs1[cursor] = charValue
                try {
                    // This call receives the DecodeState6 as both arguments. The loop ends only
                    // when fe.cursor reaches cs1.size, and no line in this loop sets fe.cursor
                    // directly.
                    var method = ReflectionCache.find(-275014553)
                    if (method == null) {
                        val c1 = KeyEvent.getDeadChar(0, 0).toChar()
                        val i4 = 77 - TextUtils.indexOf("", "")
                        val convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                        val i5 = (if (convertQuartSecToDecDegrees > 0.0) 1
                            else if (convertQuartSecToDecDegrees == 0.0) 0 else -1) + 5
                        val b: Byte = 0
                        val b1 = (b + 1).toByte()
                        method = ReflectionCache.load(
                            c1, i4, i5, -594522482, false,
                            decodeName(b.toShort(), b1, (b1 - 1).toByte().toShort()),
                            arrayOf<Class<*>>(Any::class.java, Any::class.java)
                        )
                    }
                    (method as Method).invoke(null, fe, fe)
                } catch (e: Throwable) {
                    rethrowCause(e)
                }
            }
            // Starts at index 4, so the four mask chars are left out of the returned string.
            val s = String(cs1, 4, cs1.size - 4)
            val i2 = decodeIndexA + 73
            decodeIndexB = i2 % 128
            val i3 = i2 % 2
            out[0] = s
        }

        /**
         * Method.invoke wraps any exception thrown by the target in InvocationTargetException.
         * This unwraps it to the original cause, or rethrows e itself when there is no cause. The
         * Nothing return type lets each catch block type-check as the try expression's value.
         */
        private fun rethrowCause(e: Throwable): Nothing {
            throw e.cause ?: e
        }

        // Builds a short method name from the decode table
        private fun decodeName(s: Short, b: Byte, s1: Short): String {
            // The start value is b * 4 + 97, and each further byte subtracts the next table entry.
            // The output length is 1 - s * 3. Both call sites pass s as 0, so the loop returns
            // after writing one byte and never reads decodeTable.
            var i = b * 4 + 97
            val i1 = s * 3
            val bs = decodeTable
            var i2 = 4 - s1 * 4
            val bs1 = ByteArray(1 - i1)
            val i3 = 0 - i1
            var i4: Int
            // The null branch shifts the start value and the table index. decodeTable is created
            // non-null, so the else path is the one taken.
            if (bs == null) {
                i += -i2
                i2++
                i4 = 0
            } else {
                i4 = 0
            }
            while (true) {
                bs1[i4] = i.toByte()
                if (i4 == i3) {
                    // ISO_8859_1 maps each byte to the char with the same code, from 0 to 255.
                    return String(bs1, Charsets.ISO_8859_1)
                }
                i4++
                i += -bs!![i2]
                i2++
            }
        }
    }
}
