/*
 * Maps an integer Android resource id to an android.resource URI under the context's package. It
 * returns null when the context's Resources cannot name that id.
 */
package app.network;

import android.content.Context;
import android.content.res.Resources;

public final class ResourceUriMapper implements Transformer
{
    @Override
    public final Object transform(Object value, ImageOptions2 options) {
        String uriPath;
        Number number = (Number) value;
        int resId = number.intValue();
        // The id is validated before any URI is built, so an unknown id returns null here instead
        // of producing a URI that cannot resolve.
        boolean valid = ResourceUriMapper.isValidResource(resId, options.getContext());
        if (!valid) {
            return null;
        }
        String packageName = options.getContext().getPackageName();
        StringBuilder builder = new StringBuilder("android.resource://");
        builder.append(packageName);
        builder.append("/");
        builder.append(resId);
        uriPath = builder.toString();
        return ResultParser.parseUri(uriPath);
    }

    private static boolean isValidResource(int resId, Context context) {
        try {
            String resourceName = context.getResources().getResourceEntryName(resId);
            if (resourceName != null) {
                return true;
            }
        } catch (Resources.NotFoundException e) {
        }
        return false;
    }
}
