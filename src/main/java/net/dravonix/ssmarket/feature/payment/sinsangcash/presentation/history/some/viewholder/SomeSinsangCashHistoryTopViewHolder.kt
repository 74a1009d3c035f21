/*
 * Binds the top row of a cash history list. It shows a Status item's string as the cash amount,
 * can add a converted amount in parentheses, and spins a coin icon the first time that Status is
 * bound. The companion object builds a literal from encoded characters through reflectively
 * resolved helpers. setDataOnView removes that literal from the amount text before parsing it as a
 * number. The Status object keeps the flag that stops the spin from replaying when the row is
 * bound again.
 */
package net.dravonix.ssmarket.feature.payment.sinsangcash.presentation.history.some.viewholder

import android.animation.ObjectAnimator
import android.view.View
import android.view.animation.DecelerateInterpolator

import java.lang.reflect.Method

import net.dravonix.ssmarket.core.ui.price.exchangedText
import net.dravonix.ssmarket.core.ui.price.parentheses
import net.dravonix.ssmarket.core.ui.recyclerview.model.Status
import net.dravonix.ssmarket.core.ui.recyclerview.viewholder.ViewHolderGeneralAbstract
import net.dravonix.ssmarket.core.utils.essential.common.parseSafeLong
import net.dravonix.ssmarket.feature.payment.sinsangcash.databinding.ViewholderCommonSinsangcashHistoryTopBinding

import app.network.DecodeState
import x.MethodResolver
import x.AppSettings
import x.RecyclerItem

class SomeSinsangCashHistoryTopViewHolder(
    itemView: View
) : ViewHolderGeneralAbstract<ViewholderCommonSinsangcashHistoryTopBinding>(itemView) {

    companion object {
        /**
         * Passed as the second argument of every reflective transform call in transformChar.
         */
        private val decodeKey: Int = -2006736432

        // Builds a string from encoded characters; each step is resolved reflectively.
        private fun decodeString(
            length: Int,
            reverse: Boolean,
            source: CharArray,
            rotation: Int,
            base: Int
        ): String {
            // Each source char is shifted by base and passed through transformChar, then the array
            // is rotated left by rotation and optionally reversed; for example "abcde" with
            // rotation 2 becomes "cdeab", and reversal then gives "baedc".
            val state = DecodeState()
            var chars = CharArray(length)
            state.index = 0
            while (state.index < length) {
                state.current = source[state.index]
                chars[state.index] = (base + state.current.code).toChar()
                val position = state.index
                chars[position] = transformChar(chars[position])
                // Moves state.index forward.
                advance(state)
            }
            // Rotation must not exceed length, or the arraycopy ranges go out of bounds.
            if (rotation > 0) {
                state.offset = rotation
                val copy = CharArray(length)
                System.arraycopy(chars, 0, copy, 0, length)
                System.arraycopy(copy, 0, chars, length - state.offset, state.offset)
                System.arraycopy(copy, state.offset, chars, 0, length - state.offset)
            }
            if (reverse) {
                val reversed = CharArray(length)
                // The first loop left index at length, so it is reset before advance is reused as
                // the loop step.
                state.index = 0
                while (state.index < length) {
                    reversed[state.index] = chars[length - state.index - 1]
                    advance(state)
                }
                chars = reversed
            }
            return String(chars)
        }

        private fun transformChar(c: Char): Char {
            try {
                val method = MethodResolver.cached(-284712031)
                    ?: MethodResolver.resolve(
                        0.toChar(), 35, 5, 196415655, false, "n",
                        arrayOf<Class<*>>(Int::class.javaPrimitiveType!!, Int::class.javaPrimitiveType!!)
                    )
                // The char code and decodeKey go to a static method, whose result is cast back to
                // Char.
                return (method as Method).invoke(null, c.code, decodeKey) as Char
            } catch (e: Throwable) {
                // Rethrows the wrapped cause, such as the one inside an InvocationTargetException,
                // so callers see the underlying exception.
                throw e.cause ?: e
            }
        }

        private fun advance(state: DecodeState) {
            try {
                // The cached method is used first and is resolved only when the cache has none.
                val method = MethodResolver.cached(-694513958)
                    ?: MethodResolver.resolve(
                        1456.toChar(), 10, 5, 841498076, false, "m",
                        arrayOf<Class<*>>(Any::class.java, Any::class.java)
                    )
                (method as Method).invoke(null, state, state)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
    }

    override fun setDataOnView(
        items: ArrayList<RecyclerItem>,
        itemForRecycler: RecyclerItem,
        position: Int
    ) {
        // Any other item type leaves the views as they were.
        if ((itemForRecycler.obj !is Status)) {
            return
        }

        (itemForRecycler.obj as Status).let { s ->
            binding.tvCash.text = s.obj as String? ?: "-"
            // The decoded literal is stripped before parsing so the formatted amount can be read
            // as a Long; a null obj is parsed from an empty string.
            val num = ((s.obj as String? ?: "").replace(
                decodeString(1, true, charArrayOf('\u0000'), 1, 101).intern(),
                ""
            )).parseSafeLong()
            if (AppSettings.useForeignCurrency()) {
                // Both branches set visibility because a recycled holder keeps the previous row's
                // state.
                binding.tvCashGlobal.visibility = View.VISIBLE
                binding.tvCashGlobal.text = num.exchangedText().parentheses()
            } else {
                binding.tvCashGlobal.visibility = View.GONE
            }
            if (!s.isViewHolderSuccessDone) {
                binding.ivCoin.clearAnimation()
                // RotationY from 0 to 1440 degrees is four full turns over 1500 ms, slowing toward
                // the end.
                ObjectAnimator.ofFloat(
                    binding.ivCoin,
                    "rotationY",
                    0F,
                    1440F
                ).apply {
                    duration = 1500
                    interpolator = DecelerateInterpolator()
                    start()
                }
            }

            // Set after the spin starts, so a later bind of the same Status skips the animation.
            s.isViewHolderSuccessDone = true
        }
    }
}
