/*
 * Room access to the white-list table; getAll defers the synchronous loadAll into a Single that
 * queries when subscribed, not when getAll is called.
 */
package com.d.database.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.d.database.entity.NotificationWhiteList;

import java.util.List;

import io.reactivex.Single;

@Dao
public abstract class WhiteListDao {

    /**
     * IGNORE keeps the stored row when the package already exists, so a re-insert never changes
     * its flag or name.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    public abstract void insertAll(NotificationWhiteList... whiteLists);

    @Delete
    public abstract void delete(NotificationWhiteList whiteList);

    @Query("SELECT * FROM notification_white_list")
    abstract List<NotificationWhiteList> loadAll();

    /**
     * packageName is the primary key, so the count is 0 or 1; check is quoted because it is an SQL
     * keyword.
     */
    @Query("SELECT COUNT(*) FROM notification_white_list WHERE packageName = :packageName AND `check` = 0")
    public abstract int countUnchecked(String packageName);

    public Single<List<NotificationWhiteList>> getAll() {
        return Single.fromCallable(this::loadAll);
    }
}
