/*
 * Stand-in for the about-screen library's action item, which no registry here serves. Tapping it
 * runs its click action.
 */
package com.danielstone.materialaboutlibrary.items;

import android.graphics.drawable.Drawable;

public class MaterialAboutActionItem extends MaterialAboutItem {

    public static class Builder {
        private final MaterialAboutActionItem item = new MaterialAboutActionItem();

        public Builder text(CharSequence text) {
            item.text = text;
            return this;
        }

        public Builder text(int textRes) {
            item.textRes = textRes;
            return this;
        }

        public Builder subText(CharSequence subText) {
            item.subText = subText;
            return this;
        }

        public Builder subText(int subTextRes) {
            item.subTextRes = subTextRes;
            return this;
        }

        public Builder icon(Drawable icon) {
            item.icon = icon;
            return this;
        }

        public Builder setOnClickAction(MaterialAboutItemOnClickAction action) {
            item.onClickAction = action;
            return this;
        }

        /**
         * Returns the one item the setters edit, so later setter calls still change an item
         * already built; the library makes a new item on each build.
         */
        public MaterialAboutActionItem build() {
            return item;
        }
    }
}
