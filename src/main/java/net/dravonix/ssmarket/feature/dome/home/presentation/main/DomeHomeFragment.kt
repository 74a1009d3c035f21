package net.dravonix.ssmarket.feature.dome.home.presentation.main

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.drawable.Drawable
import android.os.SystemClock
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.State
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.createViewModelLazy
import androidx.recyclerview.widget.GridLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.material.appbar.AppBarLayout
import java.lang.reflect.Method
import kotlin.LazyThreadSafetyMode
import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel
import net.dravonix.ssmarket.core.ui.animation.ActivityAnimation
import net.dravonix.ssmarket.core.ui.loopingviewpager.widget.LoopingViewPager
import net.dravonix.ssmarket.core.ui.recyclerview.listener.FetchOnScrollListener
import net.dravonix.ssmarket.core.ui.recyclerview.listener.RecyclerListener
import net.dravonix.ssmarket.core.ui.recyclerview.listener.SendLogOnScrollListener
import net.dravonix.ssmarket.core.ui.recyclerview.util.ListLoadingUtil
import net.dravonix.ssmarket.feature.dome.home.presentation.main.adapter.DomeHomeRecyclerAdapter
import net.dravonix.ssmarket.feature.some.storestyle.presentation.SortKeyComparator
import shared.ActivityIntents
import shared.ActivityViewModel
import app.network.DecodeState5
import shared.DecodeState6
import shared.DomeHomeLazyValue
import app.network.HiltBaseFragment3
import shared.HomeItem
import shared.InjectField
import app.network.ReflectionCache
import shared.ScreenState
import app.network.TopBarScrollDelegate
import shared.ViewModelOwner

