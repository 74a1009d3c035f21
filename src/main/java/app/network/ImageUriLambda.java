/*
 * Function1 that receives a Uri and routes it, paired with the captured activity, through
 * GalleryPermissionActivity.invokeWithKeys; the result is cast to Unit.
 */
package app.network;

import android.net.Uri;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ImageUriLambda implements Function1 {

    private GalleryPermissionActivity activity;

    public ImageUriLambda(GalleryPermissionActivity pActivity){
        activity = pActivity;
    }

    @Override
    public final Object invoke(Object pUri) {
        GalleryPermissionActivity a = activity;
        android.net.Uri it = (Uri) pUri;
        Object[] args = {a, it};
        int key = DispatchKeys.nextKey();
        int key1 = DispatchKeys.nextKey();
        // Four nextKey values are drawn in total. The first and second come before the call; the
        // third and fourth come during argument evaluation. The second one, key1, goes in the
        // fifth slot.
        return (Unit) GalleryPermissionActivity.invokeWithKeys(args, key, DispatchKeys.nextKey(),
                DispatchKeys.nextKey(), key1, 1827047268, -1827047266);
    }
}
