/*
 * A keyframe animation with no keyframes whose value always comes from its ValueCallback. The
 * callback is fed the stored cachedValue as both start and end value, and the current progress in
 * every progress slot.
 */
package app.network;

import java.util.Collections;

public final class CachedValueLoader<T, A> extends BaseKeyframeAnimation<T, A> {
    private final A cachedValue;

    public CachedValueLoader(ValueCallback<A> valueCallback) {
        this(valueCallback, (A) null);
    }

    public CachedValueLoader(ValueCallback<A> valueCallback, A cachedValue2) {
        super(Collections.emptyList());
        setValueCallback(valueCallback);
        this.cachedValue = cachedValue2;
    }

    @Override
    public final void setProgress(float progress) {
        this.progress = progress;
    }

    @Override
    final float getEndProgress() {
        return 1.0f;
    }

    @Override
    public final void notifyListeners() {
        if (this.valueCallback != null) {
            super.notifyListeners();
        }
    }

    /**
     * Requires a non-null valueCallback. Example: at progress 0.4 the frame info carries frames 0
     * and 0, cachedValue as both start and end value, and 0.4 for all three progress arguments.
     */
    @Override
    public final A getValue() {
        ValueCallback<A> materializedCallback = this.valueCallback;
        A value = this.cachedValue;
        return materializedCallback.getValue(materializedCallback.frameInfo.set(0.0f, 0.0f, value, value, getProgress(), getProgress(), getProgress()));
    }

    @Override
    final A getValueInternal(Keyframe<T> keyframe, float ignoredKeyframeProgress) {
        return getValue();
    }
}
