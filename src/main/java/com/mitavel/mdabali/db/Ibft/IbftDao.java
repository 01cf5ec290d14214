/*
 * Room DAO that adds an Ibft row and observes the three rows with the highest uid, newest first.
 */
package com.mitavel.mdabali.db.Ibft;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import java.util.List;

@Dao
public interface IbftDao {
    @Insert(onConflict = OnConflictStrategy.ABORT)
    void insert(Ibft ibft);

    @Query("SELECT * FROM ibft order by uid DESC LIMIT 3")
    LiveData<List<Ibft>> getIbftList();
}
