/*
 * Fills the union of sibling paths with an animated linear or radial gradient. The constructor
 * builds keyframe animators for colors, opacity, start and end points, plus blur radius when the
 * layer has a blur effect. It subscribes to each animator and registers it on the layer, so any
 * value change calls callback.invalidateSelf. draw rebuilds the path under the matrix, then
 * fetches or creates a shader keyed by quantized animation progress. It then applies color filter,
 * blur and opacity before drawing. addValueCallback lets callers drive opacity, color filter,
 * gradient colors or blur from callbacks.
 */
package app.network;

import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RadialGradient;
import android.graphics.RectF;
import android.graphics.Shader;

import androidx.collection.LongSparseArray;

import java.util.ArrayList;
import java.util.List;

public final class GradientFillRenderer implements Drawable2, AnimatedValue.ValueChangeListener, FeatureContract {

    private final String name;
    private final boolean hidden;
    private final ConfigHolder callback;
    private final AnimatedLayer layer;
    /**
     * Shaders keyed by getGradientHash, one cache per gradient kind; both caches are cleared when
     * a gradient colors callback is installed, because cached shaders hold the old colors.
     */
    private final LongSparseArray<android.graphics.LinearGradient> linearGradientCache;
    private final LongSparseArray<android.graphics.RadialGradient> radialGradientCache;
    /**
     * Shared by draw and getBounds; each of them resets it and re-adds every path before use.
     */
    private final Path path;
    private final Paint paint;
    private final RectF bounds;
    /**
     * Filled by setContents and never cleared there, so repeated calls append the same contents
     * again.
     */
    private final List<PathProvider> pathContents;
    private final GradientKind gradientType;
    private final int cacheSteps;
    private final AnimatedValue<GradientStops, GradientStops> colorsAnimation;
    private final AnimatedValue<Integer, Integer> opacityAnimation;
    private final AnimatedValue<PointF, PointF> startPointAnimation;
    private final AnimatedValue<PointF, PointF> endPointAnimation;
    private AnimatedValue<ColorFilter, ColorFilter> colorFilterAnimation;
    /**
     * When set, its values override the keyframed gradient colors in mapColors.
     */
    private CachedValueLoader colorsCallback;
    private AnimatedValue<Float, Float> blurAnimation;
    /**
     * Radius of the last blur applied, so draw only allocates a new BlurMaskFilter when the radius
     * changes.
     */
    private float lastBlurRadius;

    public GradientFillRenderer(
            ConfigHolder callback,
            AnimationComposition composition,
            AnimatedLayer layer,
            GradientFillDescriptor fillContent)
    {
        this.lastBlurRadius = 0.0f;
        this.linearGradientCache = new LongSparseArray<>();
        this.radialGradientCache = new LongSparseArray<>();
        Path path = new Path();
        this.path = path;
        this.paint = new AlphaPaint(1);
        this.bounds = new RectF();
        this.pathContents = new ArrayList<>();

        this.layer = layer;
        this.name = fillContent.name;
        this.hidden = fillContent.hidden;
        this.callback = callback;
        this.gradientType = fillContent.gradientType;

        path.setFillType(fillContent.fillType);

        // One cache step per 32 ms of composition time: (endFrame - startFrame) / frameRate gives
        // seconds, and times 1000 gives milliseconds. For 60 frames at 30 fps that is 2000 ms, and
        // 2000 / 32 = 62.5, which truncates to 62.
        cacheSteps = (int) ((long) ((composition.endFrame
                - composition.startFrame)
                / composition.frameRate
                * 1000.0f)
                / 32.0f);

        // Each animator is subscribed before it is added to the layer, so its changes reach
        // onValueChanged and trigger a redraw.
        this.colorsAnimation = new GradientStopsInterpolator(fillContent.colors.keyframes);
        this.colorsAnimation.listeners.add(this);
        layer.animations.add(colorsAnimation);

        this.opacityAnimation = new IntKeyframeAnimator(fillContent.opacity.keyframes);
        this.opacityAnimation.listeners.add(this);
        layer.animations.add(opacityAnimation);

        this.startPointAnimation = new PointFKeyframeEvaluator(fillContent.startPoint.keyframes);
        this.startPointAnimation.listeners.add(this);
        layer.animations.add(startPointAnimation);

        this.endPointAnimation = new PointFKeyframeEvaluator(fillContent.endPoint.keyframes);
        this.endPointAnimation.listeners.add(this);
        layer.animations.add(endPointAnimation);

        // Blur is animated only when the layer carries a blur effect; otherwise blurAnimation
        // stays null until a BLUR_RADIUS callback creates one.
        if (layer.getBlurEffect() != null) {
            this.blurAnimation = new FloatKeyframeAnimator(layer.getBlurEffect().radius.keyframes);
            this.blurAnimation.listeners.add(this);
            AnimatedValue<Float, Float> blur = this.blurAnimation;
            if (blur != null) {
                layer.animations.add(blur);
            }
        }
    }

