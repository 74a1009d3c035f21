/*
 * Declares an abstract parcelable value with a URI, name, label and description. Its abstract
 * builder has a setter for each of the four values, and every setter returns the builder so calls
 * can be chained before build().
 */
package app.network;

import android.net.Uri;
import android.os.Parcelable;

public abstract class Asset implements Parcelable {

    public abstract Uri uri();

    public abstract String name();

    public abstract String label();

    public abstract String description();

    public abstract static class AssetBuilder {
        public abstract AssetBuilder setUri(Uri uri);

        public abstract AssetBuilder setName(String name);

        public abstract AssetBuilder setLabel(String label);

        public abstract AssetBuilder setDescription(String description);

        public abstract Asset build();
    }
}
