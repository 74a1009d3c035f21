package app.network

/**
 * 적용 시점
 */
public enum class ApplyTiming {
    /**
     * 즉시 적용
     */
    Immediately,

    /**
     * 현재 반복이 끝난 뒤 적용
     */
    OnIterationFinish,
}