    @Override
    public final void onValueChanged() {
        // Every change in a subscribed animation asks the owner to redraw.
        callback.invalidateSelf();
    }

    @Override
    public final void setContents(List<TreeNode> list, List<TreeNode> list2) {

        // Only the second list is read, and contents that are not PathProviders are skipped.
        for (int i = 0; i < list2.size(); i += 1) {
            TreeNode content = list2.get(i);

            if (content instanceof PathProvider) {
                pathContents.add((PathProvider) content);
            }
        }
    }

    @Override
    public final void draw(Canvas canvas, Matrix matrix, int alpha, PaintParams paintParams) {

        // A hidden fill draws nothing.
        if (this.hidden) {
            return;
        }

        FrameTimer.mark();

        this.path.reset();

        // Each path is transformed by the matrix as it is combined, so the fill is built in canvas
        // coordinates.
        for (int i = 0; i < this.pathContents.size(); i += 1) {
            this.path.addPath((this.pathContents.get(i)).getPath(), matrix);
        }

        this.path.computeBounds(this.bounds, false);

        Shader shader;
        int cacheKey;

        if (this.gradientType == GradientKind.LINEAR) {

            cacheKey = getGradientHash();
            shader = this.linearGradientCache.get(((long) cacheKey));

            if (shader == null) {
                PointF startPoint = this.startPointAnimation.getValue();
                PointF endPoint = this.endPointAnimation.getValue();
                GradientStops gradientColor = this.colorsAnimation.getValue();
                int[] mapColors = mapColors(gradientColor.colors);
                float[] positions = gradientColor.positions;
                // Android gradients need at least two colors, so a single color is doubled with
                // stops at 0 and 1, which gives a solid fill.
                if (mapColors.length < 2) {
                    int[] iArr2 = {mapColors[0], mapColors[0]};
                    mapColors = iArr2;
                    positions = new float[]{0.0f, 1.0f};
                }

                shader = new LinearGradient(
                        startPoint.x,
                        startPoint.y,
                        endPoint.x,
                        endPoint.y,
                        mapColors,
                        positions,
                        Shader.TileMode.CLAMP);

                // Stored under its hash, so later frames with the same quantized progress reuse
                // this shader.
                this.linearGradientCache.put(((long) cacheKey), (LinearGradient) shader);
            }
        } else {
            cacheKey = this.getGradientHash();
            shader = this.radialGradientCache.get(((long) cacheKey));

            if (shader == null) {
                PointF startPoint = this.startPointAnimation.getValue();
                PointF endPoint = this.endPointAnimation.getValue();
                GradientStops gradientColor = this.colorsAnimation.getValue();
                int[] mapColors = mapColors(gradientColor.colors);
                float[] positions = gradientColor.positions;
                if (mapColors.length < 2) {
                    mapColors = new int[]{mapColors[0], mapColors[0]};
                    positions = new float[]{0.0f, 1.0f};
                }

                // The radius is the distance from the start point to the end point; a start of
                // (0,0) and an end of (3,4) give 5.
                float hypot = (float) Math.hypot(
                        (endPoint.x - startPoint.x),
                        (endPoint.y - startPoint.y));

                // RadialGradient rejects a radius that is not positive, so when the two points
                // coincide the radius falls back to 0.001.
                if (hypot <= 0.0f) {
                    hypot = 0.001f;
                }

                shader = new RadialGradient(
                        startPoint.x,
                        startPoint.y,
                        hypot,
                        mapColors,
                        positions,
                        Shader.TileMode.CLAMP);

                radialGradientCache.put(((long) cacheKey), (RadialGradient) shader);
            }
        }

        // The gradient points are untransformed, so the same matrix goes on the shader to line it
        // up with the transformed path. Cached shaders have their matrix set again on every draw.
        shader.setLocalMatrix(matrix);
        this.paint.setShader(shader);

        if (this.colorFilterAnimation != null) {
            this.paint.setColorFilter(this.colorFilterAnimation.getValue());
        }

        if (this.blurAnimation != null) {
            float floatValue = this.blurAnimation.getValue();

            // A radius of 0 removes the blur; a non-zero radius equal to the last one keeps the
            // existing filter.
            if (floatValue == 0.0f) {
                this.paint.setMaskFilter(null);
            } else if (floatValue != this.lastBlurRadius) {

                BlurMaskFilter blurMaskFilter = new BlurMaskFilter(floatValue, BlurMaskFilter.Blur.NORMAL);

                this.paint.setMaskFilter(blurMaskFilter);
            }

            this.lastBlurRadius = floatValue;
        }

        // Opacity is on a 0 to 100 scale. With alpha 255 and opacity 50, 255 * 0.5 = 127.5
        // truncates to 127 before clamping, and paintParams also receives (int)(0.5 * 255) = 127.
        float normalisedOpacity = this.opacityAnimation.getValue() / 100.0f;
        int newAlpha = MathUtils.clampAlpha((int) (alpha * normalisedOpacity));
        this.paint.setAlpha(newAlpha);

        if (paintParams != null) {
            paintParams.apply((int) (normalisedOpacity * 255.0f), this.paint);
        }

        canvas.drawPath(this.path, this.paint);

        FrameTimer.mark();
    }

