/*
 * Click listener that keeps a reference to an activity. On each click it passes that activity,
 * four values from DomePickItemContentLambda.nextValue() and two fixed numbers to the static
 * SomeAgencyListActivity.invokeAction.
 */
package app.network;

import android.view.View;

import net.dravonix.ssmarket.feature.some.agency.presentation.list.SomeAgencyListActivity;

public final class AgencyClickListener implements View.OnClickListener {
    private SomeAgencyListActivity activity;

    public AgencyClickListener(SomeAgencyListActivity someAgencyListActivity) {
        this.activity = someAgencyListActivity;
    }

    @Override
    public final void onClick(View view) {
        Object[] args = {this.activity};
        // Two values are drawn before the call, so the arguments are ordered differently from the
        // draws: draw three goes first, draw one fourth, draw four sixth and draw two last.
        int firstValue = DomePickItemContentLambda.nextValue();
        int secondValue = DomePickItemContentLambda.nextValue();
        SomeAgencyListActivity.invokeAction(DomePickItemContentLambda.nextValue(), args, 992591594, firstValue, -992591591, DomePickItemContentLambda.nextValue(), secondValue);
    }
}
