/*
 * Room DAO for notification_record: a row count, plain inserts, and all records newest first by
 * postTime.
 */
package com.d.database.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import com.d.database.entity.NotificationRecord;

import java.util.List;

@Dao
public interface RecordDao {

    @Query("SELECT COUNT(*) FROM notification_record")
    int getDbCount();

    /**
     * No conflict strategy is given, so Room's default ABORT fails the insert on a duplicate key.
     */
    @Insert
    void insert(NotificationRecord record);

    @Query("SELECT * FROM notification_record ORDER BY postTime DESC")
    List<NotificationRecord> getAll();
}
