/*
 * Parcelable holder that exposes a list of LabelInfo3 labels.
 */
package app.network;

import android.os.Parcelable;

import java.util.List;

public abstract class LabelList implements Parcelable {

    public abstract List<LabelInfo3> labels();
}
