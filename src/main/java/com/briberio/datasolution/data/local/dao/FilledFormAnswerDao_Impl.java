/*
 * Room-style data access for filled_form_answer_table. Two statement adapters turn
 * FilledFormAnswer objects into INSERT OR REPLACE and UPDATE rows, and the query methods map rows
 * back through the same column layout. The entity field sortOrder is stored in the groupId column
 * and groupId in the subGroup column, on write and on read alike, so both directions must change
 * together. List answers pass through one shared IntegerListConverter as a string. Each write runs
 * in its own transaction, and each blocking read releases its pooled query in a finally block; the
 * LiveData read keeps its query until it is finalized.
 */
package com.briberio.datasolution.data.local.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.form.FilledFormAnswer;
import com.briberio.datasolution.data.remote.data_converter.IntegerListConverter;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class FilledFormAnswerDao_Impl implements FilledFormAnswerDao {
    /**
     * Database that every adapter, shared statement and query in this class is bound to; its begin
     * and end transaction calls wrap each write.
     */
    public final RoomDatabase __db;

    public final EntityInsertionAdapter __insertionAdapterOfFilledFormAnswer;

    /**
     * One converter instance is shared by both adapters and every read loop, so the string written
     * for answerArray is decoded by the same object that produced it.
     */
    public final IntegerListConverter __integerListConverter = new IntegerListConverter();

    /**
     * Update helper that runs one UPDATE per entity, keyed by uuid.
     */
    public final EntityDeletionOrUpdateAdapter __updateAdapterOfFilledFormAnswer;

    /**
     * Reusable DELETE statement; deleteAll acquires it and must release it afterwards so later
     * calls can reuse it.
     */
    public final SharedSQLiteStatement __preparedStmtOfDeleteAll;

    /**
     * Builds the insert, update and delete helpers once per DAO instance, each tied to the
     * database passed here.
     */
    public FilledFormAnswerDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfFilledFormAnswer = new EntityInsertionAdapter<FilledFormAnswer>(__db) {
            @Override
            public String createQuery() {
                // nullif turns a bound uuid of 0 into NULL, so an answer whose uuid is still 0
                // does not store 0 as its key. OR REPLACE means a row that collides on a unique or
                // primary key is replaced instead of raising a conflict.
                return "INSERT OR REPLACE INTO `filled_form_answer_table`(`uuid`,`filledId`,`formId`,`questionId`,`questionType`,`groupId`,`subGroup`,`answer`,`answerArray`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, FilledFormAnswer value) {
                // Placeholder indexes follow the column list in the query, and every one of the
                // nine placeholders receives a value: nullable strings go through bindNull instead
                // of being skipped.
                stmt.bindLong(1, value.uuid);
                if (value.filledId == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.filledId);
                }
                stmt.bindLong(3, value.formId);
                if (value.questionId == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.questionId);
                }
                if (value.questionType == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.questionType);
                }
                // Slot 6 is the groupId column but receives sortOrder, and slot 7 (subGroup)
                // receives groupId. The read methods undo this by reading groupId into sortOrder
                // and subGroup into groupId.
                stmt.bindLong(6, value.sortOrder);
                stmt.bindLong(7, value.groupId);
                if (value.answer == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.answer);
                }
                // The answer list is stored as the converter's string form; a null string from the
                // converter is bound as SQL NULL.
                final String _tmp = __integerListConverter.toDatabaseValue(value.answerArray);
                if (_tmp == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, _tmp);
                }
            }
        };
        this.__updateAdapterOfFilledFormAnswer = new EntityDeletionOrUpdateAdapter<FilledFormAnswer>(__db) {
            @Override
            public String createQuery() {
                // Sets every column from the entity and matches the row by uuid, so the uuid
                // itself is never changed by this statement. OR ABORT makes a constraint violation
                // stop the statement with an error.
                return "UPDATE OR ABORT `filled_form_answer_table` SET `uuid` = ?,`filledId` = ?,`formId` = ?,`questionId` = ?,`questionType` = ?,`groupId` = ?,`subGroup` = ?,`answer` = ?,`answerArray` = ? WHERE `uuid` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, FilledFormAnswer value) {
                // Slots 1 to 9 repeat the insert binding, including the sortOrder and groupId
                // column shift, so updated rows read back the same way as inserted ones.
                stmt.bindLong(1, value.uuid);
                if (value.filledId == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.filledId);
                }
                stmt.bindLong(3, value.formId);
                if (value.questionId == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.questionId);
                }
                if (value.questionType == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.questionType);
                }
                stmt.bindLong(6, value.sortOrder);
                stmt.bindLong(7, value.groupId);
                if (value.answer == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.answer);
                }
                final String _tmp = __integerListConverter.toDatabaseValue(value.answerArray);
                if (_tmp == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, _tmp);
                }
                // Slot 10 is the WHERE key and gets the same uuid as slot 1. For example, an
                // entity with uuid 7 rewrites only the row whose uuid is 7.
                stmt.bindLong(10, value.uuid);
            }
        };
        this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // No WHERE clause: every answer row is removed.
                return "DELETE FROM filled_form_answer_table";
            }
        };
    }

    @Override
    public void insertAllFilledFormAnswers(List<FilledFormAnswer> users) {
        // Room's guard against running this blocking method inside a suspending transaction; it
        // throws in that case before any work is done.
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // The adapter binds and executes the insert once per list element. All rows share this
            // transaction, so an exception before setTransactionSuccessful rolls every one of them
            // back.
            __insertionAdapterOfFilledFormAnswer.insert(users);
            __db.setTransactionSuccessful();
        } finally {
            // Runs on success and on failure; if setTransactionSuccessful was not reached, ending
            // the transaction discards the writes.
            __db.endTransaction();
        }
    }

    @Override
    public long insertFilledFormAnswer(FilledFormAnswer user) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // The adapter returns the row id of the inserted or replacing row, which is passed to
            // the caller once the transaction is marked successful.
            long _result = __insertionAdapterOfFilledFormAnswer.insertAndReturnId(user);
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void updateFilledFormAnswer(List<FilledFormAnswer> user) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // handleMultiple runs the UPDATE once per entity. An entity whose uuid matches no row
            // changes nothing and does not cause an error.
            __updateAdapterOfFilledFormAnswer.handleMultiple(user);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void deleteAll() {
        __db.assertNotSuspendingTransaction();
        // The shared statement is acquired before the transaction starts and released in the
        // finally block after it ends, so it goes back even when the delete throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfDeleteAll.release(_stmt);
        }
    }

    @Override
    public LiveData<List<FilledFormAnswer>> getAllFilledFormAnswers(String formId) {
        // The parameter is named formId but is compared with the filledId column. A null argument
        // is bound as NULL, and filledId = NULL never matches in SQL, so it yields an empty list.
        final String _sql = "SELECT * FROM filled_form_answer_table WHERE filledId = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (formId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, formId);
        }
        // Room re-runs the callable whenever a write invalidates filled_form_answer_table, so
        // observers get a fresh list after each insert, update or delete on it. The false argument
        // runs the query outside a transaction.
        return __db.getInvalidationTracker().createLiveData(new String[]{"filled_form_answer_table"}, false, new Callable<List<FilledFormAnswer>>() {
            @Override
            public List<FilledFormAnswer> call() throws Exception {
                // Each re-run opens a new cursor on the same bound statement and closes it before
                // returning. The statement itself stays bound here.
                final Cursor _cursor = DBUtil.query(__db, _statement, false);
                try {
                    final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
                    final int _cursorIndexOfFilledId = CursorUtil.getColumnIndexOrThrow(_cursor, "filledId");
                    final int _cursorIndexOfFormId = CursorUtil.getColumnIndexOrThrow(_cursor, "formId");
                    final int _cursorIndexOfQuestionId = CursorUtil.getColumnIndexOrThrow(_cursor, "questionId");
                    final int _cursorIndexOfQuestionType = CursorUtil.getColumnIndexOrThrow(_cursor, "questionType");
                    // getColumnIndexOrThrow fails if a column is missing. The names are shifted on
                    // purpose: the groupId column feeds the sortOrder value and the subGroup
                    // column feeds groupId, matching how the adapters wrote them.
                    final int _cursorIndexOfSortOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "groupId");
                    final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "subGroup");
                    final int _cursorIndexOfAnswer = CursorUtil.getColumnIndexOrThrow(_cursor, "answer");
                    final int _cursorIndexOfAnswerArray = CursorUtil.getColumnIndexOrThrow(_cursor, "answerArray");
                    // The list is presized to the row count; no matching rows gives an empty list,
                    // never null.
                    final List<FilledFormAnswer> _result = new ArrayList<FilledFormAnswer>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final FilledFormAnswer _item;
                        final int _tmpUuid;
                        // Integer columns are read with getInt, which yields 0 for a NULL value.
                        _tmpUuid = _cursor.getInt(_cursorIndexOfUuid);
                        final String _tmpFilledId;
                        _tmpFilledId = _cursor.getString(_cursorIndexOfFilledId);
                        final int _tmpFormId;
                        _tmpFormId = _cursor.getInt(_cursorIndexOfFormId);
                        final String _tmpQuestionId;
                        _tmpQuestionId = _cursor.getString(_cursorIndexOfQuestionId);
                        final String _tmpQuestionType;
                        _tmpQuestionType = _cursor.getString(_cursorIndexOfQuestionType);
                        final int _tmpSortOrder;
                        _tmpSortOrder = _cursor.getInt(_cursorIndexOfSortOrder);
                        final int _tmpGroupId;
                        _tmpGroupId = _cursor.getInt(_cursorIndexOfGroupId);
                        final String _tmpAnswer;
                        _tmpAnswer = _cursor.getString(_cursorIndexOfAnswer);
                        final List<Integer> _tmpAnswerArray;
                        final String _tmp;
                        // The stored string is decoded back to a list by the same converter that
                        // encoded it.
                        _tmp = _cursor.getString(_cursorIndexOfAnswerArray);
                        _tmpAnswerArray = __integerListConverter.fromDatabaseValue(_tmp);
                        // Constructor argument order is uuid, filledId, formId, questionId,
                        // questionType, sortOrder, groupId, answer, answerArray. Several of these
                        // share a type, so reordering them would silently swap values.
                        _item = new FilledFormAnswer(_tmpUuid,_tmpFilledId,_tmpFormId,_tmpQuestionId,_tmpQuestionType,_tmpSortOrder,_tmpGroupId,_tmpAnswer,_tmpAnswerArray);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            // The query stays bound for every re-run of the LiveData, so it is released only here.
            @Override
            public void finalize() {
                _statement.release();
            }
        });
    }

    @Override
    public List<FilledFormAnswer> getAllFilledFormAnswerByFilledFormId(String formId) {
        // Same query and row mapping as the LiveData variant, but run once on the calling thread
        // with the result returned directly.
        final String _sql = "SELECT * FROM filled_form_answer_table WHERE filledId = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (formId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, formId);
        }
        // Placed after binding and before the query, so the check fails before any cursor is
        // opened.
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
            final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
            final int _cursorIndexOfFilledId = CursorUtil.getColumnIndexOrThrow(_cursor, "filledId");
            final int _cursorIndexOfFormId = CursorUtil.getColumnIndexOrThrow(_cursor, "formId");
            final int _cursorIndexOfQuestionId = CursorUtil.getColumnIndexOrThrow(_cursor, "questionId");
            final int _cursorIndexOfQuestionType = CursorUtil.getColumnIndexOrThrow(_cursor, "questionType");
            final int _cursorIndexOfSortOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "groupId");
            final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "subGroup");
            final int _cursorIndexOfAnswer = CursorUtil.getColumnIndexOrThrow(_cursor, "answer");
            final int _cursorIndexOfAnswerArray = CursorUtil.getColumnIndexOrThrow(_cursor, "answerArray");
            final List<FilledFormAnswer> _result = new ArrayList<FilledFormAnswer>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final FilledFormAnswer _item;
                final int _tmpUuid;
                _tmpUuid = _cursor.getInt(_cursorIndexOfUuid);
                final String _tmpFilledId;
                _tmpFilledId = _cursor.getString(_cursorIndexOfFilledId);
                final int _tmpFormId;
                _tmpFormId = _cursor.getInt(_cursorIndexOfFormId);
                final String _tmpQuestionId;
                _tmpQuestionId = _cursor.getString(_cursorIndexOfQuestionId);
                final String _tmpQuestionType;
                _tmpQuestionType = _cursor.getString(_cursorIndexOfQuestionType);
                final int _tmpSortOrder;
                _tmpSortOrder = _cursor.getInt(_cursorIndexOfSortOrder);
                final int _tmpGroupId;
                _tmpGroupId = _cursor.getInt(_cursorIndexOfGroupId);
                final String _tmpAnswer;
                _tmpAnswer = _cursor.getString(_cursorIndexOfAnswer);
                final List<Integer> _tmpAnswerArray;
                final String _tmp;
                _tmp = _cursor.getString(_cursorIndexOfAnswerArray);
                _tmpAnswerArray = __integerListConverter.fromDatabaseValue(_tmp);
                _item = new FilledFormAnswer(_tmpUuid,_tmpFilledId,_tmpFormId,_tmpQuestionId,_tmpQuestionType,_tmpSortOrder,_tmpGroupId,_tmpAnswer,_tmpAnswerArray);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            // Returns the pooled query to Room after the cursor is closed; the statement must not
            // be used after this.
            _statement.release();
        }
    }

    @Override
    public List<FilledFormAnswer> getAllFilledFormAnswersByFilledId(String formId) {
        // Same query and mapping as getAllFilledFormAnswerByFilledFormId; both filter on filledId
        // whatever the argument name says.
        final String _sql = "SELECT * FROM filled_form_answer_table WHERE filledId = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (formId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, formId);
        }
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
            final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
            final int _cursorIndexOfFilledId = CursorUtil.getColumnIndexOrThrow(_cursor, "filledId");
            final int _cursorIndexOfFormId = CursorUtil.getColumnIndexOrThrow(_cursor, "formId");
            final int _cursorIndexOfQuestionId = CursorUtil.getColumnIndexOrThrow(_cursor, "questionId");
            final int _cursorIndexOfQuestionType = CursorUtil.getColumnIndexOrThrow(_cursor, "questionType");
            final int _cursorIndexOfSortOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "groupId");
            final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "subGroup");
            final int _cursorIndexOfAnswer = CursorUtil.getColumnIndexOrThrow(_cursor, "answer");
            final int _cursorIndexOfAnswerArray = CursorUtil.getColumnIndexOrThrow(_cursor, "answerArray");
            final List<FilledFormAnswer> _result = new ArrayList<FilledFormAnswer>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final FilledFormAnswer _item;
                final int _tmpUuid;
                _tmpUuid = _cursor.getInt(_cursorIndexOfUuid);
                final String _tmpFilledId;
                _tmpFilledId = _cursor.getString(_cursorIndexOfFilledId);
                final int _tmpFormId;
                _tmpFormId = _cursor.getInt(_cursorIndexOfFormId);
                final String _tmpQuestionId;
                _tmpQuestionId = _cursor.getString(_cursorIndexOfQuestionId);
                final String _tmpQuestionType;
                _tmpQuestionType = _cursor.getString(_cursorIndexOfQuestionType);
                final int _tmpSortOrder;
                _tmpSortOrder = _cursor.getInt(_cursorIndexOfSortOrder);
                final int _tmpGroupId;
                _tmpGroupId = _cursor.getInt(_cursorIndexOfGroupId);
                final String _tmpAnswer;
                _tmpAnswer = _cursor.getString(_cursorIndexOfAnswer);
                final List<Integer> _tmpAnswerArray;
                final String _tmp;
                _tmp = _cursor.getString(_cursorIndexOfAnswerArray);
                _tmpAnswerArray = __integerListConverter.fromDatabaseValue(_tmp);
                _item = new FilledFormAnswer(_tmpUuid,_tmpFilledId,_tmpFormId,_tmpQuestionId,_tmpQuestionType,_tmpSortOrder,_tmpGroupId,_tmpAnswer,_tmpAnswerArray);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public List<String> getAllImageNameAndSignatureName(String formId, String imageType) {
        // Selects only the answer column of rows matching both arguments. For example, with "12"
        // and "image" it returns every answer whose row has filledId "12" and questionType
        // "image".
        final String _sql = "SELECT answer FROM filled_form_answer_table WHERE filledId = ? AND questionType = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        if (formId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, formId);
        }
        _argIndex = 2;
        if (imageType == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, imageType);
        }
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
            // The list is presized to the row count and is empty, not null, when nothing matches.
            final List<String> _result = new ArrayList<String>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final String _item;
                // Column 0 is answer, the only selected column; a NULL answer is added as a null
                // element.
                _item = _cursor.getString(0);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public Integer getUUIDFromAnswer(Integer filledId, String questionId) {
        // Filters on both filledId and questionId and selects only uuid.
        final String _sql = "SELECT uuid FROM filled_form_answer_table WHERE filledId= ? AND questionId= ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        if (filledId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindLong(_argIndex, filledId);
        }
        _argIndex = 2;
        if (questionId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, questionId);
        }
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
            final Integer _result;
            // Only the first row counts. With several matching rows the rest are ignored, and with
            // none the result is null.
            if(_cursor.moveToFirst()) {
                final Integer _tmp;
                // isNull is checked first because getInt would turn a NULL uuid into 0; this way a
                // NULL column comes back as null.
                if (_cursor.isNull(0)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getInt(0);
                }
                _result = _tmp;
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            // Released after the cursor closes, whether the read succeeded or threw.
            _statement.release();
        }
    }
}
