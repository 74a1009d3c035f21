package net.dravonix.ssmarket.feature.some.zzim.list.presentation

import android.content.Context
import android.content.Intent
import android.graphics.PointF
import android.os.SystemClock
import android.text.TextUtils
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import androidx.activity.result.ActivityResultLauncher
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.network.ActivityEvent
import app.network.DecodeState7
import app.network.OverlayFeature
import app.network.ReflectionCache
import app.network.SeedGenerator
import app.network.ZzimBaseActivity
import java.lang.reflect.Method
import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel
import net.dravonix.ssmarket.core.ui.recyclerview.listener.RecyclerListener
import net.dravonix.ssmarket.core.ui.text.rolling.`RollingTextComposeKt$$ExternalSyntheticLambda2`
import net.dravonix.ssmarket.feature.some.zzim.list.databinding.ActivitySomeZzimListBinding
import net.dravonix.ssmarket.feature.some.zzim.list.presentation.adapter.SomeZzimListRecyclerAdapter

class SomeZzimListActivity : ZzimBaseActivity(), SwipeRefreshLayout.OnRefreshListener, RecyclerListener {

    /**
     * Every helper in this companion reads one of stateA or stateB and writes the other. Each
     * value is stored modulo 128, so both counters always stay in 0..127.
     */
    companion object {
        // Counters of the character decoding loop
        private var loopState = 0
        private var loopSeed = 0

        // Counters advanced on every call
        private var stateA = 0
        private var stateB = 0

        // Keys mixed into every decoded character
        private var decodeKeyLong = 0L
        private var decodeKeyInt = 0
        private var decodeKeyChar = '\u0000'

        @JvmStatic
        fun dispatchList(activity: SomeZzimListActivity, list: List<*>) {
            val i1 = 2 % 2
            val i2 = stateB + 93
            stateA = i2 % 128
            if (i2 % 2 != 0) {
                // The activity and the list are packed into one Object array because dispatch
                // takes its arguments in that form.
                val os = arrayOf<Any?>(activity, list)
                // The Application is fetched through ActivityThread.currentApplication by
                // reflection, so this helper needs no Context argument. Its targetSdkVersion plus
                // a fixed offset is passed on to dispatch.
                val i3 = (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                    .invoke(null) as Context).applicationContext.applicationInfo.targetSdkVersion + 504984300
                val i4 = `RollingTextComposeKt$$ExternalSyntheticLambda2`.nextSeed()
                val i5 = `RollingTextComposeKt$$ExternalSyntheticLambda2`.nextSeed()
                dispatch(`RollingTextComposeKt$$ExternalSyntheticLambda2`.nextSeed(),
                    i4, -848136543, os, i3, i5, 848136544)
                val i6 = 41 / 0
            } else {
                val os = arrayOf<Any?>(activity, list)
                val i3 = (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                    .invoke(null) as Context).applicationContext.applicationInfo.targetSdkVersion + 504984300
                val i4 = `RollingTextComposeKt$$ExternalSyntheticLambda2`.nextSeed()
                val i5 = `RollingTextComposeKt$$ExternalSyntheticLambda2`.nextSeed()
                dispatch(`RollingTextComposeKt$$ExternalSyntheticLambda2`.nextSeed(),
                    i4, -848136543, os, i3, i5, 848136544)
            }
            val i3 = stateB + 9
            stateA = i3 % 128
            val i4 = i3 % 2
        }

        @JvmStatic
        fun dispatchEvent(activity: SomeZzimListActivity, event: ActivityEvent) {
            val i1 = 2 % 2
            val i2 = stateB + 77
            stateA = i2 % 128
            if (i2 % 2 == 0) {
                // The argument order in this array is activity first, then event. Any handler that
                // receives this array relies on that order.
                val os = arrayOf<Any?>(activity, event)
                val i3 = `RollingTextComposeKt$$ExternalSyntheticLambda2`.nextSeed()
                val i4 = `RollingTextComposeKt$$ExternalSyntheticLambda2`.nextSeed()
                val i5 = (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                    .invoke(null) as Context).applicationContext.applicationInfo.targetSdkVersion - 1904415800
                dispatch(SeedGenerator.next(), i4, -904335923, os, i3, i5, 904335947)
                return
            }
            val os = arrayOf<Any?>(activity, event)
            val i3 = `RollingTextComposeKt$$ExternalSyntheticLambda2`.nextSeed()
            val i4 = `RollingTextComposeKt$$ExternalSyntheticLambda2`.nextSeed()
            val i5 = (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                .invoke(null) as Context).applicationContext.applicationInfo.targetSdkVersion - 1904415800
            dispatch(SeedGenerator.next(), i4, -904335923, os, i3, i5, 904335947)
            throw NullPointerException()
        }

        @JvmStatic
        private fun invokeViewModel(os: Array<Any?>): Any? {
            // The array's first element must be a SomeZzimListActivity. Any other type throws
            // ClassCastException here.
            val activity = os[0] as SomeZzimListActivity
            val i1 = 2 % 2
            val i2 = stateB + 1
            stateA = i2 % 128
            val i3 = i2 % 2
            val model = activity.viewModel() as BaseViewModel
            if (i3 != 0) {
                throw NullPointerException()
            }
            val i4 = stateB + 81
            stateA = i4 % 128
            val i5 = i4 % 2
            return model
        }

        @JvmStatic
        fun accessBinding(activity: SomeZzimListActivity): ActivitySomeZzimListBinding {
            val i1 = 2 % 2
            val i2 = stateB + 17
            stateA = i2 % 128
            val i3 = i2 % 2
            // The cast fails with ClassCastException if the base class's binding is not an
            // ActivitySomeZzimListBinding.
            val binding = activity.binding as ActivitySomeZzimListBinding
            if (i3 != 0) {
                val i4 = 32 / 0
            }
            val i4 = stateB + 111
            stateA = i4 % 128
            if (i4 % 2 != 0) {
                val i5 = 36 / 0
            }
            return binding
        }

        @JvmStatic
        private fun invokeInitialize(os: Array<Any?>): Any? {
            // The activity sits in os[0], the same layout used by invokeViewModel and
            // invokeCallback.
            val activity = os[0] as SomeZzimListActivity
            val i1 = 2 % 2
            val i2 = stateA + 33
            stateB = i2 % 128
            val i3 = i2 % 2
            activity.initialize()
            val i4 = stateA + 107
            stateB = i4 % 128
            if (i4 % 2 == 0) {
                throw NullPointerException()
            }
            return null
        }

        @JvmStatic
        fun accessHandlePositions(activity: SomeZzimListActivity, first: Int, second: Int) {
            val i3 = 2 % 2
            val i4 = stateA + 29
            stateB = i4 % 128
            val i5 = i4 % 2
            activity.handlePositions(first, second)
            if (i5 == 0) {
                throw NullPointerException()
            }
        }

        @JvmStatic
        fun accessShowList(activity: SomeZzimListActivity, list: List<*>) {
            val i1 = 2 % 2
            val i2 = stateA + 43
            stateB = i2 % 128
            val i3 = i2 % 2
            activity.showList(list)
            if (i3 == 0) {
                throw NullPointerException()
            }
            val i4 = stateB + 11
            stateA = i4 % 128
            val i5 = i4 % 2
        }

        @JvmStatic
        fun dispatchItemId(activity: SomeZzimListActivity, id: Long) {
            val i1 = 2 % 2
            val i2 = stateB + 81
            stateA = i2 % 128
            val i3 = i2 % 2
            // The Long id is boxed into the array next to the activity.
            val os = arrayOf<Any?>(activity, id)
            val i4 = `RollingTextComposeKt$$ExternalSyntheticLambda2`.nextSeed()
            if (i3 != 0) {
                val i5 = `RollingTextComposeKt$$ExternalSyntheticLambda2`.nextSeed()
                val generated = SeedGenerator.next()
                dispatch(`RollingTextComposeKt$$ExternalSyntheticLambda2`.nextSeed(),
                    i5, -1787025580, os, i4, generated, 1787025602)
                throw NullPointerException()
            }
            val i5 = `RollingTextComposeKt$$ExternalSyntheticLambda2`.nextSeed()
            val generated = SeedGenerator.next()
            dispatch(`RollingTextComposeKt$$ExternalSyntheticLambda2`.nextSeed(), i5,
                -1787025580, os, i4, generated, 1787025602)
        }

        @JvmStatic
        fun dispatchListResult(activity: SomeZzimListActivity, list: List<*>) {
            val i1 = 2 % 2
            val i2 = stateA + 45
            stateB = i2 % 128
            if (i2 % 2 != 0) {
                val os = arrayOf<Any?>(activity, list)
                val generated = SeedGenerator.next()
                val i3 = (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                    .invoke(null) as Context).applicationContext.applicationInfo.targetSdkVersion + 212760617
                val i4 = `RollingTextComposeKt$$ExternalSyntheticLambda2`.nextSeed()
                dispatch(SeedGenerator.next(), i3, -371041969, os, generated, i4, 371041985)
                return
            }
            val os = arrayOf<Any?>(activity, list)
            val generated = SeedGenerator.next()
            val i3 = (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                .invoke(null) as Context).applicationContext.applicationInfo.targetSdkVersion + 212760617
            val i4 = `RollingTextComposeKt$$ExternalSyntheticLambda2`.nextSeed()
            dispatch(SeedGenerator.next(), i3, -371041969, os, generated, i4, 371041985)
            throw NullPointerException()
        }

        @JvmStatic
        fun accessSetStateFlag(activity: SomeZzimListActivity, value: Boolean) {
            val i1 = 2 % 2
            val i2 = stateB + 49
            stateA = i2 % 128
            val i3 = i2 % 2
            // This writes the private stateFlag from outside the instance, for callers that hold
            // only the activity reference.
            activity.stateFlag = value
            if (i3 != 0) {
                throw NullPointerException()
            }
        }

        @JvmStatic
        fun accessUpdateViews(activity: SomeZzimListActivity) {
            val i1 = 2 % 2
            val i2 = stateB + 115
            stateA = i2 % 128
            val i3 = i2 % 2
            activity.updateViews()
            val i4 = stateB + 91
            stateA = i4 % 128
            if (i4 % 2 != 0) {
                val i5 = 30 / 0
            }
        }

        @JvmStatic
        private fun invokeCallback(os: Array<Any?>): Any? {
            val activity = os[0] as SomeZzimListActivity
            val i1 = 2 % 2
            val i2 = stateB + 89
            stateA = i2 % 128
            val i3 = i2 % 2
            val callback = activity.createCallback()
            if (i3 != 0) {
                val i4 = 43 / 0
            }
            val i4 = stateA + 25
            stateB = i4 % 128
            if (i4 % 2 == 0) {
                val i5 = 81 / 0
            }
            return callback
        }

        @JvmStatic
        fun accessPerformAction(activity: SomeZzimListActivity) {
            val i1 = 2 % 2
            val i2 = stateA + 113
            stateB = i2 % 128
            val i3 = i2 % 2
            activity.performAction()
            if (i3 == 0) {
                val i4 = 27 / 0
            }
        }

        // Decodes cs2 with the given key arrays and stores the resulting String in os[0]
        @JvmStatic
        private fun decodeChars(cs: CharArray, cs1: CharArray, c1: Char, i1: Int, cs2: CharArray, os: Array<Any?>) {
            val i2 = 2 % 2
            val fl = DecodeState7()
            // Both key arrays are copied first, so the caller's cs and cs1 are never modified by
            // the mixing below.
            val length = cs.size
            val cs3 = CharArray(length)
            val length1 = cs1.size
            val cs4 = CharArray(length1)
            System.arraycopy(cs, 0, cs3, 0, length)
            System.arraycopy(cs1, 0, cs4, 0, length1)
            // Only cs3[0] and cs4[2] are altered before the loop. This requires cs to have at
            // least 1 element and cs1 at least 3.
            cs3[0] = (cs3[0].code xor c1.code).toChar()
            cs4[2] = (cs4[2].code + i1).toChar()
            val length2 = cs2.size
            val cs5 = CharArray(length2)
            // fl carries the loop index and the per-step result between the reflective calls. It
            // is reset to 0 so decoding always starts at the first character.
            fl.index = 0
            // One output character is produced per input character, so an empty cs2 yields an
            // empty String.
            while (fl.index < length2) {
                val i3 = loopSeed + 65
                loopState = i3 % 128
                val i4 = i3 % 2
                val intValue: Int = try {
                    val os1 = arrayOf<Any?>(fl)
                    // The Method is looked up in ReflectionCache by a fixed key. It is resolved
                    // only on a cache miss, so later iterations skip the resolve step.
                    var o1 = ReflectionCache.lookup(1954374505)
                    if (o1 == null) {
                        o1 = ReflectionCache.resolve(((ViewConfiguration.getTapTimeout() shr 16) + 41584).toChar(),
                            android.os.Process.getGidForName("") + 41,
                            (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 5, 1198961024, false, "b",
                            arrayOf<Class<*>>(Any::class.java))
                    }
                    (o1 as Method).invoke(null, *os1) as Int
                } catch (e1: Throwable) {
                    // Reflective calls wrap failures in InvocationTargetException. Rethrowing the
                    // cause surfaces the real error instead of the wrapper.
                    val cause = e1.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e1
                }
                val intValue1: Int = try {
                    val os1 = arrayOf<Any?>(fl)
                    var o1 = ReflectionCache.lookup(852409275)
                    if (o1 == null) {
                        val scrollFriction = ViewConfiguration.getScrollFriction()
                        val c2 = (1 - (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1)).toChar()
                        val i5 = 82 - (ViewConfiguration.getFadingEdgeLength() shr 16)
                        val i6 = 5 - Gravity.getAbsoluteGravity(0, 0)
                        val b1: Byte = 0
                        val b2: Byte = b1
                        o1 = ReflectionCache.resolve(c2, i5, i6, 29714770, false,
                            decodeName(b1.toShort(), b2, (b2 + 3).toByte().toShort()),
                            arrayOf<Class<*>>(Any::class.java))
                    }
                    (o1 as Method).invoke(null, *os1) as Int
                } catch (e1: Throwable) {
                    val cause = e1.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e1
                }
                // The index is taken modulo 4, so cs3 needs at least 4 elements. For example,
                // index 6 reads cs3[2].
                val i5 = cs3[fl.index % 4].code * 32718
                // intValue comes from the reflective call and must be a valid index into cs4, or
                // this throws ArrayIndexOutOfBoundsException.
                val c2 = cs4[intValue]
                try {
                    // The argument order is fl, then the scaled cs3 value, then the cs4 char code.
                    // This must match the (Object, int, int) signature resolved below.
                    val os1 = arrayOfNulls<Any>(3)
                    os1[2] = c2.code
                    os1[1] = i5
                    os1[0] = fl
                    var o1 = ReflectionCache.lookup(-1895476707)
                    if (o1 == null) {
                        val c3 = ExpandableListView.getPackedPositionGroup(0L).toChar()
                        val i6 = TextUtils.getCapsMode("", 0, 0) + 94
                        val length3 = PointF.length(0.0f, 0.0f)
                        val i7 = (if (length3 > 0.0f) 1 else if (length3 == 0.0f) 0 else -1) + 5
                        val b1: Byte = 0
                        val b2: Byte = b1
                        o1 = ReflectionCache.resolve(c3, i6, i7, -1139900172, false,
                            decodeName(b1.toShort(), b2, (b2 + 2).toByte().toShort()),
                            arrayOf<Class<*>>(Any::class.java, Int::class.javaPrimitiveType!!, Int::class.javaPrimitiveType!!))
                    }
                    (o1 as Method).invoke(null, *os1)
                } catch (e1: Throwable) {
                    val cause = e1.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e1
                }
                // intValue1 indexes both cs3 and cs4 here and in the write-back, so it must be in
                // range for both arrays.
                val i6 = cs3[intValue1].code * 32718
                val c3 = cs4[intValue]
                val charValue: Char = try {
                    val os1 = arrayOfNulls<Any>(2)
                    os1[1] = c3.code
                    os1[0] = i6
                    var o1 = ReflectionCache.lookup(-2005756997)
                    if (o1 == null) {
                        val uptimeMillis = SystemClock.uptimeMillis()
                        val c4 = ((if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1) + 38521).toChar()
                        val i7 = (KeyEvent.getMaxKeyCode() shr 16) + 198
                        val i8 = View.resolveSizeAndState(0, 0, 0) + 5
                        val b1: Byte = 0
                        val b2: Byte = b1
                        o1 = ReflectionCache.resolve(c4, i7, i8, -1149681326, false,
                            decodeName(b1.toShort(), b2, b2.toShort()),
                            arrayOf<Class<*>>(Int::class.javaPrimitiveType!!, Int::class.javaPrimitiveType!!))
                    }
                    (o1 as Method).invoke(null, *os1) as Char
                } catch (e1: Throwable) {
                    val cause = e1.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e1
                }
                // The updated key characters are written back so the next iteration mixes with the
                // new state. Moving these writes after the output line would change every later
                // character.
                cs4[intValue1] = charValue
                cs3[intValue1] = fl.result
                val index = fl.index
                val c4 = cs2[fl.index]
                // The combined value is computed as a Long, then narrowed through Int to Char,
                // keeping only the low 16 bits.
                cs5[index] = ((cs3[intValue1].code xor c4.code).toLong()
                        xor (decodeKeyLong xor 0x85912742d13fc933UL.toLong())
                        xor (decodeKeyInt.toLong() xor 0x85912742d13fc933UL.toLong()).toInt().toLong()
                        xor (decodeKeyChar.code.toLong() xor 0x85912742d13fc933UL.toLong()).toInt().toChar().code.toLong())
                    .toInt().toChar()
                // fl.index is the only loop counter. It must advance exactly once per character,
                // or the loop never ends or skips output.
                fl.index++
                val i7 = loopSeed + 15
                loopState = i7 % 128
                val i8 = i7 % 2
            }
            // The String is built from the freshly filled buffer, so cs2 itself stays unchanged.
            os[0] = String(cs5)
        }
    }

    override fun provideSessionChecker(): OverlayFeature {
        val i1 = 2 % 2
        val i2 = stateB + 55
        stateA = i2 % 128
        val i3 = i2 % 2
        // The cast throws ClassCastException if findSessionChecker returns anything other than an
        // OverlayFeature.
        val checker = findSessionChecker() as OverlayFeature
        val i4 = stateB + 51
        stateA = i4 % 128
        val i5 = i4 % 2
        return checker
    }

    private var counter = 0

    /**
     * Set from outside only through accessSetStateFlag.
     */
    private var stateFlag = false

    fun viewModel(): SomeZzimListViewModel {
        val i1 = 2 % 2
        val i2 = stateB + 95
        stateA = i2 % 128
        val i3 = i2 % 2
        // The first read of the Lazy creates the view model. Later reads return the same instance.
        // Reading it before viewModelLazy is assigned throws UninitializedPropertyAccessException.
        val value = viewModelLazy.value
        val i4 = stateB + 45
        stateA = i4 % 128
        if (i4 % 2 != 0) {
            throw NullPointerException()
        }
        return value
    }

    override val screenName: String get() {
        val i1 = 2 % 2
        val i2 = stateB + 109
        val i3 = i2 % 128
        stateA = i3
        val i4 = i2 % 2
        // pageName is lateinit, so calling this before it is assigned throws
        // UninitializedPropertyAccessException.
        val s1 = pageName
        val i5 = i3 + 59
        stateB = i5 % 128
        val i6 = i5 % 2
        return s1
    }

    /**
     * Stays null until an adapter is assigned, so every use must handle null.
     */
    private var adapter: SomeZzimListRecyclerAdapter? = null

    private lateinit var dependencyLazy: Lazy<*>

    private lateinit var viewModelLazy: Lazy<SomeZzimListViewModel>

    private lateinit var pageName: String

    private lateinit var resultLauncher: ActivityResultLauncher<Intent>

    private lateinit var label: String

    private lateinit var otherResultLauncher: ActivityResultLauncher<Intent>
}
