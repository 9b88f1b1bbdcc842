/*
 * Stand-in for the about-screen library's list item, which no registry here serves. An item shows
 * an icon, a text and a second line, each given as a value or a resource id.
 */
package com.danielstone.materialaboutlibrary.items;

import android.content.Context;
import android.graphics.drawable.Drawable;

public abstract class MaterialAboutItem {
    public CharSequence text;
    public int textRes;
    public CharSequence subText;
    public int subTextRes;
    public Drawable icon;
    public int iconRes;
    public MaterialAboutItemOnClickAction onClickAction;

    public CharSequence getText(Context context) {
        return textRes != 0 ? context.getText(textRes) : text;
    }

    public CharSequence getSubText(Context context) {
        return subTextRes != 0 ? context.getText(subTextRes) : subText;
    }

    public Drawable getIcon(Context context) {
        return iconRes != 0 ? context.getDrawable(iconRes) : icon;
    }
}
