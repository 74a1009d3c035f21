/*
 * Unpacks positional argument arrays into typed values, forwards them to related functions, and
 * rebuilds strings from a byte table. Most dispatchers cast their elements by index, so each
 * caller must put every value in the exact slot and type expected. Each dispatcher also advances
 * one of two shared counters by a fixed constant modulo 128 and checks the parity of the sum to
 * choose a branch. All calls share these two fields, so the branch taken depends on the order of
 * every earlier dispatcher call.
 */
package app.network

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.focus.FocusManager

// Argument-unpacking dispatchers and the byte-table string decoder.
// Each dispatcher unpacks its argument array and forwards to the typed overload.
object GlobalMyUserInfoEditContent {
    /**
     * Byte table read by decodeString as successive differences.
     */
    private val encodedBytes = byteArrayOf()
    /**
     * Rolling counter shared by all dispatchers. Each write is a sum modulo 128, so the value
     * stays within 0 to 127.
     */
    private var onTransact = 0
    /**
     * Second rolling counter. Some dispatchers read it and write onTransact, and others do the
     * reverse, so the two fields feed each other.
     */
    private var RemoteActionCompatParcelizer = 0
    private var asInterface: IntArray? = null

    @Suppress("UNCHECKED_CAST")
    private fun read(os: Array<Any?>): Any? {
        // Expects six slots: a callback, a TimerState, a one-argument function, a LazyItemScope, a
        // Composer and a Number. Any Number works in the last slot because it is narrowed with
        // toInt. A missing slot or a wrong type throws before any counter changes.
        val onClick = os[0] as () -> Unit
        val state = os[1] as TimerState
        val onChange = os[2] as (Any?) -> Any?
        val scope = os[3] as LazyItemScope
        val composer = os[4] as Composer
        val changed = (os[5] as Number).toInt()
        val zero = 2 % 2
        // With the counter at 0 this gives 39, so onTransact becomes 39 and parity is 1.
        val next = RemoteActionCompatParcelizer + 39
        onTransact = next % 128
        val parity = next % 2
        // The six unpacked values are forwarded individually to asBinder, and this call runs
        // before the parity check.
        val unit = asBinder(onClick, state, onChange, scope, composer, changed)
        if (parity != 0) {
            val trap = 1 / 0
        }
        return unit
    }

    @Suppress("UNCHECKED_CAST")
    private fun RemoteActionCompatParcelizer(os: Array<Any?>): Any? {
        // Expects 23 slots, index 0 to 22: TimerState first, FocusManager at index 12,
        // LazyListScope last, and callbacks everywhere else. No-argument and one-argument
        // callbacks are interleaved, so the order must match exactly.
        val state = os[0] as TimerState
        val firstCallback = os[1] as () -> Unit
        val secondCallback = os[2] as (Any?) -> Any?
        val thirdCallback = os[3] as () -> Unit
        val fourthCallback = os[4] as (Any?) -> Any?
        val fifthCallback = os[5] as () -> Unit
        val sixthCallback = os[6] as () -> Unit
        val seventhCallback = os[7] as () -> Unit
        val eighthCallback = os[8] as (Any?) -> Any?
        val ninthCallback = os[9] as (Any?) -> Any?
        val tenthCallback = os[10] as () -> Unit
        val eleventhCallback = os[11] as () -> Unit
        val focusManager = os[12] as FocusManager
        val twelfthCallback = os[13] as (Any?) -> Any?
        val thirteenthCallback = os[14] as () -> Unit
        val fourteenthCallback = os[15] as (Any?) -> Any?
        val fifteenthCallback = os[16] as () -> Unit
        val sixteenthCallback = os[17] as () -> Unit
        val seventeenthCallback = os[18] as () -> Unit
        val eighteenthCallback = os[19] as () -> Unit
        val nineteenthCallback = os[20] as () -> Unit
        val twentiethCallback = os[21] as () -> Unit
        val scope = os[22] as LazyListScope
        val zero = 2 % 2
        val next = RemoteActionCompatParcelizer + 37
        onTransact = next % 128
        if (next % 2 != 0) {
            RemoteActionCompatParcelizer(
                state, firstCallback, secondCallback, thirdCallback, fourthCallback, fifthCallback,
                sixthCallback, seventhCallback, eighthCallback, ninthCallback, tenthCallback, eleventhCallback,
                focusManager, twelfthCallback, thirteenthCallback, fourteenthCallback, fifteenthCallback,
                sixteenthCallback, seventeenthCallback, eighteenthCallback, nineteenthCallback, twentiethCallback,
                scope
            )
            (null as Any?)!!.hashCode()
            throw NullPointerException()
        }
        // Returns the result of the 23-argument overload on the branch where the counter sum is
        // even.
        return RemoteActionCompatParcelizer(
            state, firstCallback, secondCallback, thirdCallback, fourthCallback, fifthCallback,
            sixthCallback, seventhCallback, eighthCallback, ninthCallback, tenthCallback, eleventhCallback,
            focusManager, twelfthCallback, thirteenthCallback, fourteenthCallback, fifteenthCallback,
            sixteenthCallback, seventeenthCallback, eighteenthCallback, nineteenthCallback, twentiethCallback,
            scope
        )
    }

