/*
 * Loads a Lottie animation from a raw resource on whichever thread runs this Callable. The view's
 * cacheComposition flag, read at call time, chooses the path: loadFromCache when it is set,
 * otherwise load with null as its third argument.
 */
package app.network;

import com.airbnb.lottie.LottieAnimationView;

import java.util.concurrent.Callable;

public final class LottieAnimationLoadTask implements Callable {
    private LottieAnimationView view;
    private int rawRes;

    @Override
    public final Object call() {
        LottieAnimationView view = this.view;
        int rawRes = this.rawRes;
        if (view.cacheComposition) {
            return LottieLoader.loadFromCache(view.getContext(), rawRes);
        }
        return LottieLoader.load(view.getContext(), rawRes, null);
    }

    public LottieAnimationLoadTask(LottieAnimationView view, int rawRes) {
        this.view = view;
        this.rawRes = rawRes;
    }
}
