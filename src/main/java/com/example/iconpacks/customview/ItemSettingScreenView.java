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

/**
 * Row view: an inflated layout with a start icon and a content text, each hidden when its styled
 * attribute is absent.
 */
public final class ItemSettingScreenView extends LinearLayout {
    public ItemSettingScreenView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        Intrinsics.checkNotNullParameter(context, "context");
        LayoutInflater inflater = LayoutInflater.from(context);
        // Inflated with attachToRoot false and then added by hand, so the inflated root becomes
        // the only child of this LinearLayout.
        View inflate = inflater.inflate(R.layout.item_setting_screen_view, this, false);
        addView(inflate);
        // Tracks which required child is being looked up, for the error message below
        int missingId = R.id.imvIconEnd;
        // Children are checked in the order end icon, start icon, content, and missingId moves on
        // before each lookup, so the exception names the first one absent.
        if (((ImageView) ViewBindings.findChildViewById(inflate, R.id.imvIconEnd)) != null) {
            missingId = R.id.imvIconStart;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, R.id.imvIconStart);
            if (imageView != null) {
                missingId = R.id.tvContent;
                TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.tvContent);
                if (textView != null) {
                    LinearLayout linearLayout = (LinearLayout) inflate;
                    TypedArray typedArrayObtainStyledAttributes = context.obtainStyledAttributes(attrs, R.styleable.ItemSettingScreenView, 0, 0);
                    Intrinsics.checkNotNullExpressionValue(typedArrayObtainStyledAttributes, "obtainStyledAttributes(s\u2026efStyleAttr, defStyleRes)");
                    // Attribute 2 is the start icon, attribute 4 the content text
                    Drawable drawable = typedArrayObtainStyledAttributes.getDrawable(2);
                    String string = typedArrayObtainStyledAttributes.getString(4);
                    // Recycled only after both values are read, since a recycled TypedArray must
                    // not be read again.
                    typedArrayObtainStyledAttributes.recycle();
                    Intrinsics.checkNotNullExpressionValue(linearLayout, "root");
                    ViewUtils.setCornerRadius(linearLayout, 16);
                    // Visibility 8 is View.GONE, so a missing icon or text takes no space in the
                    // row.
                    if (drawable == null) {
                        imageView.setVisibility(8);
                    }
                    if (string == null) {
                        textView.setVisibility(8);
                    }
                    // Set even when null, which clears any drawable or text the layout supplied.
                    imageView.setImageDrawable(drawable);
                    textView.setText(string);
                    return;
                }
            }
        }
        String strConcat = "Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId));
        throw new NullPointerException(strConcat);
    }
}
