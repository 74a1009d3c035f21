package app.network;

/**
 * Marker interface that only tags types and has no members.
 */
public interface UiMarker {
    // 마커 인터페이스 (메서드 없음)
}
