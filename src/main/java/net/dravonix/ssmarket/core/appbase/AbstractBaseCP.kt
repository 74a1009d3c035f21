package net.dravonix.ssmarket.core.appbase

import android.content.ContentProvider
import android.content.ContentValues
import android.content.Context
import android.database.Cursor
import android.net.Uri

/**
 * 각 모듈에서 전체 App 초기화에 관여하지 않으면서, 개별 모듈 초기화가 필요할 때 사용하기 위해 생성해야 하는 ContentProvider
 */
abstract class AbstractBaseCP : ContentProvider() {
    /** 컨텍스트 등록 후 필요한 초기화 작업 함수 */
    abstract fun setModuleApplicationContext(context: Context)

    /**
     * ContentProviders are created before Application.onCreate, so modules get their context here;
     * the return value is false, reporting that the provider did not load.
     */
    final override fun onCreate(): Boolean {
        setModuleApplicationContext(context!!)
        return false
    }

    /**
     * This provider serves no data; final stubs return -1 or null so subclasses only supply
     * setModuleApplicationContext.
     */
    final override fun update(uri: Uri, values: ContentValues?, selection: String?, selectionArgs: Array<out String>?): Int {
        return -1
    }

    final override fun query(uri: Uri, projection: Array<out String>?, selection: String?, selectionArgs: Array<out String>?, sortOrder: String?): Cursor? {
        return null
    }

    final override fun insert(uri: Uri, values: ContentValues?): Uri? {
        return null
    }

    final override fun getType(uri: Uri): String? {
        return null
    }

    final override fun delete(uri: Uri, selection: String?, selectionArgs: Array<out String>?): Int {
        return -1
    }
}
