package app.network;

/**
 * ChinaMembershipGuideActivity의 생성된 컴포넌트 마커 인터페이스
 */
public interface ActivityComponentMarker2 {
}
