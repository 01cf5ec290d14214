/*
 * Declares a single-row insert into Kukl that aborts on a uid clash, and a LiveData query
 * returning the three rows with the highest uid.
 */
package com.mitavel.mdabali.db.kukl;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import java.util.List;

@Dao
public interface KuklDao {

    @Insert(onConflict = OnConflictStrategy.ABORT)
    void insert(Kukl kukl);

    @Query("SELECT * FROM kukl order by uid DESC LIMIT 3")
    LiveData<List<Kukl>> getKuklList();
}
