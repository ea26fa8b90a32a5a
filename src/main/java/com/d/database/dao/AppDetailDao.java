/*
 * Room DAO for the app_detail table: inserts that either keep or replace an existing row, deletion
 * by package name, and two lists sorted by appName wrapped in Observables. The list queries run
 * only when their Observable is subscribed.
 */
package com.d.database.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.d.database.entity.AppDetail;

import java.util.List;

import io.reactivex.Observable;

@Dao
public abstract class AppDetailDao {

    /**
     * IGNORE keeps the stored row when the key already exists, whereas insert below overwrites it.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    public abstract void insertIgnore(AppDetail appDetail);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract void insert(AppDetail appDetail);

    @Query("DELETE FROM app_detail WHERE pkgName = :pkgName")
    public abstract void deleteAppInfoByPkgName(String pkgName);

    /**
     * isSystem = 0 keeps only non-system apps.
     */
    @Query("SELECT * FROM app_detail WHERE isSystem = 0 ORDER BY appName")
    abstract List<AppDetail> loadUserAppsByName();

    @Query("SELECT * FROM app_detail ORDER BY appName")
    abstract List<AppDetail> loadAll();

    // User apps, by name.
    public Observable<List<AppDetail>> getAllByName() {
        // fromCallable defers the query until subscription, on whatever thread subscribes.
        return Observable.fromCallable(this::loadUserAppsByName);
    }

    public Observable<List<AppDetail>> getAllIncludeSysApp() {
        return Observable.fromCallable(this::loadAll);
    }
}
