package com.briberio.datasolution.data.local.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;

import b.v.b.a_2;
import b.v.c_2;
import b.v.s;
import b.v.u;
import b.v.z;
import b.x.a.a.g_2;
import b.x.a.f_2;

import com.briberio.datasolution.data.remote.response.FormsResponse;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * DAO over form_list_table. FormsResponse is rebuilt from columns looked up by name, in
 * constructor order.
 */
public final class FormResponseDao_Impl implements FormResponseDao {
  public final s __db;

  public final c_2<FormsResponse> __insertionAdapterOfFormsResponse;

  public final z __preparedStmtOfDeleteAllForms;

  public FormResponseDao_Impl(s __db) {
    this.__db = __db;
    this.__insertionAdapterOfFormsResponse = new c_2<FormsResponse>(__db) {
      @Override
      public String createQuery() {
        // A row clashing on a unique key is replaced in full by the incoming one. Bind positions 1
        // to 5 follow this column list.
        return "INSERT OR REPLACE INTO `form_list_table`(`formID`,`oldFormId`,`formName`,`formDisplayName`,`formLink`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(f_2 stmt, FormsResponse value) {
        if (value.getFormID() == null) {
          stmt.a(1);
        } else {
          stmt.a(1, value.getFormID());
        }
        if (value.getOldFormId() == null) {
          stmt.a(2);
        } else {
          stmt.a(2, value.getOldFormId());
        }
        if (value.getFormName() == null) {
          stmt.a(3);
        } else {
          stmt.a(3, value.getFormName());
        }
        if (value.getFormDisplayName() == null) {
          stmt.a(4);
        } else {
          stmt.a(4, value.getFormDisplayName());
        }
        if (value.getFormLink() == null) {
          stmt.a(5);
        } else {
          stmt.a(5, value.getFormLink());
        }
      }
    };
    this.__preparedStmtOfDeleteAllForms = new z(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM form_list_table";
        return _query;
      }
    };
  }

  @Override
  public void insertAllForms(List<FormsResponse> formsList) {
    // All forms go in under one transaction. setTransactionSuccessful is reached only if the whole
    // list inserts without throwing.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfFormsResponse.insert(formsList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAllForms() {
    __db.assertNotSuspendingTransaction();
    // The statement goes back to its owner in finally, after endTransaction, even if the delete
    // throws.
    final f_2 _stmt = __preparedStmtOfDeleteAllForms.acquire();
    __db.beginTransaction();
    try {
      ((g_2) _stmt).b();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllForms.release(_stmt);
    }
  }

  @Override
  public LiveData<List<FormsResponse>> getAllFormsList() {
    final String _sql = "SELECT * FROM form_list_table";
    final u _statement = u.a(_sql, 0);
    // This is the observable form of getAllSavedFormsList: the same SELECT, with one statement
    // built here and shared by every call().
    return __db.getInvalidationTracker().a(new String[]{"form_list_table"}, false, new Callable<List<FormsResponse>>() {
      @Override
      public List<FormsResponse> call() throws Exception {
        final Cursor _cursor = a_2.a(__db, _statement, false);
        try {
          final int _cursorIndexOfFormID = a.a.a.b.c_2.a(_cursor, "formID");
          final int _cursorIndexOfOldFormId = a.a.a.b.c_2.a(_cursor, "oldFormId");
          final int _cursorIndexOfFormName = a.a.a.b.c_2.a(_cursor, "formName");
          final int _cursorIndexOfFormDisplayName = a.a.a.b.c_2.a(_cursor, "formDisplayName");
          final int _cursorIndexOfFormLink = a.a.a.b.c_2.a(_cursor, "formLink");
          final List<FormsResponse> _result = new ArrayList<FormsResponse>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final FormsResponse _item;
            final Integer _tmpFormID;
            // getInt reads NULL as 0, so this check keeps a missing formID or oldFormId as null.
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

      // The statement is shared across calls, so it is left alone in call()'s finally and handled
      // here.
      @Override
      public void finalize() {
        _statement.b();
      }
    });
  }

  @Override
  public List<FormsResponse> getAllSavedFormsList() {
    final String _sql = "SELECT * FROM form_list_table";
    final u _statement = u.a(_sql, 0);
    // This read blocks the caller and returns an empty list for an empty table.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = a_2.a(__db, _statement, false);
    try {
      final int _cursorIndexOfFormID = a.a.a.b.c_2.a(_cursor, "formID");
      final int _cursorIndexOfOldFormId = a.a.a.b.c_2.a(_cursor, "oldFormId");
      final int _cursorIndexOfFormName = a.a.a.b.c_2.a(_cursor, "formName");
      final int _cursorIndexOfFormDisplayName = a.a.a.b.c_2.a(_cursor, "formDisplayName");
      final int _cursorIndexOfFormLink = a.a.a.b.c_2.a(_cursor, "formLink");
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
      _statement.b();
    }
  }

  @Override
  public LiveData<Integer> getTotalFormsCount() {
    // COUNT(formID) skips rows whose formID is NULL. It always yields exactly one row, with 0 for
    // an empty table.
    final String _sql = "SELECT COUNT(formID) FROM form_list_table";
    final u _statement = u.a(_sql, 0);
    return __db.getInvalidationTracker().a(new String[]{"form_list_table"}, false, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = a_2.a(__db, _statement, false);
        try {
          final Integer _result;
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
        _statement.b();
      }
    });
  }
}
