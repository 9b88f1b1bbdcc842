/*
 * Stand-in for the about-screen library's activity, which no registry here serves. Shows the
 * cards of getMaterialAboutList one under the other, each item with its icon and texts; tapping an
 * item runs its click action. The action bar carries getActivityTitle and an up arrow.
 */
package com.danielstone.materialaboutlibrary;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import com.danielstone.materialaboutlibrary.items.MaterialAboutItem;
import com.danielstone.materialaboutlibrary.model.MaterialAboutCard;
import com.danielstone.materialaboutlibrary.model.MaterialAboutList;

public abstract class MaterialAboutActivity extends AppCompatActivity {

    public abstract MaterialAboutList getMaterialAboutList(Context context);

    public abstract CharSequence getActivityTitle();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(getActivityTitle());
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        int pad = Math.round(8 * getResources().getDisplayMetrics().density);
        LinearLayout cards = new LinearLayout(this);
        cards.setOrientation(LinearLayout.VERTICAL);
        cards.setPadding(pad, pad, pad, pad);
        // The list is built on the main thread during onCreate; the library builds it on a
        // background task and shows it when done.
        for (MaterialAboutCard card : getMaterialAboutList(this).cards) {
            CardView cardView = new CardView(this);
            cardView.setCardBackgroundColor(card.cardColor);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            params.setMargins(0, 0, 0, pad);
            LinearLayout rows = new LinearLayout(this);
            rows.setOrientation(LinearLayout.VERTICAL);
            rows.setPadding(pad, pad, pad, pad);
            if (card.titleRes != 0) {
                rows.addView(text(getText(card.titleRes), 16));
            }
            // Title items get the same row layout as action items here, while the library gives
            // them a layout of their own.
            for (MaterialAboutItem item : card.items) {
                rows.addView(row(item, pad));
            }
            cardView.addView(rows);
            cards.addView(cardView, params);
        }
        ScrollView scroll = new ScrollView(this);
        scroll.addView(cards);
        setContentView(scroll);
    }

    private LinearLayout row(final MaterialAboutItem item, int pad) {
        LinearLayout row = new LinearLayout(this);
        row.setGravity(Gravity.CENTER_VERTICAL);
        row.setPadding(0, pad, 0, pad);
        Drawable icon = item.getIcon(this);
        if (icon != null) {
            ImageView image = new ImageView(this);
            image.setImageDrawable(icon);
            row.addView(image, new LinearLayout.LayoutParams(pad * 4, pad * 4));
        }
        LinearLayout texts = new LinearLayout(this);
        texts.setOrientation(LinearLayout.VERTICAL);
        texts.setPadding(pad * 2, 0, 0, 0);
        texts.addView(text(item.getText(this), 16));
        CharSequence subText = item.getSubText(this);
        if (subText != null) {
            texts.addView(text(subText, 14));
        }
        row.addView(texts);
        if (item.onClickAction != null) {
            row.setOnClickListener(v -> item.onClickAction.onClick());
        }
        return row;
    }

    private TextView text(CharSequence value, int sizeSp) {
        TextView view = new TextView(this);
        view.setText(value);
        view.setTextSize(sizeSp);
        // Every text is fixed to opaque white whatever the theme or card colour, where the library
        // takes its text colours from the theme.
        view.setTextColor(0xFFFFFFFF);
        return view;
    }
}
