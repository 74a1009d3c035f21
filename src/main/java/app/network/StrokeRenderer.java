/*
 * Strokes a set of animated paths onto a Canvas, with keyframed opacity, width, dash pattern, dash
 * offset, optional blur and optional color filter. The constructor turns keyframe sources into
 * animations, adds each one to the owning layer's animation list and subscribes this object, so
 * every value change reaches onValueChanged and invalidates the drawable. setContents groups path
 * providers under the trim content that governs them. draw loads the current animation values into
 * the shared Paint and strokes each group either whole or trimmed, while getBounds unions the
 * paths and pads the result by half the width. addValueCallback replaces the values of single
 * properties at runtime.
 */
package app.network;

import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.DashPathEffect;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.RectF;

import java.util.ArrayList;
import java.util.List;

public abstract class StrokeRenderer implements BaseKeyframeAnimation.ValueChangeListener, FeatureContract, Drawable2 {
  /**
   * Scratch objects for measuring and combining paths; draw and getBounds overwrite them on each
   * call, so they carry no state between calls.
   */
  private final PathMeasure pathMeasure;
  private final Path combinedPath;
  private final Path tempPath;
  private final RectF bounds;
  private final List<PathGroup> pathGroups;
  /**
   * Sized once from the dash count; draw refills it each frame before building a DashPathEffect.
   */
  private final float[] dashArray;
  protected final AnimatedLayer layer;
  private final BaseKeyframeAnimation<?, Integer> opacity;
  private final BaseKeyframeAnimation<?, Float> width;
  private final BaseKeyframeAnimation<?, Float> dashOffset;
  private final List<BaseKeyframeAnimation<?, Float>> dashes;
  private final ConfigHolder drawableCallback;
  /**
   * Shared paint whose alpha, width, path effect, color filter and mask filter draw rewrites every
   * frame.
   */
  final Paint paint = new AlphaPaint(1);
  private BaseKeyframeAnimation<ColorFilter, ColorFilter> colorFilterAnimation;
  /**
   * Null unless the layer had a blur effect at construction or a BLUR_RADIUS callback was added.
   */
  private BaseKeyframeAnimation<Float, Float> blur;
  /**
   * The last blur radius applied; draw compares against it to avoid fetching a new mask filter
   * when the radius is unchanged.
   */
  private float previousBlur = 0.0F;

  /**
   * Every animation this renderer subscribes to reports changes here, and each change asks the
   * drawable to redraw.
   */
  @Override
  public final void onValueChanged() {
    this.drawableCallback.invalidateSelf();
  }

  /**
   * Cap, join and miter limit are set on the paint once and do not change later. offset may be
   * null, and then no dash offset animation exists.
   */
  StrokeRenderer(ConfigHolder lottieDrawable, AnimatedLayer baseLayer, Paint.Cap cap, Paint.Join join, float miterLimit, IntegerKeyframeSource opacity, FloatKeyframeAnimator2 width, List<FloatKeyframeAnimator2> dashes, FloatKeyframeAnimator2 offset) {
    this.pathMeasure = new PathMeasure();
    this.combinedPath = new Path();
    this.tempPath = new Path();
    this.bounds = new RectF();
        this.pathGroups = new ArrayList();
        this.drawableCallback = lottieDrawable;
    this.layer = baseLayer;
    this.paint.setStyle(Paint.Style.STROKE);
    this.paint.setStrokeCap(cap);
    this.paint.setStrokeJoin(join);
    this.paint.setStrokeMiter(miterLimit);
    this.opacity = new IntKeyframeAnimation(opacity.keyframes);
    this.width = new FloatKeyframeAnimator(width.keyframes);
    this.dashOffset = offset == null ? null : new FloatKeyframeAnimator(offset.keyframes);
    // Both the dash animation list and dashArray are sized from dashes, so index i in one matches
    // index i in the other.
    this.dashes = new ArrayList(dashes.size());
    this.dashArray = new float[dashes.size()];

    int i;
    for(i = 0; i < dashes.size(); ++i) {
      this.dashes.add(new FloatKeyframeAnimator(((FloatKeyframeAnimator2)dashes.get(i)).keyframes));
    }

    // Each animation is added to the layer's animation list and, in the loops below, gets this
    // renderer as a listener; the dash and offset animations are handled the same way.
    baseLayer.animations.add(this.opacity);
    baseLayer.animations.add(this.width);

    for(i = 0; i < this.dashes.size(); ++i) {
        BaseKeyframeAnimation<?, Float> dashAnimation = this.dashes.get(i);
      if (dashAnimation != null) {
        baseLayer.animations.add(dashAnimation);
      }
    }

    if (this.dashOffset != null) {
      baseLayer.animations.add(this.dashOffset);
    }

    this.opacity.listeners.add(this);
    this.width.listeners.add(this);

    for(i = 0; i < this.dashes.size(); ++i) {
      ((BaseKeyframeAnimation)this.dashes.get(i)).listeners.add(this);
    }

    if (this.dashOffset != null) {
      this.dashOffset.listeners.add(this);
    }

    // If the layer has no blur effect here, blur stays null until addValueCallback creates it.
    if (baseLayer.getBlurEffect() != null) {
      this.blur = new FloatKeyframeAnimator(baseLayer.getBlurEffect().blurriness.keyframes);
      this.blur.listeners.add(this);
      baseLayer.animations.add(this.blur);
    }

  }

