/*
 * Declares an abstract parcelable grouping of an id and a name with one Asset. Each of the three
 * values is set on AssetGroupBuilder before build().
 */
package app.network;

import android.os.Parcelable;

public abstract class DetailsSource implements Parcelable {

    public abstract String id();

    public abstract String name();

    public abstract Asset asset();

    public abstract static class AssetGroupBuilder {

        public abstract AssetGroupBuilder setName(String value);

        public abstract AssetGroupBuilder setId(String value);

        public abstract AssetGroupBuilder setAsset(Asset value);

        public abstract DetailsSource build();
    }
}
