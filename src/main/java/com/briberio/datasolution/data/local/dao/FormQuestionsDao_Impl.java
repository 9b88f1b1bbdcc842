/*
 * Stores and reads form question rows in the SQLite table form_questions_table through Room,
 * converting between FormQuestionModel objects and eleven columns. The constructor builds three
 * reusable statements: an insert-or-replace and two deletes. The write methods borrow these
 * statements and return them, and each write runs inside its own transaction, so a failure rolls
 * it back. The read methods build a pooled query and map each cursor row field by field into a
 * model. They turn the stored options text back into a list with the shared OptionsConverter,
 * which the insert side also uses to flatten it. One read returns LiveData that re-runs its query
 * whenever the table changes.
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

import com.briberio.datasolution.data.local.model.QuestionGroupModel;
import com.briberio.datasolution.data.remote.data_converter.OptionsConverter;
import com.briberio.datasolution.data.remote.response.FormQuestionModel;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class FormQuestionsDao_Impl implements FormQuestionsDao {
  /**
   * Database that every statement and query in this class runs against; it also supplies the
   * transactions and the invalidation tracker used for LiveData.
   */
  public final RoomDatabase __db;

  /**
   * Inserts question models using the SQL from createQuery, filling each row through bind below.
   */
  public final EntityInsertionAdapter<FormQuestionModel> __insertionAdapterOfFormQuestionModel;

  /**
   * One converter instance shared by the insert binding and every read, so options are written and
   * read back with the same conversion.
   */
  public final OptionsConverter __optionsConverter = new OptionsConverter();

  /**
   * Reused compiled delete-by-form statement: acquire it before binding and release it after use
   * so it can be borrowed again.
   */
  public final SharedSQLiteStatement __preparedStmtOfDeleteFormQuestions;

  public final SharedSQLiteStatement __preparedStmtOfDeleteAllFormQuestions;

  public FormQuestionsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfFormQuestionModel = new EntityInsertionAdapter<FormQuestionModel>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means a row that clashes with an existing one on a unique key replaces it
        // rather than failing. nullif(?, 0) turns a sid of 0 into NULL, e.g. sid 0 is stored as
        // NULL while sid 7 is stored as 7.
        return "INSERT OR REPLACE INTO `form_questions_table`(`sid`,`id`,`formId`,`isAdd`,`groupID`,`group`,`type`,`desc`,`isName`,`isRequired`,`options`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FormQuestionModel value) {
        stmt.bindLong(1, value.getSid());
        if (value.getId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getId());
        }
        if (value.getFormId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getFormId());
        }
        final int _tmp;
        // Booleans are stored as 1 or 0, and the readers below treat any nonzero value as true.
        _tmp = value.isAdd() ? 1 : 0;
        stmt.bindLong(4, _tmp);
        if (value.getGroupID() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getGroupID());
        }
        if (value.getGroup() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getGroup());
        }
        if (value.getType() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getType());
        }
        if (value.getDesc() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getDesc());
        }
        final int _tmp_1;
        _tmp_1 = value.isName() ? 1 : 0;
        stmt.bindLong(9, _tmp_1);
        if (value.getIsRequired() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, value.getIsRequired());
        }
        // The options list is flattened into a single string column; a null result from the
        // converter stores NULL.
        final String _tmp_2 = __optionsConverter.fromOptionsList(value.getOptions());
        if (_tmp_2 == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, _tmp_2);
        }
      }
    };
    this.__preparedStmtOfDeleteFormQuestions = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM form_questions_table WHERE formId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllFormQuestions = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM form_questions_table";
        return _query;
      }
    };
  }

  /**
   * Inserts every model in one transaction. If any insert throws, setTransactionSuccessful is
   * skipped and endTransaction rolls back the whole list, so none of it is stored; an empty list
   * commits an empty transaction.
   */
  @Override
  public void insertAllFormsQuestions(List<FormQuestionModel> formsList) {
    // Room check that fails fast when this blocking call is made inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfFormQuestionModel.insert(formsList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Deletes every question of one form. Because the filter is formId = ?, passing null binds NULL,
   * which never equals anything in SQL, so nothing is deleted.
   */
  @Override
  public void deleteFormQuestions(Integer formId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteFormQuestions.acquire();
    if (formId == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindLong(1, formId);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released after the transaction ends and inside finally, so the shared statement goes back
      // for reuse even when the delete throws.
      __preparedStmtOfDeleteFormQuestions.release(_stmt);
    }
  }

  /**
   * Empties the whole table in one transaction, using the same acquire, execute and release
   * pattern as deleteFormQuestions.
   */
  @Override
  public void deleteAllFormQuestions() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllFormQuestions.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllFormQuestions.release(_stmt);
    }
  }

  /**
   * One-shot blocking read of a form's questions; a null formId matches no rows and returns an
   * empty list.
   */
  @Override
  public List<FormQuestionModel> getAllQuestionsByForFormId(Integer formId) {
    final String _sql = "SELECT * FROM form_questions_table WHERE formId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    if (formId == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindLong(1, formId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfSid = CursorUtil.getColumnIndexOrThrow(_cursor, "sid");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfFormId = CursorUtil.getColumnIndexOrThrow(_cursor, "formId");
      final int _cursorIndexOfIsAdd = CursorUtil.getColumnIndexOrThrow(_cursor, "isAdd");
      final int _cursorIndexOfGroupID = CursorUtil.getColumnIndexOrThrow(_cursor, "groupID");
      final int _cursorIndexOfGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "group");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "desc");
      final int _cursorIndexOfIsName = CursorUtil.getColumnIndexOrThrow(_cursor, "isName");
      final int _cursorIndexOfIsRequired = CursorUtil.getColumnIndexOrThrow(_cursor, "isRequired");
      final int _cursorIndexOfOptions = CursorUtil.getColumnIndexOrThrow(_cursor, "options");
      // Column indexes are looked up once before the loop, and the list is presized to the row
      // count.
      final List<FormQuestionModel> _result = new ArrayList<FormQuestionModel>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final FormQuestionModel _item;
        final int _tmpSid;
        // sid is read as a primitive with no NULL check. The nullable Integer columns are checked
        // with isNull first, so SQL NULL stays null rather than becoming a number.
        _tmpSid = _cursor.getInt(_cursorIndexOfSid);
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        final Integer _tmpFormId;
        if (_cursor.isNull(_cursorIndexOfFormId)) {
          _tmpFormId = null;
        } else {
          _tmpFormId = _cursor.getInt(_cursorIndexOfFormId);
        }
        final boolean _tmpIsAdd;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsAdd);
        _tmpIsAdd = _tmp != 0;
        final Integer _tmpGroupID;
        if (_cursor.isNull(_cursorIndexOfGroupID)) {
          _tmpGroupID = null;
        } else {
          _tmpGroupID = _cursor.getInt(_cursorIndexOfGroupID);
        }
        final String _tmpGroup;
        _tmpGroup = _cursor.getString(_cursorIndexOfGroup);
        final String _tmpType;
        _tmpType = _cursor.getString(_cursorIndexOfType);
        final String _tmpDesc;
        _tmpDesc = _cursor.getString(_cursorIndexOfDesc);
        final boolean _tmpIsName;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsName);
        _tmpIsName = _tmp_1 != 0;
        final Integer _tmpIsRequired;
        if (_cursor.isNull(_cursorIndexOfIsRequired)) {
          _tmpIsRequired = null;
        } else {
          _tmpIsRequired = _cursor.getInt(_cursorIndexOfIsRequired);
        }
        final List<String> _tmpOptions;
        final String _tmp_2;
        _tmp_2 = _cursor.getString(_cursorIndexOfOptions);
        // The options text is rebuilt into a list by the same converter used on insert.
        _tmpOptions = __optionsConverter.toOptionsList(_tmp_2);
        _item = new FormQuestionModel(_tmpSid,_tmpId,_tmpFormId,_tmpIsAdd,_tmpGroupID,_tmpGroup,_tmpType,_tmpDesc,_tmpIsName,_tmpIsRequired,_tmpOptions);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the pooled query in finally frees both whether mapping
      // succeeds or throws.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Runs the same query as getAllQuestionsByForFormId but returns LiveData. Room's invalidation
   * tracker runs call again each time form_questions_table changes while the LiveData is observed.
   * The form id is bound once here, so every rerun uses the same value.
   */
  @Override
  public LiveData<List<FormQuestionModel>> getAllQuestionsByForForm(Integer formId) {
    final String _sql = "SELECT * FROM form_questions_table WHERE formId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    if (formId == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindLong(1, formId);
    }
    return __db.getInvalidationTracker().createLiveData(new String[]{"form_questions_table"}, false, new Callable<List<FormQuestionModel>>() {
      @Override
      public List<FormQuestionModel> call() throws Exception {
        // Each run opens and closes its own cursor but reuses the one bound query, which is why
        // the query is not released in this method.
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final int _cursorIndexOfSid = CursorUtil.getColumnIndexOrThrow(_cursor, "sid");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfFormId = CursorUtil.getColumnIndexOrThrow(_cursor, "formId");
          final int _cursorIndexOfIsAdd = CursorUtil.getColumnIndexOrThrow(_cursor, "isAdd");
          final int _cursorIndexOfGroupID = CursorUtil.getColumnIndexOrThrow(_cursor, "groupID");
          final int _cursorIndexOfGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "group");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "desc");
          final int _cursorIndexOfIsName = CursorUtil.getColumnIndexOrThrow(_cursor, "isName");
          final int _cursorIndexOfIsRequired = CursorUtil.getColumnIndexOrThrow(_cursor, "isRequired");
          final int _cursorIndexOfOptions = CursorUtil.getColumnIndexOrThrow(_cursor, "options");
          final List<FormQuestionModel> _result = new ArrayList<FormQuestionModel>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final FormQuestionModel _item;
            final int _tmpSid;
            _tmpSid = _cursor.getInt(_cursorIndexOfSid);
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            final Integer _tmpFormId;
            if (_cursor.isNull(_cursorIndexOfFormId)) {
              _tmpFormId = null;
            } else {
              _tmpFormId = _cursor.getInt(_cursorIndexOfFormId);
            }
            final boolean _tmpIsAdd;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsAdd);
            _tmpIsAdd = _tmp != 0;
            final Integer _tmpGroupID;
            if (_cursor.isNull(_cursorIndexOfGroupID)) {
              _tmpGroupID = null;
            } else {
              _tmpGroupID = _cursor.getInt(_cursorIndexOfGroupID);
            }
            final String _tmpGroup;
            _tmpGroup = _cursor.getString(_cursorIndexOfGroup);
            final String _tmpType;
            _tmpType = _cursor.getString(_cursorIndexOfType);
            final String _tmpDesc;
            _tmpDesc = _cursor.getString(_cursorIndexOfDesc);
            final boolean _tmpIsName;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsName);
            _tmpIsName = _tmp_1 != 0;
            final Integer _tmpIsRequired;
            if (_cursor.isNull(_cursorIndexOfIsRequired)) {
              _tmpIsRequired = null;
            } else {
              _tmpIsRequired = _cursor.getInt(_cursorIndexOfIsRequired);
            }
            final List<String> _tmpOptions;
            final String _tmp_2;
            _tmp_2 = _cursor.getString(_cursorIndexOfOptions);
            _tmpOptions = __optionsConverter.toOptionsList(_tmp_2);
            _item = new FormQuestionModel(_tmpSid,_tmpId,_tmpFormId,_tmpIsAdd,_tmpGroupID,_tmpGroup,_tmpType,_tmpDesc,_tmpIsName,_tmpIsRequired,_tmpOptions);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Releases the pooled query only when this callable is finalized, since call may run many
      // times before then.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Lists the distinct groups of a form, sorted by groupID. DISTINCT applies to the whole triple
   * groupID, group, isAdd, so one group whose questions disagree on isAdd appears twice; e.g. rows
   * (2, A, 1) and (2, A, 0) give two entries.
   */
  @Override
  public List<QuestionGroupModel> getAllQuestionGroupByFormId(int formId) {
    // group is backquoted because GROUP is an SQL keyword.
    final String _sql = "SELECT DISTINCT groupID, `group`, isAdd FROM form_questions_table WHERE formId = ? ORDER BY groupID ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindLong(1, formId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfGroupID = CursorUtil.getColumnIndexOrThrow(_cursor, "groupID");
      final int _cursorIndexOfGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "group");
      final int _cursorIndexOfIsAdd = CursorUtil.getColumnIndexOrThrow(_cursor, "isAdd");
      final List<QuestionGroupModel> _result = new ArrayList<QuestionGroupModel>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final QuestionGroupModel _item;
        final int _tmpGroupID;
        // groupID is read as a primitive int here, whereas the question mapping treats it as
        // nullable.
        _tmpGroupID = _cursor.getInt(_cursorIndexOfGroupID);
        final String _tmpGroup;
        _tmpGroup = _cursor.getString(_cursorIndexOfGroup);
        final boolean _tmpIsAdd;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsAdd);
        _tmpIsAdd = _tmp != 0;
        _item = new QuestionGroupModel(_tmpGroupID,_tmpGroup,_tmpIsAdd);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns the questions of one form within one group, matched on the exact group text. A null
   * groupName binds NULL, which never compares equal, so the result is empty.
   */
  @Override
  public List<FormQuestionModel> getAllQuestionByFormIdAndGroupName(int formId, String groupName) {
    final String _sql = "SELECT * FROM form_questions_table WHERE formId = ? AND `group` = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    _statement.bindLong(1, formId);
    if (groupName == null) {
      _statement.bindNull(2);
    } else {
      _statement.bindString(2, groupName);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfSid = CursorUtil.getColumnIndexOrThrow(_cursor, "sid");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfFormId = CursorUtil.getColumnIndexOrThrow(_cursor, "formId");
      final int _cursorIndexOfIsAdd = CursorUtil.getColumnIndexOrThrow(_cursor, "isAdd");
      final int _cursorIndexOfGroupID = CursorUtil.getColumnIndexOrThrow(_cursor, "groupID");
      final int _cursorIndexOfGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "group");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "desc");
      final int _cursorIndexOfIsName = CursorUtil.getColumnIndexOrThrow(_cursor, "isName");
      final int _cursorIndexOfIsRequired = CursorUtil.getColumnIndexOrThrow(_cursor, "isRequired");
      final int _cursorIndexOfOptions = CursorUtil.getColumnIndexOrThrow(_cursor, "options");
      final List<FormQuestionModel> _result = new ArrayList<FormQuestionModel>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final FormQuestionModel _item;
        final int _tmpSid;
        _tmpSid = _cursor.getInt(_cursorIndexOfSid);
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        final Integer _tmpFormId;
        if (_cursor.isNull(_cursorIndexOfFormId)) {
          _tmpFormId = null;
        } else {
          _tmpFormId = _cursor.getInt(_cursorIndexOfFormId);
        }
        final boolean _tmpIsAdd;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsAdd);
        _tmpIsAdd = _tmp != 0;
        final Integer _tmpGroupID;
        if (_cursor.isNull(_cursorIndexOfGroupID)) {
          _tmpGroupID = null;
        } else {
          _tmpGroupID = _cursor.getInt(_cursorIndexOfGroupID);
        }
        final String _tmpGroup;
        _tmpGroup = _cursor.getString(_cursorIndexOfGroup);
        final String _tmpType;
        _tmpType = _cursor.getString(_cursorIndexOfType);
        final String _tmpDesc;
        _tmpDesc = _cursor.getString(_cursorIndexOfDesc);
        final boolean _tmpIsName;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsName);
        _tmpIsName = _tmp_1 != 0;
        final Integer _tmpIsRequired;
        if (_cursor.isNull(_cursorIndexOfIsRequired)) {
          _tmpIsRequired = null;
        } else {
          _tmpIsRequired = _cursor.getInt(_cursorIndexOfIsRequired);
        }
        final List<String> _tmpOptions;
        final String _tmp_2;
        _tmp_2 = _cursor.getString(_cursorIndexOfOptions);
        _tmpOptions = __optionsConverter.toOptionsList(_tmp_2);
        _item = new FormQuestionModel(_tmpSid,_tmpId,_tmpFormId,_tmpIsAdd,_tmpGroupID,_tmpGroup,_tmpType,_tmpDesc,_tmpIsName,_tmpIsRequired,_tmpOptions);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
