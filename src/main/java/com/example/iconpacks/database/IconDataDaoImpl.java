/*
 * Room DAO for IconData. Writes go through three prepared-statement adapters built once in the
 * constructor, each run inside a transaction on the shared database. Reads acquire a pooled
 * RoomSQLiteQuery, run it through DBUtil.query and map each cursor row into a new IconData by
 * column index. Every read closes the cursor and releases the query in finally.
 */
package com.example.iconpacks.database;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import androidx.sqlite.db.SupportSQLiteStatement;

public final class IconDataDaoImpl implements IconDataDao {
    private final RoomDatabase __db;
    /**
     * Built once per DAO; each adapter owns the SQL and the binding for one kind of write.
     */
    private final EntityInsertionAdapter<IconData> __insertionAdapterOfIconData;
    private final EntityDeletionOrUpdateAdapter<IconData> __deletionAdapterOfIconData;
    private final EntityDeletionOrUpdateAdapter<IconData> __updateAdapterOfIconData;

    public IconDataDaoImpl(RoomDatabase database) {
        this.__db = database;
        // INSERT OR REPLACE means inserting a res that is already stored overwrites that row
        // rather than failing.
        this.__insertionAdapterOfIconData = new EntityInsertionAdapter<IconData>(database) {
            @Override
            public void bind(SupportSQLiteStatement statement, IconData entity) {
                // Bind indices 1 to 4 follow the column order named in createQuery.
                statement.bindLong(1, entity.getRes());
                if (entity.getDrawableName() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.getDrawableName());
                }
                if (entity.getPackName() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, entity.getPackName());
                }
                if (entity.getCategoryName() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, entity.getCategoryName());
                }
            }

            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `IconData` (`res`,`drawableName`,`packName`,`categoryName`) VALUES (?,?,?,?)";
            }
        };
        // Deletion matches on the primary key alone, so only the res of the passed entity matters.
        this.__deletionAdapterOfIconData = new EntityDeletionOrUpdateAdapter<IconData>(database) {
            @Override
            public void bind(SupportSQLiteStatement statement, IconData entity) {
                statement.bindLong(1, entity.getRes());
            }

            @Override
            public String createQuery() {
                return "DELETE FROM `IconData` WHERE `res` = ?";
            }
        };
        // Update binds five parameters: the four new values, then res again for the WHERE clause,
        // so the row whose res equals the entity's res is rewritten. OR ABORT rolls back the
        // statement on a constraint conflict.
        this.__updateAdapterOfIconData = new EntityDeletionOrUpdateAdapter<IconData>(database) {
            @Override
            public void bind(SupportSQLiteStatement statement, IconData entity) {
                statement.bindLong(1, entity.getRes());
                if (entity.getDrawableName() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.getDrawableName());
                }
                if (entity.getPackName() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, entity.getPackName());
                }
                if (entity.getCategoryName() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, entity.getCategoryName());
                }
                statement.bindLong(5, entity.getRes());
            }

            @Override
            public String createQuery() {
                return "UPDATE OR ABORT `IconData` SET `res` = ?,`drawableName` = ?,`packName` = ?,`categoryName` = ? WHERE `res` = ?";
            }
        };
    }

    /**
     * No type converters are needed because every column is read and bound as an int or a string.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    @Override
    public void delete(IconData iconData) {
        // Room's check against a blocking call inside a suspending transaction comes first.
        // endTransaction in finally commits only if setTransactionSuccessful was reached, so an
        // exception from handle rolls the delete back.
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            // The count of removed rows is discarded; deleting a res that is not stored changes
            // nothing.
            this.__deletionAdapterOfIconData.handle(iconData);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public List<IconData> getAll() {
        // Reads every row with no ordering clause, so row order is whatever SQLite returns.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM IconData", 0);
        this.__db.assertNotSuspendingTransaction();
        // DBUtil.query runs the statement with no cancellation signal.
        Cursor cursor = DBUtil.query(this.__db, query, false, null);
        try {
            // Column indexes are resolved once by name, so the row loop does not depend on the
            // column order of SELECT *; a missing column throws here.
            int resIndex = CursorUtil.getColumnIndexOrThrow(cursor, "res");
            int drawableNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "drawableName");
            int packNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "packName");
            int categoryNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "categoryName");
            // Capacity is the row count; an empty table yields an empty list, not null.
            ArrayList result = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                int iconRes = cursor.getInt(resIndex);
                String drawable = cursor.isNull(drawableNameIndex) ? null : cursor.getString(drawableNameIndex);
                String pack = cursor.isNull(packNameIndex) ? null : cursor.getString(packNameIndex);
                String category = cursor.isNull(categoryNameIndex) ? null : cursor.getString(categoryNameIndex);
                result.add(new IconData(iconRes, drawable, pack, category));
            }
            return result;
        } finally {
            // On every path, including exceptions, the cursor is closed and the query is returned
            // to Room's pool; the query must not be used after release.
            cursor.close();
            query.release();
        }
    }

    @Override
    public List<IconData> getAllIconInBasic() {
        // Same row mapping as getAll, restricted to rows whose categoryName is Basic.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM IconData WHERE categoryName = \"Basic\" ", 0);
        this.__db.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(this.__db, query, false, null);
        try {
            int resIndex = CursorUtil.getColumnIndexOrThrow(cursor, "res");
            int drawableNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "drawableName");
            int packNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "packName");
            int categoryNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "categoryName");
            ArrayList result = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                int iconRes = cursor.getInt(resIndex);
                String drawable = cursor.isNull(drawableNameIndex) ? null : cursor.getString(drawableNameIndex);
                String pack = cursor.isNull(packNameIndex) ? null : cursor.getString(packNameIndex);
                String category = cursor.isNull(categoryNameIndex) ? null : cursor.getString(categoryNameIndex);
                result.add(new IconData(iconRes, drawable, pack, category));
            }
            return result;
        } finally {
            cursor.close();
            query.release();
        }
    }

    @Override
    public List<IconData> getAllIconInPack(String packName) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM IconData WHERE packName = ?", 1);
        // A null packName binds SQL NULL, and packName = NULL is never true in SQL, so that call
        // returns an empty list.
        if (packName == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, packName);
        }
        this.__db.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(this.__db, query, false, null);
        try {
            int resIndex = CursorUtil.getColumnIndexOrThrow(cursor, "res");
            int drawableNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "drawableName");
            int packNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "packName");
            int categoryNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "categoryName");
            ArrayList result = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                int iconRes = cursor.getInt(resIndex);
                String drawable = cursor.isNull(drawableNameIndex) ? null : cursor.getString(drawableNameIndex);
                String pack = cursor.isNull(packNameIndex) ? null : cursor.getString(packNameIndex);
                String category = cursor.isNull(categoryNameIndex) ? null : cursor.getString(categoryNameIndex);
                result.add(new IconData(iconRes, drawable, pack, category));
            }
            return result;
        } finally {
            cursor.close();
            query.release();
        }
    }

    @Override
    public IconData getIconData(int res) {
        // res is the primary key, so at most one row matches; moveToFirst reads it, and when
        // nothing matches the method returns null.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM IconData WHERE res = ?", 1);
        query.bindLong(1, res);
        this.__db.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(this.__db, query, false, null);
        try {
            int resIndex = CursorUtil.getColumnIndexOrThrow(cursor, "res");
            int drawableNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "drawableName");
            int packNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "packName");
            int categoryNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "categoryName");
            IconData iconData = null;
            if (cursor.moveToFirst()) {
                int iconRes = cursor.getInt(resIndex);
                String drawable = cursor.isNull(drawableNameIndex) ? null : cursor.getString(drawableNameIndex);
                String pack = cursor.isNull(packNameIndex) ? null : cursor.getString(packNameIndex);
                String category = cursor.isNull(categoryNameIndex) ? null : cursor.getString(categoryNameIndex);
                iconData = new IconData(iconRes, drawable, pack, category);
            }
            return iconData;
        } finally {
            cursor.close();
            query.release();
        }
    }

    @Override
    public void insert(IconData iconData) {
        // Same transaction pattern as delete; with the REPLACE insert, two calls with one res
        // leave one row holding the second call's values.
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            this.__insertionAdapterOfIconData.insert(iconData);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public boolean isExist(int res) {
        // EXISTS yields a single 0 or 1 in column 0; for example, a stored res 5 gives 1 and so
        // true. The false default covers a cursor with no row.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT EXISTS(SELECT * FROM IconData WHERE res = ?)", 1);
        query.bindLong(1, res);
        this.__db.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(this.__db, query, false, null);
        try {
            boolean exists = false;
            if (cursor.moveToFirst()) {
                exists = cursor.getInt(0) != 0;
            }
            return exists;
        } finally {
            cursor.close();
            query.release();
        }
    }

    @Override
    public void update(IconData iconData) {
        // Same transaction pattern as delete; if no row has this res, the update changes nothing
        // and raises no error.
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            this.__updateAdapterOfIconData.handle(iconData);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }
}
