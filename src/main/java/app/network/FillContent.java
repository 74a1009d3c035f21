/*
 * Fills the combined paths of sibling path providers on an Android Canvas, using an animated
 * colour and opacity plus an optional colour filter and optional blur. The constructor builds
 * keyframe animations from the spec and from the container's descriptor, registers itself as a
 * listener on each, and adds them to the container's animation list. Any value change therefore
 * calls owner.invalidateSelf to ask for a redraw. setContents gathers the path providers, and draw
 * and getBounds rebuild one Path from them under the given matrix on every call. addValueCallback
 * lets callers override colour, opacity, colour filter or blur radius.
 */
package app.network;

import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;

import java.util.ArrayList;
import java.util.List;

public final class FillContent implements Drawable2, BaseKeyframeAnimation.ValueChangeListener, FeatureContract {
    /**
     * Null until a colour-filter callback is set. addValueCallback replaces it or clears it.
     */
    private BaseKeyframeAnimation<ColorFilter, ColorFilter> colorFilterAnimation;
    private final ContentContainer contentContainer;
    private final boolean hidden;
    private final String name;
    private final ConfigHolder owner;

    private final BaseKeyframeAnimation<Integer, Integer> colorAnimation;
    private final BaseKeyframeAnimation<Integer, Integer> opacityAnimation;

    /**
     * Built from the descriptor's shadow keyframes when the container has a descriptor, or later
     * from a blur-radius callback. Otherwise it stays null and draw applies no blur.
     */
    private BaseKeyframeAnimation<Float, Float> blurAnimation;
    /**
     * The last blur radius applied, so draw creates a new mask filter only when the radius
     * changes.
     */
    private float previousBlur;
    /**
     * A reused scratch path that draw and getBounds each reset and refill.
     */
    private final Path path = new Path();
    private final Paint paint = new AlphaPaint(1);
    private final List<PathProvider> pathContents = new ArrayList();

    public FillContent(ConfigHolder owner, ContentContainer contentContainer, ContentSpec spec) {
        this.contentContainer = contentContainer;
        this.name = spec.name;
        this.hidden = spec.hidden;
        this.owner = owner;
        if (contentContainer.getDescriptor() != null) {
            AnimatableProperty shadow = contentContainer.getDescriptor().shadow;
            this.blurAnimation = new FloatKeyframeAnimator(shadow.keyframes);
            this.blurAnimation.listeners.add(this);
            BaseKeyframeAnimation<Float, Float> blurAnimation = this.blurAnimation;
            if (blurAnimation != null) {
                contentContainer.animations.add(blurAnimation);
            }
        }
        // Without both a colour and an opacity, both animation fields stay null, and neither the
        // fill type nor any colour or opacity listener is set up.
        if (spec.color == null || spec.opacity == null) {
            this.colorAnimation = null;
            this.opacityAnimation = null;
            return;
        }
        this.path.setFillType(spec.fillType);
        AnimatableProperty color = spec.color;
        this.colorAnimation = new IntKeyframeTrack(color.keyframes);
        this.colorAnimation.listeners.add(this);
        contentContainer.animations.add(this.colorAnimation);
        AnimatableProperty opacity = spec.opacity;
        this.opacityAnimation = new IntKeyframeAnimation(opacity.keyframes);
        this.opacityAnimation.listeners.add(this);
        contentContainer.animations.add(this.opacityAnimation);
    }

    @Override
    public final void onValueChanged() {
        // Every registered animation reports here, so any animated change makes the owner redraw.
        this.owner.invalidateSelf();
    }

    @Override
    public final void setContents(List<TreeNode> added, List<TreeNode> current) {
        // Only the current list is scanned, and entries that are not a PathProvider are skipped.
        // Providers are appended, so calling this twice adds them twice.
        for (int i = 0; i < current.size(); i++) {
            TreeNode content = current.get(i);
            if (content instanceof PathProvider) {
                this.pathContents.add((PathProvider) content);
            }
        }
    }

    @Override
    public final String getName() {
        return this.name;
    }

    @Override
    public final void resolveKeyPath(KeyPath keyPath, int depth, List<KeyPath> accumulator, KeyPath currentPartialKeyPath) {
        MathUtils.resolveKeyPath(keyPath, depth, accumulator, currentPartialKeyPath, this);
    }

