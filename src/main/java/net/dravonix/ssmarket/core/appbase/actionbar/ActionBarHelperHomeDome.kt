/*
 * Drives the home screen's custom action bar. create inflates a view binding, hands its toolbar,
 * title and back views to the base helper's init, and wires clicks from the bar and its embedded
 * search layout into onClick. onClick routes each click to navigation plus analytics, to an RxBus
 * event, or to leaving search mode. The bar switches between a home look (logo and alarm) and a
 * sub-page look (title and back), and changeHome and changeSub build each look from the same steps
 * in a fixed order. Event keys and other strings are built at runtime by companion decoders that
 * read static seeds set in the companion's init block. Those decoders call helper methods found by
 * reflection and cached in ReflectionCache.methodCache.
 */
package net.dravonix.ssmarket.core.appbase.actionbar

import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.PointF
import android.graphics.drawable.ColorDrawable
import android.media.AudioTrack
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import androidx.appcompat.app.ActionBar

import java.lang.reflect.Method

import net.dravonix.ssmarket.core.analytics.ga.GAHelperForTest
import net.dravonix.ssmarket.core.appbase.databinding.ActionbarDomeMainBinding
import net.dravonix.ssmarket.core.utils.eventbus.RxBus

import x.BadgeState
import x.BaseActivity
import x.CharPairCursor
import x.DecodeBuffer
import x.Navigator
import app.network.ReflectionCache
import net.dravonix.ssmarket.R as ResourceIds

class ActionBarHelperHomeDome : AbstractActionBarHelper(), View.OnClickListener, HomeActionBar {

    /**
     * Assigned only in create; reading it from any other member before create runs throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: ActionbarDomeMainBinding
    /**
     * Transparency that changeHome restores when returning home. Inside this class it is only
     * assigned true, in changeHome, but it is public, so callers can change it.
     */
    var homeWasTransparent = true


    override fun create(activity: BaseActivity, actionBar: ActionBar?, title: String?, showCart: Boolean) {
        // Inflation must come first because init receives views taken from the binding.
        binding = ActionbarDomeMainBinding.inflate(LayoutInflater.from(activity))
        // The three null slots are views this bar does not supply to the base helper; ivBack is
        // passed as the last view.
        init(
            activity,
            actionBar,
            title,
            showCart,
            binding,
            binding.toolbarLayout,
            binding.tvTitle,
            null,
            null,
            null,
            binding.ivBack
        )

        // Each listener is this helper, so every click lands in onClick and is told apart by view
        // id.
        binding.alarmLayout.setOnClickListener(this)
        binding.ivSearch.setOnClickListener(this)
        binding.ivMore.setOnClickListener(this)
        binding.tvUseInformation.setOnClickListener(this)

        // Inside with, the receiver is the search layout, so the helper has to be named explicitly
        // as this@ActionBarHelperHomeDome.
        with(binding.searchLayout) {
            searchBackButton.setOnClickListener(this@ActionBarHelperHomeDome)
            etSearch.setOnClickListener(this@ActionBarHelperHomeDome)
            clearButton.setOnClickListener(this@ActionBarHelperHomeDome)
            cancelButton.setOnClickListener(this@ActionBarHelperHomeDome)
        }

        // The subscription key is built by decodeString and interned, and the activity's lifecycle
        // is passed along with it. Each delivered event refreshes the alarm badge.
        RxBus.register(decodeString((65 - View.resolveSize(0, 0)).toShort(), (TextUtils.lastIndexOf("", '0', 0, 0) + 70).toByte(), 1099409102 - Color.green(0), -29837 - (ViewConfiguration.getScrollBarSize() shr 8), TextUtils.indexOf("", "") + 1512215646).intern(), this.activity.lifecycle) {
            updateAlarm()
        }

        // Runs last so the bar starts in the home look once init has set up the shared views.
        setHome()
    }

