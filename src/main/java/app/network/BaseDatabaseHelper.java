package app.network;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public abstract class BaseDatabaseHelper extends SQLiteOpenHelper {
    public BaseDatabaseHelper(Context context, String name, SQLiteDatabase.CursorFactory factory, int version) {
        // An empty name becomes null, giving an in-memory database; factory and version are
        // ignored, fixed at null and 1.
        super(context, true == name.equals("") ? null : name, null, 1);
        // Reading the field makes sure Protocol's static setup has run.
        int code = Protocol.CODE;
        // Return value is unused; the call only touches ImplProvider's static setup.
        ImplProvider.getBackend();
    }
}
