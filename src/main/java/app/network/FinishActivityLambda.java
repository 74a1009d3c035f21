package app.network;

import android.app.Activity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

// 화면 finish 람다. activity 가 null 이면 아무것도 하지 않는다.
public final class FinishActivityLambda implements Function0 {
    private Activity activity;

    @Override
    public final Object invoke() {
        Activity activity = this.activity;
        // The null check lets this lambda be built before an Activity exists; calling it then does
        // nothing.
        if (activity != null) {
            activity.finish();
        }
        return Unit.INSTANCE;
    }

    public FinishActivityLambda(Activity activity) {
        this.activity = activity;
    }
}
