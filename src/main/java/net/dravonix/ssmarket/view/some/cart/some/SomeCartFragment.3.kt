/*
 * Handles shopping-cart responses and cart actions for SomeCartFragment. CartListener.read takes a
 * bYC response, hands it with a decoded string to bej, then schedules a RefreshAction through
 * fragment.write. RefreshAction stops the refresh indicator and, for a matching response, updates
 * the fragment's list state. CartCallback.read visits each cart item, then either shows a loading
 * toast or turns the refresh indicator on and passes the cart to the fragment's RatingCompat
 * object. The three decode helpers lock a shared object because they keep their loop counters and
 * scratch values in static fields of aUQ, aUW and aUP.
 */
package net.dravonix.ssmarket.view.some.cart.some

import android.text.TextUtils
import android.view.KeyEvent
import android.view.ViewConfiguration

import com.yalantis.ucrop.R

import o.FQ
import o.aUP
import o.aUQ
import o.aUW
import o.bYC
import o.bbr
import o.bby
import o.bcO
import o.bdJ
import o.bdl
import o.bej
import o.btt
import o.buk
import o.bUq
import o.cJd
import o.cJq
import o.ctW

/**
 * Receives cart responses through FQ.read and turns each one into a RefreshAction run on the
 * fragment.
 */
class CartListener internal constructor(private val fragment: SomeCartFragment) : FQ {

    //장바구니 응답 처리
    override fun read(value: Any?) {
        // Any value that is not a bYC fails here with a ClassCastException before any UI work.
        read(value as bYC)
    }