  /**
   * Scanning contentsBefore from the end and overwriting on each match means the INDIVIDUALLY trim
   * with the lowest index wins. That trim becomes the outer trim for paths not covered by a trim
   * in contentsAfter.
   */
  @Override
  public final void setContents(List<TreeNode> contentsBefore, List<TreeNode> contentsAfter) {
    CompositeAnimationContent trimPath = null;

    int i;
    TreeNode content;
    for(i = contentsBefore.size() - 1; i >= 0; --i) {
      content = contentsBefore.get(i);
      if (content instanceof CompositeAnimationContent) {
        CompositeAnimationContent trimPathContent = (CompositeAnimationContent)content;
        if (trimPathContent.type == ContentSpec.Type.INDIVIDUALLY) {
          trimPath = trimPathContent;
        }
      }
    }

    if (trimPath != null) {
      // Subscribing means changes in the trim values also invalidate the drawable.
      trimPath.trimListeners.add(this);
    }

    PathGroup pathGroup = null;

    // Walks contentsAfter from the end. Each individual trim closes the open group and starts a
    // new one. Each PathProvider joins the open group, or a new group under the outer trim
    // (possibly null) if no group is open. Example: [P1, T, P2] yields {outer: [P2]} and then {T:
    // [P1]}, so a trim governs the paths listed before it.
    for(i = contentsAfter.size() - 1; i >= 0; --i) {
      content = contentsAfter.get(i);
      CompositeAnimationContent trimPathContent;
      if (content instanceof CompositeAnimationContent && (trimPathContent = (CompositeAnimationContent)content).type == ContentSpec.Type.INDIVIDUALLY) {
        if (pathGroup != null) {
          this.pathGroups.add(pathGroup);
        }

        pathGroup = new PathGroup(trimPathContent);
        trimPathContent.trimListeners.add(this);
      } else if (content instanceof PathProvider) {
        if (pathGroup == null) {
          pathGroup = new PathGroup(trimPath);
        }

        pathGroup.paths.add((PathProvider)content);
      }
    }

    if (pathGroup != null) {
      this.pathGroups.add(pathGroup);
    }

  }

