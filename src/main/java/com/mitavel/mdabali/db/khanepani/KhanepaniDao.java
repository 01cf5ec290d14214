/*
 * Declares the two operations on the khanepani table: a single-row insert that aborts on a key
 * clash, and a live view of the three rows with the highest uid.
 */
package com.mitavel.mdabali.db.khanepani;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import java.util.List;

@Dao
public interface KhanepaniDao {
    @Insert(onConflict = OnConflictStrategy.ABORT)
    void insert(Khanepani khanepani);

    @Query("SELECT * FROM khanepani order by uid DESC LIMIT 3")
    LiveData<List<Khanepani>> getKhanepaniList();
}
