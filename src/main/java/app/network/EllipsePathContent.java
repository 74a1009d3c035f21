/*
 * Builds an ellipse outline as a Path from an animated size and an animated position, and caches
 * it until either animation or a linked trim path reports a change. The constructor registers both
 * animations with the owning layer and adds itself as their listener. setContents adds earlier
 * simultaneous trim paths to mergePaths and listens to them as well. onValueChanged clears the
 * cache flag and asks the drawable to redraw. The next getPath then rebuilds the curve, moves it
 * to the position, closes it and applies the trims.
 */
package app.network;

import android.graphics.Path;
import android.graphics.PointF;

import java.util.List;

public final class EllipsePathContent implements PathProvider, BaseKeyframeAnimation.ValueChangeListener, FeatureContract {
    private final String name;
    private final ConfigHolder lottieDrawable;
    private final BaseKeyframeAnimation<?, PointF> sizeAnimation;
    private final BaseKeyframeAnimation<?, PointF> positionAnimation;
    private final Path path = new Path();
    private final CanvasLayers mergePaths = new CanvasLayers();
    private final ShapeSpec shapeSpec;
    /**
     * False until getPath builds the path; each change notification sets it back to false.
     */
    private boolean isPathValid;

    public EllipsePathContent(ConfigHolder lottieDrawable, ContentContainer layer, ShapeSpec shapeSpec) {
        this.name = shapeSpec.name;
        this.lottieDrawable = lottieDrawable;
        AnimatableProperty size = shapeSpec.size;
        this.sizeAnimation = new PointFKeyframeEvaluator(size.keyframes);
        this.positionAnimation = shapeSpec.position.createAnimation();
        this.shapeSpec = shapeSpec;
        layer.animations.add(sizeAnimation);
        layer.animations.add(positionAnimation);
        sizeAnimation.listeners.add(this);
        positionAnimation.listeners.add(this);
    }

    @Override
    public final void setContents(List<TreeNode> contentsBefore, List<TreeNode> contentsAfter) {
        // Only contents placed before this one are checked, and only trim paths of type
        // SIMULTANEOUSLY are kept; all others are ignored.
        for (int i = 0; i < contentsBefore.size(); i++) {
            TreeNode content = contentsBefore.get(i);
            if (content instanceof CompositeAnimationContent) {
                CompositeAnimationContent trimPathContent = (CompositeAnimationContent) content;
                if (trimPathContent.type == ContentSpec.Type.SIMULTANEOUSLY) {
                    this.mergePaths.trimPaths.add(trimPathContent);
                    trimPathContent.listeners.add(this);
                }
            }
        }
    }

    @Override
    public final String getName() {
        return this.name;
    }

    @Override
    public final Path getPath() {
        if (this.isPathValid) {
            return this.path;
        }
        this.path.reset();
        // A hidden shape gives an empty path, which is cached the same way a drawn one is.
        if (this.shapeSpec.hidden) {
            this.isPathValid = true;
            return this.path;
        }
        PointF size = this.sizeAnimation.getValue();
        // Half-width and half-height. For example, a size of 100 by 60 gives radii 50 and 30.
        float f = size.x / 2.0f;
        float f2 = size.y / 2.0f;
        // Control-point offset that approximates each quarter of the ellipse with a cubic Bezier
        float f3 = 0.55228f * f;
        // With radii 50 and 30, the control offsets come to about 27.6 and 16.6.
        float f4 = 0.55228f * f2;
        this.path.reset();
        // Both branches start at the top point (0, -f2). The reversed branch goes through left,
        // bottom and right; the default branch goes through right, bottom and left.
        if (this.shapeSpec.reversed) {
            this.path.moveTo(0.0f, -f2);
            this.path.cubicTo(0.0f - f3, -f2, -f, 0.0f - f4, -f, 0.0f);
            this.path.cubicTo(-f, 0.0f + f4, 0.0f - f3, f2, 0.0f, f2);
            this.path.cubicTo(0.0f + f3, f2, f, 0.0f + f4, f, 0.0f);
            this.path.cubicTo(f, 0.0f - f4, 0.0f + f3, -f2, 0.0f, -f2);
        } else {
            this.path.moveTo(0.0f, -f2);
            this.path.cubicTo(0.0f + f3, -f2, f, 0.0f - f4, f, 0.0f);
            this.path.cubicTo(f, 0.0f + f4, 0.0f + f3, f2, 0.0f, f2);
            this.path.cubicTo(0.0f - f3, f2, -f, 0.0f + f4, -f, 0.0f);
            this.path.cubicTo(-f, 0.0f - f4, 0.0f - f3, -f2, 0.0f, -f2);
        }
        PointF position = this.positionAnimation.getValue();
        // The ellipse is built around the origin and then moved so its center sits at the animated
        // position.
        this.path.offset(position.x, position.y);
        this.path.close();
        this.mergePaths.apply(this.path);
        this.isPathValid = true;
        return this.path;
    }

    @Override
    public final void resolveKeyPath(KeyPath keyPath, int i, List<KeyPath> keyPathsWithMatchingGlobs, KeyPath suppliedPartialKeyPath) {
        MathUtils.resolveKeyPath(keyPath, i, keyPathsWithMatchingGlobs, suppliedPartialKeyPath, this);
    }

    @Override
    public final <T> void addValueCallback(T property, ValueCallback3<T> callback) {
        // Properties are matched by reference identity; any other property is ignored without
        // effect.
        if (property == UiConstants.ELLIPSE_SIZE) {
            this.sizeAnimation.setValueCallback((ValueCallback3<PointF>) callback);
        } else if (property == UiConstants.POSITION) {
            this.positionAnimation.setValueCallback((ValueCallback3<PointF>) callback);
        }
    }

    @Override
    public final void onValueChanged() {
        this.isPathValid = false;
        this.lottieDrawable.invalidateSelf();
    }
}
