package app.network;

// generatedComponent()의 결과가 캐스트되는 마커 인터페이스.
public interface HiltComponentMarkerAlt {
}
