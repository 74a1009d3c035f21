/*
 * Decodes string constants at runtime and uses them to pick what follows a file event.
 * EventCollector receives each ResultWrapper, ignores Loading, shows an error toast on Failure,
 * and then compares its eventName with strings built by decode. It calls clearUnionFiles or
 * handleFileEvent on the shared view model. decode reads a shared DecodeState and calls two
 * methods looked up through ReflectionCache, and one of those lookups can get its name from
 * methodName.
 */
package net.dravonix.ssmarket.feature.common.join.presentation.local.step3addfile

import java.lang.reflect.Method
import app.network.AccountType
import app.network.ApiResponse2
import app.network.AppUtils
import app.network.DecodeState
import app.network.ReflectionCache
import app.network.ResourceIds2
import app.network.ResultWrapper
import app.network.ToastUtil

/**
 * Reacts to the result of a file event in JoinStep3CEOAddFileViewModel.
 * Nothing happens while loading. A failure first shows an error toast.
 * Both success and failure then run the follow-up action for the event name.
 */
internal class EventCollector(
    private val eventName: String,
    private val viewModel: JoinStep3CEOAddFileViewModel
) : suspend (ResultWrapper<out ApiResponse2>) -> Unit {

    /**
     * The Success and Failure branches run the same name matching. An eventName that matches none
     * of the decoded keys does nothing.
     */
    override suspend fun invoke(event: ResultWrapper<out ApiResponse2>) {
        when (event) {
            ResultWrapper.Loading -> {}
            is ResultWrapper.Success -> {
                when (eventName) {
                    decode(20, 211, true, 22, charArrayOf()).intern() -> viewModel.clearUnionFiles()
                    // The name passed on here is the same decoded string used as the key of the
                    // third branch, so this event leads into that case.
                    decode(3, 211, false, 21, charArrayOf()).intern() ->
                        viewModel.handleFileEvent(viewModel.ceoFileName, decode(6, 204, true, 7, charArrayOf()).intern())
                    decode(6, 204, true, 7, charArrayOf()).intern() -> {
                        // Corporate accounts hand off with the string that keys the first branch.
                        // Every other account type clears the union files directly.
                        if (viewModel.joinInfo().accountType == AccountType.CORPORATE) {
                            viewModel.handleFileEvent(viewModel.corporateFileName, decode(20, 211, true, 22, charArrayOf()).intern())
                        } else {
                            viewModel.clearUnionFiles()
                        }
                    }
                }
            }
            is ResultWrapper.Failure -> {
                // The toast is shown before the follow-up call, so it appears even when the
                // follow-up ends in clearUnionFiles.
                ToastUtil.show(ToastUtil.instance, AppUtils.getString(ResourceIds2.StringIds.loc_text_2753))
                when (eventName) {
                    decode(20, 211, true, 22, charArrayOf()).intern() -> viewModel.clearUnionFiles()
                    decode(3, 211, false, 21, charArrayOf()).intern() ->
                        viewModel.handleFileEvent(viewModel.ceoFileName, decode(6, 204, true, 7, charArrayOf()).intern())
                    decode(6, 204, true, 7, charArrayOf()).intern() -> {
                        if (viewModel.joinInfo().accountType == AccountType.CORPORATE) {
                            viewModel.handleFileEvent(viewModel.corporateFileName, decode(20, 211, true, 22, charArrayOf()).intern())
                        } else {
                            viewModel.clearUnionFiles()
                        }
                    }
                }
            }
        }
    }

    companion object {
        private const val DECODE_KEY = 30751741
        private val NAME_BYTES: ByteArray? = byteArrayOf()

        // Shifts each char by offset, maps it through a reflectively resolved transform,
        // then optionally rotates and reverses the result.
        private fun decode(rotation: Int, offset: Int, reverse: Boolean, length: Int, chars: CharArray): String {
            // The loop counter lives in state.index, so the reflective advance call below is what
            // moves the loop forward.
            val state = DecodeState()
            var result = CharArray(length)
            state.index = 0
            while (state.index < length) {
                state.currentChar = chars[state.index]
                // The output char is the input code plus offset. For example, offset 204 and code
                // 10 give 214 before the transform.
                result[state.index] = (offset + state.currentChar.code).toChar()
                val index = state.index
                val transformed: Char
                try {
                    // The cache is tried first by its id. On a miss, the method is resolved with
                    // two int parameter types to match the two int arguments passed below.
                    val transform = (ReflectionCache.lookup(1004919567)
                        ?: ReflectionCache.resolve(0.toChar(), 5, 5, 149817830, false, "",
                            arrayOf<Class<*>>(Integer.TYPE, Integer.TYPE))) as Method
                    transformed = transform.invoke(null, result[index].code, DECODE_KEY) as Char
                } catch (e: Throwable) {
                    // Method.invoke wraps exceptions from the target in InvocationTargetException,
                    // so the cause is rethrown when there is one.
                    throw e.cause ?: e
                }
                result[index] = transformed
                try {
                    val advance = (ReflectionCache.lookup(-890660369)
                        ?: ReflectionCache.resolve(0.toChar(), 158, 5, -102610170, false, methodName(0, 0, 0),
                            arrayOf<Class<*>>(Any::class.java, Any::class.java))) as Method
                    // Nothing else in this loop changes state.index, so the loop ends only if this
                    // call moves it forward.
                    advance.invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // The result is rotated left by rotation. With length 5, rotation 2 turns abcde into
            // cdeab. A rotation larger than length makes arraycopy throw.
            if (rotation > 0) {
                state.rotation = rotation
                val copy = CharArray(length)
                System.arraycopy(result, 0, copy, 0, length)
                System.arraycopy(copy, 0, result, length - state.rotation, state.rotation)
                System.arraycopy(copy, state.rotation, result, 0, length - state.rotation)
            }
            // Reversing happens after rotating, so for abcde with rotation 2 the final result is
            // baedc.
            if (reverse) {
                val reversed = CharArray(length)
                state.index = 0
                while (state.index < length) {
                    reversed[state.index] = result[length - state.index - 1]
                    try {
                        val advance = (ReflectionCache.lookup(-890660369)
                            ?: ReflectionCache.resolve(0.toChar(), 158, 5, -102610170, false, methodName(0, 0, 0),
                                arrayOf<Class<*>>(Any::class.java, Any::class.java))) as Method
                        advance.invoke(null, state, state)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                result = reversed
            }
            return String(result)
        }

        // Builds the name of the reflectively resolved method from NAME_BYTES.
        private fun methodName(seed: Short, start: Byte, size: Byte): String {
            // With start 0 and seed 0, this gives position 3 and value 99.
            var position = 3 - start * 2
            var value = seed * 4 + 99
            val last = size * 3
            val source = NAME_BYTES
            val bytes = ByteArray(last + 1)
            var index = -1
            // When there are no source bytes, the starting value is negated and shifted by
            // position.
            if (source == null) {
                value = -value + position
                index = -1
            }
            while (true) {
                index++
                bytes[index] = value.toByte()
                position++
                if (index == last) {
                    // Masking with 0xff maps each byte to a char from 0 to 255 instead of a
                    // negative code.
                    return String(CharArray(bytes.size) { (bytes[it].toInt() and 0xff).toChar() })
                }
                // Each next byte is the previous value minus the next source byte. When size is 0,
                // last is 0 and the loop returns before reaching this line.
                value = -source!![position] + value
            }
        }
    }
}
