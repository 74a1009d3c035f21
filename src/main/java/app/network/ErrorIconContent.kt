/*
 * Shows a check icon when it has non-empty text and no description, and builds that icon's
 * accessibility label while composing. The composable invoke reads the two constructor strings and
 * calls the private decodeString with a key, an offset and a length. decodeString passes each
 * stored character through three static helper methods reached by reflection. It uses a shared
 * IndexHolder as the loop cursor for both of its passes. The label is interned before it reaches
 * Image.
 */
package app.network

import android.graphics.Color
import android.os.SystemClock
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import java.lang.reflect.Method

/**
 * Both constructor strings are nullable, and invoke treats null and empty the same way.
 */
internal class ErrorIconContent(
    private val text: String?,
    private val description: String?,
) {
    /**
     * Called like a composable function; when the conditions below fail it emits no UI at all, not
     * an empty placeholder.
     */
    @Composable
    operator fun invoke() {
        val text1 = text
        if (text1 != null && text1.isNotEmpty()) {
            val desc = description
            // The check icon is only shown when there is text but no description.
            if (desc == null || desc.isEmpty()) {
                val painter = painterResource(net.dravonix.designsystem.R.drawable.ic_check)
                // Only the sign of the thread CPU time is used: it is folded to -1, 0 or 1 and
                // added to 3 to give the decode length. The label is rebuilt on every
                // recomposition that reaches this branch.
                val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
                // intern() returns the pooled instance of the label, so each recomposition hands
                // Image the same canonical string object for equal text.
                Image(
                    painter = painter,
                    contentDescription =
                        decodeString(
                            (23642 - Color.blue(0)).toChar(),
                            218 - TextUtils.indexOf("", '0'),
                            (if (currentThreadTimeMillis < -1L) -1 else if (currentThreadTimeMillis == -1L) 0 else 1) + 3,
                        ).intern(),
                )
            }
        }
    }

    companion object {
        /**
         * decodeString reads from this array at offset + position, so callers must keep offset +
         * length within its size or indexing throws.
         */
        private var encodedChars: CharArray = charArrayOf()

        /**
         * Passed to the second helper for every character; nothing in this class reassigns it.
         */
        private var encodedKey: Long = 6662880778528872098L

        // Decodes an obfuscated string through reflectively resolved helper methods.
        private fun decodeString(
            key: Char,
            offset: Int,
            length: Int,
        ): String {
            // The holder's index is the cursor for both loops. Only the third helper call changes
            // it, so each loop ends only if that helper moves index forward.
            val holder = IndexHolder()
            // Holds one Long per output character; the first pass fills it and the second pass
            // narrows each entry to a char.
            val buffer = LongArray(length)

            holder.index = 0

            while (holder.index < length) {
                val position = holder.index
                val encoded = encodedChars[offset + position]

                val part1 =
                    try {
                        // Each helper is fetched by a numeric id and goes through resolve only
                        // when lookup returns null. This first helper maps the source character's
                        // code to a Long.
                        var method = ReflectionCache.lookup(1068011353)
                        if (method == null) {
                            method =
                                ReflectionCache.resolve(
                                    TextUtils.getOffsetAfter("", 0).toChar(),
                                    KeyEvent.normalizeMetaState(0) + 5,
                                    5 - (ViewConfiguration.getWindowTouchSlop() shr 8),
                                    212032944,
                                    false,
                                    "",
                                    arrayOf<Class<*>>(Integer.TYPE),
                                )
                        }
                        (method as Method).invoke(null, encoded.code) as Long
                    } catch (throwable: Throwable) {
                        // Method.invoke wraps a helper's exception in InvocationTargetException;
                        // rethrowing the cause surfaces the helper's own failure, or the wrapper
                        // itself when there is no cause.
                        throw throwable.cause ?: throwable
                    }

                // The second helper combines the first result, the position, this key and the
                // caller's key char into the value stored for this position.
                val keyMaterial = encodedKey
                buffer[position] =
                    try {
                        var method = ReflectionCache.lookup(-1811229657)
                        if (method == null) {
                            method =
                                ReflectionCache.resolve(
                                    (ViewConfiguration.getKeyRepeatTimeout() shr 16).toChar(),
                                    532 - View.MeasureSpec.getSize(0),
                                    5 - View.MeasureSpec.getSize(0),
                                    -1493104946,
                                    false,
                                    "",
                                    arrayOf<Class<*>>(
                                        java.lang.Long.TYPE,
                                        java.lang.Long.TYPE,
                                        java.lang.Long.TYPE,
                                        Integer.TYPE,
                                    ),
                                )
                        }
                        (method as Method).invoke(
                            null,
                            part1,
                            position.toLong(),
                            keyMaterial,
                            key.code,
                        ) as Long
                    } catch (throwable: Throwable) {
                        throw throwable.cause ?: throwable
                    }

                // This call gets the holder as both arguments, and it is what moves holder.index
                // on to the next position.
                try {
                    var method = ReflectionCache.lookup(1756743286)
                    if (method == null) {
                        val keyChar = (TextUtils.getCapsMode("", 0, 0) + 62663).toChar()
                        val second = 10 - (ViewConfiguration.getPressedStateDuration() shr 16)
                        val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
                        method =
                            ReflectionCache.resolve(
                                keyChar,
                                second,
                                6 - (if (currentThreadTimeMillis < -1L) -1 else if (currentThreadTimeMillis == -1L) 0 else 1),
                                1539183775,
                                false,
                                "",
                                arrayOf<Class<*>>(
                                    Any::class.java,
                                    Any::class.java,
                                ),
                            )
                    }
                    (method as Method).invoke(
                        null,
                        holder,
                        holder,
                    )
                } catch (throwable: Throwable) {
                    throw throwable.cause ?: throwable
                }
            }

            val chars = CharArray(length)
            // Reset so the second pass walks the same positions from zero.
            holder.index = 0

            while (holder.index < length) {
                // toInt().toChar() keeps only the low 16 bits of each buffered Long, so any higher
                // bits produced by the helpers are dropped.
                chars[holder.index] = buffer[holder.index].toInt().toChar()
                try {
                    // Uses the same helper id as the first pass, here only to step the cursor.
                    var method = ReflectionCache.lookup(1756743286)
                    if (method == null) {
                        val keyChar = (View.MeasureSpec.makeMeasureSpec(0, 0) + 62663).toChar()
                        val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
                        method =
                            ReflectionCache.resolve(
                                keyChar,
                                10 - (if (packedPositionForGroup < 0L) -1 else if (packedPositionForGroup == 0L) 0 else 1),
                                TextUtils.indexOf("", "", 0, 0) + 5,
                                1539183775,
                                false,
                                "",
                                arrayOf<Class<*>>(
                                    Any::class.java,
                                    Any::class.java,
                                ),
                            )
                    }
                    (method as Method).invoke(
                        null,
                        holder,
                        holder,
                    )
                } catch (throwable: Throwable) {
                    throw throwable.cause ?: throwable
                }
            }

            // The result has exactly length characters; a length of zero returns an empty string
            // without calling any helper.
            return String(chars)
        }
    }
}
