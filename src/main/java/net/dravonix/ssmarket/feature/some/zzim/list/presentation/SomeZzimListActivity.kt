/*
 * Runs a screen that shows the goods the buyer has saved, grouped into folders, as a paged grid
 * under Compose bars for the title, folders, folder info, search keyword and edit-mode actions.
 * The view model loads the folders and then pages of goods. Each page arrives through bannerList
 * and goes through showList into SomeZzimListRecyclerAdapter. The scroll listener calls fetch near
 * the end of the grid to ask for the next page, and eventFlow asks the screen to show the delete
 * confirmation or the folder selector. onCreate must attach the session checker and build the
 * views before it starts observing and calls loadFolders. The companion holds keyed static entry
 * points and a character decoder, and they share module-wide counters.
 */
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
import android.os.Bundle
import android.view.LayoutInflater
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.network.FolderManagementActivity
import app.network.GoodsDetailNavigator
import app.network.Inject
import app.network.SessionChecker
import app.network.SomeZzimStoreListActivity
import app.network.Status2
import app.network.StoreItem2
import app.network.ZzimBottomBar
import app.network.ZzimFolderBar
import app.network.ZzimFolderItem
import app.network.ZzimSearchBar
import app.network.ZzimTopBarEditMode
import app.network.ZzimTopBarNormalMode
import app.network.ZzimTopInfoBar
import kotlinx.coroutines.launch
import net.dravonix.ssmarket.core.ui.alert.CommonAlertDialogFragment
import net.dravonix.ssmarket.core.ui.compose.setSSMContent
import net.dravonix.ssmarket.core.ui.recyclerview.util.ListLoadingUtil
import net.dravonix.ssmarket.core.ui.recyclerview.viewholder.ViewHolderGeneralAbstract
import net.dravonix.ssmarket.core.ui.some.zzim.folderselector.presentation.ZzimFolderSelectorBottomSheetFragment
import net.dravonix.ssmarket.core.ui.some.zzim.folderselector.presentation.uimodel.SelectorFolderUiModel
import resources.AppResources as Resources
import x.RecyclerItem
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

/**
 * Acts as the SwipeRefreshLayout listener, so a pull calls onRefresh. Acts as the adapter's
 * RecyclerListener, so the grid can call fetch for more pages and onViewClick for taps on goods.
 */
