/*
 * Data-access contract for IconData rows: list queries, lookup and existence check by resource ID,
 * and insert, update and delete.
 */
package com.example.iconpacks.database;

import java.util.List;

public interface IconDataDao {
    List<IconData> getAll();

    List<IconData> getAllIconInBasic();

    List<IconData> getAllIconInPack(String packName);

    IconData getIconData(int res);

    void insert(IconData iconData);

    boolean isExist(int res);

    void update(IconData iconData);

    void delete(IconData iconData);
}
