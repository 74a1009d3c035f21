package net.dravonix.designsystem.component

import android.os.SystemClock
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

// Re-invokes btnOutlineBgSemiMedium06 with its captured arguments when its scope recomposes.
class ButtonSemiMediumLambda11(
    val text: String,
    val onClick: () -> Unit,
    val modifier: Modifier,
    val container: Int?,
    val elevation: Int?,
    val padding: Boolean,
    val shape: Boolean,
    val border: Boolean,
    val colors: Color?,
    val contentPadding: Int,
    val useDefaultStyle: Int,
    val interactionSource: MutableInteractionSource?,
    val changed: Int,
    val changed1: Int,
    val defaults: Int,
) : (Composer, Int) -> Unit {
    /**
     * State is shared across all instances and threads, with no synchronization. A call count and
     * a cached uptime value are kept here.
     */
    companion object {
        @JvmField
        var asBinder: Int = 0

        @JvmField
        var asInterface: Int = 0

        // Refreshes the cached uptime on the first call and on every 8574140th call after it.
        @JvmStatic
        fun asInterface(): Int {
            // Concurrent callers can read the same count, and both may then refresh or both may
            // skip.
            val count = ButtonSemiMediumLambda11.asBinder
            // Once the count passes Int.MAX_VALUE it wraps to negative. The remainder then goes
            // negative too, but it is still zero only on multiples of 8574140.
            val remainder = count % 8574140
            ButtonSemiMediumLambda11.asBinder = count + 1
            // Every call between refreshes returns the cached value, which starts at 0 before the
            // first call.
            if (remainder != 0) {
                return asInterface
            }
            // toInt() truncates the Long uptime in milliseconds. After about 24.8 days of uptime
            // the cached value wraps negative.
            asInterface = SystemClock.elapsedRealtime().toInt()
            return asInterface
        }
    }

    /**
     * The force argument is ignored. The low bit of changed is set, so btnOutlineBgSemiMedium06
     * re-executes on restart rather than skipping. changed1 and defaults pass through as captured.
     * Keep the argument order identical to the function's parameter list, since all arguments are
     * positional.
     */
    override fun invoke(composer: Composer, force: Int) {
        // The source-form btnOutlineBgSemiMedium06 takes no colors argument, so colors is not
        // passed on; the call runs as a composable lambda inside the given composer.
        val content: @Composable () -> Unit = {
            btnOutlineBgSemiMedium06(text, onClick, modifier, container, elevation, padding, shape, border,
                contentPadding, useDefaultStyle, interactionSource ?: remember { MutableInteractionSource() })
        }
        composableLambdaInstance(-1219372231, true, content).invoke(composer, changed or 1)
    }

}