class DomeHomeFragment : HiltBaseFragment3(), SwipeRefreshLayout.OnRefreshListener,
    RecyclerListener {

    private var savedFlag: Boolean? = null
    private var recyclerAdapter: DomeHomeRecyclerAdapter? = null
    private var loopingViewPager: LoopingViewPager? = null
    private var appBarCallback: AppBarLayout.i? = null
    private var gridManager: GridLayoutManager? = null
    private var fetchListener: FetchOnScrollListener? = null
    private var logListener: SendLogOnScrollListener? = null

    @InjectField
    lateinit var topBarScrollDelegate: TopBarScrollDelegate

    private val viewModelLazy: Lazy<DomeHomeViewModel>

    init {
        val fragment: Fragment = this
        val function: () -> Fragment = DomeHomeFragmentClosure3(fragment)
        val ownerLazy = lazy(LazyThreadSafetyMode.NONE, DomeHomeFragmentClosure5(function))
        viewModelLazy = fragment.createViewModelLazy(
            DomeHomeViewModel::class,
            DomeHomeFragmentClosure(ownerLazy),
            DomeHomeFragmentClosure4(ownerLazy),
            DomeHomeFragmentClosure2(fragment, ownerLazy)
        )
    }

    private val computedValue: Lazy<Any?> = lazy { createLazyValue(this) }
    private val providedValue: Lazy<Any?> = lazy(DomeHomeLazyValue(this))
    private val screenName: Lazy<String> = lazy { createScreenName() }
    private var loadingInfo: ListLoadingUtil.LoadingInfo = ListLoadingUtil.LoadingInfo.MORE

    private val activityLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
            handleActivityResult(this, result)
        }

    private val launcherItem: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
            handleItemResult(this, result)
        }

    private val launcherMedia: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
            handleMediaResult(this, result)
        }

    companion object {
        private var streamKey: Long = 0
        private var longKey: Long = 0
        private val nameBytes = byteArrayOf()
        private val nameBase = 136

        // Counters stepped on each call; their parity guards branches that throw.
        private var decodeTick = 0
        private var decodeTock = 1
        private var initTick = 0
        private var initTock = 1
        private var callTick = 0
        private var callTock = 1

        init {
            initKeys()
            val startStep = initTick + 71
            initTock = startStep % 128
            if (startStep % 2 == 0) {
                val absent: Any? = null
                absent!!.hashCode()
            }
        }

        fun newInstance(): DomeHomeFragment = DomeHomeFragment()

        // Routes a packed call to the handler picked by the mixed integer arguments.
        @JvmStatic
        fun dispatch(args: Array<Any?>, p1: Int, p2: Int, p3: Int, p4: Int, p5: Int, p6: Int): Any? {
            val invP3 = p3.inv()
            val maskA = (invP3 or p4).inv() or p6
            val invP6 = p6.inv()
            val invP4 = p4.inv()
            val maskB = (invP3 or invP6).inv() or (invP6 or invP4).inv()
            val maskC = (p4 or invP6).inv() or (invP3 or invP4).inv()
            val sum = p3 + p6 + p1 + 417615942 * p5 + 566850886 * p2
            val sumSquare = sum * sum
            val hash = p3 * -1357469509 + 140661806 + p6 * -1357469617 + maskA * 108 + maskB * 108 + maskC * 108 +
                p1 * -1357469401 + p5 * 1137340586 + p2 * 304092074 + sumSquare * 1282146304
            var result: Any? = null
            val tail: Int
            when (-370608051 * p3 + 147849216 + -2147356519 * p6 + maskA * 1776748468 + maskB * 1776748468 +
                1776748468 * maskC + 1406140416 * p1 + -354418688 * p5 + -85983232 * p2 + -608960512 * sumSquare +
                hash * hash * 1158414336) {
                1 -> return dispatchAlpha(args)
                2 -> return dispatchBeta(args)
                3 -> return dispatchGamma(args)
                4 -> return dispatchDelta(args)
                5 -> return dispatchEpsilon(args)
                6 -> {
                    val state = args[0] as State<*>
                    val ignored = 2 % 2
                    val step = callTock + 79
                    callTick = step % 128
                    val parity = step % 2
                    result = state.value as ScreenState
                    val after = callTock + 23
                    callTick = after % 128
                    val afterParity = after % 2
                    return result
                }
                7 -> return dispatchZeta(args)
                8 -> return dispatchEta(args)
                9 -> return dispatchTheta(args)
                10 -> return dispatchIota(args)
                11 -> return dispatchKappa(args)
                12 -> return dispatchLambda(args)
                13 -> return dispatchMu(args)
                14 -> return dispatchNu(args)
                15 -> {
                    val fragment = args[0] as DomeHomeFragment
                    val ignored = 2 % 2
                    val step = callTick + 5
                    callTock = step % 128
                    val parity = step % 2
                    val activity: FragmentActivity = fragment.requireActivity()
                    val hostActivity: Activity = activity
                    val launcher = fragment.activityLauncher
                    val intent = ActivityIntents.createIntent(hostActivity)
                    launcher.launch(intent)
                    ActivityAnimation.activityAnimateEnter(hostActivity)
                    val after = callTock + 27
                    callTick = after % 128
                    val afterParity = after % 2
                    return result
                }
                16 -> return resolveSection(args)
                17 -> return dispatchXi(args)
                18 -> return dispatchOmicron(args)
                19 -> return dispatchPi(args)
                20 -> {
                    val fragment: Fragment = args[0] as DomeHomeFragment
                    val ignored = 2 % 2
                    val step = callTock + 125
                    callTick = step % 128
                    val parity = step % 2
                    val activity: FragmentActivity = fragment.requireActivity()
                    val vm: BaseViewModel = (activity as ViewModelOwner).getVm()
                    result = vm as ActivityViewModel
                    tail = callTock + 11
                    callTick = tail % 128
                }
                21 -> return dispatchRho(args)
                22 -> return dispatchSigma(args)
                23 -> {
                    val fragment = args[0] as DomeHomeFragment
                    val ignored = 2 % 2
                    val step = callTock + 3
                    callTick = step % 128
                    val parity = step % 2
                    fragment.applyPendingState()
                    val after = callTick + 81
                    callTock = after % 128
                    val afterParity = after % 2
                    return result
                }
                else -> {
                    val fragment = args[0] as DomeHomeFragment
                    val ignored = 2 % 2
                    val step = callTick + 83
                    callTock = step % 128
                    val parity = step % 2
                    result = fragment.screenName.value
                    tail = callTick + 15
                    callTock = tail % 128
                }
            }
            val tailParity = tail % 2
            return result
        }

        // Decodes a keyed character block; the text from index 4 on is stored in out[0].
        @JvmStatic
        private fun decryptString(cs: CharArray, offset: Int, out: Array<Any?>) {
            val ignored = 2 % 2
            val state = DecodeState6()
            val chars = DecodeState6.decode(streamKey xor 0xd76f80549a1406a4uL.toLong(), cs, offset)
            state.position = 4
            val step = decodeTick + 115
            decodeTock = step % 128
            val parity = step % 2
            while (state.position < chars.size) {
                val loopStep = decodeTick + 71
                decodeTock = loopStep % 128
                val loopParity = loopStep % 2
                state.index = state.position - 4
                val position = state.position
                val mixed = (chars[state.position].code xor chars[state.position % 4].code).toLong()
                val index = state.index.toLong()
                val key = streamKey
                val charValue = try {
                    val callArgs = arrayOfNulls<Any>(3)
                    callArgs[2] = key
                    callArgs[1] = index
                    callArgs[0] = mixed
                    var method = ReflectionCache.get(-32949161)
                    if (method == null) {
                        val c1 = (ViewConfiguration.getPressedStateDuration() shr 16).toChar()
                        val i7 = TextUtils.lastIndexOf("", '0', 0, 0) + 159
                        val i8 = Color.rgb(0, 0, 0) + 16777221
                        val zero: Byte = 0
                        val minusOne = (zero - 1).toByte()
                        method = ReflectionCache.create(
                            c1, i7, i8, -855445826, false,
                            decodeName(zero.toInt(), minusOne.toInt(), (minusOne.toInt() and 0x13).toByte()),
                            arrayOf<Class<*>>(java.lang.Long.TYPE, java.lang.Long.TYPE, java.lang.Long.TYPE)
                        )
                    }
                    (method as Method).invoke(null, *callArgs) as Char
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                chars[position] = charValue
                try {
                    val callArgs = arrayOf<Any?>(state, state)
                    var method = ReflectionCache.get(-275014553)
                    if (method == null) {
                        val c1 = (-1 - TextUtils.lastIndexOf("", '0')).toChar()
                        val i7 = Color.red(0) + 77
                        val uptimeMillis = SystemClock.uptimeMillis()
                        val i8 = (if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1) + 4
                        val zero: Byte = 0
                        val minusOne = (zero - 1).toByte()
                        method = ReflectionCache.create(
                            c1, i7, i8, -594522482, false,
                            decodeName(zero.toInt(), minusOne.toInt(), (minusOne.toInt() and 0xf).toByte()),
                            arrayOf<Class<*>>(Any::class.java, Any::class.java)
                        )
                    }
                    (method as Method).invoke(null, *callArgs)
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
            }
            val decoded = String(chars, 4, chars.size - 4)
            val tail = decodeTock + 45
            decodeTick = tail % 128
            if (tail % 2 != 0) {
                val crash = 73 / 0
                out[0] = decoded
                return
            }
            out[0] = decoded
        }

        // Decodes each character through a reflected step and stores the text in out[0].
        @JvmStatic
        private fun decodeString(cs: CharArray, key: Int, out: Array<Any?>) {
            val ignored = 2 % 2
            val state = DecodeState5()
            state.key = key
            val length = cs.size
            val values = LongArray(length)
            state.position = 0
            while (state.position < cs.size) {
                val loopStep = decodeTock + 109
                decodeTick = loopStep % 128
                val loopParity = loopStep % 2
                val index = state.position
                val current = cs[state.position]
                val longValue = try {
                    val callArgs = arrayOfNulls<Any>(3)
                    callArgs[2] = state
                    callArgs[1] = state
                    callArgs[0] = current.code
                    var method = ReflectionCache.get(-425555394)
                    if (method == null) {
                        val c2 = (21694 - (KeyEvent.getMaxKeyCode() shr 16)).toChar()
                        val i5 = 178 - KeyEvent.normalizeMetaState(0)
                        val i6 = 5 - KeyEvent.keyCodeFromString("")
                        val zero: Byte = 0
                        val minusOne = (zero - 1).toByte()
                        method = ReflectionCache.create(
                            c2, i5, i6, -710321961, false,
                            decodeName(zero.toInt(), minusOne.toInt(), (minusOne + 1).toByte()),
                            arrayOf<Class<*>>(java.lang.Integer.TYPE, Any::class.java, Any::class.java)
                        )
                    }
                    (method as Method).invoke(null, *callArgs) as Long
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                values[index] = longValue xor (longKey xor 0x89740e5633840018uL.toLong())
                try {
                    val callArgs = arrayOf<Any?>(state, state)
                    var method = ReflectionCache.get(-820789072)
                    if (method == null) {
                        val c2 = (48806 - View.MeasureSpec.getMode(0)).toChar()
                        val elapsedRealtime = SystemClock.elapsedRealtime()
                        val i5 = 241 - (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1)
                        val i6 = 4 - TextUtils.indexOf("", '0')
                        val zero: Byte = 0
                        val minusOne = (zero - 1).toByte()
                        method = ReflectionCache.create(
                            c2, i5, i6, -65531303, false,
                            decodeName(zero.toInt(), minusOne.toInt(), (minusOne + 3).toByte()),
                            arrayOf<Class<*>>(Any::class.java, Any::class.java)
                        )
                    }
                    (method as Method).invoke(null, *callArgs)
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
            }
            val decoded = CharArray(length)
            state.position = 0
            val step = decodeTick + 3
            decodeTock = step % 128
            val parity = step % 2
            while (state.position < cs.size) {
                decoded[state.position] = values[state.position].toInt().toChar()
                try {
                    val callArgs = arrayOf<Any?>(state, state)
                    var method = ReflectionCache.get(-820789072)
                    if (method == null) {
                        val c1 = (48805 - ImageFormat.getBitsPerPixel(0)).toChar()
                        val i4 = Drawable.resolveOpacity(0, 0) + 240
                        val i5 = 4 - TextUtils.indexOf("", '0', 0, 0)
                        val zero: Byte = 0
                        val minusOne = (zero - 1).toByte()
                        method = ReflectionCache.create(
                            c1, i4, i5, -65531303, false,
                            decodeName(zero.toInt(), minusOne.toInt(), (minusOne + 3).toByte()),
                            arrayOf<Class<*>>(Any::class.java, Any::class.java)
                        )
                    }
                    (method as Method).invoke(null, *callArgs)
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
            }
            val text = String(decoded)
            val tail = decodeTock + 31
            decodeTick = tail % 128
            val tailParity = tail % 2
            out[0] = text
        }

        @JvmStatic
        private fun resolveSection(args: Array<Any?>): Any? {
            val forwarded = arrayOf<Any?>(args[0] as DomeHomeFragment)
            val ignored = 2 % 2
            val step = callTick + 77
            callTock = step % 128
            val parity = step % 2
            val firstSeed = SortKeyComparator.nextSeed()
            val secondSeed = SortKeyComparator.nextSeed()
            val thirdSeed = SortKeyComparator.nextSeed()
            val fourthSeed = SortKeyComparator.nextSeed()
            val section: HomeItem
            if (parity == 0) {
                section = dispatch(forwarded, secondSeed, fourthSeed, 442694494, firstSeed, thirdSeed, -442694475) as HomeItem
                val crash = 67 / 0
            } else {
                section = dispatch(forwarded, secondSeed, fourthSeed, 442694494, firstSeed, thirdSeed, -442694475) as HomeItem
            }
            val after = callTick + 65
            callTock = after % 128
            if (after % 2 == 0) {
                val absent: Any? = null
                absent!!.hashCode()
            }
            return section
        }
    }
}
