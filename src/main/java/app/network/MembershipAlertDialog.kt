/*
 * Shows a membership dialog whose Compose content pages through five bundled benefit videos, plays
 * the video for the current page, and reports the checkbox state when the user confirms or
 * cancels. The public constructor uses one ComponentActivity as the context, lifecycle owner and
 * saved-state owner. A page change flows from MembershipAlertDialogContent through setIndex, which
 * updates currentIndex and raises maxIndex. The DisposableEffect keyed on that index then replaces
 * the player, and confirm and cancel release it before calling the listener.
 */
package app.network

import net.dravonix.ssmarket.R

import android.content.Context
import androidx.activity.ComponentActivity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.LifecycleOwner
import androidx.media3.common.Player
import androidx.savedstate.SavedStateRegistryOwner
import kotlinx.coroutines.launch
import net.dravonix.ssmarket.core.ui.alert.ComposeViewAlertDialog

class MembershipAlertDialog private constructor(
    context: Context,
    lifecycleOwner: LifecycleOwner,
    savedStateRegistryOwner: SavedStateRegistryOwner,
    private val dialogListener: DialogListener,
    private val hideIcon: Boolean,
) : ComposeViewAlertDialog(
    context, lifecycleOwner, savedStateRegistryOwner, dialogListener
) {

    // Highest page index the user has reached so far
    var maxIndex = 0

    /**
     * Returns the typed DialogListener, the same object that was handed to the base constructor.
     */
    override val listener: ComposeViewAlertDialog.Listener
        get() = dialogListener

    constructor(
        activity: ComponentActivity, listener: DialogListener, hideIcon: Boolean
    ) : this(activity, activity, activity, listener, hideIcon)

    @Composable
    override fun AlertDialogContent() {
        val context = LocalContext.current
        val coroutineScope = rememberCoroutineScope()
        val checked = remember { mutableStateOf(false) }
        // The player is held in state so the content recomposes whenever a new player replaces the
        // old one.
        val player = remember { mutableStateOf<Player?>(null) }

        val benefitContainers = remember {
            listOf(
                R.raw.benefits_container_1,
                R.raw.benefits_container_2,
                R.raw.benefits_container_3,
                R.raw.benefits_container_4,
                R.raw.benefits_container_5
            )
        }

        // The index starts at 0, so the first video plays as soon as the dialog is composed.
        val currentIndex = remember { mutableIntStateOf(0) }

        // Each page change first runs the previous onDispose, which releases the player and sets
        // it to null, and then runs this block again. The release at the top of the block
        // therefore usually finds null.
        DisposableEffect(currentIndex.intValue) {
            player.value?.release()
            player.value = PlayerFactory.create(
                context, benefitContainers[currentIndex.intValue], loopCount = 0
            )
            player.value?.play()

            onDispose {
                player.value?.release()
                player.value = null
            }
        }


        MembershipAlertDialogContent(
            hideIcon = hideIcon,
            player = player.value,
            checked = checked.value,
            onCheckBoxClick = {
                checked.value = !checked.value
            },
            setIndex = { pagerIndex ->
                currentIndex.intValue = pagerIndex
                if (pagerIndex > maxIndex)
                    maxIndex = pagerIndex
            },
            onCancel = {
                coroutineScope.launch {
                    // The player is set to null after release, so when the effect is later
                    // disposed its onDispose finds null and does not release the same player a
                    // second time.
                    player.value?.release()
                    player.value = null
                    dialogListener.onCancel(this@MembershipAlertDialog, checked.value)
                }
            },
            onConfirm = {
                coroutineScope.launch {
                    player.value?.release()
                    player.value = null
                    // checked.value is read when the callback runs, so the listener receives the
                    // checkbox state at the moment of confirmation.
                    dialogListener.onConfirm(this@MembershipAlertDialog, checked.value)
                }
            }
        )
    }
}