    @Override
    public final <T> void addValueCallback(T property, ValueCallback3<T> callback) {
        // Properties are matched by identity against the UiConstants keys. Any other property is
        // ignored.
        if (property == UiConstants.COLOR) {
            this.colorAnimation.setValueCallback((ValueCallback3<Integer>) callback);
            return;
        }
        if (property == UiConstants.OPACITY) {
            this.opacityAnimation.setValueCallback((ValueCallback3<Integer>) callback);
            return;
        }
        if (property == UiConstants.COLOR_FILTER) {
            // The old filter animation is removed from the container before it is replaced, so the
            // container holds at most one at a time.
            BaseKeyframeAnimation<ColorFilter, ColorFilter> colorFilterAnimation = this.colorFilterAnimation;
            if (colorFilterAnimation != null) {
                this.contentContainer.animations.remove(colorFilterAnimation);
            }
            // A null callback clears the colour filter, on the paint as well, because draw only
            // sets it when one exists.
            if (callback == null) {
                this.colorFilterAnimation = null;
                this.paint.setColorFilter(null);
                return;
            }
            // The callback is wrapped in a CachedValueLoader, which is registered and added to the
            // container like the keyframe animations.
            this.colorFilterAnimation = new CachedValueLoader(callback);
            this.colorFilterAnimation.listeners.add(this);
            BaseKeyframeAnimation<ColorFilter, ColorFilter> colorFilterAnimation2 = this.colorFilterAnimation;
            if (colorFilterAnimation2 != null) {
                this.contentContainer.animations.add(colorFilterAnimation2);
                return;
            }
            return;
        }
        if (property == UiConstants.BLUR_RADIUS) {
            // When a blur animation already exists, it only takes the callback. Otherwise a new
            // one is built from the callback, listened to and added to the container.
            BaseKeyframeAnimation<Float, Float> blurAnimation = this.blurAnimation;
            if (blurAnimation != null) {
                blurAnimation.setValueCallback((ValueCallback3<Float>) callback);
                return;
            }
            this.blurAnimation = new CachedValueLoader(callback);
            this.blurAnimation.listeners.add(this);
            BaseKeyframeAnimation<Float, Float> blurAnimation2 = this.blurAnimation;
            if (blurAnimation2 != null) {
                this.contentContainer.animations.add(blurAnimation2);
            }
        }
    }

    @Override
    public final void draw(Canvas canvas, Matrix matrix, int alpha, PaintParams params) {
        if (this.hidden) {
            return;
        }
        FrameTimer.trace();
        int color = ((IntKeyframeTrack) this.colorAnimation).getColor();
        // Opacity is a percentage. With an incoming alpha of 200 and opacity 50, 200 * 0.5 = 100,
        // which is clamped to the alpha range.
        float opacity = this.opacityAnimation.getValue().intValue() / 100.0f;
        int alpha2 = MathUtils.clampAlpha((int) (alpha * opacity));
        // Keeps the colour's low 24 RGB bits and puts the computed alpha in the top byte. Alpha
        // 100 gives 0x64 followed by the RGB bits.
        this.paint.setColor((alpha2 << 24) | (color & 16777215));
        BaseKeyframeAnimation<ColorFilter, ColorFilter> colorFilterAnimation = this.colorFilterAnimation;
        if (colorFilterAnimation != null) {
            this.paint.setColorFilter(colorFilterAnimation.getValue());
        }
        BaseKeyframeAnimation<Float, Float> blurAnimation = this.blurAnimation;
        if (blurAnimation != null) {
            float blurRadius = blurAnimation.getValue().floatValue();
            // A zero radius removes the mask filter. Any other radius builds a new BlurMaskFilter
            // only when it differs from the radius used in the previous draw.
            if (blurRadius == 0.0f) {
                this.paint.setMaskFilter(null);
            } else if (blurRadius != this.previousBlur) {
                BlurMaskFilter filter = this.contentContainer.createBlurMaskFilter(blurRadius);
                this.paint.setMaskFilter(filter);
            }
            this.previousBlur = blurRadius;
        }
        // The shadow alpha depends only on opacity, not on the incoming alpha. For example,
        // opacity 0.5 gives (int) 127.5 = 127.
        if (params != null) {
            params.applyShadow((int) (255.0f * opacity), this.paint);
        } else {
            this.paint.clearShadowLayer();
        }
        // The path is rebuilt on every draw, so changes in the providers' paths show up in the
        // next frame.
        this.path.reset();
        for (int i = 0; i < this.pathContents.size(); i++) {
            this.path.addPath(this.pathContents.get(i).getPath(), matrix);
        }
        canvas.drawPath(this.path, this.paint);
        FrameTimer.trace();
    }

    @Override
    public final void getBounds(RectF bounds, Matrix parentMatrix, boolean isForShadow) {
        this.path.reset();
        for (int i = 0; i < this.pathContents.size(); i++) {
            this.path.addPath(this.pathContents.get(i).getPath(), parentMatrix);
        }
        this.path.computeBounds(bounds, false);
        // Grows the exact path bounds by one unit on each side. isForShadow does not change the
        // result.
        bounds.set(bounds.left - 1.0f, bounds.top - 1.0f, bounds.right + 1.0f, bounds.bottom + 1.0f);
    }
}
