/*
 * Shows a non-cancelable dialog that plays a bundled promotion video and reports confirmation to a
 * listener. Composition keeps the player in a remembered MutableState and passes its current value
 * to LensPromotionAlertDialogScreen. The close callback, the confirm callback and leaving
 * composition each release the player through releasePlayer.
 */
package app.network

import net.dravonix.ssmarket.R

import androidx.activity.ComponentActivity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.LocalContext
import androidx.media3.common.Player
import kotlinx.coroutines.launch
import net.dravonix.ssmarket.core.ui.alert.ComposeViewAlertDialog

/**
 * 렌즈 프로모션 알럿 다이얼로그
 * @param activity: 부모 컴포넌트 액티비티 (lifecycle 바인딩을 위해)
 * @param lensListener: 실행 리스너
 */
class LensPromotionAlertDialog(
    activity: ComponentActivity,
    private val lensListener: LensPromotionListener,
) : ComposeViewAlertDialog(activity, activity, activity, lensListener) {

    override val listener: Listener get() = lensListener

    init {
        // Neither a back press nor an outside touch closes it, so the screen's callbacks are what
        // end it and release the video.
        setCancelable(false)
        setCanceledOnTouchOutside(false)
    }

    @Composable
    override fun AlertDialogContent() {
        val context = LocalContext.current
        val coroutineScope = rememberCoroutineScope()
        // Holds null until the effect below creates the player; writing the player into it
        // triggers recomposition, so the screen then receives it.
        val player = remember { mutableStateOf<Player?>(null) }
        val closeCallback: () -> Unit = remember(coroutineScope, this@LensPromotionAlertDialog) {
            {
                coroutineScope.launch {
                    player.releasePlayer()
                    dismiss()
                }
            }
        }
        // Confirm does not call dismiss; the listener receives the dialog and can dismiss it.
        val confirmCallback: () -> Unit = remember(coroutineScope, this@LensPromotionAlertDialog) {
            {
                coroutineScope.launch {
                    player.releasePlayer()
                    lensListener.onConfirm(this@LensPromotionAlertDialog)
                }
            }
        }
        LensPromotionAlertDialogScreen(
            player = player.value,
            onClose = closeCallback,
            onConfirm = confirmCallback,
        )

        // Because the key is Unit, this runs once each time the content enters composition. It
        // builds a player for the video with repeatCount 2 and starts it when one was stored.
        DisposableEffect(Unit) {
            player.value = PlayerFactory.createPlayer(
                context = context,
                videoResId = R.raw.img_lensmotion_video,
                repeatCount = 2,
            )
            player.pushPlayerToState()?.play()

            // Dispose covers exits that skip the callbacks.
            object : DisposableEffectResult {
                override fun dispose() {
                    player.releasePlayer()
                }
            }
        }
    }

    /**
     * [MutableState]에 담긴 플레이어를 해제하고 비운다
     */
    private fun MutableState<Player?>.releasePlayer() {
        // Clearing the value after release turns a second call into a no-op, since release is
        // reached only through a non-null value.
        value?.release()
        value = null
    }

    /**
     * [MutableState]에 담긴 플레이어를 꺼내온다
     */
    private fun MutableState<Player?>.pushPlayerToState() = let { it.value }

    open class LensPromotionListener : Listener {
        open fun onConfirm(dialog: LensPromotionAlertDialog) {
            // NOP
        }

        override fun onDismiss(dialog: ComposeViewAlertDialog) {
            // NOP
        }
    }
}
