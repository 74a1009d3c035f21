/*
 * Renders a full-screen camera UI that switches between two modes based on the passed state: a
 * live-capture layout and a review layout for an already taken image. All user actions are
 * forwarded to caller-supplied callbacks. The composable owns no camera logic or state. The caller
 * binds the camera to the PreviewView handed out through onPreviewCreated and decides the mode by
 * setting imageUri.
 */
package app.network

import androidx.activity.compose.BackHandler
import androidx.camera.view.PreviewView
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.BiasAlignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import net.dravonix.designsystem.R
import net.dravonix.designsystem.component.Icon
import net.dravonix.designsystem.component.DravonixText
import net.dravonix.designsystem.component.VerticalSpacer
import net.dravonix.designsystem.theme.DravonixColor
import net.dravonix.designsystem.theme.DravonixFont
import net.dravonix.ssmarket.core.ui.compose.component.image.CommonComposeImage
import net.dravonix.ssmarket.core.ui.compose.util.consumeStatusBarHeight

/**
 * Every callback defaults to a no-op, so callers only pass the actions they handle.
 */
@Composable
fun CommonCameraScreen(
    state: CameraScreenState,
    onPreviewCreated: (PreviewView) -> Unit = {},
    onShutterClick: () -> Unit = {},
    onLeftIconClick: () -> Unit = {},
    onGalleryClick: () -> Unit = {},
    onCloseClick: () -> Unit = {},
    onBackClick: () -> Unit = {},
    onTextClick: () -> Unit = {},
) {
    Column(
        modifier = Modifier.fillMaxSize().background(color = DravonixColor.primary05),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // A non-null imageUri selects review mode; null shows the live camera with its top bar,
        // preview area and shutter row.
        if (state.imageUri != null) {
            // The system back press is intercepted only in review mode and routed to onBackClick.
            // In camera mode this composable leaves back handling to the caller.
            BackHandler(onBack = onBackClick)
            // This empty box takes the same status-bar-plus-48dp height as the camera top bar, so
            // the image begins where the preview did.
            Box(modifier = Modifier.fillMaxWidth().consumeStatusBarHeight().height(48.dp))
            // With weight 1, the image fills the height left after the header box and the 74dp
            // action row.
            CommonComposeImage(
                state.imageUri,
                modifier = Modifier.fillMaxWidth().weight(1.0f)
            )
            // 12dp of vertical padding on each side of the 74dp row leaves 50dp for the buttons.
            // The two weighted boxes split the width equally around an 8dp gap.
            Row(
                modifier = Modifier.fillMaxWidth().height(74.dp).padding(horizontal = 16.dp, 12.dp),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.Top
            ) {
                // This button triggers the same callback as the system back press.
                Box(
                    modifier = Modifier.fillMaxHeight().weight(1.0f).clickable(onClick = onBackClick),
                    contentAlignment = Alignment.Center
                ) {
                    DravonixText(
                        text = stringResource(id = StringIds.loc_text_633),
                        style = DravonixFont.b1sb15,
                        color = DravonixColor.primary04
                    )
                }
                Box(
                    modifier = Modifier.fillMaxHeight().weight(1.0f).clickable(onClick = onTextClick),
                    contentAlignment = Alignment.Center
                ) {
                    DravonixText(
                        text = stringResource(id = StringIds.loc_text_3085),
                        style = DravonixFont.b1sb15,
                        color = DravonixColor.primary04
                    )
                }
            }
        } else {
            Row(
                modifier = Modifier.fillMaxWidth().consumeStatusBarHeight().height(48.dp).padding(horizontal = 20.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The Spacer pushes the close icon to the end whether or not the left icon is
                // shown.
                if (state.hasLeftIcon) {
                    Icon(
                        id = state.leftIcon.iconRes,
                        size = 32.dp,
                        onClick = onLeftIconClick,
                        tint = DravonixColor.primary04
                    )
                }
                Spacer(modifier = Modifier.weight(1.0f))
                Icon(
                    id = R.drawable.ic_x_s,
                    size = 32.dp,
                    onClick = onCloseClick,
                    tint = DravonixColor.primary04
                )
            }
            VerticalSpacer(height = 12.dp)
            // The box fills the space between the top bar plus its 12dp spacer and the 108dp
            // shutter area. It stays in place when the preview is hidden, so the layout does not
            // shift.
            Box(modifier = Modifier.fillMaxWidth().weight(1.0f), contentAlignment = Alignment.TopStart) {
                if (state.showPreview) {
                    // The factory runs each time this view enters composition, and the empty
                    // update leaves it untouched on recomposition. Toggling showPreview off and on
                    // creates a fresh PreviewView and calls onPreviewCreated again.
                    AndroidView(
                        factory = { context -> PreviewView(context).also(onPreviewCreated) },
                        modifier = Modifier.matchParentSize(),
                        update = {}
                    )
                }
            }
            // Subtracting the 24dp top padding from the 108dp height leaves 84dp. The 72dp shutter
            // centered in that space sits 6dp clear above and below.
            Box(modifier = Modifier.fillMaxWidth().height(108.dp).padding(top = 24.dp), contentAlignment = Alignment.TopStart) {
                Icon(
                    id = net.dravonix.ssmarket.R.drawable.img_shutter,
                    size = 72.dp,
                    onClick = onShutterClick,
                    modifier = Modifier.align(Alignment.Center)
                )
                if (state.showGalleryThumbnail) {
                    // A horizontal bias of 0.5 places the icon's left edge at three quarters of
                    // the free width, that is, the width minus 32dp. The 28dp offset then moves it
                    // further right.
                    Icon(
                        id = R.drawable.ic_image,
                        size = 32.dp,
                        onClick = onGalleryClick,
                        modifier = Modifier.align(BiasAlignment(0.5f, 0.0f)).offset(x = 28.dp),
                        tint = DravonixColor.primary04
                    )
                }
            }
        }
    }
}
