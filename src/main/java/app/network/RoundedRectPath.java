/*
 * Builds and caches an android.graphics.Path for an animated rounded rectangle, driven by keyframe
 * animations for the centre position, size and corner radius. The constructor registers those
 * animations with the content container and listens to each, so any change clears the cache and
 * invalidates the drawable, and getPath rebuilds the outline on its next call. setContents
 * collects simultaneous composite contents, which are applied to the finished path, and an
 * optional roundness animation used when the corner radius is zero. addValueCallback routes
 * overrides to the matching animation.
 */
package app.network;

import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RectF;

import java.util.List;

public final class RoundedRectPath implements BaseKeyframeAnimation.ValueChangeListener, FeatureContract, PathProvider {
    private final CanvasLayers canvasLayers;
    /**
     * getPath rebuilds the path only while this is false; every value change resets it.
     */
    private boolean cached;
    private final ConfigHolder drawable;
    private final BaseKeyframeAnimation<?, Float> cornerRadiusAnimation;
    private final BaseKeyframeAnimation<?, PointF> positionAnimation;
    private final BaseKeyframeAnimation<?, PointF> sizeAnimation;
    private final String name;
    private final Path path = new Path();
    private final RectF rect = new RectF();
    /**
     * When true, getPath returns an empty, reset path.
     */
    private final boolean reversed;
    /**
     * Filled from a ShapeKeyframeSmoother in setContents; stays null if none is supplied.
     */
    private BaseKeyframeAnimation<Float, Float> roundnessAnimation = null;

    public RoundedRectPath(ConfigHolder drawable, ContentContainer contentContainer, ShapeSpec shapeSpec) {
        this.name = shapeSpec.name;
        reversed = shapeSpec.reversed;
        this.drawable = drawable;
        BaseKeyframeAnimation<?, PointF> position = shapeSpec.position.createAnimation();
        positionAnimation = position;
        BaseKeyframeAnimation<?, PointF> size = shapeSpec.size.createAnimation();
        sizeAnimation = size;
        AnimatableFloatSpec cornerRadius = shapeSpec.cornerRadius;
        // Wrapped directly in a FloatKeyframeAnimator, which getPath casts back to read a
        // primitive float.
        FloatKeyframeAnimator floatKeyframeAnimator = new FloatKeyframeAnimator(cornerRadius.keyframes);
        cornerRadiusAnimation = floatKeyframeAnimator;
        canvasLayers = new CanvasLayers();
        contentContainer.animations.add(position);
        contentContainer.animations.add(size);
        contentContainer.animations.add(floatKeyframeAnimator);
        position.listeners.add(this);
        size.listeners.add(this);
        floatKeyframeAnimator.listeners.add(this);
    }

    @Override
    public final String getName() {
        return this.name;
    }

    @Override
    public final void onValueChanged() {
        // Clearing the flag before invalidating makes the redraw rebuild the path instead of
        // reusing the old one.
        this.cached = false;
        this.drawable.invalidateSelf();
    }

    @Override
    public final void resolveKeyPath(KeyPath keyPath, int depth, List<KeyPath> accumulator, KeyPath currentPartialKeyPath) {
        MathUtils.resolveKeyPath(keyPath, depth, accumulator, currentPartialKeyPath, this);
    }

    @Override
    public final <T> void addValueCallback(T t, ValueCallback3<T> valueCallback3) {
        // Keys are matched by identity against UiConstants; any other key is ignored without
        // error.
        if (t == UiConstants.RECTANGLE_SIZE) {
            this.sizeAnimation.setValueCallback((ValueCallback3<PointF>) valueCallback3);
        } else if (t == UiConstants.RECTANGLE_POSITION) {
            this.positionAnimation.setValueCallback((ValueCallback3<PointF>) valueCallback3);
        } else if (t == UiConstants.CORNER_RADIUS) {
            this.cornerRadiusAnimation.setValueCallback((ValueCallback3<Float>) valueCallback3);
        }
    }

