/*
 * Runs as a suspending block that starts the fragment's background jobs and then subscribes the
 * fragment to one lifecycle-bound event. Eight child coroutines are launched in the given scope,
 * each holding the same fragment. The event key is built at run time by decode. Decode shifts each
 * encoded char by an offset and passes it through reflectively resolved methods, then may rotate
 * or reverse the array. memberName supplies a member name for one of those lookups. Values that
 * arrive under the key are cast to Int and handed to the fragment's event handler.
 */
package net.dravonix.ssmarket.feature.some.detailgoods.presentation

import android.graphics.Color
import android.media.AudioTrack
import android.os.Process
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.lang.reflect.Method
import app.network.CoroutineLauncher
import app.network.DecodeState4
import kotlinx.coroutines.CoroutineScope
import app.network.LifecycleFlowRegistry
import app.network.ReflectionCache

class SomeHomePageDetailsFragmentAClosure internal constructor(
    private var fragment: SomeHomePageDetailsFragment
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // All eight launches pass the same arguments apart from the job object. The call order
        // only sets the start order, because the jobs then run on their own.
        CoroutineLauncher.launch(scope, null, null, SomeHomePageDetailsFragmentAClosure1x5(fragment), 3)
        CoroutineLauncher.launch(scope, null, null, StatusCollectJob(fragment), 3)
        CoroutineLauncher.launch(scope, null, null, SomeHomePageDetailsFragmentAClosure1x3(fragment), 3)
        CoroutineLauncher.launch(scope, null, null, SomeHomePageDetailsFragmentAClosure1x4(fragment), 3)
        CoroutineLauncher.launch(scope, null, null, MoreTriggerJob(fragment), 3)
        CoroutineLauncher.launch(scope, null, null, ListStateLoadJob(fragment), 3)
        CoroutineLauncher.launch(scope, null, null, SomeHomePageDetailsFragmentAClosure1x6(fragment), 3)
        CoroutineLauncher.launch(scope, null, null, SomeHomePageDetailsFragmentAClosure1x8(fragment), 3)
        // getTrimmedLength of an empty string is 0, so rotation is 14.
        val rotation = TextUtils.getTrimmedLength("") + 14
        val maxVolume = AudioTrack.getMaxVolume()
        // The comparison turns maxVolume into a sign of -1, 0 or 1, so offset is 164, 165 or 166.
        // Since getMaxVolume returns 1.0, offset is 166.
        val offset = (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) + 165
        val minVolume = AudioTrack.getMinVolume()
        // getMinVolume returns 0.0, so the sign is 0 and length is 47.
        val length = (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1) + 47
        // A single-slot array that decode fills with the resulting string.
        val out = arrayOfNulls<Any>(1)
        decode(
            rotation,
            offset,
            false,
            length,
            "\uE174A\u00046\u0001J\uEB38\uE067C0\u0001H\u0000\u00017\u00032\uF6E8\uEA41\uEF381J6I\uED6F\uE1B31\uEB65\uEBB70684\uECBA\u0003H\uF9BF\uDD4E8  5K\uD26D\uD04E3".toCharArray(),
            out
        )
        // intern returns the pooled instance, so equal keys share one String object.
        val key = (out[0] as String).intern()
        // The registry ties this observer to the fragment's lifecycle. A value that is not an Int
        // makes the cast throw.
        LifecycleFlowRegistry.observe(key, fragment.lifecycle) { value ->
            SomeHomePageDetailsFragment.handleEventValue(fragment, value as Int)
        }
    }

    companion object {
        /**
         * With all arguments 0, memberName never reads this empty table. Any call that needs a
         * second char would read past its end and throw.
         */
        private val MEMBER_NAME_BYTES = byteArrayOf()
        /**
         * Passed as the second argument to the per-char transform method.
         */
        private const val CHAR_SEED = 30751691

        // Turns the encoded chars into a string through reflectively resolved transforms,
        // then optionally rotates and reverses the result.
        private fun decode(
            rotation: Int,
            offset: Int,
            reverse: Boolean,
            length: Int,
            chars: CharArray,
            out: Array<Any?>
        ) {
            // The reflected methods receive state as both arguments. The loop never increments
            // state.index itself, so it ends only if a reflected call advances the index.
            val state = DecodeState4()
            var result = CharArray(length)
            state.index = 0
            while (state.index < length) {
                state.current = chars[state.index]
                // Each encoded char is shifted up by offset. With offset 166, a char of code 1
                // becomes 167, and sums above 0xFFFF wrap when converted to Char.
                result[state.index] = (offset + state.current.code).toChar()
                val position = state.index
                val c = result[position]
                try {
                    val args = arrayOf<Any?>(c.code, CHAR_SEED)
                    // The cached method is tried first, and resolve runs only when the cache has
                    // no entry for this id.
                    var method = ReflectionCache.lookup(1004919567)
                    if (method == null) {
                        method = ReflectionCache.resolve(
                            TextUtils.getOffsetBefore("", 0).toChar(),
                            Color.red(0) + 5,
                            5 - KeyEvent.getDeadChar(0, 0),
                            149817830,
                            false,
                            "",
                            arrayOf<Class<*>>(Int::class.javaPrimitiveType!!, Int::class.javaPrimitiveType!!)
                        )
                    }
                    // Called statically with the shifted char code and CHAR_SEED. Its Char result
                    // replaces the shifted value at this position.
                    result[position] = (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    // Reflection wraps thrown exceptions in InvocationTargetException, so the
                    // underlying cause is rethrown when there is one.
                    throw e.cause ?: e
                }
                try {
                    // This is the only step in the loop that can change state.index.
                    val args = arrayOf<Any?>(state, state)
                    var method = ReflectionCache.lookup(-890660369)
                    if (method == null) {
                        val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
                        val charArg = (-1 - (if (packedPositionForChild < 0L) -1 else if (packedPositionForChild == 0L) 0 else 1)).toChar()
                        val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                        val firstArg = (if (globalActionKeyTimeout < 0L) -1 else if (globalActionKeyTimeout == 0L) 0 else 1) + 157
                        val secondArg = Process.getGidForName("") + 6
                        // Resolved the same way as the per-char transform, but with a name from
                        // memberName and two Object parameters.
                        method = ReflectionCache.resolve(
                            charArg,
                            firstArg,
                            secondArg,
                            -102610170,
                            false,
                            memberName(0, 0, 0),
                            arrayOf<Class<*>>(Any::class.java, Any::class.java)
                        )
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Rotates left by rotation: with length 5 and rotation 2, abcde becomes cdeab. A
            // rotation larger than length gives negative copy sizes, and arraycopy throws.
            if (rotation > 0) {
                state.rotation = rotation
                val copy = CharArray(length)
                // A snapshot is needed because both copies write into result while still reading
                // the original order.
                System.arraycopy(result, 0, copy, 0, length)
                System.arraycopy(copy, 0, result, length - state.rotation, state.rotation)
                System.arraycopy(copy, state.rotation, result, 0, length - state.rotation)
            }
            // The only caller in this file passes false, so this branch does not run here.
            if (reverse) {
                val reversed = CharArray(length)
                state.index = 0
                while (state.index < length) {
                    // Reads from the end of result. As in the first loop, the index advances only
                    // through the reflected call.
                    reversed[state.index] = result[length - state.index - 1]
                    try {
                        val args = arrayOf<Any?>(state, state)
                        var method = ReflectionCache.lookup(-890660369)
                        if (method == null) {
                            val charArg = TextUtils.getOffsetBefore("", 0).toChar()
                            val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                            val firstArg = 159 - (if (globalActionKeyTimeout < 0L) -1 else if (globalActionKeyTimeout == 0L) 0 else 1)
                            val secondArg = 5 - View.combineMeasuredStates(0, 0)
                            method = ReflectionCache.resolve(
                                charArg,
                                firstArg,
                                secondArg,
                                -102610170,
                                false,
                                memberName(0, 0, 0),
                                arrayOf<Class<*>>(Any::class.java, Any::class.java)
                            )
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                result = reversed
            }
            // The output slot receives a new String built from all length chars.
            out[0] = String(result)
        }

        // Builds a member name from the byte table, one byte per char.
        private fun memberName(extra: Byte, start: Byte, base: Short): String {
            // With start 0, position begins at 3 and is incremented before each read, so the first
            // table read is index 4.
            var position = 3 - start * 4
            val bytes = MEMBER_NAME_BYTES
            var value = 99 - base * 4
            val span = extra * 3
            // The name length is 1 - extra*3. Extra 0 gives one byte, negative extra gives longer
            // names, and positive extra gives a negative size and throws.
            val nameBytes = ByteArray(1 - span)
            val last = 0 - span
            var index = 0
            while (true) {
                // Each byte is the start value plus the sum of the table deltas read so far.
                nameBytes[index] = value.toByte()
                if (index == last) {
                    // ISO-8859-1 maps each byte to one char of the same value, so the name length
                    // equals the byte count.
                    return String(nameBytes, Charsets.ISO_8859_1)
                }
                index++
                position++
                value += bytes[position]
            }
        }
    }
}
