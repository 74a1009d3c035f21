/*
 * Holds a process-wide mutable integer, storedValue, which starts at 1000, inside a singleton. The
 * singleton's one-time initializer first sets two private seed fields, then runs a long series of
 * Android framework static queries. Initialization follows the textual order of declarations: the
 * seed defaults, then the init block (initSeeds, then the queries), then storedValue. The queries
 * discard every result, so the seeds are the only fields the init block changes.
 */
package app.network

import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView

object DisplayDefaults {
    /**
     * Private seed, given 0L here and then overwritten by initSeeds. This declaration must stay
     * above the init block, because Kotlin applies property initializers and init blocks in source
     * order. Placed below the block, its initializer would reset the value to 0L after initSeeds
     * ran.
     */
    private var seedValue: Long = 0L
    /**
     * Companion seed to seedValue with the same ordering rule: moved below the init block, it
     * would be reset to 0 after initSeeds assigns it.
     */
    private var seedCode: Int = 0

    /**
     * Runs once, on first access to DisplayDefaults, as part of JVM class initialization, so every
     * caller sees the seeds already assigned.
     */
    init {
        // This call is the only place the seeds get their values, and it relies on the seed
        // declarations above having already run.
        initSeeds()
        // From here to the end of the block, each call is a static framework method given constant
        // zero, empty-string or '0' arguments. No return value is assigned anywhere, and none of
        // these calls touches this object's fields, so reordering them leaves seedValue, seedCode
        // and storedValue unchanged.
        ViewConfiguration.getTouchSlop()
        AudioTrack.getMinVolume()
        TypedValue.complexToFraction(0, 0.0f, 0.0f)
        View.resolveSizeAndState(0, 0, 0)
        ExpandableListView.getPackedPositionGroup(0L)
        AudioTrack.getMinVolume()
        SystemClock.elapsedRealtime()
        ViewConfiguration.getEdgeSlop()
        Color.green(0)
        ViewConfiguration.getScrollFriction()
        View.MeasureSpec.getMode(0)
        TextUtils.indexOf("", '0')
        android.os.Process.getElapsedCpuTime()
        ViewConfiguration.getJumpTapTimeout()
        ViewConfiguration.getMinimumFlingVelocity()
        TextUtils.indexOf("", '0', 0, 0)
        TextUtils.lastIndexOf("", '0')
        SystemClock.elapsedRealtime()
        Drawable.resolveOpacity(0, 0)
        Gravity.getAbsoluteGravity(0, 0)
        ExpandableListView.getPackedPositionGroup(0L)
        Drawable.resolveOpacity(0, 0)
        TextUtils.lastIndexOf("", '0', 0, 0)
        ViewConfiguration.getScrollFriction()
        Color.rgb(0, 0, 0)
        SystemClock.currentThreadTimeMillis()
        ViewConfiguration.getJumpTapTimeout()
        CdmaCellLocation.convertQuartSecToDecDegrees(0)
        ViewConfiguration.getScrollBarSize()
        View.combineMeasuredStates(0, 0)
        ImageFormat.getBitsPerPixel(0)
        TextUtils.indexOf("", '0')
        View.resolveSize(0, 0)
        TextUtils.getTrimmedLength("")
        ViewConfiguration.getFadingEdgeLength()
        TextUtils.lastIndexOf("", '0', 0, 0)
        ImageFormat.getBitsPerPixel(0)
        ViewConfiguration.getScrollBarFadeDuration()
        AudioTrack.getMinVolume()
        TextUtils.indexOf("", '0', 0, 0)
        View.combineMeasuredStates(0, 0)
        android.os.Process.getGidForName("")
        SystemClock.currentThreadTimeMillis()
        TypedValue.complexToFraction(0, 0.0f, 0.0f)
        ViewConfiguration.getWindowTouchSlop()
        Color.red(0)
        ViewConfiguration.getScrollBarSize()
        TextUtils.indexOf("", '0', 0, 0)
        KeyEvent.getDeadChar(0, 0)
        Color.blue(0)
        TextUtils.lastIndexOf("", '0')
        ViewConfiguration.getTapTimeout()
        ViewConfiguration.getMaximumDrawingCacheSize()
        View.MeasureSpec.getMode(0)
        ViewConfiguration.getZoomControlsTimeout()
        Color.green(0)
        ExpandableListView.getPackedPositionGroup(0L)
        ViewConfiguration.getMaximumFlingVelocity()
        ViewConfiguration.getScrollBarFadeDuration()
        ViewConfiguration.getTouchSlop()
        SystemClock.elapsedRealtimeNanos()
        KeyEvent.getDeadChar(0, 0)
        ViewConfiguration.getLongPressTimeout()
        ViewConfiguration.getKeyRepeatDelay()
        AudioTrack.getMaxVolume()
        ViewConfiguration.getPressedStateDuration()
        SystemClock.currentThreadTimeMillis()
        View.resolveSize(0, 0)
        TextUtils.indexOf("", "", 0, 0)
        KeyEvent.getDeadChar(0, 0)
        KeyEvent.keyCodeFromString("")
        TextUtils.indexOf("", "")
        KeyEvent.getMaxKeyCode()
        ViewConfiguration.getScrollBarFadeDuration()
        ExpandableListView.getPackedPositionForChild(0, 0)
        KeyEvent.getModifierMetaStateMask()
        TextUtils.lastIndexOf("", '0')
        ViewConfiguration.getScrollDefaultDelay()
        Color.blue(0)
        View.MeasureSpec.getSize(0)
        ViewConfiguration.getWindowTouchSlop()
        View.MeasureSpec.makeMeasureSpec(0, 0)
        ViewConfiguration.getKeyRepeatTimeout()
        TextUtils.getOffsetAfter("", 0)
        View.MeasureSpec.getMode(0)
        View.MeasureSpec.getSize(0)
        View.combineMeasuredStates(0, 0)
        SystemClock.elapsedRealtimeNanos()
        TextUtils.indexOf("", "", 0)
        AndroidCharacter.getMirror('0')
        KeyEvent.getModifierMetaStateMask()
        ExpandableListView.getPackedPositionChild(0L)
        TextUtils.indexOf("", "", 0)
        ViewConfiguration.getMaximumFlingVelocity()
        ViewConfiguration.getGlobalActionKeyTimeout()
        KeyEvent.keyCodeFromString("")
        TextUtils.lastIndexOf("", '0', 0, 0)
        android.os.Process.getThreadPriority(0)
        Color.red(0)
        android.os.Process.getElapsedCpuTime()
        MotionEvent.axisFromString("")
        ViewConfiguration.getScrollDefaultDelay()
        ImageFormat.getBitsPerPixel(0)
        ExpandableListView.getPackedPositionForGroup(0)
        TextUtils.indexOf("", "", 0)
        MotionEvent.axisFromString("")
        ViewConfiguration.getScrollDefaultDelay()
        KeyEvent.getMaxKeyCode()
        KeyEvent.getDeadChar(0, 0)
        TextUtils.indexOf("", '0', 0)
        TextUtils.getTrimmedLength("")
        ViewConfiguration.getScrollFriction()
        ViewConfiguration.getFadingEdgeLength()
        ViewConfiguration.getMaximumFlingVelocity()
        TextUtils.getTrimmedLength("")
        TextUtils.indexOf("", '0')
        Color.argb(0, 0, 0, 0)
        TextUtils.getOffsetAfter("", 0)
        ViewConfiguration.getTouchSlop()
        CdmaCellLocation.convertQuartSecToDecDegrees(0)
        TextUtils.getOffsetAfter("", 0)
    }

    @JvmStatic
    var storedValue: Int = 1000

    /**
     * Private and invoked only from the init block; assigns fixed constants to both seeds,
     * replacing the defaults from their declarations.
     */
    private fun initSeeds() {
        seedValue = 1394307966120824760L
        seedCode = 30751651
    }

}
