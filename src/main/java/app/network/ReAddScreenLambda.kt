/*
 * Draws the body of a multi-sheet bottom sheet for a given BankDialogType: the bank picker for
 * TYPE_SELECT_BANK, the account-limit notice for TYPE_INFO_MAXIMUM_COUNT, and an empty group for
 * any other value. Each close action is built from coroutineScope, state and onDismiss and cached
 * in the composer.
 */
package app.network

import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerKt
import net.dravonix.ssmarket.core.ui.compose.component.bottomsheet.MultiBottomSheetState

/** DomeAccountReAddScreen 의 바텀 시트 내용 람다 */
class ReAddScreenLambda(
	private val args: ReAddArgs,
	private val onSelectBank: (String) -> Unit,
	private val coroutineScope: CoroutineScope,
	private val state: MultiBottomSheetState,
	private val onDismiss: () -> Unit,
) : (BankDialogType, Composer, Int) -> Unit {

	override fun invoke(dialogType: BankDialogType, composer: Composer, flags: Int) {
		// Example: with flags 0, the low bits are clear, so changed(ordinal) sets 4 or 2; 4 and 19
		// is 0 and 2 and 19 is 2, and neither equals 18, so the body runs.
		var intValue = flags
		// dialogType 값 확인 + skippable 여부
		if (((intValue and 6) == 0)) {
			intValue = intValue or (
				if (composer.changed(dialogType.ordinal)) {
					4
				} else {
					2
				}
			)
		}
		// Only a value like 16 with an unchanged type gives 18 here, which lets the composer skip
		// the whole body.
		if (composer.shouldExecute((intValue and 19) != 18, intValue and 1)) {
			if (ComposerKt.isTraceInProgress()) {
				ComposerKt.traceEventStart(-731815878, intValue, -1, "net.dravonix.ssmarket.feature.dome.bank.presentation.readd.DomeAccountReAddScreen.<anonymous> (DomeAccountReAddScreen.kt:78)")
			}
			when (dialogType) {
				BankDialogType.TYPE_SELECT_BANK -> {
					composer.startReplaceGroup(-272739208) // bank 셀렉트 바텀 시트

					val banks = args.items
					val bankName = args.bankName

					// 캡처한 값 중 하나라도 바뀌었는지 확인
					val composition1 = (composer.changedInstance(coroutineScope) or
							composer.changed(state) or
							composer.changed(onDismiss))

					// 캐시된 람다 값 읽기
					var onClose = composer.rememberedValue()
					// On first composition the slot holds Composer.Empty, so a close lambda is
					// always created at least once.
					if (composition1 or (onClose == Composer.Empty)) {
						// 새 람다를 만들어 캐시
						onClose = BottomSheetLaunchActionB(coroutineScope, state, onDismiss)
						composer.updateRememberedValue(onClose)
					}
					@Suppress("UNCHECKED_CAST")
					SelectBankBottomSheet(banks, bankName, onSelectBank, onClose as () -> Unit, composer, 0, 0)
					composer.endReplaceGroup()
				}

				BankDialogType.TYPE_INFO_MAXIMUM_COUNT -> {
					composer.startReplaceGroup(-272176341) // 계좌 개수 초과 안내 바텀 시트
					val composition2 = (composer.changedInstance(coroutineScope) or
							composer.changed(state) or
							composer.changed(onDismiss))
					var onClose = composer.rememberedValue()
					// This branch checks the same three inputs as the bank branch but caches
					// BottomSheetLaunchActionA in its own group.
					if (composition2 or (onClose == Composer.Empty)) {
						onClose = BottomSheetLaunchActionA(coroutineScope, state, onDismiss)
						composer.updateRememberedValue(onClose)
					}
					@Suppress("UNCHECKED_CAST")
					MaxAccountBottomSheetComponent(onClose as () -> Unit, composer, 0, 0)
					composer.endReplaceGroup()
				}

				else -> {
					// The group is opened and closed even with no content, so every branch leaves
					// the same group structure.
					composer.startReplaceGroup(-271813796)
					composer.endReplaceGroup()
				}
			}
			if (ComposerKt.isTraceInProgress()) {
				ComposerKt.traceEventEnd()
			}
		} else {
			// This is reached when nothing changed; the previously emitted content is kept as is.
			composer.skipToGroupEnd()
		}
	}
}