  /**
   * Draws nothing and leaves the paint untouched when PathDrawer.hasZeroScale reports true for the
   * parent matrix.
   */
  @Override
  public void draw(Canvas canvas, Matrix parentMatrix, int parentAlpha, PaintParams callback) {
        FrameTimer.traceSection();
        if (PathDrawer.hasZeroScale(parentMatrix)) {
            FrameTimer.traceSection();
            return;
        }

        // Opacity is kept as 0–100. For example, parentAlpha 200 at opacity 50 gives 200 × 0.5 =
        // 100, which is then passed through MathUtils.clampAlpha.
        float opacityValue = (float)(Integer)this.opacity.getValue() / 100.0F;
        int alpha = (int)((float)parentAlpha * opacityValue);
        alpha = MathUtils.clampAlpha(alpha);
        this.paint.setAlpha(alpha);
        this.paint.setStrokeWidth(((FloatKeyframeAnimator)this.width).getFloatValue());
        // A width of zero or less ends the call here, before the canvas is saved.
        if (this.paint.getStrokeWidth() <= 0.0F) {
            FrameTimer.traceSection();
        } else {
            FrameTimer.traceSection();
            int i;
            float floatValue;

            if (this.dashes.isEmpty()) {
                FrameTimer.traceSection();
            } else {
                // Even entries are dashes (at least 1), odd entries are gaps (at least 0.1).
                for(i = 0; i < this.dashes.size(); ++i) {
                    // Values are read fresh each frame; for example, animated [0.5, 0, 4, 2]
                    // become [1, 0.1, 4, 2] after the floors below.
                    this.dashArray[i] = (Float)((BaseKeyframeAnimation)this.dashes.get(i)).getValue();
                    if (i % 2 == 0) {
                        if (this.dashArray[i] < 1.0F) {
                            this.dashArray[i] = 1.0F;
                        }
                    } else if (this.dashArray[i] < 0.1F) {
                        this.dashArray[i] = 0.1F;
                    }
                }

                BaseKeyframeAnimation<?, Float> dashOffsetAnimation = this.dashOffset;
                floatValue = dashOffsetAnimation == null ? 0.0F : (Float)dashOffsetAnimation.getValue();
                // A new DashPathEffect is made each frame because the array contents and the
                // offset can change; without an offset animation the phase is 0.
                this.paint.setPathEffect(new DashPathEffect(this.dashArray, floatValue));
                FrameTimer.traceSection();
            }

            // The filter is set here only when an animation exists; addValueCallback clears it
            // when the callback is removed.
            if (this.colorFilterAnimation != null) {
                this.paint.setColorFilter((ColorFilter)this.colorFilterAnimation.getValue());
            }

            if (this.blur != null) {
                floatValue = (Float)this.blur.getValue();
                // A radius of 0 removes the mask filter. A non-zero radius equal to previousBlur
                // keeps the filter already on the paint and avoids another getBlurMaskFilter call.
                if (floatValue == 0.0F) {
                    this.paint.setMaskFilter(null);
                } else if (floatValue != this.previousBlur) {
                    BlurMaskFilter blurFilter = this.layer.getBlurMaskFilter(floatValue);
                    this.paint.setMaskFilter(blurFilter);
                }

                this.previousBlur = floatValue;
            }

            // The callback receives this renderer's own opacity scaled to 0–255 (50 becomes 127),
            // not the alpha combined with parentAlpha.
            if (callback != null) {
                callback.applyTo((int)(opacityValue * 255.0F), this.paint);
            }

            // The parent matrix is applied to the canvas rather than to the paths, so it scales
            // the stroke as well; restore at the end undoes it.
            canvas.save();
            canvas.concat(parentMatrix);

            // Groups with a trim are measured and drawn piece by piece; groups without one have
            // their paths merged and stroked in a single drawPath.
            for(i = 0; i < this.pathGroups.size(); ++i) {
                StrokeRenderer.PathGroup pathGroup = (StrokeRenderer.PathGroup)this.pathGroups.get(i);
                if (pathGroup.content != null) {
                    FrameTimer.traceSection();
                    if (pathGroup.content == null) {
                        FrameTimer.traceSection();
                    } else {
                        this.combinedPath.reset();

                        // setContents collected the paths in reverse, so adding them in reverse
                        // puts them back in their content order.
                        for(int j = pathGroup.paths.size() - 1; j >= 0; --j) {
                            this.combinedPath.addPath(((PathProvider)pathGroup.paths.get(j)).getPath());
                        }

                        // Start and end arrive as percentages and offset as degrees, all turned
                        // into fractions; for example, start 25, end 75 and offset 90 become 0.25,
                        // 0.75 and 0.25.
                        float startValue = (Float)pathGroup.content.startAnimation.getValue() / 100.0F;
                        float endValue = (Float)pathGroup.content.endAnimation.getValue() / 100.0F;
                        float offsetValue = (Float)pathGroup.content.offsetAnimation.getValue() / 360.0F;
                        // A window covering nearly the whole path (start below 1%, end above 99%)
                        // is drawn without measuring.
                        if (startValue < 0.01F && endValue > 0.99F) {
                            canvas.drawPath(this.combinedPath, this.paint);
                            FrameTimer.traceSection();
                        } else {
                            this.pathMeasure.setPath(this.combinedPath, false);
                            float totalLength;

                            // Adds up the length of every contour of the combined path to get
                            // totalLength.
                            for(totalLength = this.pathMeasure.getLength(); this.pathMeasure.nextContour(); totalLength += this.pathMeasure.getLength()) {
                            }

                            // The trim window is turned into absolute length and shifted by the
                            // offset, and its end is capped one unit short of a full lap. Example:
                            // total 200, start 0.25, end 0.75 and offset 0.25 give offset 50,
                            // current 100 and end min(200, 299) = 200.
                            float offsetLength = offsetValue * totalLength;
                            float currentLength = startValue * totalLength + offsetLength;
                            float endLength = Math.min(endValue * totalLength + offsetLength, currentLength + totalLength - 1.0F);
                            float pathLength = 0.0F;

                            // Draw only the pieces of each path that fall inside the trimmed range, which may wrap around.
                            for(int j = pathGroup.paths.size() - 1; j >= 0; --j) {
                                this.tempPath.set(((PathProvider)pathGroup.paths.get(j)).getPath());
                                this.pathMeasure.setPath(this.tempPath, false);
                                float contourLength = this.pathMeasure.getLength();
                                float pathMinusCurrentLength;
                                float pathPercentage;
                                // When the window runs past totalLength, the overflow endLength −
                                // totalLength wraps to the start. A path that overlaps the wrapped
                                // part is trimmed up to the overflow. Example: total 200, two
                                // 100-long paths and a window of 150–250 give an overflow of 50,
                                // so the first path is trimmed from 0 to 0.5.
                                if (endLength > totalLength && (pathMinusCurrentLength = endLength - totalLength) < pathLength + contourLength && pathLength < pathMinusCurrentLength) {
                                    pathPercentage = currentLength > totalLength ? (currentLength - totalLength) / contourLength : 0.0F;
                                    float endPercentage = Math.min(pathMinusCurrentLength / contourLength, 1.0F);
                                    PathDrawer.applyTrim(this.tempPath, pathPercentage, endPercentage, 0.0F);
                                    canvas.drawPath(this.tempPath, this.paint);
                                } else {
                                    float totalLengthifNextPath = pathLength + contourLength;
                                    // Paths entirely outside [currentLength, endLength] are
                                    // skipped, paths entirely inside are drawn whole, and partial
                                    // overlaps are trimmed to local fractions. In the same
                                    // example, the second path (100–200) is trimmed from 0.5 to 1.
                                    if (!(totalLengthifNextPath < currentLength || pathLength > endLength)) {
                                        if (totalLengthifNextPath <= endLength && currentLength < pathLength) {
                                            canvas.drawPath(this.tempPath, this.paint);
                                        } else {
                                            float startPercentage = currentLength < pathLength ? 0.0F : (currentLength - pathLength) / contourLength;
                                            pathPercentage = endLength > totalLengthifNextPath ? 1.0F : (endLength - pathLength) / contourLength;
                                            PathDrawer.applyTrim(this.tempPath, startPercentage, pathPercentage, 0.0F);
                                            canvas.drawPath(this.tempPath, this.paint);
                                        }
                                    }
                                }

                                // Skipped paths advance pathLength too, so each path's position
                                // along the combined length stays correct.
                                pathLength += contourLength;
                            }

                            FrameTimer.traceSection();
                        }
                    }
                } else {
                    FrameTimer.traceSection();
                    this.combinedPath.reset();

                    for(int j = pathGroup.paths.size() - 1; j >= 0; --j) {
                        this.combinedPath.addPath(((PathProvider)pathGroup.paths.get(j)).getPath());
                    }

                    FrameTimer.traceSection();
                    canvas.drawPath(this.combinedPath, this.paint);
                    FrameTimer.traceSection();
                }
            }

            canvas.restore();
            FrameTimer.traceSection();
        }

      }

