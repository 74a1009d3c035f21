/*
 * Binds a layout whose root is a ConstraintLayout holding a nested scroll host, a ViewPager2 and a
 * TabLayout, and exposes the pager and tabs as public fields. Both inflate overloads inflate the
 * layout without attaching it and then hand the root to bind. bind looks up each required child by
 * id in a fixed order and throws on the first one it cannot find. The three-argument inflate adds
 * the root to the parent itself only when asked to.
 */
package net.dravonix.ssmarket.feature.some.domepick.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import net.dravonix.ssmarket.core.ui.nestedscrollablehost.NestedScrollableHost;

import net.dravonix.ssmarket.R;

public final class FragmentSomeDomepickContainerBinding implements ViewBinding {
@NonNull
private final ConstraintLayout rootView;
@NonNull
public final ViewPager2 pager;
@NonNull
public final TabLayout tabs;
@Nullable
private NestedScrollableHost nshTabs;

private FragmentSomeDomepickContainerBinding(@NonNull ConstraintLayout rootView,
        @NonNull NestedScrollableHost nshTabs, @NonNull ViewPager2 pager,
        @NonNull TabLayout tabs) {
    this.rootView = rootView;
    this.nshTabs = nshTabs;
    this.pager = pager;
    this.tabs = tabs;
}

@Override
@NonNull
public final View getRoot() {
    return rootView;
}

@NonNull
public static FragmentSomeDomepickContainerBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and then calling addView keeps the returned view as the layout's
    // own root rather than the parent, which bind needs because it casts that view to
    // ConstraintLayout.
    View root = inflater.inflate(R.layout.fragment_some_domepick_container, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
        parent.addView(root);
    }
    return bind(root);
}

@NonNull
public static FragmentSomeDomepickContainerBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup skip the constructor call, and id still holds the
    // id that failed. For example, if pager is absent, id is left as R.id.pager and the lookup for
    // tabs never happens.
    missingId: {
        id = R.id.nshTabs;
        NestedScrollableHost nshTabs = ViewBindings.findChildViewById(rootView, id);
        if (nshTabs == null) {
            break missingId;
        }

        id = R.id.pager;
        ViewPager2 pager = ViewBindings.findChildViewById(rootView, id);
        if (pager == null) {
            break missingId;
        }

        id = R.id.tabs;
        TabLayout tabs = ViewBindings.findChildViewById(rootView, id);
        if (tabs == null) {
            break missingId;
        }

        // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
        // ClassCastException here.
        return new FragmentSomeDomepickContainerBinding((ConstraintLayout) rootView, nshTabs, pager,
                tabs);
    }
    // getResourceName turns the failing integer id into its resource name, so the message names
    // the view rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}

@NonNull
public static FragmentSomeDomepickContainerBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, no layout params come from a container and nothing is attached, so the
    // caller must add getRoot() to a view group itself.
    return bind(inflater.inflate(R.layout.fragment_some_domepick_container, null, false));
}
}
