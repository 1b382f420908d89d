/*
 * On creation it runs the parent setup, keeps the app-open manager away from FlashActivity, builds
 * the Room database and stores its DAO in a static field. IconDaoHolder hands that DAO out, and it
 * throws if asked before onCreate has stored it.
 */
package com.example.iconpacks.view;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.example.iconpacks.database.AppDatabase;
import com.example.iconpacks.database.IconDataDao;
import com.priberio.mytools.AppAdmob;
import com.priberio.mytools.open.AppOpenManager;

import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.CollectionsKt;

public final class AppIconPack extends AppAdmob {
    public static IconDataDao iconDataDao;

    @Override
    public final void onCreate() {
        super.onCreate();
        // Skipped when the parent has no app-open manager, so no exclusion is set then.
        AppOpenManager appOpen = this.appOpenManager;
        if (appOpen != null) {
            appOpen.excludedActivities = CollectionsKt.listOf("FlashActivity");
        }
        RoomDatabase.Builder builder = Room.databaseBuilder(this, AppDatabase.class, AppDatabase.DATABASE_NAME);
        // Lets DAO calls run on the main thread; without it Room throws when a query runs there.
        builder.allowMainThreadQueries();
        AppDatabase database = (AppDatabase) builder.build();

        iconDataDao = database.iconDataDao();
    }

    public static final class IconDaoHolder {
        public static IconDataDao getIconDataDao() {
            IconDataDao dao = AppIconPack.iconDataDao;
            // Before onCreate has run, the field is still null, and this throws an
            // UninitializedPropertyAccessException naming iconDataDao.
            if (dao == null) {
                Intrinsics.throwUninitializedPropertyAccessException("iconDataDao");
                throw null;
            }
            return dao;
        }
    }
}
