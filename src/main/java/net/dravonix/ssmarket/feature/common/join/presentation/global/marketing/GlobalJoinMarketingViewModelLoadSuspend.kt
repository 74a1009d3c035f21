/*
 * Logs a screen view, passes the join result's member info and id to the view model, and then
 * starts a dispatch call that carries two lambdas reporting back to that view model. Strings are
 * rebuilt at run time by decodeString, which calls two methods fetched through ReflectionCache
 * whose names memberName builds. The object keeps a key seed and four counters as shared state.
 * stateCounterA and stateCounterB decide the NullPointerException checks at the end of load, and
 * those checks stay false as long as A is even and B is odd.
 */
package net.dravonix.ssmarket.feature.common.join.presentation.global.marketing

import android.graphics.Color
import android.graphics.ImageFormat
import android.os.Process
import android.text.TextUtils
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import app.network.AnalyticsLogger
import app.AnalyticsTracker
import app.network.BusinessProfile
import app.network.CommonUtils
import app.network.DecodeState6
import app.JoinResult
import app.network.KeyedRequest
import app.network.MemberRecord
import app.network.Mode
import app.network.ReflectionCache
import app.network.ResourceIds2
import com.appsflyer.internal.AFk1qSDK
import java.lang.reflect.Method
import java.util.Locale
import net.dravonix.ssmarket.feature.common.goodsdetail.presentation.goodsdetail.some.viewholder.SomeGoodsDetailTopInfoViewHolder
import net.dravonix.ssmarket.feature.some.zzim.list.presentation.MessageFolderErrorCollector

internal object GlobalJoinMarketingViewModelLoadSuspend {

    private var stateHigh: Int = 1
    private var stateLow: Int = 0
    /**
     * A starts even and B starts odd. The first updates in load turn 0 and 1 into A = 38 and B =
     * 111, and every later write keeps the same parities.
     */
    private var stateCounterA: Int = 0
    private var stateCounterB: Int = 1
    private val emptyBytes: ByteArray = byteArrayOf()
    /**
     * Only its low three bits are used, as the name byte that memberName receives for the first
     * reflective lookup.
     */
    private val keyLength: Int = 9
    /**
     * decodeString XORs this with a constant before passing it to decodeChars, but hands the
     * unmodified value to the per-char reflective call.
     */
    private var keySeed: Long = -8758709847034276970L

