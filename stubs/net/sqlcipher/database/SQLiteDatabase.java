// Stand-in for SQLCipher's net.sqlcipher.database.SQLiteDatabase: a database over the platform's
// SQLite. Nothing is encrypted; the password given to SQLiteOpenHelper is accepted and not used.
package net.sqlcipher.database;

import android.content.Context;
import android.database.Cursor;

public class SQLiteDatabase {
    final android.database.sqlite.SQLiteDatabase database;

    SQLiteDatabase(android.database.sqlite.SQLiteDatabase database) {
        this.database = database;
    }

    public interface CursorFactory {
    }

    public static void loadLibs(Context context) {
        // The platform's SQLite needs no native library of its own.
    }

    public Cursor rawQuery(String sql, String[] selectionArgs) {
        return database.rawQuery(sql, selectionArgs);
    }

    public void execSQL(String sql) {
        database.execSQL(sql);
    }
}
