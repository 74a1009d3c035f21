/*
 * Holds every argument of one TopInfoBarKt.TopInfoBar call so that Compose can replay the call as
 * a function of a composer and an int. The constructor stores the label, color, duration, three
 * booleans, four callbacks, and the changed and flags masks. invoke copies them into locals,
 * ignores the int argument, and calls TopInfoBar with the same values in the same order, then
 * returns Unit.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class TopInfoBarEmptyUpdateScope implements Function2 {
	private String label;
	private int labelColor;
	private long duration;
	private boolean visible;
	private boolean enabled;
	private boolean bold;
	private Function0 onLinkClick;
	private Function0 onMoreClick;
	private Function0 onTitleClick;
	private Function0 onRetry;
	private int changed;
	private int flags;
	
	@Override // kotlin.jvm.functions.Function2
	public final Object invoke(Object composerValue, Object intValue) {
		String label = this.label;
		int labelColor = this.labelColor;
		long duration = this.duration;
		boolean visible = this.visible;
		boolean enabled = this.enabled;
		boolean bold = this.bold;
		Function0 onLinkClick = this.onLinkClick;
		Function0 onMoreClick = this.onMoreClick;
		Function0 onTitleClick = this.onTitleClick;
		Function0 onRetry = this.onRetry;
		int changed = this.changed;
		int flags = this.flags;

		Composer composer = (Composer) composerValue;
		Integer i = (Integer) intValue;
		// Bit 0 of the stored changed mask is set before updateChangedFlags; for example, a stored
		// 4 is passed in as 5. flags is passed on unchanged.
		TopInfoBarKt.TopInfoBar(label, labelColor, duration, visible, enabled, bold,
				onLinkClick, onMoreClick, onTitleClick, onRetry,
				composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), flags);
		return Unit.INSTANCE;
	}
	
	/**
	 * Parameters follow TopInfoBar's own order, so any change here must be matched in the call
	 * inside invoke.
	 */
	public TopInfoBarEmptyUpdateScope(String label, int labelColor, long duration, boolean visible,
			boolean enabled, boolean bold, Function0 onLinkClick, Function0 onMoreClick,
			Function0 onTitleClick, Function0 onRetry, int changed, int flags) {
		this.label = label;
		this.labelColor = labelColor;
		this.duration = duration;
		this.visible = visible;
		this.enabled = enabled;
		this.bold = bold;
		this.onLinkClick = onLinkClick;
		this.onMoreClick = onMoreClick;
		this.onTitleClick = onTitleClick;
		this.onRetry = onRetry;
		this.changed = changed;
		this.flags = flags;
	}
}