    @Override
    public final void setContents(List<TreeNode> list, List<TreeNode> list2) {
        for (int i = 0; i < list.size(); i++) {
            TreeNode node = list.get(i);
            CompositeAnimationContent content;
            // Only SIMULTANEOUSLY composites are kept. Listening to them lets their changes clear
            // the cache too.
            if (node instanceof CompositeAnimationContent
                    && (content = (CompositeAnimationContent) node).type == ContentSpec.Type.SIMULTANEOUSLY) {
                this.canvasLayers.contents.add(content);
                content.listeners.add(this);
            } else if (node instanceof ShapeKeyframeSmoother) {
                // If several smoothers appear, the last one in the list wins.
                this.roundnessAnimation = ((ShapeKeyframeSmoother) node).roundness;
            }
        }
    }

    @Override
    public final Path getPath() {
        float f;
        if (this.cached) {
            return this.path;
        }
        this.path.reset();
        if (this.reversed) {
            this.cached = true;
            return this.path;
        }
        // Size holds full width and height, so f2 and f3 are half extents; for example, 100x40
        // gives 50 and 20.
        PointF gesturePickerAction = this.sizeAnimation.getValue();
        float f2 = gesturePickerAction.x / 2.0f;
        float f3 = gesturePickerAction.y / 2.0f;
        BaseKeyframeAnimation<?, Float> cornerAnimation = this.cornerRadiusAnimation;
        if (cornerAnimation == null) {
            f = 0.0f;
        } else {
            f = ((FloatKeyframeAnimator) cornerAnimation).getFloatValue();
        }
        // Roundness applies only when the animated radius is exactly zero, and it is capped at the
        // smaller half extent.
        if (f == 0.0f) {
            BaseKeyframeAnimation<Float, Float> roundness = this.roundnessAnimation;
            if (roundness != null) {
                f = Math.min(roundness.getValue().floatValue(), Math.min(f2, f3));
            }
        }
        // The corner radius cannot exceed half of the shorter side.
        float min = Math.min(f2, f3);
        // For example, half extents 50 and 20 with radius 30 give f = 20.
        if (f > min) {
            f = min;
        }
        PointF gesturePickerAction2 = this.positionAnimation.getValue();
        // Position is the centre. The outline starts on the right edge just below the top corner
        // and runs clockwise on screen: down, left along the bottom, up, then right along the top.
        // With centre (100,100), size 100x40 and radius 10, it starts at (150,90).
        this.path.moveTo(gesturePickerAction2.x + f2, (gesturePickerAction2.y - f3) + f);
        this.path.lineTo(gesturePickerAction2.x + f2, (gesturePickerAction2.y + f3) - f);
        if (f > 0.0f) {
            // Each corner arc uses a 2f square in that corner, and arcTo with forceMoveTo false
            // joins it to the current point. For the example above, this is (130,100,150,120).
            this.rect.set((gesturePickerAction2.x + f2) - (f * 2.0f), (gesturePickerAction2.y + f3) - (f * 2.0f), gesturePickerAction2.x + f2, gesturePickerAction2.y + f3);
            this.path.arcTo(this.rect, 0.0f, 90.0f, false);
        }
        this.path.lineTo((gesturePickerAction2.x - f2) + f, gesturePickerAction2.y + f3);
        if (f > 0.0f) {
            this.rect.set(gesturePickerAction2.x - f2, (gesturePickerAction2.y + f3) - (f * 2.0f), (gesturePickerAction2.x - f2) + (f * 2.0f), gesturePickerAction2.y + f3);
            this.path.arcTo(this.rect, 90.0f, 90.0f, false);
        }
        this.path.lineTo(gesturePickerAction2.x - f2, (gesturePickerAction2.y - f3) + f);
        if (f > 0.0f) {
            this.rect.set(gesturePickerAction2.x - f2, gesturePickerAction2.y - f3, (gesturePickerAction2.x - f2) + (f * 2.0f), (gesturePickerAction2.y - f3) + (f * 2.0f));
            this.path.arcTo(this.rect, 180.0f, 90.0f, false);
        }
        this.path.lineTo((gesturePickerAction2.x + f2) - f, gesturePickerAction2.y - f3);
        if (f > 0.0f) {
            this.rect.set((gesturePickerAction2.x + f2) - (f * 2.0f), gesturePickerAction2.y - f3, gesturePickerAction2.x + f2, (gesturePickerAction2.y - f3) + (f * 2.0f));
            this.path.arcTo(this.rect, 270.0f, 90.0f, false);
        }
        this.path.close();
        // Gives the finished, closed outline to the composite contents collected in setContents.
        this.canvasLayers.apply(this.path);
        this.cached = true;
        return this.path;
    }
}
