package net.dravonix.ssmarket.core.datasource.network.domain.abara.di

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.Process
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import app.network.IndexHolder
import app.network.ReflectionCache
import app.network.RequestCanceller
import okhttp3.Dispatcher
import java.lang.reflect.Method

object NetworkCancellerModule {
    /**
     * Source chars are read from index offset onward, and initKeys replaces this array during
     * init.
     */
    private var encodedText = charArrayOf()

    /**
     * The same value is passed unchanged to the second helper for every character.
     */
    private var obfuscationKey = 0L
    private var decodeCounterA = 0
    private var decodeCounterB = 1

    private var stateA = 1
    private var stateB = 0
    private var stateC = 1
    private var stateD = 0

    /**
     * initKeys runs first so the decode inputs are in place before provideRequestCanceller can be
     * called. Because stateA starts at 1, next is 38, stateD becomes 38, and the odd check does
     * not throw.
     */
    init {
        initKeys()
        val next = stateA + 37
        stateD = next % 128
        if (next % 2 != 0) {
            throw NullPointerException()
        }
    }

    fun provideRequestCanceller(dispatcher: Dispatcher): RequestCanceller {
        val key = Gravity.getAbsoluteGravity(0, 0).toChar()
        // Color.rgb(0, 0, 0) is opaque black, 0xFF000000, so adding 0x01000000 brings offset to 0.
        val offset = Color.rgb(0, 0, 0) + 0x01000000
        val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
        // complexToFraction of 0 returns 0, so the sign term is 0 and length is 5.
        val length = (if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1) + 5

        // This one-slot array is the out parameter, and decodeString writes the finished String
        // into index 0.
        val decodedName = arrayOfNulls<Any>(1)
        decodeString(key, offset, length, decodedName)

        // intern() returns the pooled canonical instance, so equal names share one String object.
        val canceller = RequestCanceller(dispatcher, (decodedName[0] as String).intern())
        // stateC is 1 here, so next is 100, stateB becomes 100, and no exception is thrown.
        val next = stateC + 99
        stateB = next % 128
        if (next % 2 != 0) {
            throw NullPointerException()
        }

        return canceller

    }

    // Decodes the stored text through reflectively resolved helper methods.
    private fun decodeString(key: Char, offset: Int, length: Int, result: Array<Any?>) {
        // holder.index is the loop cursor, and nothing in this method increments it, so each pass
        // relies on the third helper, which is invoked with holder twice, to advance it.
        val holder = IndexHolder()
        val out = LongArray(length)
        holder.index = 0

        val start = decodeCounterA + 37
        decodeCounterB = start % 128

        while (holder.index < length) {
            val step = decodeCounterA + 65
            decodeCounterB = step % 128

            val position = holder.index
            // This reads encodedText[offset + position], so encodedText needs at least offset +
            // length chars or the read throws ArrayIndexOutOfBoundsException.
            val encodedChar = encodedText[offset + position]
            val mixed = try {
                // The Method is cached under a numeric id, and resolve is reached only on a miss,
                // with arguments built from platform calls.
                var method = ReflectionCache.lookup(1068011353)
                if (method == null) {
                    method = ReflectionCache.resolve(
                        (ViewConfiguration.getLongPressTimeout() shr 16).toChar(),
                        Drawable.resolveOpacity(0, 0) + 5,
                        5 - (Process.myTid() shr 22),
                        212032944, false, "",
                        arrayOf<Class<*>>(Int::class.java)
                    )
                }
                (method as Method).invoke(null, encodedChar.code) as Long
            } catch (e: Throwable) {
                // Reflection wraps a helper's failure in InvocationTargetException, and rethrowing
                // the cause surfaces the helper's own exception to the caller.
                throw e.cause ?: e
            }

            val index = position.toLong()
            val currentKey = obfuscationKey
            val decoded = try {
                var method = ReflectionCache.lookup(-1811229657)
                if (method == null) {
                    method = ReflectionCache.resolve(
                        View.getDefaultSize(0, 0).toChar(),
                        532 - View.MeasureSpec.getSize(0),
                        5 - (ViewConfiguration.getTapTimeout() shr 16),
                        -1493104946, false, "",
                        arrayOf<Class<*>>(Long::class.java, Long::class.java, Long::class.java, Int::class.java)
                    )
                }
                (method as Method).invoke(null, mixed, index, currentKey, key.code) as Long
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            out[position] = decoded

            // The same id is looked up again in the second loop for the same cursor-advancing
            // call.
            try {
                var method = ReflectionCache.lookup(1756743286)
                if (method == null) {
                    val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
                    method = ReflectionCache.resolve(
                        ((if (packedPositionForGroup < 0L) -1 else if (packedPositionForGroup == 0L) 0 else 1) + 62663).toChar(),
                        9 - TextUtils.indexOf("", '0'),
                        4 - KeyEvent.getModifierMetaStateMask().toByte(),
                        1539183775, false, "",
                        arrayOf<Class<*>>(Any::class.java, Any::class.java)
                    )
                }
                (method as Method).invoke(null, holder, holder)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        // The second pass narrows each stored Long to a Char through toInt().toChar(), which keeps
        // the low 16 bits. holder.index is reset because the first loop left it at length.
        val res = CharArray(length)
        holder.index = 0
        while (holder.index < length) {
            val step = decodeCounterB + 1
            decodeCounterA = step % 128
            res[holder.index] = out[holder.index].toInt().toChar()
            try {
                var method = ReflectionCache.lookup(1756743286)
                if (method == null) {
                    val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
                    val minVolume = AudioTrack.getMinVolume()
                    method = ReflectionCache.resolve(
                        (62662 - (if (packedPositionForChild < 0L) -1 else if (packedPositionForChild == 0L) 0 else 1)).toChar(),
                        10 - (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1),
                        (ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 5,
                        1539183775, false, "",
                        arrayOf<Class<*>>(Any::class.java, Any::class.java)
                    )
                }
                (method as Method).invoke(null, holder, holder)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
        // The chars become the final String, which is handed back through the single-slot result
        // array.
        result[0] = String(res)
    }

    /**
     * Sets the inputs that decodeString reads, and it is called only from init.
     */
    private fun initKeys() {
        encodedText = CharArray(0)
        obfuscationKey = -5973186232435032600L
    }


}
