/*
 * Stores and reads filled-form records in the SQLite table filled_form_table through Room. Writes
 * go through an insert-or-replace adapter, an update adapter keyed on id, and three reusable
 * statements that mark a row sent, delete one row by id, or delete every row. Each write runs
 * inside its own transaction on the database held in db. Reads map every cursor row, column by
 * column, into a FilledFormModel, turning stored 0/1 integers into booleans and the stored
 * visibleQuestions string back into a list with the same StringListConverter used when writing.
 * Most reads return LiveData that Room's invalidation tracker re-queries after filled_form_table
 * changes; one list read runs synchronously on the caller's thread.
 */
package com.briberio.datasolution.data.local.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;

import com.briberio.datasolution.data.remote.data_converter.StringListConverter;

import androidx.room.util.DBUtil;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import androidx.sqlite.db.SupportSQLiteStatement;

import androidx.room.util.CursorUtil;

import com.briberio.datasolution.data.local.model.FilledFormModel;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class FilledFormDao_Impl implements FilledFormDao {
    /**
     * Database whose transactions and invalidation tracker every method below uses; all adapters
     * and statements are bound to it in the constructor.
     */
    public final RoomDatabase db;

    /**
     * Shared by both insert methods; the INSERT is prepared once and rebound for each entity.
     */
    public final EntityInsertionAdapter<FilledFormModel> insertionAdapterOfFilledFormModel;

    /**
     * One converter instance serves both directions: fromList when binding column 6 on insert and
     * update, and toList when rebuilding visibleQuestions on every read, so written and read
     * formats stay in step.
     */
    public final StringListConverter stringListConverter = new StringListConverter();

    /**
     * Used by updateFilledForm; the row to change is chosen by the entity's current id.
     */
    public final EntityDeletionOrUpdateAdapter<FilledFormModel> updateAdapterOfFilledFormModel;

    /**
     * These statements are compiled on first use and reused across calls, so each acquire must be
     * paired with a release, as the methods below do in their finally blocks.
     */
    public final SharedSQLiteStatement preparedStmtOfUpdateFilledFormSentStatus;

    public final SharedSQLiteStatement preparedStmtOfDeleteSentFilledForms;

    public final SharedSQLiteStatement preparedStmtOfDeleteAllFilledForms;

    public FilledFormDao_Impl(RoomDatabase __db) {
        this.db = __db;
        this.insertionAdapterOfFilledFormModel = new EntityInsertionAdapter<FilledFormModel>(__db) {
            @Override
            public String createQuery() {
                // INSERT OR REPLACE makes a uniqueness conflict remove the existing row and write
                // this one, so re-inserting a form with the same key overwrites it instead of
                // throwing. The nine placeholders are filled in this exact column order by bind
                // below, so adding a column means changing both places.
                return "INSERT OR REPLACE INTO `filled_form_table`(`id`,`formId`,`formName`,`name`,`date`,`visibleQuestions`,`duration`,`submit`,`sent`) VALUES (?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, FilledFormModel value) {
                // a(index) binds NULL, a(index, value) binds a string or long
                if (value.getId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getId());
                }
                // formId and duration are primitives and are always bound as integers, so rows
                // written here never hold NULL in those columns.
                stmt.bindLong(2, value.getFormId());
                if (value.getFormName() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getFormName());
                }
                if (value.getName() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getName());
                }
                if (value.getDate() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getDate());
                }
                // The list is stored as the single string the converter produces; a null result
                // from the converter is written as SQL NULL.
                final String _tmp = stringListConverter.fromList(value.getVisibleQuestions());
                if (_tmp == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, _tmp);
                }
                stmt.bindLong(7, value.getDuration());
                // Booleans are stored as 1 or 0, so a form with submit true and sent false is
                // written as 1 and 0; the readers below treat any nonzero value as true.
                final int _tmp_1 = value.isSubmit() ? 1 : 0;
                stmt.bindLong(8, (long) _tmp_1);
                final int _tmp_2 = value.isSent() ? 1 : 0;
                stmt.bindLong(9, (long) _tmp_2);
            }
        };
        this.updateAdapterOfFilledFormModel = new EntityDeletionOrUpdateAdapter<FilledFormModel>(__db) {
            @Override
            public String createQuery() {
                // UPDATE OR ABORT makes a constraint violation throw and undo this statement,
                // while an id that matches no row simply changes nothing. The SET list rewrites
                // every column, id included, with the entity's current values.
                return "UPDATE OR ABORT `filled_form_table` SET `id` = ?,`formId` = ?,`formName` = ?,`name` = ?,`date` = ?,`visibleQuestions` = ?,`duration` = ?,`submit` = ?,`sent` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, FilledFormModel value) {
                // Placeholders 1 to 9 are bound exactly as in the insert adapter; only the tenth,
                // for the WHERE clause, is extra.
                if (value.getId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getId());
                }
                stmt.bindLong(2, value.getFormId());
                if (value.getFormName() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getFormName());
                }
                if (value.getName() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getName());
                }
                if (value.getDate() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getDate());
                }
                final String _tmp = stringListConverter.fromList(value.getVisibleQuestions());
                if (_tmp == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, _tmp);
                }
                stmt.bindLong(7, value.getDuration());
                final int _tmp_1 = value.isSubmit() ? 1 : 0;
                stmt.bindLong(8, (long) _tmp_1);
                final int _tmp_2 = value.isSent() ? 1 : 0;
                stmt.bindLong(9, (long) _tmp_2);
                // WHERE `id` = ?
                if (value.getId() == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, value.getId());
                }
            }
        };
        this.preparedStmtOfUpdateFilledFormSentStatus = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Only sent is set to 1; submit and every other column keep their values, and an
                // unknown or null id matches no row because id = NULL is never true in SQL.
                final String _query = "UPDATE filled_form_table SET sent = 1 WHERE id = ?";
                return _query;
            }
        };
        this.preparedStmtOfDeleteSentFilledForms = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Removes the one row with the given id whatever its sent flag holds; a null id
                // matches nothing.
                final String _query = "DELETE FROM filled_form_table WHERE id = ?";
                return _query;
            }
        };
        this.preparedStmtOfDeleteAllFilledForms = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // No WHERE clause, so every row of the table is removed.
                final String _query = "DELETE FROM filled_form_table";
                return _query;
            }
        };
    }

    @Override
    public void insertAllFilledForms(final List<FilledFormModel> filledFormModels) {
        // Room's check that this blocking call is not being made inside a coroutine-based
        // transaction on this thread; it throws if it is.
        db.assertNotSuspendingTransaction();
        db.beginTransaction();
        try {
            // The whole list is written in one transaction: if any row's insert throws,
            // setTransactionSuccessful is skipped and endTransaction rolls back every row of this
            // call. An empty list commits nothing.
            insertionAdapterOfFilledFormModel.insert(filledFormModels);
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    @Override
    public void insertFilledForm(final FilledFormModel filledFormModel) {
        db.assertNotSuspendingTransaction();
        db.beginTransaction();
        try {
            // Same insert-or-replace path as the list version, wrapped in its own transaction.
            insertionAdapterOfFilledFormModel.insert(filledFormModel);
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    @Override
    public void updateFilledForm(final FilledFormModel filledForm) {
        db.assertNotSuspendingTransaction();
        db.beginTransaction();
        try {
            // handle returns the number of rows changed, but the count is discarded, so callers
            // cannot tell from here whether the id existed.
            updateAdapterOfFilledFormModel.handle(filledForm);
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    @Override
    public void updateFilledFormSentStatus(final String filledFormId) {
        db.assertNotSuspendingTransaction();
        // acquire hands back the shared compiled statement, or a new one if that statement is
        // already in use.
        final SupportSQLiteStatement _stmt = preparedStmtOfUpdateFilledFormSentStatus.acquire();
        if (filledFormId == null) {
            _stmt.bindNull(1);
        } else {
            _stmt.bindString(1, filledFormId);
        }
        // Binding happens before the transaction opens; only execution runs inside it.
        db.beginTransaction();
        try {
            // runs the prepared UPDATE statement
            _stmt.executeUpdateDelete();
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
            // The release comes after endTransaction in finally, so the statement goes back for
            // reuse even when execution throws.
            preparedStmtOfUpdateFilledFormSentStatus.release(_stmt);
        }
    }

    @Override
    public void deleteSentFilledForms(final String filledFormId) {
        db.assertNotSuspendingTransaction();
        // Follows the same acquire, bind, execute-in-transaction and release order as
        // updateFilledFormSentStatus.
        final SupportSQLiteStatement _stmt = preparedStmtOfDeleteSentFilledForms.acquire();
        if (filledFormId == null) {
            _stmt.bindNull(1);
        } else {
            _stmt.bindString(1, filledFormId);
        }
        db.beginTransaction();
        try {
            // runs the prepared DELETE statement
            _stmt.executeUpdateDelete();
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
            preparedStmtOfDeleteSentFilledForms.release(_stmt);
        }
    }

    @Override
    public void deleteAllFilledForms() {
        db.assertNotSuspendingTransaction();
        // Nothing is bound because this query takes no arguments.
        final SupportSQLiteStatement _stmt = preparedStmtOfDeleteAllFilledForms.acquire();
        db.beginTransaction();
        try {
            // runs the prepared DELETE statement
            _stmt.executeUpdateDelete();
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
            preparedStmtOfDeleteAllFilledForms.release(_stmt);
        }
    }

    @Override
    public LiveData<List<FilledFormModel>> getAllFilledFormsById() {
        // Rows come back in SQLite's ordering of the id column.
        final String _sql = "SELECT * FROM filled_form_table ORDER BY id";
        // The query has zero arguments. The acquired statement stays alive as long as the
        // LiveData's Callable exists and is freed in its finalize.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // While observed, Room re-runs call() on a background thread each time filled_form_table
        // is invalidated by a write through this database, so observers get a fresh list after
        // every insert, update or delete above. The false argument means the query is not wrapped
        // in a transaction.
        return db.getInvalidationTracker().createLiveData(new String[]{"filled_form_table"}, false, new Callable<List<FilledFormModel>>() {
            @Override
            public List<FilledFormModel> call() throws Exception {
                final Cursor _cursor = DBUtil.query(db, _statement, false);
                try {
                    // Column indexes are looked up by name once per query, so the row loop does
                    // not depend on the table's physical column order; a missing column throws.
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfFormId = CursorUtil.getColumnIndexOrThrow(_cursor, "formId");
                    final int _cursorIndexOfFormName = CursorUtil.getColumnIndexOrThrow(_cursor, "formName");
                    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                    final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
                    final int _cursorIndexOfVisibleQuestions = CursorUtil.getColumnIndexOrThrow(_cursor, "visibleQuestions");
                    final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
                    final int _cursorIndexOfSubmit = CursorUtil.getColumnIndexOrThrow(_cursor, "submit");
                    final int _cursorIndexOfSent = CursorUtil.getColumnIndexOrThrow(_cursor, "sent");
                    // getCount only sets the initial capacity; an empty table yields an empty
                    // list, not null.
                    final List<FilledFormModel> _result = new ArrayList<FilledFormModel>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final FilledFormModel _item;
                        final String _tmpId;
                        _tmpId = _cursor.getString(_cursorIndexOfId);
                        final int _tmpFormId;
                        _tmpFormId = _cursor.getInt(_cursorIndexOfFormId);
                        final String _tmpFormName;
                        _tmpFormName = _cursor.getString(_cursorIndexOfFormName);
                        final String _tmpName;
                        _tmpName = _cursor.getString(_cursorIndexOfName);
                        final String _tmpDate;
                        _tmpDate = _cursor.getString(_cursorIndexOfDate);
                        final List<String> _tmpVisibleQuestions;
                        final String _tmp;
                        _tmp = _cursor.getString(_cursorIndexOfVisibleQuestions);
                        // Decoded with the same converter that encoded the value on write.
                        _tmpVisibleQuestions = stringListConverter.toList(_tmp);
                        final int _tmpDuration;
                        _tmpDuration = _cursor.getInt(_cursorIndexOfDuration);
                        final boolean _tmpSubmit;
                        final int _tmp_1;
                        _tmp_1 = _cursor.getInt(_cursorIndexOfSubmit);
                        // Any nonzero stored value reads as true, and only 0 reads as false.
                        _tmpSubmit = _tmp_1 != 0;
                        final boolean _tmpSent;
                        final int _tmp_2;
                        _tmp_2 = _cursor.getInt(_cursorIndexOfSent);
                        _tmpSent = _tmp_2 != 0;
                        // The constructor is positional, so the argument order must match the
                        // field order of FilledFormModel.
                        _item = new FilledFormModel(_tmpId,_tmpFormId,_tmpFormName,_tmpName,_tmpDate,_tmpVisibleQuestions,_tmpDuration,_tmpSubmit,_tmpSent);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            // releases the query once the LiveData's callable is collected
            @Override
            public void finalize() {
                _statement.release();
            }
        });
    }

    @Override
    public LiveData<List<FilledFormModel>> getAllFilledFormsBySubmit() {
        // Rows with submit 0 come before rows with submit 1; SQLite decides the order among rows
        // with equal values.
        final String _sql = "SELECT * FROM filled_form_table ORDER BY submit";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        return db.getInvalidationTracker().createLiveData(new String[]{"filled_form_table"}, false, new Callable<List<FilledFormModel>>() {
            @Override
            public List<FilledFormModel> call() throws Exception {
                // Row mapping is the same as in getAllFilledFormsById; only the ORDER BY clause
                // differs.
                final Cursor _cursor = DBUtil.query(db, _statement, false);
                try {
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfFormId = CursorUtil.getColumnIndexOrThrow(_cursor, "formId");
                    final int _cursorIndexOfFormName = CursorUtil.getColumnIndexOrThrow(_cursor, "formName");
                    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                    final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
                    final int _cursorIndexOfVisibleQuestions = CursorUtil.getColumnIndexOrThrow(_cursor, "visibleQuestions");
                    final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
                    final int _cursorIndexOfSubmit = CursorUtil.getColumnIndexOrThrow(_cursor, "submit");
                    final int _cursorIndexOfSent = CursorUtil.getColumnIndexOrThrow(_cursor, "sent");
                    final List<FilledFormModel> _result = new ArrayList<FilledFormModel>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final FilledFormModel _item;
                        final String _tmpId;
                        _tmpId = _cursor.getString(_cursorIndexOfId);
                        final int _tmpFormId;
                        _tmpFormId = _cursor.getInt(_cursorIndexOfFormId);
                        final String _tmpFormName;
                        _tmpFormName = _cursor.getString(_cursorIndexOfFormName);
                        final String _tmpName;
                        _tmpName = _cursor.getString(_cursorIndexOfName);
                        final String _tmpDate;
                        _tmpDate = _cursor.getString(_cursorIndexOfDate);
                        final List<String> _tmpVisibleQuestions;
                        final String _tmp;
                        _tmp = _cursor.getString(_cursorIndexOfVisibleQuestions);
                        _tmpVisibleQuestions = stringListConverter.toList(_tmp);
                        final int _tmpDuration;
                        _tmpDuration = _cursor.getInt(_cursorIndexOfDuration);
                        final boolean _tmpSubmit;
                        final int _tmp_1;
                        _tmp_1 = _cursor.getInt(_cursorIndexOfSubmit);
                        _tmpSubmit = _tmp_1 != 0;
                        final boolean _tmpSent;
                        final int _tmp_2;
                        _tmp_2 = _cursor.getInt(_cursorIndexOfSent);
                        _tmpSent = _tmp_2 != 0;
                        _item = new FilledFormModel(_tmpId,_tmpFormId,_tmpFormName,_tmpName,_tmpDate,_tmpVisibleQuestions,_tmpDuration,_tmpSubmit,_tmpSent);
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

    @Override
    public LiveData<List<FilledFormModel>> getAllFilledFormsBySent() {
        // Rows with sent 0 sort before rows with sent 1, using the same mapping as the two reads
        // above.
        final String _sql = "SELECT * FROM filled_form_table ORDER BY sent";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        return db.getInvalidationTracker().createLiveData(new String[]{"filled_form_table"}, false, new Callable<List<FilledFormModel>>() {
            @Override
            public List<FilledFormModel> call() throws Exception {
                final Cursor _cursor = DBUtil.query(db, _statement, false);
                try {
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfFormId = CursorUtil.getColumnIndexOrThrow(_cursor, "formId");
                    final int _cursorIndexOfFormName = CursorUtil.getColumnIndexOrThrow(_cursor, "formName");
                    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                    final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
                    final int _cursorIndexOfVisibleQuestions = CursorUtil.getColumnIndexOrThrow(_cursor, "visibleQuestions");
                    final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
                    final int _cursorIndexOfSubmit = CursorUtil.getColumnIndexOrThrow(_cursor, "submit");
                    final int _cursorIndexOfSent = CursorUtil.getColumnIndexOrThrow(_cursor, "sent");
                    final List<FilledFormModel> _result = new ArrayList<FilledFormModel>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final FilledFormModel _item;
                        final String _tmpId;
                        _tmpId = _cursor.getString(_cursorIndexOfId);
                        final int _tmpFormId;
                        _tmpFormId = _cursor.getInt(_cursorIndexOfFormId);
                        final String _tmpFormName;
                        _tmpFormName = _cursor.getString(_cursorIndexOfFormName);
                        final String _tmpName;
                        _tmpName = _cursor.getString(_cursorIndexOfName);
                        final String _tmpDate;
                        _tmpDate = _cursor.getString(_cursorIndexOfDate);
                        final List<String> _tmpVisibleQuestions;
                        final String _tmp;
                        _tmp = _cursor.getString(_cursorIndexOfVisibleQuestions);
                        _tmpVisibleQuestions = stringListConverter.toList(_tmp);
                        final int _tmpDuration;
                        _tmpDuration = _cursor.getInt(_cursorIndexOfDuration);
                        final boolean _tmpSubmit;
                        final int _tmp_1;
                        _tmp_1 = _cursor.getInt(_cursorIndexOfSubmit);
                        _tmpSubmit = _tmp_1 != 0;
                        final boolean _tmpSent;
                        final int _tmp_2;
                        _tmp_2 = _cursor.getInt(_cursorIndexOfSent);
                        _tmpSent = _tmp_2 != 0;
                        _item = new FilledFormModel(_tmpId,_tmpFormId,_tmpFormName,_tmpName,_tmpDate,_tmpVisibleQuestions,_tmpDuration,_tmpSubmit,_tmpSent);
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

    @Override
    public List<FilledFormModel> getAllFilledFormBySubmitAndSent() {
        // Selects forms that are submitted but not yet sent, the same filter that
        // getTotalSubmitFormsCount counts.
        final String _sql = "SELECT * FROM filled_form_table WHERE submit = 1 AND sent = 0";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // Runs synchronously on the calling thread and returns a plain list, so it is not re-run
        // when the table changes.
        db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(db, _statement, false);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfFormId = CursorUtil.getColumnIndexOrThrow(_cursor, "formId");
            final int _cursorIndexOfFormName = CursorUtil.getColumnIndexOrThrow(_cursor, "formName");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
            final int _cursorIndexOfVisibleQuestions = CursorUtil.getColumnIndexOrThrow(_cursor, "visibleQuestions");
            final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
            final int _cursorIndexOfSubmit = CursorUtil.getColumnIndexOrThrow(_cursor, "submit");
            final int _cursorIndexOfSent = CursorUtil.getColumnIndexOrThrow(_cursor, "sent");
            final List<FilledFormModel> _result = new ArrayList<FilledFormModel>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final FilledFormModel _item;
                final String _tmpId;
                _tmpId = _cursor.getString(_cursorIndexOfId);
                final int _tmpFormId;
                _tmpFormId = _cursor.getInt(_cursorIndexOfFormId);
                final String _tmpFormName;
                _tmpFormName = _cursor.getString(_cursorIndexOfFormName);
                final String _tmpName;
                _tmpName = _cursor.getString(_cursorIndexOfName);
                final String _tmpDate;
                _tmpDate = _cursor.getString(_cursorIndexOfDate);
                final List<String> _tmpVisibleQuestions;
                final String _tmp;
                _tmp = _cursor.getString(_cursorIndexOfVisibleQuestions);
                _tmpVisibleQuestions = stringListConverter.toList(_tmp);
                final int _tmpDuration;
                _tmpDuration = _cursor.getInt(_cursorIndexOfDuration);
                final boolean _tmpSubmit;
                final int _tmp_1;
                _tmp_1 = _cursor.getInt(_cursorIndexOfSubmit);
                _tmpSubmit = _tmp_1 != 0;
                final boolean _tmpSent;
                final int _tmp_2;
                _tmp_2 = _cursor.getInt(_cursorIndexOfSent);
                _tmpSent = _tmp_2 != 0;
                _item = new FilledFormModel(_tmpId,_tmpFormId,_tmpFormName,_tmpName,_tmpDate,_tmpVisibleQuestions,_tmpDuration,_tmpSubmit,_tmpSent);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            // With no LiveData holding the statement, it is released right after the cursor
            // closes, even if mapping throws.
            _statement.release();
        }
    }

    @Override
    public LiveData<Integer> getTotalFilledFormsCount() {
        // COUNT(id) counts only rows whose id is not NULL.
        final String _sql = "SELECT COUNT(id) FROM filled_form_table";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        return db.getInvalidationTracker().createLiveData(new String[]{"filled_form_table"}, false, new Callable<Integer>() {
            @Override
            public Integer call() throws Exception {
                final Cursor _cursor = DBUtil.query(db, _statement, false);
                try {
                    final Integer _result;
                    // An aggregate without GROUP BY returns exactly one row and COUNT is never
                    // NULL, so the result is the count; the null branches cover only a cursor of
                    // another shape.
                    if (_cursor.moveToFirst()) {
                        final Integer _tmp;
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
                }
            }

            @Override
            public void finalize() {
                _statement.release();
            }
        });
    }

    @Override
    public LiveData<Integer> getTotalSubmitFormsCount() {
        // Example: rows with (submit, sent) of (1,0), (1,1) and (0,0) give 1 here, 1 from
        // getTotalSentFormsCount, 1 from getTotalSavedFormsCount and 3 from
        // getTotalFilledFormsCount.
        final String _sql = "SELECT COUNT(id) FROM filled_form_table WHERE submit = 1 AND sent = 0";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        return db.getInvalidationTracker().createLiveData(new String[]{"filled_form_table"}, false, new Callable<Integer>() {
            @Override
            public Integer call() throws Exception {
                final Cursor _cursor = DBUtil.query(db, _statement, false);
                try {
                    final Integer _result;
                    if (_cursor.moveToFirst()) {
                        final Integer _tmp;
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
                }
            }

            @Override
            public void finalize() {
                _statement.release();
            }
        });
    }

    @Override
    public LiveData<Integer> getTotalSentFormsCount() {
        // Counts rows whose sent flag is 1, whatever submit holds; a row gets there either by
        // being written with isSent true or through updateFilledFormSentStatus.
        final String _sql = "SELECT COUNT(id) FROM filled_form_table WHERE sent = 1";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        return db.getInvalidationTracker().createLiveData(new String[]{"filled_form_table"}, false, new Callable<Integer>() {
            @Override
            public Integer call() throws Exception {
                final Cursor _cursor = DBUtil.query(db, _statement, false);
                try {
                    final Integer _result;
                    if (_cursor.moveToFirst()) {
                        final Integer _tmp;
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
                }
            }

            @Override
            public void finalize() {
                _statement.release();
            }
        });
    }

    @Override
    public LiveData<Integer> getTotalSavedFormsCount() {
        // Counts rows never marked submitted, regardless of sent; in the three-row example above
        // this is 1.
        final String _sql = "SELECT COUNT(id) FROM filled_form_table WHERE submit = 0";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        return db.getInvalidationTracker().createLiveData(new String[]{"filled_form_table"}, false, new Callable<Integer>() {
            @Override
            public Integer call() throws Exception {
                final Cursor _cursor = DBUtil.query(db, _statement, false);
                try {
                    final Integer _result;
                    if (_cursor.moveToFirst()) {
                        final Integer _tmp;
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
                }
            }

            // As in every LiveData read here, the count query is released only when this Callable
            // is finalized.
            @Override
            public void finalize() {
                _statement.release();
            }
        });
    }
}
