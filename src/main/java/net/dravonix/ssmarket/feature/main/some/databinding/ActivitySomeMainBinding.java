/*
 * Defines the abstract data-binding class for the activity_some_main layout. It exposes the
 * bottom-bar ComposeView publicly and keeps the container FrameLayout private. The static inflate
 * and bind factories both use the default DataBindingComponent: inflate builds a new view tree,
 * and bind wraps a view already inflated from this layout. The concrete subclass supplies the
 * rebinding logic.
 */
package net.dravonix.ssmarket.feature.main.some.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.network.ResourceIds14;

public abstract class ActivitySomeMainBinding extends ViewDataBinding {
    public final ComposeView cvBottomBar;

    private FrameLayout container;

    protected ActivitySomeMainBinding(Object _bindingComponent, View _root,
                                      FrameLayout container, ComposeView cvBottomBar) {
        // The trailing 0 is the count of observable local fields, which fits the subclass's
        // onFieldChange always returning false.
        super(_bindingComponent, _root, 0);
        this.container = container;
        this.cvBottomBar = cvBottomBar;
    }

    public static ActivitySomeMainBinding inflate(LayoutInflater inflater) {
        DataBindingComponent component = DataBindingUtil.getDefaultComponent();
        // With a null parent and attachToParent false, the returned root is not attached to
        // anything, so the caller must set it as content.
        return (ActivitySomeMainBinding) ViewDataBinding.inflateInternal(inflater,
                ResourceIds14.LayoutIds.activity_some_main, null, false, component);
    }

    public static ActivitySomeMainBinding bind(View view) {
        return (ActivitySomeMainBinding) bind(DataBindingUtil.getDefaultComponent(), view,
                ResourceIds14.LayoutIds.activity_some_main);
    }
}
