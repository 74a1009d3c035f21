/*
 * Wraps another Float callback and scales each value it returns by 2.55, letting a null result
 * pass through as null.
 */
package app.network;

public final class GhClosure4 extends ValueCallback3<Float> {
    private ShapeLayerTransform shapeLayerTransform;
    private ValueCallback3<Float> wrapped;

    public GhClosure4(ShapeLayerTransform shapeLayerTransform, ValueCallback3<Float> wrapped) {
        this.shapeLayerTransform = shapeLayerTransform;
        this.wrapped = wrapped;
    }

    @Override
    public final Float getValue(FrameInfo frameInfo) {
        Float scale = wrapped.getValue(frameInfo);
        if (scale == null) {
            return null;
        }
        // For example, a wrapped value of 40 becomes 102.
        return scale * 2.55f;
    }
}
