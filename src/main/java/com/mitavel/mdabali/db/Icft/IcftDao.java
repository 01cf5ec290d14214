/*
 * Room contract for the Icft table: inserts a row, aborting on a key conflict, and observes the
 * three rows with the highest uid, newest first.
 */
package com.mitavel.mdabali.db.Icft;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import java.util.List;

@Dao
public interface IcftDao {
    @Insert(onConflict = OnConflictStrategy.ABORT)
    void insert(Icft icft);

    @Query("SELECT * FROM icft order by uid DESC LIMIT 3")
    LiveData<List<Icft>> getIcftList();
}
