/*
 * Persists GroupAddModel rows in group_add_table through Room. The constructor builds an insert
 * adapter, an update-by-id adapter and a reusable counter-update statement, and each write method
 * wraps one of these in its own database transaction. Reads bind formId, filledFormId and
 * sometimes groupName to a SELECT, then copy each cursor row's five columns into a new
 * GroupAddModel. Every method first asserts it is not inside a suspending transaction, and each
 * statement or query it acquires is released in a finally block so it returns to Room even when
 * the SQL throws.
 */
package com.briberio.datasolution.data.local.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import androidx.room.util.CursorUtil;

import com.briberio.datasolution.data.local.model.GroupAddModel;

import java.util.ArrayList;
import java.util.List;

public final class GroupAddDao_Impl implements GroupAddDao {
  /**
   * Database shared by every adapter and statement below; transactions begun on it also cover the
   * adapter writes.
   */
  public final RoomDatabase __db;

  public final EntityInsertionAdapter __insertionAdapterOfGroupAddModel;

  public final EntityDeletionOrUpdateAdapter __updateAdapterOfGroupAddModel;

  public final SharedSQLiteStatement __preparedStmtOfUpdateGroupAddInfo;

  public GroupAddDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfGroupAddModel = new EntityInsertionAdapter<GroupAddModel>(__db) {
      @Override
      public String createQuery() {
        // nullif binds an id of 0 as NULL, so a model that has no id yet is not written with the
        // literal key 0; OR REPLACE deletes a row that conflicts on a unique column and writes
        // this one instead of failing.
        return "INSERT OR REPLACE INTO `group_add_table`(`id`,`formId`,`filledFormId`,`groupName`,`counter`) VALUES (nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, GroupAddModel value) {
        // Bind indexes follow the column list in createQuery: 1 id, 2 formId, 3 filledFormId, 4
        // groupName, 5 counter.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getFormId());
        // Null strings are bound with bindNull because bindString does not take null.
        if (value.getFilledFormId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getFilledFormId());
        }
        if (value.getGroupName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getGroupName());
        }
        stmt.bindLong(5, value.getCounter());
      }
    };
    this.__updateAdapterOfGroupAddModel = new EntityDeletionOrUpdateAdapter<GroupAddModel>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint violation undo this statement's changes and throw, instead
        // of replacing another row.
        return "UPDATE OR ABORT `group_add_table` SET `id` = ?,`formId` = ?,`filledFormId` = ?,`groupName` = ?,`counter` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, GroupAddModel value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getFormId());
        if (value.getFilledFormId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getFilledFormId());
        }
        if (value.getGroupName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getGroupName());
        }
        stmt.bindLong(5, value.getCounter());
        // The sixth placeholder is the WHERE key, so the row is found by the model's own id and
        // the SET id = ? leaves that key unchanged.
        stmt.bindLong(6, value.getId());
      }
    };
    // Compiled once and shared; acquire and release hand the same statement out to each call of
    // updateGroupAddInfo.
    this.__preparedStmtOfUpdateGroupAddInfo = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE group_add_table SET counter = ? WHERE formId = ? AND filledFormId = ?";
        return _query;
      }
    };
  }

  @Override
  public void insertGroupAddData(final GroupAddModel groupAddModel) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // If insert throws, setTransactionSuccessful is skipped and endTransaction rolls the write
      // back.
      __insertionAdapterOfGroupAddModel.insert(groupAddModel);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateGroupAddData(final GroupAddModel groupAddModel) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // If no row has the model's id the UPDATE changes zero rows and no error is raised.
      __updateAdapterOfGroupAddModel.handle(groupAddModel);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateGroupAddInfo(final int formId, final String filledFormId, final int counter) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateGroupAddInfo.acquire();
    int _argIndex = 1;
    // Placeholders are numbered in SQL order, so counter from the SET clause is 1 and the WHERE
    // values are 2 and 3.
    _stmt.bindLong(_argIndex, counter);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, formId);
    _argIndex = 3;
    // A null filledFormId makes the WHERE test filledFormId = NULL, which SQL never treats as
    // true, so no row is updated.
    if (filledFormId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, filledFormId);
    }
    __db.beginTransaction();
    try {
      // Every row with this formId and filledFormId gets the counter, e.g. all three groups of
      // form 5 with filledFormId "a" are set to the same value.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Release happens after endTransaction and even on failure, so the shared statement is free
      // for the next call.
      __preparedStmtOfUpdateGroupAddInfo.release(_stmt);
    }
  }

  @Override
  public GroupAddModel getGroupAddDataByFormIdFilledIdAndGroupName(final int formId,
      final String filledId, final String groupName) {
    // All three columns must match; a null argument matches no row for the same reason as in
    // updateGroupAddInfo.
    final String _sql = "SELECT * FROM group_add_table WHERE formId = ? AND filledFormId = ? AND groupName = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, formId);
    _argIndex = 2;
    if (filledId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, filledId);
    }
    _argIndex = 3;
    if (groupName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, groupName);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      // Each index lookup throws if the result lacks that column, so a schema mismatch fails here
      // rather than reading wrong data.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfFormId = CursorUtil.getColumnIndexOrThrow(_cursor, "formId");
      final int _cursorIndexOfFilledFormId = CursorUtil.getColumnIndexOrThrow(_cursor, "filledFormId");
      final int _cursorIndexOfGroupName = CursorUtil.getColumnIndexOrThrow(_cursor, "groupName");
      final int _cursorIndexOfCounter = CursorUtil.getColumnIndexOrThrow(_cursor, "counter");
      final GroupAddModel _result;
      // Only the first row is read; with no match the method returns null, so callers must check
      // for null.
      if(_cursor.moveToFirst()) {
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final int _tmpFormId;
        _tmpFormId = _cursor.getInt(_cursorIndexOfFormId);
        final String _tmpFilledFormId;
        _tmpFilledFormId = _cursor.getString(_cursorIndexOfFilledFormId);
        final String _tmpGroupName;
        _tmpGroupName = _cursor.getString(_cursorIndexOfGroupName);
        final int _tmpCounter;
        _tmpCounter = _cursor.getInt(_cursorIndexOfCounter);
        // Arguments go in the constructor order id, formId, filledFormId, groupName, counter.
        _result = new GroupAddModel(_tmpId,_tmpFormId,_tmpFilledFormId,_tmpGroupName,_tmpCounter);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      // The cursor is closed before the query object is released back to Room's pool.
      _statement.release();
    }
  }

  @Override
  public List<GroupAddModel> getGroupAddDetailsByFormIdAndFilledFormId(final int formId,
      final String filledFormId) {
    final String _sql = "SELECT * FROM group_add_table WHERE formId = ? AND filledFormId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, formId);
    _argIndex = 2;
    if (filledFormId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, filledFormId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfFormId = CursorUtil.getColumnIndexOrThrow(_cursor, "formId");
      final int _cursorIndexOfFilledFormId = CursorUtil.getColumnIndexOrThrow(_cursor, "filledFormId");
      final int _cursorIndexOfGroupName = CursorUtil.getColumnIndexOrThrow(_cursor, "groupName");
      final int _cursorIndexOfCounter = CursorUtil.getColumnIndexOrThrow(_cursor, "counter");
      // Capacity is set to the row count; with no rows the result is an empty list, never null.
      final List<GroupAddModel> _result = new ArrayList<GroupAddModel>(_cursor.getCount());
      // The cursor starts before the first row, so moveToNext visits each row exactly once.
      while(_cursor.moveToNext()) {
        final GroupAddModel _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final int _tmpFormId;
        _tmpFormId = _cursor.getInt(_cursorIndexOfFormId);
        final String _tmpFilledFormId;
        _tmpFilledFormId = _cursor.getString(_cursorIndexOfFilledFormId);
        final String _tmpGroupName;
        _tmpGroupName = _cursor.getString(_cursorIndexOfGroupName);
        final int _tmpCounter;
        _tmpCounter = _cursor.getInt(_cursorIndexOfCounter);
        _item = new GroupAddModel(_tmpId,_tmpFormId,_tmpFilledFormId,_tmpGroupName,_tmpCounter);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
