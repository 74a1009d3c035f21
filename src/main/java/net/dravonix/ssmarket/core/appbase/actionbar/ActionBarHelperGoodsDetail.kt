/*
 * Builds and drives a goods-detail action bar that starts transparent over the page content and
 * switches to an opaque style once a nested scroll view passes a width-based threshold. create
 * inflates the binding and hands its views to the base helper's init; setNestedScrollView then
 * wires touch and scroll listeners that toggle the style and report positions to an optional
 * callback. The two listeners share isUserScrolling and savedScrollY, so a stop is reported when
 * the finger lifts or when a small scroll step arrives with no finger down. Clicking the home
 * frame resolves an activity class through the companion's decoding routine and starts it.
 */
package net.dravonix.ssmarket.core.appbase.actionbar

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Process
import android.text.TextUtils
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import androidx.appcompat.app.ActionBar
import androidx.core.widget.NestedScrollView
import java.lang.reflect.Method
import net.dravonix.ssmarket.core.appbase.databinding.ActionbarCommonGoodsDetailBinding
import net.dravonix.ssmarket.core.ui.animation.ActivityAnimation
import net.dravonix.ssmarket.core.utils.essential.common.DeviceUtil
import net.dravonix.ssmarket.core.utils.essential.common.getDpToPx
import x.ActivityRouter
import x.BaseActivity
import x.CharCursor2
import app.network.ReflectionCache
import net.dravonix.ssmarket.R as ResourceIds

class ActionBarHelperGoodsDetail : AbstractActionBarHelper() {

    /**
     * onScroll fires on every scroll change while a callback is set; stopScrolling fires when the
     * scroll is judged to have come to rest.
     */
    interface SomeGoodsDetailScrollStopForSendLogCallback {
        fun onScroll(y: Int)
        fun stopScrolling(y: Int)
    }

    /**
     * Positions are saved and reported only while this is non-null; the transparency toggle runs
     * either way.
     */
    var someGoodsDetailScrollStopForSendLogCallback: SomeGoodsDetailScrollStopForSendLogCallback? = null
    /**
     * Assigned in create, so create must run before setNestedScrollView, setActionbarTransparent
     * or onClick touch the views.
     */
    lateinit var binding: ActionbarCommonGoodsDetailBinding

    /**
     * Set by any touch event other than ACTION_UP, including a cancel; while true the scroll
     * listener reports no stops.
     */
    private var isUserScrolling = false
    /**
     * The touch event carries no scroll offset, so ACTION_UP reports this value; it stays 0 if no
     * change was recorded while a callback was set.
     */
    private var savedScrollY = 0

    override fun create(activity: BaseActivity, actionBar: ActionBar?, title: String?, showCart: Boolean) {
        binding = ActionbarCommonGoodsDetailBinding.inflate(LayoutInflater.from(activity))
        init(activity, actionBar, title, showCart, binding, binding.layoutActionbar, binding.tvTitle, binding.ivBack, binding.btnPrimaryMenu, binding.btnSecondaryMenu, binding.ivDivider)
        actionBar?.et_(ColorDrawable(Color.TRANSPARENT))
        // Matches the transparent branch of setActionbarTransparent: header and divider hidden,
        // white icon variants. The title is hidden here and nothing below shows it again.
        binding.llHeader.visibility = View.GONE
        binding.ivDivider.visibility = View.GONE
        binding.tvTitle.visibility = View.GONE
        binding.ivBack.setImageResource(ResourceIds.drawable.ic_arrow_left_24_white100_ver01)
        binding.ivCart.setImageResource(ResourceIds.drawable.ic_cart_24_white100_ver01)
        binding.ivLogo.setImageResource(ResourceIds.drawable.ic_ssmk_24_white100_ver02)
        // Routes flHome clicks to onClick below; the frame is hidden entirely when showCart is
        // false.
        binding.flHome.setOnClickListener(this)
        if (!showCart) {
            binding.flHome.visibility = View.GONE
        }
    }

