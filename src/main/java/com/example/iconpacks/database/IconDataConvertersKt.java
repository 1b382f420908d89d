package com.example.iconpacks.database;

import java.util.List;

import host.HostFragment;

import icons.IconItem;

import runtime.NullChecks;

import strings.StringUtils;

public final class IconDataConvertersKt {
    public static final IconItem convertToIcon(IconData iconData) {
        NullChecks.checkParameter(iconData, "<this>");
        // The category is not carried over. The IconItem gets the fixed label "Icon".
        return new IconItem(iconData.getDrawableName(), "Icon", iconData.getRes());
    }

    public static final IconData convertToIconData(IconItem icon) {
        NullChecks.checkParameter(icon, "<this>");
        String drawable = icon.drawableName;
        NullChecks.checkExpression(drawable, "drawableName");
        // Passing null always yields "Favourite", so both packName and categoryName end up as
        // "Favourite".
        String strSupportGetCategoryName = supportGetCategoryName(null);
        return new IconData(icon.res, drawable, "Favourite", strSupportGetCategoryName);
    }

    // First "/"-separated segment of the given path, or "Favourite" when there is none
    private static final String supportGetCategoryName(String str) {
        List parts;
        if (str != null) {
            parts = StringUtils.split(str, new String[]{"/"});
        } else {
            parts = null;
        }
        if (parts != null) {
            String first = (String) HostFragment.getOrNull(0, parts);
            if (first != null) {
                return first;
            }
        }
        return "Favourite";
    }
}
