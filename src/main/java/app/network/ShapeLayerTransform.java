/*
 * Turns five keyframe animations of a shape (color, opacity, rotation, scale and roundness) into
 * paint parameters for one frame. The constructor builds an animator for each property, subscribes
 * itself to each one and adds each to the container's animation list. Any value change is
 * forwarded to the listener given at construction. createPaintParams samples all five values and
 * maps the result through the parent matrix and then the inverse of the container's transform.
 */
package app.network;

import android.graphics.Color;
import android.graphics.Matrix;

public final class ShapeLayerTransform implements KeyframeTrack.Listener {
    private final ContentContainer contentContainer;
    public final KeyframeTrack<Integer, Integer> colorAnimation;
    public final FloatKeyframeAnimator opacityAnimation;
    private final KeyframeTrack.Listener listener;
    public final FloatKeyframeAnimator rotationAnimation;
    public final FloatKeyframeAnimator scaleAnimation;
    public final FloatKeyframeAnimator radiusAnimation;
    private Matrix inverseMatrix;

    public ShapeLayerTransform(KeyframeTrack.Listener valueChangeListener, ContentContainer contentContainer, ShapeProperties shapeProperties) {
        this.listener = valueChangeListener;
        this.contentContainer = contentContainer;
        
        AnimatableProperty colorProp = shapeProperties.color;
        this.colorAnimation = new IntKeyframeTrack(colorProp.keyframes);
        this.colorAnimation.listeners.add(this);
        contentContainer.animations.add(this.colorAnimation);
        
        AnimatableProperty opacityProp = shapeProperties.opacity;
        this.opacityAnimation = new FloatKeyframeAnimator(opacityProp.keyframes);
        this.opacityAnimation.listeners.add(this);
        contentContainer.animations.add(this.opacityAnimation);
        
        AnimatableProperty rotationProp = shapeProperties.rotation;
        this.rotationAnimation = new FloatKeyframeAnimator(rotationProp.keyframes);
        this.rotationAnimation.listeners.add(this);
        contentContainer.animations.add(this.rotationAnimation);

        AnimatableProperty scaleProp = shapeProperties.scale;
        this.scaleAnimation = new FloatKeyframeAnimator(scaleProp.keyframes);
        this.scaleAnimation.listeners.add(this);
        contentContainer.animations.add(this.scaleAnimation);

        AnimatableProperty roundnessProp = shapeProperties.roundness;
        this.radiusAnimation = new FloatKeyframeAnimator(roundnessProp.keyframes);
        this.radiusAnimation.listeners.add(this);
        contentContainer.animations.add(this.radiusAnimation);
    }

    public final PaintParams createPaintParams(Matrix parentMatrix, int groupAlpha) {
        float rotation = this.rotationAnimation.getFloatValue();
        float scale = this.scaleAnimation.getValue().floatValue();
        // Degrees to radians
        double radians = rotation * 0.017453292F;
        float sin = (float) Math.sin(radians);
        // Adding π negates the cosine: at rotation 0, sin is 0 and cos is -1, so the second and
        // third values become 0 and -scale.
        float cos = (float) Math.cos(radians + Math.PI);
        float cx = this.radiusAnimation.getValue().floatValue();

        int argb = colorAnimation.getValue().intValue();
        // Alpha is opacity times group alpha over 255, so opacity 255 with groupAlpha 128 gives
        // 128; the animated color's own alpha is dropped and only its RGB is kept.
        int color = Color.argb(
            Math.round((opacityAnimation.getValue().floatValue() * groupAlpha) / 255f),
            Color.red(argb), Color.green(argb), Color.blue(argb));

        // The first value is the roundness times 0.33, so a radius of 30 gives 9.9.
        PaintParams paramParams = new PaintParams(
                cx * 0.33f, sin * scale, cos * scale, color);
        // Order matters: the parent matrix is applied first, then the inverse of the container's
        // own transform.
        paramParams.applyMatrix(parentMatrix);

        // The inverse matrix is allocated on the first call and then overwritten on every later
        // call.
        if (inverseMatrix == null) {
            inverseMatrix = new Matrix();
        }
        contentContainer.transform.getMatrix().invert(inverseMatrix);
        paramParams.applyMatrix(inverseMatrix);
        return paramParams;
    }

    @Override
    public final void onValueChanged() {
        listener.onValueChanged();
    }
}
