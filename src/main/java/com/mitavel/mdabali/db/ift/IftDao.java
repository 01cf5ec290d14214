/*
 * Room contract for the IFT table: inserts an Ift row, aborting on a key conflict, and observes
 * the three rows with the highest uid, newest first.
 */
package com.mitavel.mdabali.db.ift;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import java.util.List;

@Dao
public interface IftDao {
    @Insert(onConflict = OnConflictStrategy.ABORT)
    void insert(Ift ift);

    @Query("SELECT * FROM IFT order by uid DESC LIMIT 3")
    LiveData<List<Ift>> getIftList();
}
