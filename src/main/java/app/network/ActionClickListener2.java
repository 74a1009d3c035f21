/*
 * Turns a view click into one call to ComponentImpl.dispatch, with the component captured at
 * construction as the only element of the argument array.
 */
package app.network;

import android.view.View;

public final class ActionClickListener2 implements View.OnClickListener {
    private ComponentImpl component;
    public ActionClickListener2(ComponentImpl component){
        this.component = component;
    }

    @Override
    public void onClick(View v) {
        Object[] args = {component};
        // The four getLambdaId calls run in source order: first, second, then the two inside the
        // argument list, left to right; first and second go in swapped.
        int first = ComponentId.getLambdaId();
        int second = ComponentId.getLambdaId();
        // Arguments travel as an array through the shared dispatcher
        ComponentImpl.dispatch(ComponentId.getLambdaId(), 1895697977, ComponentId.getLambdaId(), args, second, first, -1895697976);
    }
}
