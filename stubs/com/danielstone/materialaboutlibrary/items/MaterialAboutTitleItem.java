/*
 * Stand-in for the about-screen library's title item (app name and description), which no
 * registry here serves.
 */
package com.danielstone.materialaboutlibrary.items;

public class MaterialAboutTitleItem extends MaterialAboutItem {

    public static class Builder {
        private final MaterialAboutTitleItem item = new MaterialAboutTitleItem();

        public Builder text(int textRes) {
            item.textRes = textRes;
            return this;
        }

        public Builder desc(int descRes) {
            item.subTextRes = descRes;
            return this;
        }

        public Builder icon(int iconRes) {
            item.iconRes = iconRes;
            return this;
        }

        public MaterialAboutTitleItem build() {
            return item;
        }
    }
}
