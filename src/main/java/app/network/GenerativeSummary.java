/*
 * Declares abstract parcelable text paired with a model string. Its builder has only setModel
 * besides build.
 */
package app.network;

import android.os.Parcelable;

public abstract class GenerativeSummary implements Parcelable {
    public abstract String text();

    public abstract String model();

    public abstract static class DescriptorBuilder {
        public abstract DescriptorBuilder setModel(String model);

        public abstract GenerativeSummary build();
    }
}
