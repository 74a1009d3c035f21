/*
 * Draws a stroked shape whose paint color follows an integer keyframe track, with an optional
 * color filter supplied through a value callback. The layer owns both animations and advances
 * them. This renderer listens to each one, copies their current values into the paint, and then
 * leaves the stroking to StrokeRenderer.
 */
package app.network;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Matrix;

public final class TintedShapeLayer extends StrokeRenderer {
    private final AnimatedLayer layer;
    private final BaseKeyframeAnimation<Integer, Integer> colorAnimation;
    private BaseKeyframeAnimation<ColorFilter, ColorFilter> colorFilterAnimation;
    private final String name;
    private final boolean hidden;

    public TintedShapeLayer(ActivityLoaderState callback, AnimatedLayer layer, LayerConfig config) {
        super(callback, layer, config.cap.toPaintCap(), config.join.toPaintJoin(),
              config.dashes, config.dashOffset, config.alpha, config.blendMode, config.mask);
        this.layer = layer;
        this.name = config.name;
        this.hidden = config.hidden;
        KeyframeData colors = config.keyframes;
        colorAnimation = new IntKeyframeTrack(colors.keyframes);
        // Registering as a listener and adding the track to the layer's animations lets the layer
        // advance the track and notify this renderer when it changes.
        colorAnimation.listeners.add(this);
        layer.animations.add(colorAnimation);
    }

    @Override
    public void draw(Canvas canvas, Matrix parentMatrix, int parentAlpha, PaintParams paintParams) {
        // A hidden layer draws nothing at all, not even the base stroke.
        if (hidden) {
            return;
        }
        
        // The color is set before super.draw so that the stroke uses the track's value for the
        // current frame.
        paint.setColor(((IntKeyframeTrack) colorAnimation).getIntValue());
        
        if (colorFilterAnimation != null) {
            paint.setColorFilter(colorFilterAnimation.getValue());
        }
        
        super.draw(canvas, parentMatrix, parentAlpha, paintParams);
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public <T> void addValueCallback(T property, ValueCallback3<T> callback) {
        super.addValueCallback(property, callback);
        // Properties are matched by reference identity, so only the exact UiConstants objects
        // select these branches.
        if (property == UiConstants.COLOR) {
            colorAnimation.setValueCallback((ValueCallback3<Integer>) callback);
        } else if (property == UiConstants.COLOR_FILTER) {
            // The old filter animation is taken off the layer first, so the layer does not keep
            // driving one that this renderer no longer reads.
            if (colorFilterAnimation != null) {
                layer.animations.remove(colorFilterAnimation);
            }
            // A null callback clears the filter animation, after which draw no longer sets a color
            // filter.
            if (callback == null) {
                colorFilterAnimation = null;
            } else {
                colorFilterAnimation = new CachedValueLoader<>(callback);
                colorFilterAnimation.listeners.add(this);
                layer.animations.add(colorFilterAnimation);
            }
        }
    }
}
