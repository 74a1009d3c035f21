/*
 * Mapper that carries a DbHelper, a table name, a column map and a listener. apply bundles them
 * with the SQLiteDatabase it receives, passes them to DbHelper.dispatch, and returns the result
 * cast to DbConnection. The argument must be a SQLiteDatabase, or the cast throws
 * ClassCastException.
 */
package app.network;

import android.database.sqlite.SQLiteDatabase;

import java.util.Map;

public final class TransactionMapper implements DbHelper.Mapper {

    private DbHelper dbHelper;
    private String tableName;
    private Map columns;
    private DbConnection.Listener listener;

    public TransactionMapper(DbHelper dbHelper, String tableName, Map columns, DbConnection.Listener listener) {
        this.dbHelper = dbHelper;
         this.tableName = tableName;
        this.columns = columns;
        this.listener = listener;
    }

    @Override
    public final Object apply(Object sqLiteDatabase) {
        Object[] args = {dbHelper, this.tableName, columns, listener, (SQLiteDatabase) sqLiteDatabase};
        int key = CallKeys.next();
        int key1 = CallKeys.next();
        int key2 = CallKeys.next();
        // The actual work is routed through the helper's keyed dispatcher.
        return (DbConnection) DbHelper.dispatch(key, args, key1, 1571018540, CallKeys.next(), -1571018535, key2);
    }
}
