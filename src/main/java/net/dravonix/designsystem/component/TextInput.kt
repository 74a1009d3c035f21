package net.dravonix.designsystem.component

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import net.dravonix.designsystem.internal.textfield.CoreDravonixTextField
import net.dravonix.designsystem.internal.textfield.CoreDravonixTextFieldForTextFieldValue
import net.dravonix.designsystem.internal.textfield.DravonixTextFieldDefaults
import net.dravonix.designsystem.internal.textfield.DravonixTextFieldState

/**
 * 단독으로 사용되는 텍스트 입력 필드입니다.
 *
 * ## state
 *  - [DravonixTextFieldState.ENABLED]: 입력 가능, 테두리 표시하지 않음
 *  - [DravonixTextFieldState.DISABLED]: 입력 불가, 어두운 텍스트 색
 *  - [DravonixTextFieldState.FOCUSED]: 입력 가능, 브랜드 색 테두리 표시
 *  - [DravonixTextFieldState.ERROR]: 입력 가능, 에러 테두리 표시. hasError 이 true 면 테두리 표시 안함
 *  - [DravonixTextFieldState.READONLY]: 입력 제어, 텍스트 복사 가능
 *
 * ## isRequired
 * 필수 입력을 표시합니다. [label]의 오른쪽 위에 `*` 으로 표시됩니다.
 *
 * ## hasError
 * true 이면 여러가지 시각적 요소가 에러로 표시됩니다. 에러를 표시하려면 이 값을 설정해 주시면 됩니다.
 *
 * @param text 텍스트 필드 값. 필수 인자.
 * @param onValueChange 값 변경 콜백. 필수 인자.
 * @param modifier 사용할 [Modifier].
 * @param style 텍스트 스타일.
 * @param placeholder 값이 비어 있을 때 표시할 안내 문구.
 * @param label 텍스트 필드 위에 고정으로 표시할 라벨.
 * @param isRequired 필수 입력 여부.
 * @param supportingText 텍스트 필드 바로 아래에 고정으로 표시할 보조 문구.
 * @param hasError 에러 상태 표시. true 면 테두리 대신 올바른 에러 시각적 요소가 표시됩니다.
 * @param state 외형 상태. 기본값은 [DravonixTextFieldState.ENABLED].
 * - [DravonixTextFieldState.ENABLED]: 입력 가능.
 * - [DravonixTextFieldState.DISABLED]: 입력 불가.
 * - [DravonixTextFieldState.FOCUSED]: 포커스 상태.
 * - [DravonixTextFieldState.ERROR]: 에러 상태.
 * - [DravonixTextFieldState.READONLY]: 읽기 전용.
 * @param maxLines 최대 줄 수.
 * @param keyboardOptions 키보드 옵션.
 * @param keyboardActions 키보드 액션.
 * @param visualTransformation 텍스트의 시각적 변환. 기본값은 [VisualTransformation.None].
 * @param interactionSource 포커스/프레스 이벤트용 인터랙션 소스.
 * @param onClear 텍스트 비움 버튼이 눌렸을 때 추가로 실행할 콜백. 버튼은 포커스 여부와 텍스트 유무에 따라 자동으로 보여집니다. 기본 노출.
 * @param leadingIcon 왼쪽에 배치할 아이콘 등 슬롯.
 * @param prefix 텍스트의 앞에 고정으로 붙는 텍스트 슬롯. leadingIcon 옆에 배치됩니다.
 * @param suffix 텍스트의 뒤에 고정으로 붙는 텍스트 슬롯. trailingIcon 옆에 배치됩니다.
 * @param container 텍스트 필드 전체를 감싸는 컨테이너 슬롯.
 * @param trailingIcon 오른쪽에 배치할 아이콘 등 슬롯.
 * @param supportingContent 바로 아래 보조 문구 슬롯.
 */
