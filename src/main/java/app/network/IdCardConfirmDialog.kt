/*
 * Builds a confirmation dialog that shows an ID card image and several notices, with cancel and
 * register buttons. The caller creates it from an activity with a DefaultListener, then sets
 * imageUrl; the composable content collects that flow, so each new value redraws the image. Cancel
 * only dismisses the dialog. Register only calls the listener's onConfirm, so the listener decides
 * whether to close the dialog.
 */
package app.network

import android.content.Context
import androidx.activity.ComponentActivity
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.unit.dp
import androidx.lifecycle.LifecycleOwner
import androidx.savedstate.SavedStateRegistryOwner
import kotlinx.coroutines.flow.MutableStateFlow
import net.dravonix.designsystem.component.DravonixText
import net.dravonix.designsystem.component.VerticalSpacer
import net.dravonix.designsystem.component.btnFilledMedium01
import net.dravonix.designsystem.component.btnOutlineMedium01
import net.dravonix.designsystem.component.labeledTextBullet01
import net.dravonix.designsystem.theme.DravonixColor
import net.dravonix.designsystem.theme.DravonixFont
import net.dravonix.ssmarket.core.ui.alert.ComposeViewAlertDialog
import net.dravonix.ssmarket.core.ui.compose.component.image.CommonComposeImage

/**
 * The constructor is private, so callers go through the activity constructor below. The listener
 * is kept as the narrower DefaultListener type so the content can call onConfirm.
 */
class IdCardConfirmDialog private constructor(
    context: Context,
    lifecycleOwner: LifecycleOwner,
    savedStateOwner: SavedStateRegistryOwner,
    override val listener: DefaultListener
) : ComposeViewAlertDialog(context, lifecycleOwner, savedStateOwner, listener) {
    companion object {}

    /**
     * Both callbacks default to doing nothing, so a subclass overrides only the ones it needs.
     */
    open class DefaultListener: Listener {
        // Called when the register button is pressed.
        open fun onConfirm(dialog: IdCardConfirmDialog) {  }

        override fun onDismiss(dialog: ComposeViewAlertDialog) {  }
    }

    /**
     * A ComponentActivity is at once a Context, a LifecycleOwner and a SavedStateRegistryOwner, so
     * one activity fills all three roles.
     */
    constructor(activity: ComponentActivity, listener: DefaultListener): this(activity, activity, activity, listener)

    /**
     * Holds the file path passed to CommonComposeImage. Assigning a new value while the dialog is
     * shown updates the image through collectAsState.
     */
    var imageUrl: MutableStateFlow<String> = MutableStateFlow("")

    @Composable
    override fun AlertDialogContent() {
        // Reading state.value inside the composable subscribes this content to the flow, so each
        // emission recomposes the image.
        val state = imageUrl.collectAsState()

        Column(
            modifier = Modifier
                .clip(RoundedCornerShape(10.dp))
                .background(DravonixColor.primary04)
                .padding(start = 20.dp, top = 24.dp, end = 20.dp, bottom = 20.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            DravonixText(
                text = "신분증 이미지 최종 확인",
                style = DravonixFont.sh2sb18,
                color = DravonixColor.g100
            )
            VerticalSpacer(height = 8.dp)

            // Only the image and the notices scroll. The title above and the button row below stay
            // fixed when the content is taller than the dialog.
            Column(
                modifier = Modifier.verticalScroll(rememberScrollState()),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Column(
                    modifier = Modifier.fillMaxWidth().clip(RoundedCornerShape(12.dp)).background(DravonixColor.g05).padding(12.dp),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    CommonComposeImage(
                        filePath = state.value,
                        modifier = Modifier.fillMaxWidth().aspectRatio(1.5858f),
                        contentScale = ContentScale.Fit
                    )

                    VerticalSpacer(height = 12.dp)
                    DravonixText(
                        text = "등록 예정 신분증 이미지",
                        style = DravonixFont.b3sb13,
                        color = DravonixColor.g80
                    )
                }


                VerticalSpacer(height = 20.dp)
                // The target must remain an exact substring of full. Otherwise indexOf returns -1
                // and the style range becomes invalid.
                val full = "신분증 내 이름, 생년월일을 제외한 개인정보가 가려졌는지 확인해주세요."
                val target = "이름, 생년월일"
                // Highlights the name and birth date part of the notice
                labeledTextBullet01(buildAnnotatedString {
                    append(full)

                    full.indexOf(target).let {
                        // The style covers the characters from the first match up to its end
                        // (exclusive), and the rest of the sentence keeps the bullet's default
                        // color.
                        addStyle(SpanStyle(DravonixColor.g100), it, it + target.length)
                    }
                })
                VerticalSpacer(height = 8.dp)
                labeledTextBullet01("신분증의 정보 확인이 어려운 경우 개인정보가 가려지지 않을 수 있어요.")
                VerticalSpacer(height = 8.dp)
                labeledTextBullet01("신분증 내 개인정보가 자동으로 가려지지 않은 경우, 다시 촬영 후 등록해주세요.")
            }


            // The two weight(1f) buttons split the width left after the 8dp gap into equal halves.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 24.dp),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.Top
            ) {
                btnOutlineMedium01(
                    text = "취소",
                    onClick = this@IdCardConfirmDialog::dismiss,
                    modifier = Modifier.weight(1f)
                )

                // The dialog stays open after this call unless the listener's onConfirm dismisses
                // it.
                btnFilledMedium01(
                    text = "등록하기",
                    onClick = { listener.onConfirm(this@IdCardConfirmDialog) },
                    modifier = Modifier.weight(1f)
                )
            }
        }
    }
}
