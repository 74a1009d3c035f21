/*
 * Repeats a group of content elements several times. The constructor sets up two float sources and
 * a gt from the model. onTransact(ListIterator) then moves every element before this one into an
 * fM named "Repeater". The path and draw methods replay that fM once per copy, each under a
 * transform from the gt. The fM field is null until onTransact(ListIterator) runs, so any method
 * that uses it before that throws NullPointerException.
 */
package app.network;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.RectF;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.ListIterator;

public final class ga implements fP, fZ, fT, gb.d, fV {
    /**
     * Read as the copy count; only its integer part sets how many times the loops run.
     */
    private final gb<Float, Float> asInterface;
    private final Matrix write = new Matrix();
    private final fa RemoteActionCompatParcelizer;
    private final hL asBinder;
    private final String onConnectionSuspended;
    /**
     * Read as an offset, added to each copy index before the gt transform is taken.
     */
    private final gb<Float, Float> IconCompatParcelizer;
    private fM onTransact;
    private final boolean read;
    /**
     * The path method returns this same object after resetting it, so a result held from an
     * earlier call changes on the next call.
     */
    private final Path onConnectionFailed = new Path();
    private final gt onConnected;

    public ga(fa configHolder, hL contentContainer, hD model) {
        this.RemoteActionCompatParcelizer = configHolder;
        this.asBinder = contentContainer;
        this.onConnectionSuspended = model.RemoteActionCompatParcelizer;
        this.read = model.onTransact;
        gk copyCountAnimation = new gk(model.asInterface.onTransact);
        this.asInterface = copyCountAnimation;
        contentContainer.read.add(copyCountAnimation);
        this.asInterface.onTransact.add(this);
        gk offsetAnimation = new gk(model.asBinder.onTransact);
        this.IconCompatParcelizer = offsetAnimation;
        contentContainer.read.add(offsetAnimation);
        offsetAnimation.onTransact.add(this);
        gt transform = new gt(model.read);
        this.onConnected = transform;
        transform.read(contentContainer);
        transform.RemoteActionCompatParcelizer(this);
    }

    @Override
    public final void onTransact(ListIterator<fO> listIterator) {
        // Only the first call builds the group; later calls leave the list untouched.
        if (this.onTransact != null) {
            return;
        }
        // Skip back to this element; everything before it is repeated.
        while (listIterator.hasPrevious() && listIterator.previous() != this) {
        }
        ArrayList contents = new ArrayList();
        // Each earlier element is removed from the caller's list as it is taken, so it now lives
        // only in the group. If this element was never found, the iterator is already at the start
        // and the group is empty.
        while (listIterator.hasPrevious()) {
            contents.add(listIterator.previous());
            listIterator.remove();
        }
        // Elements were collected back to front, so reversing restores list order; for example,
        // [a, b, this] gives the group [a, b].
        Collections.reverse(contents);
        this.onTransact = new fM(this.RemoteActionCompatParcelizer, this.asBinder, "Repeater", this.read, contents, null);
    }

    @Override
    public final String asBinder() {
        return this.onConnectionSuspended;
    }

    @Override
    public final void RemoteActionCompatParcelizer(List<fO> before, List<fO> after) {
        this.onTransact.RemoteActionCompatParcelizer(before, after);
    }

    @Override
    public final Path RemoteActionCompatParcelizer() {
        Path path = this.onTransact.RemoteActionCompatParcelizer();
        this.onConnectionFailed.reset();
        float copies = this.asInterface.onConnected().floatValue();
        float offset = this.IconCompatParcelizer.onConnected().floatValue();
        // Example: copies 3.0 with offset 0.5 adds the path under the transforms for 2.5, 1.5 and
        // 0.5. Copies 2.9 gives two copies because the cast truncates, and zero or less leaves the
        // path empty.
        for (int i = ((int) copies) - 1; i >= 0; i--) {
            this.write.set(this.onConnected.RemoteActionCompatParcelizer(i + offset));
            this.onConnectionFailed.addPath(path, this.write);
        }
        return this.onConnectionFailed;
    }

    @Override
    public final void asBinder(Canvas canvas, Matrix matrix, int i, iS effect) {
        float copies = this.asInterface.onConnected().floatValue();
        float offset = this.IconCompatParcelizer.onConnected().floatValue();
        float startFraction = this.onConnected.MediaBrowserCompatCustomActionResultReceiver.onConnected().floatValue() / 100.0f;
        float endFraction = this.onConnected.onTransact.onConnected().floatValue() / 100.0f;
        for (int copy = ((int) copies) - 1; copy >= 0; copy--) {
            // The matrix is reset to the caller's matrix on each pass, so the copy transforms
            // never stack.
            this.write.set(matrix);
            this.write.preConcat(this.onConnected.RemoteActionCompatParcelizer(offset + copy));
            // The int passed down is i scaled by jc.onTransact of the start fraction, end fraction
            // and copy / copies. With copies 4.0 that last value runs 0.75, 0.5, 0.25, 0.
            this.onTransact.asBinder(canvas, this.write, (int) (i * jc.onTransact(startFraction, endFraction, copy / copies)), effect);
        }
    }

    @Override
    public final void asInterface(RectF bounds, Matrix matrix, boolean flag) {
        this.onTransact.asInterface(bounds, matrix, flag);
    }

    @Override
    public final void asInterface() {
        this.RemoteActionCompatParcelizer.invalidateSelf();
    }

    @Override
    public final void asInterface(gU query, int depth, List<gU> results, gU current) {
        jc.onTransact(query, depth, results, current, this);
        for (int i = 0; i < this.onTransact.onTransact.size(); i++) {
            fO content = this.onTransact.onTransact.get(i);
            if (content instanceof fV) {
                jc.onTransact(query, depth, results, current, (fV) content);
            }
        }
    }

    @Override
    public final <T> void asInterface(T property, ji<T> valueCallback) {
        // The gt gets the first chance at the property. Properties it does not take are compared
        // by identity against the two fz constants below, and any other property is ignored.
        if (this.onConnected.onTransact(property, valueCallback)) {
            return;
        }
        if (property == fz.ParcelableVolumeInfo) {
            this.asInterface.asBinder((ji<Float>) valueCallback);
        } else if (property == fz.MediaSessionCompatResultReceiverWrapper) {
            this.IconCompatParcelizer.asBinder((ji<Float>) valueCallback);
        }
    }
}
