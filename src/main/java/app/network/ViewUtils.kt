/*
 * Gathers view helpers for margins and padding, fade animations, ripple press feedback, status-bar
 * styling, bitmap loading from drawable resources and navigation-bar insets. These helpers act
 * directly on the view or window they are given. The object also holds a character table and key
 * bytes, which init sets up when the object is first used. A private string-building routine maps
 * that table through methods found in MethodCache and invoked by reflection, then slices,
 * transforms, rotates, reverses and shifts the result. loadBitmap uses that routine for the
 * message it throws.
 */
package app.network

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.RippleDrawable
import android.graphics.drawable.VectorDrawable
import android.text.TextUtils
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.WindowManager
import android.view.animation.AccelerateInterpolator
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.view.WindowCompat
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat
import java.lang.reflect.Method
import kotlin.jvm.JvmStatic

object ViewUtils {

    private val keyOffset: Int = 2
    private val keyBytes = byteArrayOf()
    private var charTable: CharArray? = null

    init {
        initCharTable()
    }

    /** Sets the view's top margin (px); its layout params must be margin params. */
    @JvmStatic
    fun setTopMargin(view: View, topMargin: Int) {
        // The cast throws if the params are null or are not margin params.
        val params = view.layoutParams as android.view.ViewGroup.MarginLayoutParams
        params.topMargin = topMargin
        // Assigning the same params object back is what makes the view request a new layout;
        // changing the field alone would not.
        view.layoutParams = params
    }

