/*
 * Fills a dashboard with employee details and five form counts: total, filled, sent, submitted and
 * saved. Each value comes from its own LiveData on the view model. Each one is observed with this
 * fragment as lifecycle owner and written straight into the binding. Every observer skips null
 * emissions, so the binding keeps its last value until a non-null one arrives.
 */
package com.briberio.datasolution.features.home;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import androidx.lifecycle.ViewModelProviders;

import app.databinding.DashboardBinding;
import app.dashboard.DashboardViewModel;

import com.briberio.datasolution.R;

import java.util.ArrayList;

public class HomeFragment extends Fragment {

    public DashboardViewModel viewModel;

    public HomeFragment() {
        new ArrayList<>(5);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        setHasOptionsMenu(true);

        // A local binding captured by every observer below; the fragment keeps no other reference
        // to it.
        DashboardBinding dashBinding = DataBindingUtil.inflate(inflater, R.layout.view_dashboard, container, false);
        viewModel = ViewModelProviders.of(this).get(DashboardViewModel.class);

        // Observers tied to the fragment's lifecycle are dropped when it is destroyed, so no
        // update reaches the binding afterwards.
        viewModel.getEmployeeDetails().observe(this, loginUserInfoResponse -> {
            if (loginUserInfoResponse != null) {
                dashBinding.setUserInfo(loginUserInfoResponse);
            }
        });

        // A count of 0 is still written; only a null emission is skipped.
        viewModel.getTotalFormsCount().observe(this, integer -> {
            if (integer != null) {
                dashBinding.setTotalCount(integer);
            }
        });

        viewModel.getTotalFilledFormsCount().observe(this, integer -> {
            if (integer != null) {
                dashBinding.setFilledCount(integer);
            }
        });

        viewModel.getTotalSentFormsCount().observe(this, integer -> {
            if (integer != null) {
                dashBinding.setSentCount(integer);
            }
        });

        viewModel.getTotalSubmitFormsCount().observe(this, integer -> {
            if (integer != null) {
                dashBinding.setSubmitCount(integer);
            }
        });

        viewModel.getTotalSavedFormsCount().observe(this, integer -> {
            if (integer != null) {
                dashBinding.setSavedCount(integer);
            }
        });

        return dashBinding.getRoot();
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Clears items left by the host before inflating main_menu, so only that menu shows.
        menu.clear();
        inflater.inflate(R.menu.main_menu, menu);
    }
}