class SomeZzimListActivity : ZzimBaseActivity<ActivitySomeZzimListBinding, SomeZzimListViewModel>(),
    SwipeRefreshLayout.OnRefreshListener, RecyclerListener {

    /**
     * Static members, and state shared by every instance of the screen. The counters below are
     * plain fields with no locking, so they are meant to be used from the main thread.
     */
    companion object {
        /** The keyed member dispatch of the screen's statics: it holds no table, so every call ends here. */
        @JvmStatic
        fun dispatch(key: Int, key1: Int, selector: Int, args: Array<Any?>, seed: Int, seed1: Int, selectorEnd: Int): Any? =
            throw UnsupportedOperationException("SomeZzimListActivity.dispatch holds no table to resolve $selector")

        /** The decoder of the reflective method names: it holds no table. */
        @JvmStatic
        private fun decodeName(length: Short, offset: Byte, seed: Short): String =
            throw UnsupportedOperationException("SomeZzimListActivity.decodeName holds no table")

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

        /**
         * Packs the activity and the list into an argument array and hands it to dispatch with
         * keys computed at call time. Both branches build the same arguments, so the counter's
         * parity only picks which branch runs.
         */
        @JvmStatic
        fun dispatchList(activity: SomeZzimListActivity, list: List<*>) {
            val i1 = 2 % 2
            // Each step adds a fixed amount to one counter and stores the sum modulo 128 in the
            // other, so the stored value stays in 0..127. For example, with stateB at 40 the sum
            // is 133 and stateA becomes 5. The sum's parity, odd here, picks the branch.
            val i2 = stateB + 93
            stateA = i2 % 128
            if (i2 % 2 != 0) {
                val os = arrayOf<Any?>(activity, list)
                // Gets the running Application through the platform's
                // ActivityThread.currentApplication by reflection, so no Context parameter is
                // needed. Its targetSdkVersion plus a fixed offset becomes one of the dispatch
                // keys.
                val i3 = (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                    .invoke(null) as Context).applicationContext.applicationInfo.targetSdkVersion + 504984300
                val i4 = `RollingTextComposeKt$$ExternalSyntheticLambda2`.nextSeed()
                val i5 = `RollingTextComposeKt$$ExternalSyntheticLambda2`.nextSeed()
                // Takes the first and second keys and one seed from the lambda's seed generator,
                // and passes the fixed selector pair around the argument array.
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
            // Advances the shared counter again after the call, with a different step, so the next
            // entry point sees a new parity.
            val i3 = stateB + 9
            stateA = i3 % 128
            val i4 = i3 % 2
        }

        /**
         * Same shape as dispatchList, but for an ActivityEvent. The targetSdkVersion key goes in
         * the sixth position here, and the first key comes from SeedGenerator.
         */
        @JvmStatic
        fun dispatchEvent(activity: SomeZzimListActivity, event: ActivityEvent) {
            val i1 = 2 % 2
            val i2 = stateB + 77
            stateA = i2 % 128
            if (i2 % 2 == 0) {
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

        /**
         * Dispatch-style target that takes its arguments as an array, with the activity at os[0],
         * and returns Any? so every target shares one signature.
         */
        @JvmStatic
        private fun invokeViewModel(os: Array<Any?>): Any? {
            val activity = os[0] as SomeZzimListActivity
            val i1 = 2 % 2
            val i2 = stateB + 1
            stateA = i2 % 128
            val i3 = i2 % 2
            // Requires the screen's view model to be a BaseViewModel; the cast throws
            // ClassCastException otherwise.
            val model = activity.viewModel() as BaseViewModel
            if (i3 != 0) {
                throw NullPointerException()
            }
            val i4 = stateB + 81
            stateA = i4 % 128
            val i5 = i4 % 2
            return model
        }

        /**
         * Gives companion code access to the activity's binding.
         */
        @JvmStatic
        fun accessBinding(activity: SomeZzimListActivity): ActivitySomeZzimListBinding {
            val i1 = 2 % 2
            val i2 = stateB + 17
            stateA = i2 % 128
            val i3 = i2 % 2
            val binding = activity.getBinding()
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

        /**
         * Dispatch-style wrapper around the private initialize. It returns null because initialize
         * produces no value.
         */
        @JvmStatic
        private fun invokeInitialize(os: Array<Any?>): Any? {
            val activity = os[0] as SomeZzimListActivity
            val i1 = 2 % 2
            // Unlike most entry points, this one reads stateA and writes stateB, so the two
            // counters feed each other in turn.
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

        /**
         * Gives companion code access to the private scroll-position check, with the first and
         * last visible positions passed straight through.
         */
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

        /**
         * Gives companion code access to the private showList, which adds one page of goods and
         * then refreshes the empty-state views.
         */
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

        /**
         * Boxes the goods id into the argument array next to the activity before it is dispatched.
         */
        @JvmStatic
        fun dispatchItemId(activity: SomeZzimListActivity, id: Long) {
            val i1 = 2 % 2
            val i2 = stateB + 81
            stateA = i2 % 128
            val i3 = i2 % 2
            val os = arrayOf<Any?>(activity, id)
            // The second key is drawn before the branch, so both paths use one value drawn at the
            // same moment.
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

        /**
         * Dispatches a list like dispatchList. Here the targetSdkVersion key goes second and a
         * SeedGenerator value goes fifth.
         */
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

        /**
         * Gives companion code write access to stateFlag.
         */
        @JvmStatic
        fun accessSetStateFlag(activity: SomeZzimListActivity, value: Boolean) {
            val i1 = 2 % 2
            val i2 = stateB + 49
            stateA = i2 % 128
            val i3 = i2 % 2
            activity.stateFlag = value
            if (i3 != 0) {
                throw NullPointerException()
            }
        }

        /**
         * Gives companion code access to updateViews, which stops the refresh indicator and may
         * show the no-data row.
         */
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

        /**
         * Builds a new scroll listener on each call. That listener is not the one initialize
         * attached to the grid.
         */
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

        /**
         * Gives companion code access to performAction, which reloads the folders and goods like a
         * pull to refresh.
         */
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
            // Holds the running index, and the value the reflective step leaves in fl.result, for
            // the whole loop.
            val fl = DecodeState7()
            val length = cs.size
            val cs3 = CharArray(length)
            val length1 = cs1.size
            val cs4 = CharArray(length1)
            // Works on copies, so the caller's key arrays stay unchanged across calls.
            System.arraycopy(cs, 0, cs3, 0, length)
            System.arraycopy(cs1, 0, cs4, 0, length1)
            // Tweaks the copies with c1 and i1 before the loop. cs must hold at least one char and
            // cs1 at least three, even when cs2 is empty.
            cs3[0] = (cs3[0].code xor c1.code).toChar()
            cs4[2] = (cs4[2].code + i1).toChar()
            val length2 = cs2.size
            val cs5 = CharArray(length2)
            fl.index = 0
            // Writes one output char per char of cs2, so the result has exactly cs2.size chars. An
            // empty cs2 gives an empty String.
            while (fl.index < length2) {
                val i3 = loopSeed + 65
                loopState = i3 % 128
                val i4 = i3 % 2
                val intValue: Int = try {
                    val os1 = arrayOf<Any?>(fl)
                    // Reuses the method cached under this key. Resolution with the runtime-built
                    // arguments runs only when the cache has no entry.
                    var o1 = ReflectionCache.lookup(1954374505)
                    if (o1 == null) {
                        o1 = ReflectionCache.resolve(((ViewConfiguration.getTapTimeout() shr 16) + 41584).toChar(),
                            android.os.Process.getGidForName("") + 41,
                            (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 5, 1198961024, false, "b",
                            arrayOf<Class<*>>(Any::class.java))
                    }
                    (o1 as Method).invoke(null, *os1) as Int
                } catch (e1: Throwable) {
                    // Method.invoke wraps the target's exception, so the cause is rethrown to
                    // surface the real error. A throwable without a cause is rethrown as it is.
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
                // The index wraps every four chars; at index 6 it reads cs3[2]. cs must therefore
                // hold four chars once cs2 is longer than three.
                val i5 = cs3[fl.index % 4].code * 32718
                // The value the first reflective call returns indexes the cs1 copy, so it must
                // fall within cs1's length.
                val c2 = cs4[intValue]
                // Feeds fl, the scaled char and the key char to a reflective step. Its output is
                // read back through fl.result below.
                try {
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
                // Writes the step's results back into both key copies, so each later char depends
                // on every earlier step.
                cs4[intValue1] = charValue
                cs3[intValue1] = fl.result
                val index = fl.index
                val c4 = cs2[fl.index]
                // Combines the stepped key char with the input char and the three stored keys.
                // toInt().toChar() keeps the low 16 bits as the output char.
                cs5[index] = ((cs3[intValue1].code xor c4.code).toLong()
                        xor (decodeKeyLong xor 0x85912742d13fc933UL.toLong())
                        xor (decodeKeyInt.toLong() xor 0x85912742d13fc933UL.toLong()).toInt().toLong()
                        xor (decodeKeyChar.code.toLong() xor 0x85912742d13fc933UL.toLong()).toInt().toChar().code.toLong())
                    .toInt().toChar()
                fl.index++
                val i7 = loopSeed + 15
                loopState = i7 % 128
                val i8 = i7 % 2
            }
            // Returns the decoded text through os[0], because the function itself returns Unit.
            os[0] = String(cs5)
        }
    }

    /**
     * Requires the injected SessionChecker to also be an OverlayFeature; the cast throws
     * ClassCastException otherwise. The call also advances the shared counters.
     */
    fun provideSessionChecker(): OverlayFeature {
        val i1 = 2 % 2
        val i2 = stateB + 55
        stateA = i2 % 128
        val i3 = i2 % 2
        val checker = findSessionChecker() as OverlayFeature
        val i4 = stateB + 51
        stateA = i4 % 128
        val i5 = i4 % 2
        return checker
    }

    private var counter = 0

    /**
     * Set only through accessSetStateFlag in the code here.
     */
    private var stateFlag = false

    /**
     * Reads the lazy view model, so the first call creates or fetches it through the activity's
     * ViewModelProvider. Later calls return the same instance.
     */
    fun viewModel(): SomeZzimListViewModel {
        val i1 = 2 % 2
        val i2 = stateB + 95
        stateA = i2 % 128
        val i3 = i2 % 2
        val value = viewModelLazy.value
        val i4 = stateB + 45
        stateA = i4 % 128
        if (i4 % 2 != 0) {
            throw NullPointerException()
        }
        return value
    }

    /**
     * Steps both counters from one start. For example, stateB 0 gives stateA 109, and then stateB
     * becomes (109 + 59) % 128 = 40. The property returns pageName.
     */
    override val screenName: String get() {
        val i1 = 2 % 2
        val i2 = stateB + 109
        val i3 = i2 % 128
        stateA = i3
        val i4 = i2 % 2
        val s1 = pageName
        val i5 = i3 + 59
        stateB = i5 % 128
        val i6 = i5 % 2
        return s1
    }

    /**
     * Null until initialize runs, so each later use goes through a null check.
     */
    private var adapter: SomeZzimListRecyclerAdapter? = null

    private lateinit var dependencyLazy: Lazy<*>

    private lateinit var viewModelLazy: Lazy<SomeZzimListViewModel>

    private lateinit var pageName: String

    /**
     * Used for the folder management screen, so coming back from it can refresh this screen.
     */
    private lateinit var resultLauncher: ActivityResultLauncher<Intent>

    private lateinit var label: String

    private lateinit var otherResultLauncher: ActivityResultLauncher<Intent>

    /**
     * Set by injection. Reading it before it is set throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var sessionChecker: SessionChecker

    init {
        // viewModels only returns a Lazy, so no view model exists yet. It must not be read before
        // the activity is attached to its application.
        viewModelLazy = viewModels<SomeZzimListViewModel>()
        // No table holds the screen's logged name: it is logged empty, as SomeZzimActivity's.
        pageName = ""
        // Coming back from the folder management reloads the folders and the shown folder's goods.
        resultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { onRefresh() }
    }

    /**
     * Returns the checker as Any, so provideSessionChecker's cast decides its type.
     */
    private fun findSessionChecker(): Any = sessionChecker

    override val screenCode: String? = null

    override val vm: SomeZzimListViewModel get() = viewModel()

    /**
     * Hands the base class the generated binding's inflate function.
     */
    override fun getBindingInflater(): (LayoutInflater) -> ActivitySomeZzimListBinding = ActivitySomeZzimListBinding::inflate

    /** Three goods a row; the other rows span the three columns. */
    private val gridLayoutManager by lazy { GridLayoutManager(this, 3) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Attaches the checker before any view is built, and after super.onCreate, which the base
        // class may use to set up the binding.
        provideSessionChecker().attach(this)
        // Builds the adapter and bars before observeViewModel, because the first page's observer
        // writes into the adapter.
        initialize()
        // Call routed through keys computed at runtime
        val args = arrayOf<Any?>(this)
        val callKey = SeedGenerator.next()
        val lambdaKey = `RollingTextComposeKt$$ExternalSyntheticLambda2`.nextSeed()
        // One key is the app's package name length minus a fixed offset, read from the Application
        // found by reflection.
        val packageKey = (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
            .invoke(null) as Context).applicationContext.packageName.length - 99037838
        dispatch(
            `RollingTextComposeKt$$ExternalSyntheticLambda2`.nextSeed(),
            lambdaKey, -520001881, args, callKey, packageKey, 520001899
        )
        // Starts observing before loadFolders, so no result or event from the first load arrives
        // unobserved.
        observeViewModel()
        viewModel().loadFolders()
    }

    /** The goods grid, the pull to refresh and the Compose bars. */
    private fun initialize() {
        val binding = getBinding()
        val model = viewModel()
        // Hands the adapter this screen as its context and listeners, together with the view
        // model's folderNames, filterFlag and hasShared values.
        val listAdapter = SomeZzimListRecyclerAdapter(this, this, this, model.folderNames, model.filterFlag, model.hasShared)
        adapter = listAdapter
        // Sets the span lookup before the layout manager is attached, so the first layout already
        // uses the adapter's spans.
        gridLayoutManager.spanSizeLookup = listAdapter.getMySpanSizeLookup()
        binding.rvMain.addItemDecoration(listAdapter.getItemDecoration())
        binding.rvMain.layoutManager = gridLayoutManager
        binding.rvMain.adapter = listAdapter
        // Attaches a new scroll listener that asks for the next page.
        binding.rvMain.addOnScrollListener(createCallback())
        binding.swipeRefreshLayout.setOnRefreshListener(this)
        // Each bar runs in its own Compose view and recomposes from the view model's state flows.
        binding.cvTopBar.setSSMContent { TopBar() }
        initFolderBar()
        initTopInfoBar()
        initSearchBar()
        initBottomBar()
    }

    @Composable
    private fun TopBar() {
        // Recomposes whenever uiState changes, which switches the bar between its two modes.
        val uiState by viewModel().uiState.collectAsState()
        // Edit mode shows the shown folder's name, or an empty title when none is shown.
        if (uiState.isExpanded) {
            ZzimTopBarEditMode(uiState.firstActive()?.name ?: "", ::exitEditMode)
        } else {
            // Collects the count only in normal mode, since edit mode shows no count.
            val badgeCount by viewModel().countState.collectAsState()
            // The normal bar's back action finishes the activity.
            ZzimTopBarNormalMode(badgeCount, ::finish)
        }
    }

    private fun initFolderBar() {
        getBinding().cvFolderBar.setSSMContent {
            val uiState by viewModel().uiState.collectAsState()
            // Keeps the folder row's scroll position across recompositions of this bar.
            val listState = rememberLazyListState()

            // Folders are shown only once they have loaded, the goods did not fail and edit mode is off
            if (uiState.status == Status2.Ready
                && uiState.pendingStatus !is Status2.Failure
                && !uiState.isExpanded
            ) {
                // Tapping a folder selects it and reloads its goods. The management action opens
                // the folder management screen through resultLauncher.
                ZzimFolderBar(
                    uiState.events,
                    listState,
                    ::selectFolder,
                    ::goToFolderManagement
                )
            }
        }
    }

    private fun initTopInfoBar() {
        getBinding().cvTopInfoBar.setSSMContent {
            val uiState by viewModel().uiState.collectAsState()
            // Reads the same filter state as the search bar, so both bars agree on whether a
            // keyword is set.
            val searchState by viewModel().filterSheetHost.filterState.collectAsState()

            // A keyword counts as a search filter only when it is non-null and non-empty.
            val hasSearchFilter = !searchState.query.isNullOrEmpty()

            if (uiState.status == Status2.Ready && uiState.pendingStatus !is Status2.Failure) {
                // Select-all shows as checked only when every listed item is selected and at least
                // one is.
                val goodsCount = adapter?.getAllGoods()?.size ?: 0
                ZzimTopInfoBar(
                    uiState.firstActive()?.name ?: "",
                    uiState.timestamp,
                    uiState.firstActive()?.id,
                    uiState.isExpanded,
                    goodsCount == uiState.folders.size && uiState.folders.isNotEmpty(),
                    hasSearchFilter,
                    ::toggleSelectAll,
                    ::removeAll,
                    ::startEditMode,
                    ::goToStoreList
                )
            }
        }
    }

    private fun initSearchBar() {
        getBinding().cvSearchBar.setSSMContent {
            val uiState by viewModel().uiState.collectAsState()
            val searchState by viewModel().filterSheetHost.filterState.collectAsState()

            if (uiState.status == Status2.Ready
                && uiState.pendingStatus !is Status2.Failure
                && !uiState.isExpanded
                && !searchState.query.isNullOrEmpty()
            ) {
                // The condition already rules out a null query, so the empty-string fallback only
                // satisfies the type.
                ZzimSearchBar(
                    searchState.query ?: "",
                    ::onRefresh,
                    ::removeSearchKeyword
                )
            }
        }
    }

    private fun initBottomBar() {
        getBinding().cvBottomBar.setSSMContent {
            val uiState by viewModel().uiState.collectAsState()

            if (uiState.isExpanded) {
                // The actions stay enabled only while something is selected. The two view-model
                // references are bound when the bar composes.
                ZzimBottomBar(
                    uiState.isEnabled && uiState.folders.isNotEmpty(),
                    uiState.folders,
                    ::unselectGoods,
                    viewModel()::openFolderSelector,
                    viewModel()::showDeleteConfirm
                )
            }
        }
    }

    /** The goods pages and the view model's events. */
    private fun observeViewModel() {
        // Receives one page result at a time. A null result is ignored, and a failed one only ends
        // the refresh and updates the empty state.
        viewModel().bannerList.observe(this) { result ->
            if (result == null) return@observe
            val model = viewModel()
            if (!result.isSuccess()) {
                updateViews()
                return@observe
            }
            // The first page replaces the list; a page without a next key is the last.
            if (model.pageIndex == 1) adapter?.clearItems()
            // Page 1 with nextKey "a" and 20 items sets MORE, and pageIndex becomes 2. A later
            // page with an empty nextKey, or with no items, sets NOMORE, and fetch stops asking.
            model.loadingInfo = if (result.nextKey.isNullOrEmpty() || result.outputItems.isEmpty()) {
                ListLoadingUtil.LoadingInfo.NOMORE
            } else {
                ListLoadingUtil.LoadingInfo.MORE
            }
            model.pageIndex++
            showList(result.outputItems)
        }
        // Collects events in lifecycleScope, so collection stops when the activity is destroyed.
        lifecycleScope.launch {
            viewModel().eventFlow.collect { event ->
                when (event.key) {
                    SomeZzimListViewModel.EVENT_TYPE_SHOW_DELETE_CONFIRM_DIALOG ->
                        showDeleteConfirmDialog(event.extraA as List<Long>)
                    SomeZzimListViewModel.EVENT_TYPE_OPEN_FOLDER_SELECTOR_BOTTOM_SHEET -> {
                        // Drops the event when no folder is active, because the selector needs the
                        // current folder's id and type.
                        val folder = viewModel().uiState.value.firstActive() ?: return@collect
                        ZzimFolderSelectorBottomSheetFragment.show(
                            supportFragmentManager,
                            event.extraA as List<SelectorFolderUiModel>,
                            folder.id,
                            folder.type,
                            false,
                            viewModel().uiState.value.folders.map { it.remoteId }
                        )
                    }
                }
            }
        }
    }

    /** The selected goods are removed from the folder once the buyer confirms. */
    private fun showDeleteConfirmDialog(ids: List<Long>) {
        CommonAlertDialogFragment.showForNormal(
            supportFragmentManager,
            false, true,
            getString(Resources.Strings.loc_text_2723),
            getString(Resources.Strings.loc_text_1522),
            object : CommonAlertDialogFragment.CommonAlertDialogListener() {
                override fun onRightButtonClicked() {
                    // Sends one delete per id. It then removes the ids from the grid, lowers the
                    // count by the number of ids, leaves edit mode, and updates the empty state.
                    ids.forEach { viewModel().deleteZzimGoods(it) }
                    adapter?.removeItems(ids)
                    viewModel().decreaseCount(ids.size)
                    viewModel().exitEditMode()
                    updateViews()
                }
            })
    }

    /** The folder the buyer picked is shown from its first page. */
    private fun selectFolder(folder: ActivityEvent) {
        // Selects the folder in the view model first, so reloadGoods loads the new folder's goods.
        viewModel().selectFolder(folder)
        reloadGoods()
    }

    private fun goToFolderManagement() {
        resultLauncher.launch(Intent(this, FolderManagementActivity::class.java))
    }

    private fun toggleSelectAll() {
        val model = viewModel()
        val goods = adapter?.getAllGoods() ?: return
        // Clears the selection when every listed goods is already selected. Otherwise it selects
        // them all; for example, with 5 goods and 3 selected, all 5 are added.
        if (goods.isNotEmpty() && goods.size == model.uiState.value.folders.size) {
            model.clearSelectedItems()
        } else {
            model.addSelectedItems(goods)
        }
    }

    /** Every goods of the folder is selected and the delete confirmed. */
    private fun removeAll() {
        // Does nothing, not even the confirmation, while the adapter is null.
        viewModel().addSelectedItems(adapter?.getAllGoods() ?: return)
        viewModel().showDeleteConfirm()
    }

    private fun startEditMode() {
        viewModel().enterEditMode()
    }

    private fun exitEditMode() {
        viewModel().exitEditMode()
    }

    private fun goToStoreList() {
        startActivity(Intent(this, SomeZzimStoreListActivity::class.java))
    }

    private fun removeSearchKeyword() {
        // Clears the keyword before reloading, so the first page comes back unfiltered.
        viewModel().filterSheetHost.setQuery(null)
        reloadGoods()
    }

    private fun unselectGoods(item: ZzimFolderItem) {
        viewModel().removeSelectedItem(item.remoteId)
    }

    /** The goods list starts over from its first page. */
    private fun reloadGoods() {
        // Unlike onRefresh, this keeps edit mode and the folder list and reloads only the goods.
        val model = viewModel()
        adapter?.clearItems()
        model.pageIndex = 1
        model.itemName = null
        model.loadingInfo = ListLoadingUtil.LoadingInfo.MORE
        model.loadGoods()
    }

    /** One page of goods is added to the grid. */
    private fun showList(list: List<*>) {
        // Keeps only StoreItem2 entries; other objects in the page are dropped without notice.
        adapter?.setDataOfItems(list.filterIsInstance<StoreItem2>())
        updateViews()
    }

    /** Ends the refresh; an empty folder shows the no-data row. */
    private fun updateViews() {
        // Stops the refresh indicator first, even when the adapter is not yet built.
        getBinding().swipeRefreshLayout.isRefreshing = false
        val listAdapter = adapter ?: return
        // Shows the no-data row only when the grid holds no goods and no further page is expected.
        if (!listAdapter.getGoodsContain() && viewModel().loadingInfo != ListLoadingUtil.LoadingInfo.MORE) {
            listAdapter.updateMessageNoData(109)
        }
    }

    /** Near the end of the grid the next page is asked for. */
    private fun handlePositions(first: Int, second: Int) {
        val listAdapter = adapter ?: return
        // A negative first position means nothing is visible. For example, with 30 items and the
        // last visible at 27, 27 >= 27 and the next page is requested, while 26 is not enough.
        if (first >= 0 && second >= listAdapter.itemCount - 3) {
            fetch()
        }
    }

    private fun createCallback(): RecyclerView.OnScrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            // Reacts only to downward scrolls, since only they move toward the end of the list.
            if (dy > 0) {
                handlePositions(gridLayoutManager.findFirstVisibleItemPosition(), gridLayoutManager.findLastVisibleItemPosition())
            }
        }
    }

    /** Reloads the folders and the shown folder's goods. */
    private fun performAction() {
        onRefresh()
    }

    override fun onRefresh() {
        // Leaves edit mode, empties the grid, and resets paging to page 1. Loading the folders
        // then restarts the goods load.
        val model = viewModel()
        model.exitEditMode()
        adapter?.clearItems()
        model.pageIndex = 1
        model.itemName = null
        model.loadingInfo = ListLoadingUtil.LoadingInfo.MORE
        model.loadFolders()
    }

    override fun fetch() {
        val model = viewModel()
        // Loads a page only while more pages are expected and no snackbar is pending.
        if (model.loadingInfo == ListLoadingUtil.LoadingInfo.MORE && !model.isPendingSnackBar) {
            model.loadGoods()
        }
    }

    override fun onViewClick(
        viewHolder: Class<out ViewHolderGeneralAbstract<*>>,
        eventType: Int,
        itemIndex: Int,
        itemForRecycler: RecyclerItem,
        extraInfo: Int,
        extraObject: Any?
    ) {
        // Ignores rows whose item is not a StoreItem2, such as non-goods rows.
        val goodsItem = itemForRecycler.obj as? StoreItem2 ?: return
        val model = viewModel()
        when (eventType) {
            0 -> {
                // In edit mode a tap selects or unselects the goods; otherwise it opens its detail.
                if (model.uiState.value.isExpanded) {
                    // Looks in the selection by remoteId to decide whether the tap removes the
                    // goods from the selection or adds its id and name.
                    if (model.uiState.value.folders.any { it.remoteId == goodsItem.wgIdx }) {
                        model.removeSelectedItem(goodsItem.wgIdx)
                    } else {
                        model.addSelectedItems(listOf(goodsItem.wgIdx to goodsItem.name))
                    }
                } else {
                    GoodsDetailNavigator.navigate(this, goodsItem.wgIdx, goodsItem.imageUrl)
                }
            }
            1 -> {
                // Event 1 toggles the saved state. Other event types are ignored.
                if (goodsItem.isWish) {
                    model.deleteZzimGoods(goodsItem.wgIdx)
                } else {
                    model.addZzimGoods(this, goodsItem.wgIdx, goodsItem.imageUrl)
                }
                // Flips the heart in the grid right away, based on the item's current isWish
                // value.
                adapter?.setZzimStatus(goodsItem.wgIdx, !goodsItem.isWish)
            }
        }
    }
}
