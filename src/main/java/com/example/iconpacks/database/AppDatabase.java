/*
 * Room database for this app, exposing one DAO, with the database name held as a constant and a
 * Kotlin companion object.
 */
package com.example.iconpacks.database;

import androidx.room.RoomDatabase;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class AppDatabase extends RoomDatabase {
    public static final String DATABASE_NAME = "Icon pack";
    public static final Companion Companion = new Companion(null);

    public abstract IconDataDao iconDataDao();

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
