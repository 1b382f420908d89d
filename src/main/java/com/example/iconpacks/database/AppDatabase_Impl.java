/*
 * Room implementation of AppDatabase. createOpenHelper builds a delegate that creates, validates
 * and opens the single IconData table at schema version 1, and passes it to the configured SQLite
 * open-helper factory. The DAO is built lazily and shared by all callers. The invalidation tracker
 * watches IconData, and clearAllTables empties that table and compacts the file.
 */
package com.example.iconpacks.database;

import android.content.Context;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;

import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.jvm.internal.Intrinsics;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

public final class AppDatabase_Impl extends AppDatabase {
    /**
     * Volatile so that the unsynchronized null check in iconDataDao sees a fully built instance
     * published by another thread.
     */
    private volatile IconDataDao _iconDataDao;

    @Override
    public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // Delegate for schema version 1; the identity hash passed after it is compared with the
        // one stored in room_master_table to detect a schema that differs from this code.
        RoomOpenHelper openHelper = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
            @Override
            public void createAllTables(SupportSQLiteDatabase db) {
                // Column order here matches bind indices 1 to 4 in the DAO's insert statement; res
                // is the primary key, so each resource ID maps to at most one row.
                db.execSQL("CREATE TABLE IF NOT EXISTS `IconData` (`res` INTEGER NOT NULL, `drawableName` TEXT NOT NULL, `packName` TEXT NOT NULL, `categoryName` TEXT NOT NULL, PRIMARY KEY(`res`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // Stores this schema's identity hash, the same one passed to RoomOpenHelper below.
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '69896ec02b24a14cf6c2776b628f09cf')");
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase db) {
                db.execSQL("DROP TABLE IF EXISTS `IconData`");
                if (AppDatabase_Impl.this.mCallbacks != null) {
                    int size = AppDatabase_Impl.this.mCallbacks.size();
                    for (int i = 0; i < size; i++) {
                        ((RoomDatabase.Callback) AppDatabase_Impl.this.mCallbacks.get(i)).getClass();
                    }
                }
            }

            @Override
            public void onCreate(SupportSQLiteDatabase db) {
                if (AppDatabase_Impl.this.mCallbacks != null) {
                    int size = AppDatabase_Impl.this.mCallbacks.size();
                    for (int i = 0; i < size; i++) {
                        ((RoomDatabase.Callback) AppDatabase_Impl.this.mCallbacks.get(i)).getClass();
                        Intrinsics.checkNotNullParameter(db, "db");
                    }
                }
            }

            @Override
            public void onOpen(SupportSQLiteDatabase db) {
                // mDatabase is set before the invalidation tracker is initialised and before
                // callbacks run, so both see the open database.
                AppDatabase_Impl.this.mDatabase = db;
                AppDatabase_Impl.this.internalInitInvalidationTracker(db);
                if (AppDatabase_Impl.this.mCallbacks != null) {
                    int size = AppDatabase_Impl.this.mCallbacks.size();
                    for (int i = 0; i < size; i++) {
                        ((RoomDatabase.Callback) AppDatabase_Impl.this.mCallbacks.get(i)).onOpen(db);
                    }
                }
            }

            @Override
            public void onPostMigrate(SupportSQLiteDatabase db) {
            }

            @Override
            public void onPreMigrate(SupportSQLiteDatabase db) {
                // Room removes its full-text-search sync triggers before any migration runs.
                DBUtil.dropFtsSyncTriggers(db);
            }

            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
                // Builds the expected IconData layout, with all four columns NOT NULL and res at
                // primary-key position 1, and compares it to what TableInfo reads from the file.
                // Any difference returns an invalid result whose message lists both.
                HashMap map = new HashMap(4);
                map.put("res", new TableInfo.Column("res", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                map.put("drawableName", new TableInfo.Column("drawableName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                map.put("packName", new TableInfo.Column("packName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                map.put("categoryName", new TableInfo.Column("categoryName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                TableInfo expected = new TableInfo("IconData", map, new HashSet(0), new HashSet(0));
                TableInfo found = TableInfo.read(db, "IconData");
                if (!expected.equals(found)) {
                    return new RoomOpenHelper.ValidationResult(false, "IconData(com.example.iconpacks.database.IconData).\n Expected:\n" + expected + "\n Found:\n" + found);
                }
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "69896ec02b24a14cf6c2776b628f09cf", "cabe4a2f2ab5c6b5d1f4ca51a5b96647");
        Context context = configuration.context;
        Intrinsics.checkNotNullParameter(context, "context");
        return configuration.sqliteOpenHelperFactory.create(new SupportSQLiteOpenHelper.Configuration(context, configuration.name, openHelper, false, false));
    }

    @Override
    public void clearAllTables() {
        // Must run off the main thread. The DELETE is committed in a transaction, then a full WAL
        // checkpoint and VACUUM shrink the file. VACUUM is skipped while an outer transaction is
        // still open, since SQLite refuses VACUUM inside a transaction.
        super.assertNotMainThread();
        SupportSQLiteDatabase database = super.getOpenHelper().getWritableDatabase();
        try {
            super.beginTransaction();
            database.execSQL("DELETE FROM `IconData`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            database.query("PRAGMA wal_checkpoint(FULL)").close();
            if (!database.inTransaction()) {
                database.execSQL("VACUUM");
            }
        }
    }

    @Override
    public InvalidationTracker createInvalidationTracker() {
        HashMap map = new HashMap(0);
        HashMap map2 = new HashMap(0);
        // The empty maps mean no shadow tables and no views; only IconData is tracked for change
        // notifications.
        return new InvalidationTracker(this, map, map2, "IconData");
    }

    @Override
    public List<Migration> getAutoMigrations(Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
        // No auto-migrations are declared, so no spec classes are required either.
        return Arrays.asList(new Migration[0]);
    }

    @Override
    public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        return new HashSet();
    }

    @Override
    public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        HashMap map = new HashMap();
        // IconDataDao needs no type converters; its list comes back empty.
        map.put(IconDataDao.class, IconDataDaoImpl.getRequiredConverters());
        return map;
    }

    @Override
    public IconDataDao iconDataDao() {
        IconDataDao iconDataDao;
        // Double-checked locking: once the DAO exists, the fast path skips the lock, and the
        // second check inside the lock stops two threads from each building one.
        if (this._iconDataDao != null) {
            return this._iconDataDao;
        }
        synchronized (this) {
            try {
                if (this._iconDataDao == null) {
                    this._iconDataDao = new IconDataDaoImpl(this);
                }
                iconDataDao = this._iconDataDao;
            } catch (Throwable th) {
                throw th;
            }
        }
        return iconDataDao;
    }
}
