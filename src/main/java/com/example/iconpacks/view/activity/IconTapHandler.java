/*
 * Decides what a tap on a search result does from the shared PickState.mode set by SearchActivity.
 * Modes 1 and 2 load the icon's drawable as a bitmap through Glide and pass it to a launcher or
 * content pick listener. Other non-zero modes may fill in a title-case display name. Mode 0 opens
 * the favourite dialog, whose FavouriteChangeHandler flags the activity.
 */
package com.example.iconpacks.view.activity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.example.iconpacks.database.IconDataConvertersKt;
import com.onepack.appicon.iconpacks.R;

import java.util.Collections;
import java.util.List;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import state.PickState;

import model.IconItem;

import kotlin.Unit;

import favourite.FavouriteDialog;

import pick.ContentIconPickListener;
import pick.LauncherIconPickListener;

public final class IconTapHandler extends Lambda implements Function1 {

    public final SearchActivity activity;

    public IconTapHandler(SearchActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object iconObj) {
        IconItem item = (IconItem) iconObj;
        Intrinsics.checkNotNullParameter(item, "it");
        // Read on each tap, so the mode from the latest SearchActivity.initViews applies.
        int mode = PickState.mode;
        SearchActivity activityRef = this.activity;
        if (mode != 0) {
            int iconRes = item.drawableRes;
            if (mode == 1) {
                // With no transform and no disk cache, the listener gets the drawable's own
                // pixels; submit starts the load asynchronously.
                RequestBuilder previewRequest = Glide.with(activityRef).asBitmap()
                        .load(iconRes).dontTransform().diskCacheStrategy(DiskCacheStrategy.NONE);
                RequestBuilder listenedRequest = previewRequest.listener(new LauncherIconPickListener(activityRef, item));
                // The pick listener attached above receives the loaded resource.
                listenedRequest.submit();
            } else if (mode == 2) {
                RequestBuilder applyRequest = Glide.with(activityRef).asBitmap()
                        .load(iconRes).dontTransform().diskCacheStrategy(DiskCacheStrategy.NONE);
                RequestBuilder listenedRequest = applyRequest.listener(new ContentIconPickListener(activityRef, item));
                listenedRequest.submit();
            } else if (!(activityRef.getResources().getBoolean(R.bool.show_icon_name))) {
                List<IconItem> iconItems = Collections.singletonList(item);
                boolean replaceNames = activityRef.getResources().getBoolean(R.bool.enable_icon_name_replacer);

                // Builds a readable title-case name from the drawable name
                for (IconItem iconItem : iconItems) {
                    // An existing displayName is kept and a non-empty label is preferred, so the
                    // drawable name is parsed only as a fallback.
                    if (iconItem.displayName != null) {
                        continue;
                    }
                    String label = iconItem.label;
                    if (label != null && !label.equals("")) {
                        iconItem.displayName = label;
                        continue;
                    }
                    String targetName = iconItem.drawableName;
                    if (replaceNames) {
                        String[] replacements = activityRef.getResources().getStringArray(R.array.icon_name_replacer);

                        for (String entry : replacements) {
                            // Entries are "source,value" with the value optional. For example,
                            // "ic_," splits to just ["ic_"] because trailing empty strings are
                            // dropped, so "ic_google_maps" becomes "google_maps".
                            String[] parts = entry.split(",");
                            if (parts.length > 0) {
                                String replaceSource = parts[0];
                                String replaceValue = parts.length > 1 ? parts[1] : "";
                                targetName = targetName.replace(replaceSource, replaceValue);
                            }
                        }
                    }

                    // Underscores become spaces, runs of whitespace collapse, and each word is
                    // capitalized, so "google_maps" becomes "Google Maps" once the trailing space
                    // is trimmed.
                    String normalized = targetName.replaceAll("_", " ").trim().replaceAll("\\s+", " ");
                    String[] parts = normalized.split("\\s");
                    StringBuilder name = new StringBuilder();

                    for (String word : parts) {
                        String first = word.substring(0, 1);
                        String rest = word.substring(1);
                        name.append(first.toUpperCase()).append(rest).append(" ");
                    }
                    iconItem.displayName = name.toString().trim();
                }
            }
        } else {
            // Mode 0 converts the item to its stored icon form before showing the dialog.
            FavouriteDialog.show(activityRef, IconDataConvertersKt.convertToIconData(item), new FavouriteChangeHandler(activityRef));
        }
        return Unit.INSTANCE;
    }
}
