package com.briberio.datasolution.features.history;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import b.l.f_2;
import b.m.a.h_2;

import app.databinding2.HistoryBaseBinding;
import app.history.HistoryAdapter;

import com.briberio.datasolution.R;
import com.briberio.datasolution.data.local.model.HistoryModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows saved history entries in a list.
 */
public class HistoryFragment extends h_2 {

    public HistoryBaseBinding binding;
    public List<HistoryModel> historyItems = new ArrayList<>();
    public HistoryAdapter adapter;

    public HistoryFragment() {
    }

    @Override
    public View a(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = f_2.a(inflater, R.layout.fragment_history, container, false);
        g(true);

        return binding.k;
    }

    @Override
    public void a(Menu menu, MenuInflater inflater) {
        menu.clear();
        inflater.inflate(R.menu.main_menu, menu);
    }

    @Override
    public void b(Bundle savedInstanceState) {
        super.b(savedInstanceState);

        binding.historyRecyclerView.setLayoutManager(new LinearLayoutManager(g()));
        // History is read once here, so entries added later appear only when this runs again.
        historyItems = HistoryModel.getAllHistory();
        // The adapter keeps this list reference, so reassigning historyItems afterwards would not
        // change what it shows.
        adapter = new HistoryAdapter(g(), historyItems);
        binding.historyRecyclerView.setAdapter(adapter);
    }
}
