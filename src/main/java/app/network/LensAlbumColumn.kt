/*
 * Lays out the gallery screen as a full-size column. LensTopBar comes first: it uses
 * galleryState.imageRes as its icon, wires its close button to closeSearchAnimation, and wraps
 * navigateCodeOfConduct in ClickableInfoRow for the info button. SwipeRefresh comes next, and its
 * content is a GallerySwipeGridContent. The remaining callbacks, the state, the coroutine scope
 * and the sheet state pass through to that content unchanged. The class stores only constructor
 * values and keeps no state of its own.
 */
package app.network

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import net.dravonix.designsystem.component.SwipeRefresh
import net.dravonix.ssmarket.core.ui.compose.component.bottomsheet.BottomSheetState

/**
 * onConnectionFailure already has the composable-function shape, so it is forwarded as-is and is
 * never invoked here.
 */
internal class LensAlbumColumn(
    private val galleryState: GalleryPermissionState,
    private val closeSearchAnimation: () -> Unit,
    private val isRefreshing: Boolean,
    private val navigateCodeOfConduct: () -> Unit,
    private val navigateGalleryPermissionSettings: () -> Unit,
    private val handleLinkSelection: () -> Unit,
    private val onConnectionSuccess: () -> Unit,
    private val onConnectionFailure: Function2<Composer, Int, Unit>,
    private val galleryCoroutineScope: GalleryScope,
    private val bottomSheetState: BottomSheetState,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Children stack from the top-start corner. SwipeRefresh has swipeEnabled false, so only
        // the caller's isRefreshing flag shows the indicator. scope = this hands on the
        // ColumnScope receiver, because scope-bound modifiers such as weight can only be reached
        // through it.
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
            content = {
                LensTopBar(
                    iconResId = galleryState.imageRes,
                    modifier = Modifier.fillMaxWidth(),
                    onCloseClick = closeSearchAnimation,
                    onInfoClick = ClickableInfoRow(action = navigateCodeOfConduct)
                )

                SwipeRefresh(
                    isRefreshing = isRefreshing,
                    swipeEnabled = false,
                    content = GallerySwipeGridContent(
                        scope = this,
                        navigateGalleryPermissionSettings = navigateGalleryPermissionSettings,
                        galleryState = galleryState,
                        handleLinkSelection = handleLinkSelection,
                        onConnectionSuccess = onConnectionSuccess,
                        onConnectionFailure = onConnectionFailure,
                        galleryCoroutineScope = galleryCoroutineScope,
                        bottomSheetState = bottomSheetState
                    )
                )
            }
        )
    }
}
