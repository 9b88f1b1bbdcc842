/*
 * Stores and reads the forms list in the table form_list_table through Room, mapping FormsResponse
 * objects to five columns. The constructor prepares one insert-or-replace adapter and one reusable
 * delete-all statement. Writes wrap them in a transaction, so a failure leaves the table
 * unchanged. Reads use pooled queries mapped row by row into new FormsResponse objects.
 * getAllSavedFormsList runs once and returns a list, while getAllFormsList and getTotalFormsCount
 * return LiveData that Room re-runs whenever form_list_table changes.
 */
package com.briberio.datasolution.data.local.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;

import androidx.room.util.DBUtil;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.briberio.datasolution.data.remote.response.FormsResponse;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class FormResponseDao_Impl implements FormResponseDao {
  public final RoomDatabase __db;

  public final EntityInsertionAdapter<FormsResponse> __insertionAdapterOfFormsResponse;

  public final SharedSQLiteStatement __preparedStmtOfDeleteAllForms;

  public FormResponseDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfFormsResponse = new EntityInsertionAdapter<FormsResponse>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE makes a row that clashes with an existing one on a unique key overwrite it;
        // there is no nullif here, so a null formID is stored as NULL.
        return "INSERT OR REPLACE INTO `form_list_table`(`formID`,`oldFormId`,`formName`,`formDisplayName`,`formLink`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FormsResponse value) {
        if (value.getFormID() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getFormID());
        }
        if (value.getOldFormId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getOldFormId());
        }
        if (value.getFormName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getFormName());
        }
        if (value.getFormDisplayName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getFormDisplayName());
        }
        if (value.getFormLink() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getFormLink());
        }
      }
    };
    this.__preparedStmtOfDeleteAllForms = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM form_list_table";
        return _query;
      }
    };
  }

  /**
   * The whole list goes in one transaction, so a failure partway through rolls back every row of
   * this call.
   */
  @Override
  public void insertAllForms(List<FormsResponse> formsList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfFormsResponse.insert(formsList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Clears the table. The shared statement is released in finally after the transaction ends, even
   * if the delete throws.
   */
  @Override
  public void deleteAllForms() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllForms.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllForms.release(_stmt);
    }
  }

  /**
   * Returns LiveData over every stored form; the invalidation tracker reruns call whenever
   * form_list_table changes while the LiveData is observed.
   */
  @Override
  public LiveData<List<FormsResponse>> getAllFormsList() {
    final String _sql = "SELECT * FROM form_list_table";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[]{"form_list_table"}, false, new Callable<List<FormsResponse>>() {
      @Override
      public List<FormsResponse> call() throws Exception {
        // Each run opens and closes its own cursor, while the pooled query stays open across runs
        // and is released only in finalize.
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final int _cursorIndexOfFormID = CursorUtil.getColumnIndexOrThrow(_cursor, "formID");
          final int _cursorIndexOfOldFormId = CursorUtil.getColumnIndexOrThrow(_cursor, "oldFormId");
          final int _cursorIndexOfFormName = CursorUtil.getColumnIndexOrThrow(_cursor, "formName");
          final int _cursorIndexOfFormDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, "formDisplayName");
          final int _cursorIndexOfFormLink = CursorUtil.getColumnIndexOrThrow(_cursor, "formLink");
          final List<FormsResponse> _result = new ArrayList<FormsResponse>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final FormsResponse _item;
            final Integer _tmpFormID;
            // The isNull check keeps a NULL id as null instead of reading it as a number.
            if (_cursor.isNull(_cursorIndexOfFormID)) {
              _tmpFormID = null;
            } else {
              _tmpFormID = _cursor.getInt(_cursorIndexOfFormID);
            }
            final Integer _tmpOldFormId;
            if (_cursor.isNull(_cursorIndexOfOldFormId)) {
              _tmpOldFormId = null;
            } else {
              _tmpOldFormId = _cursor.getInt(_cursorIndexOfOldFormId);
            }
            final String _tmpFormName;
            _tmpFormName = _cursor.getString(_cursorIndexOfFormName);
            final String _tmpFormDisplayName;
            _tmpFormDisplayName = _cursor.getString(_cursorIndexOfFormDisplayName);
            final String _tmpFormLink;
            _tmpFormLink = _cursor.getString(_cursorIndexOfFormLink);
            _item = new FormsResponse(_tmpFormID,_tmpOldFormId,_tmpFormName,_tmpFormDisplayName,_tmpFormLink);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Blocking one-shot read of the same rows as getAllFormsList; the pooled query and the cursor
   * are both freed in finally.
   */
  @Override
  public List<FormsResponse> getAllSavedFormsList() {
    final String _sql = "SELECT * FROM form_list_table";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfFormID = CursorUtil.getColumnIndexOrThrow(_cursor, "formID");
      final int _cursorIndexOfOldFormId = CursorUtil.getColumnIndexOrThrow(_cursor, "oldFormId");
      final int _cursorIndexOfFormName = CursorUtil.getColumnIndexOrThrow(_cursor, "formName");
      final int _cursorIndexOfFormDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, "formDisplayName");
      final int _cursorIndexOfFormLink = CursorUtil.getColumnIndexOrThrow(_cursor, "formLink");
      final List<FormsResponse> _result = new ArrayList<FormsResponse>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final FormsResponse _item;
        final Integer _tmpFormID;
        if (_cursor.isNull(_cursorIndexOfFormID)) {
          _tmpFormID = null;
        } else {
          _tmpFormID = _cursor.getInt(_cursorIndexOfFormID);
        }
        final Integer _tmpOldFormId;
        if (_cursor.isNull(_cursorIndexOfOldFormId)) {
          _tmpOldFormId = null;
        } else {
          _tmpOldFormId = _cursor.getInt(_cursorIndexOfOldFormId);
        }
        final String _tmpFormName;
        _tmpFormName = _cursor.getString(_cursorIndexOfFormName);
        final String _tmpFormDisplayName;
        _tmpFormDisplayName = _cursor.getString(_cursorIndexOfFormDisplayName);
        final String _tmpFormLink;
        _tmpFormLink = _cursor.getString(_cursorIndexOfFormLink);
        _item = new FormsResponse(_tmpFormID,_tmpOldFormId,_tmpFormName,_tmpFormDisplayName,_tmpFormLink);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Observes how many rows have a non-null formID, since COUNT(formID) skips NULLs; e.g. three
   * rows, one with a NULL formID, give 2. The value is recomputed whenever form_list_table
   * changes.
   */
  @Override
  public LiveData<Integer> getTotalFormsCount() {
    final String _sql = "SELECT COUNT(formID) FROM form_list_table";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[]{"form_list_table"}, false, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final Integer _result;
          // Reads the single result column at position 0; with no row or a NULL value the result
          // is null.
          if (_cursor.moveToFirst()) {
            if (_cursor.isNull(0)) {
              _result = null;
            } else {
              _result = _cursor.getInt(0);
            }
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }
}