    /**
     * Ids not matched here fall through to the base helper's onClick.
     */
    override fun onClick(view: View) {
        when (view.id) {

            ResourceIds.id.clAlarm -> {
                // Opens a screen whose route is decoded at runtime, then sends an analytics event
                // made of three decoded strings.
                Navigator.navigate(activity, decodeString((compareSign(PointF.length(0f, 0f), 0f) + 110).toShort(), (32 - compareSign(SystemClock.currentThreadTimeMillis(), -1L)).toByte(), compareSign(ViewConfiguration.getZoomControlsTimeout(), 0L) + 1099409078, -29838 - compareSign(ViewConfiguration.getGlobalActionKeyTimeout(), 0L), 1512215674 - (ViewConfiguration.getEdgeSlop() shr 16)).intern(), null)
                GAHelperForTest.sendEvent(decodeString((77 - (ViewConfiguration.getTouchSlop() shr 8)).toShort(), (compareSign(Process.getElapsedCpuTime(), 0L) + 32).toByte(), TextUtils.getTrimmedLength("") + 1099455053, -29858 - TextUtils.lastIndexOf("", '0'), (Process.myTid() shr 22) + 1512215700).intern(), decodeString((TextUtils.getOffsetAfter("", 0) + 51).toShort(), (49 - KeyEvent.normalizeMetaState(0)).toByte(), TextUtils.getOffsetAfter("", 0) + 1099455053, compareSign(AudioTrack.getMinVolume(), 0f) - 29857, compareSign(ExpandableListView.getPackedPositionForChild(0, 0), 0L) + 1512215709).intern(), decodeString((-55 - View.resolveSize(0, 0)).toShort(), ((ViewConfiguration.getMaximumFlingVelocity() shr 16) - 15).toByte(), ExpandableListView.getPackedPositionChild(0L) + 1099455054, -29859 - compareSign(ViewConfiguration.getZoomControlsTimeout(), 0L), 1512215716 - (Process.myTid() shr 22)).intern())
            }

            ResourceIds.id.ivRight2nd -> {
                // Posts a decoded event key with an empty payload.
                RxBus.sendEvent(decodeChars(22 - KeyEvent.getDeadChar(0, 0), charArrayOf()).intern(), "")
            }

            ResourceIds.id.etTopRecentSearch -> {
                // Posts the current search text as the payload, read at click time.
                RxBus.sendEvent(decodeChars(22 - View.MeasureSpec.getMode(0), charArrayOf()).intern(), binding.searchLayout.etSearch.text.toString())
            }

            ResourceIds.id.flHiddenClear -> {
                RxBus.sendEvent(decodeChars(22 - TextUtils.indexOf("", "", 0, 0), charArrayOf()).intern(), "")
            }

            ResourceIds.id.ivRight1st -> {
                // Posts a decoded key with no payload argument.
                RxBus.sendEvent(decodeString((compareSign(SystemClock.elapsedRealtime(), 0L) + 44).toShort(), (Gravity.getAbsoluteGravity(0, 0) + 67).toByte(), compareSign(SystemClock.elapsedRealtimeNanos(), 0L) + 1099409101, -29842 - TextUtils.indexOf("", '0'), View.resolveSize(0, 0) + 1512215721).intern())
            }

            ResourceIds.id.tvUseInformation -> {
               RxBus.sendEvent(decodeChars(32 - compareSign(SystemClock.elapsedRealtime(), 0L), charArrayOf()).intern())
            }

            // Back and cancel both leave search mode the same way.
            ResourceIds.id.ivSearchBack,
            ResourceIds.id.tvSearchCancel -> {
                resetSearchMode()
            }

            else -> super.onClick(view)
        }
    }

    /**
     * Shows only the logo and the alarm. Unlike setSub, it leaves the bar's background alone, so
     * the caller decides transparency.
     */
    private fun setHome() {
        binding.ivLogo.visibility = View.VISIBLE
        binding.tvTitle.visibility = View.GONE
        binding.ivSearch.visibility = View.GONE
        binding.ivMore.visibility = View.GONE
        binding.ivBack.visibility = View.GONE
        binding.tvUseInformation.visibility = View.GONE
        binding.alarmLayout.visibility = View.VISIBLE
    }