    /**
     * Logs the screen, hands the member data of [result] to the view model and passes both
     * completion callbacks on to the view model.
     */
    suspend fun load(result: JoinResult, memberProfile: BusinessProfile, viewModel: GlobalJoinMarketingViewModel) {
        stateCounterA = (stateCounterB + 47) % 128
        stateCounterA = (stateCounterB + 37) % 128
        stateCounterB = (stateCounterA + 73) % 128

        val profileKey1 = AFk1qSDK.onTransact()
        val profileKey2 = AFk1qSDK.onTransact()
        val profileKey3 = AFk1qSDK.onTransact()
        // The screen key is the code of the MemberRecord that dispatch returns for memberProfile;
        // a result of any other type fails the cast with ClassCastException.
        val screenKey = (BusinessProfile.dispatch(arrayOf<Any?>(memberProfile), profileKey1, -1137261886,
                AFk1qSDK.onTransact(), 1137261886, profileKey2, profileKey3) as MemberRecord).code

        val localeKey1 = MessageFolderErrorCollector.nextValue()
        val localeKey2 = MessageFolderErrorCollector.nextValue()
        val country = (CommonUtils.dispatch(arrayOf<Any?>(), -295379435, MessageFolderErrorCollector.nextValue(),
                MessageFolderErrorCollector.nextValue(), 295379436, localeKey1, localeKey2) as Locale).country
        val ownerName = Mode.OWNER.str
        val titleOut = arrayOfNulls<Any>(1)
        // decodeString returns its String through titleOut[0], and intern() makes it share one
        // instance with equal strings.
        decodeString(charArrayOf(), Color.argb(0, 0, 0, 0), titleOut)
        AnalyticsLogger.setScreenName(screenKey, country, (titleOut[0] as String).intern(), ownerName)

        val memberId = result.member.id
        AnalyticsTracker.setTrackContent(memberId, GlobalJoinMarketingViewModel.dispatch(
                SomeGoodsDetailTopInfoViewHolder.Companion.nextKey(),
                SomeGoodsDetailTopInfoViewHolder.Companion.nextKey(), arrayOf<Any?>(viewModel),
                SomeGoodsDetailTopInfoViewHolder.Companion.nextKey(), -1109694950,
                SomeGoodsDetailTopInfoViewHolder.Companion.nextKey(), 1109694953) as String)

        // Both values are set before the request is dispatched, so they are already in place when
        // either lambda can run.
        viewModel.applyMemberInfo(result.member.info)
        viewModel.applyMemberId(result.member.id)

        // The slots hold, in order: the view model, the payload, the sequence as decimal text, the
        // label, the emitEvent lambda and the showToast lambda.
        val requestArgs = arrayOfNulls<Any>(6)
        requestArgs[0] = viewModel
        requestArgs[1] = memberProfile.payload
        val sequence = GlobalJoinMarketingViewModel.dispatch(
                SomeGoodsDetailTopInfoViewHolder.Companion.nextKey(),
                SomeGoodsDetailTopInfoViewHolder.Companion.nextKey(), arrayOf<Any?>(viewModel),
                SomeGoodsDetailTopInfoViewHolder.Companion.nextKey(), 1275513640,
                SomeGoodsDetailTopInfoViewHolder.Companion.nextKey(), -1275513638) as Long
        val profileLabel = memberProfile.label
        requestArgs[2] = sequence.toString()
        requestArgs[3] = profileLabel
        // Both lambdas capture viewModel and finish with setRefreshing(false), so refreshing is
        // cleared whichever one runs.
        requestArgs[4] = { emitEvent(viewModel) }
        requestArgs[5] = { showToast(viewModel) }
        GlobalJoinMarketingViewModel.dispatch(SomeGoodsDetailTopInfoViewHolder.Companion.nextKey(),
                SomeGoodsDetailTopInfoViewHolder.Companion.nextKey(), requestArgs,
                SomeGoodsDetailTopInfoViewHolder.Companion.nextKey(), -1285457317,
                SomeGoodsDetailTopInfoViewHolder.Companion.nextKey(), 1285457318)

        // A is even here, so B becomes odd, which makes resumeStep (B + 111) and returnStep (B +
        // 29) even and skips both throws. On the first call, B = 43 gives A = 26 and then A = 72.
        stateCounterB = (stateCounterA + 5) % 128
        val resumeStep = stateCounterB + 111
        stateCounterA = resumeStep % 128
        if (resumeStep % 2 != 0) {
            throw NullPointerException()
        }
        val returnStep = stateCounterB + 29
        stateCounterA = returnStep % 128
        if (returnStep % 2 != 0) {
            throw NullPointerException()
        }
    }

    /**
     * Sends the decoded message wrapped in a KeyedRequest and then clears refreshing; setting B =
     * A + 19 keeps B odd.
     */
    private fun emitEvent(viewModel: GlobalJoinMarketingViewModel) {
        val messageOut = arrayOfNulls<Any>(1)
        decodeString(charArrayOf(), Process.myTid() shr 22, messageOut)
        val message = (messageOut[0] as String).intern()
        viewModel.launchEmitEvent(KeyedRequest(message))
        viewModel.setRefreshing(false)
        stateCounterB = (stateCounterA + 19) % 128
    }

    /**
     * Setting B = A + 1 and then A = B + 55 keeps A even and B odd.
     */
    private fun showToast(viewModel: GlobalJoinMarketingViewModel) {
        stateCounterB = (stateCounterA + 1) % 128
        viewModel.emitToast(ResourceIds2.StringIds.loc_text_2753)
        viewModel.setRefreshing(false)
        stateCounterA = (stateCounterB + 55) % 128
    }