    /**
     * A two-argument suspend block (arity 2 passed to bdl) that carries the fragment and the
     * response it was created for; create builds a fresh copy for each run.
     */
    private class RefreshAction(
        private val fragment: SomeCartFragment,
        private val response: bYC,
        completion: bcO<Any?>?
    ) : bdl(2, completion), bdJ<buk, bcO<in bby>, Any?> {

        override fun invokeSuspend(result: Any): Any {
            // Resuming with a bbr.c ends the block by throwing, so none of the UI updates below
            // run.
            if (result is bbr.c) {
                throw result.IconCompatParcelizer
            }
            // The indicator is cleared before the response is checked, so it stops even when the
            // list is left unchanged.
            val refreshLayout = SomeCartFragment.write(fragment).read
            refreshLayout.setRefreshing(false)

            // List updates happen only when this response field is empty; any other value leaves
            // the list as it was.
            if (response.RemoteActionCompatParcelizer.`MediaBrowserCompat$MediaItem` == ""
            ) {
                // A non-empty response.read.read list goes to the two-step update that passes the
                // whole response; an empty one takes the removal path below.
                if (response.read.read.isNotEmpty()) {
                    fragment.`MediaBrowserCompat$CustomActionResultReceiver`()
                        .`MediaBrowserCompat$MediaItem`(fragment.`MediaBrowserCompat$ItemReceiver`().AudioAttributesCompatParcelizer())
                    fragment.`MediaBrowserCompat$CustomActionResultReceiver`()
                        .RemoteActionCompatParcelizer(
                            fragment.`MediaBrowserCompat$ItemReceiver`().read(),
                            fragment.`MediaBrowserCompat$ItemReceiver`()
                                .AudioAttributesCompatParcelizer(),
                            response,
                            if (fragment.AudioAttributesImplApi21Parcelizer().`MediaBrowserCompat$ItemReceiver`()) fragment.AudioAttributesImplApi21Parcelizer().AudioAttributesCompatParcelizer() else null
                        )
                } else {
                    // The count returned for the current key decides the path: at most 1 goes to
                    // AudioAttributesImplBaseParcelizer with that key, and anything larger goes to
                    // MediaDescriptionCompat.
                    if (fragment.`MediaBrowserCompat$CustomActionResultReceiver`()
                        .AudioAttributesCompatParcelizer(
                            fragment.`MediaBrowserCompat$ItemReceiver`().read()
                        ) <= 1) {
                        fragment.`MediaBrowserCompat$CustomActionResultReceiver`()
                            .AudioAttributesImplBaseParcelizer(fragment.`MediaBrowserCompat$ItemReceiver`().read())
                    } else {
                        fragment.`MediaBrowserCompat$CustomActionResultReceiver`()
                            .MediaDescriptionCompat(
                                fragment.`MediaBrowserCompat$ItemReceiver`()
                                    .AudioAttributesCompatParcelizer()
                            )
                    }
                }
                // These steps run after either branch, so they follow every matching response.
                fragment.`MediaBrowserCompat$ItemReceiver`().write()
                if (fragment.`MediaBrowserCompat$CustomActionResultReceiver`().RatingCompat()) {
                    // When RatingCompat() reports true, the same receiver gets the fixed argument
                    // 103 before the fragment-level update runs.
                    fragment.`MediaBrowserCompat$CustomActionResultReceiver`().AudioAttributesImplBaseParcelizer(103)
                }
                SomeCartFragment.AudioAttributesImplBaseParcelizer(fragment)
                fragment.`MediaBrowserCompat$CustomActionResultReceiver`().MediaDescriptionCompat()
            }
            // Every path that does not throw returns bby.INSTANCE.
            return bby.INSTANCE
        }

        /**
         * Builds a new copy through create and runs its body at once with bby.INSTANCE, so invoke
         * does all the work on the caller's thread.
         */
        private fun execute(scope: buk, continuation: bcO<in bby>): Any =
            (create(scope, continuation) as RefreshAction).invokeSuspend(bby.INSTANCE)

        /**
         * The unchecked casts rely on completion values always having the shape this block
         * produces.
         */
        @Suppress("UNCHECKED_CAST")
        override fun create(value: Any?, completion: bcO<*>): bcO<bby> =
            RefreshAction(fragment, response, completion as bcO<Any?>) as bcO<bby>

        /**
         * Entry point used when the block is launched with a scope and a continuation.
         */
        override fun invoke(scope: buk, continuation: bcO<in bby>): Any? =
            execute(scope, continuation)

        companion object {
            private const val DECODE_KEY = 4310056878850082680L
            private val charTable = charArrayOf()

            // 문자열 복호화
            private fun decode(seed: Char, length: Int, offset: Int): String {
                // The lock is needed because the loop counter aUQ.write is a shared static field
                // that other callers would otherwise overwrite mid-loop.
                return synchronized(aUQ.AudioAttributesCompatParcelizer) {
                    val out = CharArray(length)
                    aUQ.write = 0
                    while (aUQ.write < length) {
                        out[aUQ.write] = (charTable[aUQ.write + offset].code.toLong() xor
                                (aUQ.write * DECODE_KEY) xor seed.code.toLong()).toInt().toChar()
                        aUQ.write++
                    }
                    String(out)
                }
            }
        }
    }

    /**
     * The bej call with the decoded string comes before the block is scheduled, so it sees the raw
     * response first.
     */
    private fun read(response: bYC) {
        bej.AudioAttributesCompatParcelizer(
            response,
            decode(
                8 - KeyEvent.getDeadChar(0, 0),
                (36 - (KeyEvent.getMaxKeyCode() shr 16)).toByte(),
                charArrayOf()
            ).intern()
        )
        // The block is created without a completion; fragment.write decides when it runs.
        fragment.write(RefreshAction(fragment, response, null))
    }