@Composable
public fun TextInput(
  text: String,
  onValueChange: (String) -> Unit,
  modifier: Modifier = Modifier,
  style: TextStyle = DravonixTextFieldDefaults.textStyle,
  placeholder: String? = null,
  label: String? = null,
  isRequired: Boolean = false,
  supportingText: String? = null,
  hasError: Boolean = false,
  state: DravonixTextFieldState = DravonixTextFieldState.ENABLED,
  maxLines: Int = Int.MAX_VALUE,
  keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
  keyboardActions: KeyboardActions = KeyboardActions.Default,
  visualTransformation: VisualTransformation = VisualTransformation.None,
  interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
  onClear: (() -> Unit)? = null,
  leadingIcon: (@Composable () -> Unit)? = null,
  prefix: (@Composable () -> Unit)? = null,
  suffix: (@Composable () -> Unit)? = null,
  container: (@Composable () -> Unit)? = null,
  trailingIcon: (@Composable () -> Unit)? = null,
  supportingContent: (@Composable () -> Unit)? = null,
) {
  // The clear button shows only while the field is focused and the text is non-empty, so an empty
  // or unfocused field falls back to the caller's trailingIcon. Focus comes from the same
  // interactionSource passed to the core field, so a caller-supplied source drives this too.
  val showClear by rememberUpdatedState(
    interactionSource.collectIsFocusedAsState().value && text.isNotEmpty()
  )

  // 첫 컴포지션의 콜백을 그대로 유지합니다.
  val onClearClick = remember {
    {
      // The text is emptied through onValueChange, not local state, because the caller owns the
      // value. The new value appears only if the caller stores it.
      onValueChange("")
      // onClear runs after the emptying callback, so it sees a request that has already cleared
      // the text. A null onClear still clears the text.
      onClear?.invoke()
    }
  }

  // The border is always on, the placeholder is capped at one line, and minLines is 1, so callers
  // control only the upper line limit. A 46.dp minimum height keeps a single-line field at a fixed
  // height whatever style is passed.
  CoreDravonixTextField(
    text = text,
    onValueChange = onValueChange,
    modifier = modifier,
    textStyle = style,
    showBorder = true,
    placeholderMaxLines = 1,
    minLines = 1,
    maxLines = maxLines,
    keyboardOptions = keyboardOptions,
    keyboardActions = keyboardActions,
    visualTransformation = visualTransformation,
    interactionSource = interactionSource,
    placeholder = placeholder,
    label = label,
    isRequired = isRequired,
    supportingText = supportingText,
    hasError = hasError,
    minHeight = 46.dp,
    prefix = prefix,
    suffix = suffix,
    state = state,
    leadingIcon = leadingIcon,
    container = container,
    trailingIcon = if (showClear) ({
      // While showClear is true this replaces the caller's trailingIcon instead of sitting next to
      // it. A trailing icon therefore disappears whenever a focused field has text.
      DravonixTextFieldDefaults.TrailingRemoveIcon(onClearClick)
    }) else trailingIcon,
    supportingContent = supportingContent,
  )
}

/**
 * 단독으로 사용되는 텍스트 입력 필드입니다. TextFieldValue 를 사용합니다.
 *
 * ## state
 * - [DravonixTextFieldState.ENABLED]: 텍스트 입력 가능, 테두리 없음
 * - [DravonixTextFieldState.DISABLED]: 입력 불가, 어두운 배경, 에러 테두리 없음
 * - [DravonixTextFieldState.FOCUSED]: 텍스트 입력 가능, 브랜드 색 테두리
 * - [DravonixTextFieldState.ERROR]: 텍스트 입력 가능, 에러 테두리
 * - [DravonixTextFieldState.READONLY]: 텍스트 입력 불가, 텍스트 복사 가능, 어두운 배경, 에러 테두리 없음
 *
 * ## hasError
 * true 이면 여러가지 시각적 요소가 에러로 표시됩니다. 에러를 표시하려면 이 값을 설정해 주시면 됩니다.
 *
 * @param value 텍스트 필드 값. 필수 인자.
 * @param onValueChange 값 변경 콜백. 필수 인자.
 * @param modifier 사용할 [Modifier].
 * @param style 텍스트 스타일.
 * @param state 외형 상태. 기본값은 [DravonixTextFieldState.ENABLED].
 * - [DravonixTextFieldState.ENABLED]: 입력 가능.
 * - [DravonixTextFieldState.DISABLED]: 입력 불가.
 * - [DravonixTextFieldState.FOCUSED]: 포커스 상태.
 * - [DravonixTextFieldState.ERROR]: 에러 상태.
 * - [DravonixTextFieldState.READONLY]: 읽기 전용.
 * @param maxLines 최대 줄 수.
 * @param keyboardOptions 키보드 옵션.
 * @param keyboardActions 키보드 액션.
 * @param visualTransformation 텍스트의 시각적 변환. 기본값은 [VisualTransformation.None].
 * @param interactionSource 포커스/프레스 이벤트용 인터랙션 소스.
 * @param placeholder 값이 비어 있을 때 표시할 안내 문구.
 * @param label 텍스트 필드 위에 고정으로 표시할 라벨.
 * @param supportingText 텍스트 필드 바로 아래에 고정으로 표시할 보조 문구.
 * @param hasError 에러 상태 표시. true 면 테두리 대신 올바른 에러 시각적 요소가 표시됩니다.
 * @param onClear 텍스트 비움 버튼이 눌렸을 때 추가로 실행할 콜백. 버튼은 포커스 여부와 텍스트 유무에 따라 자동으로 보여집니다. 기본 노출.
 * @param leadingIcon 왼쪽에 배치할 아이콘 등 슬롯.
 * @param prefix 항상 고정으로 붙는 텍스트 슬롯. leadingIcon 옆에 배치됩니다.
 * @param suffix 항상 고정으로 붙는 텍스트 슬롯. trailingIcon 옆에 배치됩니다.
 * @param container 텍스트 필드 전체를 감싸는 컨테이너 슬롯.
 * @param trailingIcon 오른쪽에 배치할 아이콘 등 슬롯.
 * @param supportingContent 바로 아래 보조 문구 슬롯.
 */
