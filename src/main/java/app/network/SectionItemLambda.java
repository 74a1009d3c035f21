package app.network;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Compose lambda that renders one section of an ApprovingBottomSheet by index through sectionItem.
 * Unlike the other restart lambdas here, it drops the Integer flag word and passes only the sheet,
 * the index and the composer.
 */
public final class SectionItemLambda implements Function2<Composer, Integer, Unit> {
	public SectionItemLambda(ApprovingBottomSheet sheet, int index) {
		this.sheet = sheet;
		this.index = index;
	}
	private ApprovingBottomSheet sheet;
	private int index;

	@Override
	public Unit invoke(Composer composer, Integer num) {
		ApprovingBottomSheet approvingBottomSheet = this.sheet;
		int index = this.index;
		return ApprovingBottomSheet.sectionItem(approvingBottomSheet, index, composer);
	}
}
