/*
 * Captures one TopInfoBarKt.TopInfoBar call with a title, title color, duration, visibility,
 * enabled and bold flags, four click and retry callbacks, and two masks. invoke runs the call
 * again on the composer it is given, ignoring the int argument, and returns Unit. The field set
 * and call order match TopInfoBarEmptyUpdateScope, which differs only in naming its text field
 * label.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class TopInfoBarUpdateScope implements Function2 {
	private String title;
	private int titleColor;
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
		String title = this.title;
		int titleColor = this.titleColor;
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
		// The stored changed mask gets bit 0 set before updateChangedFlags (a stored 0 is passed
		// in as 1), while flags is forwarded untouched.
		TopInfoBarKt.TopInfoBar(title, titleColor, duration, visible, enabled, bold,
				onLinkClick, onMoreClick, onTitleClick, onRetry, composer,
				RecomposeScopeImplKt.updateChangedFlags(changed | 1), flags);
		return Unit.INSTANCE;
	}
	
	/**
	 * Argument order mirrors TopInfoBar exactly; reordering here without updating invoke would
	 * pass values to the wrong parameters.
	 */
	public TopInfoBarUpdateScope(String title, int titleColor, long duration, boolean visible,
			boolean enabled, boolean bold, Function0 onLinkClick, Function0 onMoreClick,
			Function0 onTitleClick, Function0 onRetry, int changed, int flags) {
		this.title = title;
		this.titleColor = titleColor;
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
