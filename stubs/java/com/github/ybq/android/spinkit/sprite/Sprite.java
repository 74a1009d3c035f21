// Stand-in for SpinKit's Sprite (com.github.ybq:Android-SpinKit is not served here): the
// SpinKitView's indeterminate drawable, which callers start and ask whether it runs. It draws nothing.
package com.github.ybq.android.spinkit.sprite;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;

public class Sprite extends Drawable implements Animatable {
    private boolean running;

    @Override public void start() { running = true; invalidateSelf(); }
    @Override public void stop() { running = false; }
    @Override public boolean isRunning() { return running; }

    @Override public void draw(Canvas canvas) {}
    @Override public void setAlpha(int alpha) {}
    @Override public void setColorFilter(ColorFilter colorFilter) {}
    @Override public int getOpacity() { return PixelFormat.TRANSLUCENT; }
}
