package com.briberio.datasolution.data.local.database;

import android.content.Context;
import android.database.Cursor;

import b.v.h_2;
import b.v.s;
import b.v.t;
import b.x.a.a.e_2;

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
 * Implements DataSolutionDatabase over eight tables and keeps one lazily built DAO instance per
 * DAO type. A table added in createAllTables also has to be added to dropAllTables,
 * validateMigration, createInvalidationTracker and clearAllTables, which all list the same eight
 * names.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class DataSolutionDatabase_Impl extends DataSolutionDatabase {
  // The DAO fields are volatile so that a thread taking the unlocked fast path in a getter sees a
  // fully constructed instance, not a half-published one.
  public volatile LoginResponseDao _loginResponseDao;

  public volatile FormResponseDao _formResponseDao;

  public volatile FormQuestionsDao _formQuestionsDao;

  public volatile FilledFormAnswerDao _filledFormAnswerDao;

  public volatile SkipLogicDao _skipLogicDao;

  public volatile GroupAddDao _groupAddDao;

  public volatile FilledFormDao _filledFormDao;

  @Override
  public b.x.a.c_2 createOpenHelper(b.v.a_2 configuration) {
    // The first hash string passed with this callback is the same string createAllTables writes
    // into room_master_table, so the two have to be changed together.
    final t _openCallback = new t(configuration, new t.a_2(1) {
      @Override
      public void createAllTables(b.x.a.b_2 _db) {
        final b.x.a.a.b_2 _frameworkDb = (b.x.a.a.b_2) _db;
        // IF NOT EXISTS makes rerunning this on a database that already has the tables a no-op
        // instead of an error.
        _frameworkDb.b.execSQL("CREATE TABLE IF NOT EXISTS `employee_details` (`userId` INTEGER NOT NULL, `firstname` TEXT, `lastname` TEXT, `username` TEXT, `email` TEXT, `district` TEXT, `status` TEXT, PRIMARY KEY(`userId`))");
        _frameworkDb.b.execSQL("CREATE TABLE IF NOT EXISTS `company_details` (`id` TEXT NOT NULL, `name` TEXT, `email` TEXT, `contact` TEXT, `username` TEXT, `logo` TEXT, `activated` TEXT, `registerDate` TEXT, PRIMARY KEY(`id`))");
        _frameworkDb.b.execSQL("CREATE TABLE IF NOT EXISTS `form_list_table` (`formID` INTEGER NOT NULL, `oldFormId` INTEGER, `formName` TEXT, `formDisplayName` TEXT, `formLink` TEXT, PRIMARY KEY(`formID`))");
        // AUTOINCREMENT keeps SQLite from reusing deleted keys, and the DELETE in clearAllTables
        // does not reset the counter. If uuid reached 50 before a clear, the next insert still
        // gets 51.
        _frameworkDb.b.execSQL("CREATE TABLE IF NOT EXISTS `filled_form_answer_table` (`uuid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `filledId` TEXT, `formId` INTEGER NOT NULL, `questionId` TEXT, `questionType` TEXT, `groupId` INTEGER NOT NULL, `subGroup` INTEGER NOT NULL, `answer` TEXT, `answerArray` TEXT)");
        _frameworkDb.b.execSQL("CREATE TABLE IF NOT EXISTS `group_add_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `formId` INTEGER NOT NULL, `filledFormId` TEXT, `groupName` TEXT, `counter` INTEGER NOT NULL)");
        _frameworkDb.b.execSQL("CREATE TABLE IF NOT EXISTS `filled_form_table` (`id` TEXT NOT NULL, `formId` INTEGER NOT NULL, `formName` TEXT, `name` TEXT, `date` TEXT, `visibleQuestions` TEXT, `duration` INTEGER NOT NULL, `submit` INTEGER NOT NULL, `sent` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        _frameworkDb.b.execSQL("CREATE TABLE IF NOT EXISTS `form_questions_table` (`sid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `id` TEXT, `formId` INTEGER, `isAdd` INTEGER NOT NULL, `groupID` INTEGER, `group` TEXT, `type` TEXT, `desc` TEXT, `isName` INTEGER NOT NULL, `isRequired` INTEGER, `options` TEXT)");
        _frameworkDb.b.execSQL("CREATE TABLE IF NOT EXISTS `skip_logic_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `formId` INTEGER NOT NULL, `checkQuestionDesc` TEXT, `checkQuestionId` TEXT, `checkCondition` TEXT, `checkValue` TEXT, `showOrHideQuestion` TEXT, `showOrHideQuestionId` TEXT)");
        _frameworkDb.b.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The fixed id makes INSERT OR REPLACE overwrite a single row, so room_master_table never
        // holds more than one identity hash.
        _frameworkDb.b.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '213cd7bdfc216e69365a0b7aa42a810b')");
      }

      @Override
      public void dropAllTables(b.x.a.b_2 _db) {
        final b.x.a.a.b_2 _frameworkDb = (b.x.a.a.b_2) _db;
        // room_master_table is left out here, so the stored identity hash survives a drop and is
        // replaced when the tables are created again.
        _frameworkDb.b.execSQL("DROP TABLE IF EXISTS `employee_details`");
        _frameworkDb.b.execSQL("DROP TABLE IF EXISTS `company_details`");
        _frameworkDb.b.execSQL("DROP TABLE IF EXISTS `form_list_table`");
        _frameworkDb.b.execSQL("DROP TABLE IF EXISTS `filled_form_answer_table`");
        _frameworkDb.b.execSQL("DROP TABLE IF EXISTS `group_add_table`");
        _frameworkDb.b.execSQL("DROP TABLE IF EXISTS `filled_form_table`");
        _frameworkDb.b.execSQL("DROP TABLE IF EXISTS `form_questions_table`");
        _frameworkDb.b.execSQL("DROP TABLE IF EXISTS `skip_logic_table`");
      }

      @Override
      public void onCreate(b.x.a.b_2 _db) {
        // A null callback list means nothing is notified; otherwise callbacks run in list order.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            ((s.b_2) mCallbacks.get(_i)).a(_db);
          }
        }
      }

      @Override
      public void onOpen(b.x.a.b_2 _db) {
        // mDatabase is assigned before the invalidation tracker is set up and before callbacks
        // run, so both already see the open database.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            ((s.b_2) mCallbacks.get(_i)).b(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(b.x.a.b_2 _db) {
        // Drop the FTS content sync triggers before migrating.
        final b.x.a.a.b_2 _frameworkDb = (b.x.a.a.b_2) _db;
        // Trigger names are collected first and the cursor over sqlite_master is closed before any
        // DROP runs, so no schema change happens while that cursor is still open.
        final List<String> _triggers = new ArrayList<String>();
        final Cursor _cursor = _frameworkDb.b("SELECT name FROM sqlite_master WHERE type = 'trigger'");
        try {
          while (_cursor.moveToNext()) {
            _triggers.add(_cursor.getString(0));
          }
        } finally {
          _cursor.close();
        }
        for (String _trigger : _triggers) {
          // Only triggers with this prefix are dropped. Any other trigger in the database is kept,
          // and with no matching triggers nothing is executed.
          if (_trigger.startsWith("room_fts_content_sync_")) {
            _frameworkDb.b.execSQL("DROP TRIGGER IF EXISTS " + _trigger);
          }
        }
      }

      @Override
      public void onPostMigrate(b.x.a.b_2 _db) {
      }

      @Override
      public void validateMigration(b.x.a.b_2 _db) {
        // Each entry has to match the column in createAllTables: same name and declared type.
        // Columns declared NOT NULL carry true, and the primary key column carries 1 while all
        // others carry 0.
        final HashMap<String, b.v.b.b_2.a_2> _columnsEmployeeDetails = new HashMap<String, b.v.b.b_2.a_2>(7);
        _columnsEmployeeDetails.put("userId", new b.v.b.b_2.a_2("userId", "INTEGER", true, 1));
        _columnsEmployeeDetails.put("firstname", new b.v.b.b_2.a_2("firstname", "TEXT", false, 0));
        _columnsEmployeeDetails.put("lastname", new b.v.b.b_2.a_2("lastname", "TEXT", false, 0));
        _columnsEmployeeDetails.put("username", new b.v.b.b_2.a_2("username", "TEXT", false, 0));
        _columnsEmployeeDetails.put("email", new b.v.b.b_2.a_2("email", "TEXT", false, 0));
        _columnsEmployeeDetails.put("district", new b.v.b.b_2.a_2("district", "TEXT", false, 0));
        _columnsEmployeeDetails.put("status", new b.v.b.b_2.a_2("status", "TEXT", false, 0));
        final HashSet<b.v.b.b_2.b_3> _foreignKeysEmployeeDetails = new HashSet<b.v.b.b_2.b_3>(0);
        final HashSet<b.v.b.b_2.d_2> _indicesEmployeeDetails = new HashSet<b.v.b.b_2.d_2>(0);
        final b.v.b.b_2 _infoEmployeeDetails = new b.v.b.b_2("employee_details", _columnsEmployeeDetails, _foreignKeysEmployeeDetails, _indicesEmployeeDetails);
        final b.v.b.b_2 _existingEmployeeDetails = b.v.b.b_2.a(_db, "employee_details");
        // The checks run table by table and throw on the first mismatch, so later tables are not
        // compared. The message carries both the expected and the found description for diagnosis.
        if (! _infoEmployeeDetails.equals(_existingEmployeeDetails)) {
          throw new IllegalStateException("Migration didn't properly handle employee_details(com.briberio.datasolution.data.remote.response.LoginUserInfoResponse).\n"
                  + " Expected:\n" + _infoEmployeeDetails + "\n"
                  + " Found:\n" + _existingEmployeeDetails);
        }
        final HashMap<String, b.v.b.b_2.a_2> _columnsCompanyDetails = new HashMap<String, b.v.b.b_2.a_2>(8);
        _columnsCompanyDetails.put("id", new b.v.b.b_2.a_2("id", "TEXT", true, 1));
        _columnsCompanyDetails.put("name", new b.v.b.b_2.a_2("name", "TEXT", false, 0));
        _columnsCompanyDetails.put("email", new b.v.b.b_2.a_2("email", "TEXT", false, 0));
        _columnsCompanyDetails.put("contact", new b.v.b.b_2.a_2("contact", "TEXT", false, 0));
        _columnsCompanyDetails.put("username", new b.v.b.b_2.a_2("username", "TEXT", false, 0));
        _columnsCompanyDetails.put("logo", new b.v.b.b_2.a_2("logo", "TEXT", false, 0));
        _columnsCompanyDetails.put("activated", new b.v.b.b_2.a_2("activated", "TEXT", false, 0));
        _columnsCompanyDetails.put("registerDate", new b.v.b.b_2.a_2("registerDate", "TEXT", false, 0));
        final HashSet<b.v.b.b_2.b_3> _foreignKeysCompanyDetails = new HashSet<b.v.b.b_2.b_3>(0);
        final HashSet<b.v.b.b_2.d_2> _indicesCompanyDetails = new HashSet<b.v.b.b_2.d_2>(0);
        final b.v.b.b_2 _infoCompanyDetails = new b.v.b.b_2("company_details", _columnsCompanyDetails, _foreignKeysCompanyDetails, _indicesCompanyDetails);
        final b.v.b.b_2 _existingCompanyDetails = b.v.b.b_2.a(_db, "company_details");
        if (! _infoCompanyDetails.equals(_existingCompanyDetails)) {
          throw new IllegalStateException("Migration didn't properly handle company_details(com.briberio.datasolution.data.remote.response.LoginCompanyResponse).\n"
                  + " Expected:\n" + _infoCompanyDetails + "\n"
                  + " Found:\n" + _existingCompanyDetails);
        }
        final HashMap<String, b.v.b.b_2.a_2> _columnsFormListTable = new HashMap<String, b.v.b.b_2.a_2>(5);
        _columnsFormListTable.put("formID", new b.v.b.b_2.a_2("formID", "INTEGER", true, 1));
        _columnsFormListTable.put("oldFormId", new b.v.b.b_2.a_2("oldFormId", "INTEGER", false, 0));
        _columnsFormListTable.put("formName", new b.v.b.b_2.a_2("formName", "TEXT", false, 0));
        _columnsFormListTable.put("formDisplayName", new b.v.b.b_2.a_2("formDisplayName", "TEXT", false, 0));
        _columnsFormListTable.put("formLink", new b.v.b.b_2.a_2("formLink", "TEXT", false, 0));
        final HashSet<b.v.b.b_2.b_3> _foreignKeysFormListTable = new HashSet<b.v.b.b_2.b_3>(0);
        final HashSet<b.v.b.b_2.d_2> _indicesFormListTable = new HashSet<b.v.b.b_2.d_2>(0);
        final b.v.b.b_2 _infoFormListTable = new b.v.b.b_2("form_list_table", _columnsFormListTable, _foreignKeysFormListTable, _indicesFormListTable);
        final b.v.b.b_2 _existingFormListTable = b.v.b.b_2.a(_db, "form_list_table");
        if (! _infoFormListTable.equals(_existingFormListTable)) {
          throw new IllegalStateException("Migration didn't properly handle form_list_table(com.briberio.datasolution.data.remote.response.FormsResponse).\n"
                  + " Expected:\n" + _infoFormListTable + "\n"
                  + " Found:\n" + _existingFormListTable);
        }
        final HashMap<String, b.v.b.b_2.a_2> _columnsFilledFormAnswerTable = new HashMap<String, b.v.b.b_2.a_2>(9);
        _columnsFilledFormAnswerTable.put("uuid", new b.v.b.b_2.a_2("uuid", "INTEGER", true, 1));
        _columnsFilledFormAnswerTable.put("filledId", new b.v.b.b_2.a_2("filledId", "TEXT", false, 0));
        // formId, groupId and subGroup are NOT NULL here, while filledId, questionId and the
        // answer columns may be null.
        _columnsFilledFormAnswerTable.put("formId", new b.v.b.b_2.a_2("formId", "INTEGER", true, 0));
        _columnsFilledFormAnswerTable.put("questionId", new b.v.b.b_2.a_2("questionId", "TEXT", false, 0));
        _columnsFilledFormAnswerTable.put("questionType", new b.v.b.b_2.a_2("questionType", "TEXT", false, 0));
        _columnsFilledFormAnswerTable.put("groupId", new b.v.b.b_2.a_2("groupId", "INTEGER", true, 0));
        _columnsFilledFormAnswerTable.put("subGroup", new b.v.b.b_2.a_2("subGroup", "INTEGER", true, 0));
        _columnsFilledFormAnswerTable.put("answer", new b.v.b.b_2.a_2("answer", "TEXT", false, 0));
        _columnsFilledFormAnswerTable.put("answerArray", new b.v.b.b_2.a_2("answerArray", "TEXT", false, 0));
        final HashSet<b.v.b.b_2.b_3> _foreignKeysFilledFormAnswerTable = new HashSet<b.v.b.b_2.b_3>(0);
        final HashSet<b.v.b.b_2.d_2> _indicesFilledFormAnswerTable = new HashSet<b.v.b.b_2.d_2>(0);
        final b.v.b.b_2 _infoFilledFormAnswerTable = new b.v.b.b_2("filled_form_answer_table", _columnsFilledFormAnswerTable, _foreignKeysFilledFormAnswerTable, _indicesFilledFormAnswerTable);
        final b.v.b.b_2 _existingFilledFormAnswerTable = b.v.b.b_2.a(_db, "filled_form_answer_table");
        if (! _infoFilledFormAnswerTable.equals(_existingFilledFormAnswerTable)) {
          throw new IllegalStateException("Migration didn't properly handle filled_form_answer_table(com.briberio.datasolution.features.newform.FilledFormAnswer).\n"
                  + " Expected:\n" + _infoFilledFormAnswerTable + "\n"
                  + " Found:\n" + _existingFilledFormAnswerTable);
        }
        final HashMap<String, b.v.b.b_2.a_2> _columnsGroupAddTable = new HashMap<String, b.v.b.b_2.a_2>(5);
        _columnsGroupAddTable.put("id", new b.v.b.b_2.a_2("id", "INTEGER", true, 1));
        _columnsGroupAddTable.put("formId", new b.v.b.b_2.a_2("formId", "INTEGER", true, 0));
        _columnsGroupAddTable.put("filledFormId", new b.v.b.b_2.a_2("filledFormId", "TEXT", false, 0));
        _columnsGroupAddTable.put("groupName", new b.v.b.b_2.a_2("groupName", "TEXT", false, 0));
        _columnsGroupAddTable.put("counter", new b.v.b.b_2.a_2("counter", "INTEGER", true, 0));
        final HashSet<b.v.b.b_2.b_3> _foreignKeysGroupAddTable = new HashSet<b.v.b.b_2.b_3>(0);
        final HashSet<b.v.b.b_2.d_2> _indicesGroupAddTable = new HashSet<b.v.b.b_2.d_2>(0);
        final b.v.b.b_2 _infoGroupAddTable = new b.v.b.b_2("group_add_table", _columnsGroupAddTable, _foreignKeysGroupAddTable, _indicesGroupAddTable);
        final b.v.b.b_2 _existingGroupAddTable = b.v.b.b_2.a(_db, "group_add_table");
        if (! _infoGroupAddTable.equals(_existingGroupAddTable)) {
          throw new IllegalStateException("Migration didn't properly handle group_add_table(com.briberio.datasolution.data.local.model.GroupAddModel).\n"
                  + " Expected:\n" + _infoGroupAddTable + "\n"
                  + " Found:\n" + _existingGroupAddTable);
        }
        final HashMap<String, b.v.b.b_2.a_2> _columnsFilledFormTable = new HashMap<String, b.v.b.b_2.a_2>(9);
        // The primary key is TEXT NOT NULL, so every row must be inserted with its own id. No key
        // is assigned automatically, unlike the AUTOINCREMENT tables.
        _columnsFilledFormTable.put("id", new b.v.b.b_2.a_2("id", "TEXT", true, 1));
        _columnsFilledFormTable.put("formId", new b.v.b.b_2.a_2("formId", "INTEGER", true, 0));
        _columnsFilledFormTable.put("formName", new b.v.b.b_2.a_2("formName", "TEXT", false, 0));
        _columnsFilledFormTable.put("name", new b.v.b.b_2.a_2("name", "TEXT", false, 0));
        _columnsFilledFormTable.put("date", new b.v.b.b_2.a_2("date", "TEXT", false, 0));
        _columnsFilledFormTable.put("visibleQuestions", new b.v.b.b_2.a_2("visibleQuestions", "TEXT", false, 0));
        _columnsFilledFormTable.put("duration", new b.v.b.b_2.a_2("duration", "INTEGER", true, 0));
        _columnsFilledFormTable.put("submit", new b.v.b.b_2.a_2("submit", "INTEGER", true, 0));
        _columnsFilledFormTable.put("sent", new b.v.b.b_2.a_2("sent", "INTEGER", true, 0));
        final HashSet<b.v.b.b_2.b_3> _foreignKeysFilledFormTable = new HashSet<b.v.b.b_2.b_3>(0);
        final HashSet<b.v.b.b_2.d_2> _indicesFilledFormTable = new HashSet<b.v.b.b_2.d_2>(0);
        final b.v.b.b_2 _infoFilledFormTable = new b.v.b.b_2("filled_form_table", _columnsFilledFormTable, _foreignKeysFilledFormTable, _indicesFilledFormTable);
        final b.v.b.b_2 _existingFilledFormTable = b.v.b.b_2.a(_db, "filled_form_table");
        if (! _infoFilledFormTable.equals(_existingFilledFormTable)) {
          throw new IllegalStateException("Migration didn't properly handle filled_form_table(com.briberio.datasolution.data.local.model.FilledFormModel).\n"
                  + " Expected:\n" + _infoFilledFormTable + "\n"
                  + " Found:\n" + _existingFilledFormTable);
        }
        final HashMap<String, b.v.b.b_2.a_2> _columnsFormQuestionsTable = new HashMap<String, b.v.b.b_2.a_2>(11);
        _columnsFormQuestionsTable.put("sid", new b.v.b.b_2.a_2("sid", "INTEGER", true, 1));
        _columnsFormQuestionsTable.put("id", new b.v.b.b_2.a_2("id", "TEXT", false, 0));
        // In this table formId, groupID and isRequired may be null, but isAdd and isName may not;
        // this differs from the other tables, where formId is NOT NULL.
        _columnsFormQuestionsTable.put("formId", new b.v.b.b_2.a_2("formId", "INTEGER", false, 0));
        _columnsFormQuestionsTable.put("isAdd", new b.v.b.b_2.a_2("isAdd", "INTEGER", true, 0));
        _columnsFormQuestionsTable.put("groupID", new b.v.b.b_2.a_2("groupID", "INTEGER", false, 0));
        _columnsFormQuestionsTable.put("group", new b.v.b.b_2.a_2("group", "TEXT", false, 0));
        _columnsFormQuestionsTable.put("type", new b.v.b.b_2.a_2("type", "TEXT", false, 0));
        _columnsFormQuestionsTable.put("desc", new b.v.b.b_2.a_2("desc", "TEXT", false, 0));
        _columnsFormQuestionsTable.put("isName", new b.v.b.b_2.a_2("isName", "INTEGER", true, 0));
        _columnsFormQuestionsTable.put("isRequired", new b.v.b.b_2.a_2("isRequired", "INTEGER", false, 0));
        _columnsFormQuestionsTable.put("options", new b.v.b.b_2.a_2("options", "TEXT", false, 0));
        final HashSet<b.v.b.b_2.b_3> _foreignKeysFormQuestionsTable = new HashSet<b.v.b.b_2.b_3>(0);
        final HashSet<b.v.b.b_2.d_2> _indicesFormQuestionsTable = new HashSet<b.v.b.b_2.d_2>(0);
        final b.v.b.b_2 _infoFormQuestionsTable = new b.v.b.b_2("form_questions_table", _columnsFormQuestionsTable, _foreignKeysFormQuestionsTable, _indicesFormQuestionsTable);
        final b.v.b.b_2 _existingFormQuestionsTable = b.v.b.b_2.a(_db, "form_questions_table");
        if (! _infoFormQuestionsTable.equals(_existingFormQuestionsTable)) {
          throw new IllegalStateException("Migration didn't properly handle form_questions_table(com.briberio.datasolution.data.remote.response.FormQuestionModel).\n"
                  + " Expected:\n" + _infoFormQuestionsTable + "\n"
                  + " Found:\n" + _existingFormQuestionsTable);
        }
        final HashMap<String, b.v.b.b_2.a_2> _columnsSkipLogicTable = new HashMap<String, b.v.b.b_2.a_2>(8);
        _columnsSkipLogicTable.put("id", new b.v.b.b_2.a_2("id", "INTEGER", true, 1));
        _columnsSkipLogicTable.put("formId", new b.v.b.b_2.a_2("formId", "INTEGER", true, 0));
        _columnsSkipLogicTable.put("checkQuestionDesc", new b.v.b.b_2.a_2("checkQuestionDesc", "TEXT", false, 0));
        _columnsSkipLogicTable.put("checkQuestionId", new b.v.b.b_2.a_2("checkQuestionId", "TEXT", false, 0));
        _columnsSkipLogicTable.put("checkCondition", new b.v.b.b_2.a_2("checkCondition", "TEXT", false, 0));
        _columnsSkipLogicTable.put("checkValue", new b.v.b.b_2.a_2("checkValue", "TEXT", false, 0));
        _columnsSkipLogicTable.put("showOrHideQuestion", new b.v.b.b_2.a_2("showOrHideQuestion", "TEXT", false, 0));
        _columnsSkipLogicTable.put("showOrHideQuestionId", new b.v.b.b_2.a_2("showOrHideQuestionId", "TEXT", false, 0));
        final HashSet<b.v.b.b_2.b_3> _foreignKeysSkipLogicTable = new HashSet<b.v.b.b_2.b_3>(0);
        final HashSet<b.v.b.b_2.d_2> _indicesSkipLogicTable = new HashSet<b.v.b.b_2.d_2>(0);
        final b.v.b.b_2 _infoSkipLogicTable = new b.v.b.b_2("skip_logic_table", _columnsSkipLogicTable, _foreignKeysSkipLogicTable, _indicesSkipLogicTable);
        final b.v.b.b_2 _existingSkipLogicTable = b.v.b.b_2.a(_db, "skip_logic_table");
        if (! _infoSkipLogicTable.equals(_existingSkipLogicTable)) {
          throw new IllegalStateException("Migration didn't properly handle skip_logic_table(com.briberio.datasolution.data.remote.response.SkipLogicModel).\n"
                  + " Expected:\n" + _infoSkipLogicTable + "\n"
                  + " Found:\n" + _existingSkipLogicTable);
        }
      }
    }, "213cd7bdfc216e69365a0b7aa42a810b", "aab69dcd724a3ed5ac1722dc7a782c86");
    final Context _context = configuration.b;
    final String _name = configuration.c;
    // A null context is rejected before the helper is built. _name is passed on unchecked.
    if (_context == null) {
      throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
    }
    final b.x.a.c_2.b_2 _sqliteConfig = new b.x.a.c_2.b_2(_context, _name, _openCallback);
    final b.x.a.c_2 _helper = ((e_2) configuration.a).a(_sqliteConfig);
    return _helper;
  }

  @Override
  public h_2 createInvalidationTracker() {
    // Both maps are empty, so only the eight tables named below are tracked. room_master_table is
    // not among them.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new h_2(this, _shadowTablesMap, _viewTables, "employee_details","company_details","form_list_table","filled_form_answer_table","group_add_table","filled_form_table","form_questions_table","skip_logic_table");
  }

  @Override
  public void clearAllTables() {
    // The thread check comes first so it runs before any table is touched.
    super.assertNotMainThread();
    final b.x.a.b_2 _db = ((b.x.a.a.d_2) mOpenHelper).a();
    // All eight DELETEs share one transaction, so the tables are emptied together or, if one
    // statement throws, none of the deletions is committed.
    try {
      super.beginTransaction();
      ((b.x.a.a.b_2) _db).b.execSQL("DELETE FROM `employee_details`");
      ((b.x.a.a.b_2) _db).b.execSQL("DELETE FROM `company_details`");
      ((b.x.a.a.b_2) _db).b.execSQL("DELETE FROM `form_list_table`");
      ((b.x.a.a.b_2) _db).b.execSQL("DELETE FROM `filled_form_answer_table`");
      ((b.x.a.a.b_2) _db).b.execSQL("DELETE FROM `group_add_table`");
      ((b.x.a.a.b_2) _db).b.execSQL("DELETE FROM `filled_form_table`");
      ((b.x.a.a.b_2) _db).b.execSQL("DELETE FROM `form_questions_table`");
      ((b.x.a.a.b_2) _db).b.execSQL("DELETE FROM `skip_logic_table`");
      super.setTransactionSuccessful();
    } finally {
      // This runs in finally, so the transaction is always ended and the checkpoint is attempted
      // even when a DELETE throws.
      super.endTransaction();
      final b.x.a.a.b_2 _frameworkDb = (b.x.a.a.b_2) _db;
      // The checkpoint is issued as a query and its cursor is closed at once; its result rows are
      // not read.
      _frameworkDb.b("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite refuses VACUUM inside an open transaction, which is why it only comes after
      // endTransaction and only when this check returns false.
      if (!_frameworkDb.b()) {
        _frameworkDb.b.execSQL("VACUUM");
      }
    }
  }

  @Override
  public LoginResponseDao loginResponseDao() {
    // Unlocked fast path: once the DAO exists, callers get it without taking the lock.
    if (_loginResponseDao != null) {
      return _loginResponseDao;
    } else {
      // Locking on this and checking again means two racing threads still create only one
      // instance. This is the same monitor as any other synchronized(this) on this database.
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
    // Same double-checked creation as loginResponseDao, giving one FormResponseDao_Impl per
    // database.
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
    // Same double-checked creation, giving one FormQuestionsDao_Impl per database.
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
    // Same double-checked creation, giving one FilledFormAnswerDao_Impl per database.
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
    // Same double-checked creation, giving one SkipLogicDao_Impl per database.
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
    // Same double-checked creation, giving one GroupAddDao_Impl per database.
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
    // Same double-checked creation, giving one FilledFormDao_Impl per database.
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
