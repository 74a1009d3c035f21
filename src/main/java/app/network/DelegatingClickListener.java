/*
 * Ignores the clicked view and passes the captured ClickHandler to the static
 * ClickHandler.handleClick on each click.
 */
package app.network;

import android.view.View;

public final class DelegatingClickListener implements View.OnClickListener {
	private ClickHandler clickHandler;

	public DelegatingClickListener(ClickHandler clickHandler) {
		this.clickHandler = clickHandler;
	}

	@Override
	public final void onClick(View view) {
		ClickHandler.handleClick(this.clickHandler);
	}
}
