/*
 * Runnable that asks the wrapped ConfigHolder's Drawable.Callback to invalidate it; when no
 * callback is attached, run does nothing.
 */
package app.network;

import android.graphics.drawable.Drawable;

public final class DrawableInvalidator implements Runnable {
	private ConfigHolder drawable;

	@Override
	public final void run() {
		ConfigHolder drawable = this.drawable;
		Drawable.Callback callback = drawable.getCallback();
		if (callback != null) {
			callback.invalidateDrawable(drawable);
		}
	}
	public DrawableInvalidator(final ConfigHolder drawable) {
		super();
		this.drawable = drawable;
	}

}
