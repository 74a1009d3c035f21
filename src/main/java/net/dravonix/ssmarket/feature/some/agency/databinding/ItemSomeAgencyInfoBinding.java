/*
 * Wraps the agency info item layout, resolving its seventeen child views by id once so callers
 * need no repeated lookups. bind checks each required child in a fixed order and stops at the
 * first one missing, turning its id into a resource name for the thrown exception. Only when all
 * children are found does it call the private constructor, which stores them beside the
 * ConstraintLayout root. inflate inflates the layout without a parent and then runs the same bind.
 */
package net.dravonix.ssmarket.feature.some.agency.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.dravonix.ssmarket.R;

public final class ItemSomeAgencyInfoBinding implements ViewBinding {
    /**
     * This is the only child reachable from outside the binding, and every other child is held
     * privately.
     */
    public final TextView tvConfirm;
    private TextView tvAgencyBadge1;
    private TextView tvAgencyBadge2;
    private TextView tvInfo1;
    private TextView tvInfo2;
    private TextView tvNo1;
    private TextView tvNo1Caption;
    private TextView tvNo2;
    private TextView tvNo2Caption;
    private TextView tvNo3;
    private TextView tvNo3Caption;
    private TextView tvNo4;
    private TextView tvNo4Caption;
    private TextView tvNo5;
    private TextView tvNo5Caption;
    private TextView tvTitle;
    private ImageView ivDash;
    /**
     * Holds the view passed to bind, already cast to ConstraintLayout, and getRoot returns it.
     */
    private final ConstraintLayout rootView;

    /**
     * The constructor is private so that instances come only from bind, which has already checked
     * that every child argument is non-null.
     */
    private ItemSomeAgencyInfoBinding(ConstraintLayout rootView, ImageView ivDash, TextView tvAgencyBadge1, TextView tvAgencyBadge2, TextView tvConfirm, TextView tvInfo1, TextView tvInfo2, TextView tvNo1, TextView tvNo1Caption, TextView tvNo2, TextView tvNo2Caption, TextView tvNo3, TextView tvNo3Caption, TextView tvNo4, TextView tvNo4Caption, TextView tvNo5, TextView tvNo5Caption, TextView tvTitle) {
        this.rootView = rootView;
        this.ivDash = ivDash;
        this.tvAgencyBadge1 = tvAgencyBadge1;
        this.tvAgencyBadge2 = tvAgencyBadge2;
        this.tvConfirm = tvConfirm;
        this.tvInfo1 = tvInfo1;
        this.tvInfo2 = tvInfo2;
        this.tvNo1 = tvNo1;
        this.tvNo1Caption = tvNo1Caption;
        this.tvNo2 = tvNo2;
        this.tvNo2Caption = tvNo2Caption;
        this.tvNo3 = tvNo3;
        this.tvNo3Caption = tvNo3Caption;
        this.tvNo4 = tvNo4;
        this.tvNo4Caption = tvNo4Caption;
        this.tvNo5 = tvNo5;
        this.tvNo5Caption = tvNo5Caption;
        this.tvTitle = tvTitle;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }

    /**
     * Inflating with a null parent and attach set to false drops layout parameters on the item's
     * root that need a parent. The caller is responsible for adding the returned root to a
     * container.
     */
    public static ItemSomeAgencyInfoBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.item_some_agency_info, null, false));
    }

    /**
     * Each lookup is nested inside the success of the one before it. So the first absent child
     * decides the error, and the later children are never searched.
     */
    public static ItemSomeAgencyInfoBinding bind(View rootView) {
        // Assigned on every failing branch and read only after the nested checks fall through, so
        // it is always set before use.
        int missingId;
        // findChildViewById searches the root's descendants for the id and returns null when no
        // match exists, which is the case each branch tests.
        ImageView ivDash = ViewBindings.findChildViewById(rootView, R.id.ivDash);

        // For example, if ivDash is present but tvInfo2 is not, the chain passes five checks and
        // sets missingId to the id of tvInfo2. Every later lookup is then skipped.
        if(ivDash == null) {
            missingId = R.id.ivDash;
        } else {
            TextView tvAgencyBadge1 = ViewBindings.findChildViewById(rootView, R.id.tvAgencyBadge1);

            if(tvAgencyBadge1 == null) {
                missingId = R.id.tvAgencyBadge1;
            } else {
                TextView tvAgencyBadge2 = ViewBindings.findChildViewById(rootView, R.id.tvAgencyBadge2);

                if(tvAgencyBadge2 == null) {
                    missingId = R.id.tvAgencyBadge2;
                } else {
                    TextView tvConfirm = ViewBindings.findChildViewById(rootView, R.id.tvConfirm);

                    if(tvConfirm == null) {
                        missingId = R.id.tvConfirm;
                    } else {
                        TextView tvInfo1 = ViewBindings.findChildViewById(rootView, R.id.tvInfo1);

                        if(tvInfo1 == null) {
                            missingId = R.id.tvInfo1;
                        } else {
                            TextView tvInfo2 = ViewBindings.findChildViewById(rootView, R.id.tvInfo2);

                            if(tvInfo2 == null) {
                                missingId = R.id.tvInfo2;
                            } else {
                                // Each number view is checked before its caption, so a layout
                                // missing both tvNo1 and tvNo1Caption reports tvNo1.
                                TextView tvNo1 = ViewBindings.findChildViewById(rootView, R.id.tvNo1);

                                if(tvNo1 == null) {
                                    missingId = R.id.tvNo1;
                                } else {
                                    TextView tvNo1Caption = ViewBindings.findChildViewById(rootView, R.id.tvNo1Caption);

                                    if(tvNo1Caption == null) {
                                        missingId = R.id.tvNo1Caption;
                                    } else {
                                        TextView tvNo2 = ViewBindings.findChildViewById(rootView, R.id.tvNo2);

                                        if(tvNo2 == null) {
                                            missingId = R.id.tvNo2;
                                        } else {
                                            TextView tvNo2Caption = ViewBindings.findChildViewById(rootView, R.id.tvNo2Caption);

                                            if(tvNo2Caption == null) {
                                                missingId = R.id.tvNo2Caption;
                                            } else {
                                                TextView tvNo3 = ViewBindings.findChildViewById(rootView, R.id.tvNo3);

                                                if(tvNo3 == null) {
                                                    missingId = R.id.tvNo3;
                                                } else {
                                                    // Captions follow the same pattern, so a missing
                                                    // tvNo3Caption is reported only after tvNo1 through
                                                    // tvNo3 and their earlier captions were found.
                                                    TextView tvNo3Caption = ViewBindings.findChildViewById(rootView, R.id.tvNo3Caption);

                                                    if(tvNo3Caption == null) {
                                                        missingId = R.id.tvNo3Caption;
                                                    } else {
                                                        TextView tvNo4 = ViewBindings.findChildViewById(rootView, R.id.tvNo4);

                                                        if(tvNo4 == null) {
                                                            missingId = R.id.tvNo4;
                                                        } else {
                                                            TextView tvNo4Caption = ViewBindings.findChildViewById(rootView, R.id.tvNo4Caption);

                                                            if(tvNo4Caption == null) {
                                                                missingId = R.id.tvNo4Caption;
                                                            } else {
                                                                TextView tvNo5 = ViewBindings.findChildViewById(rootView, R.id.tvNo5);

                                                                if(tvNo5 == null) {
                                                                    missingId = R.id.tvNo5;
                                                                } else {
                                                                    TextView tvNo5Caption = ViewBindings.findChildViewById(rootView, R.id.tvNo5Caption);

                                                                    if(tvNo5Caption == null) {
                                                                        missingId = R.id.tvNo5Caption;
                                                                    } else {
                                                                        // tvTitle is checked last. A layout missing only the
                                                                        // title still performs all sixteen earlier lookups
                                                                        // before failing.
                                                                        TextView tvTitle = ViewBindings.findChildViewById(rootView, R.id.tvTitle);

                                                                        if(tvTitle == null) {
                                                                            missingId = R.id.tvTitle;
                                                                        } else {
                                                                            // Reached only when all seventeen lookups succeeded.
                                                                            // The cast throws ClassCastException if the root is
                                                                            // not a ConstraintLayout.
                                                                            return new ItemSomeAgencyInfoBinding((ConstraintLayout)rootView, ivDash, tvAgencyBadge1, tvAgencyBadge2, tvConfirm, tvInfo1, tvInfo2, tvNo1, tvNo1Caption, tvNo2, tvNo2Caption, tvNo3, tvNo3Caption, tvNo4, tvNo4Caption, tvNo5, tvNo5Caption, tvTitle);
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // getResourceName turns the numeric id into its full resource name, so the message names
        // the view instead of showing a bare number.
        String resourceName = rootView.getResources().getResourceName(missingId);
        // A NullPointerException marks a layout that lacks a required view. A layout change that
        // removes or renames one of these ids therefore fails here at bind time rather than later,
        // when the view is used.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
