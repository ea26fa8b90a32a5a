/*
 * Room row for one stored notification; leaving id at 0 lets SQLite assign it on insert.
 */
package com.d.database.entity;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * A notification the organizer took in.
 */
@Entity(tableName = "notification_record")
public class NotificationRecord {

    @PrimaryKey(autoGenerate = true)
    public long id;
    public String packageName;
    public long postTime;
    public String title;
}
