package net.dravonix.designsystem.internal.placeholderimage

/**
 * 이미지 플레이스홀더의 색상 상태
 */
enum class PlaceholderColorState {
    /**
     * Two background tones for a placeholder; no other states exist.
     */
    WHITE, GRAY
}
