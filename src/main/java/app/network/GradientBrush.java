/*
 * A brush that paints with a linear or radial gradient whose start point, end point and color
 * stops are animated. The constructor turns the config's keyframes into three animations,
 * registers this brush as a listener on each, and adds each to the container's animation list.
 * Each draw derives an integer key from the three animations' progress, then reuses the cached
 * shader for that key or builds and caches a new one from the current values. It sets that shader
 * on the inherited paint and lets the base class draw. A value loader set through setValueCallback
 * can replace the gradient's colors.
 */
package app.network;

import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.RadialGradient;
import android.graphics.RectF;
import android.graphics.Shader;

import androidx.collection.LongSparseArray;

/**
 * A {@link BaseBrush} comprised of a gradient
 */
public final class GradientBrush extends BaseBrush {

    private final boolean hidden;

    private final String name;

    private final GradientKind gradientType;

    /**
     * Shaders are stored under computeCacheKey(), so a later draw at the same rounded progress
     * reuses one instead of building it again.
     */
    private final LongSparseArray<LinearGradient> linearShaderCache = new LongSparseArray<>();

    private final LongSparseArray<RadialGradient> radialShaderCache = new LongSparseArray<>();

    private final RectF bounds = new RectF();

    private final KeyframeAnimation<GradientStops, GradientStops> gradientAnimation;

    private final KeyframeAnimation<PointF, PointF> startPointAnimation;

    private final KeyframeAnimation<PointF, PointF> endPointAnimation;

    /**
     * The step count that each animation's progress is scaled to in computeCacheKey; progress
     * values that round to the same step share a shader.
     */
    private final int cacheSteps;

    /**
     * Optional source of replacement colors set by setValueCallback; while it is null, the stops'
     * own colors are used.
     */
    private CachedValueLoader valueLoader;

    public GradientBrush(ConfigHolder configHolder, ContentContainer container, GradientConfig config) {
        super(configHolder, container, config.cap.toPaintCap(), config.join.toPaintJoin(),
                config.miterLimit, config.strokeWidth, config.opacity,
                config.dashPattern, config.bounds);
        name = config.name;
        gradientType = config.gradientType;
        hidden = config.hidden;
        // The composition supplies the frame range and rate for cacheSteps: frames 0 to 60 at 30
        // fps give 2000 ms, and 2000 / 32 = 62.5 truncates to 62.
        AnimationComposition composition = configHolder.composition;
        // One cache slot per 32 ms of the composition's duration.
        cacheSteps = (int) ((long) ((composition.endFrame - composition.startFrame)
                / composition.frameRate * 1000.0F) / 32.0F);

        // Each property's keyframes become an animation that reports changes to this brush and is
        // driven through the container's animation list.
        AnimatableProperty stops = config.stops;
        gradientAnimation = new GradientStopsInterpolator(stops.keyframes);
        gradientAnimation.listeners.add(this);
        container.animations.add(gradientAnimation);

        AnimatableProperty startPoint = config.startPoint;

        startPointAnimation = new PointFKeyframeEvaluator(startPoint.keyframes);
        startPointAnimation.listeners.add(this);
        container.animations.add(startPointAnimation);

        AnimatableProperty endPoint = config.endPoint;

        endPointAnimation = new PointFKeyframeEvaluator(endPoint.keyframes);
        endPointAnimation.listeners.add(this);
        container.animations.add(endPointAnimation);
    }

