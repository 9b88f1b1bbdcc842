/*
 * Row for a history list: a date string, one of three fixed titles, and an amount. getAllHistory
 * builds a fixed sample list and does not read any stored forms.
 */
package com.briberio.datasolution.data.local.model;

import com.briberio.datasolution.utility.StringFormatter;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

public class HistoryModel {

    /**
     * The three titles that getAllHistory cycles through in this order.
     */
    public static final String TITLE_1 = "Forms Saved";
    public static final String TITLE_2 = "Forms Submitted";
    public static final String TITLE_3 = "Forms Sent";

    public String date;
    public String title;
    public int amount;

    public HistoryModel(String date, String title, int amount) {
        this.date = date;
        this.title = title;
        this.amount = amount;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getAmount() {
        return amount;
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }

    /**
     * Returns a new list of 24 entries on each call: eight repeats of TITLE_1 with 3, TITLE_2 with
     * 5 and TITLE_3 with 7. Each entry's date comes from StringFormatter.format given a new
     * yyyy-MM-dd SimpleDateFormat.
     */
    public static List<HistoryModel> getAllHistory(){
        List<HistoryModel> list = new ArrayList<>();

        list.add(new HistoryModel(StringFormatter.format(new SimpleDateFormat("yyyy-MM-dd")),
                TITLE_1, 3));
        list.add(new HistoryModel(StringFormatter.format(new SimpleDateFormat("yyyy-MM-dd")),
                TITLE_2, 5));
        list.add(new HistoryModel(StringFormatter.format(new SimpleDateFormat("yyyy-MM-dd")),
                TITLE_3, 7));
        list.add(new HistoryModel(StringFormatter.format(new SimpleDateFormat("yyyy-MM-dd")),
                TITLE_1, 3));
        list.add(new HistoryModel(StringFormatter.format(new SimpleDateFormat("yyyy-MM-dd")),
                TITLE_2, 5));
        list.add(new HistoryModel(StringFormatter.format(new SimpleDateFormat("yyyy-MM-dd")),
                TITLE_3, 7));
        list.add(new HistoryModel(StringFormatter.format(new SimpleDateFormat("yyyy-MM-dd")),
                TITLE_1, 3));
        list.add(new HistoryModel(StringFormatter.format(new SimpleDateFormat("yyyy-MM-dd")),
                TITLE_2, 5));
        list.add(new HistoryModel(StringFormatter.format(new SimpleDateFormat("yyyy-MM-dd")),
                TITLE_3, 7));
        list.add(new HistoryModel(StringFormatter.format(new SimpleDateFormat("yyyy-MM-dd")),
                TITLE_1, 3));
        list.add(new HistoryModel(StringFormatter.format(new SimpleDateFormat("yyyy-MM-dd")),
                TITLE_2, 5));
        list.add(new HistoryModel(StringFormatter.format(new SimpleDateFormat("yyyy-MM-dd")),
                TITLE_3, 7));
        list.add(new HistoryModel(StringFormatter.format(new SimpleDateFormat("yyyy-MM-dd")),
                TITLE_1, 3));
        list.add(new HistoryModel(StringFormatter.format(new SimpleDateFormat("yyyy-MM-dd")),
                TITLE_2, 5));
        list.add(new HistoryModel(StringFormatter.format(new SimpleDateFormat("yyyy-MM-dd")),
                TITLE_3, 7));
        list.add(new HistoryModel(StringFormatter.format(new SimpleDateFormat("yyyy-MM-dd")),
                TITLE_1, 3));
        list.add(new HistoryModel(StringFormatter.format(new SimpleDateFormat("yyyy-MM-dd")),
                TITLE_2, 5));
        list.add(new HistoryModel(StringFormatter.format(new SimpleDateFormat("yyyy-MM-dd")),
                TITLE_3, 7));
        list.add(new HistoryModel(StringFormatter.format(new SimpleDateFormat("yyyy-MM-dd")),
                TITLE_1, 3));
        list.add(new HistoryModel(StringFormatter.format(new SimpleDateFormat("yyyy-MM-dd")),
                TITLE_2, 5));
        list.add(new HistoryModel(StringFormatter.format(new SimpleDateFormat("yyyy-MM-dd")),
                TITLE_3, 7));
        list.add(new HistoryModel(StringFormatter.format(new SimpleDateFormat("yyyy-MM-dd")),
                TITLE_1, 3));
        list.add(new HistoryModel(StringFormatter.format(new SimpleDateFormat("yyyy-MM-dd")),
                TITLE_2, 5));
        list.add(new HistoryModel(StringFormatter.format(new SimpleDateFormat("yyyy-MM-dd")),
                TITLE_3, 7));

        return list;
    }


}
