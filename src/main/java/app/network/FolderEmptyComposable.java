/*
 * Stores a folder type and a folder-empty view holder so that Compose can later pass them, through
 * invoke, to the holder's static setDataOnView$lambda$0 together with a composer and an int.
 */
package app.network;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

import net.dravonix.ssmarket.feature.some.zzim.list.presentation.viewholder.FolderEmptyViewHolder;

public final class FolderEmptyComposable implements Function2 {
	private FolderType clickedItem;
	private FolderEmptyViewHolder viewHolder;

	@Override // kotlin.jvm.functions.Function2
	public final Object invoke(Object composerValue, Object intValue) {
		FolderType clickedItem = this.clickedItem;
		FolderEmptyViewHolder viewHolder = this.viewHolder;
		Composer composer = (Composer) composerValue;
		Integer i = (Integer) intValue;
		// The int argument is forwarded rather than ignored, and the helper's return value is
		// returned as is.
		return FolderEmptyViewHolder.setDataOnView$lambda$0(clickedItem, viewHolder, composer, i);
	}

	public FolderEmptyComposable(FolderType clickedItem, FolderEmptyViewHolder viewHolder) {
		this.clickedItem = clickedItem;
		this.viewHolder = viewHolder;
	}
}
