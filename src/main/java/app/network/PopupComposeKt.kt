package app.network

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import net.dravonix.designsystem.component.Alert

/**
 * 알림 팝업 표시용 Composable 함수
 *
 * [StatusInfo2]을 받아 Alert를 표시하며, showAlert이 false일 경우 미노출
 *
 * @param status 팝업에 표시할 상태 객체
 * @param clickedEvent 버튼 클릭 시 실행할 이벤트 함수
 * @param dismissEvent Alert 닫기 시 실행할 이벤트 함수
 */
@Composable
fun PopupCompose(
  status: StatusInfo2,
  clickedEvent: (Long) -> Unit = remember { LongValueCallback() as (Long) -> Unit },
  dismissEvent: () -> Unit = remember { NoOpAction54() as () -> Unit },
) {
  // Nothing is composed while showAlert is false, so the default callbacks and the remembered
  // action are only created for a visible alert.
  if (status.active) {
    // The same dismissEvent is passed twice, so the dismiss handler and the third callback run
    // identical code.
    Alert(
      status.title,
      status.memo,
      stringResource(ResourceIds.StringIds.loc_text_2844),
      stringResource(ResourceIds.StringIds.loc_text_3085),
      dismissEvent,
      remember(clickedEvent, status) { DeferredCallbackAction(clickedEvent, status) as () -> Unit },
      dismissEvent,
    )
  }
}