  /**
   * Unlike draw, this applies parentMatrix to each path. The box is grown by half the stroke width
   * on every side and then by 1 more; for example, a 0–10 box with width 4 becomes −3 to 13.
   */
  @Override
  public final void getBounds(RectF outBounds, Matrix parentMatrix, boolean applyParents) {
        FrameTimer.traceSection();
        this.combinedPath.reset();

        for(int i = 0; i < this.pathGroups.size(); ++i) {
            PathGroup pathGroup = (PathGroup)this.pathGroups.get(i);

            for(int j = 0; j < pathGroup.paths.size(); ++j) {
                this.combinedPath.addPath(((PathProvider)pathGroup.paths.get(j)).getPath(), parentMatrix);
            }
        }

        this.combinedPath.computeBounds(this.bounds, false);
        float width = ((FloatKeyframeAnimator)this.width).getFloatValue();
        this.bounds.set(this.bounds.left - width / 2.0F, this.bounds.top - width / 2.0F, this.bounds.right + width / 2.0F, this.bounds.bottom + width / 2.0F);
        outBounds.set(this.bounds);
        outBounds.set(outBounds.left - 1.0F, outBounds.top - 1.0F, outBounds.right + 1.0F, outBounds.bottom + 1.0F);
        FrameTimer.traceSection();
      }

