/*
 * Callable that loads the Lottie composition named animationName using the held view's context and
 * returns whatever LottieLoader produces.
 */
package app.network;

import com.airbnb.lottie.LottieAnimationView;

import java.util.concurrent.Callable;

public final class LottieLoadTask implements Callable {
    private String animationName;
    private LottieAnimationView this$0;

    public LottieLoadTask(LottieAnimationView lottieAnimationView, String str) {
        this.this$0 = lottieAnimationView;
        this.animationName = str;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        // cacheComposition is read when call() runs, not at construction, so changing it before
        // the task executes changes which loader path is taken; the uncached path passes null as
        // the third argument.
        return this.this$0.cacheComposition ? LottieLoader.loadWithCache(this.this$0.getContext(), this.animationName) : LottieLoader.load(this.this$0.getContext(), this.animationName, null);
    }
}
