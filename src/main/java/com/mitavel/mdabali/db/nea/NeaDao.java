/*
 * Room operations for the nea table: inserting a row and observing the three rows with the highest
 * uid, newest first.
 */
package com.mitavel.mdabali.db.nea;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import java.util.List;

@Dao
public interface NeaDao {

    @Insert(onConflict = OnConflictStrategy.ABORT)
    public void insert(Nea nea);

    @Query("SELECT * FROM nea order by uid DESC LIMIT 3")
    public LiveData<List<Nea>> getNeaList();
}
