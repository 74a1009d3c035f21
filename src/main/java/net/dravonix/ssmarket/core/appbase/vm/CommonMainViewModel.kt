/*
 * Holds a main screen's view-model state: an Int index stored through the SavedStateHandle, plus a
 * first flag, a popup state and a second flag kept in aAG values and published as aAP flows.
 * Getters such as RatingCompat and onConnectionSuspended hand out those flows, and the setters
 * write each aAG value through a read-then-onTransact retry loop. Most interface overrides pass
 * their argument unchanged to primaryDelegate or secondaryDelegate and keep no state of their own.
 * Index reads and writes, and writes of the first flag from onTransact(Boolean), go through the
 * companion dispatcher read, which picks its target from the sum of two key arguments. Nearly
 * every method also advances the shared file-level counters flagA and flagB.
 */
package net.dravonix.ssmarket.core.appbase.vm

import android.app.Activity
import android.graphics.Color
import android.text.AndroidCharacter
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import java.lang.reflect.Method
import net.dravonix.ssmarket.core.utils.essential.flow.SaveableMutableStateFlow
import net.dravonix.ssmarket.core.utils.essential.flow.getSsmMutableStateFlow
import x.aAF
import x.aAG
import x.aAP
import x.aAV
import x.aJy
import x.aMf
import x.aPH
import x.aPw
import x.aQd
import x.aSt
import x.aVh
import x.arD
import x.arw
import x.awQ
import x.ayh

// Rolling call counters; the parity of each update picks the branch that runs.
private var flagA = 0
/**
 * Both counters live at file level, so all view model instances and the companion helpers add to
 * the same two values; every update is taken modulo 128, which keeps each counter in 0..127.
 */
private var flagB = 1

// Counters touched only while decoding strings.
private var decodeFlagA = 0
private var decodeFlagB = 1

/**
 * buildName adds these bytes one at a time to its running value, reading them only after it has
 * stored its first byte.
 */
private val NAME_BYTES = byteArrayOf()
/**
 * SEED_LONG, SEED_INT and SEED_CHAR are each XORed with SEED_MASK inside decode and folded into
 * every output character; all four are constants, so together they contribute the same fixed bits
 * at each position.
 */
private const val SEED_LONG = 1017826721846914755L
private const val SEED_INT = -963252541
private const val SEED_CHAR = '\u6467'
private const val SEED_MASK = 0xe200c02c695eec3L

/**
 * The constructor takes the SavedStateHandle that BaseViewModel and the index use, the launcher
 * that onTransact(Activity) and runAction call, and the two delegates; the class implements aPw
 * and aPH itself, and its forwarding overrides call the same-named member on primaryDelegate (an
 * aPw) or secondaryDelegate (an aPH).
 */
