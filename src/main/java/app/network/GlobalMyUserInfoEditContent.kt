/*
 * Routes one call, chosen by an integer key, to a handler, and itself holds two Compose bodies:
 * the global user-info edit screen's list and its email input row. read turns its seven integer
 * arguments into a selector. It then runs the matching branch, which either unpacks positional
 * values from args with casts or hands the whole array to a helper method. The object-level fields
 * branchCounter and branchCounterNext are shared mutable state, stepped modulo 128 on many paths,
 * including inside remembered lambdas that run later on user input. The Compose branches follow
 * the composer protocol: check shouldExecute, open a replace group, remember lambdas keyed on
 * changed inputs, emit the list or input, then close the group or skip it.
 */
package app.network

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import net.dravonix.designsystem.component.TextInputWithButton
import net.dravonix.designsystem.internal.textfield.DravonixTextFieldState
import net.dravonix.ssmarket.core.ui.compose.util.focusCleanerOnFling
import net.dravonix.ssmarket.core.ui.compose.util.focusCleanerOnTab
import net.dravonix.ssmarket.core.ui.compose.util.onFocusedOut
import net.dravonix.ssmarket.core.ui.compose.util.withFocusClear

object GlobalMyUserInfoEditContent {

    private val byteTable = byteArrayOf()
    private val byteTableKey = 193
    private var outerCounter = 0
    private var outerCounterNext = 1

    // Branch counters stepped on every path through the dispatcher.
    private var branchCounter = 0
    /**
     * Both counters start at 0 and are only ever set to a non-negative sum taken modulo 128, so
     * they stay within 0..127.
     */
    private var branchCounterNext = 1
    private var intTable = intArrayOf()

