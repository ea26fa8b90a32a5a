/*
 * Room database holding the app-detail, white-list and record tables, built lazily once per
 * process and handing out the three DAOs.
 */
package com.d.database.db;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.d.database.dao.AppDetailDao;
import com.d.database.dao.RecordDao;
import com.d.database.dao.WhiteListDao;
import com.d.database.entity.AppDetail;
import com.d.database.entity.NotificationRecord;
import com.d.database.entity.NotificationWhiteList;

@Database(entities = {AppDetail.class, NotificationWhiteList.class, NotificationRecord.class}, version = 1, exportSchema = false)
public abstract class ExpressDatabase extends RoomDatabase {

    private static volatile ExpressDatabase instance;

    // Double-checked locking: the volatile field lets the unlocked first check see a fully built
    // instance, and the lock stops two threads from building two databases.
    public static ExpressDatabase getInstance(Context context) {
        if (instance == null) {
            synchronized (ExpressDatabase.class) {
                if (instance == null) {
                    // The application context is kept so the singleton holds no activity; with no
                    // migrations given, a version change drops and recreates the tables, losing
                    // their rows.
                    instance = Room.databaseBuilder(context.getApplicationContext(), ExpressDatabase.class, "express.db")
                            .fallbackToDestructiveMigration()
                            .build();
                }
            }
        }
        return instance;
    }

    public abstract AppDetailDao getAppDetailDao();

    public abstract WhiteListDao getWhiteListDao();

    public abstract RecordDao getRecordDao();
}
