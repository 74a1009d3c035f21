/*
 * Restart block for SettingBottomSheetComposables.Content: it keeps the four click callbacks and
 * the original changed and defaults masks, calls Content again with the Composer it receives and
 * returns Unit.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SettingBottomSheetRecomposeLambda implements Function2 {
	private Function0 photoClick;
	private Function0 chatListClick;
	private Function0 exitClick;
	private Function0 closeClick;
	private int changed;
	private int defaults;

	@Override
	public final Object invoke(final Object p1, final Object p2) {
		// changed | 0x1 sets bit 0, which Content passes to shouldExecute as dirty & 0x1 and which
		// keeps its dirty mask off the 0x492 skip pattern.
		SettingBottomSheetComposables.Content(photoClick, chatListClick, exitClick, closeClick,
			(Composer) p1, RecomposeScopeImplKt.updateChangedFlags(changed | 0x1), defaults);
		return Unit.INSTANCE;
	}
	public SettingBottomSheetRecomposeLambda(final Function0 photoClick, final Function0 chatListClick,
		final Function0 exitClick, final Function0 closeClick, final int changed, final int defaults) {
		super();
		this.photoClick = photoClick;
		this.chatListClick = chatListClick;
		this.exitClick = exitClick;
		this.closeClick = closeClick;
		this.changed = changed;
		this.defaults = defaults;
	}
}
