/*
 * Draws a single small filled tag whose text is the localized string loc_text_1185, inside a
 * Compose restart group so the call can be skipped or replayed.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.res.StringResources_androidKt;

import net.dravonix.designsystem.component.TagSmallKt;

public final class ChatInactiveTag {
	public static final void Content(Composer composer, final int changed) {
		final Composer startRestartGroup = composer.startRestartGroup(2095158579);
		// Content has no parameters, so any nonzero changed value counts as a change; with changed
		// 0, shouldExecute may let the body be skipped.
		if (!startRestartGroup.shouldExecute(changed != 0, changed & 0x1)) {
			startRestartGroup.skipToGroupEnd();
		}
		else {
			if (ComposerKt.isTraceInProgress()) {
				ComposerKt.traceEventStart(2095158579, changed, -1, "net.dravonix.ssmarket.feature.sinsangtalk.presentation.chat.compose.ChatInactiveTagCompose (ChatInactiveTagCompose.kt:8)");
			}
			TagSmallKt.TagFilledSmall04_yrwZFoE(StringResources_androidKt.stringResource(LocalizationResources.string.loc_text_1185, startRestartGroup, 0), null, null, null, 0L, startRestartGroup, 0, 30);
			if (ComposerKt.isTraceInProgress()) {
				ComposerKt.traceEventEnd();
			}
		}
		final ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
		if (endRestartGroup != null) {
			// Registers a RecomposeLambda3 holding the same changed flags as the block to run when
			// this scope is recomposed.
			endRestartGroup.updateScope(new RecomposeLambda3(changed));
		}
	}
}
