/*
 * Builds a subscription management screen in Compose: a top bar and a scrolling benefit list sit
 * inside a layout that can show one of several bottom sheets. Which sheet is open follows the
 * state passed in: two effects show or hide sheets whenever benefitType or showBenefitInfo
 * changes. Every action inside a sheet runs its own callback, then calls onNineteen and suspends
 * on hide inside a coroutine. The list part also shows alert and confirm dialogs from state, plus
 * a bouncing floating button that returns the list to the top. Most callbacks are passed by
 * position, so the order of arguments decides which handler each control gets.
 */
package app.network

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import net.dravonix.designsystem.component.Icon
import net.dravonix.designsystem.component.HorizontalSpacer
import net.dravonix.designsystem.component.DravonixText
import net.dravonix.designsystem.theme.DravonixColor
import net.dravonix.designsystem.theme.DravonixFont
import net.dravonix.ssmarket.core.ui.compose.component.bottomsheet.MultiBottomSheetLayout
import net.dravonix.ssmarket.core.ui.compose.component.bottomsheet.rememberMultiBottomSheetState
import kotlinx.coroutines.launch

@Composable
fun SomeMbsSubscribeManagementScreen(
    state: SubscribeState = SubscribeState(),
    showTopBar: Boolean = false,
    onBack: () -> Unit = {},
    onClose: () -> Unit = {},
    onBenefitClick: () -> Unit = {},
    onSelectAll: () -> Unit = {},
    onDuration: (Long) -> Unit = {},
    onOne: () -> Unit = {},
    onTwo: () -> Unit = {},
    onThree: () -> Unit = {},
    onFour: () -> Unit = {},
    onFive: () -> Unit = {},
    onSix: () -> Unit = {},
    onSeven: () -> Unit = {},
    onEight: () -> Unit = {},
    onNine: () -> Unit = {},
    onTen: () -> Unit = {},
    onEleven: () -> Unit = {},
    onTwelve: () -> Unit = {},
    onThirteen: () -> Unit = {},
    onFourteen: () -> Unit = {},
    onFifteen: () -> Unit = {},
    onSixteen: (MbsBenefitType) -> Unit = {},
    onSeventeen: () -> Unit = {},
    onEighteen: () -> Unit = {},
    onNineteen: () -> Unit = {},
    onTwenty: () -> Unit = {},
    onTwentyOne: () -> Unit = {},
) {
    // The coroutine scope is tied to this composition and is needed because sheetState.hide
    // suspends and cannot be called from the plain click lambdas below.
    val scope = rememberCoroutineScope()
    val lazyState = rememberLazyListState()

    // The sheet state is created from the current benefitType and is given onNineteen, the same
    // callback every sheet action below calls before hiding.
    val sheetState =
        rememberMultiBottomSheetState(state.benefitType) { onNineteen() }

    MultiBottomSheetLayout(
        sheetState,
        sheetContent = { sheetType ->
            // Each sheet type shows its own bottom sheet; other types show nothing
            when (sheetType) {
                BenefitType.TYPE_KEEP_BENEFIT -> {
                    KeepBenefitSheet(
                        {
                            // The sheet-specific callback runs at once, before anything else.
                            // onNineteen and the suspending hide then run in order inside the
                            // launched coroutine, so the hide always comes after onNineteen.
                            onEighteen()
                            scope.launch {
                                onNineteen()
                                sheetState.hide()
                            }
                        },
                    )
                }

                // These four types share one detail sheet, which receives the sheet type to pick
                // its content.
                BenefitType.TYPE_MBS_BADGE,
                BenefitType.TYPE_SINSANG_TALK_PLUS,
                BenefitType.TYPE_SIMILAR_GOODS,
                BenefitType.TYPE_PC_USE -> {
                    // Keyed on scope, sheetState and onNineteen, so the same hide helper is reused
                    // across recompositions and rebuilt only when one of them changes.
                    val hideBottomSheet = remember(scope, sheetState, onNineteen) {
                        HideBottomSheetFunction(scope, onNineteen, sheetState)
                    }
                    BenefitDetailSheet(sheetType, hideBottomSheet)
                }

                BenefitType.TYPE_CUSTOM_BENEFIT_INFO -> {
                    // This when has no else or null branch, so currentMbsBenefit is non-null and
                    // every MbsBenefitType must be mapped here. For example, STAFF becomes
                    // FREE_STAFF.
                    val currentOption = when (state.currentMbsBenefit) {
                        MbsBenefitType.STAFF -> FreeBenefitOption.FREE_STAFF
                        MbsBenefitType.DELIVERY_COUPON -> FreeBenefitOption.FREE_COUPON
                    }
                    // The pending benefit is nullable. Null maps to null, which tells the sheet
                    // that no change is pending.
                    val pendingOption = when (state.pendingMbsBenefit) {
                        MbsBenefitType.STAFF -> FreeBenefitOption.FREE_STAFF
                        MbsBenefitType.DELIVERY_COUPON -> FreeBenefitOption.FREE_COUPON
                        null -> null
                    }
                    CustomBenefitSheet(
                        currentOption,
                        pendingOption,
                        {
                            onEight()
                            scope.launch {
                                onNineteen()
                                sheetState.hide()
                            }
                        },
                        {
                            onSeven()
                            scope.launch {
                                onNineteen()
                                sheetState.hide()
                            }
                        },
                        { benefit ->
                            onSixteen(benefit)
                            scope.launch {
                                onNineteen()
                                sheetState.hide()
                            }
                        },
                        {
                            onSeventeen()
                            scope.launch {
                                onNineteen()
                                sheetState.hide()
                            }
                        },
                        {
                            // onTwentyOne runs only when a pending benefit exists. The sheet still
                            // closes through onNineteen and hide either way.
                            if (state.pendingMbsBenefit != null) onTwentyOne()
                            scope.launch {
                                onNineteen()
                                sheetState.hide()
                            }
                        },
                    )
                }

                else -> {}
            }
        },
    ) {
        Column {
            // The top bar is always composed. Whether it actually appears is left to
            // SubscribeManagementTopBar through showTopBar.
            SubscribeManagementTopBar(showTopBar, onBack, onBenefitClick, onClose)
            // Arguments are positional and follow SomeMbsScreen's own parameter order, where
            // onThirteen comes before onTen. Reordering either list would silently swap handlers.
            SomeMbsScreen(
                state,
                lazyState,
                onSelectAll,
                onDuration,
                onOne,
                onTwo,
                onThree,
                onFour,
                onFive,
                onSix,
                onSeven,
                onEight,
                onNine,
                onThirteen,
                onTen,
                onEleven,
                onTwelve,
                onFourteen,
                onFifteen,
                onTwenty,
            )
        }
    }

    // Runs again only when showBenefitInfo changes. True opens the custom-benefit sheet. False
    // does nothing here, so closing that sheet is left to the sheet actions or to the benefitType
    // effect.
    LaunchedEffect(state.showBenefitInfo) {
        if (state.showBenefitInfo) sheetState.show(BenefitType.TYPE_CUSTOM_BENEFIT_INFO)
    }

    // A non-null benefitType opens the sheet for that type. Null hides whatever sheet is open,
    // including one opened by the effect above.
    LaunchedEffect(state.benefitType) {
        state.benefitType?.let {
            sheetState.show(it)
        } ?: sheetState.hide()
    }
}