open class CommonMainViewModel @awQ constructor(
    handle: SavedStateHandle,
    private val launcher: aVh,
    private val primaryDelegate: aPw,
    private val secondaryDelegate: aPH
) : BaseViewModel(handle), aPw, aPH {

    /**
     * NONE is the starting value of popupState; MediaSessionCompatResultReceiverWrapper() tests
     * only for NEED_TO_SHOW_POPUP, and any of the three values can be set through
     * asInterface(PopupState).
     */
    enum class PopupState { NONE, NEED_TO_SHOW_POPUP, IS_DONE_SHOW_POPUP }

    /**
     * Holds the index under the key that decode produces in init, starting from 0; setIndex is the
     * only code that assigns it.
     */
    private val indexState: SaveableMutableStateFlow<Int>
    /**
     * Result of indexState.asStateFlow(), returned by indexFlowOf when read() dispatches with a
     * key sum of 0.
     */
    private val indexFlow: aAP<Int>

    /**
     * This block sits above the flag properties in the class body, so Kotlin runs it before their
     * initializers; only indexState and indexFlow depend on it.
     */
    init {
        val scrollFriction = ViewConfiguration.getScrollFriction()
        // The sign of the scroll friction (1, 0 or -1) is added to 17821, so a positive friction
        // yields char 17822; decode XORs the first key character with this value.
        val mask = ((if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1) + 17821).toChar()
        // ExpandableListView.getPackedPositionChild(0L) returns -1, because packed position 0 is
        // not a child position, so delta is -446005688; decode adds its low 16 bits to the third
        // table character.
        val delta = ExpandableListView.getPackedPositionChild(0L) - 446005687
        val decoded = arrayOfNulls<Any>(1)
        // decode returns nothing and writes its single String into decoded[0]; the one-slot array
        // is the out parameter.
        decode(charArrayOf(), charArrayOf(), mask, charArrayOf(), delta, decoded)
        // The decoded text is interned and used as the SavedStateHandle key for the index, with 0
        // passed as the initial value.
        indexState = handle.getSsmMutableStateFlow((decoded[0] as String).intern(), 0)
        indexFlow = indexState.asStateFlow()
    }

    /**
     * Starts false; E_ writes false to it and setFirstFlag writes the value given to
     * onTransact(Boolean).
     */
    private val firstFlagState: aAG<Boolean> = aAV.RemoteActionCompatParcelizer(false)
    /**
     * Wraps firstFlagState for RatingCompat(); popupFlow and secondFlagFlow are built the same
     * way, with null as the second argument.
     */
    private val firstFlagFlow: aAP<Boolean> =
        aAF(firstFlagState, null)

    /**
     * Starts at NONE and is changed only by asInterface(PopupState).
     */
    private val popupState: aAG<PopupState> = aAV.RemoteActionCompatParcelizer(PopupState.NONE)
    private val popupFlow: aAP<PopupState> =
        aAF(popupState, null)

    /**
     * Starts false and is changed only by asBinder(Boolean); onConnectionFailed() hands out its
     * flow.
     */
    private val secondFlagState: aAG<Boolean> = aAV.RemoteActionCompatParcelizer(false)
    private val secondFlagFlow: aAP<Boolean> =
        aAF(secondFlagState, null)

    /**
     * Returns firstFlagFlow. Both counter writes start from the same flagA read, so the second one
     * replaces the first: with flagA at 60, flagB is set to 41 and then to 11 (139 modulo 128),
     * and flagA is left as it was.
     */
    fun RatingCompat(): aAP<Boolean> {
        val zero = 2 % 2
        val current = flagA
        val next = current + 109
        flagB = next % 128
        val parity = next % 2
        val flow = firstFlagFlow
        val next2 = current + 79
        flagB = next2 % 128
        val parity2 = next2 % 2
        return flow
    }

    /**
     * Returns popupFlow for observers of the popup state; as in RatingCompat, the second write to
     * flagB, (flagA + 49) modulo 128, replaces the first.
     */
    fun onConnectionSuspended(): aAP<PopupState> {
        val zero = 2 % 2
        val current = flagA
        val next = current + 115
        flagB = next % 128
        val parity = next % 2
        val flow = popupFlow
        val next2 = current + 49
        flagB = next2 % 128
        val parity2 = next2 % 2
        return flow
    }

    /**
     * Sets popupState to popup. The sum flagB + 51 is stored in flagA, and the next sum reads that
     * new flagA, so the two updates chain: flagB 11 gives flagA 62, then flagB 35 (163 modulo
     * 128).
     */
    fun asInterface(popup: PopupState) {
        val zero = 2 % 2
        val next = flagB + 51
        flagA = next % 128
        if (next % 2 != 0) {
            throw NullPointerException()
        }
        val state = popupState
        val next2 = flagA + 101
        flagB = next2 % 128
        val parity = next2 % 2
        // The loop ends only when onTransact(current, popup) returns true; each retry reads the
        // value again first, so the call always receives the latest value.
        do {
            val current = state.RemoteActionCompatParcelizer()
        } while (!state.onTransact(current, popup))
    }

    /**
     * Returns secondFlagFlow, the read side of the flag that asBinder(Boolean) sets.
     */
    fun onConnectionFailed(): aAP<Boolean> {
        val zero = 2 % 2
        val next = flagB + 1
        flagA = next % 128
        if (next % 2 != 0) {
            throw NullPointerException()
        }
        return secondFlagFlow
    }

    /**
     * Sets secondFlagState to show with the same read-and-retry loop as asInterface(PopupState).
     * Both counter sums start from one flagB read, so flagA ends at (flagB + 19) modulo 128.
     */
    fun asBinder(show: Boolean) {
        val zero = 2 % 2
        val current = flagB
        val next = current + 101
        flagA = next % 128
        val parity = next % 2
        val state = secondFlagState
        val next2 = current + 19
        flagA = next2 % 128
        val parity2 = next2 % 2
        do {
            val value = state.RemoteActionCompatParcelizer()
        } while (!state.onTransact(value, show))
    }

    /**
     * Starts the activity action by handing launcher.asBinder the viewModelScope and three
     * callbacks: one runs runAction, one receives an aJy error, and one receives an aQd result and
     * runs handleResult. When and how often each callback runs depends on the launcher.
     */
    fun onTransact(activity: Activity) {
        val zero = 2 % 2
        launcher.asBinder(viewModelScope, {
            val zero1 = 2 % 2
            val next = flagB + 101
            flagA = next % 128
            val parity = next % 2
            // Inside the callback, this is the view model that runAction needs to reach launcher,
            // and activity is captured from the enclosing call.
            val unit = runAction(this, activity)
            val next2 = flagB + 107
            flagA = next2 % 128
            val parity2 = next2 % 2
            unit
        }, { error: aJy ->
            val zero1 = 2 % 2
            val next = flagA + 53
            flagB = next % 128
            if (next % 2 == 0) {
                ignoreError(error)
                throw NullPointerException()
            }
            val unit = ignoreError(error)
            val next2 = flagA + 61
            flagB = next2 % 128
            if (next2 % 2 == 0) {
                throw NullPointerException()
            }
            unit
        }) { result: aQd ->
            val zero1 = 2 % 2
            val next = flagA + 17
            flagB = next % 128
            if (next % 2 == 0) {
                handleResult(this, activity, result)
                throw NullPointerException()
            }
            // Passes handleResult the same activity that onTransact received, together with the
            // launcher's result.
            handleResult(this, activity, result)
        }
        // This counter update runs as soon as launcher.asBinder returns, whether or not any
        // callback has run by then.
        val next = flagA + 75
        flagB = next % 128
        val parity = next % 2
    }

    /**
     * Reports whether a popup should be shown: false unless popupFlow's current value is
     * NEED_TO_SHOW_POPUP, and in that case the parity of flagB + 85 decides. flagB is unchanged
     * since entry, so flagB 3 gives 88 and true, while flagB 4 gives 89 and false.
     */
    fun MediaSessionCompatResultReceiverWrapper(): Boolean {
        val zero = 2 % 2
        val next = flagB + 89
        flagA = next % 128
        val parity = next % 2
        if (popupFlow.RemoteActionCompatParcelizer() == PopupState.NEED_TO_SHOW_POPUP) {
            val next2 = flagB + 85
            flagA = next2 % 128
            return next2 % 2 == 0
        }
        return false
    }

    /**
     * Writes false to firstFlagState through the retry loop; besides setFirstFlag, this is the
     * only code that changes the first flag.
     */
    fun E_() {
        val zero = 2 % 2
        val next = flagA + 1
        flagB = next % 128
        val parity = next % 2
        val state = firstFlagState
        do {
            val value = state.RemoteActionCompatParcelizer()
        } while (!state.onTransact(value, false))
        // Both sums read flagA, which this method never writes, so flagB ends at (flagA + 77)
        // modulo 128.
        val next2 = flagA + 77
        flagB = next2 % 128
        val parity2 = next2 % 2
    }

    /**
     * From here on, each override calls the same-named member of primaryDelegate or
     * secondaryDelegate once with its argument unchanged, returning the delegate's result where
     * there is one; onTransact(Boolean), MediaSessionCompatResultReceiverWrapper(Int) and read()
     * are not overrides and go through the companion dispatcher. This one goes to
     * secondaryDelegate.
     */
    override fun ActivityViewModelLazyKtviewModels4(i: Int) {
        val zero = 2 % 2
        val next = flagB + 125
        flagA = next % 128
        val parity = next % 2
        secondaryDelegate.ActivityViewModelLazyKtviewModels4(i)
        val next2 = flagB + 97
        flagA = next2 % 128
        val parity2 = next2 % 2
    }

    /**
     * Goes to secondaryDelegate. flagA + 17 sets flagB, and the second sum reads that new flagB:
     * flagA 0 gives flagB 17 and then flagA 108.
     */
    override fun ActivityViewModelLazyKtviewModelsfactoryPromise2(i: Int) {
        val zero = 2 % 2
        val next = flagA + 17
        flagB = next % 128
        val parity = next % 2
        secondaryDelegate.ActivityViewModelLazyKtviewModelsfactoryPromise2(i)
        val next2 = flagB + 91
        flagA = next2 % 128
        val parity2 = next2 % 2
    }

    override fun ActivityViewModelLazyKtviewModels2(i: Int) {
        val zero = 2 % 2
        val next = flagA + 29
        flagB = next % 128
        val parity = next % 2
        secondaryDelegate.ActivityViewModelLazyKtviewModels2(i)
        val next2 = flagB + 123
        flagA = next2 % 128
        if (next2 % 2 != 0) {
            throw NullPointerException()
        }
    }

    /**
     * The Boolean overload goes to secondaryDelegate, while
     * AudioAttributesImplApi26Parcelizer(Int) and the no-argument flow getter further down go to
     * primaryDelegate.
     */
    override fun AudioAttributesImplApi26Parcelizer(z: Boolean) {
        val zero = 2 % 2
        val next = flagA + 77
        flagB = next % 128
        if (next % 2 == 0) {
            secondaryDelegate.AudioAttributesImplApi26Parcelizer(z)
            throw NullPointerException()
        }
        secondaryDelegate.AudioAttributesImplApi26Parcelizer(z)
        val next2 = flagA + 105
        flagB = next2 % 128
        val parity = next2 % 2
    }

    /**
     * read(Boolean) goes to secondaryDelegate, while read(Int) and read(ayh) go to
     * primaryDelegate, so overloads of one name do not share a delegate.
     */
    override fun read(z: Boolean) {
        val zero = 2 % 2
        val next = flagA + 61
        flagB = next % 128
        val parity = next % 2
        secondaryDelegate.read(z)
        if (parity == 0) {
            throw NullPointerException()
        }
    }

    override fun invoke(i: Int) {
        val zero = 2 % 2
        val next = flagB + 75
        flagA = next % 128
        val parity = next % 2
        secondaryDelegate.invoke(i)
        val next2 = flagA + 47
        flagB = next2 % 128
        if (next2 % 2 == 0) {
            throw NullPointerException()
        }
    }

    override fun viewModelsdefault(i: Int) {
        val zero = 2 % 2
        val next = flagB + 73
        flagA = next % 128
        val parity = next % 2
        secondaryDelegate.viewModelsdefault(i)
        val next2 = flagA + 81
        flagB = next2 % 128
        if (next2 % 2 == 0) {
            throw NullPointerException()
        }
    }

    /**
     * Sets the first flag to z through the companion dispatcher: the keys -1469740166 and
     * 1469740167 sum to 1, which read routes to setFirstFlag; the identity hash in the last slot
     * does not affect the choice.
     */
    fun onTransact(z: Boolean) {
        CommonMainViewModel.read(arrayOf<Any?>(this, z), -1469740166, 1469740167, System.identityHashCode(this))
    }

    /**
     * Goes to primaryDelegate. flagA + 41 sets flagB and the second sum reads it: flagA 0 gives
     * flagB 41, then flagA 90.
     */
    override fun viewModels(i: Int) {
        val zero = 2 % 2
        val next = flagA + 41
        flagB = next % 128
        val parity = next % 2
        primaryDelegate.viewModels(i)
        val next2 = flagB + 49
        flagA = next2 % 128
        val parity2 = next2 % 2
    }

    /**
     * Goes to primaryDelegate; both sums read flagB, which this method never writes, so flagA ends
     * at (flagB + 19) modulo 128.
     */
    override fun ActivityViewModelLazyKtviewModels1(i: Int) {
        val zero = 2 % 2
        val next = flagB + 95
        flagA = next % 128
        val parity = next % 2
        primaryDelegate.ActivityViewModelLazyKtviewModels1(i)
        val next2 = flagB + 19
        flagA = next2 % 128
        if (next2 % 2 != 0) {
            throw NullPointerException()
        }
    }

    override fun ActivityViewModelLazyKt(i: Int) {
        val zero = 2 % 2
        val next = flagA + 27
        flagB = next % 128
        val parity = next % 2
        primaryDelegate.ActivityViewModelLazyKt(i)
        val next2 = flagB + 69
        flagA = next2 % 128
        if (next2 % 2 != 0) {
            throw NullPointerException()
        }
    }

    /**
     * Goes to primaryDelegate; flagA is read twice and never written, so flagB ends at (flagA +
     * 111) modulo 128.
     */
    override fun PlaybackStateCompat(i: Int) {
        val zero = 2 % 2
        val next = flagA + 83
        flagB = next % 128
        val parity = next % 2
        primaryDelegate.PlaybackStateCompat(i)
        val next2 = flagA + 111
        flagB = next2 % 128
        val parity2 = next2 % 2
    }

    /**
     * Each branch calls primaryDelegate.PlaybackStateCompatCustomAction with i exactly once; the
     * parity of flagB + 77 only selects which branch does it.
     */
    override fun PlaybackStateCompatCustomAction(i: Int) {
        val zero = 2 % 2
        val next = flagB + 77
        flagA = next % 128
        if (next % 2 != 0) {
            primaryDelegate.PlaybackStateCompatCustomAction(i)
            val crash = 4 / 0
        } else {
            primaryDelegate.PlaybackStateCompatCustomAction(i)
        }
        val next2 = flagB + 39
        flagA = next2 % 128
        if (next2 % 2 != 0) {
            throw NullPointerException()
        }
    }

    override fun asInterface(z: Boolean) {
        val zero = 2 % 2
        val next = flagA + 89
        flagB = next % 128
        val parity = next % 2
        primaryDelegate.asInterface(z)
        val next2 = flagA + 37
        flagB = next2 % 128
        if (next2 % 2 == 0) {
            throw NullPointerException()
        }
    }

    /**
     * The Boolean and Int overloads both go to primaryDelegate, while
     * RemoteActionCompatParcelizer(ayh) further down goes to secondaryDelegate.
     */
    override fun RemoteActionCompatParcelizer(z: Boolean) {
        val zero = 2 % 2
        val next = flagB + 53
        flagA = next % 128
        val parity = next % 2
        primaryDelegate.RemoteActionCompatParcelizer(z)
        if (parity != 0) {
            throw NullPointerException()
        }
    }

    override fun ParcelableVolumeInfo(i: Int) {
        val zero = 2 % 2
        val next = flagB + 93
        flagA = next % 128
        if (next % 2 != 0) {
            primaryDelegate.ParcelableVolumeInfo(i)
            val crash = 94 / 0
        } else {
            primaryDelegate.ParcelableVolumeInfo(i)
        }
        val next2 = flagA + 89
        flagB = next2 % 128
        if (next2 % 2 == 0) {
            throw NullPointerException()
        }
    }

    override fun MediaSessionCompatToken(i: Int) {
        val zero = 2 % 2
        val next = flagA + 39
        flagB = next % 128
        if (next % 2 == 0) {
            primaryDelegate.MediaSessionCompatToken(i)
            val crash = 84 / 0
        } else {
            primaryDelegate.MediaSessionCompatToken(i)
        }
        val next2 = flagB + 65
        flagA = next2 % 128
        if (next2 % 2 != 0) {
            val crash = 66 / 0
        }
    }

    override fun MediaMetadataCompat(i: Int) {
        val zero = 2 % 2
        val next = flagA + 93
        flagB = next % 128
        if (next % 2 == 0) {
            primaryDelegate.MediaMetadataCompat(i)
            throw NullPointerException()
        }
        primaryDelegate.MediaMetadataCompat(i)
        val next2 = flagA + 33
        flagB = next2 % 128
        val parity = next2 % 2
    }

    override fun MediaControllerCompatMediaControllerImplApi21ExtraBinderRequestResultReceiver(i: Int) {
        val zero = 2 % 2
        val next = flagA + 79
        flagB = next % 128
        val parity = next % 2
        primaryDelegate.MediaControllerCompatMediaControllerImplApi21ExtraBinderRequestResultReceiver(i)
        if (parity == 0) {
            val crash = 92 / 0
        }
    }

    /**
     * Stores i as the new index: the keys -1183138621 and 1183138623 sum to 2, which read routes
     * to setIndex; i also fills the last key slot, which does not change the route.
     */
    fun MediaSessionCompatResultReceiverWrapper(i: Int) {
        CommonMainViewModel.read(arrayOf<Any?>(this, i), -1183138621, 1183138623, i)
    }

    /**
     * Goes to secondaryDelegate, as do RatingCompat(Int) and MediaDescriptionCompat(Int) just
     * below.
     */
    override fun MediaSessionCompatQueueItem(i: Int) {
        val zero = 2 % 2
        val next = flagB + 85
        flagA = next % 128
        val parity = next % 2
        secondaryDelegate.MediaSessionCompatQueueItem(i)
        val next2 = flagA + 79
        flagB = next2 % 128
        val parity2 = next2 % 2
    }

    /**
     * Forwards i to secondaryDelegate and is unrelated to RatingCompat(), which returns this
     * class's own firstFlagFlow.
     */
    override fun RatingCompat(i: Int) {
        val zero = 2 % 2
        val next = flagA + 31
        flagB = next % 128
        val parity = next % 2
        secondaryDelegate.RatingCompat(i)
        if (parity == 0) {
            val crash = 14 / 0
        }
    }

    override fun MediaDescriptionCompat(i: Int) {
        val zero = 2 % 2
        val next = flagA + 5
        flagB = next % 128
        val parity = next % 2
        secondaryDelegate.MediaDescriptionCompat(i)
        if (parity == 0) {
            throw NullPointerException()
        }
    }

    override fun MediaBrowserCompatMediaItem(i: Int) {
        val zero = 2 % 2
        val next = flagB + 81
        flagA = next % 128
        val parity = next % 2
        primaryDelegate.MediaBrowserCompatMediaItem(i)
        val next2 = flagA + 43
        flagB = next2 % 128
        if (next2 % 2 == 0) {
            throw NullPointerException()
        }
    }

    override fun MediaBrowserCompatCustomActionResultReceiver(i: Int) {
        val zero = 2 % 2
        val next = flagB + 39
        flagA = next % 128
        if (next % 2 != 0) {
            primaryDelegate.MediaBrowserCompatCustomActionResultReceiver(i)
            throw NullPointerException()
        }
        primaryDelegate.MediaBrowserCompatCustomActionResultReceiver(i)
        val next2 = flagA + 41
        flagB = next2 % 128
        val parity = next2 % 2
    }

    override fun MediaBrowserCompatItemReceiver(i: Int) {
        val zero = 2 % 2
        val next = flagA + 95
        flagB = next % 128
        if (next % 2 == 0) {
            primaryDelegate.MediaBrowserCompatItemReceiver(i)
            throw NullPointerException()
        }
        primaryDelegate.MediaBrowserCompatItemReceiver(i)
        val next2 = flagA + 81
        flagB = next2 % 128
        val parity = next2 % 2
    }

    override fun MediaBrowserCompatSearchResultReceiver(i: Int) {
        val zero = 2 % 2
        val next = flagA + 3
        flagB = next % 128
        val parity = next % 2
        primaryDelegate.MediaBrowserCompatSearchResultReceiver(i)
        val next2 = flagB + 61
        flagA = next2 % 128
        val parity2 = next2 % 2
    }

    override fun setInternalConnectionCallback(i: Int) {
        val zero = 2 % 2
        val next = flagB + 81
        flagA = next % 128
        if (next % 2 != 0) {
            primaryDelegate.setInternalConnectionCallback(i)
            throw NullPointerException()
        }
        primaryDelegate.setInternalConnectionCallback(i)
        val next2 = flagB + 121
        flagA = next2 % 128
        if (next2 % 2 != 0) {
            throw NullPointerException()
        }
    }

    override fun AudioAttributesImplBaseParcelizer(i: Int) {
        val zero = 2 % 2
        val next = flagB + 79
        flagA = next % 128
        val parity = next % 2
        primaryDelegate.AudioAttributesImplBaseParcelizer(i)
        if (parity != 0) {
            val crash = 65 / 0
        }
    }

    /**
     * Goes to primaryDelegate; the second sum reads the flagA just written, so flagB 0 gives flagA
     * 113 and then flagB 26 (154 modulo 128).
     */
    override fun onConnected(i: Int) {
        val zero = 2 % 2
        val next = flagB + 113
        flagA = next % 128
        val parity = next % 2
        primaryDelegate.onConnected(i)
        val next2 = flagA + 41
        flagB = next2 % 128
        val parity2 = next2 % 2
    }

    /**
     * Unlike onConnectionFailed(), which returns this class's secondFlagFlow, this overload
     * forwards i to secondaryDelegate.
     */
    override fun onConnectionFailed(i: Int) {
        val zero = 2 % 2
        val next = flagB + 27
        flagA = next % 128
        if (next % 2 != 0) {
            secondaryDelegate.onConnectionFailed(i)
            throw NullPointerException()
        }
        secondaryDelegate.onConnectionFailed(i)
        val next2 = flagA + 101
        flagB = next2 % 128
        if (next2 % 2 == 0) {
            val crash = 57 / 0
        }
    }

    /**
     * Unlike onConnectionSuspended(), which returns popupFlow, this overload forwards i to
     * secondaryDelegate.
     */
    override fun onConnectionSuspended(i: Int) {
        val zero = 2 % 2
        val next = flagA + 107
        flagB = next % 128
        val parity = next % 2
        secondaryDelegate.onConnectionSuspended(i)
        val next2 = flagA + 39
        flagB = next2 % 128
        val parity2 = next2 % 2
    }

    /**
     * Each branch calls secondaryDelegate.write with i once; write() further down returns
     * primaryDelegate's flow instead.
     */
    override fun write(i: Int) {
        val zero = 2 % 2
        val next = flagA + 5
        flagB = next % 128
        if (next % 2 == 0) {
            secondaryDelegate.write(i)
            val crash = 60 / 0
        } else {
            secondaryDelegate.write(i)
        }
        val next2 = flagB + 77
        flagA = next2 % 128
        val parity = next2 % 2
    }

    override fun AudioAttributesCompatParcelizer(i: Int) {
        val zero = 2 % 2
        val next = flagA + 81
        flagB = next % 128
        val parity = next % 2
        secondaryDelegate.AudioAttributesCompatParcelizer(i)
        if (parity == 0) {
            throw NullPointerException()
        }
    }

    override fun AudioAttributesImplApi26Parcelizer(i: Int) {
        val zero = 2 % 2
        val next = flagB + 63
        flagA = next % 128
        val parity = next % 2
        primaryDelegate.AudioAttributesImplApi26Parcelizer(i)
        val next2 = flagB + 29
        flagA = next2 % 128
        if (next2 % 2 != 0) {
            throw NullPointerException()
        }
    }

    override fun IconCompatParcelizer(i: Int) {
        val zero = 2 % 2
        val next = flagA + 117
        flagB = next % 128
        val parity = next % 2
        primaryDelegate.IconCompatParcelizer(i)
        if (parity == 0) {
            throw NullPointerException()
        }
    }

    override fun AudioAttributesImplApi21Parcelizer(i: Int) {
        val zero = 2 % 2
        val next = flagB + 81
        flagA = next % 128
        val parity = next % 2
        primaryDelegate.AudioAttributesImplApi21Parcelizer(i)
        val next2 = flagB + 21
        flagA = next2 % 128
        if (next2 % 2 != 0) {
            throw NullPointerException()
        }
    }

    override fun RemoteActionCompatParcelizer(i: Int) {
        val zero = 2 % 2
        val next = flagB + 73
        flagA = next % 128
        val parity = next % 2
        primaryDelegate.RemoteActionCompatParcelizer(i)
        if (parity != 0) {
            throw NullPointerException()
        }
    }

    /**
     * One of four onTransact overloads: this one forwards to primaryDelegate, onTransact(ayh)
     * returns primaryDelegate's flow, onTransact(Boolean) sets the first flag, and
     * onTransact(Activity) starts the launcher.
     */
    override fun onTransact(i: Int) {
        val zero = 2 % 2
        val next = flagA + 55
        flagB = next % 128
        val parity = next % 2
        primaryDelegate.onTransact(i)
        val next2 = flagB + 55
        flagA = next2 % 128
        if (next2 % 2 != 0) {
            throw NullPointerException()
        }
    }

    /**
     * asBinder(Int), asBinder(ayh) and asBinder() go to primaryDelegate, while asBinder(Boolean)
     * writes this class's secondFlagState.
     */
    override fun asBinder(i: Int) {
        val zero = 2 % 2
        val next = flagA + 45
        flagB = next % 128
        val parity = next % 2
        primaryDelegate.asBinder(i)
        val next2 = flagB + 23
        flagA = next2 % 128
        val parity2 = next2 % 2
    }

    /**
     * asInterface(Int) and asInterface(Boolean) go to primaryDelegate, asInterface(ayh) and
     * asInterface() go to secondaryDelegate, and asInterface(PopupState) writes popupState.
     */
    override fun asInterface(i: Int) {
        val zero = 2 % 2
        val next = flagB + 7
        flagA = next % 128
        val parity = next % 2
        primaryDelegate.asInterface(i)
        if (parity != 0) {
            throw NullPointerException()
        }
    }

    override fun read(i: Int) {
        val zero = 2 % 2
        val next = flagB + 65
        flagA = next % 128
        val parity = next % 2
        primaryDelegate.read(i)
        val next2 = flagA + 37
        flagB = next2 % 128
        val parity2 = next2 % 2
    }

    /**
     * Returns secondaryDelegate's Boolean; the only returning path calls the delegate once.
     */
    override fun MediaSessionCompatQueueItem(): Boolean {
        val zero = 2 % 2
        val next = flagA + 77
        flagB = next % 128
        val parity = next % 2
        if (parity == 0) {
            secondaryDelegate.MediaSessionCompatQueueItem()
            throw NullPointerException()
        }
        return secondaryDelegate.MediaSessionCompatQueueItem()
    }

    /**
     * Returns secondaryDelegate's flow as received; this class stores no copy, so each call asks
     * the delegate again.
     */
    override fun MediaBrowserCompatMediaItem(): aAP<Int> {
        val zero = 2 % 2
        val next = flagB + 105
        flagA = next % 128
        val flow: aAP<Int>
        if (next % 2 != 0) {
            flow = secondaryDelegate.MediaBrowserCompatMediaItem()
            val crash = 68 / 0
        } else {
            flow = secondaryDelegate.MediaBrowserCompatMediaItem()
        }
        val next2 = flagA + 69
        flagB = next2 % 128
        val parity = next2 % 2
        return flow
    }

    override fun MediaBrowserCompatCustomActionResultReceiver(): aAP<Int> {
        val zero = 2 % 2
        val next = flagB + 111
        flagA = next % 128
        val parity = next % 2
        val flow = secondaryDelegate.MediaBrowserCompatCustomActionResultReceiver()
        val next2 = flagA + 37
        flagB = next2 % 128
        if (next2 % 2 == 0) {
            val crash = 54 / 0
        }
        return flow
    }

    override fun MediaDescriptionCompat(): aAP<Int> {
        val zero = 2 % 2
        val next = flagB + 49
        flagA = next % 128
        val parity = next % 2
        val flow = secondaryDelegate.MediaDescriptionCompat()
        if (parity != 0) {
            val crash = 26 / 0
        }
        return flow
    }

    override fun asInterface(item: ayh): aAP<Boolean> {
        val zero = 2 % 2
        val next = flagA + 59
        flagB = next % 128
        val parity = next % 2
        val flow: aAP<Boolean>
        if (parity == 0) {
            flow = secondaryDelegate.asInterface(item)
            val crash = 53 / 0
        } else {
            flow = secondaryDelegate.asInterface(item)
        }
        val next2 = flagB + 71
        flagA = next2 % 128
        if (next2 % 2 != 0) {
            throw NullPointerException()
        }
        return flow
    }

    /**
     * Returns secondaryDelegate's flow for item; flagA is read twice and not written, so flagB
     * ends at (flagA + 21) modulo 128.
     */
    override fun RemoteActionCompatParcelizer(item: ayh): aAP<Int> {
        val zero = 2 % 2
        val next = flagA + 49
        flagB = next % 128
        val parity = next % 2
        val flow = secondaryDelegate.RemoteActionCompatParcelizer(item)
        val next2 = flagA + 21
        flagB = next2 % 128
        val parity2 = next2 % 2
        return flow
    }

    override fun MediaBrowserCompatSearchResultReceiver(): aAP<Int> {
        val zero = 2 % 2
        val next = flagA + 53
        flagB = next % 128
        val parity = next % 2
        val flow = secondaryDelegate.MediaBrowserCompatSearchResultReceiver()
        val next2 = flagA + 57
        flagB = next2 % 128
        if (next2 % 2 == 0) {
            throw NullPointerException()
        }
        return flow
    }

    override fun MediaBrowserCompatItemReceiver(): aAP<Int> {
        val zero = 2 % 2
        val next = flagB + 17
        flagA = next % 128
        val parity = next % 2
        val flow = secondaryDelegate.MediaBrowserCompatItemReceiver()
        val next2 = flagB + 35
        flagA = next2 % 128
        if (next2 % 2 != 0) {
            throw NullPointerException()
        }
        return flow
    }

    /**
     * Every flow getter from here through AudioAttributesCompatParcelizer() returns the matching
     * primaryDelegate result.
     */
    override fun setInternalConnectionCallback(): aAP<Int> {
        val zero = 2 % 2
        val next = flagA + 57
        flagB = next % 128
        val parity = next % 2
        val flow = primaryDelegate.setInternalConnectionCallback()
        if (parity == 0) {
            val crash = 77 / 0
        }
        return flow
    }

    /**
     * On the returning path primaryDelegate.AudioAttributesImplBaseParcelizer() is called once and
     * its flow returned.
     */
    override fun AudioAttributesImplBaseParcelizer(): aAP<Int> {
        val zero = 2 % 2
        val next = flagB + 33
        flagA = next % 128
        if (next % 2 != 0) {
            primaryDelegate.AudioAttributesImplBaseParcelizer()
            throw NullPointerException()
        }
        val flow = primaryDelegate.AudioAttributesImplBaseParcelizer()
        val next2 = flagA + 77
        flagB = next2 % 128
        if (next2 % 2 == 0) {
            val crash = 0 / 0
        }
        return flow
    }

    override fun onConnected(): aAP<Int> {
        val zero = 2 % 2
        val next = flagB + 25
        flagA = next % 128
        val parity = next % 2
        val flow = primaryDelegate.onConnected()
        val next2 = flagA + 19
        flagB = next2 % 128
        if (next2 % 2 == 0) {
            throw NullPointerException()
        }
        return flow
    }

    override fun AudioAttributesImplApi21Parcelizer(): aAP<Int> {
        val zero = 2 % 2
        val next = flagB + 57
        flagA = next % 128
        val flow: aAP<Int>
        if (next % 2 != 0) {
            flow = primaryDelegate.AudioAttributesImplApi21Parcelizer()
            val crash = 94 / 0
        } else {
            flow = primaryDelegate.AudioAttributesImplApi21Parcelizer()
        }
        val next2 = flagA + 59
        flagB = next2 % 128
        if (next2 % 2 == 0) {
            throw NullPointerException()
        }
        return flow
    }

    override fun write(): aAP<Int> {
        val zero = 2 % 2
        val next = flagB + 81
        flagA = next % 128
        val parity = next % 2
        if (parity != 0) {
            primaryDelegate.write()
            throw NullPointerException()
        }
        return primaryDelegate.write()
    }

    /**
     * Passes item to primaryDelegate.asBinder and returns that flow, calling the delegate once on
     * the returning path.
     */
    override fun asBinder(item: ayh): aAP<Int> {
        val zero = 2 % 2
        val next = flagA + 51
        flagB = next % 128
        val parity = next % 2
        if (parity == 0) {
            primaryDelegate.asBinder(item)
            throw NullPointerException()
        }
        return primaryDelegate.asBinder(item)
    }

    /**
     * Each branch calls primaryDelegate.read(item) once; only the non-throwing branch reaches the
     * return.
     */
    override fun read(item: ayh): aAP<Boolean> {
        val zero = 2 % 2
        val next = flagB + 77
        flagA = next % 128
        val parity = next % 2
        val flow: aAP<Boolean>
        if (parity != 0) {
            flow = primaryDelegate.read(item)
            val crash = 21 / 0
        } else {
            flow = primaryDelegate.read(item)
        }
        val next2 = flagB + 95
        flagA = next2 % 128
        val parity2 = next2 % 2
        return flow
    }

    override fun onTransact(item: ayh): aAP<Boolean> {
        val zero = 2 % 2
        val next = flagA + 51
        flagB = next % 128
        val parity = next % 2
        val flow = primaryDelegate.onTransact(item)
        if (parity == 0) {
            val crash = 88 / 0
        }
        return flow
    }

    override fun AudioAttributesImplApi26Parcelizer(): aAP<Int> {
        val zero = 2 % 2
        val next = flagB + 47
        flagA = next % 128
        val parity = next % 2
        val flow = primaryDelegate.AudioAttributesImplApi26Parcelizer()
        val next2 = flagA + 9
        flagB = next2 % 128
        if (next2 % 2 == 0) {
            throw NullPointerException()
        }
        return flow
    }

    override fun IconCompatParcelizer(): aAP<Int> {
        val zero = 2 % 2
        val next = flagA + 3
        flagB = next % 128
        val parity = next % 2
        if (parity == 0) {
            primaryDelegate.IconCompatParcelizer()
            throw NullPointerException()
        }
        return primaryDelegate.IconCompatParcelizer()
    }

    override fun AudioAttributesCompatParcelizer(): aAP<Int> {
        val zero = 2 % 2
        val next = flagA + 13
        flagB = next % 128
        val parity = next % 2
        val flow = primaryDelegate.AudioAttributesCompatParcelizer()
        val next2 = flagB + 23
        flagA = next2 % 128
        val parity2 = next2 % 2
        return flow
    }

    /**
     * Returns the index flow: the keys -2084682592 and 2084682592 sum to 0, which read routes to
     * indexFlowOf, so the cast to aAP<Int> matches the indexFlow it returns.
     */
    fun read(): aAP<Int> {
        return CommonMainViewModel.read(
            arrayOf<Any?>(this),
            -2084682592,
            2084682592,
            System.identityHashCode(this)
        ) as aAP<Int>
    }

    /**
     * handleResult calls secondaryDelegate.asInterface() directly rather than through this
     * override, so that path skips these counter updates.
     */
    override fun asInterface() {
        val zero = 2 % 2
        val next = flagA + 89
        flagB = next % 128
        val parity = next % 2
        secondaryDelegate.asInterface()
        val next2 = flagB + 19
        flagA = next2 % 128
        if (next2 % 2 != 0) {
            throw NullPointerException()
        }
    }

    /**
     * handleResult likewise calls primaryDelegate.asBinder() directly, after
     * secondaryDelegate.asInterface().
     */
    override fun asBinder() {
        val zero = 2 % 2
        val next = flagA + 29
        flagB = next % 128
        val parity = next % 2
        primaryDelegate.asBinder()
        val next2 = flagB + 79
        flagA = next2 % 128
        val parity2 = next2 % 2
    }

    /**
     * As companion members, these helpers can read the private fields of any CommonMainViewModel
     * they are given, such as indexState, firstFlagState and launcher.
     */
    companion object {
        // Runs one of the three private operations, chosen by the key values.
        @JvmStatic
        fun read(args: Array<Any?>, first: Int, second: Int, third: Int): Any? {
            // The selector equals first + second, with Int wraparound, whatever third is: bit by
            // bit the weighted terms add up to the first bit plus the second bit. For example,
            // bits first 1 and second 0 give 714 - 713 = 1, and bits 1, 1, 1 give 714 - 712 - 713
            // + 713 = 2.
            val notFirst = first.inv()
            val notThird = third.inv()
            val notSecond = second.inv()
            val none = (first or notSecond or third).inv()
            val selector = first * 714 + second * -712 +
                ((notFirst or second).inv() or (notFirst or notThird).inv() or none) * -713 +
                none * 1426 + (notSecond or notThird).inv() * 713
            // A sum of 1 runs setFirstFlag, 2 runs setIndex and any other sum runs indexFlowOf;
            // the callers in this class pass sums of 1, 2 and 0.
            return if (selector != 1) {
                if (selector != 2) indexFlowOf(args) else setIndex(args)
            } else {
                setFirstFlag(args)
            }
        }

        /**
         * args[0] must be a CommonMainViewModel; its indexFlow is returned as Any? for read() to
         * cast.
         */
        private fun indexFlowOf(args: Array<Any?>): Any? {
            val model = args[0] as CommonMainViewModel
            val zero = 2 % 2
            val next = flagB + 63
            flagA = next % 128
            val parity = next % 2
            val flow = model.indexFlow
            if (parity != 0) {
                throw NullPointerException()
            }
            return flow
        }

        /**
         * Expects args as [model, Number]; toInt narrows the number, so a Long outside Int range
         * wraps. indexState.value takes the new index on both branches.
         */
        private fun setIndex(args: Array<Any?>): Any? {
            val model = args[0] as CommonMainViewModel
            val index = (args[1] as Number).toInt()
            val zero = 2 % 2
            val next = flagB + 67
            flagA = next % 128
            if (next % 2 == 0) {
                val state = model.indexState
                val previous = state.value
                state.value = index
                val next2 = flagB + 125
                flagA = next2 % 128
                val parity = next2 % 2
                return null
            }
            val state = model.indexState
            val previous = state.value
            state.value = index
            throw NullPointerException()
        }

        /**
         * Expects args as [model, Boolean]. counter carries the first sum into the second: flagA 0
         * gives flagB 101, then 178, so flagA becomes 50.
         */
        private fun setFirstFlag(args: Array<Any?>): Any? {
            val model = args[0] as CommonMainViewModel
            val value = args[1] as Boolean
            val zero = 2 % 2
            val next = flagA + 101
            var counter = next % 128
            flagB = counter
            val state: aAG<Boolean>
            if (next % 2 == 0) {
                state = model.firstFlagState
                val crash = 51 / 0
            } else {
                state = model.firstFlagState
            }
            counter += 77
            flagA = counter % 128
            val parity = counter % 2
            do {
                val current = state.RemoteActionCompatParcelizer()
            } while (!state.onTransact(current, value))
            return null
        }

        /**
         * Packs launcher and activity into a two-slot array and passes it to the static
         * aVh.asBinder with two keys and the launcher's identity hash, so one launcher instance
         * supplies both the first argument and the hash.
         */
        private fun runAction(model: CommonMainViewModel, activity: Activity) {
            val zero = 2 % 2
            val next = flagB + 95
            flagA = next % 128
            val parity = next % 2
            val args = arrayOfNulls<Any>(2)
            val launcher = model.launcher
            args[0] = launcher
            args[1] = activity
            aVh.asBinder(args, -473388895, 473388898, System.identityHashCode(launcher))
            val next2 = flagA + 115
            flagB = next2 % 128
            val parity2 = next2 % 2
        }

        /**
         * Touches only the counters: flagA + 113 goes to flagB, and that new flagB + 121 goes to
         * flagA.
         */
        private fun ignoreError(error: aJy) {
            val zero = 2 % 2
            val next = flagA + 113
            flagB = next % 128
            val parity = next % 2
            val next2 = flagB + 121
            flagA = next2 % 128
            if (next2 % 2 != 0) {
                throw NullPointerException()
            }
        }

        /**
         * Makes four calls in a fixed order: aMf.RemoteActionCompatParcelizer.asBinder(),
         * secondaryDelegate.asInterface(), primaryDelegate.asBinder(), then
         * aSt.RemoteActionCompatParcelizer(activity); both branches make the same calls in the
         * same order.
         */
        private fun handleResult(model: CommonMainViewModel, activity: Activity, result: aQd) {
            val zero = 2 % 2
            val next = flagA + 109
            flagB = next % 128
            if (next % 2 != 0) {
                aMf.RemoteActionCompatParcelizer.asBinder()
                model.secondaryDelegate.asInterface()
                model.primaryDelegate.asBinder()
                aSt.RemoteActionCompatParcelizer(activity)
                return
            }
            aMf.RemoteActionCompatParcelizer.asBinder()
            model.secondaryDelegate.asInterface()
            model.primaryDelegate.asBinder()
            aSt.RemoteActionCompatParcelizer(activity)
            throw NullPointerException()
        }

        // Rebuilds a string from the character tables through reflectively resolved helpers.
        private fun decode(key: CharArray, data: CharArray, mask: Char, table: CharArray, delta: Int, out: Array<Any?>) {
            val zero = 2 % 2
            // A fresh arw per call holds the current output position in onTransact and a character
            // in asBinder, which is read back as the next key character after the reflective calls
            // that receive state.
            val state = arw()
            val keyLength = key.size
            // The working copies leave the caller's arrays untouched and let later positions see
            // characters rewritten at earlier ones.
            val keyCopy = CharArray(keyLength)
            val tableLength = table.size
            val tableCopy = CharArray(tableLength)
            System.arraycopy(key, 0, keyCopy, 0, keyLength)
            System.arraycopy(table, 0, tableCopy, 0, tableLength)
            // Only the first key character is XORed with mask; with mask 17822, a character of
            // code 1 becomes 17823.
            keyCopy[0] = (keyCopy[0].code xor mask.code).toChar()
            // delta.toChar() keeps the low 16 bits of delta, and the final toChar wraps the sum,
            // so this is addition modulo 65536 on the third table character.
            tableCopy[2] = (tableCopy[2].code + delta.toChar().code).toChar()
            val dataLength = data.size
            val result = CharArray(dataLength)
            state.onTransact = 0
            // One pass per data character; state.onTransact is both the loop index and the
            // position written into result.
            while (state.onTransact < dataLength) {
                val next = decodeFlagA + 65
                decodeFlagB = next % 128
                val parity = next % 2
                val first = try {
                    // arD.asBinder is asked for the Method by id first; a null makes the code
                    // build it with arD.asInterface from fixed arguments, here 5, char 39726 and
                    // 35, because combineMeasuredStates(0, 0) and getDefaultSize(0, 0) are 0 and
                    // getPackedPositionChild(0L) is -1.
                    var method: Any? = arD.asBinder(-1181278364)
                    if (method == null) {
                        method = arD.asInterface(
                            5 - View.combineMeasuredStates(0, 0),
                            (ExpandableListView.getPackedPositionChild(0L) + 39727).toChar(),
                            View.getDefaultSize(0, 0) + 35, 507929035, false, "",
                            arrayOf<Class<*>>(Any::class.java)
                        )
                    }
                    (method as Method).invoke(null, state) as Int
                } catch (e: Throwable) {
                    // Method.invoke wraps anything the target throws in InvocationTargetException;
                    // rethrowing the cause passes the original exception on, while an exception
                    // with no cause, such as a failed cast, is rethrown as it is.
                    throw e.cause ?: e
                }
                // second comes from another call on state and later indexes keyCopy and tableCopy;
                // its lookup arguments are also fixed, because getMirror('0') returns '0' (code
                // 48), resolveSize(0, 0) is 0 and getScrollDefaultDelay() is far below 65536, so
                // its shift gives 0.
                val second = try {
                    var method: Any? = arD.asBinder(-1319250391)
                    if (method == null) {
                        val index = AndroidCharacter.getMirror('0').code - 43
                        val code = (View.resolveSize(0, 0) + 53753).toChar()
                        val length = 82 - (ViewConfiguration.getScrollDefaultDelay() shr 16)
                        val low: Byte = 0
                        val high = (low + 1).toByte()
                        method = arD.asInterface(
                            index, code, length, 378316934, false,
                            buildName(low.toShort(), high.toInt(), (high - 1).toByte().toShort()),
                            arrayOf<Class<*>>(Any::class.java)
                        )
                    }
                    (method as Method).invoke(null, state) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // The key character at position modulo 4 is multiplied by 32718, so a code of 3
                // gives 98154; it is passed with the table character at index first to a third
                // call that returns nothing.
                val scaled = keyCopy[state.onTransact % 4].code * 32718
                val tableChar = tableCopy[first]
                try {
                    var method: Any? = arD.asBinder(-883730040)
                    if (method == null) {
                        // getMaxKeyCode() and getJumpTapTimeout() are well under 65536, so both
                        // shifts give 0, and with MeasureSpec.getSize(0) at 0 the arguments reduce
                        // to 5, char 64240 and 216.
                        val index = 5 - (KeyEvent.getMaxKeyCode() shr 16)
                        val code = ((ViewConfiguration.getJumpTapTimeout() shr 16) + 64240).toChar()
                        val length = 216 - View.MeasureSpec.getSize(0)
                        val low: Byte = 0
                        val same = low
                        method = arD.asInterface(
                            index, code, length, 1820469031, false,
                            buildName(low.toShort(), same.toInt(), same.toShort()),
                            arrayOf<Class<*>>(Any::class.java, Integer.TYPE, Integer.TYPE)
                        )
                    }
                    (method as Method).invoke(null, state, scaled, tableChar.code)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // second picks the key character here and is also the slot rewritten below, so it
                // decides which key and table entries change at this position.
                val scaled2 = keyCopy[second].code * 32718
                val tableChar2 = tableCopy[first]
                val mixed = try {
                    var method: Any? = arD.asBinder(1736921877)
                    if (method == null) {
                        // Thread priority lies in -20..19, so (priority + 20) shr 6 is 0 and the
                        // char is 39726, as in the first lookup; Color.argb(0, 0, 0, 0) and
                        // getPackedPositionType(0L) are both 0.
                        method = arD.asInterface(
                            Color.argb(0, 0, 0, 0) + 5,
                            (((android.os.Process.getThreadPriority(0) + 20) shr 6) + 39726).toChar(),
                            35 - ExpandableListView.getPackedPositionType(0L), -1068094022, false, "",
                            arrayOf<Class<*>>(Integer.TYPE, Integer.TYPE)
                        )
                    }
                    (method as Method).invoke(null, scaled2, tableChar2.code) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // The mixed character and the key character from state go into slot second, so
                // later positions read the updated values, and keyCopy[second] supplies the key
                // for this output character.
                tableCopy[second] = mixed
                keyCopy[second] = state.asBinder
                val position = state.onTransact
                val encoded = data[state.onTransact]
                // The output character is the new key character XOR the data character XOR a
                // constant built from the seeds; the final toInt().toChar() keeps the low 16 bits.
                result[position] = ((keyCopy[second].code xor encoded.code).toLong()
                        xor (SEED_LONG xor SEED_MASK)
                        xor (SEED_INT.toLong() xor SEED_MASK).toInt().toLong()
                        xor (SEED_CHAR.code.toLong() xor SEED_MASK).toInt().toChar().code.toLong()).toInt().toChar()
                state.onTransact++
                val next2 = decodeFlagA + 5
                decodeFlagB = next2 % 128
                val parity2 = next2 % 2
            }
            // The filled buffer becomes one String, placed in out[0] for the caller.
            out[0] = String(result)
        }

        /**
         * Builds count * 3 + 1 characters: the first byte is 121 - 2 * start, and each later byte
         * is the running value plus the next NAME_BYTES entry, read from index 4 - 2 * offset
         * upward.
         */
        private fun buildName(count: Short, start: Int, offset: Short): String {
            var value = 121 - start * 2
            val bytes = NAME_BYTES
            val length = count * 3 + 1
            // index is incremented before each read, so the first entry read is 4 - 2 * offset,
            // not 3 - 2 * offset.
            var index = 3 - offset * 2
            val out = ByteArray(length)
            var position = 0
            while (true) {
                index++
                val nextPosition = position + 1
                // Storage truncates value to a byte, so a sum outside -128..127 wraps in out while
                // value keeps the full Int sum.
                out[position] = value.toByte()
                // The length check comes right after each store, so the loop returns once exactly
                // length bytes are written, and NAME_BYTES is read only between stores.
                if (nextPosition == length) {
                    // and 0xff maps each byte to 0..255, so a negative byte becomes a character in
                    // 128..255 rather than a sign-extended code.
                    return String(CharArray(length) { (out[it].toInt() and 0xff).toChar() })
                }
                // value is an Int, so adding a Byte keeps the untruncated running sum for the next
                // store.
                value += bytes[index]
                position = nextPosition
            }
        }
    }
}