    fun fadeView(view: View, show: Boolean, duration: Long) {
        val currentAnimation = view.animation
        // A fade that is still running makes this call do nothing, so rapid toggles do not restart
        // it. A finished or never-started animation does not block a new one.
        if (currentAnimation != null && (currentAnimation.hasStarted() && !currentAnimation.hasEnded())) {
            return
        }

        // When showing, the view must be visible before the fade starts so the 0-to-1 alpha ramp
        // is drawn. When hiding, the view stays visible until the fade ends.
        if (show) {
            view.visibility = View.VISIBLE
        }

        val fade = if (show) {
            AlphaAnimation(0f, 1f)
        } else {
            AlphaAnimation(1f, 0f)
        }
        fade.duration = duration
        fade.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {}
            override fun onAnimationEnd(animation: Animation) {
                // Only a hide changes visibility at the end. clearAnimation then detaches the
                // finished animation from the view.
                if (!show) {
                    view.visibility = View.GONE
                    view.clearAnimation()
                }
            }
            override fun onAnimationRepeat(animation: Animation) {}
        })
        view.startAnimation(fade)
    }

    /**
     * Returns a new, unstarted 200 ms fade-out that speeds up toward the end. Unlike fadeView, the
     * caller must start it and handle visibility afterwards.
     */
    fun fadeOutAnimation(): Animation {
        val fadeOut = AlphaAnimation(1f, 0f)
        fadeOut.interpolator = AccelerateInterpolator()
        fadeOut.startOffset = 0
        fadeOut.duration = 200
        return fadeOut
    }

    @JvmStatic
    fun loadBitmap(context: Context, resId: Int): Bitmap {
        // A BitmapDrawable returns its own bitmap. A vector drawable is drawn at its intrinsic
        // size into a new ARGB_8888 bitmap: for example, a 48 by 48 px vector yields a 48 by 48
        // bitmap.
        val drawable = AppCompatResources.getDrawable(context, resId)
        val bitmap = when (drawable) {
            is BitmapDrawable -> drawable.bitmap
            is VectorDrawable, is VectorDrawableCompat -> {
                Bitmap.createBitmap(drawable.intrinsicWidth, drawable.intrinsicHeight, Bitmap.Config.ARGB_8888).also { bitmap ->
                    val canvas = Canvas(bitmap)
                    // The bounds must be set before drawing, because a drawable with empty bounds
                    // draws nothing onto the canvas.
                    drawable.setBounds(0, 0, canvas.width, canvas.height)
                    drawable.draw(canvas)
                }
            }
            else -> {
                // For any other drawable type, or for no drawable at all, this branch throws
                // instead of returning. It takes the message from the one-slot out array that
                // decodeString fills.
                val out = arrayOfNulls<Any>(1)
                decodeString(null, intArrayOf(), true, out)
                throw IllegalArgumentException((out[0] as String).intern())
            }
        }
        return bitmap!!
    }

    fun pressRipple(view: View) {
        val bg = view.background
        // Only a ripple background reacts; any other background is left untouched. The pressed and
        // enabled state shows the ripple, and after 200 ms resetRipple clears that state so the
        // ripple fades back.
        if (bg is RippleDrawable) {
            bg.setState(intArrayOf(android.R.attr.state_pressed, android.R.attr.state_enabled))
            view.postDelayed({ resetRipple(bg) }, 200)
        }
    }

    /**
     * The cast holds because pressRipple only posts ripple drawables here. An empty state array
     * means neither pressed nor enabled.
     */
    private fun resetRipple(bg: Drawable) {
        (bg as RippleDrawable).setState(intArrayOf())
    }

    fun setTransparentStatusBar(activity: AppCompatActivity) {
        val w = activity.window
        // Clearing the translucent flag and adding the system-bar-backgrounds flag lets the window
        // paint the status bar itself, using statusBarColor.
        w.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        w.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        w.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        // A colour of 0 has zero alpha, so the status bar is fully transparent over content laid
        // out beneath it.
        w.statusBarColor = 0
        WindowCompat.getInsetsController(activity.window, activity.window.decorView)
            .isAppearanceLightStatusBars = false
    }

    fun setTopPadding(view: View, padding: Int) {
        // This replaces all four paddings, so any left, right or bottom padding becomes 0 rather
        // than being kept.
        view.setPadding(0, padding, 0, 0)
    }

    /** How a view makes room for the navigation bar below it. */
    enum class BottomInsetType { PADDING }

    /** Keeps [view]'s bottom padding equal to the navigation bar's height as the insets change. */
    fun setBottomInsetListener(view: View, type: BottomInsetType) {
        // The listener runs on every insets dispatch, so the padding follows changes such as the
        // bar showing, hiding or rotating. It returns the insets unchanged, so children still
        // receive them.
        androidx.core.view.ViewCompat.setOnApplyWindowInsetsListener(view) { v, insets ->
            val bottom = insets.getInsets(androidx.core.view.WindowInsetsCompat.Type.navigationBars()).bottom
            when (type) {
                // The view's existing bottom padding is overwritten with the bar height, not added
                // to.
                BottomInsetType.PADDING -> v.setPadding(v.paddingLeft, v.paddingTop, v.paddingRight, bottom)
            }
            insets
        }
    }

    private fun initCharTable(): Unit {
        // Sets the table to an array that is not null, so decodeString always takes its mapping
        // branch.
        charTable = charArrayOf()
    }

    // Rebuilds an encoded string from the character table; the per-character
    // transforms are resolved through MethodCache and invoked reflectively.
    private fun decodeString(keyFragment: ByteArray?, payload: IntArray, reverseFlag: Boolean, out: Array<Any?>): Unit {
        // IndexHolder carries the loop position so that the reflectively invoked step method can
        // advance it. The loop below has no increment of its own and ends only when that method
        // moves index up to len.
        val idx = IndexHolder()
        // payload is read by position and needs at least four entries: the start and length of the
        // slice taken from the table, a flag that is also subtracted from each char when positive,
        // and a left-rotation count.
        val start = payload[0]
        val len = payload[1]
        val flag = payload[2]
        val shift = payload[3]
        var baseArray = charTable
        if (baseArray != null) {
            val length = baseArray.size
            val mapped = CharArray(length)
            // Each table char is mapped one to one through a static method that takes its code as
            // an Int and returns a Char. MethodCache.find is tried first, and MethodCache.load
            // runs only on a miss.
            for (pos in 0 until length) {
                val current = baseArray[pos]
                mapped[pos] = try {
                    val args = arrayOf<Any?>(current.code)
                    var method = MethodCache.find(468139777)
                    if (method == null) {
                        val c1 = (-1 - MotionEvent.axisFromString("")).toChar()
                        val i8 = 193 - TextUtils.getCapsMode("", 0, 0)
                        val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                        val i9 = 6 - zoomControlsTimeout.compareTo(0L)
                        val b = keyBytes[1]
                        val b1 = (b - 1).toByte()
                        method = MethodCache.load(
                            c1, i8, i9, 686616040, false, decodeChunk(b, b1, b1.toShort()),
                            arrayOf(Int::class.javaPrimitiveType)
                        )
                    }
                    (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    // Reflection wraps the callee's exception in InvocationTargetException;
                    // rethrowing its cause surfaces the original exception, and any other failure
                    // is rethrown as is.
                    throw e.cause ?: e
                }
            }
            baseArray = mapped
        }

        var result = CharArray(len)
        // Copies len chars starting at start: for example, start 3 and len 4 take entries 3
        // through 6. That range must fit inside the table, or arraycopy throws.
        System.arraycopy(baseArray, start, result, 0, len)

        // Each char is replaced by a two-argument method of its own code and the previous output
        // char, which is 0 for the first position. A key byte of 1 selects one method and any
        // other value selects the other. Because each output feeds the next, positions must be
        // processed in order.
        if (keyFragment != null) {
            val tmp = CharArray(len)
            idx.index = 0
            var prev = 0.toChar()
            while (idx.index < len) {
                val pos = idx.index
                val current = result[idx.index]
                if (keyFragment[idx.index].toInt() == 1) {
                    tmp[pos] = try {
                        val args = arrayOf<Any?>(current.code, prev.code)
                        var method = MethodCache.find(213176364)
                        if (method == null) {
                            method = MethodCache.load(
                                KeyEvent.getDeadChar(0, 0).toChar(),
                                225 - KeyEvent.keyCodeFromString(""),
                                5 - (ViewConfiguration.getFadingEdgeLength() shr 16), 1069482693, false, "",
                                arrayOf(Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            )
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                } else {
                    tmp[pos] = try {
                        val args = arrayOf<Any?>(current.code, prev.code)
                        var method = MethodCache.find(-281300307)
                        if (method == null) {
                            val c2 = (ViewConfiguration.getDoubleTapTimeout() shr 16).toChar()
                            val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                            val i7 = globalActionKeyTimeout.compareTo(0L) + 76
                            val i8 = Color.alpha(0) + 5
                            val b = (keyOffset - 2).toByte()
                            method = MethodCache.load(
                                c2, i7, i8, -600809404, false, decodeChunk(b, b, b.toShort()),
                                arrayOf(Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            )
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                // prev is taken from the new output, not from the input char.
                prev = tmp[idx.index]
                // Advances idx.index
                try {
                    val args = arrayOf<Any?>(idx, idx)
                    var method = MethodCache.find(-2065653792)
                    if (method == null) {
                        method = MethodCache.load(
                            TextUtils.indexOf("", "", 0).toChar(),
                            25 - (ViewConfiguration.getDoubleTapTimeout() shr 16),
                            Drawable.resolveOpacity(0, 0) + 5, -1209316087, false, "",
                            arrayOf(Any::class.java, Any::class.java)
                        )
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            result = tmp
        }

        // Rotates left by shift, which must not exceed len: for example, with len 5 and shift 2,
        // ABCDE becomes CDEAB.
        if (shift > 0) {
            val t = CharArray(len)
            System.arraycopy(result, 0, t, 0, len)
            val off = len - shift
            System.arraycopy(t, 0, result, off, shift)
            System.arraycopy(t, shift, result, 0, off)
        }

        // Reversal runs after the rotation, so the order matters: ABCDE with shift 2 and reversal
        // gives BAEDC.
        if (reverseFlag) {
            val rev = CharArray(len)
            var i = 0
            while (i < len) {
                rev[i] = result[len - i - 1]
                i++
            }
            result = rev
        }

        // A positive flag lowers every char code by that amount, so flag 1 turns b into a. A zero
        // or negative flag leaves the chars unchanged.
        if (flag > 0) {
            var i = 0
            while (i < len) {
                result[i] = (result[i].code - payload[2]).toChar()
                i++
            }
        }

        // The result goes back through out[0], the caller's one-element array, instead of a return
        // value.
        out[0] = String(result)
    }

    // Builds a short string by accumulating bytes of keyBytes.
    private fun decodeChunk(base: Byte, offset: Byte, count: Short): String {
        // Builds a running sum. The first byte is base times 3 plus 0x6b, and each later byte adds
        // the next keyBytes entry, starting at index 4 minus offset times 4. The loop stops when i
        // reaches the negated count times 4.
        var run = 3 - offset * 4
        val len = count * 4
        val kb = keyBytes
        var value = base * 3 + 0x6b
        val buf = ByteArray(1 - len)
        val last = 0 - len
        var i = 0
        while (true) {
            buf[i] = value.toByte()
            run++
            if (i == last) {
                // ISO-8859-1 turns each byte into exactly one char, so the string has as many
                // chars as the buffer has bytes.
                return String(buf, Charsets.ISO_8859_1)
            }
            i++
            value += kb[run]
        }
    }

}