    companion object {
        /**
         * The table is read as a 3-by-3 grid, so each character code below 9 names a cell: row =
         * code / 3, column = code % 3.
         */
        private const val GRID_WIDTH = '\u0003'
        private val charTable = charArrayOf()

        // 문자열 복호화
        private fun decode(length: Int, shift: Byte, data: CharArray): String {
            // The lock guards aUW's static fields, which hold the pair index and the row and
            // column values during the loop.
            return synchronized(aUW.`MediaBrowserCompat$CustomActionResultReceiver`) {
                val table = charTable
                val width = GRID_WIDTH.code
                val out = CharArray(length)
                val pairLength: Int
                // With an odd length the last character has no partner, so it is only shifted down
                // by shift; for length 5, index 4 is shifted and pairs cover 0 to 3.
                if (length % 2 != 0) {
                    pairLength = length - 1
                    out[pairLength] = (data[pairLength].code - shift).toChar()
                } else {
                    pairLength = length
                }
                if (pairLength > 1) {
                    aUW.read = 0
                    while (aUW.read < pairLength) {
                        aUW.AudioAttributesCompatParcelizer = data[aUW.read]
                        aUW.write = data[aUW.read + 1]
                        // Two identical characters are shifted down by shift and do not use the
                        // table.
                        if (aUW.AudioAttributesCompatParcelizer == aUW.write) {
                            out[aUW.read] = (aUW.AudioAttributesCompatParcelizer.code - shift).toChar()
                            out[aUW.read + 1] = (aUW.write.code - shift).toChar()
                        } else {
                            aUW.RemoteActionCompatParcelizer = aUW.AudioAttributesCompatParcelizer.code / width
                            aUW.AudioAttributesImplApi26Parcelizer = aUW.AudioAttributesCompatParcelizer.code % width
                            aUW.IconCompatParcelizer = aUW.write.code / width
                            aUW.`MediaBrowserCompat$ItemReceiver` = aUW.write.code % width
                            // Same column: each row moves back one with wrap-around, so row 0
                            // becomes (0 + 3 - 1) % 3 = 2.
                            if (aUW.AudioAttributesImplApi26Parcelizer == aUW.`MediaBrowserCompat$ItemReceiver`) {
                                aUW.RemoteActionCompatParcelizer = (aUW.RemoteActionCompatParcelizer + width - 1) % width
                                aUW.IconCompatParcelizer = (aUW.IconCompatParcelizer + width - 1) % width
                                val first = aUW.RemoteActionCompatParcelizer * width + aUW.AudioAttributesImplApi26Parcelizer
                                val second = aUW.IconCompatParcelizer * width + aUW.`MediaBrowserCompat$ItemReceiver`
                                out[aUW.read] = table[first]
                                out[aUW.read + 1] = table[second]
                            } else if (aUW.RemoteActionCompatParcelizer == aUW.IconCompatParcelizer) {
                                aUW.AudioAttributesImplApi26Parcelizer =
                                    (aUW.AudioAttributesImplApi26Parcelizer + width - 1) % width
                                aUW.`MediaBrowserCompat$ItemReceiver` =
                                    (aUW.`MediaBrowserCompat$ItemReceiver` + width - 1) % width
                                val first = aUW.RemoteActionCompatParcelizer * width + aUW.AudioAttributesImplApi26Parcelizer
                                val second = aUW.IconCompatParcelizer * width + aUW.`MediaBrowserCompat$ItemReceiver`
                                out[aUW.read] = table[first]
                                out[aUW.read + 1] = table[second]
                            } else {
                                val first = aUW.RemoteActionCompatParcelizer * width + aUW.`MediaBrowserCompat$ItemReceiver`
                                val second = aUW.IconCompatParcelizer * width + aUW.AudioAttributesImplApi26Parcelizer
                                out[aUW.read] = table[first]
                                out[aUW.read + 1] = table[second]
                            }
                        }
                        aUW.read += 2
                    }
                }
                // The mask is applied to every character, including the ones that were only
                // shifted.
                for (index in 0 until length) {
                    out[index] = (out[index].code xor 0x359a).toChar()
                }
                String(out)
            }
        }
    }
}

/**
 * Runs a cart action for the given cart, either blocking it with a toast or starting a refresh
 * through the fragment's RatingCompat object.
 */
