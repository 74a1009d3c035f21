package net.dravonix.ssmarket.core.ui.sinsangplus.presentation.component

import android.graphics.Color
import android.media.AudioTrack
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import androidx.activity.ComponentActivity
import androidx.compose.runtime.Composable
import androidx.fragment.app.Fragment
import app.network.ActivityNavigator
import app.network.AnalyticsLogger2
import app.network.AppUtils
import app.network.CipherState
import app.network.EventParams
import app.network.LoginLauncher2 as LoginLauncher
import app.network.ReflectionCache
import app.network.ResourceIds2
import app.network.ToastUtil
import net.dravonix.designsystem.component.ChipSmallLambda23
import net.dravonix.ssmarket.core.ui.alert.ComposeViewAlertDialog
import net.dravonix.ssmarket.core.ui.sinsangplus.data.SomeSinsangPlusAlertType
import java.lang.reflect.Method

/**
 * 신상플러스 가입안내 알림 다이얼로그
 */
class SomeSinsangPlusAlertDialog private constructor(
    private val activity: ComponentActivity,
    private val type: SomeSinsangPlusAlertType,
    private val jobClass: String,
    private val isBusinessCertConfirmed: Boolean,
    listener: ComposeViewAlertDialog.Listener?
) : ComposeViewAlertDialog(activity, listener) {

    constructor(
        activity: ComponentActivity,
        type: SomeSinsangPlusAlertType,
        jobClass: String,
        isBusinessCertConfirmed: Boolean
    ) : this(
        activity, type, jobClass, isBusinessCertConfirmed,
        null
    )

    @Composable
    override fun AlertDialogContent() {
        SomeSinsangPlusAlertScreen(
            type = type,
            onBenefitsMoreClick = { onClickMore() },
            onJoinClick = { onClickJoin() }
        )
    }

    private fun onClickMore() {
        ActivityNavigator.open(activity)
        val args = arrayOf<Any?>(AnalyticsLogger2.instance, "rmbsDetails", null, null, null, 14)
        val filler0 = ChipSmallLambda23.getValue()
        val filler1 = ChipSmallLambda23.getValue()
        val filler2 = ChipSmallLambda23.getValue()
        AnalyticsLogger2.dispatch(
            995536125, filler1, filler0,
            ChipSmallLambda23.getValue(), -995536122, args, filler2
        )
        dismiss()
    }

    private fun onClickJoin() {
        if (!isBusinessCertConfirmed) {
            ToastUtil.showToast(
                ToastUtil.instance,
                AppUtils.getString(ResourceIds2.string.loc_text_1254)
            )
            return
        }
        val decoded = arrayOfNulls<Any>(1)
        decodeChars(charArrayOf(), (ViewConfiguration.getKeyRepeatDelay() shr 16) + 4, decoded)
        if (jobClass == (decoded[0] as String).intern()) {
            LoginLauncher.launch(activity)
            dismiss()
        } else {
            ToastUtil.showToast(ResourceIds2.string.loc_retailmembership_176)
        }
        val args = arrayOf<Any?>(AnalyticsLogger2.instance, "", null, null, null, 14)
        val filler0 = ChipSmallLambda23.getValue()
        val filler1 = ChipSmallLambda23.getValue()
        val filler2 = ChipSmallLambda23.getValue()
        AnalyticsLogger2.dispatch(
            995536125, filler1, filler0,
            ChipSmallLambda23.getValue(), -995536122, args, filler2
        )
    }

    private fun showWithAnalytics() {
        val subEvent = when (type) {
            SomeSinsangPlusAlertType.COUPON -> "rmbsCouponPopup"
            SomeSinsangPlusAlertType.COUPON_AFTER_SSD_ORDER -> "rmbsCouponAfterSsdOrderPopup"
            SomeSinsangPlusAlertType.SIMILAR_GOODS -> "rmbsSimilarGoodsPopup"
            SomeSinsangPlusAlertType.STAFF -> "rmbsStaffPopup"
            SomeSinsangPlusAlertType.IMAGE_DOWNLOAD -> "rmbsImageDownloadPopup"
            SomeSinsangPlusAlertType.INQUIRY_STOCK -> "rmbsInquiryStockPopup"
            SomeSinsangPlusAlertType.TALK -> "rmbsTalkPopup"
            SomeSinsangPlusAlertType.ZZIM -> "rmbsZzimPopup"
        }
        val params = EventParams()
        params.put("event", "exposure_component")
        params.put("subEvent", subEvent)
        val args = arrayOf<Any?>(AnalyticsLogger2.instance, params)
        val filler0 = ChipSmallLambda23.getValue()
        val filler1 = ChipSmallLambda23.getValue()
        val filler2 = ChipSmallLambda23.getValue()
        AnalyticsLogger2.dispatch(
            -699097842, filler1, filler0,
            ChipSmallLambda23.getValue(), 699097843, args, filler2
        )
        show()
    }

    companion object {
        fun show(
            activity: ComponentActivity,
            type: SomeSinsangPlusAlertType,
            jobClass: String,
            isBusinessCertConfirmed: Boolean,
        ) {
            SomeSinsangPlusAlertDialog(
                activity,
                type,
                jobClass,
                isBusinessCertConfirmed
            ).showWithAnalytics()
        }

        fun show(
            fragment: Fragment,
            type: SomeSinsangPlusAlertType,
            jobClass: String,
            isBusinessCertConfirmed: Boolean,
        ) {
            SomeSinsangPlusAlertDialog(
                fragment.requireActivity(),
                type,
                jobClass,
                isBusinessCertConfirmed
            ).showWithAnalytics()
        }
    }
}

