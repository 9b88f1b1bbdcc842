/*
 * Stores and reads skip-logic rows in skip_logic_table through a RoomDatabase. The constructor
 * prepares two things: an insertion adapter that writes each SkipLogicModel with INSERT OR
 * REPLACE, and a shared DELETE statement. The insert and delete methods each run in their own
 * transaction. Four queries filtered by formId return LiveData, which the invalidation tracker
 * re-runs whenever skip_logic_table changes. Two lookups by check question and value run at once
 * on the calling thread and return plain lists. Every read binds its arguments into a pooled
 * RoomSQLiteQuery that is released when it is no longer needed.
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

import com.briberio.datasolution.data.remote.response.SkipLogicModel;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class SkipLogicDao_Impl implements SkipLogicDao {
  /**
   * Database that every statement, query and transaction in this class goes through.
   */
  public final RoomDatabase __db;

  /**
   * Turns a SkipLogicModel into bindings for the INSERT OR REPLACE built in createQuery.
   */
  public final EntityInsertionAdapter<SkipLogicModel> __insertionAdapterOfSkipLogicModel;

  /**
   * Single reusable DELETE statement; each call acquires it and hands it back when done.
   */
  public final SharedSQLiteStatement __preparedStmtOfDeleteAllSkipLogic;

  public SkipLogicDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSkipLogicModel = new EntityInsertionAdapter<SkipLogicModel>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) stores an id of 0 as NULL, so the table picks the key. For example, id 0
        // adds a new row, while id 5 replaces any existing row with id 5 through OR REPLACE.
        return "INSERT OR REPLACE INTO `skip_logic_table`(`id`,`formId`,`checkQuestionDesc`,`checkQuestionId`,`checkCondition`,`checkValue`,`showOrHideQuestion`,`showOrHideQuestionId`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SkipLogicModel value) {
        // Indices follow the column order in createQuery. The ids are primitives and bind
        // directly. Each of the six strings binds NULL when absent, because bindString does not
        // accept null.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getFormId());
        if (value.getCheckQuestionDesc() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCheckQuestionDesc());
        }
        if (value.getCheckQuestionId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getCheckQuestionId());
        }
        if (value.getCheckCondition() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getCheckCondition());
        }
        if (value.getCheckValue() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getCheckValue());
        }
        if (value.getShowOrHideQuestion() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getShowOrHideQuestion());
        }
        if (value.getShowOrHideQuestionId() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getShowOrHideQuestionId());
        }
      }
    };
    this.__preparedStmtOfDeleteAllSkipLogic = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause, so rows of every form are removed, not just one form's.
        final String _query = "DELETE FROM skip_logic_table";
        return _query;
      }
    };
  }

  @Override
  public void insertAllSkipLogic(List<SkipLogicModel> list) {
    __db.assertNotSuspendingTransaction();
    // One transaction around the whole list makes the batch all-or-nothing. If the third of five
    // rows throws, setTransactionSuccessful is skipped and endTransaction rolls back the first
    // two.
    __db.beginTransaction();
    try {
      __insertionAdapterOfSkipLogicModel.insert(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAllSkipLogic() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction and released in the finally block after
    // endTransaction, so it goes back to the shared slot even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllSkipLogic.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllSkipLogic.release(_stmt);
    }
  }

  @Override
  public LiveData<List<SkipLogicModel>> getAllSkipLogicByFormId(int formId) {
    // The LiveData runs this query when it is first observed and again after each change to
    // skip_logic_table, so observers see fresh rows without calling again.
    final String _sql = "SELECT * FROM skip_logic_table WHERE formId = ?";
    // Pooled query sized for one argument; the finalize below returns it to the pool.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, formId);
    return __db.getInvalidationTracker().createLiveData(new String[]{"skip_logic_table"}, false, new Callable<List<SkipLogicModel>>() {
      @Override
      public List<SkipLogicModel> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          // Columns are found by name, so the order of SELECT * does not matter; a missing column
          // throws instead of reading the wrong field.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfFormId = CursorUtil.getColumnIndexOrThrow(_cursor, "formId");
          final int _cursorIndexOfCheckQuestionDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "checkQuestionDesc");
          final int _cursorIndexOfCheckQuestionId = CursorUtil.getColumnIndexOrThrow(_cursor, "checkQuestionId");
          final int _cursorIndexOfCheckCondition = CursorUtil.getColumnIndexOrThrow(_cursor, "checkCondition");
          final int _cursorIndexOfCheckValue = CursorUtil.getColumnIndexOrThrow(_cursor, "checkValue");
          final int _cursorIndexOfShowOrHideQuestion = CursorUtil.getColumnIndexOrThrow(_cursor, "showOrHideQuestion");
          final int _cursorIndexOfShowOrHideQuestionId = CursorUtil.getColumnIndexOrThrow(_cursor, "showOrHideQuestionId");
          // Capacity is preset to the row count, so the list never grows while filling.
          final List<SkipLogicModel> _result = new ArrayList<SkipLogicModel>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final SkipLogicModel _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final int _tmpFormId;
            _tmpFormId = _cursor.getInt(_cursorIndexOfFormId);
            final String _tmpCheckQuestionDesc;
            // getString yields null for a NULL column, which the model then receives as is.
            _tmpCheckQuestionDesc = _cursor.getString(_cursorIndexOfCheckQuestionDesc);
            final String _tmpCheckQuestionId;
            _tmpCheckQuestionId = _cursor.getString(_cursorIndexOfCheckQuestionId);
            final String _tmpCheckCondition;
            _tmpCheckCondition = _cursor.getString(_cursorIndexOfCheckCondition);
            final String _tmpCheckValue;
            _tmpCheckValue = _cursor.getString(_cursorIndexOfCheckValue);
            final String _tmpShowOrHideQuestion;
            _tmpShowOrHideQuestion = _cursor.getString(_cursorIndexOfShowOrHideQuestion);
            final String _tmpShowOrHideQuestionId;
            _tmpShowOrHideQuestionId = _cursor.getString(_cursorIndexOfShowOrHideQuestionId);
            _item = new SkipLogicModel(_tmpId,_tmpFormId,_tmpCheckQuestionDesc,_tmpCheckQuestionId,_tmpCheckCondition,_tmpCheckValue,_tmpShowOrHideQuestion,_tmpShowOrHideQuestionId);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The statement stays bound for every re-run of the LiveData, so it is released only when
      // this Callable is collected.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * One checkQuestionId per row of the form, with duplicates kept and NULL columns returned as
   * null entries.
   */
  @Override
  public LiveData<List<String>> getAllSkipLogicCheckQuestionId(int formId) {
    final String _sql = "SELECT checkQuestionId FROM skip_logic_table WHERE formId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, formId);
    return __db.getInvalidationTracker().createLiveData(new String[]{"skip_logic_table"}, false, new Callable<List<String>>() {
      @Override
      public List<String> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final List<String> _result = new ArrayList<String>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final String _item;
            _item = _cursor.getString(0);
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
   * Same pattern as the question-id query, but returns each row's checkValue.
   */
  @Override
  public LiveData<List<String>> getAllSkipLogicCheckValue(int formId) {
    final String _sql = "SELECT checkValue FROM skip_logic_table WHERE formId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, formId);
    return __db.getInvalidationTracker().createLiveData(new String[]{"skip_logic_table"}, false, new Callable<List<String>>() {
      @Override
      public List<String> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final List<String> _result = new ArrayList<String>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final String _item;
            _item = _cursor.getString(0);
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
   * Returns each row's showOrHideQuestionId for the form, with duplicates kept.
   */
  @Override
  public LiveData<List<String>> getAllSkipLogicHideQuestionIdByFormId(int formId) {
    final String _sql = "SELECT showOrHideQuestionId FROM skip_logic_table WHERE formId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, formId);
    return __db.getInvalidationTracker().createLiveData(new String[]{"skip_logic_table"}, false, new Callable<List<String>>() {
      @Override
      public List<String> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final List<String> _result = new ArrayList<String>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final String _item;
            _item = _cursor.getString(0);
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
   * Runs synchronously on the caller's thread. A null argument is bound as NULL, and "= NULL"
   * never matches in SQL, so the result is then empty. With rows (q1, "Yes", q5) and (q1, "No",
   * q6), the call ("q1", "Yes") returns [q5].
   */
  @Override
  public List<String> getShowHideQuestionIdByCheckIdAndCheckValue(String checkQuestionId,
      String checkValue) {
    final String _sql = "SELECT showOrHideQuestionId FROM skip_logic_table WHERE checkQuestionId = ? AND checkValue = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (checkQuestionId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, checkQuestionId);
    }
    _argIndex = 2;
    if (checkValue == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, checkValue);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final List<String> _result = new ArrayList<String>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final String _item;
        _item = _cursor.getString(0);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // Released only after the cursor closes, since the cursor reads through this statement's
      // bindings.
      _statement.release();
    }
  }

  /**
   * Complement of the lookup above, using <>: with the same two rows, ("q1", "Yes") returns [q6].
   * Rows whose checkValue is NULL match neither method, because NULL <> x is not true.
   */
  @Override
  public List<String> getVisibleQuestionIdByCheckIdAndCheckValue(String checkQuestionId,
      String checkValue) {
    final String _sql = "SELECT showOrHideQuestionId FROM skip_logic_table WHERE checkQuestionId = ? AND checkValue <> ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (checkQuestionId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, checkQuestionId);
    }
    _argIndex = 2;
    if (checkValue == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, checkValue);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final List<String> _result = new ArrayList<String>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final String _item;
        _item = _cursor.getString(0);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
