package com.briberio.datasolution.features.home;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;

import b.l.f_2;
import b.m.a.h_2;

import a.a.a.b.c_2;

import app.databinding2.DashboardBinding;
import app.dashboard.DashboardViewModel;

import com.briberio.datasolution.R;

import java.util.ArrayList;

/**
 * Dashboard showing the logged-in user's details and several form counts.
 */
public class HomeFragment extends h_2 {

    public DashboardViewModel viewModel;

    public HomeFragment() {
        new ArrayList<>(5);
    }

    @Override
    public View a(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        g(true);

        // The binding is held only in this local variable, which the observers below capture.
        // Nothing outside a() can reach it.
        DashboardBinding dashBinding = f_2.a(inflater, R.layout.view_dashboard, container, false);
        viewModel = c_2.a(this).a(DashboardViewModel.class);

        // Every observer here skips null values, leaving the last bound value on screen.
        viewModel.getEmployeeDetails().a(this, loginUserInfoResponse -> {
            if (loginUserInfoResponse != null) {
                dashBinding.setUserInfo(loginUserInfoResponse);
            }
        });

        viewModel.getTotalFormsCount().a(this, integer -> {
            if (integer != null) {
                dashBinding.setSavedCount(integer);
            }
        });

        viewModel.getTotalFilledFormsCount().a(this, integer -> {
            if (integer != null) {
                dashBinding.setTotalCount(integer);
            }
        });

        viewModel.getTotalSentFormsCount().a(this, integer -> {
            if (integer != null) {
                dashBinding.setSentCount(integer);
            }
        });

        viewModel.getTotalSubmitFormsCount().a(this, integer -> {
            if (integer != null) {
                dashBinding.setFilledCount(integer);
            }
        });

        viewModel.getTotalSavedFormsCount().a(this, integer -> {
            if (integer != null) {
                dashBinding.setSubmitCount(integer);
            }
        });

        return dashBinding.k;
    }

    @Override
    public void a(Menu menu, MenuInflater inflater) {
        menu.clear();
        inflater.inflate(R.menu.main_menu, menu);
    }
}