    /**
     * The sub-page look always forces an opaque white background through changeTransparent(false).
     */
    private fun setSub(title: String) {
        binding.ivLogo.visibility = View.GONE
        binding.tvTitle.visibility = View.VISIBLE
        binding.tvTitle.text = title
        binding.ivSearch.visibility = View.GONE
        binding.ivMore.visibility = View.GONE
        binding.ivBack.visibility = View.VISIBLE
        binding.tvUseInformation.visibility = View.GONE
        binding.alarmLayout.visibility = View.VISIBLE
        changeTransparent(false)
    }

    /**
     * Order matters here. resetSearchMode makes back and title visible, so setHome must run after
     * it to hide them again. Passing forceTransparent = false keeps whatever homeWasTransparent
     * already holds instead of clearing it.
     */
    fun changeHome(forceTransparent: Boolean = false) {
        showUnderLine()
        resetSearchMode()
        setHome()

        if (forceTransparent) {
            homeWasTransparent = true
        }

        changeTransparent(homeWasTransparent)
    }

    /**
     * The sTalk variant is applied after setSub. It swaps in the search and more icons, shows
     * them, and hides the alarm that setSub had just shown.
     */
    fun changeSub(title: String, sTalk: Boolean) {
        showUnderLine()
        resetSearchMode()
        setSub(title)

        if (sTalk) {
            binding.ivSearch.setImageResource(ResourceIds.drawable.ic_search_24_ver01)
            binding.ivMore.setImageResource(ResourceIds.drawable.ic_more_24_ver01)
            binding.ivMore.visibility = View.VISIBLE
            binding.ivSearch.visibility = View.VISIBLE
            binding.alarmLayout.visibility = View.GONE
        }
    }

    /**
     * Writes the background through the action bar returned by getActionBar() and copies the flag
     * into the root layout's selected state, so both always agree.
     */
    fun changeTransparent(needActionBarTransParent: Boolean) {
        if (needActionBarTransParent) {
            getActionBar().et_(ColorDrawable(Color.TRANSPARENT))
        } else {
            getActionBar().et_(ColorDrawable(Color.WHITE))
        }
        binding.rootLayout.isSelected = needActionBarTransParent
    }

    /**
     * The badge count is read from BadgeState each time, not cached here.
     */
    private fun updateAlarm() {
        updateBadgeCount(BadgeState.currentCount(), binding.alarmBadge)
    }

    /**
     * Clears the text, hides the search container, and restores back and title even in the home
     * look, which is why changeHome calls setHome afterwards. It then posts a decoded event
     * announcing the reset.
     */
    fun resetSearchMode() {
        binding.searchLayout.etSearch.setText("")
        binding.searchLayout.clSearch.visibility = View.GONE
        binding.ivBack.visibility = View.VISIBLE
        binding.tvTitle.visibility = View.VISIBLE
        RxBus.sendEvent(decodeString((-108 - Gravity.getAbsoluteGravity(0, 0)).toShort(), (-55 - (ViewConfiguration.getKeyRepeatTimeout() shr 16)).toByte(), TextUtils.indexOf("", '0', 0, 0) + 1099409103, (Process.myTid() shr 22) - 29842, compareSign(Process.getElapsedCpuTime(), 0L) + 1512215744).intern())
    }

    /**
     * The inverse of resetSearchMode, except that no event is posted.
     */
    override fun setSearchMode(searchText: String) {
        binding.searchLayout.etSearch.setText(searchText)
        binding.searchLayout.clSearch.visibility = View.VISIBLE
        binding.ivBack.visibility = View.GONE
        binding.tvTitle.visibility = View.GONE
    }

    fun showUseInformationButton() {
        binding.tvUseInformation.visibility = View.VISIBLE
    }

    fun hideUseInformationButton() {
        binding.tvUseInformation.visibility = View.GONE
    }

    /**
     * The search container's visibility is the only record of search state. INVISIBLE and GONE
     * both count as not searching.
     */
    fun isSearchMode(): Boolean {
        return if (binding.searchLayout.clSearch.visibility == View.VISIBLE) {
            true
        } else {
            false
        }
    }

