/*
 * Declares Room's data access for top-up rows: an insert that aborts on a key conflict, and a live
 * query of the three rows with the highest uid.
 */
package com.mitavel.mdabali.db.topup;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import java.util.List;

@Dao
public interface TopupDao {

    @Insert(onConflict = OnConflictStrategy.ABORT)
    void insert(Topup topup);

    @Query("SELECT * FROM Topup order by uid DESC LIMIT 3")
    LiveData<List<Topup>> getTopupList();
}
