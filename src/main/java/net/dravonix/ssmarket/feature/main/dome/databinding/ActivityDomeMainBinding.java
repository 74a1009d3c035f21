/*
 * Holds typed references to the main screen's views: a ConstraintLayout root, two FrameLayouts and
 * a ComposeView for the bottom bar. inflate builds the layout with no parent and hands its root to
 * bind. bind looks up each required child by id and returns a binding holding all of them, or
 * throws an error naming the first id it could not find.
 */
package net.dravonix.ssmarket.feature.main.dome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.network.DomeMainResources;

public final class ActivityDomeMainBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    private FrameLayout containerMain;

    /**
     * Only the bottom-bar ComposeView is public; the two FrameLayouts are private, and this class
     * gives them no accessor.
     */
    public final ComposeView cvBottomBar;

    private FrameLayout flGuide;

    private ActivityDomeMainBinding(ConstraintLayout rootView, FrameLayout containerMain,
            ComposeView cvBottomBar, FrameLayout flGuide) {
        this.rootView = rootView;
        this.containerMain = containerMain;
        this.cvBottomBar = cvBottomBar;
        this.flGuide = flGuide;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

    public static ActivityDomeMainBinding inflate(LayoutInflater inflater) {
        // A null parent with attachToRoot false returns the layout's own root, so the caller must
        // attach getRoot() itself.
        return bind(inflater.inflate(DomeMainResources.DomeLayoutIds.activity_dome_main, null, false));
    }

    public static ActivityDomeMainBinding bind(View rootView) {
        int id;
        // Each failed lookup breaks out of this block with id still holding the id that failed;
        // lookups run in order, so only the first missing view is reported.
        missingId: {
            id = DomeMainResources.DomeIdIds.containerMain;
            FrameLayout containerMain = ViewBindings.findChildViewById(rootView, id);
            if (containerMain == null) {
                break missingId;
            }

            id = DomeMainResources.DomeIdIds.cvBottomBar;
            ComposeView cvBottomBar = ViewBindings.findChildViewById(rootView, id);
            if (cvBottomBar == null) {
                break missingId;
            }

            id = DomeMainResources.DomeIdIds.flGuide;
            FrameLayout flGuide = ViewBindings.findChildViewById(rootView, id);
            if (flGuide == null) {
                break missingId;
            }

            // The cast expects the layout root to be a ConstraintLayout; any other root type
            // throws ClassCastException here.
            return new ActivityDomeMainBinding((ConstraintLayout) rootView, containerMain, cvBottomBar, flGuide);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
