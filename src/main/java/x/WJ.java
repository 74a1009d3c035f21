package x;

import android.view.View;
import androidx.viewbinding.ViewBindings;

/** AndroidX's ViewBindings.findChildViewById under the name the generated bindings of the goods detail's ad rows call. */
public final class WJ {
    private WJ() {
    }

    public static <T extends View> T YB_(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }
}