private val keyTable: ByteArray = byteArrayOf()
private val charKeyA: Char = '\uaa68'
private val charKeyB: Char = '\u4bf9'
private val charKeyC: Char = '\u692b'
private val charKeyD: Char = '\uf5c3'

// Builds a short name by walking the deltas in keyTable; each byte maps to one char.
private fun decodeKeyString(start: Byte, offset: Byte, count: Byte): String {
    var index = offset + 4
    val last = count * 4
    val table = keyTable
    var value = start * 4 + 120
    val bytes = ByteArray(last + 1)
    var position = -1
    while (true) {
        position++
        bytes[position] = value.toByte()
        if (position == last) {
            return String(CharArray(bytes.size) { (bytes[it].toInt() and 0xff).toChar() })
        }
        index++
        value = -table[index] + value
    }
}

// Deciphers the input two chars at a time in 16 rounds and stores the first [length] chars in out[0].
private fun decodeChars(input: CharArray, length: Int, out: Array<Any?>) {
    val state = CipherState()
    val result = CharArray(input.size)
    state.index = 0
    val block = CharArray(2)
    while (state.index < input.size) {
        block[0] = input[state.index]
        block[1] = input[state.index + 1]
        var sum = 58224
        for (round in 0 until 16) {
            val right = block[1]
            val left = block[0]
            val mixedLeft = (left.code + sum) xor
                ((left.code shl 4) + (charKeyC.code.toLong() xor 0xaa02804bc172a5feUL.toLong()).toInt().toChar().code)
            val shiftedLeft = left.code ushr 5
            val newRight = try {
                var method = ReflectionCache.get(-962983028)
                if (method == null) {
                    val packed = ExpandableListView.getPackedPositionForGroup(0)
                    val uptime = SystemClock.elapsedRealtimeNanos()
                    method = ReflectionCache.load(
                        (7540 - java.lang.Long.signum(packed)).toChar(),
                        67 - TextUtils.getOffsetAfter("", 0),
                        6 - java.lang.Long.signum(uptime),
                        -174991003, false, "",
                        arrayOf<Class<*>>(Int::class.java, Int::class.java, Int::class.java, Int::class.java)
                    )
                }
                (method as Method).invoke(null, right.code, mixedLeft, shiftedLeft, charKeyD.code) as Char
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            block[1] = newRight
            val currentLeft = block[0]
            val mixedRight = (newRight.code + sum) xor
                ((newRight.code shl 4) + (charKeyA.code.toLong() xor 0xaa02804bc172a5feUL.toLong()).toInt().toChar().code)
            val shiftedRight = newRight.code ushr 5
            val newLeft = try {
                var method = ReflectionCache.get(-962983028)
                if (method == null) {
                    val scaled = TypedValue.complexToFloat(0)
                    method = ReflectionCache.load(
                        (7540 - (if (scaled > 0f) 1 else if (scaled == 0f) 0 else -1)).toChar(),
                        Color.green(0) + 67,
                        5 - View.resolveSizeAndState(0, 0, 0),
                        -174991003, false, "",
                        arrayOf<Class<*>>(Int::class.java, Int::class.java, Int::class.java, Int::class.java)
                    )
                }
                (method as Method).invoke(null, currentLeft.code, mixedRight, shiftedRight, charKeyB.code) as Char
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            block[0] = newLeft
            sum -= 40503
        }
        result[state.index] = block[0]
        result[state.index + 1] = block[1]
        // Advances the state to the next pair.
        try {
            var method = ReflectionCache.get(-895938823)
            if (method == null) {
                val maxVolume = AudioTrack.getMaxVolume()
                method = ReflectionCache.load(
                    (ViewConfiguration.getJumpTapTimeout() shr 16).toChar(),
                    (if (maxVolume > 0f) 1 else if (maxVolume == 0f) 0 else -1) + 244,
                    5 - (ViewConfiguration.getTapTimeout() shr 16),
                    -107815920, false, decodeKeyString(0, -1, 0),
                    arrayOf<Class<*>>(Any::class.java, Any::class.java)
                )
            }
            (method as Method).invoke(null, state, state)
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
    }
    out[0] = String(result, 0, length)
}
