/*
 * Restart block for ChatFrequentlyUsedMessagePanel.MessageItem: it stores the tag type, text,
 * click handler and the call's changed and defaults flags, and replays the call with the Composer
 * it is handed.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ChatTagRecomposeLambda implements Function2 {
	private int tagType;
	private String tagText;
	private Function0 onClick;
	private int changed;
	private int defaults;

	@Override
	public final Object invoke(final Object p1, final Object p2) {
		// Bit 0 is set on changed before updateChangedFlags, marking the replayed call as forced.
		ChatFrequentlyUsedMessagePanel.MessageItem(tagType, tagText, onClick, (Composer) p1,
			RecomposeScopeImplKt.updateChangedFlags(changed | 0x1), defaults);
		return Unit.INSTANCE;
	}
	public ChatTagRecomposeLambda(final int tagType, final String tagText, final Function0 onClick, final int changed,
		final int defaults) {
		super();
		this.tagType = tagType;
		this.tagText = tagText;
		this.onClick = onClick;
		this.changed = changed;
		this.defaults = defaults;
	}
}
