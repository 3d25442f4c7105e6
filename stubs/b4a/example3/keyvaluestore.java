// Stand-in for the B4X library KeyValueStore: values kept in one SQLite file, serialized with Java serialization.
package b4a.example3;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import anywheresoftware.b4a.BA;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

public class keyvaluestore {
    private SQLiteDatabase db;

    public void _initialize(BA ba, String dir, String fileName) {
        db = SQLiteDatabase.openOrCreateDatabase(new java.io.File(dir, fileName), null);
        db.execSQL("CREATE TABLE IF NOT EXISTS main(key TEXT PRIMARY KEY, value BLOB)");
    }

    public void _put(String key, Object value) throws java.io.IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        // Java serialization here accepts only Serializable values and throws on others, while
        // KeyValueStore encodes with B4XSerializator, so the two files do not share a format.
        ObjectOutputStream out = new ObjectOutputStream(bytes);
        out.writeObject(value);
        out.close();
        db.execSQL("INSERT OR REPLACE INTO main(key, value) VALUES (?, ?)", new Object[] {key, bytes.toByteArray()});
    }

    /** The value stored under the key, or null when there is none. */
    public Object _get(String key) throws Exception {
        Cursor c = db.rawQuery("SELECT value FROM main WHERE key = ?", new String[] {key});
        try {
            return c.moveToFirst() ? new ObjectInputStream(new ByteArrayInputStream(c.getBlob(0))).readObject() : null;
        } finally {
            c.close();
        }
    }
}