@Composable
public fun TextInput(
  value: TextFieldValue,
  onValueChange: (TextFieldValue) -> Unit,
  modifier: Modifier = Modifier,
  style: TextStyle = DravonixTextFieldDefaults.textStyle,
  state: DravonixTextFieldState = DravonixTextFieldState.ENABLED,
  maxLines: Int = Int.MAX_VALUE,
  keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
  keyboardActions: KeyboardActions = KeyboardActions.Default,
  visualTransformation: VisualTransformation = VisualTransformation.None,
  interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
  placeholder: String? = null,
  label: String? = null,
  supportingText: String? = null,
  hasError: Boolean = false,
  onClear: (() -> Unit)? = null,
  leadingIcon: (@Composable () -> Unit)? = null,
  prefix: (@Composable () -> Unit)? = null,
  suffix: (@Composable () -> Unit)? = null,
  container: (@Composable () -> Unit)? = null,
  trailingIcon: (@Composable () -> Unit)? = null,
  supportingContent: (@Composable () -> Unit)? = null,
) {
  // The same rule applies as for the String overload, but it reads value.text. A value holding
  // only a selection or composition with empty text shows no clear button.
  val showClear by rememberUpdatedState(
    interactionSource.collectIsFocusedAsState().value && value.text.isNotEmpty()
  )

  // 첫 컴포지션의 콜백을 그대로 유지합니다.
  val onClearClick = remember {
    {
      // TextFieldValue() is empty text with the cursor at 0 and no composition. Any composing
      // region an input method was using is dropped along with the text.
      onValueChange(TextFieldValue())
      // This runs after the empty value has been sent, matching the String overload's order.
      onClear?.invoke()
    }
  }

  // The layout constants are the same as the String overload: border on, single-line placeholder,
  // minLines 1 and a 46.dp minimum height. Keep the two overloads in step when changing either
  // one.
  CoreDravonixTextFieldForTextFieldValue(
    value = value,
    onValueChange = onValueChange,
    modifier = modifier,
    textStyle = style,
    showBorder = true,
    placeholderMaxLines = 1,
    minLines = 1,
    maxLines = maxLines,
    keyboardOptions = keyboardOptions,
    keyboardActions = keyboardActions,
    visualTransformation = visualTransformation,
    interactionSource = interactionSource,
    placeholder = placeholder,
    label = label,
    supportingText = supportingText,
    hasError = hasError,
    minHeight = 46.dp,
    prefix = prefix,
    suffix = suffix,
    state = state,
    leadingIcon = leadingIcon,
    container = container,
    trailingIcon = if (showClear) ({
      // This swaps out the caller's trailingIcon the same way, while the field is focused and
      // value.text is not empty.
      DravonixTextFieldDefaults.TrailingRemoveIcon(onClearClick)
    }) else trailingIcon,
    supportingContent = supportingContent,
  )
}

@Preview
@Composable
private fun Preview() {
  // The preview has no focus, so showClear is false and the supplied trailingIcon is drawn. The
  // fixed text never changes because the onValueChange lambda ignores its argument.
  TextInput(
    text = "예제입니다",
    onValueChange = { v ->
    },
    label = "라벨입니다",
    isRequired = true,
    trailingIcon = {
      DravonixTextFieldDefaults.TrailingRemoveIcon({})
    },
  )
}