    @Override
    public final void draw(Canvas canvas, Matrix parentMatrix, int parentAlpha, PaintParams paintParams) {
        if (hidden) {
            return;
        }

        transformBounds(bounds, parentMatrix, false);
        Shader shader;
        // Any kind other than LINEAR is drawn as a radial gradient.
        if (gradientType == GradientKind.LINEAR) {
            int gradientHash = computeCacheKey();
            shader = linearShaderCache.get(gradientHash);
            // On a cache miss, the shader is built from the animations' current values and stored
            // under the same key.
            if (shader == null) {
                PointF startPoint = startPointAnimation.getValue();
                PointF endPoint = endPointAnimation.getValue();
                GradientStops stops = gradientAnimation.getValue();
                shader = new LinearGradient(startPoint.x, startPoint.y, endPoint.x, endPoint.y,
                        resolveColors(stops.colors), stops.positions, Shader.TileMode.CLAMP);
                linearShaderCache.put(gradientHash, (LinearGradient) shader);
            }
        } else {
            int gradientHash = computeCacheKey();
            shader = radialShaderCache.get(gradientHash);
            if (shader == null) {
                PointF startPoint = startPointAnimation.getValue();
                PointF endPoint = endPointAnimation.getValue();
                GradientStops stops = gradientAnimation.getValue();
                int[] colors = resolveColors(stops.colors);
                float[] positions = stops.positions;
                float x1 = startPoint.x;
                float y1 = startPoint.y;
                float x2 = endPoint.x;
                float y2 = endPoint.y;
                // The radius is the distance from start to end point; start (0,0) and end (3,4)
                // give radius 5. Coincident points get 0.001, as RadialGradient rejects zero.
                float radius = Math.max((float) Math.hypot(x2 - x1, y2 - y1), 0.001f);
                // The start point is the center, and the end point only sets the radius.
                shader = new RadialGradient(x1, y1, radius, colors, positions, Shader.TileMode.CLAMP);
                radialShaderCache.put(gradientHash, (RadialGradient) shader);
            }
        }

        paint.setShader(shader);

        super.draw(canvas, parentMatrix, parentAlpha, paintParams);
    }

    @Override
    public final String getName() {
        return name;
    }

    /**
     * Convert the start point, end point, and gradient stops into an integer
     * hash code for cache lookups.
     */
    private int computeCacheKey() {
        // Each progress value is scaled to cacheSteps and rounded; with cacheSteps 62, a progress
        // of 0.5 gives 31.
        int startPointProgress = Math.round(startPointAnimation.getProgress() * cacheSteps);
        int endPointProgress = Math.round(endPointAnimation.getProgress() * cacheSteps);
        int stopsProgress = Math.round(gradientAnimation.getProgress() * cacheSteps);
        // Zero steps are skipped so that only nonzero factors enter the key: a start step of 31
        // with the others at 0 gives 17 * 31 * 31 = 16337, and all zero gives 17.
        int hash = 17;
        if (startPointProgress != 0) {
            hash = hash * 31 * startPointProgress;
        }
        if (endPointProgress != 0) {
            hash = hash * 31 * endPointProgress;
        }
        if (stopsProgress != 0) {
            hash = hash * 31 * stopsProgress;
        }
        return hash;
    }

    /**
     * With a loader set, its colors replace the given ones. When the lengths match, they are
     * written into the passed array itself; otherwise a new array of the loader's length is
     * filled. Without a loader, the input is returned unchanged.
     */
    private int[] resolveColors(int[] colors) {
        if (valueLoader != null) {
            Integer[] dynamicColors = (Integer[]) valueLoader.getValue();
            if (colors.length == dynamicColors.length) {
                for (int i = 0; i < colors.length; i++) {
                    colors[i] = dynamicColors[i];
                }
            } else {
                colors = new int[dynamicColors.length];
                for (int i = 0; i < dynamicColors.length; i++) {
                    colors[i] = dynamicColors[i];
                }
            }
        }
        return colors;
    }

    @Override
    public final <T> void setValueCallback(T property, ValueCallback3<T> callback) {
        super.setValueCallback(property, callback);
        // Only the OPACITY property changes the color loader; other properties stop after the base
        // class has handled them.
        if (property != UiConstants.OPACITY) return;
        if (valueLoader != null) {
            // The previous loader is removed from the container's animations before it is
            // replaced, and a null callback leaves no loader, so colors fall back to the stops.
            container.animations.remove(valueLoader);
        }
        if (callback == null) {
            valueLoader = null;
        } else {
            valueLoader = new CachedValueLoader<>(callback);
            valueLoader.listeners.add(this);
            container.animations.add(valueLoader);
        }
    }
}
