/*
 * Replays CreditManageActivity.Content for the stored activity and changed mask when invoke
 * receives a Composer, returning whatever Content returns.
 */
package app.network;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class ContentWrapper implements Function2 {

	private int changed;

	private CreditManageActivity activity;

	public ContentWrapper(CreditManageActivity activity, int changed) {
		this.activity = activity;
		this.changed = changed;
	}

	@Override
	public final Object invoke(Object composer, Object force) {
		return CreditManageActivity.Content(
				this.activity, this.changed,
				(Composer) composer
		);
	}
}