    companion object {
        /**
         * When null, decodeString reads its character data from shortTable instead.
         */
        private var cipherBytes: ByteArray? = null
        private var hashSeed = 0
        private var keySeedB = 0
        private var keySeedA = 0
        private var charKeyA = '\u0000'
        private var charKeyB = '\u0000'
        private var charKeyC = '\u0000'
        private var charKeyD = '\u0000'
        /**
         * Replaced in initKeys. decodeString indexes it with positions derived from keySeedA.
         */
        private var shortTable = ShortArray(0)
        /**
         * A fixed array that decodeName adds into byte by byte.
         */
        private val keyBytes = byteArrayOf()

        /**
         * Runs when the companion is first initialised, so the seeds and keys are set before any
         * decoder reads them.
         */
        init {
            initKeys()
        }

        private fun initKeys() {
            hashSeed = -931466422
            keySeedB = 1979899543
            keySeedA = -740310625
            shortTable = shortArrayOf()
            charKeyC = '\u5ab0'
            charKeyD = '\u5be6'
            charKeyA = '\u819c'
            charKeyB = '\u2157'
        }

        // Three-way comparison yielding -1, 0 or 1.
        private fun compareSign(value: Long, other: Long): Int = if (value < other) -1 else if (value == other) 0 else 1

        // Three-way comparison yielding -1, 0 or 1; NaN counts as smaller.
        private fun compareSign(value: Float, other: Float): Int = if (value > other) 1 else if (value == other) 0 else -1

        // Decodes an obfuscated string constant from the key tables.
        private fun decodeString(addend: Short, xorKey: Byte, seed: Int, lengthSeed: Int, position: Int): String {
            // Step one computes the length. A reflected two-int method maps lengthSeed and
            // keySeedB to the length, and the Method is looked up once and stored under a fixed
            // integer key.
            val buffer = DecodeBuffer()
            val builder = StringBuilder()
            var length = try {
                var method = ReflectionCache.methodCache.get(-604270877)
                if (method == null) {
                    val owner = ReflectionCache.loadClass(Color.argb(0, 0, 0, 0).toChar(), View.resolveSize(0, 0) + 5, TextUtils.getOffsetBefore("", 0) + 65) as Class<*>
                    method = owner.getMethod(decodeName(0, 0, keyBytes.size.toByte().toShort()), Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    ReflectionCache.methodCache.put(-604270877, method)
                }
                (method as Method).invoke(null, lengthSeed, keySeedB) as Int
            } catch (e: Throwable) {
                // Throws the cause instead of the reflection wrapper, so callers see the helper's
                // own exception.
                throw e.cause ?: e
            }

            // A length of -1 switches to reading the length from the tables. tableFlag then also
            // shifts the start position by one.
            val tableFlag = if (length == -1) 1 else 0
            if (tableFlag == 1) {
                var bytes = cipherBytes
                if (bytes != null) {
                    val decoded = ByteArray(bytes.size)
                    for (index in bytes.indices) {
                        val value = bytes[index]
                        // Each byte goes through a reflected one-int method into a fresh array,
                        // and cipherBytes itself is left unchanged.
                        decoded[index] = try {
                            var method = ReflectionCache.methodCache.get(91857874)
                            if (method == null) {
                                val owner = ReflectionCache.loadClass((View.combineMeasuredStates(0, 0) + 57172).toChar(), 6 - compareSign(ViewConfiguration.getScrollFriction(), 0f), (ViewConfiguration.getTouchSlop() shr 8) + 248) as Class<*>
                                method = owner.getMethod(decodeName(0, 0, 8), Int::class.javaPrimitiveType)
                                ReflectionCache.methodCache.put(91857874, method)
                            }
                            (method as Method).invoke(null, value.toInt()) as Byte
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                    bytes = decoded
                }
                if (bytes != null) {
                    val source = cipherBytes
                    // The table index comes from a reflected call on position and keySeedA.
                    val index = try {
                        var method = ReflectionCache.methodCache.get(-604270877)
                        if (method == null) {
                            val owner = ReflectionCache.loadClass(View.resolveSizeAndState(0, 0, 0).toChar(), 5 - TextUtils.getOffsetBefore("", 0), (ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 65) as Class<*>
                            method = owner.getMethod(decodeName(0, 0, keyBytes.size.toByte().toShort()), Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            ReflectionCache.methodCache.put(-604270877, method)
                        }
                        (method as Method).invoke(null, position, keySeedA) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // The length is squeezed into byte range, so it can come out between -128 and
                    // 127. A non-positive result yields an empty string below.
                    length = ((source!![index].toLong() xor 0x5960b5c07602aa3dL).toInt().toByte() + (keySeedB.toLong() xor 0x5960b5c07602aa3dL).toInt()).toByte().toInt()
                } else {
                    // Without a byte table, the length is read from shortTable and kept to short
                    // range.
                    length = ((shortTable[position + (keySeedA.toLong() xor 0x5960b5c07602aa3dL).toInt()].toLong() xor 0x5960b5c07602aa3dL).toInt().toShort() + (keySeedB.toLong() xor 0x5960b5c07602aa3dL).toInt()).toShort().toInt()
                }
            }

            // A length of zero or less skips decoding, and "" is returned.
            if (length > 0) {
                // The start is position + length - 2 + the value derived from keySeedA +
                // tableFlag. pos then moves downward, so the span is read from its high end.
                buffer.pos = position + length - 2 + (keySeedA.toLong() xor 0x5960b5c07602aa3dL).toInt() + tableFlag
                // The reflected four-argument helper fills buffer.current with the first
                // character. Its return value is cast to StringBuilder and receives that
                // character.
                val result = try {
                    var method = ReflectionCache.methodCache.get(1376945679)
                    if (method == null) {
                        val owner = ReflectionCache.loadClass(TextUtils.getOffsetBefore("", 0).toChar(), Color.red(0) + 5, 361 - TextUtils.lastIndexOf("", '0')) as Class<*>
                        method = owner.getMethod(decodeName(0, 0, 0), Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Any::class.java)
                        ReflectionCache.methodCache.put(1376945679, method)
                    }
                    (method as Method).invoke(null, buffer, seed, hashSeed, builder)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                (result as StringBuilder).append(buffer.current)
                buffer.previous = buffer.current

                var bytes = cipherBytes
                if (bytes != null) {
                    val decoded = ByteArray(bytes.size)
                    for (index in bytes.indices) {
                        decoded[index] = (bytes[index].toLong() xor 0x5960b5c07602aa3dL).toInt().toByte()
                    }
                    bytes = decoded
                }

                // Picks the source per character: shortTable when no byte table exists, otherwise
                // cipherBytes.
                val hasBytes = if (bytes != null) 1 else 0
                // Step starts at 1 because one character is already appended. For a length of 3,
                // steps 1 and 2 add two more, giving 3 characters, and pos falls by 2.
                buffer.step = 1
                while (buffer.step < length) {
                    if ((hasBytes xor 1) != 0) {
                        val value = (shortTable[buffer.pos--].toLong() xor 0x5960b5c07602aa3dL).toInt().toShort()
                        // Each character is the previous one's code plus ((value + addend),
                        // truncated to short, xor xorKey). toChar wraps the result modulo 65536.
                        buffer.current = (buffer.previous.code + ((value + addend).toShort().toInt() xor xorKey.toInt())).toChar()
                    } else {
                        val value = (cipherBytes!![buffer.pos--].toLong() xor 0x5960b5c07602aa3dL).toInt().toByte()
                        buffer.current = (buffer.previous.code + ((value + addend).toByte().toInt() xor xorKey.toInt())).toChar()
                    }
                    builder.append(buffer.current)
                    buffer.previous = buffer.current
                    buffer.step++
                }
            }
            return builder.toString()
        }

        // Decodes an obfuscated string constant stored as enciphered character pairs.
        private fun decodeChars(length: Int, chars: CharArray): String {
            // Deciphers chars two at a time in 16 rounds each and returns the first `length`
            // results. chars must have an even size, and length must not exceed it, or the array
            // read or the String constructor throws.
            val cursor = CharPairCursor()
            val out = CharArray(chars.size)
            cursor.index = 0
            val pair = CharArray(2)

            while (cursor.index < chars.size) {
                pair[0] = chars[cursor.index]
                pair[1] = chars[cursor.index + 1]
                // The round constant starts at 58224 and drops by 40503 per round, reaching
                // -589824 after 16 rounds, so it stays within Int range.
                var sum = 58224
                for (round in 0 until 16) {
                    val second = pair[1]
                    val first = pair[0]
                    // Mixes the first half with the round constant and with its own shifted value
                    // plus a key derived from charKeyA. The key is xored with a long constant and
                    // cut to a Char at each use.
                    val mixed = (first.code + sum) xor ((first.code shl 4) + (charKeyA.code.toLong() xor 0x50f23782662fc6ffL).toInt().toChar().code)
                    val shifted = first.code ushr 5
                    val updatedSecond = try {
                        var method = ReflectionCache.methodCache.get(-374158954)
                        if (method == null) {
                            val owner = ReflectionCache.loadClass((45198 - View.MeasureSpec.getSize(0)).toChar(), 5 - TextUtils.indexOf("", "", 0), 70 - TextUtils.indexOf("", "", 0)) as Class<*>
                            method = owner.getMethod(decodeName(0, 0, 0x32), Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            ReflectionCache.methodCache.put(-374158954, method)
                        }
                        (method as Method).invoke(null, second.code, mixed, shifted, charKeyB.code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    pair[1] = updatedSecond

                    val current = pair[0]
                    // Same mixing as above, but applied to the updated second half with the key
                    // derived from charKeyD, and charKeyC passed to the helper.
                    val mixedSecond = (updatedSecond.code + sum) xor ((updatedSecond.code shl 4) + (charKeyD.code.toLong() xor 0x50f23782662fc6ffL).toInt().toChar().code)
                    val shiftedSecond = updatedSecond.code ushr 5
                    val updatedFirst = try {
                        var method = ReflectionCache.methodCache.get(-374158954)
                        if (method == null) {
                            val owner = ReflectionCache.loadClass((45197 - ImageFormat.getBitsPerPixel(0)).toChar(), 5 - Color.alpha(0), 71 - compareSign(SystemClock.elapsedRealtime(), 0L)) as Class<*>
                            method = owner.getMethod(decodeName(0, 0, 0x32), Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            ReflectionCache.methodCache.put(-374158954, method)
                        }
                        (method as Method).invoke(null, current.code, mixedSecond, shiftedSecond, charKeyC.code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    pair[0] = updatedFirst

                    sum -= 40503
                }
                // Each deciphered pair is written back at the same offset it was read from.
                out[cursor.index] = pair[0]
                out[cursor.index + 1] = pair[1]

                // Advances the cursor to the next pair.
                try {
                    // The loop ends only if this reflected call advances cursor.index. It receives
                    // the cursor as both arguments.
                    var method = ReflectionCache.methodCache.get(1069219899)
                    if (method == null) {
                        val owner = ReflectionCache.loadClass((ViewConfiguration.getMinimumFlingVelocity() shr 16).toChar(), 5 - (ViewConfiguration.getMinimumFlingVelocity() shr 16), compareSign(AudioTrack.getMaxVolume(), 0f) + 89) as Class<*>
                        method = owner.getMethod(decodeName(0, 0, 0x2f), Any::class.java, Any::class.java)
                        ReflectionCache.methodCache.put(1069219899, method)
                    }
                    (method as Method).invoke(null, cursor, cursor)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            return String(out, 0, length)
        }

        // Builds a reflected method name from the key bytes.
        private fun decodeName(indexSeed: Byte, lengthSeed: Byte, valueSeed: Short): String {
            // Builds a Latin-1 name of 1 - 2*lengthSeed bytes. The first byte is 120 - valueSeed,
            // and each later byte adds the next keyBytes entry, starting at offset indexSeed*2 +
            // 4. For example, lengthSeed -1 gives 3 bytes and reads two key entries.
            val source = keyBytes
            var value = 120 - valueSeed
            var index = indexSeed * 2 + 4
            val doubled = lengthSeed * 2
            // A lengthSeed above zero gives a size of zero or less, and the allocation or the
            // first write throws.
            val out = ByteArray(1 - doubled)
            val last = 0 - doubled
            var position = 0
            while (true) {
                out[position] = value.toByte()
                // Returns once the byte at position `last` is written. With lengthSeed 0 that is
                // the first byte, so keyBytes is never read.
                if (position == last) {
                    return String(out, Charsets.ISO_8859_1)
                }
                position++
                val next = source[index]
                index++
                value += next
            }
        }
    }
}
