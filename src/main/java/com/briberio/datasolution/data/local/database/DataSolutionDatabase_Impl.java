/*
 * Defines a SQLite database with eight tables, created, checked and opened through Room at schema
 * version 1. createOpenHelper builds a RoomOpenHelper whose delegate creates or drops the tables,
 * forwards create and open events to registered callbacks, and checks each table's shape after a
 * migration. It then passes the configuration to the configured helper factory.
 * createInvalidationTracker names the same eight tables so observers are told of writes to them,
 * and clearAllTables empties them in one transaction before compacting the file. Each DAO accessor
 * builds its implementation on first use and caches it in a volatile field, so every caller of one
 * database object gets the same DAO instance.
 */
package com.briberio.datasolution.data.local.database;

import android.content.Context;
import android.database.Cursor;

import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.briberio.datasolution.data.local.dao.FilledFormAnswerDao;
import com.briberio.datasolution.data.local.dao.FilledFormAnswerDao_Impl;
import com.briberio.datasolution.data.local.dao.FilledFormDao;
import com.briberio.datasolution.data.local.dao.FilledFormDao_Impl;
import com.briberio.datasolution.data.local.dao.FormQuestionsDao;
import com.briberio.datasolution.data.local.dao.FormQuestionsDao_Impl;
import com.briberio.datasolution.data.local.dao.FormResponseDao;
import com.briberio.datasolution.data.local.dao.FormResponseDao_Impl;
import com.briberio.datasolution.data.local.dao.GroupAddDao;
import com.briberio.datasolution.data.local.dao.GroupAddDao_Impl;
import com.briberio.datasolution.data.local.dao.LoginResponseDao;
import com.briberio.datasolution.data.local.dao.LoginResponseDao_Impl;
import com.briberio.datasolution.data.local.dao.SkipLogicDao;
import com.briberio.datasolution.data.local.dao.SkipLogicDao_Impl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Concrete database class for DataSolutionDatabase. Its schema text in createAllTables, the
 * expectations in validateMigration, and the table lists in dropAllTables,
 * createInvalidationTracker and clearAllTables must all name the same eight tables, or one of
 * those paths will miss a table.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class DataSolutionDatabase_Impl extends DataSolutionDatabase {
  // Each of these seven fields stays null until its accessor first runs, and then holds the single
  // cached DAO. They are volatile so the unlocked null check in each accessor sees an object fully
  // built by another thread, never a reference to a partly initialised one.
  public volatile LoginResponseDao _loginResponseDao;

  public volatile FormResponseDao _formResponseDao;

  public volatile FormQuestionsDao _formQuestionsDao;

  public volatile FilledFormAnswerDao _filledFormAnswerDao;

  public volatile SkipLogicDao _skipLogicDao;

  public volatile GroupAddDao _groupAddDao;

  public volatile FilledFormDao _filledFormDao;

  // Builds the helper that opens every connection to the file. The anonymous delegate supplies the
  // schema hooks that RoomOpenHelper calls on create, open and migration. The two hash strings
  // after the delegate are what RoomOpenHelper compares against the identity stored in the file,
  // so a file built for a different schema is rejected on open.
  @Override
  public androidx.sqlite.db.SupportSQLiteOpenHelper createOpenHelper(androidx.room.DatabaseConfiguration configuration) {
    // Delegate(1) declares schema version 1. RoomOpenHelper compares this number with the version
    // stored in the file to choose between creating the schema, migrating it, or opening it as it
    // is.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(androidx.sqlite.db.SupportSQLiteDatabase _db) {
        final androidx.sqlite.db.SupportSQLiteDatabase _frameworkDb = (androidx.sqlite.db.SupportSQLiteDatabase) _db;
        // PRIMARY KEY(`userId`) on a single INTEGER column makes userId an alias of SQLite's
        // rowid, so lookups by userId use the table's own B-tree.
        _frameworkDb.execSQL("CREATE TABLE IF NOT EXISTS `employee_details` (`userId` INTEGER NOT NULL, `firstname` TEXT, `lastname` TEXT, `username` TEXT, `email` TEXT, `district` TEXT, `status` TEXT, PRIMARY KEY(`userId`))");
        // The key is TEXT, so it is not a rowid alias. With the default binary collation, ids that
        // differ only in letter case are distinct rows.
        _frameworkDb.execSQL("CREATE TABLE IF NOT EXISTS `company_details` (`id` TEXT NOT NULL, `name` TEXT, `email` TEXT, `contact` TEXT, `username` TEXT, `logo` TEXT, `activated` TEXT, `registerDate` TEXT, PRIMARY KEY(`id`))");
        _frameworkDb.execSQL("CREATE TABLE IF NOT EXISTS `form_list_table` (`formID` INTEGER NOT NULL, `oldFormId` INTEGER, `formName` TEXT, `formDisplayName` TEXT, `formLink` TEXT, PRIMARY KEY(`formID`))");
        // AUTOINCREMENT makes SQLite record the highest uuid in sqlite_sequence and never reuse
        // one. For example, if rows reach uuid 57 and are then deleted, the next insert still gets
        // 58.
        _frameworkDb.execSQL("CREATE TABLE IF NOT EXISTS `filled_form_answer_table` (`uuid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `filledId` TEXT, `formId` INTEGER NOT NULL, `questionId` TEXT, `questionType` TEXT, `groupId` INTEGER NOT NULL, `subGroup` INTEGER NOT NULL, `answer` TEXT, `answerArray` TEXT)");
        // counter is NOT NULL, so every inserted row must supply an integer value for it. id
        // follows the same never-reuse AUTOINCREMENT rule as uuid above.
        _frameworkDb.execSQL("CREATE TABLE IF NOT EXISTS `group_add_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `formId` INTEGER NOT NULL, `filledFormId` TEXT, `groupName` TEXT, `counter` INTEGER NOT NULL)");
        // The key is the TEXT id, so rows are found by that string. The NOT NULL flags on
        // duration, submit and sent mean an insert that leaves any of them out fails.
        _frameworkDb.execSQL("CREATE TABLE IF NOT EXISTS `filled_form_table` (`id` TEXT NOT NULL, `formId` INTEGER NOT NULL, `formName` TEXT, `name` TEXT, `date` TEXT, `visibleQuestions` TEXT, `duration` INTEGER NOT NULL, `submit` INTEGER NOT NULL, `sent` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // `group` and `desc` are SQL keywords and work as column names only because they are
        // quoted in backticks. Any hand-written query on this table must quote them the same way.
        _frameworkDb.execSQL("CREATE TABLE IF NOT EXISTS `form_questions_table` (`sid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `id` TEXT, `formId` INTEGER, `isAdd` INTEGER NOT NULL, `groupID` INTEGER, `group` TEXT, `type` TEXT, `desc` TEXT, `isName` INTEGER NOT NULL, `isRequired` INTEGER, `options` TEXT)");
        _frameworkDb.execSQL("CREATE TABLE IF NOT EXISTS `skip_logic_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `formId` INTEGER NOT NULL, `checkQuestionDesc` TEXT, `checkQuestionId` TEXT, `checkCondition` TEXT, `checkValue` TEXT, `showOrHideQuestion` TEXT, `showOrHideQuestionId` TEXT)");
        // room_master_table holds a single row with id 42 that stores the schema identity.
        // RoomOpenHelper reads that row when it opens the file and throws if the stored value
        // differs from the one passed to its constructor.
        _frameworkDb.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE overwrites the row on re-creation. As a result, running
        // createAllTables after dropAllTables still leaves exactly one identity row.
        _frameworkDb.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '213cd7bdfc216e69365a0b7aa42a810b')");
      }

      @Override
      public void dropAllTables(androidx.sqlite.db.SupportSQLiteDatabase _db) {
        final androidx.sqlite.db.SupportSQLiteDatabase _frameworkDb = (androidx.sqlite.db.SupportSQLiteDatabase) _db;
        _frameworkDb.execSQL("DROP TABLE IF EXISTS `employee_details`");
        _frameworkDb.execSQL("DROP TABLE IF EXISTS `company_details`");
        _frameworkDb.execSQL("DROP TABLE IF EXISTS `form_list_table`");
        _frameworkDb.execSQL("DROP TABLE IF EXISTS `filled_form_answer_table`");
        _frameworkDb.execSQL("DROP TABLE IF EXISTS `group_add_table`");
        _frameworkDb.execSQL("DROP TABLE IF EXISTS `filled_form_table`");
        _frameworkDb.execSQL("DROP TABLE IF EXISTS `form_questions_table`");
        _frameworkDb.execSQL("DROP TABLE IF EXISTS `skip_logic_table`");
      }

      @Override
      public void onCreate(androidx.sqlite.db.SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            ((RoomDatabase.Callback) mCallbacks.get(_i)).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(androidx.sqlite.db.SupportSQLiteDatabase _db) {
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            ((RoomDatabase.Callback) mCallbacks.get(_i)).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(androidx.sqlite.db.SupportSQLiteDatabase _db) {
        // Drop the FTS content sync triggers before migrating.
        final androidx.sqlite.db.SupportSQLiteDatabase _frameworkDb = (androidx.sqlite.db.SupportSQLiteDatabase) _db;
        final List<String> _triggers = new ArrayList<String>();
        // sqlite_master lists the schema objects of the main database. Filtering on type returns
        // trigger names only, in column 0.
        final Cursor _cursor = _frameworkDb.query("SELECT name FROM sqlite_master WHERE type = 'trigger'");
        try {
          while (_cursor.moveToNext()) {
            _triggers.add(_cursor.getString(0));
          }
        } finally {
          _cursor.close();
        }
        for (String _trigger : _triggers) {
          // Only triggers carrying this prefix are dropped, and all others stay. None of the
          // tables created above are FTS tables, so this loop drops only triggers of that name
          // already present in the file.
          if (_trigger.startsWith("room_fts_content_sync_")) {
            _frameworkDb.execSQL("DROP TRIGGER IF EXISTS " + _trigger);
          }
        }
      }

      @Override
      public void onPostMigrate(androidx.sqlite.db.SupportSQLiteDatabase _db) {
      }

      @Override
      public void validateMigration(androidx.sqlite.db.SupportSQLiteDatabase _db) {
        // Each Column takes a name, an SQL type, a NOT NULL flag and a primary-key position, where
        // 0 means the column is not part of the key. For example, userId with true and 1 is NOT
        // NULL and the first key column, matching INTEGER NOT NULL with PRIMARY KEY(`userId`)
        // above. The map capacity equals the column count.
        final HashMap<String, androidx.room.util.TableInfo.Column> _columnsEmployeeDetails = new HashMap<String, androidx.room.util.TableInfo.Column>(7);
        _columnsEmployeeDetails.put("userId", new androidx.room.util.TableInfo.Column("userId", "INTEGER", true, 1));
        _columnsEmployeeDetails.put("firstname", new androidx.room.util.TableInfo.Column("firstname", "TEXT", false, 0));
        _columnsEmployeeDetails.put("lastname", new androidx.room.util.TableInfo.Column("lastname", "TEXT", false, 0));
        _columnsEmployeeDetails.put("username", new androidx.room.util.TableInfo.Column("username", "TEXT", false, 0));
        _columnsEmployeeDetails.put("email", new androidx.room.util.TableInfo.Column("email", "TEXT", false, 0));
        _columnsEmployeeDetails.put("district", new androidx.room.util.TableInfo.Column("district", "TEXT", false, 0));
        _columnsEmployeeDetails.put("status", new androidx.room.util.TableInfo.Column("status", "TEXT", false, 0));
        // Empty sets mean the table is expected to have no foreign keys and no indices. Adding
        // either to the schema requires adding a matching entry here.
        final HashSet<androidx.room.util.TableInfo.ForeignKey> _foreignKeysEmployeeDetails = new HashSet<androidx.room.util.TableInfo.ForeignKey>(0);
        final HashSet<androidx.room.util.TableInfo.Index> _indicesEmployeeDetails = new HashSet<androidx.room.util.TableInfo.Index>(0);
        final androidx.room.util.TableInfo _infoEmployeeDetails = new androidx.room.util.TableInfo("employee_details", _columnsEmployeeDetails, _foreignKeysEmployeeDetails, _indicesEmployeeDetails);
        // TableInfo.read builds the same description from the live file. If the migration left the
        // table missing, the description has no columns, the comparison below fails, and the
        // exception reports it.
        final androidx.room.util.TableInfo _existingEmployeeDetails = androidx.room.util.TableInfo.read(_db, "employee_details");
        if (! _infoEmployeeDetails.equals(_existingEmployeeDetails)) {
          // The message prints both the expected and the found descriptions, so the log shows
          // which column, type or flag differs.
          throw new IllegalStateException("Migration didn't properly handle employee_details(com.briberio.datasolution.data.remote.response.LoginUserInfoResponse).\n"
                  + " Expected:\n" + _infoEmployeeDetails + "\n"
                  + " Found:\n" + _existingEmployeeDetails);
        }
        final HashMap<String, androidx.room.util.TableInfo.Column> _columnsCompanyDetails = new HashMap<String, androidx.room.util.TableInfo.Column>(8);
        _columnsCompanyDetails.put("id", new androidx.room.util.TableInfo.Column("id", "TEXT", true, 1));
        _columnsCompanyDetails.put("name", new androidx.room.util.TableInfo.Column("name", "TEXT", false, 0));
        _columnsCompanyDetails.put("email", new androidx.room.util.TableInfo.Column("email", "TEXT", false, 0));
        _columnsCompanyDetails.put("contact", new androidx.room.util.TableInfo.Column("contact", "TEXT", false, 0));
        _columnsCompanyDetails.put("username", new androidx.room.util.TableInfo.Column("username", "TEXT", false, 0));
        _columnsCompanyDetails.put("logo", new androidx.room.util.TableInfo.Column("logo", "TEXT", false, 0));
        _columnsCompanyDetails.put("activated", new androidx.room.util.TableInfo.Column("activated", "TEXT", false, 0));
        _columnsCompanyDetails.put("registerDate", new androidx.room.util.TableInfo.Column("registerDate", "TEXT", false, 0));
        final HashSet<androidx.room.util.TableInfo.ForeignKey> _foreignKeysCompanyDetails = new HashSet<androidx.room.util.TableInfo.ForeignKey>(0);
        final HashSet<androidx.room.util.TableInfo.Index> _indicesCompanyDetails = new HashSet<androidx.room.util.TableInfo.Index>(0);
        final androidx.room.util.TableInfo _infoCompanyDetails = new androidx.room.util.TableInfo("company_details", _columnsCompanyDetails, _foreignKeysCompanyDetails, _indicesCompanyDetails);
        final androidx.room.util.TableInfo _existingCompanyDetails = androidx.room.util.TableInfo.read(_db, "company_details");
        if (! _infoCompanyDetails.equals(_existingCompanyDetails)) {
          throw new IllegalStateException("Migration didn't properly handle company_details(com.briberio.datasolution.data.remote.response.LoginCompanyResponse).\n"
                  + " Expected:\n" + _infoCompanyDetails + "\n"
                  + " Found:\n" + _existingCompanyDetails);
        }
        final HashMap<String, androidx.room.util.TableInfo.Column> _columnsFormListTable = new HashMap<String, androidx.room.util.TableInfo.Column>(5);
        _columnsFormListTable.put("formID", new androidx.room.util.TableInfo.Column("formID", "INTEGER", true, 1));
        _columnsFormListTable.put("oldFormId", new androidx.room.util.TableInfo.Column("oldFormId", "INTEGER", false, 0));
        _columnsFormListTable.put("formName", new androidx.room.util.TableInfo.Column("formName", "TEXT", false, 0));
        _columnsFormListTable.put("formDisplayName", new androidx.room.util.TableInfo.Column("formDisplayName", "TEXT", false, 0));
        _columnsFormListTable.put("formLink", new androidx.room.util.TableInfo.Column("formLink", "TEXT", false, 0));
        final HashSet<androidx.room.util.TableInfo.ForeignKey> _foreignKeysFormListTable = new HashSet<androidx.room.util.TableInfo.ForeignKey>(0);
        final HashSet<androidx.room.util.TableInfo.Index> _indicesFormListTable = new HashSet<androidx.room.util.TableInfo.Index>(0);
        final androidx.room.util.TableInfo _infoFormListTable = new androidx.room.util.TableInfo("form_list_table", _columnsFormListTable, _foreignKeysFormListTable, _indicesFormListTable);
        final androidx.room.util.TableInfo _existingFormListTable = androidx.room.util.TableInfo.read(_db, "form_list_table");
        if (! _infoFormListTable.equals(_existingFormListTable)) {
          throw new IllegalStateException("Migration didn't properly handle form_list_table(com.briberio.datasolution.data.remote.response.FormsResponse).\n"
                  + " Expected:\n" + _infoFormListTable + "\n"
                  + " Found:\n" + _existingFormListTable);
        }
        final HashMap<String, androidx.room.util.TableInfo.Column> _columnsFilledFormAnswerTable = new HashMap<String, androidx.room.util.TableInfo.Column>(9);
        // uuid is expected as NOT NULL and key position 1 because it is declared inline as INTEGER
        // PRIMARY KEY AUTOINCREMENT NOT NULL in createAllTables.
        _columnsFilledFormAnswerTable.put("uuid", new androidx.room.util.TableInfo.Column("uuid", "INTEGER", true, 1));
        _columnsFilledFormAnswerTable.put("filledId", new androidx.room.util.TableInfo.Column("filledId", "TEXT", false, 0));
        _columnsFilledFormAnswerTable.put("formId", new androidx.room.util.TableInfo.Column("formId", "INTEGER", true, 0));
        _columnsFilledFormAnswerTable.put("questionId", new androidx.room.util.TableInfo.Column("questionId", "TEXT", false, 0));
        _columnsFilledFormAnswerTable.put("questionType", new androidx.room.util.TableInfo.Column("questionType", "TEXT", false, 0));
        _columnsFilledFormAnswerTable.put("groupId", new androidx.room.util.TableInfo.Column("groupId", "INTEGER", true, 0));
        _columnsFilledFormAnswerTable.put("subGroup", new androidx.room.util.TableInfo.Column("subGroup", "INTEGER", true, 0));
        _columnsFilledFormAnswerTable.put("answer", new androidx.room.util.TableInfo.Column("answer", "TEXT", false, 0));
        _columnsFilledFormAnswerTable.put("answerArray", new androidx.room.util.TableInfo.Column("answerArray", "TEXT", false, 0));
        final HashSet<androidx.room.util.TableInfo.ForeignKey> _foreignKeysFilledFormAnswerTable = new HashSet<androidx.room.util.TableInfo.ForeignKey>(0);
        final HashSet<androidx.room.util.TableInfo.Index> _indicesFilledFormAnswerTable = new HashSet<androidx.room.util.TableInfo.Index>(0);
        final androidx.room.util.TableInfo _infoFilledFormAnswerTable = new androidx.room.util.TableInfo("filled_form_answer_table", _columnsFilledFormAnswerTable, _foreignKeysFilledFormAnswerTable, _indicesFilledFormAnswerTable);
        final androidx.room.util.TableInfo _existingFilledFormAnswerTable = androidx.room.util.TableInfo.read(_db, "filled_form_answer_table");
        if (! _infoFilledFormAnswerTable.equals(_existingFilledFormAnswerTable)) {
          throw new IllegalStateException("Migration didn't properly handle filled_form_answer_table(com.briberio.datasolution.features.newform.FilledFormAnswer).\n"
                  + " Expected:\n" + _infoFilledFormAnswerTable + "\n"
                  + " Found:\n" + _existingFilledFormAnswerTable);
        }
        final HashMap<String, androidx.room.util.TableInfo.Column> _columnsGroupAddTable = new HashMap<String, androidx.room.util.TableInfo.Column>(5);
        _columnsGroupAddTable.put("id", new androidx.room.util.TableInfo.Column("id", "INTEGER", true, 1));
        _columnsGroupAddTable.put("formId", new androidx.room.util.TableInfo.Column("formId", "INTEGER", true, 0));
        _columnsGroupAddTable.put("filledFormId", new androidx.room.util.TableInfo.Column("filledFormId", "TEXT", false, 0));
        _columnsGroupAddTable.put("groupName", new androidx.room.util.TableInfo.Column("groupName", "TEXT", false, 0));
        _columnsGroupAddTable.put("counter", new androidx.room.util.TableInfo.Column("counter", "INTEGER", true, 0));
        final HashSet<androidx.room.util.TableInfo.ForeignKey> _foreignKeysGroupAddTable = new HashSet<androidx.room.util.TableInfo.ForeignKey>(0);
        final HashSet<androidx.room.util.TableInfo.Index> _indicesGroupAddTable = new HashSet<androidx.room.util.TableInfo.Index>(0);
        final androidx.room.util.TableInfo _infoGroupAddTable = new androidx.room.util.TableInfo("group_add_table", _columnsGroupAddTable, _foreignKeysGroupAddTable, _indicesGroupAddTable);
        final androidx.room.util.TableInfo _existingGroupAddTable = androidx.room.util.TableInfo.read(_db, "group_add_table");
        if (! _infoGroupAddTable.equals(_existingGroupAddTable)) {
          throw new IllegalStateException("Migration didn't properly handle group_add_table(com.briberio.datasolution.data.local.model.GroupAddModel).\n"
                  + " Expected:\n" + _infoGroupAddTable + "\n"
                  + " Found:\n" + _existingGroupAddTable);
        }
        final HashMap<String, androidx.room.util.TableInfo.Column> _columnsFilledFormTable = new HashMap<String, androidx.room.util.TableInfo.Column>(9);
        _columnsFilledFormTable.put("id", new androidx.room.util.TableInfo.Column("id", "TEXT", true, 1));
        _columnsFilledFormTable.put("formId", new androidx.room.util.TableInfo.Column("formId", "INTEGER", true, 0));
        _columnsFilledFormTable.put("formName", new androidx.room.util.TableInfo.Column("formName", "TEXT", false, 0));
        _columnsFilledFormTable.put("name", new androidx.room.util.TableInfo.Column("name", "TEXT", false, 0));
        _columnsFilledFormTable.put("date", new androidx.room.util.TableInfo.Column("date", "TEXT", false, 0));
        _columnsFilledFormTable.put("visibleQuestions", new androidx.room.util.TableInfo.Column("visibleQuestions", "TEXT", false, 0));
        _columnsFilledFormTable.put("duration", new androidx.room.util.TableInfo.Column("duration", "INTEGER", true, 0));
        _columnsFilledFormTable.put("submit", new androidx.room.util.TableInfo.Column("submit", "INTEGER", true, 0));
        _columnsFilledFormTable.put("sent", new androidx.room.util.TableInfo.Column("sent", "INTEGER", true, 0));
        final HashSet<androidx.room.util.TableInfo.ForeignKey> _foreignKeysFilledFormTable = new HashSet<androidx.room.util.TableInfo.ForeignKey>(0);
        final HashSet<androidx.room.util.TableInfo.Index> _indicesFilledFormTable = new HashSet<androidx.room.util.TableInfo.Index>(0);
        final androidx.room.util.TableInfo _infoFilledFormTable = new androidx.room.util.TableInfo("filled_form_table", _columnsFilledFormTable, _foreignKeysFilledFormTable, _indicesFilledFormTable);
        final androidx.room.util.TableInfo _existingFilledFormTable = androidx.room.util.TableInfo.read(_db, "filled_form_table");
        if (! _infoFilledFormTable.equals(_existingFilledFormTable)) {
          throw new IllegalStateException("Migration didn't properly handle filled_form_table(com.briberio.datasolution.data.local.model.FilledFormModel).\n"
                  + " Expected:\n" + _infoFilledFormTable + "\n"
                  + " Found:\n" + _existingFilledFormTable);
        }
        final HashMap<String, androidx.room.util.TableInfo.Column> _columnsFormQuestionsTable = new HashMap<String, androidx.room.util.TableInfo.Column>(11);
        _columnsFormQuestionsTable.put("sid", new androidx.room.util.TableInfo.Column("sid", "INTEGER", true, 1));
        _columnsFormQuestionsTable.put("id", new androidx.room.util.TableInfo.Column("id", "TEXT", false, 0));
        // Here formId is nullable (false), while the answer, group, filled-form and skip tables
        // expect formId NOT NULL. A migration must keep each table's own flag rather than applying
        // one rule to all of them.
        _columnsFormQuestionsTable.put("formId", new androidx.room.util.TableInfo.Column("formId", "INTEGER", false, 0));
        _columnsFormQuestionsTable.put("isAdd", new androidx.room.util.TableInfo.Column("isAdd", "INTEGER", true, 0));
        _columnsFormQuestionsTable.put("groupID", new androidx.room.util.TableInfo.Column("groupID", "INTEGER", false, 0));
        // Column names in the map are unquoted, even for keywords such as group, because the
        // comparison is by name and not by SQL text.
        _columnsFormQuestionsTable.put("group", new androidx.room.util.TableInfo.Column("group", "TEXT", false, 0));
        _columnsFormQuestionsTable.put("type", new androidx.room.util.TableInfo.Column("type", "TEXT", false, 0));
        _columnsFormQuestionsTable.put("desc", new androidx.room.util.TableInfo.Column("desc", "TEXT", false, 0));
        _columnsFormQuestionsTable.put("isName", new androidx.room.util.TableInfo.Column("isName", "INTEGER", true, 0));
        _columnsFormQuestionsTable.put("isRequired", new androidx.room.util.TableInfo.Column("isRequired", "INTEGER", false, 0));
        _columnsFormQuestionsTable.put("options", new androidx.room.util.TableInfo.Column("options", "TEXT", false, 0));
        final HashSet<androidx.room.util.TableInfo.ForeignKey> _foreignKeysFormQuestionsTable = new HashSet<androidx.room.util.TableInfo.ForeignKey>(0);
        final HashSet<androidx.room.util.TableInfo.Index> _indicesFormQuestionsTable = new HashSet<androidx.room.util.TableInfo.Index>(0);
        final androidx.room.util.TableInfo _infoFormQuestionsTable = new androidx.room.util.TableInfo("form_questions_table", _columnsFormQuestionsTable, _foreignKeysFormQuestionsTable, _indicesFormQuestionsTable);
        final androidx.room.util.TableInfo _existingFormQuestionsTable = androidx.room.util.TableInfo.read(_db, "form_questions_table");
        if (! _infoFormQuestionsTable.equals(_existingFormQuestionsTable)) {
          throw new IllegalStateException("Migration didn't properly handle form_questions_table(com.briberio.datasolution.data.remote.response.FormQuestionModel).\n"
                  + " Expected:\n" + _infoFormQuestionsTable + "\n"
                  + " Found:\n" + _existingFormQuestionsTable);
        }
        final HashMap<String, androidx.room.util.TableInfo.Column> _columnsSkipLogicTable = new HashMap<String, androidx.room.util.TableInfo.Column>(8);
        _columnsSkipLogicTable.put("id", new androidx.room.util.TableInfo.Column("id", "INTEGER", true, 1));
        _columnsSkipLogicTable.put("formId", new androidx.room.util.TableInfo.Column("formId", "INTEGER", true, 0));
        _columnsSkipLogicTable.put("checkQuestionDesc", new androidx.room.util.TableInfo.Column("checkQuestionDesc", "TEXT", false, 0));
        _columnsSkipLogicTable.put("checkQuestionId", new androidx.room.util.TableInfo.Column("checkQuestionId", "TEXT", false, 0));
        _columnsSkipLogicTable.put("checkCondition", new androidx.room.util.TableInfo.Column("checkCondition", "TEXT", false, 0));
        _columnsSkipLogicTable.put("checkValue", new androidx.room.util.TableInfo.Column("checkValue", "TEXT", false, 0));
        _columnsSkipLogicTable.put("showOrHideQuestion", new androidx.room.util.TableInfo.Column("showOrHideQuestion", "TEXT", false, 0));
        _columnsSkipLogicTable.put("showOrHideQuestionId", new androidx.room.util.TableInfo.Column("showOrHideQuestionId", "TEXT", false, 0));
        final HashSet<androidx.room.util.TableInfo.ForeignKey> _foreignKeysSkipLogicTable = new HashSet<androidx.room.util.TableInfo.ForeignKey>(0);
        final HashSet<androidx.room.util.TableInfo.Index> _indicesSkipLogicTable = new HashSet<androidx.room.util.TableInfo.Index>(0);
        final androidx.room.util.TableInfo _infoSkipLogicTable = new androidx.room.util.TableInfo("skip_logic_table", _columnsSkipLogicTable, _foreignKeysSkipLogicTable, _indicesSkipLogicTable);
        final androidx.room.util.TableInfo _existingSkipLogicTable = androidx.room.util.TableInfo.read(_db, "skip_logic_table");
        if (! _infoSkipLogicTable.equals(_existingSkipLogicTable)) {
          throw new IllegalStateException("Migration didn't properly handle skip_logic_table(com.briberio.datasolution.data.remote.response.SkipLogicModel).\n"
                  + " Expected:\n" + _infoSkipLogicTable + "\n"
                  + " Found:\n" + _existingSkipLogicTable);
        }
      }
    }, "213cd7bdfc216e69365a0b7aa42a810b", "aab69dcd724a3ed5ac1722dc7a782c86");
    // The configuration carries the context, file name and helper factory chosen when the database
    // was built.
    final Context _context = configuration.context;
    final String _name = configuration.name;
    // The context is checked before the helper configuration is built, because the builder below
    // needs it.
    if (_context == null) {
      throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
    }
    // The name passes through unchanged. A null name is what SupportSQLiteOpenHelper treats as an
    // in-memory database, so no file is created in that case.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(_context).name(_name).callback(_openCallback).build();
    // The factory only builds the helper here. The delegate hooks above run later, when a
    // connection is first requested from the helper.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "employee_details","company_details","form_list_table","filled_form_answer_table","group_add_table","filled_form_table","form_questions_table","skip_logic_table");
  }

  @Override
  public void clearAllTables() {
    super.assertNotMainThread();
    // Getting the writable database may open the file for the first time, which runs the create or
    // migration hooks above before any delete.
    final androidx.sqlite.db.SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The transaction goes through super so that Room's own bookkeeping sees it. All eight
      // deletes commit together or not at all. No table has foreign keys, so the order of the
      // deletes does not matter. DELETE does not reset sqlite_sequence, so AUTOINCREMENT ids
      // continue past their old maximum after a clear.
      super.beginTransaction();
      ((androidx.sqlite.db.SupportSQLiteDatabase) _db).execSQL("DELETE FROM `employee_details`");
      ((androidx.sqlite.db.SupportSQLiteDatabase) _db).execSQL("DELETE FROM `company_details`");
      ((androidx.sqlite.db.SupportSQLiteDatabase) _db).execSQL("DELETE FROM `form_list_table`");
      ((androidx.sqlite.db.SupportSQLiteDatabase) _db).execSQL("DELETE FROM `filled_form_answer_table`");
      ((androidx.sqlite.db.SupportSQLiteDatabase) _db).execSQL("DELETE FROM `group_add_table`");
      ((androidx.sqlite.db.SupportSQLiteDatabase) _db).execSQL("DELETE FROM `filled_form_table`");
      ((androidx.sqlite.db.SupportSQLiteDatabase) _db).execSQL("DELETE FROM `form_questions_table`");
      ((androidx.sqlite.db.SupportSQLiteDatabase) _db).execSQL("DELETE FROM `skip_logic_table`");
      // If any DELETE throws, this line is skipped, and endTransaction rolls back every delete
      // made so far.
      super.setTransactionSuccessful();
    } finally {
      // The finally block runs even when a delete failed, so the checkpoint and the VACUUM check
      // below are attempted in both cases.
      super.endTransaction();
      final androidx.sqlite.db.SupportSQLiteDatabase _frameworkDb = (androidx.sqlite.db.SupportSQLiteDatabase) _db;
      _frameworkDb.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction. If the caller wrapped this call in an outer
      // transaction, inTransaction is still true and compaction is skipped, while the deletes
      // commit only when that outer transaction ends.
      if (!_frameworkDb.inTransaction()) {
        // Rebuilds the file without the pages the deletes freed, shrinking it on disk.
        _frameworkDb.execSQL("VACUUM");
      }
    }
  }

  @Override
  public LoginResponseDao loginResponseDao() {
    if (_loginResponseDao != null) {
      return _loginResponseDao;
    } else {
      // All seven accessors lock on this same database object, so first-time creation of different
      // DAOs happens one at a time.
      synchronized(this) {
        if(_loginResponseDao == null) {
          _loginResponseDao = new LoginResponseDao_Impl(this);
        }
        return _loginResponseDao;
      }
    }
  }

  @Override
  public FormResponseDao formResponseDao() {
    if (_formResponseDao != null) {
      return _formResponseDao;
    } else {
      synchronized(this) {
        if(_formResponseDao == null) {
          _formResponseDao = new FormResponseDao_Impl(this);
        }
        return _formResponseDao;
      }
    }
  }

  @Override
  public FormQuestionsDao formQuestionsDao() {
    if (_formQuestionsDao != null) {
      return _formQuestionsDao;
    } else {
      synchronized(this) {
        if(_formQuestionsDao == null) {
          _formQuestionsDao = new FormQuestionsDao_Impl(this);
        }
        return _formQuestionsDao;
      }
    }
  }

  @Override
  public FilledFormAnswerDao filledFormAnswerDao() {
    if (_filledFormAnswerDao != null) {
      return _filledFormAnswerDao;
    } else {
      synchronized(this) {
        if(_filledFormAnswerDao == null) {
          _filledFormAnswerDao = new FilledFormAnswerDao_Impl(this);
        }
        return _filledFormAnswerDao;
      }
    }
  }

  @Override
  public SkipLogicDao skipLogicDao() {
    if (_skipLogicDao != null) {
      return _skipLogicDao;
    } else {
      synchronized(this) {
        if(_skipLogicDao == null) {
          _skipLogicDao = new SkipLogicDao_Impl(this);
        }
        return _skipLogicDao;
      }
    }
  }

  @Override
  public GroupAddDao groupAddDao() {
    if (_groupAddDao != null) {
      return _groupAddDao;
    } else {
      synchronized(this) {
        if(_groupAddDao == null) {
          _groupAddDao = new GroupAddDao_Impl(this);
        }
        return _groupAddDao;
      }
    }
  }

  @Override
  public FilledFormDao filledFormDao() {
    if (_filledFormDao != null) {
      return _filledFormDao;
    } else {
      synchronized(this) {
        if(_filledFormDao == null) {
          _filledFormDao = new FilledFormDao_Impl(this);
        }
        return _filledFormDao;
      }
    }
  }
}