    @Override
    public final void getBounds(RectF bounds, Matrix matrix, boolean z) {

        this.path.reset();

        for (int i = 0; i < this.pathContents.size(); i += 1) {
            this.path.addPath(this.pathContents.get(i).getPath(), matrix);
        }

        this.path.computeBounds(bounds, false);
        // Pads the computed bounds by 1 on every side; for example, a left edge of 10 becomes 9
        // and a right edge of 50 becomes 51.
        bounds.set(
                (bounds.left - 1.0f),
                (bounds.top - 1.0f),
                (bounds.right + 1.0f),
                (bounds.bottom + 1.0f));
    }

    @Override
    public final String getName() {
        return name;
    }

    /**
     * Rounds each animation's progress times cacheSteps and, starting from 17, multiplies in 31
     * times each non-zero result. With cacheSteps 62, start progress 0.5 gives 31, end progress 0
     * is skipped and color progress 1.0 gives 62. The key is then 17 * 31 * 31 * (31 * 62) =
     * 31399714.
     */
    private int getGradientHash() {
        int startPointProgress = Math.round(startPointAnimation.getProgress() * cacheSteps);
        int endPointProgress = Math.round(endPointAnimation.getProgress() * cacheSteps);
        int colorProgress = Math.round(colorsAnimation.getProgress() * cacheSteps);
        int result = 17;
        if (startPointProgress != 0) {
            result = 17 * 31 * startPointProgress;
        }
        if (endPointProgress != 0) {
            result *= 31 * endPointProgress;
        }
        if (colorProgress != 0) {
            result *= 31 * colorProgress;
        }
        return result;
    }

    /**
     * Without a colors callback the keyframed colors come back unchanged. With one, the callback's
     * values replace them. When the lengths match, the values are written into the array passed
     * in, which changes it. Otherwise they go into a new array of the callback's length.
     */
    private int[] mapColors(int[] colors) {
        if (colorsCallback != null) {
            Integer[] callbackColors = (Integer[]) colorsCallback.getValue();
            if (colors.length == callbackColors.length) {
                for (int i = 0; i < colors.length; i++) {
                    colors[i] = callbackColors[i];
                }
            } else {
                colors = new int[callbackColors.length];
                for (int i = 0; i < callbackColors.length; i++) {
                    colors[i] = callbackColors[i];
                }
            }
        }
        return colors;
    }

    @Override
    public final void resolvePath(PropertyPath path, int depth, List<PropertyPath> results, PropertyPath partialPath) {
        // Path matching is delegated to MathUtils.resolvePath, with this renderer passed as the
        // content.
        MathUtils.resolvePath(path, depth, results, partialPath, this);
    }

    @Override
    public final <T> void addValueCallback(T t, ValueCallback3<T> lottieValueCallback) {
        // Keys are compared by identity with the UiConstants entries, and any other key is
        // ignored.
        if (t == UiConstants.OPACITY) {
            // Opacity keeps its keyframe animator and only swaps that animator's value callback.
            this.opacityAnimation.setValueCallback((ValueCallback3<Integer>) lottieValueCallback);
        } else if (t == UiConstants.COLOR_FILTER) {

            // The previous color-filter animation is unregistered first so the layer stops
            // updating it.
            if (colorFilterAnimation != null) {
                layer.animations.remove(colorFilterAnimation);
            }

            // A null callback also clears the filter already set on the paint, because draw only
            // sets a filter when an animation exists.
            if (lottieValueCallback == null) {
                colorFilterAnimation = null;
                paint.setColorFilter(null);
            } else {
                colorFilterAnimation = new CachedValueLoader<>(lottieValueCallback);
                colorFilterAnimation.listeners.add(this);
                layer.animations.add(colorFilterAnimation);
            }
        } else if (t == UiConstants.GRADIENT_COLORS) {
            if (colorsCallback != null) {
                layer.animations.remove(colorsCallback);
            }
            // Removing the colors callback leaves both shader caches untouched.
            if (lottieValueCallback == null) {
                colorsCallback = null;
            } else {
                // Cached shaders were built from the old colors, so both caches are emptied before
                // the callback takes over.
                linearGradientCache.clear();
                radialGradientCache.clear();
                colorsCallback = new CachedValueLoader<>(lottieValueCallback);
                colorsCallback.listeners.add(this);
                layer.animations.add(colorsCallback);
            }
        } else if (t == UiConstants.BLUR_RADIUS) {
            // An existing blur animator only receives the new callback. Without one, a
            // callback-driven animator is created, subscribed and registered on the layer.
            if (blurAnimation != null) {
                blurAnimation.setValueCallback((ValueCallback3<Float>) lottieValueCallback);
            } else {
                blurAnimation = new CachedValueLoader<>(lottieValueCallback);
                blurAnimation.listeners.add(this);
                layer.animations.add(blurAnimation);
            }
        }
    }
}
