/*
 * Maps between the database IconData row and the IconItem model.
 */
package com.example.iconpacks.database;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import model.IconItem;

public final class IconDataConvertersKt {
    public static final IconItem convertToIcon(IconData iconData) {
        Intrinsics.checkNotNullParameter(iconData, "<this>");
        // Only the drawable name and resource ID carry over; pack and category are dropped, and
        // the second IconItem argument is fixed to "Icon".
        return new IconItem(iconData.getDrawableName(), "Icon", iconData.getRes());
    }

    public static final IconData convertToIconData(IconItem icon) {
        Intrinsics.checkNotNullParameter(icon, "<this>");
        String drawable = icon.drawableName;
        Intrinsics.checkNotNullExpressionValue(drawable, "drawableName");
        // Called with null, so it yields "Favourite"; pack and category both end up as
        // "Favourite".
        String strSupportGetCategoryName = supportGetCategoryName(null);
        return new IconData(icon.drawableRes, drawable, "Favourite", strSupportGetCategoryName);
    }

    // First "/"-separated segment of the given path, or "Favourite" when there is none
    private static final String supportGetCategoryName(String str) {
        List parts;
        if (str != null) {
            // Limit 0 means no cap on pieces; for example, "Basic/star" gives ["Basic", "star"],
            // and the method returns "Basic".
            parts = StringsKt.split(str, new String[]{"/"}, false, 0);
        } else {
            parts = null;
        }
        if (parts != null) {
            String first = (String) CollectionsKt.getOrNull(parts, 0);
            if (first != null) {
                return first;
            }
        }
        return "Favourite";
    }
}