    /**
     * Each char from position 4 onward is XORed with the char at position % 4 and then passed,
     * together with offset and keySeed, to a reflective method taking three longs and returning a
     * Char; the result is written back into the same position.
     */
    private fun decodeString(encoded: CharArray, length: Int, out: Array<Any?>) {
        val decodeState = DecodeState6()
        val decodeChars = DecodeState6.decodeChars(keySeed xor 0xd76f80549a1406a4uL.toLong(), encoded, length)
        decodeState.setPosition = 4
        stateLow = (stateHigh + 97) % 128
        // Nothing in this loop advances setPosition except the second reflective call, which
        // receives decodeState twice. The loop therefore ends only when that call moves
        // setPosition to decodeChars.size.
        while (decodeState.setPosition < decodeChars.size) {
            stateHigh = (stateLow + 43) % 128
            decodeState.offset = decodeState.setPosition - 4
            val position = decodeState.setPosition
            val mixed = (decodeChars[decodeState.setPosition].code xor
                    decodeChars[decodeState.setPosition % 4].code).toLong()
            val offset = decodeState.offset.toLong()
            val seed = keySeed
            val decoded = try {
                val args = arrayOfNulls<Any>(3)
                args[2] = seed
                args[1] = offset
                args[0] = mixed
                // If lookup returns null, the method is resolved by name and by its three long
                // parameter types.
                var method: Any? = ReflectionCache.lookup(-32949161)
                if (method == null) {
                    val packed = ExpandableListView.getPackedPositionForGroup(0)
                    val sign = (if (packed < 0L) -1 else if (packed == 0L) 0 else 1).toChar()
                    val nameByte = (keyLength and 7).toByte()
                    val nameShift = (-nameByte).toByte()
                    method = ReflectionCache.resolve(sign, 158 - TextUtils.getOffsetBefore("", 0),
                            TextUtils.getOffsetBefore("", 0) + 5, -855445826, false,
                            memberName(nameByte, nameShift.toShort(), (nameShift + 1).toByte()),
                            arrayOf<Class<*>>(Long::class.java, Long::class.java, Long::class.java))
                }
                (method as Method).invoke(null, *args) as Char
            } catch (e: Throwable) {
                // Method.invoke wraps failures in InvocationTargetException, so rethrowing the
                // cause surfaces the invoked method's own exception, or e itself when there is no
                // cause.
                throw e.cause ?: e
            }
            decodeChars[position] = decoded
            try {
                val args = arrayOf<Any?>(decodeState, decodeState)
                var method: Any? = ReflectionCache.lookup(-275014553)
                if (method == null) {
                    val nameByte: Byte = 0
                    val nameShift = (nameByte - 1).toByte()
                    method = ReflectionCache.resolve(View.getDefaultSize(0, 0).toChar(),
                            (ViewConfiguration.getLongPressTimeout() shr 16) + 77, ImageFormat.getBitsPerPixel(0) + 6,
                            -594522482, false, memberName(nameByte, nameShift.toShort(), (nameShift + 1).toByte()),
                            arrayOf<Class<*>>(Any::class.java, Any::class.java))
                }
                (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
        // The first four chars serve only as the XOR key and are left out of the result.
        out[0] = String(decodeChars, 4, decodeChars.size - 4)
    }

    /**
     * Writes value as each byte and subtracts source[sourceIndex] between bytes, stopping when
     * index reaches count * 4. Both callers pass count = -1 + 1 = 0, so it returns a one-char
     * string on the first pass and never reads the empty source array.
     */
    private fun memberName(base: Byte, start: Short, count: Byte): String {
        val last = count * 4
        val source = emptyBytes
        var sourceIndex = start + 4
        var value = 101 - base * 4
        val bytes = ByteArray(last + 1)
        var index = 0
        while (true) {
            bytes[index] = value.toByte()
            sourceIndex++
            if (index == last) {
                // each byte becomes one char with a zero high byte
                return String(CharArray(bytes.size) { (bytes[it].toInt() and 0xff).toChar() })
            }
            index++
            value += -source[sourceIndex]
        }
    }

}