class CartCallback internal constructor(
    private val cart: cJd,
    private val fragment: SomeCartFragment
) : bUq.b() {

    override fun read() {
        // Each item's label is passed, together with a second decoded string, to a btt built from
        // a decoded string, and then the item's write and
        // MediaBrowserCompat$CustomActionResultReceiver calls run.
        for (item in cart.RemoteActionCompatParcelizer()) {
            val label = item.`MediaBrowserCompat$ItemReceiver`()
            val pattern = btt(decode(intArrayOf(33591896, -2084094458), -TextUtils.indexOf("", '0', 0)).intern())
            pattern.read(label, decode(intArrayOf(1412905210, 399616928), 3 - TextUtils.getOffsetBefore("", 0)).intern())
            item.write()
            ViewConfiguration.getDoubleTapTimeout()
            ViewConfiguration.getMaximumFlingVelocity()
            item.`MediaBrowserCompat$CustomActionResultReceiver`()
            TextUtils.lastIndexOf("", '0')
        }
        // When SomeCartFragment.read(fragment) is true, the cart is not passed on and only the
        // loading toast is shown.
        if (SomeCartFragment.read(fragment)) {
            val text = fragment.getString(R.string.toast_default_loading)
            bej.read(text, decode(intArrayOf(), 40 - TextUtils.indexOf("", '0', 0)).intern())
            ctW.RemoteActionCompatParcelizer(text, false)
        } else {
            // The indicator turned on here is turned off again by RefreshAction in CartListener
            // once a response comes back.
            SomeCartFragment.write(fragment).read.setRefreshing(true)
            SomeCartFragment.IconCompatParcelizer(fragment, true)
            // RatingCompat goes through bej.read before the cast to cJq, and the cart reaches it
            // only on this path.
            val viewModel = fragment.RatingCompat
            bej.read(viewModel)
            (viewModel as cJq).read(cart)
        }
    }

    companion object {
        /**
         * Cloned on each call, so the key changes made during decoding never affect the shared
         * array.
         */
        private val keySchedule = intArrayOf()

        // 문자열 복호화
        private fun decode(data: IntArray, length: Int): String {
            return synchronized(aUP.AudioAttributesCompatParcelizer) {
                val block = CharArray(4)
                // Two characters per input int; for example, 4 ints give an 8-character buffer.
                val out = CharArray(data.size shl 1)
                val keys = keySchedule.clone()
                aUP.RemoteActionCompatParcelizer = 0
                while (aUP.RemoteActionCompatParcelizer < data.size) {
                    block[0] = (data[aUP.RemoteActionCompatParcelizer] shr 16).toChar()
                    block[1] = data[aUP.RemoteActionCompatParcelizer].toChar()
                    block[2] = (data[aUP.RemoteActionCompatParcelizer + 1] shr 16).toChar()
                    block[3] = data[aUP.RemoteActionCompatParcelizer + 1].toChar()
                    // Joins the two 16-bit pieces back into the original int; 0x00010002 splits
                    // into 0x0001 and 0x0002 and rejoins as 65538.
                    aUP.write = (block[0].code shl 16) + block[1].code
                    aUP.IconCompatParcelizer = (block[2].code shl 16) + block[3].code
                    // aUP.RemoteActionCompatParcelizer is applied to the key copy before and after
                    // each block.
                    aUP.RemoteActionCompatParcelizer(keys)
                    for (round in 0 until 16) {
                        aUP.write = aUP.write xor keys[round]
                        aUP.IconCompatParcelizer = aUP.IconCompatParcelizer(aUP.write) xor aUP.IconCompatParcelizer
                        val left = aUP.write
                        aUP.write = aUP.IconCompatParcelizer
                        aUP.IconCompatParcelizer = left
                    }
                    // Undoes the swap from the last round, then applies keys 16 and 17 to the two
                    // halves.
                    val left = aUP.write
                    aUP.write = aUP.IconCompatParcelizer
                    aUP.IconCompatParcelizer = left
                    aUP.IconCompatParcelizer = left xor keys[16]
                    aUP.write = aUP.write xor keys[17]
                    block[0] = (aUP.write ushr 16).toChar()
                    block[1] = aUP.write.toChar()
                    block[2] = (aUP.IconCompatParcelizer ushr 16).toChar()
                    block[3] = aUP.IconCompatParcelizer.toChar()
                    aUP.RemoteActionCompatParcelizer(keys)
                    // Int index i moves in steps of 2, so the ints at i and i+1 write characters
                    // 2i to 2i+3.
                    out[aUP.RemoteActionCompatParcelizer shl 1] = block[0]
                    out[(aUP.RemoteActionCompatParcelizer shl 1) + 1] = block[1]
                    out[(aUP.RemoteActionCompatParcelizer shl 1) + 2] = block[2]
                    out[(aUP.RemoteActionCompatParcelizer shl 1) + 3] = block[3]
                    aUP.RemoteActionCompatParcelizer += 2
                }
                // Only the first length characters become the string, so any padding left in the
                // last block is dropped.
                String(out, 0, length)
            }
        }
    }
}