    // Routes a call to one handler; the handler is picked from the mixed key arguments.
    @JvmStatic
    fun read(
        noise: Int,
        keyOffset: Int,
        args: Array<Any?>,
        jitter: Int,
        scramble: Int,
        mask: Int,
        keyBase: Int,
    ): Any? {
        // Every branch of the when below, including else, assigns this, so it is always set before
        // the return.
        var result: Any?
        val notBase = keyBase.inv()
        val notMask = mask.inv()
        // By De Morgan this equals keyBase and mask, since inverting the OR of both inverses keeps
        // only bits set in both.
        val maskAndBase = (notBase or notMask).inv()
        val notOffset = keyOffset.inv()
        // Expands to (mask and keyOffset and notBase) or (keyBase and notMask); the bits feed the
        // selector polynomial below.
        val mixedTerm = (notMask or notOffset or keyBase).inv() or (notBase or mask).inv()
        // Expands to (notMask and keyOffset) or (keyBase and keyOffset).
        val offsetTerm = (mask or notOffset).inv() or (notBase or notOffset).inv()
        // Kotlin Int arithmetic wraps on overflow without throwing, so large products here and in
        // the squares below stay well-defined 32-bit values.
        val seed = keyBase + keyOffset + jitter + 1941422536 * scramble + -555707305 * noise
        val seedSquared = seed * seed
        val mixed = keyBase * 487360618 - 1291405921 + keyOffset * 487360618 + maskAndBase * 543 + mixedTerm * 543 +
            offsetTerm * 543 + 487361161 * jitter + -1188264952 * scramble + 624576655 * noise +
            seedSquared * -25952256
        // The selector is a wrapped 32-bit polynomial of all the inputs. Only the listed constants
        // pick a specific branch, and any other value falls through to onTransact.
        when (
            keyBase * -2131549542 + 177471488 + -2131549542 * keyOffset + maskAndBase * -207299225 +
                mixedTerm * -207299225 + -207299225 * offsetTerm + 1956118528 * jitter + -1363148800 * scramble +
                2141716480 * noise + -573308928 * seedSquared + mixed * mixed * 74186752
        ) {
            // Forwarding branches pass the args array unchanged; each helper does its own
            // unpacking.
            1 -> result = asInterface(args)
            2 -> result = read(args)
            // Key 3 only steps the shared counters and returns Unit.
            3 -> {
                branchCounterNext = (branchCounter + 79) % 128
                val unit = Unit
                branchCounter = (branchCounterNext + 73) % 128
                result = unit
            }
            4 -> result = dispatchCase4(args)
            5 -> result = asBinder(args)
            6 -> result = onConnected(args)
            7 -> result = onConnectionFailed(args)
            8 -> result = dispatchCase8(args)
            9 -> {
                // Key 9 expects exactly this positional layout; a value of the wrong type throws
                // ClassCastException at its cast. changedFlags accepts any Number and truncates it
                // with toInt.
                val uiState = args[0] as TimerState
                val itemScope = args[1] as LazyItemScope
                val composer = args[2] as Composer
                val changedFlags = (args[3] as Number).toInt()
                branchCounterNext = (branchCounter + 59) % 128
                // This is a different read overload, picked by its four parameter types, not a
                // re-entry into this dispatcher.
                result = read(uiState, itemScope, composer, changedFlags)
                branchCounter = (branchCounterNext + 55) % 128
            }
            10 -> {
                // Key 10 renders the screen's list body from 26 positional values in this fixed
                // order, with the composer at index 24 and the changed flags at 25. Callers must
                // keep the same order.
                val uiState = args[0] as TimerState
                val onRetryClick = args[1] as () -> Unit
                val listState = args[2] as LazyListState
                val onNameFocusOut = args[3] as () -> Unit
                val onNameChange = args[4] as (Any) -> Unit
                val onPhoneFocusOut = args[5] as () -> Unit
                val onPhoneChange = args[6] as (Any) -> Unit
                val onPhoneButtonClick = args[7] as () -> Unit
                val onEmailFocusOut = args[8] as () -> Unit
                val onEmailButtonClick = args[9] as () -> Unit
                val onEmailChange = args[10] as (Any) -> Unit
                val onCodeChange = args[11] as (Any) -> Unit
                val onCodeFocusOut = args[12] as () -> Unit
                val onCodeButtonClick = args[13] as () -> Unit
                val focusManager = args[14] as FocusManager
                val onPasswordChange = args[15] as (Any) -> Unit
                val onPasswordFocusOut = args[16] as () -> Unit
                val onPasswordConfirmChange = args[17] as (Any) -> Unit
                val onPasswordConfirmFocusOut = args[18] as () -> Unit
                val onBirthdayClick = args[19] as () -> Unit
                val onGenderClick = args[20] as () -> Unit
                val onAddressClick = args[21] as () -> Unit
                val onWithdrawClick = args[22] as () -> Unit
                val onSaveClick = args[23] as () -> Unit
                val composer = args[24] as Composer
                val changedFlags = (args[25] as Number).toInt()
                branchCounter = (branchCounterNext + 9) % 128
                // The first argument is false only when the low two bits of changedFlags equal 2.
                // For example, flags 2 gives 2 and 3 = 2, which lets the composer skip to the else
                // branch. Flags 1 gives 1 and 3 = 1, so the body runs.
                if (composer.shouldExecute((changedFlags and 3) != 2, changedFlags and 1)) {
                    if (isTraceInProgress()) {
                        // The key and label are only handed to the trace. Each traceEventStart is
                        // paired with the traceEventEnd after the branch.
                        traceEventStart(299080219, changedFlags, -1, "net.dravonix.ssmarket.feature.common.editinfo.presentation.global.GlobalMyUserInfoEditScreen.<anonymous> (GlobalMyUserInfoEditScreen.kt:113)")
                    }
                    // In the error state only a retry list is shown; otherwise the full edit form
                    // is built.
                    if (uiState.isError) {
                        branchCounterNext = (branchCounter + 81) % 128
                        // The error and form branches use distinct group keys, so switching
                        // between them replaces the slots instead of reusing the other branch's
                        // remembered values.
                        composer.startReplaceGroup(2136690142)
                        val modifier = Modifier.fillMaxSize()
                        val changed = composer.changed(onRetryClick)
                        var content = composer.rememberedValue()
                        // Composer.Empty marks that nothing was remembered yet. The list lambda is
                        // rebuilt only then, or when onRetryClick changes, so recompositions
                        // otherwise reuse the same instance.
                        if (changed || content === Composer.Empty) {
                            content = { listScope: LazyListScope ->
                                branchCounterNext = (branchCounter + 109) % 128
                                val items = read(onRetryClick, listScope)
                                val step = branchCounter + 83
                                branchCounterNext = step % 128
                                if (step % 2 == 0) {
                                    throw ArithmeticException("/ by zero")
                                }
                                items
                            }
                            // Storing the new lambda is what lets the next composition read it
                            // back through rememberedValue.
                            composer.updateRememberedValue(content)
                        }
                        // The retry list gets only a fill-size modifier and its item lambda.
                        // Unlike the form branch, it is given no listState or padding.
                        LazyColumn(
                            modifier,
                            null,
                            null,
                            false,
                            null,
                            null,
                            null,
                            false,
                            null,
                            content as (LazyListScope) -> Unit,
                            composer,
                            6,
                            510
                        )
                        // Pairs with startReplaceGroup on the error path; an unmatched start or
                        // end corrupts the composer's group structure.
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(2137912255)
                        // Focus is cleared when the list is flung or on tab navigation through
                        // listState. The same listState is passed to the LazyColumn, so both act
                        // on one scroll position.
                        val modifier = Modifier.fillMaxSize().focusCleanerOnFling().focusCleanerOnTab(listState)
                        val contentPadding = PaddingValues(24.dp)
                        // The non-short-circuiting or makes every changed check run on each pass.
                        // The composer records each compared value in order, so skipping some
                        // checks would misalign what it compares against next time. uiState and
                        // focusManager go through changedInstance, the rest through changed.
                        val anyChanged = (
                            composer.changedInstance(uiState) or
                                composer.changed(onNameFocusOut) or
                                composer.changed(onNameChange) or
                                composer.changed(onPhoneFocusOut) or
                                composer.changed(onPhoneChange) or
                                composer.changed(onPhoneButtonClick) or
                                composer.changed(onEmailFocusOut) or
                                composer.changed(onEmailButtonClick) or
                                composer.changed(onEmailChange) or
                                composer.changed(onCodeChange) or
                                composer.changed(onCodeFocusOut) or
                                composer.changed(onCodeButtonClick) or
                                composer.changedInstance(focusManager) or
                                composer.changed(onPasswordChange) or
                                composer.changed(onPasswordFocusOut) or
                                composer.changed(onPasswordConfirmChange) or
                                composer.changed(onPasswordConfirmFocusOut) or
                                composer.changed(onBirthdayClick) or
                                composer.changed(onGenderClick) or
                                composer.changed(onAddressClick) or
                                composer.changed(onWithdrawClick) or
                                composer.changed(onSaveClick)
                            )
                        var content = composer.rememberedValue()
                        // The counter is stepped only when no input changed, which is the path
                        // that may reuse the remembered content.
                        if (!anyChanged) {
                            branchCounter = (branchCounterNext + 103) % 128
                        }
                        if (anyChanged || content === Composer.Empty) {
                            // Arguments follow PageContentLambda's own parameter order, which
                            // differs from the args order: onGenderClick comes before
                            // onPasswordConfirmFocusOut and onBirthdayClick. onRetryClick and
                            // listState are not passed in.
                            content = PageContentLambda(
                                uiState,
                                onNameFocusOut,
                                onNameChange,
                                onPhoneFocusOut,
                                onPhoneChange,
                                onPhoneButtonClick,
                                onEmailFocusOut,
                                onEmailButtonClick,
                                onEmailChange,
                                onCodeChange,
                                onCodeFocusOut,
                                onCodeButtonClick,
                                focusManager,
                                onPasswordChange,
                                onPasswordFocusOut,
                                onPasswordConfirmChange,
                                onGenderClick,
                                onPasswordConfirmFocusOut,
                                onBirthdayClick,
                                onAddressClick,
                                onWithdrawClick,
                                onSaveClick
                            )
                            composer.updateRememberedValue(content)
                        }
                        // The form list is driven by the caller's listState and padded by 24 dp on
                        // every side.
                        LazyColumn(
                            modifier,
                            listState,
                            contentPadding,
                            false,
                            null,
                            null,
                            null,
                            false,
                            null,
                            content as (LazyListScope) -> Unit,
                            composer,
                            384,
                            504
                        )
                        composer.endReplaceGroup()
                    }
                    // The trace is closed only when one is in progress, matching the guarded start
                    // above.
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    // Taken when shouldExecute returns false; the composer keeps the previously
                    // emitted list untouched.
                    composer.skipToGroupEnd()
                }
                // Both composition and skip end with Unit as the dispatcher result.
                result = Unit
                branchCounter = (branchCounterNext + 93) % 128
            }
            // Key 12, like key 3, only steps the counters and returns Unit.
            12 -> {
                branchCounterNext = (branchCounter + 105) % 128
                result = Unit
                branchCounter = (branchCounterNext + 103) % 128
            }
            // Branch order in the when has no effect because every key constant is distinct; keys
            // 11 and 13 to 19, 21 and 22 forward here and below.
            11 -> result = onConnectionSuspended(args)
            16 -> result = setInternalConnectionCallback(args)
            17 -> result = dispatchCase17(args)
            18 -> result = dispatchCase18(args)
            19 -> result = dispatchCase19(args)
            20 -> {
                // Key 20 renders the email input row from eight positional values, with the
                // composer at index 6 and the flags at 7.
                val onEmailFocusOut = args[0] as () -> Unit
                val uiState = args[1] as TimerState
                val onEmailButtonClick = args[2] as () -> Unit
                val focusManager = args[3] as FocusManager
                val onEmailChange = args[4] as (Any) -> Unit
                val itemScope = args[5] as LazyItemScope
                val composer = args[6] as Composer
                val changedFlags = (args[7] as Number).toInt()
                // Masking with 0x11 tests bits 0 and 4. Flags 16 gives 16, so the check is false
                // and the composer may skip. Flags 17 gives 17, which is not 16, so the row is
                // composed.
                if (composer.shouldExecute((changedFlags and 0x11) != 16, changedFlags and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(2009269318, changedFlags, -1, "net.dravonix.ssmarket.feature.common.editinfo.presentation.global.GlobalMyUserInfoEditScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous> (GlobalMyUserInfoEditScreen.kt:280)")
                    }
                    val modifier = Modifier.fillMaxWidth().onFocusedOut(onEmailFocusOut)
                    // The field's current text comes from uiState.read().
                    val email = uiState.read()
                    val buttonText: String
                    // The button label depends on isCodeSent, and each choice sits in its own
                    // replace group so the composer can tell the two label lookups apart.
                    if (uiState.isCodeSent) {
                        composer.startReplaceGroup(-816525841)
                        buttonText = stringResource(ResourceIds2.StringIds.loc_text_2304, composer, 0)
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(-816411761)
                        buttonText = stringResource(ResourceIds2.StringIds.loc_text_2302, composer, 0)
                        composer.endReplaceGroup()
                    }
                    val changed = composer.changed(onEmailButtonClick)
                    var buttonClick = composer.rememberedValue()
                    if (!changed) {
                        branchCounter = (branchCounterNext + 115) % 128
                    }
                    // The click lambda is rebuilt only when onEmailButtonClick changes or on first
                    // composition. On click it draws four values from NoiseSource.onTransact and
                    // calls this dispatcher with fixed key offsets and an array holding
                    // onEmailButtonClick, then casts the result to Unit.
                    if (changed || buttonClick === Composer.Empty) {
                        buttonClick = {
                            val step = branchCounterNext + 63
                            branchCounter = step % 128
                            val callArgs = arrayOf<Any?>(onEmailButtonClick)
                            val clickMask = NoiseSource.onTransact()
                            val clickJitter = NoiseSource.onTransact()
                            val clickScramble = NoiseSource.onTransact()
                            val clickNoise = NoiseSource.onTransact()
                            if (step % 2 != 0) {
                                read(clickNoise, -968102948, callArgs, clickJitter, clickScramble, clickMask, 968102959) as Unit
                                throw NullPointerException()
                            }
                            val clicked = read(clickNoise, -968102948, callArgs, clickJitter, clickScramble, clickMask, 968102959) as Unit
                            val next = branchCounter + 91
                            branchCounterNext = next % 128
                            if (next % 2 == 0) {
                                throw NullPointerException()
                            }
                            clicked
                        }
                        composer.updateRememberedValue(buttonClick)
                    }
                    // The remembered click is wrapped with withFocusClear before being passed to
                    // the input as its button action.
                    val onButtonClick = withFocusClear(buttonClick as () -> Unit, composer, 0)
                    val fieldTitle = stringResource(ResourceIds2.StringIds.loc_text_2199, composer, 0)
                    // A non-empty errorMessage switches the field to the ERROR state; otherwise it
                    // stays ENABLED.
                    val fieldState = if (uiState.errorMessage.length > 0) DravonixTextFieldState.ERROR else DravonixTextFieldState.ENABLED
                    val fieldHint = stringResource(ResourceIds2.StringIds.loc_text_95, composer, 0)
                    val supportingText: String
                    // When an error exists, its text is shown directly as the supporting text. The
                    // empty group keeps one group on each path, matching the resource lookup in
                    // the else branch.
                    if (uiState.errorMessage.length > 0) {
                        val counter = branchCounter
                        branchCounterNext = (counter + 13) % 128
                        branchCounterNext = (counter + 113) % 128
                        composer.startReplaceGroup(-815269597)
                        composer.endReplaceGroup()
                        supportingText = uiState.errorMessage
                    } else {
                        composer.startReplaceGroup(-815174737)
                        supportingText = stringResource(ResourceIds2.StringIds.loc_text_2509, composer, 0)
                        composer.endReplaceGroup()
                    }
                    // isVerified is passed negated into TextInputWithButton below.
                    val isVerified = uiState.isVerified
                    // The email keyboard's Done action runs the keyboardDone lambda built next.
                    val keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Email, imeAction = ImeAction.Done)
                    val focusManagerChanged = composer.changedInstance(focusManager)
                    var keyboardDone = composer.rememberedValue()
                    // keyboardDone is rebuilt only when the focusManager instance changes. It
                    // calls the read(focusManager, actionScope) overload with the action scope.
                    if (focusManagerChanged || keyboardDone === Composer.Empty) {
                        keyboardDone = { actionScope: KeyboardActionScope ->
                            branchCounterNext = (branchCounter + 103) % 128
                            val done = read(focusManager, actionScope)
                            branchCounterNext = (branchCounter + 89) % 128
                            done
                        }
                        composer.updateRememberedValue(keyboardDone)
                    }
                    val keyboardActions = KeyboardActions(onDone = keyboardDone as KeyboardActionScope.() -> Unit)
                    // Both slot lambdas are remembered under fixed keys and capture uiState
                    // through ToolbarLambda and ContentLambda2.
                    val toolbar = rememberComposableLambda(-1529275589, true, ToolbarLambda(uiState), composer, 54) as (Composer, Int) -> Unit
                    val content = rememberComposableLambda(1805587196, true, ContentLambda2(uiState), composer, 54) as (Composer, Int) -> Unit
                    // onEmailChange receives edits directly, while the button goes through the
                    // focus-clearing wrapper.
                    TextInputWithButton(
                        email,
                        onEmailChange,
                        buttonText,
                        onButtonClick,
                        modifier,
                        null,
                        fieldHint,
                        fieldTitle,
                        true,
                        supportingText,
                        !isVerified,
                        false,
                        fieldState,
                        0,
                        keyboardOptions,
                        keyboardActions,
                        null,
                        null,
                        toolbar,
                        content,
                        composer,
                        100663296,
                        905994240,
                        206880
                    )
                    // branchCounter is stepped here only when tracing is in progress.
                    if (isTraceInProgress()) {
                        branchCounter = (branchCounterNext + 17) % 128
                        traceEventEnd()
                    }
                } else {
                    // On the skip path the previously emitted row stays as it was.
                    composer.skipToGroupEnd()
                    branchCounter = (branchCounterNext + 59) % 128
                }
                result = Unit
            }
            21 -> result = dispatchCase21(args)
            22 -> result = dispatchCase22(args)
            15 -> result = dispatchCase15(args)
            13 -> result = write(args)
            14 -> result = dispatchCase14(args)
            else -> result = onTransact(args)
        }
        // The caller receives the selected handler's value. Inline Compose branches and the
        // counter-only keys return Unit.
        return result
    }
}
