// Stand-in for the app's fork of uCrop's UCrop builder (the fork is not served; Maven Central holds
// com.yalantis:ucrop 2.2.0, whose UCrop lacks these members): only what the gallery picker calls.
package com.yalantis.ucrop;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

/**
 * Builds the arguments UCropFragmentMine reads (under the fork's "net.dravonix.ssmarket." keys) for
 * one picked image: its path, the image to crop, where the crop is written, the crop ratio, the
 * largest result size, and makes the crop fragment from them.
 */
public class UCropMine {
    private static final String PREFIX = "net.dravonix.ssmarket.";

    private final Bundle arguments = new Bundle();

    private UCropMine() {
    }

    /** path: the picked image's path; source: the image to crop; result: where the crop is written. */
    public static UCropMine of(String path, Uri source, Uri result, boolean usingRatio, float ratioX, float ratioY,
            boolean singleMode) {
        UCropMine crop = new UCropMine();
        crop.arguments.putString(PREFIX + "InputPath", path);
        crop.arguments.putParcelable(PREFIX + "InputUri", source);
        crop.arguments.putParcelable(PREFIX + "OutputUri", result);
        crop.arguments.putBoolean(PREFIX + "UsingRatio", usingRatio);
        crop.arguments.putFloat(PREFIX + "RatioX", ratioX);
        crop.arguments.putFloat(PREFIX + "RatioY", ratioY);
        crop.arguments.putBoolean(PREFIX + "SingleMode", singleMode);
        return crop;
    }

    /** The crop frame starts at the image's own aspect ratio (0 by 0, as uCrop marks it). */
    public UCropMine useSourceImageAspectRatio() {
        arguments.putFloat(PREFIX + "AspectRatioX", 0f);
        arguments.putFloat(PREFIX + "AspectRatioY", 0f);
        return this;
    }

    public UCropMine withMaxResultSize(int width, int height) {
        arguments.putInt(PREFIX + "MaxSizeX", width);
        arguments.putInt(PREFIX + "MaxSizeY", height);
        return this;
    }

    public UCropMine withOptions(Options options) {
        arguments.putAll(options.optionBundle);
        return this;
    }

    /** An intent carrying the arguments as extras. */
    public Intent getIntent(Context context) {
        return new Intent().putExtras(arguments);
    }

    public UCropFragmentMine getFragment(Bundle bundle) {
        return UCropFragmentMine.newInstance(bundle);
    }

    /** Further crop settings (none set: the crop fragment's defaults apply). */
    public static class Options {
        final Bundle optionBundle = new Bundle();

        public static Options of() {
            return new Options();
        }
    }
}
