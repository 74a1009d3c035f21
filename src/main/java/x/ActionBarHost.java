package x;

import androidx.viewbinding.ViewBinding;

/** androidx ViewBinding under the name the generated binding classes implement. */
public interface ActionBarHost extends ViewBinding {
}