    /**
     * Each call replaces any touch or scroll-change listener already set on the view.
     */
    fun setNestedScrollView(scrollView: NestedScrollView) {
        scrollView.setOnTouchListener { _, event ->
            if (event.action == MotionEvent.ACTION_UP) {
                isUserScrolling = false
                someGoodsDetailScrollStopForSendLogCallback?.stopScrolling(savedScrollY)
            } else if (!isUserScrolling) {
                isUserScrolling = true
            }
            // Returning false leaves the event unconsumed, so the scroll view still scrolls
            // normally.
            false
        }
        scrollView.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { _, _, scrollY, _, oldScrollY ->
            if (someGoodsDetailScrollStopForSendLogCallback != null) {
                savedScrollY = scrollY
                someGoodsDetailScrollStopForSendLogCallback!!.onScroll(scrollY)
                // A step under 10 px with no finger down counts as a fling coming to rest, e.g.
                // scrollY 1203 after 1198 reports a stop, while the same step during a drag does
                // not; a slowing fling can report several stops.
                if (checkStopScrolling(scrollY, oldScrollY) && !isUserScrolling) {
                    someGoodsDetailScrollStopForSendLogCallback!!.stopScrolling(scrollY)
                }
            }
            // Integer threshold of screen width × 4 / 3 minus the two dp heights. With a 1080 px
            // width and getDpToPx giving 168 and 162, the limit is 1440 − 168 − 162 = 1110, so
            // scrollY 1109 stays transparent and 1110 turns opaque.
            setActionbarTransparent(scrollY < DeviceUtil.WIDTH_PIXEL * 4 / 3 - getDpToPx(56) - getDpToPx(54))
        })
    }

    private fun checkStopScrolling(newY: Int, oldY: Int): Boolean {
        // Works in both directions through abs; a step of exactly 10 px does not count as stopped.
        return Math.abs(newY - oldY) < 10
    }

    /**
     * Called on every scroll change, so it reapplies the same visibility and image resources
     * repeatedly.
     */
    fun setActionbarTransparent(transparent: Boolean) {
        // Opaque state shows header and divider and swaps every icon to its non-white drawable.
        if (!transparent) {
            binding.llHeader.visibility = View.VISIBLE
            binding.ivDivider.visibility = View.VISIBLE
            binding.ivBack.setImageResource(ResourceIds.drawable.ic_arrow_left_black_32_n)
            binding.ivCart.setImageResource(ResourceIds.drawable.ic_cart_24_ver01)
            binding.ivLogo.setImageResource(ResourceIds.drawable.ic_ssmk_24_ver02)
        } else {
            binding.llHeader.visibility = View.GONE
            binding.ivDivider.visibility = View.GONE
            binding.ivBack.setImageResource(ResourceIds.drawable.ic_arrow_left_24_white100_ver01)
            binding.ivCart.setImageResource(ResourceIds.drawable.ic_cart_24_white100_ver01)
            binding.ivLogo.setImageResource(ResourceIds.drawable.ic_ssmk_24_white100_ver02)
        }
    }

    /**
     * Only flHome is handled here; every other view falls through to the base helper.
     */
    override fun onClick(v: View) {
        if (v.id == ResourceIds.id.flHome) {
            val decoded = arrayOfNulls<Any>(1)
            // Fills decoded[0] with the class name that ActivityRouter.resolveClass turns into the
            // target class; the seed is computed at runtime.
            decryptString((11123 - Process.getGidForName("")).toChar(), View.getDefaultSize(0, 0), charArrayOf(), charArrayOf(), charArrayOf(), decoded)
            val className = (decoded[0] as String).intern()
            val intent = Intent(context, ActivityRouter.resolveClass(className))
            // With both flags, an existing instance of the target in the task has the activities
            // above it finished and receives the intent in onNewIntent instead of being recreated.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
            activity.startActivity(intent)
            // Runs after startActivity so the switch plays no transition animation.
            ActivityAnimation.activityAnimateNone(activity)
            // Returning here keeps the base helper from handling the same click.
            return
        }
        super.onClick(v)
    }

    companion object {
        private const val KEY_MASK = 0x2acfd4e768826c4bL
        private const val NAME_SEED = 0
        private val nameBytes = byteArrayOf()

        /**
         * Set by initKeys when the companion initializes; each is XORed with KEY_MASK and folded
         * into every output character of decryptString.
         */
        private var keyChar = '\u0000'
        private var keyInt = 0
        private var keyLong = 0L

        init {
            initKeys()
        }

        private fun initKeys() {
            keyChar = '\u88e7'
            keyInt = 1753377867
            keyLong = 3084918360127990859L
        }

        // Decodes an obfuscated string literal through reflectively resolved helper methods.
        private fun decryptString(seed: Char, offset: Int, table: CharArray, state: CharArray, data: CharArray, out: Array<Any?>) {
            val cursor = CharCursor2()
            // Working copies, so the caller's table and state arrays stay unmodified across calls.
            val stateCopy = CharArray(state.size)
            val tableCopy = CharArray(table.size)
            System.arraycopy(state, 0, stateCopy, 0, state.size)
            System.arraycopy(table, 0, tableCopy, 0, table.size)
            // Seeds the first state slot with the seed character and the third table slot with the
            // offset before the loop.
            stateCopy[0] = (stateCopy[0].code xor seed.code).toChar()
            tableCopy[2] = tableCopy[2] + offset
            val result = CharArray(data.size)
            cursor.index = 0
            // One output character per iteration at cursor.index; the reflected helpers receive
            // the cursor and can change its value, which feeds the state below.
            while (cursor.index < data.size) {
                val first: Int
                val second: Int
                try {
                    // Each helper method is looked up once and kept in ReflectionCache.methodCache
                    // under a fixed integer key, so later calls skip class loading and name
                    // building.
                    var method = ReflectionCache.methodCache[-448214155]
                    if (method == null) {
                        val clazz = ReflectionCache.loadClass(
                            (KeyEvent.getModifierMetaStateMask().toByte() + 1).toChar(),
                            (ViewConfiguration.getEdgeSlop() shr 16) + 5,
                            KeyEvent.getModifierMetaStateMask().toByte() + 328
                        ) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeMethodName((NAME_SEED or 0x35).toByte().toInt(), (NAME_SEED - 1).toByte(), NAME_SEED.toByte().toShort(), name)
                        method = clazz.getMethod(name[0] as String, Any::class.java)
                        ReflectionCache.methodCache[-448214155] = method
                    }
                    // first indexes tableCopy and second indexes stateCopy, so both must be within
                    // those arrays' bounds.
                    first = (method as Method).invoke(null, cursor) as Int

                    var secondMethod = ReflectionCache.methodCache[-360280017]
                    if (secondMethod == null) {
                        val timeout = ViewConfiguration.getGlobalActionKeyTimeout()
                        val friction = ViewConfiguration.getScrollFriction()
                        val clazz = ReflectionCache.loadClass(
                            (KeyEvent.getDeadChar(0, 0) + 22632).toChar(),
                            6 - (if (timeout < 0L) -1 else if (timeout == 0L) 0 else 1),
                            286 - (if (friction > 0.0f) 1 else if (friction == 0.0f) 0 else -1)
                        ) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeMethodName((NAME_SEED or 0x36).toByte().toInt(), (NAME_SEED - 1).toByte(), NAME_SEED.toByte().toShort(), name)
                        secondMethod = clazz.getMethod(name[0] as String, Any::class.java)
                        ReflectionCache.methodCache[-360280017] = secondMethod
                    }
                    second = (secondMethod as Method).invoke(null, cursor) as Int
                } catch (e: Throwable) {
                    // Unwraps the reflective wrapper so callers see the helper's own exception;
                    // the two catches below do the same.
                    throw e.cause ?: e
                }

                // Indexing by index % 4 requires state to hold at least four characters.
                val stateMix = stateCopy[cursor.index % 4].code * 32718
                val tableChar = tableCopy[first]
                try {
                    var method = ReflectionCache.methodCache[-1074703339]
                    if (method == null) {
                        method = (ReflectionCache.loadClass(
                            (3004 - TextUtils.lastIndexOf("", '0', 0)).toChar(),
                            (ViewConfiguration.getMinimumFlingVelocity() shr 16) + 5,
                            25 - (ViewConfiguration.getEdgeSlop() shr 16)
                        ) as Class<*>).getMethod("", Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.methodCache[-1074703339] = method
                    }
                    (method as Method).invoke(null, cursor, stateMix, tableChar.code)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }

                val secondMix = stateCopy[second].code * 32718
                val secondChar = tableCopy[first]
                val mixed = try {
                    var method = ReflectionCache.methodCache[-1771785984]
                    if (method == null) {
                        val clazz = ReflectionCache.loadClass(
                            ExpandableListView.getPackedPositionType(0L).toChar(),
                            (ViewConfiguration.getDoubleTapTimeout() shr 16) + 5,
                            (ViewConfiguration.getKeyRepeatDelay() shr 16) + 387
                        ) as Class<*>
                        val seedByte = NAME_SEED.toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeMethodName(seedByte.toInt(), (seedByte - 1).toByte(), NAME_SEED.toByte().toShort(), name)
                        method = clazz.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.methodCache[-1771785984] = method
                    }
                    (method as Method).invoke(null, secondMix, secondChar.code) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }

                // Written back so later iterations read the updated table and state.
                tableCopy[second] = mixed
                stateCopy[second] = cursor.value
                val position = cursor.index
                val encoded = data[cursor.index]
                // Truncating through Int to Char keeps only the low 16 bits of the combined XOR.
                result[position] = (stateCopy[second].code.toLong() xor encoded.code.toLong()
                        xor (keyLong xor KEY_MASK)
                        xor (keyInt.toLong() xor KEY_MASK).toInt().toLong()
                        xor (keyChar.code.toLong() xor KEY_MASK).toInt().toChar().code.toLong()).toInt().toChar()
                cursor.index++
            }
            // Delivered through out[0] rather than a return value, matching how callers read
            // decoded[0].
            out[0] = String(result)
        }

        // Builds a reflective method name from the seed bytes.
        private fun decodeMethodName(base: Int, start: Byte, length: Short, out: Array<Any?>) {
            val source = nameBytes
            // The output holds length × 3 + 1 bytes: the first is base + 65 and each later one
            // subtracts the next nameBytes entry.
            val last = length * 3
            var current = base + 65
            // position is incremented before each read, so the first byte read from nameBytes sits
            // at start + 5.
            var position = start + 4
            val bytes = ByteArray(last + 1)
            var i = -1
            while (true) {
                i++
                bytes[i] = current.toByte()
                if (i == last) {
                    // ISO-8859-1 maps each byte to one character of the same code, so the name has
                    // exactly as many characters as bytes.
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                position++
                current += -source[position]
            }
        }
    }
}
