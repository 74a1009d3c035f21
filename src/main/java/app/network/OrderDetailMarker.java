package app.network;

// 마커 인터페이스
public interface OrderDetailMarker {}
