package app.network;

// 생성된 컴포넌트의 타입 확인에 쓰이는 인터페이스
public interface ReservationScreenComponent {
}