  /**
   * All matching is delegated to MathUtils.matchKeyPath, with this renderer passed as the matched
   * content.
   */
  @Override
  public final void resolveKeyPath(ListItem3 keyPath, int depth, List<ListItem3> accumulator, ListItem3 currentPartialKeyPath) {
    MathUtils.matchKeyPath(keyPath, depth, accumulator, currentPartialKeyPath, this);
      }

  /**
   * Properties are compared by reference with the UiConstants keys; any other property is ignored.
   */
  @Override
  public <T> void addValueCallback(T property, ValueCallback3<T> callback) {
    if (property == UiConstants.OPACITY) {
      this.opacity.setValueCallback((ValueCallback3<Integer>)callback);
    } else if (property == UiConstants.STROKE_WIDTH) {
      this.width.setValueCallback((ValueCallback3<Float>)callback);
    } else if (property == UiConstants.COLOR_FILTER) {
      // Any earlier color filter animation is removed from the layer first, so at most one is
      // registered. A null callback also clears the paint's filter at once.
      if (this.colorFilterAnimation != null) {
        this.layer.animations.remove(this.colorFilterAnimation);
      }

      if (callback == null) {
        this.colorFilterAnimation = null;
        this.paint.setColorFilter(null);
      } else {
        this.colorFilterAnimation = new CachedValueLoader<>((ValueCallback3<ColorFilter>)callback);
        this.colorFilterAnimation.listeners.add(this);
        this.layer.animations.add(this.colorFilterAnimation);
      }
    } else if (property == UiConstants.BLUR_RADIUS) {
      // An existing blur animation just receives the callback. Otherwise a CachedValueLoader is
      // created and wired to this renderer and the layer like the other animations.
      if (this.blur != null) {
        this.blur.setValueCallback((ValueCallback3<Float>)callback);
      } else {
        this.blur = new CachedValueLoader<>((ValueCallback3<Float>)callback);
        this.blur.listeners.add(this);
        this.layer.animations.add(this.blur);
      }
    }

  }

  /**
   * Paths that share one trim; a null content means the group is stroked without trimming.
   */
  static final class PathGroup {
    final CompositeAnimationContent content;
    final List<PathProvider> paths;

    private PathGroup(CompositeAnimationContent trimPathContent) {
      this.paths = new ArrayList();
      this.content = trimPathContent;
    }
  }
}
