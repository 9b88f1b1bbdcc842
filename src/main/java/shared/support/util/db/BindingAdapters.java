package shared.support.util.db;

import android.database.Cursor;

import androidx.room.util.CursorUtil;

/**
 * Cursor helpers for the hand-written DAOs.
 */
public class BindingAdapters {

    /**
     * The index of the named column; throws when the cursor has no such column.
     */
    public static int getColumnIndexOrThrow(Cursor cursor, String name) {
        return CursorUtil.getColumnIndexOrThrow(cursor, name);
    }
}
