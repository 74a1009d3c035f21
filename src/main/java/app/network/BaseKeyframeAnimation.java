/*
 * Maps a progress value to an animated value through a list of keyframes. The constructor picks a
 * Keyframes strategy by list size: empty, single or multiple. setProgress clamps progress to the
 * keyframes' start–end range, moves the current keyframe and notifies listeners when the value may
 * change. getValue then turns progress into a fraction of the current keyframe and asks the
 * subclass's getValue(keyframe, progress) for a result, reusing the last value when neither
 * keyframe nor fraction has changed. FrameTimer.trace calls bracket most of these steps.
 */
package app.network;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseKeyframeAnimation<K, A> {
    /**
     * When non-null, getValue skips the cache and recomputes on every call.
     */
    protected ValueCallback3<A> valueCallback;
    /**
     * -1 means not read yet; getEndProgress fills it on first use and never refreshes it
     * afterwards.
     */
    private float cachedEndProgress = -1.0f;
    /**
     * Last result of getValue, returned again when isCachedValue reports a hit.
     */
    private A cachedValue = null;
    /**
     * When true, the linear fraction is forced to 0, so each keyframe yields its start value until
     * the keyframe changes.
     */
    public boolean discrete = false;
    private final Keyframes<K> keyframes;
    /**
     * Last clamped progress; because it starts at 0, a first setProgress(0) with a start of 0
     * returns early without updating the keyframe or notifying.
     */
    protected float progress = 0.0f;
    /**
     * -1 means not read yet; setProgress loads it on its first call.
     */
    private float cachedStartProgress = -1.0f;
    /**
     * Called in list order by notifyListeners; the list is public, so callers add and remove
     * listeners directly.
     */
    public final List<ValueChangeListener> listeners = new ArrayList(1);

    /**
     * Used for an empty list. setProgress returns before touching it, but getValue reaches
     * getCurrentKeyframe or isCachedValue, both of which throw IllegalStateException, so an empty
     * animation cannot produce a value.
     */
    static final class EmptyKeyframes<T> implements Keyframes<T> {
        private EmptyKeyframes() {}

        /**
         * The byte argument is ignored; it only delegates to the private constructor.
         */
        EmptyKeyframes(byte b) {
            this();
        }

        public final Keyframe<T> getCurrentKeyframe() {
            throw new IllegalStateException("not implemented");
        }

        public final float getStartProgress() {
            return 0.0f;
        }

        public final float getEndProgress() {
            return 1.0f;
        }

        public final boolean isCachedValue(float progress) {
            throw new IllegalStateException("not implemented");
        }

        public final boolean isEmpty() {
            return true;
        }

        public final boolean updateKeyframe(float progress) {
            return false;
        }
    }

    /**
     * updateKeyframe reports whether the value may have changed; isCachedValue both tests and
     * records the progress it is given.
     */
    interface Keyframes<T> {
        Keyframe<T> getCurrentKeyframe();

        float getEndProgress();

        float getStartProgress();

        boolean isCachedValue(float progress);

        boolean isEmpty();

        boolean updateKeyframe(float progress);
    }

    /**
     * Tracks the keyframe that contains the current progress and searches the list only when
     * progress leaves it.
     */
    static final class MultiKeyframes<T> implements Keyframes<T> {
        private Keyframe<T> cachedKeyframe = null;
        private float cachedProgress = -1.0f;
        private Keyframe<T> currentKeyframe;
        private final List<? extends Keyframe<T>> keyframes;

        MultiKeyframes(List<? extends Keyframe<T>> list) {
            this.keyframes = list;
            // currentKeyframe is still null here, so the identity check in findKeyframe excludes
            // nothing during this first search.
            this.currentKeyframe = findKeyframe(0.0f);
        }

        /**
         * Inside the current keyframe's half-open [start, end) range the keyframe stays, and true
         * comes back only if it has an interpolator. With a current keyframe spanning 0.0–0.5,
         * progress 0.3 keeps it, while 0.7 triggers a search and always returns true.
         */
        public final boolean updateKeyframe(float progress) {
            Keyframe keyframe = this.currentKeyframe;
            if (progress >= keyframe.getStartProgress() && progress < keyframe.getEndProgress()) {
                keyframe = this.currentKeyframe;
                return !(keyframe.interpolator == null && keyframe.xInterpolator == null && keyframe.yInterpolator == null);
            } else {
                this.currentKeyframe = findKeyframe(progress);
                return true;
            }
        }

        /**
         * For keyframes [0, 0.5), [0.5, 0.8) and [0.8, 1]: progress 0.9 returns the last keyframe
         * at once; 0.6 matches index 1 in the loop; 0.2 matches nothing in the loop, which stops
         * before index 0, and so falls back to index 0. A keyframe identical to the current one is
         * skipped in the loop.
         */
        private Keyframe<T> findKeyframe(float progress) {
            List list = this.keyframes;
            Keyframe keyframe = (Keyframe) list.get(list.size() - 1);
            if (progress >= keyframe.getStartProgress()) {
                return keyframe;
            }
            for (int size = this.keyframes.size() - 2; size > 0; size--) {
                keyframe = (Keyframe) this.keyframes.get(size);
                if (this.currentKeyframe != keyframe && progress >= keyframe.getStartProgress() && progress < keyframe.getEndProgress()) {
                    return keyframe;
                }
            }
            return (Keyframe) this.keyframes.get(0);
        }

        public final Keyframe<T> getCurrentKeyframe() {
            return this.currentKeyframe;
        }

        public final float getStartProgress() {
            return ((Keyframe) this.keyframes.get(0)).getStartProgress();
        }

        public final float getEndProgress() {
            List list = this.keyframes;
            return ((Keyframe) list.get(list.size() - 1)).getEndProgress();
        }

        /**
         * Test-and-set: a hit needs both the same keyframe and the same progress as the previous
         * call, so two identical calls in a row return false and then true.
         */
        public final boolean isCachedValue(float progress) {
            if (this.cachedKeyframe == this.currentKeyframe && this.cachedProgress == progress) {
                return true;
            }
            this.cachedKeyframe = this.currentKeyframe;
            this.cachedProgress = progress;
            return false;
        }

        public final boolean isEmpty() {
            return false;
        }
    }

    /**
     * Wraps exactly one keyframe; updateKeyframe never switches keyframe and returns true only
     * when that keyframe has an interpolator.
     */
    static final class SingleKeyframe<T> implements Keyframes<T> {
        private float cachedProgress = -1.0f;
        private final Keyframe<T> keyframe;

        SingleKeyframe(List<? extends Keyframe<T>> list) {
            // Takes the first element; the outer constructor uses this class only when the list
            // has exactly one element.
            this.keyframe = (Keyframe) list.get(0);
        }

        public final boolean updateKeyframe(float progress) {
            Keyframe<T> keyframe = this.keyframe;
            return !(keyframe.interpolator == null && keyframe.xInterpolator == null && keyframe.yInterpolator == null);
        }

        public final Keyframe<T> getCurrentKeyframe() {
            return this.keyframe;
        }

        public final float getStartProgress() {
            return this.keyframe.getStartProgress();
        }

        public final float getEndProgress() {
            return this.keyframe.getEndProgress();
        }

        /**
         * Compares progress only, because the keyframe can never change.
         */
        public final boolean isCachedValue(float progress) {
            if (this.cachedProgress == progress) {
                return true;
            }
            this.cachedProgress = progress;
            return false;
        }

        public final boolean isEmpty() {
            return false;
        }
    }

    /**
     * Subclasses map a keyframe and a progress through it, which is usually in 0–1, to the
     * animated value.
     */
    abstract A getValue(Keyframe<K> keyframe, float keyframeProgress);

    BaseKeyframeAnimation(List<? extends Keyframe<K>> list) {
        byte b = (byte) 0;
        if (list.isEmpty()) {
            this.keyframes = new EmptyKeyframes(b);
        } else if (list.size() == 1) {
            this.keyframes = new SingleKeyframe(list);
        } else {
            this.keyframes = new MultiKeyframes(list);
        }
    }

    /**
     * With a start of 0.2 and an end of 0.9, setProgress(0.1) stores 0.2 and setProgress(1.0)
     * stores 0.9. A value equal to the stored progress returns early, and listeners run only when
     * updateKeyframe reports a possible change.
     */
    public void setProgress(float progress) {
        FrameTimer.trace();
        if (this.keyframes.isEmpty()) {
            FrameTimer.trace();
            return;
        }
        if (this.cachedStartProgress == -1.0f) {
            this.cachedStartProgress = this.keyframes.getStartProgress();
        }
        float startProgress = this.cachedStartProgress;
        if (progress < startProgress) {
            if (startProgress == -1.0f) {
                this.cachedStartProgress = this.keyframes.getStartProgress();
            }
            progress = this.cachedStartProgress;
        } else if (progress > getEndProgress()) {
            progress = getEndProgress();
        }
        if (progress == this.progress) {
            FrameTimer.trace();
            return;
        }
        this.progress = progress;
        if (this.keyframes.updateKeyframe(progress)) {
            notifyListeners();
        }
        FrameTimer.trace();
    }

    public interface ValueChangeListener {
        void onValueChanged();
    }

    /**
     * Reads the list size on each pass, so a listener added during a callback is also called in
     * the same round.
     */
    public void notifyListeners() {
        FrameTimer.trace();
        int i = 0;
        while (i < this.listeners.size()) {
            ((ValueChangeListener) this.listeners.get(i)).onValueChanged();
            i++;
        }
        FrameTimer.trace();
    }

    protected final Keyframe<K> getCurrentKeyframe() {
        FrameTimer.trace();
        Keyframe currentKeyframe = this.keyframes.getCurrentKeyframe();
        FrameTimer.trace();
        return currentKeyframe;
    }

    /**
     * Fraction of the way through the current keyframe: for a keyframe from 0.2 to 0.6, progress
     * 0.5 gives 0.3 / 0.4 = 0.75. It returns 0 when discrete is set or the keyframe has no
     * interpolator.
     */
    final float getLinearCurrentKeyframeProgress() {
        if (this.discrete) {
            return 0.0f;
        }
        FrameTimer.trace();
        Keyframe currentKeyframe = this.keyframes.getCurrentKeyframe();
        FrameTimer.trace();
        if (currentKeyframe.interpolator == null && currentKeyframe.xInterpolator == null && currentKeyframe.yInterpolator == null) {
            return 0.0f;
        }
        return (this.progress - currentKeyframe.getStartProgress()) / (currentKeyframe.getEndProgress() - currentKeyframe.getStartProgress());
    }

    /**
     * Passes the linear fraction through the keyframe's interpolator; a keyframe that has only x
     * or y interpolators yields 0 here.
     */
    protected final float getInterpolatedCurrentKeyframeProgress() {
        FrameTimer.trace();
        Keyframe currentKeyframe = this.keyframes.getCurrentKeyframe();
        FrameTimer.trace();
        if (currentKeyframe != null && (currentKeyframe.interpolator != null || currentKeyframe.xInterpolator != null || currentKeyframe.yInterpolator != null)) {
            return currentKeyframe.interpolator != null ? currentKeyframe.interpolator.getInterpolation(getLinearCurrentKeyframeProgress()) : 0.0f;
        } else {
            return 0.0f;
        }
    }

    /**
     * Caches the end progress lazily, using the -1 sentinel.
     */
    float getEndProgress() {
        if (this.cachedEndProgress == -1.0f) {
            this.cachedEndProgress = this.keyframes.getEndProgress();
        }
        return this.cachedEndProgress;
    }

    /**
     * isCachedValue records the fraction as a side effect, and because of the && order it is
     * consulted only when no callback is set. Keyframes that have both x and y interpolators take
     * the split-dimension overload; all others take the single-progress one.
     */
    public A getValue() {
        float linearCurrentKeyframeProgress = getLinearCurrentKeyframeProgress();
        if (this.valueCallback == null && this.keyframes.isCachedValue(linearCurrentKeyframeProgress) && !isValueCallbackOverridden()) {
            return this.cachedValue;
        }
        A value;
        FrameTimer.trace();
        Keyframe currentKeyframe = this.keyframes.getCurrentKeyframe();
        FrameTimer.trace();
        if (currentKeyframe.xInterpolator == null || currentKeyframe.yInterpolator == null) {
            value = getValue(currentKeyframe, getInterpolatedCurrentKeyframeProgress());
        } else {
            value = getValue(currentKeyframe, linearCurrentKeyframeProgress, currentKeyframe.xInterpolator.getInterpolation(linearCurrentKeyframeProgress), currentKeyframe.yInterpolator.getInterpolation(linearCurrentKeyframeProgress));
        }
        this.cachedValue = value;
        return value;
    }

    public final float getProgress() {
        return this.progress;
    }

    public final void setValueCallback(ValueCallback3<A> valueCallback) {
        this.valueCallback = valueCallback;
    }

    public final boolean hasValueCallback() {
        return this.valueCallback != null;
    }

    /**
     * Subclasses return true to bypass the value cache.
     */
    protected boolean isValueCallbackOverridden() {
        return false;
    }

    /**
     * By default this throws, so any subclass whose keyframes set both x and y interpolators must
     * override it.
     */
    protected A getValue(Keyframe<K> keyframe, float linearProgress, float xProgress, float yProgress) {
        throw new UnsupportedOperationException("This animation does not support split dimensions!");
    }
}