    @Suppress("UNCHECKED_CAST")
    private fun asBinder(os: Array<Any?>): Any? {
        // Ten slots: three callbacks, TimerState at index 3, three more callbacks, then
        // LazyItemScope, Composer and a Number flag. They are forwarded in the same order to
        // asInterface.
        val firstCallback = os[0] as () -> Unit
        val secondCallback = os[1] as () -> Unit
        val thirdCallback = os[2] as () -> Unit
        val state = os[3] as TimerState
        val fourthCallback = os[4] as () -> Unit
        val fifthCallback = os[5] as () -> Unit
        val sixthCallback = os[6] as () -> Unit
        val scope = os[7] as LazyItemScope
        val composer = os[8] as Composer
        val changed = (os[9] as Number).toInt()
        val zero = 2 % 2
        val next = RemoteActionCompatParcelizer + 37
        onTransact = next % 128
        if (next % 2 != 0) {
            asInterface(
                firstCallback, secondCallback, thirdCallback, state, fourthCallback, fifthCallback,
                sixthCallback, scope, composer, changed
            )
            (null as Any?)!!.hashCode()
            throw NullPointerException()
        }
        return asInterface(
            firstCallback, secondCallback, thirdCallback, state, fourthCallback, fifthCallback,
            sixthCallback, scope, composer, changed
        )
    }

    @Suppress("UNCHECKED_CAST")
    private fun onConnected(os: Array<Any?>): Any? {
        // Only the first slot is used. It is cast and rewrapped into a fresh one-element array,
        // which read receives as its payload.
        val args = arrayOf<Any?>(os[0] as () -> Unit)
        val zero = 2 % 2
        val next = RemoteActionCompatParcelizer + 125
        onTransact = next % 128
        val parity = next % 2
        val firstKey = ComposeKeys.onTransact()
        val secondKey = ComposeKeys.onTransact()
        val thirdKey = ComposeKeys.onTransact()
        // ComposeKeys.onTransact is called four times in sequence. The fourth, inline call
        // supplies the first argument, and the first call's result goes second to last, so
        // reordering these lines changes which value lands in which slot. A result other than Unit
        // fails the cast.
        val unit = read(ComposeKeys.onTransact(), -475889374, args, secondKey, thirdKey, firstKey, 475889375) as Unit
        val after = RemoteActionCompatParcelizer + 113
        onTransact = after % 128
        val afterParity = after % 2
        return unit
    }

    /**
     * Ignores its argument array and returns the result of viewModels(). It reads onTransact first
     * and writes RemoteActionCompatParcelizer, which is the reverse of read.
     */
    private fun IconCompatParcelizer(os: Array<Any?>): Any? {
        val zero = 2 % 2
        val next = onTransact + 23
        RemoteActionCompatParcelizer = next % 128
        val parity = next % 2
        val unit = viewModels()
        val after = RemoteActionCompatParcelizer + 73
        onTransact = after % 128
        if (after % 2 != 0) {
            val trap = 15 / 0
        }
        return unit
    }

