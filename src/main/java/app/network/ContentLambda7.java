/*
 * Packages everything a bottom sheet list needs (an item list, a media record, two callbacks, a
 * modifier and two ints) into a two-argument function that Compose can call later. Each call to
 * invoke hands all seven captured values unchanged to BottomSheetListContent.compose, together
 * with the Composer it receives.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.collections.immutable.ImmutableList;

public final class ContentLambda7 implements Function2 {
	private ImmutableList itemList;
	private MediaRecord mediaRecord;
	private Function0 onAction;
	private Function1 callback;
	private Modifier modifier;
	private int index;
	private int count;
	public ContentLambda7(ImmutableList itemList, MediaRecord mediaRecord, Function0 onAction, Function1 callback, Modifier modifier, int index, int count) {
		this.itemList = itemList;
		this.mediaRecord = mediaRecord;
		this.onAction = onAction;
		this.callback = callback;
		this.modifier = modifier;
		this.index = index;
		this.count = count;
	}
	@Override
	public Object invoke(Object p1, Object p2) {
		final var itemList = this.itemList;
		final var mediaRecord = this.mediaRecord;
		final var onAction = this.onAction;
		final var callback = this.callback;
		final var modifier = this.modifier;
		final var index = this.index;
		final var count = this.count;
		return BottomSheetListContent.compose(itemList, mediaRecord, onAction, callback, modifier, index, count, ((Composer) p1));
	}
}
