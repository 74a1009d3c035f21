/*
 * Callback for crop-view readiness and crop rectangle, scale and rotation changes.
 */
package com.yalantis.ucrop;

public interface UCropImageSearchCallback {
    void onCropViewReady(boolean isSuccess);
    void onCropPointChanged(float cropLeft, float cropTop, float cropRight, float cropBottom, float scalePercent, float rotationDegrees);
}
