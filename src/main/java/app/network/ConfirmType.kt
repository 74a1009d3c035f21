package app.network

/**
 * Which confirmation a staff subscription alert shows; picks both title and body strings.
 */
enum class ConfirmType {
    APPROVAL,  // 수락
    DENIAL,    // 거절
    CANCEL     // 취소
}
