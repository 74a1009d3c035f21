/*
 * Compose content for the chat settings bottom sheet: a column holding a header with a close
 * action, three setting rows wired to the photo, chat-list and exit callbacks, and a 16 dp spacer.
 * For each callback, the changed and defaults masks decide whether to compare it with the last
 * call or to substitute a no-op remembered in the composition. The merged dirty mask lets the
 * whole body be skipped, and children receive slices of it. The end of the restart group stores a
 * SettingBottomSheetRecomposeLambda so the same call can be replayed.
 */
package app.network;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.unit.Dp;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import net.dravonix.designsystem.R;
import net.dravonix.ssmarket.core.ui.compose.component.bottomsheet.BottomSheetHeaderComposeKt;

public final class SettingBottomSheetComposables {
	public static final void Content(Function0<Unit> onPhotoClick, Function0<Unit> onChatListClick,
		Function0<Unit> onExitClick, Function0<Unit> onCloseClick, Composer composer, final int changed, final int defaults) {
		final Composer startRestartGroup = composer.startRestartGroup(-126452788);
		int dirty;
		// Each callback owns a pair of bits (0x6, 0x30, 0x180, 0xC00 in parameter order). A
		// defaulted callback gets both bits; otherwise, if the caller left the pair empty,
		// changedInstance picks the high bit when the instance differs and the low bit when it is
		// the same.
		if ((defaults & 0x1) != 0x0) {
			dirty = changed | 0x6;
		}
		else if ((changed & 0x6) == 0x0) {
			dirty = (startRestartGroup.changedInstance(onPhotoClick) ? 4 : 2) | changed;
		}
		else {
			dirty = changed;
		}
		if ((defaults & 0x2) != 0x0) {
			dirty |= 0x30;
		}
		else if ((changed & 0x30) == 0x0) {
			dirty |= startRestartGroup.changedInstance(onChatListClick) ? 32 : 16;
		}
		if ((defaults & 0x4) != 0x0) {
			dirty |= 0x180;
		}
		else if ((changed & 0x180) == 0x0) {
			dirty |= startRestartGroup.changedInstance(onExitClick) ? 256 : 128;
		}
		if ((defaults & 0x8) != 0x0) {
			dirty |= 0xC00;
		}
		else if ((changed & 0xC00) == 0x0) {
			dirty |= startRestartGroup.changedInstance(onCloseClick) ? 2048 : 1024;
		}
		// 0x493 selects bit 0 plus the low bit of each pair, and 0x492 is the all-unchanged
		// pattern without bit 0. Example: changed 0 and no differing instance gives dirty 0x492,
		// so shouldExecute gets false. If onPhotoClick differs, its pair is 4, dirty & 0x493
		// becomes 0x490 and the body runs. A defaulted pair (6) still carries the low bit, so it
		// counts as unchanged.
		if (!startRestartGroup.shouldExecute((dirty & 0x493) != 0x492, dirty & 0x1)) {
			startRestartGroup.skipToGroupEnd();
		}
		else {
			// A defaulted callback becomes a no-op created on first composition and stored with
			// updateRememberedValue, so later passes reuse the same instance; these remembered
			// reads are positional and must keep their order.
			if ((defaults & 0x1) != 0x0) {
				final Object rememberedValue = startRestartGroup.rememberedValue();
				if (rememberedValue == Composer.Companion_2.getEmpty()) {
					final NoOpUnitLambda4 noOpUnitLambda4 = new NoOpUnitLambda4();
					startRestartGroup.updateRememberedValue(noOpUnitLambda4);
					onPhotoClick = (Function0) noOpUnitLambda4;
				}
				else {
					onPhotoClick = (Function0) rememberedValue;
				}
			}
			if ((defaults & 0x2) != 0x0) {
				final Object rememberedValue2 = startRestartGroup.rememberedValue();
				if (rememberedValue2 == Composer.Companion_2.getEmpty()) {
					final NoOpUnitLambda noOpUnitLambda2 = new NoOpUnitLambda();
					startRestartGroup.updateRememberedValue(noOpUnitLambda2);
					onChatListClick = (Function0) noOpUnitLambda2;
				}
				else {
					onChatListClick = (Function0) rememberedValue2;
				}
			}
			if ((defaults & 0x4) != 0x0) {
				final Object rememberedValue3 = startRestartGroup.rememberedValue();
				if (rememberedValue3 == Composer.Companion_2.getEmpty()) {
					final NoOpUnitLambdaSecond noOpUnitLambdaSecond = new NoOpUnitLambdaSecond();
					startRestartGroup.updateRememberedValue(noOpUnitLambdaSecond);
					onExitClick = (Function0) noOpUnitLambdaSecond;
				}
				else {
					onExitClick = (Function0) rememberedValue3;
				}
			}
			if ((defaults & 0x8) != 0x0) {
				final Object rememberedValue4 = startRestartGroup.rememberedValue();
				if (rememberedValue4 == Composer.Companion_2.getEmpty()) {
					final NoOpUnitLambdaThird noOpUnitLambdaThird = new NoOpUnitLambdaThird();
					startRestartGroup.updateRememberedValue(noOpUnitLambdaThird);
					onCloseClick = (Function0) noOpUnitLambdaThird;
				}
				else {
					onCloseClick = (Function0) rememberedValue4;
				}
			}
			if (ComposerKt.isTraceInProgress()) {
				ComposerKt.traceEventStart(-126452788, dirty, -1, "net.dravonix.ssmarket.feature.sinsangtalk.presentation.chat.bottomsheet.SinsangTalkChatSettingBottomSheetContent (SinsangTalkChatSettingBottomSheetCompose.kt:19)");
			}
			final Modifier companion = (Modifier) Modifier.Companion_2;
			final MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion_2.getStart(), startRestartGroup, 0);
			final int compoundKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(startRestartGroup, 0));
			final CompositionLocalMap currentCompositionLocalMap = startRestartGroup.getCurrentCompositionLocalMap();
			final Modifier materializeModifier = ComposedModifierKt.materializeModifier(startRestartGroup, companion);
			final Function0<ComposeUiNode> constructor = ComposeUiNode.Companion_2.getConstructor();
			// Emits the column's layout node by hand: a new node is created while inserting,
			// otherwise the existing one is reused, and the setters below push the measure policy,
			// composition locals, key hash and modifier onto it.
			if (!(startRestartGroup.getApplier() instanceof Applier)) {
				ComposablesKt.invalidApplier();
			}
			startRestartGroup.startReusableNode();
			if (startRestartGroup.getInserting()) {
				startRestartGroup.createNode(constructor);
			}
			else {
				startRestartGroup.useNode();
			}
			final Composer constructor_impl2 = Updater.constructor_impl(startRestartGroup);
			Updater.set_impl_2(constructor_impl2, columnMeasurePolicy, ComposeUiNode.Companion_2.getSetMeasurePolicy());
			Updater.set_impl_2(constructor_impl2, currentCompositionLocalMap, ComposeUiNode.Companion_2.getSetResolvedCompositionLocals());
			Updater.set_impl_2(constructor_impl2, compoundKeyHash, ComposeUiNode.Companion_2.getSetCompositeKeyHash());
			Updater.reconcile_impl(constructor_impl2, ComposeUiNode.Companion_2.getApplyOnDeactivatedNodeAssertion());
			Updater.set_impl_2(constructor_impl2, materializeModifier, ComposeUiNode.Companion_2.getSetModifier());
			final ColumnScope instance = (ColumnScope) ColumnScopeInstance.INSTANCE;
			// The close pair sits at 0xC00; shifting right by 6 moves it to 0x30, which mask 0x70
			// keeps as the header's second-parameter slot, and 0x6 fills the title's slot.
			// Example: 0x400 becomes 0x10.
			BottomSheetHeaderComposeKt.BottomSheetHeaderCompose("채팅 설정", onCloseClick, startRestartGroup, (dirty >> 6 & 0x70) | 0x6, 0);
			// Each row's callback pair is moved into 0x380, the third-parameter slot: the photo
			// pair (0x6) shifts left by 6, the chat-list pair (0x30) by 3, and the exit pair
			// (0x180) already sits there; 0x30 fills the label's slot.
			SettingItemKt.SettingItem(R.drawable.ic_image, "사진 모아보기", onPhotoClick, startRestartGroup, (dirty << 6 & 0x380) | 0x30);
			SettingItemKt.SettingItem(R.drawable.ic_talk, "대화목록으로 이동", onChatListClick, startRestartGroup, (dirty << 3 & 0x380) | 0x30);
			SettingItemKt.SettingItem(ChatResources.drawable.ic_exit_24_ver01, "채팅방 나가기", onExitClick, startRestartGroup, (dirty & 0x380) | 0x30);
			SpacerKt.Spacer(SizeKt.height_3ABfNKs((Modifier) Modifier.Companion_2, Dp.constructor_impl(16.0f)), startRestartGroup, 6);
			startRestartGroup.endNode();
			if (ComposerKt.isTraceInProgress()) {
				ComposerKt.traceEventEnd();
			}
		}
		final ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
		if (endRestartGroup != null) {
			// Captures the callbacks as they are now, including any remembered no-ops, with the
			// original changed and defaults, so a recomposition replays this call.
			endRestartGroup.updateScope(new SettingBottomSheetRecomposeLambda(onPhotoClick, onChatListClick, onExitClick, onCloseClick, changed, defaults));
		}
	}
}
