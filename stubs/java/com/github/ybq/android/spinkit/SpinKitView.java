// Stand-in for SpinKit's SpinKitView (com.github.ybq:Android-SpinKit is not served here).
// The app shows, hides and tags it and starts its drawable: a plain indeterminate ProgressBar whose
// drawable is a Sprite that draws nothing.
package com.github.ybq.android.spinkit;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

import com.github.ybq.android.spinkit.sprite.Sprite;

public class SpinKitView extends ProgressBar {
    public SpinKitView(Context context) {
        this(context, null);
    }

    public SpinKitView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.progressBarStyle);
    }

    public SpinKitView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setIndeterminate(true);
        sprite = new Sprite();
        setIndeterminateDrawable(sprite);
    }

    private Sprite sprite;

    /** The spinner's drawable (callers start it and ask whether it runs). */
    @Override
    public Sprite getIndeterminateDrawable() {
        return sprite;
    }
}