    private fun MediaBrowserCompatItemReceiver(os: Array<Any?>): Any? {
        // Takes a single String from slot 0 and passes it to MediaBrowserCompatMediaItem. The
        // value is returned on the path where the counter sum is even.
        val text = os[0] as String
        val zero = 2 % 2
        val next = RemoteActionCompatParcelizer + 79
        onTransact = next % 128
        if (next % 2 != 0) {
            MediaBrowserCompatMediaItem(text)
            throw NullPointerException()
        }
        val unit = MediaBrowserCompatMediaItem(text)
        val after = RemoteActionCompatParcelizer + 49
        onTransact = after % 128
        val afterParity = after % 2
        return unit
    }

    @Suppress("UNCHECKED_CAST")
    private fun MediaSessionCompatQueueItem(os: Array<Any?>): Any? {
        // Two slots, a callback and the KeyboardActionScope, are forwarded to the two-argument
        // read overload. The returning branch needs an odd sum, as in MediaMetadataCompat.
        val onAction = os[0] as () -> Unit
        val scope = os[1] as KeyboardActionScope
        val zero = 2 % 2
        val next = onTransact + 99
        RemoteActionCompatParcelizer = next % 128
        if (next % 2 == 0) {
            read(onAction, scope)
            throw NullPointerException()
        }
        val unit = read(onAction, scope)
        val after = RemoteActionCompatParcelizer + 51
        onTransact = after % 128
        val afterParity = after % 2
        return unit
    }

    /**
     * Takes no slots and returns the result of ActivityViewModelLazyKtviewModelsfactoryPromise2.
     * Both counter steps go from onTransact into RemoteActionCompatParcelizer.
     */
    private fun MediaMetadataCompat(os: Array<Any?>): Any? {
        val zero = 2 % 2
        val next = onTransact + 83
        RemoteActionCompatParcelizer = next % 128
        if (next % 2 == 0) {
            ActivityViewModelLazyKtviewModelsfactoryPromise2()
            throw NullPointerException()
        }
        val unit = ActivityViewModelLazyKtviewModelsfactoryPromise2()
        val after = onTransact + 101
        RemoteActionCompatParcelizer = after % 128
        if (after % 2 == 0) {
            val trap = 35 / 0
        }
        return unit
    }

    // Builds a string from the byte table, each byte being the running value minus the next table entry.
    private fun decodeString(start: Short, size: Short, offset: Int): String {
        // Index starts at 3 - offset*4 and is incremented before each read. Offset 0 makes the
        // first table read at index 4, and offset 1 makes it at index 0.
        var index = 3 - offset * 4
        // The first output byte is 122 - start*54 truncated to a byte; start 1 gives 68.
        var value = 122 - start * 54
        // Output length is always odd. Size 2 gives 5 bytes, and size 0 gives 1 byte, which
        // returns immediately without reading the table.
        val length = size * 2 + 1
        val source = encodedBytes
        val out = ByteArray(length)
        var pos: Int
        if (source == null) {
            value += -length
            pos = 0
        } else {
            pos = 0
        }
        while (true) {
            index++
            val nextPos = pos + 1
            out[pos] = value.toByte()
            if (nextPos == length) {
                // The String(byte[], int hibyte) constructor with hibyte 0 maps each byte to one
                // char whose high byte is zero.
                return java.lang.String(out, 0).toString()
            }
            // Each table entry is subtracted from the running value, and the new value is the next
            // byte written, so the table holds successive differences.
            value += -source[index]
            pos = nextPos
        }
    }

    /**
     * The cast to T is erased at runtime, so the original throwable, checked or not, is thrown
     * unchanged. The RuntimeException return type only lets callers write throw rethrow(e).
     */
    @Suppress("UNCHECKED_CAST")
    private fun <T : Throwable> rethrow(thrown: Throwable): RuntimeException {
        throw thrown as T
    }
}
