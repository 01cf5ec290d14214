/*
 * Keeps one shared Room database named mdabali_db for the whole process, with a DAO accessor per
 * feature. It also holds a four-thread pool for writes. Repositories call getInstance, take their
 * DAO from the result and post their inserts to databaseWriteExecutor.
 */
package com.mitavel.mdabali.db;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.mitavel.mdabali.Activities.ETeller.Data.PaymentReqCodeDao;
import com.mitavel.mdabali.db.CoopToCoop.CoopToCoopDao;
import com.mitavel.mdabali.db.Ibft.IbftDao;
import com.mitavel.mdabali.db.Icft.IcftDao;
import com.mitavel.mdabali.db.ift.IftDao;
import com.mitavel.mdabali.db.khanepani.KhanepaniDao;
import com.mitavel.mdabali.db.kukl.KuklDao;
import com.mitavel.mdabali.db.kyc.kycinformation.KycInformationDao;
import com.mitavel.mdabali.db.kyc.kycmandatoryfields.KycMandatoryFieldsDao;
import com.mitavel.mdabali.db.kyc.kycsetup.KycSetupDao;
import com.mitavel.mdabali.db.nea.NeaDao;
import com.mitavel.mdabali.db.topup.TopupDao;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public abstract class AppDatabase extends RoomDatabase {


    public abstract TopupDao topUpDao();
    public abstract KhanepaniDao khanepaniDao();
    public abstract KuklDao kuklDao();
    public abstract NeaDao neaDao();
    public abstract IftDao iftDao();
    public abstract IbftDao ibftDao();
    public abstract CoopToCoopDao coopToCoopDao();
    public abstract KycSetupDao kycSetupDao();
    public abstract PaymentReqCodeDao paymentReqCodeDao();
    public abstract IcftDao icftDao();
    public abstract KycMandatoryFieldsDao kycMandatoryFieldsDao();
    public abstract KycInformationDao kycInformationDao();

    /**
     * Marked volatile so that a thread reading it outside the lock sees a fully built instance.
     */
    private static volatile AppDatabase INSTANCE;
    private static final int NUMBER_OF_THREADS = 4;
    /**
     * Every repository shares this pool. Inserts submitted back to back may run in any order, so
     * uid order follows commit order.
     */
    public static final ExecutorService databaseWriteExecutor =
            Executors.newFixedThreadPool(NUMBER_OF_THREADS);

    /**
     * The outer null test skips the lock once the database is built, and the inner test stops two
     * threads that both saw null from building two databases. If the schema version changes with
     * no migration, fallbackToDestructiveMigration drops the tables and the saved rows are lost.
     */
    public static AppDatabase getInstance(final Context context) {
        if (INSTANCE == null) {
            synchronized (AppDatabase.class) {
                if (INSTANCE == null) {
                    INSTANCE = Room.databaseBuilder(context.getApplicationContext(),
                            AppDatabase.class, "mdabali_db").fallbackToDestructiveMigration().build();
                }
            }
        }
        return INSTANCE;
    }
}
