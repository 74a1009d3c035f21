/*
 * A single-method callback that receives an int id, marked deprecated through Kotlin's Deprecated
 * annotation.
 */
package app.network;

@kotlin.Deprecated(message = "databinding을 통한 클릭 이벤트를 위해서만 사용중입니다. 신규 프로젝트에서 사용하지 말아주세요.")
public interface LegacyClickListener {
    void onClick(int id);
}
