/*
 * Binds a layout whose root is a ConstraintLayout holding a ComposeView, a RecyclerView and a
 * SwipeRefreshLayout, and exposes all three as public fields. Both inflate overloads inflate the
 * layout detached and route the root through bind, which resolves each child by id and fails on
 * the first one missing. The field names differ from the ids: composeView comes from R.id.cvGoTop
 * and recyclerView from R.id.rvMain.
 */
package net.dravonix.ssmarket.feature.some.domepick.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.dravonix.ssmarket.R;
public final class FragmentSomeDomepickSubContainerBinding implements ViewBinding {
@NonNull
private final ConstraintLayout rootView;
@NonNull
public final ComposeView composeView;
@NonNull
public final RecyclerView recyclerView;
@NonNull
public final SwipeRefreshLayout swipeRefreshLayout;

private FragmentSomeDomepickSubContainerBinding(@NonNull ConstraintLayout rootView,
        @NonNull ComposeView composeView, @NonNull RecyclerView recyclerView,
        @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.composeView = composeView;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
}

@Override
@NonNull
public final View getRoot() {
    return rootView;
}

@NonNull
public static FragmentSomeDomepickSubContainerBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached and adding the root afterwards means the returned view is the layout root
    // itself, which the cast in bind relies on.
    View root = inflater.inflate(R.layout.fragment_some_domepick_sub_container, parent, false);
    if (attachToParent) {
        parent.addView(root);
    }
    return bind(root);
}

@NonNull
public static FragmentSomeDomepickSubContainerBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in the order cvGoTop, rvMain, swipeRefreshLayout. If rvMain is missing, the
    // ComposeView already found is dropped, id stays R.id.rvMain, and the exception reports that
    // name.
    missingId: {
        id = R.id.cvGoTop;
        ComposeView composeView = ViewBindings.findChildViewById(rootView, id);
        if (composeView == null) {
            break missingId;
        }

        id = R.id.rvMain;
        RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
        if (recyclerView == null) {
            break missingId;
        }

        id = R.id.swipeRefreshLayout;
        SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
        if (swipeRefreshLayout == null) {
            break missingId;
        }

        // The root must be a ConstraintLayout, otherwise this cast throws ClassCastException
        // instead of the missing-view exception.
        return new FragmentSomeDomepickSubContainerBinding((ConstraintLayout) rootView, composeView,
                recyclerView, swipeRefreshLayout);
    }
    // Only the first missing id is reported; any later missing views surface one at a time as each
    // earlier one is fixed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}

@NonNull
public static FragmentSomeDomepickSubContainerBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent gives a root that is detached and has no container layout params; the caller
    // must attach getRoot() itself.
    return bind(inflater.inflate(R.layout.fragment_some_domepick_sub_container, null, false));
}
}
