package app.network

import net.dravonix.ssmarket.R

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.neverEqualPolicy
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.MultiMeasureLayout
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl
import androidx.constraintlayout.compose.Measurer2
import androidx.constraintlayout.compose.designInfoProvider
import net.dravonix.designsystem.component.btnFilledLarge01
import net.dravonix.designsystem.component.HorizontalDivider
import net.dravonix.designsystem.component.SwipeRefresh
import net.dravonix.designsystem.theme.DravonixColor
import net.dravonix.ssmarket.core.ui.compose.component.navigation.DravonixTopBar

@Composable
fun RefundScreen(
    isRefreshing: Boolean,
    state: RefundUiState,
    onBack: () -> Unit = {},
    onRefresh: () -> Unit = {},
    onSubmit: () -> Unit = {},
    onBankSelected: (String) -> Unit = {},
    onAccountChanged: (String) -> Unit = {},
    onHolderChanged: (String) -> Unit = {},
    onAmountChanged: (String) -> Unit = {},
    onPhoneChanged: (String) -> Unit = {},
    onReasonSelected: (String) -> Unit = {},
    onTermsClick: () -> Unit = {},
    onPolicyClick: () -> Unit = {},
    onAgreeClick: () -> Unit = {},
    onNextClick: () -> Unit = {},
    onCloseSheet: () -> Unit = {},
    onDialogDismiss: () -> Unit = {},
    onDialogConfirm: () -> Unit = {},
    onDatePick: () -> Unit = {},
    onDetailClick: () -> Unit = {},
) {
    val scrollState = rememberScrollState()
    // Back presses are routed to onBack while this screen is composed, replacing the default
    // handling.
    BackHandler { onBack() }
    val modifier = Modifier
        .fillMaxSize()
        .background(DravonixColor.primary04)

    // Constraint layout set up by hand: measurer, scope and the state that drives remeasuring.
    val density = LocalDensity.current
    val measurer = remember { Measurer2(density) }
    val scope = remember { ConstraintLayoutScope() }
    val remeasureRequesterState = remember { mutableStateOf(false) }
    val constraintSet = remember { ConstraintSetForInlineDsl(scope) }
    val contentTracker = remember { mutableStateOf(Unit, neverEqualPolicy()) }
    // Keyed on the same 257 that optimizationLevel holds; changing one without the other leaves a
    // stale policy remembered.
    val measurePolicy = remember(measurer, 257) {
        object : MeasurePolicy {
            private val optimizationLevel = 257

            override fun MeasureScope.measure(
                measurables: List<Measurable>,
                constraints: Constraints,
            ): MeasureResult {
                // Filled by performMeasure and handed to placement; insertion order follows
                // measuring order.
                val placeableMap = LinkedHashMap<Measurable, Placeable>()
                // Reading the tracker here subscribes the measure pass to it; with
                // neverEqualPolicy every content recomposition writes Unit as a change, so each
                // recomposition forces a remeasure even though the value is always Unit.
                contentTracker.value
                val layoutSize = measurer.performMeasure(
                    constraints,
                    layoutDirection,
                    constraintSet,
                    measurables,
                    placeableMap,
                    optimizationLevel
                )
                // Read only to register a dependency, so toggling it from onHelpersChanged
                // triggers remeasuring.
                remeasureRequesterState.value
                return layout(
                    layoutSize.width,
                    layoutSize.height,
                    placementBlock = PlacementLambda(measurer, measurables, placeableMap)
                )
            }
        }
    }
    // Flipping this state invalidates the measure pass, because measure reads
    // remeasureRequesterState; marking the set dirty makes the measurer rebuild constraints
    // instead of reusing the cached ones.
    val onHelpersChanged: () -> Unit = remember {
        {
            remeasureRequesterState.value = !remeasureRequesterState.value
            constraintSet.knownDirty = true
        }
    }
    @Suppress("DEPRECATION")
    MultiMeasureLayout(
        modifier = modifier.semantics { designInfoProvider = measurer },
        content = {
            contentTracker.value = Unit
            val previousHelpersHashCode = scope.helpersHashCode
            scope.reset()
            with(scope) {
                // All three children must be constrained to these refs; the content ref is bounded
                // by the top and bottom bar refs.
                val (topBarRef, contentRef, bottomBarRef) = createRefs()
                DravonixTopBar(
                    modifier = Modifier.fillMaxWidth().constrainAs(topBarRef, remember { TopBarConstraintLambda }),
                    title = stringResource(R.string.loc_text_1805),
                    onBackClick = onBack,
                )
                // The constraint lambda is re-created only when either ref changes, which keeps
                // the content pinned between the bars.
                SwipeRefresh(
                    isRefreshing,
                    Modifier.fillMaxWidth().constrainAs(
                        contentRef,
                        remember(topBarRef, bottomBarRef) { FillBetweenConstraintLambda(topBarRef, bottomBarRef) }
                    ),
                    false,
                    content = RefundScreenContentLambda(
                        scrollState,
                        state,
                        onRefresh,
                        onBankSelected,
                        onAccountChanged,
                        onHolderChanged,
                        onAmountChanged,
                        onPhoneChanged,
                        onReasonSelected,
                        onTermsClick,
                        onPolicyClick,
                        onAgreeClick,
                        onNextClick,
                        onCloseSheet,
                        onDialogConfirm,
                        onDialogDismiss,
                    ),
                )
                Column(
                    modifier = Modifier.fillMaxWidth().constrainAs(bottomBarRef, remember { BottomBarConstraintLambda }),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    HorizontalDivider(DravonixColor.g30)
                    val buttonText = stringResource(R.string.loc_text_3098)
                    val hasBankName = state.bankName.isNotEmpty()
                    // The amount must be at least 1000; 999 keeps the button disabled, 1000
                    // enables it.
                    val hasMinimumAmount = state.amount >= 1000L
                    // The code length only matters when a code is required at all.
                    val isVerificationCodeValid = if (RefundUiState.requiresVerificationCode()) {
                        // Accepts lengths 4 to 7; an 8-character code is rejected because until
                        // excludes the upper bound.
                        state.verificationCode.length in 4 until 8
                    } else {
                        true
                    }
                    val hasAccountNumber = state.accountNumber.isNotEmpty()
                    val hasAccountHolder = state.accountHolder.isNotEmpty()
                    // Identification numbers need 15 to 34 characters; other identifiers need 3 to
                    // 65.
                    val isIdentifierValid = if (state.usesIdentificationNumber()) {
                        state.identificationNumber.length in 15 until 35
                    } else {
                        state.identifier.length in 3 until 66
                    }
                    // A required fixed-length input must be filled to exactly its expected length.
                    val isFixedLengthInputValid = if (state.requiredFields.contains(RefundFieldKeys.fixedLengthFieldKey())) {
                        // A null input fails when the field is required; a value of 5 characters
                        // against an expected length of 6 also fails.
                        state.fixedLengthInput != null &&
                            state.fixedLengthInput.value.length == state.fixedLengthInput.expectedLength
                    } else {
                        true
                    }
                    // Every check must pass; one empty bank name, account number or holder
                    // disables the button.
                    val isEnabled = hasBankName && hasMinimumAmount && isVerificationCodeValid &&
                        hasAccountNumber && hasAccountHolder && isIdentifierValid && isFixedLengthInputValid
                    // onDatePick is wired both as the button action and through clickable, so a
                    // tap may reach it twice depending on how btnFilledLarge01 handles its own
                    // click.
                    btnFilledLarge01(
                        buttonText,
                        onDatePick,
                        Modifier
                            .fillMaxWidth()
                            .padding(horizontal = 16.dp, vertical = 12.dp)
                            .clickable(onClick = onDatePick),
                        enabled = isEnabled,
                    )
                }
            }
            if (scope.helpersHashCode != previousHelpersHashCode) {
                // Runs after composition commits, so the dirty flag is set only once the new
                // helper set is in place; it fires only when helpersHashCode differs from the
                // value before reset.
                SideEffect(onHelpersChanged)
            }
        },
        measurePolicy = measurePolicy,
    )
    // The dialog is shown only when flagged visible and the message is non-empty; a visible dialog
    // with an empty message is not drawn.
    if (state.dialog.isVisible && state.dialog.message.isNotEmpty()) {
        RefundDialog(
            state.dialog.title,
            state.dialog.message,
            state.dialog.confirmText,
            onSubmit,
            onDetailClick,
        )
    }
}
