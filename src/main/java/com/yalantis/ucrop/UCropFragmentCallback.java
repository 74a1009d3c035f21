package com.yalantis.ucrop;

/**
 * What UCropFragmentMine tells its host: the crop in progress, the crop's result, and a change of
 * the crop ratio (false for the original ratio, true for 3:4) for the image at a path.
 */
public interface UCropFragmentCallback {
    void loadingProgress(boolean showLoader);

    void onCropFinish(UCropFragmentMine.UCropResult result);

    void onChangeRatio(String path, boolean using3to4);

    /** The image is loaded into the crop view (true) or could not be loaded (false). */
    void onCropViewReady(boolean success);
}