@Composable
fun SomeMbsScreen(
    state: SubscribeState,
    lazyState: LazyListState,
    onSelectAll: () -> Unit = {},
    onDuration: (Long) -> Unit = {},
    onOne: () -> Unit = {},
    onTwo: () -> Unit = {},
    onThree: () -> Unit = {},
    onFour: () -> Unit = {},
    onFive: () -> Unit = {},
    onSix: () -> Unit = {},
    onSeven: () -> Unit = {},
    onEight: () -> Unit = {},
    onNine: () -> Unit = {},
    onThirteen: () -> Unit = {},
    onTen: () -> Unit = {},
    onEleven: () -> Unit = {},
    onTwelve: () -> Unit = {},
    onFourteen: () -> Unit = {},
    onFifteen: () -> Unit = {},
    onTwenty: () -> Unit = {},
) {
    // The scope is needed to launch the suspending animateScrollToItem from the floating button's
    // click.
    val scope = rememberCoroutineScope()
    // derivedStateOf limits recomposition to the moments the boolean flips, not every scroll
    // frame. At index 0 the button is hidden; at index 3 it shows.
    val showFab by remember { derivedStateOf { lazyState.firstVisibleItemIndex > 0 } }

    // Both dialogs are composed on every pass and read their visibility and text from state. The
    // confirm dialog's actions come from state as well, not from this function's parameters.
    SubscribeAlertDialog(state.alertDialog.isVisible, state.alertDialog.message)
    SubscribeConfirmDialog(
        state.confirmDialog.isVisible,
        state.confirmDialog.title,
        state.confirmDialog.message,
        state.confirmDialog.confirmText,
        state.confirmDialog.onConfirm,
        state.confirmDialog.onDismiss,
    )

    Box(
        modifier = Modifier.fillMaxSize(),
    ) {
        LazyColumn(
            modifier = Modifier
                .fillMaxSize()
                .background(DravonixColor.G10),
            state = lazyState,
        ) {
            // The callbacks go to subscribeManagementItems by position in a different order from
            // this function's parameters. The order must match that function's parameter list
            // exactly.
            subscribeManagementItems(
                state,
                onSelectAll,
                onDuration,
                onOne,
                onSix,
                onNine,
                onThirteen,
                onTen,
                onEleven,
                onTwelve,
                onFourteen,
                onTwenty,
                onEight,
                onSeven,
                onFifteen,
                onTwo,
                onThree,
                onFour,
                onFive,
            )
        }

        // The button fades in and out with showFab and is pinned 42 dp above the bottom of the
        // Box, on top of the list.
        AnimatedVisibility(
            visible = showFab,
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .padding(bottom = 42.dp),
            enter = fadeIn(),
            exit = fadeOut(),
        ) {
            // Scrolling back to item 0 makes showFab false, so the button fades out once the
            // scroll finishes.
            SelectiveBenefitFloatingButton(
                onClick = { scope.launch { lazyState.animateScrollToItem(0) } },
            )
        }
    }
}

