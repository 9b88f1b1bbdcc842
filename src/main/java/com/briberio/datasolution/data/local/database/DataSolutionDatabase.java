/*
 * Room database for the app's local tables, exposed as one lazily built, process-wide instance
 * with abstract accessors for seven DAOs.
 */
package com.briberio.datasolution.data.local.database;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.briberio.datasolution.data.local.dao.FilledFormAnswerDao;
import com.briberio.datasolution.data.local.dao.FilledFormDao;
import com.briberio.datasolution.data.local.dao.FormQuestionsDao;
import com.briberio.datasolution.data.local.dao.FormResponseDao;
import com.briberio.datasolution.data.local.dao.GroupAddDao;
import com.briberio.datasolution.data.local.dao.LoginResponseDao;
import com.briberio.datasolution.data.local.dao.SkipLogicDao;

public abstract class DataSolutionDatabase extends RoomDatabase {
    /**
     * volatile lets threads that skip the lock still see a fully built instance.
     */
    public static volatile DataSolutionDatabase INSTANCE;

    /**
     * Double-checked locking: the outer check avoids the lock once the instance is built, and the
     * inner check stops two threads that both saw null from building twice.
     */
    public static DataSolutionDatabase getDatabase(Context context) {
        if (INSTANCE == null) {
            synchronized (DataSolutionDatabase.class) {
                if (INSTANCE == null) {
                    // The application context keeps the singleton from holding on to the caller's
                    // context.
                    Context applicationContext = context.getApplicationContext();
                    // Fails only for a blank name; this literal is not blank, so it passes.
                    if ("data_solution_database".trim().length() == 0) {
                        throw new IllegalArgumentException("Cannot build a database with null or empty name. If you are trying to create an in memory database, use Room.inMemoryDatabaseBuilder");
                    }
                    RoomDatabase.Builder<DataSolutionDatabase> builder = Room.databaseBuilder(applicationContext, DataSolutionDatabase.class,
                            "data_solution_database");
                    // Lets synchronous DAO calls, such as the skip-logic lookups by check value,
                    // run on the main thread without Room rejecting them.
                    builder.allowMainThreadQueries();
                    INSTANCE = (DataSolutionDatabase) builder.build();
                }
            }
        }
        return INSTANCE;
    }

    public abstract LoginResponseDao loginResponseDao();

    public abstract FormResponseDao formResponseDao();

    public abstract FormQuestionsDao formQuestionsDao();

    public abstract SkipLogicDao skipLogicDao();

    public abstract FilledFormDao filledFormDao();

    public abstract FilledFormAnswerDao filledFormAnswerDao();

    public abstract GroupAddDao groupAddDao();

}
