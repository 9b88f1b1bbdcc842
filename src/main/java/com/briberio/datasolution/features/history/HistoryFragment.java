/*
 * Shows history entries in a vertical list under the main options menu. onCreateView inflates the
 * binding. onActivityCreated then loads every entry once through HistoryModel.getAllHistory and
 * hands the list to the adapter; nothing here reloads it later.
 */
package com.briberio.datasolution.features.history;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import app.databinding.HistoryBaseBinding;
import app.history.HistoryAdapter;

import com.briberio.datasolution.R;
import com.briberio.datasolution.data.local.model.HistoryModel;

import java.util.ArrayList;
import java.util.List;

public class HistoryFragment extends Fragment {

    public HistoryBaseBinding binding;
    public List<HistoryModel> historyItems = new ArrayList<>();
    public HistoryAdapter adapter;

    public HistoryFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_history, container, false);
        setHasOptionsMenu(true);

        return binding.getRoot();
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Clears items left by the host before inflating main_menu, so only that menu shows.
        menu.clear();
        inflater.inflate(R.menu.main_menu, menu);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        binding.historyRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // A one-time load each time onActivityCreated runs: the list reflects history at that
        // moment, with no observer to refresh it.
        historyItems = HistoryModel.getAllHistory();
        adapter = new HistoryAdapter(getActivity(), historyItems);
        binding.historyRecyclerView.setAdapter(adapter);
    }
}
