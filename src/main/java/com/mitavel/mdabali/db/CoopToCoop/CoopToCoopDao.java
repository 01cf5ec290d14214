/*
 * Room DAO that adds a CoopToCoop row and observes the three rows with the highest uid, newest
 * first. The list updates as the table changes.
 */
package com.mitavel.mdabali.db.CoopToCoop;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import java.util.List;

@Dao
public interface CoopToCoopDao {
    @Insert(onConflict = OnConflictStrategy.ABORT)
    void insert(CoopToCoop coopToCoop);

    @Query("SELECT * FROM cooptocoop order by uid DESC LIMIT 3")
    LiveData<List<CoopToCoop>> getCoopToCoopList();
}
