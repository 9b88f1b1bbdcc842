/*
 * Stores login company and employee details in the company_details and employee_details tables
 * through Room. The constructor prepares insert-or-replace adapters and two whole-table DELETE
 * statements, and each write method runs one of them inside a transaction that commits only if the
 * statement completes. Reads map the first cursor row, or null when the table is empty, onto a
 * response object, either once on the calling thread or, for the LiveData variants, again whenever
 * Room's invalidation tracker reports a change to the table. Because reads take only the first
 * row, emptying a table before inserting makes the new row the one they return.
 */
package com.briberio.datasolution.data.local.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import androidx.room.util.CursorUtil;

import com.briberio.datasolution.data.remote.response.LoginCompanyResponse;
import com.briberio.datasolution.data.remote.response.LoginUserInfoResponse;

import java.util.concurrent.Callable;

public final class LoginResponseDao_Impl implements LoginResponseDao {
  public final RoomDatabase __db;

  public final EntityInsertionAdapter __insertionAdapterOfLoginCompanyResponse;

  public final EntityInsertionAdapter __insertionAdapterOfLoginUserInfoResponse;

  public final SharedSQLiteStatement __preparedStmtOfDeleteEmployeeDetails;

  public final SharedSQLiteStatement __preparedStmtOfDeleteCompanyDetails;