@Composable
private fun SelectiveBenefitFloatingButton(
    onClick: () -> Unit,
) {
    val infiniteTransition = rememberInfiniteTransition(label = "bounce")
    // Three keys are taken from DispatchKey.next on every composition. Together with a fourth
    // fresh key, they are passed to MethodDispatcher.dispatch to produce the animation target.
    val dispatchKey0 = DispatchKey.next()
    val dispatchKey1 = DispatchKey.next()
    val dispatchKey2 = DispatchKey.next()
    // offsetY animates from 0 to the dispatched Float over 500 ms and repeats in reverse, so the
    // button moves back and forth vertically without stopping.
    val offsetY by infiniteTransition.animateFloat(
        initialValue = 0f,
        targetValue = MethodDispatcher.dispatch(
            dispatchKey1,
            55652359,
            -55652351,
            arrayOf<Any?>(10.0f),
            DispatchKey.next(),
            dispatchKey2,
            dispatchKey0,
        ) as Float,
        animationSpec = infiniteRepeatable(
            animation = tween(
                durationMillis = 500,
            ),
            repeatMode = RepeatMode.Reverse,
        ),
        label = "bounceY",
    )
    val colorFrom = Color(0x3370FF00)
    val colorTo = Color(0x331F5EFF)

    // The offset lambda reads offsetY at layout time and truncates it to whole pixels with toInt.
    // The gradient is drawn behind the row before the clip and the opaque background are applied.
    Row(
        modifier = Modifier
            .offset { IntOffset(x = 0, y = offsetY.toInt()) }
            .drawBehind {
                drawRect(
                    brush = Brush.linearGradient(
                        colors = listOf(
                            colorFrom,
                            colorTo,
                        ),
                    ),
                )
            }
            .clip(RoundedCornerShape(40.dp))
            .background(DravonixColor.Primary04)
            .border(1.dp, DravonixColor.Mbs01, RoundedCornerShape(40.dp))
            .clickable(onClick = onClick)
            .padding(start = 16.dp, 12.dp, 20.dp, 12.dp),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Icon, a 6 dp gap and the label are centred in the row and share the Mbs01 tint, which is
        // also the border colour.
        Icon(
            ImageIds.arrow,
            16.dp,
            tint = DravonixColor.Mbs01,
        )
        HorizontalSpacer(6.dp)
        DravonixText(
            "\ub9de\ucda4 \ud560\uc778 \ud61c\ud0dd\uc744 \ud655\uc778\ud558\uc138\uc694!",
            DravonixFont.B2sb14,
            color = DravonixColor.Mbs01,
        )
    }
}
