package app.network

import android.app.Activity
import android.content.Intent
import net.dravonix.ssmarket.feature.some.delivery.presentation.global.add.other.GlobalNewDeliveryAddressViewModel

/** Event Collector class */
internal class EventCollector(private val binding: GlobalNewDeliveryAddressActivity) : suspend (UiEvent) -> Unit {

    /**
     * Unknown event types fall through to the empty else branch and are ignored.
     */
    override suspend fun invoke(value: UiEvent) {
        // event channel 에 오는 데이터를 받아 처리
        when (value.type) {
            "EVENT_TYPE_SAVE_COMPLETED" -> {
                // 저장 완료
                val address = value.data as? Boolean
                // Extra is read as Long; any other type yields null and the new id extra carries
                // null.
                val newDpID = value.extra as? Long

                // 리턴 intent 생성
                val returnIntent = Intent().apply {
                    // Keys are literal strings, so the reading side must match them exactly.
                    putExtra("GlobalNewDeliveryAddressIHelper.KEY_IS_SAVED_AS_DEFAULT_CHANGED", address)
                    // The original id comes from the view model at finish time, not from the
                    // event.
                    putExtra("GlobalNewDeliveryAddressIHelper.KEY_ORIGINAL_DP_ID", binding.viewModel.findAddress()?.id)
                    putExtra("GlobalNewDeliveryAddressIHelper.KEY_NEW_DP_ID", newDpID)
                }
                // Result must be set before finish, or the caller receives no result.
                binding.setResult(Activity.RESULT_OK, returnIntent)

                // self finish
                binding.finish()
            }

            "EVENT_TYPE_COUNTRY_CHANGED" -> {
                // 국가 변경
                val ui = value.data as? AddressStrings ?: return
                // 만약 기존 폼에 데이터가 없다면 알림 띄우지 않고 바로 국가 변경을 적용한 상태로 폼을 띄운다
                if (binding.viewModel.uiState.value.let { ui ->
                        ui.postalCode.isEmpty()
                                && ui.roadAddress.isEmpty()
                                && ui.detailAddress.isEmpty()
                                && ui.buildingName.isEmpty()
                                && ui.recipientName.isEmpty()
                                && ui.phoneNumber.isEmpty()
                                && ui.mobileNumber.isEmpty()
                                && ((!ui.isOverseas) || ui.regionName.isEmpty())
                                && ui.memo.isEmpty()
                                && ui.deliveryRequest.isEmpty()
                    }) {
                    // With an empty form the country change applies directly and returns, skipping
                    // confirmation.
                    binding.viewModel.asInterface(ui)
                    return
                }

                // 이미 폼에 입력된 데이터가 있는 경우
                binding.confirmCountryChange(ui)
            }

            "EVENT_TYPE_MAX_ADDRESS_COUNT" -> {
                // 주소록이 꽉 찼을 때 안내 alert 띄우기
                binding.showMaxAddressCountAlert()
            }

            "EVENT_TYPE_SHOW_CANNOT_USE_SEARCHED_ADDRESS_ALERT" -> {
                // 검색된 주소를 사용할 수 없다는 alert 띄우기
                binding.showCannotUseSearchedAddressAlert()
            }

            else -> {

            }
        }
    }
}