  public LoginResponseDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfLoginCompanyResponse = new EntityInsertionAdapter<LoginCompanyResponse>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE swaps out a row that conflicts on a unique column instead of failing; all
        // eight columns are bound as strings in the listed order.
        return "INSERT OR REPLACE INTO `company_details`(`id`,`name`,`email`,`contact`,`username`,`logo`,`activated`,`registerDate`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LoginCompanyResponse value) {
        // Each nullable getter is bound as NULL when empty, since bindString does not take null.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        if (value.getEmail() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getEmail());
        }
        if (value.getContact() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getContact());
        }
        if (value.getUsername() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getUsername());
        }
        if (value.getLogo() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getLogo());
        }
        if (value.getActivated() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getActivated());
        }
        if (value.getRegisterDate() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getRegisterDate());
        }
      }
    };
    this.__insertionAdapterOfLoginUserInfoResponse = new EntityInsertionAdapter<LoginUserInfoResponse>(__db) {
      @Override
      public String createQuery() {
        // userId is bound with bindLong and has no null branch; the other six columns are nullable
        // strings.
        return "INSERT OR REPLACE INTO `employee_details`(`userId`,`firstname`,`lastname`,`username`,`email`,`district`,`status`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LoginUserInfoResponse value) {
        // Index 1 matches userId, the first column in the insert list.
        stmt.bindLong(1, value.getUserId());
        if (value.getFirstname() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getFirstname());
        }
        if (value.getLastname() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getLastname());
        }
        if (value.getUsername() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getUsername());
        }
        if (value.getEmail() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getEmail());
        }
        if (value.getDistrict() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getDistrict());
        }
        if (value.getStatus() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getStatus());
        }
      }
    };
    // No WHERE clause, so every row of employee_details is removed.
    this.__preparedStmtOfDeleteEmployeeDetails = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM employee_details";
        return _query;
      }
    };
    // Also clears every row, here of company_details.
    this.__preparedStmtOfDeleteCompanyDetails = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM company_details";
        return _query;
      }
    };
  }

  @Override
  public void insertCompanyDetails(final LoginCompanyResponse loginCompanyResponse) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // A throw from insert skips setTransactionSuccessful, so endTransaction rolls the write
      // back.
      __insertionAdapterOfLoginCompanyResponse.insert(loginCompanyResponse);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertEmployeeDetails(final LoginUserInfoResponse loginUserInfoResponse) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfLoginUserInfoResponse.insert(loginUserInfoResponse);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteEmployeeDetails() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteEmployeeDetails.acquire();
    __db.beginTransaction();
    try {
      // The count of deleted rows is ignored; on an empty table the call simply deletes nothing.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released after the transaction ends, even on failure, so the shared statement can be
      // acquired again.
      __preparedStmtOfDeleteEmployeeDetails.release(_stmt);
    }
  }

  @Override
  public void deleteCompanyDetails() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteCompanyDetails.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteCompanyDetails.release(_stmt);
    }
  }

  @Override
  public LoginCompanyResponse getCompanyData() {
    final String _sql = "SELECT * FROM company_details";
    // Zero bind arguments because the query has no placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      // Each lookup throws if the column is absent from the result.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
      final int _cursorIndexOfContact = CursorUtil.getColumnIndexOrThrow(_cursor, "contact");
      final int _cursorIndexOfUsername = CursorUtil.getColumnIndexOrThrow(_cursor, "username");
      final int _cursorIndexOfLogo = CursorUtil.getColumnIndexOrThrow(_cursor, "logo");
      final int _cursorIndexOfActivated = CursorUtil.getColumnIndexOrThrow(_cursor, "activated");
      final int _cursorIndexOfRegisterDate = CursorUtil.getColumnIndexOrThrow(_cursor, "registerDate");
      final LoginCompanyResponse _result;
      // Only the first row is mapped; an empty table gives null.
      if(_cursor.moveToFirst()) {
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        final String _tmpEmail;
        _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
        final String _tmpContact;
        _tmpContact = _cursor.getString(_cursorIndexOfContact);
        final String _tmpUsername;
        _tmpUsername = _cursor.getString(_cursorIndexOfUsername);
        final String _tmpLogo;
        _tmpLogo = _cursor.getString(_cursorIndexOfLogo);
        final String _tmpActivated;
        _tmpActivated = _cursor.getString(_cursorIndexOfActivated);
        final String _tmpRegisterDate;
        _tmpRegisterDate = _cursor.getString(_cursorIndexOfRegisterDate);
        // Values are passed in the column order id, name, email, contact, username, logo,
        // activated, registerDate.
        _result = new LoginCompanyResponse(_tmpId,_tmpName,_tmpEmail,_tmpContact,_tmpUsername,_tmpLogo,_tmpActivated,_tmpRegisterDate);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      // The cursor is closed before the query object goes back to Room's pool.
      _statement.release();
    }
  }

  @Override
  public LoginUserInfoResponse getUserDetails() {
    final String _sql = "SELECT * FROM employee_details";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfFirstname = CursorUtil.getColumnIndexOrThrow(_cursor, "firstname");
      final int _cursorIndexOfLastname = CursorUtil.getColumnIndexOrThrow(_cursor, "lastname");
      final int _cursorIndexOfUsername = CursorUtil.getColumnIndexOrThrow(_cursor, "username");
      final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
      final int _cursorIndexOfDistrict = CursorUtil.getColumnIndexOrThrow(_cursor, "district");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final LoginUserInfoResponse _result;
      // As in getCompanyData, only the first row is used and an empty table returns null.
      if(_cursor.moveToFirst()) {
        final int _tmpUserId;
        // userId is read as an int; the rest are strings that may be null.
        _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
        final String _tmpFirstname;
        _tmpFirstname = _cursor.getString(_cursorIndexOfFirstname);
        final String _tmpLastname;
        _tmpLastname = _cursor.getString(_cursorIndexOfLastname);
        final String _tmpUsername;
        _tmpUsername = _cursor.getString(_cursorIndexOfUsername);
        final String _tmpEmail;
        _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
        final String _tmpDistrict;
        _tmpDistrict = _cursor.getString(_cursorIndexOfDistrict);
        final String _tmpStatus;
        _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        _result = new LoginUserInfoResponse(_tmpUserId,_tmpFirstname,_tmpLastname,_tmpUsername,_tmpEmail,_tmpDistrict,_tmpStatus);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public LiveData<LoginCompanyResponse> getCompanyDetails() {
    final String _sql = "SELECT * FROM company_details";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Room re-runs the Callable on its query executor while the LiveData is observed and after
    // each change to company_details; false means the query is not wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"company_details"}, false, new Callable<LoginCompanyResponse>() {
      @Override
      public LoginCompanyResponse call() throws Exception {
        // The same bound statement is reused on every re-run, so it is not released in this
        // finally block.
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
          final int _cursorIndexOfContact = CursorUtil.getColumnIndexOrThrow(_cursor, "contact");
          final int _cursorIndexOfUsername = CursorUtil.getColumnIndexOrThrow(_cursor, "username");
          final int _cursorIndexOfLogo = CursorUtil.getColumnIndexOrThrow(_cursor, "logo");
          final int _cursorIndexOfActivated = CursorUtil.getColumnIndexOrThrow(_cursor, "activated");
          final int _cursorIndexOfRegisterDate = CursorUtil.getColumnIndexOrThrow(_cursor, "registerDate");
          final LoginCompanyResponse _result;
          if(_cursor.moveToFirst()) {
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final String _tmpEmail;
            _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
            final String _tmpContact;
            _tmpContact = _cursor.getString(_cursorIndexOfContact);
            final String _tmpUsername;
            _tmpUsername = _cursor.getString(_cursorIndexOfUsername);
            final String _tmpLogo;
            _tmpLogo = _cursor.getString(_cursorIndexOfLogo);
            final String _tmpActivated;
            _tmpActivated = _cursor.getString(_cursorIndexOfActivated);
            final String _tmpRegisterDate;
            _tmpRegisterDate = _cursor.getString(_cursorIndexOfRegisterDate);
            _result = new LoginCompanyResponse(_tmpId,_tmpName,_tmpEmail,_tmpContact,_tmpUsername,_tmpLogo,_tmpActivated,_tmpRegisterDate);
          } else {
            _result = null;
          }
          // The value returned here becomes the LiveData's new value, including null when the
          // table is empty.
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

  @Override
  public LiveData<LoginUserInfoResponse> getEmployeeDetails() {
    final String _sql = "SELECT * FROM employee_details";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Same pattern as getCompanyDetails, watching employee_details instead.
    return __db.getInvalidationTracker().createLiveData(new String[]{"employee_details"}, false, new Callable<LoginUserInfoResponse>() {
      @Override
      public LoginUserInfoResponse call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final int _cursorIndexOfFirstname = CursorUtil.getColumnIndexOrThrow(_cursor, "firstname");
          final int _cursorIndexOfLastname = CursorUtil.getColumnIndexOrThrow(_cursor, "lastname");
          final int _cursorIndexOfUsername = CursorUtil.getColumnIndexOrThrow(_cursor, "username");
          final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
          final int _cursorIndexOfDistrict = CursorUtil.getColumnIndexOrThrow(_cursor, "district");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final LoginUserInfoResponse _result;
          if(_cursor.moveToFirst()) {
            final int _tmpUserId;
            _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
            final String _tmpFirstname;
            _tmpFirstname = _cursor.getString(_cursorIndexOfFirstname);
            final String _tmpLastname;
            _tmpLastname = _cursor.getString(_cursorIndexOfLastname);
            final String _tmpUsername;
            _tmpUsername = _cursor.getString(_cursorIndexOfUsername);
            final String _tmpEmail;
            _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
            final String _tmpDistrict;
            _tmpDistrict = _cursor.getString(_cursorIndexOfDistrict);
            final String _tmpStatus;
            _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
            _result = new LoginUserInfoResponse(_tmpUserId,_tmpFirstname,_tmpLastname,_tmpUsername,_tmpEmail,_tmpDistrict,_tmpStatus);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Only the cursor is closed here; the statement stays open for later re-runs.
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        // Released only at finalization, for the same reason as in getCompanyDetails.
        _statement.release();
      }
    });
  }
}
