/*
 * Compound settings row: inflates a layout holding a start icon, a text and an end icon, and
 * checks that all three children exist. It then fills the start icon and text from the iconStart
 * and textContent XML attributes and rounds the row's corners. If a child is missing, the
 * constructor throws, so the layout and this class must keep the same IDs.
 */
package com.example.iconpacks.customview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.onepack.appicon.iconpacks.R;

import app.view.ViewUtils;

import kotlin.jvm.internal.Intrinsics;

public final class ItemSettingScreenView extends LinearLayout {
    public ItemSettingScreenView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        Intrinsics.checkNotNullParameter(context, "context");
        LayoutInflater inflater = LayoutInflater.from(context);
        // Inflated with attachToRoot false and then added by hand, so the inflated root becomes
        // this view's only child rather than being merged into it.
        View content = inflater.inflate(R.layout.item_setting_screen_view, this, false);
        addView(content);
        // Tracks which required child is being looked up, for the error message below
        int missingId = R.id.imvIconEnd;
        // The end icon is only checked for existence. Each nested lookup advances missingId, so a
        // failure names the first absent child; for example, if only tvContent is absent, the
        // message names tvContent.
        if (((ImageView) ViewBindings.findChildViewById(content, R.id.imvIconEnd)) != null) {
            missingId = R.id.imvIconStart;
            ImageView iconStart = (ImageView) ViewBindings.findChildViewById(content, R.id.imvIconStart);
            if (iconStart != null) {
                missingId = R.id.tvContent;
                TextView textContent = (TextView) ViewBindings.findChildViewById(content, R.id.tvContent);
                if (textContent != null) {
                    LinearLayout root = (LinearLayout) content;
                    TypedArray attributes = context.obtainStyledAttributes(attrs, R.styleable.ItemSettingScreenView, 0, 0);
                    Intrinsics.checkNotNullExpressionValue(attributes, "obtainStyledAttributes(s\u2026efStyleAttr, defStyleRes)");
                    Drawable drawable = attributes.getDrawable(R.styleable.ItemSettingScreenView_iconStart);
                    String text = attributes.getString(R.styleable.ItemSettingScreenView_textContent);
                    // Recycled once both values are held in locals, so the TypedArray is not
                    // touched afterwards.
                    attributes.recycle();
                    Intrinsics.checkNotNullExpressionValue(root, "root");
                    ViewUtils.setCornerRadius(root, 16);
                    // GONE, so a missing icon or text takes no space in the row.
                    if (drawable == null) {
                        iconStart.setVisibility(View.GONE);
                    }
                    if (text == null) {
                        textContent.setVisibility(View.GONE);
                    }
                    // Set even when null, which clears any image or text given in the layout XML.
                    iconStart.setImageDrawable(drawable);
                    textContent.setText(text);
                    return;
                }
            }
        }
        String message = "Missing required view with ID: ".concat(content.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }
}
