/*
 * Stand-in for the about-screen library's card, which no registry here serves: an optional title,
 * a background colour and its items.
 */
package com.danielstone.materialaboutlibrary.model;

import com.danielstone.materialaboutlibrary.items.MaterialAboutItem;

import java.util.ArrayList;
import java.util.List;

public class MaterialAboutCard {
    public int titleRes;
    public int cardColor;
    public final List<MaterialAboutItem> items = new ArrayList<>();

    public static class Builder {
        private final MaterialAboutCard card = new MaterialAboutCard();

        public Builder title(int titleRes) {
            card.titleRes = titleRes;
            return this;
        }

        public Builder cardColor(int color) {
            card.cardColor = color;
            return this;
        }

        public Builder addItem(MaterialAboutItem item) {
            card.items.add(item);
            return this;
        }

        public MaterialAboutCard build() {
            return card;
        }
    }
}
