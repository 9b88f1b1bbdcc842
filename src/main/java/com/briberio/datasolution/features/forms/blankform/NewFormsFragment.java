package com.briberio.datasolution.features.forms.blankform;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import b.l.f_2;
import b.m.a.h_2;

import a.a.a.b.c_2;

import app.databinding2.BlankFormsBaseBinding;
import app.ui.blankform.BlankFormAdapter;
import app.ui.blankform.BlankFormListViewModel;

import com.briberio.datasolution.R;
import com.briberio.datasolution.data.remote.response.FormsResponse;
import com.briberio.datasolution.features.newform.NewFormActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists blank forms and opens the chosen one in NewFormActivity, unless a later form has replaced
 * it.
 */
public class NewFormsFragment extends h_2 {

    public BlankFormsBaseBinding binding;
    public BlankFormListViewModel viewModel;
    public BlankFormAdapter adapter;
    public List<FormsResponse> forms = new ArrayList<>();
    /**
     * IDs found in any loaded form's non-zero getOldFormId; a form whose ID appears here is
     * blocked from opening.
     */
    public List<Integer> oldFormIds = new ArrayList<>();

    public NewFormsFragment() { }

    @Override
    public View a(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = f_2.a(inflater, R.layout.fragment_new_forms, container, false);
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

        viewModel = c_2.a(this)
                .a(BlankFormListViewModel.class);
        binding.blankFormsRecyclerView.setLayoutManager(new LinearLayoutManager(g()));

        // The adapter is built once; later data is copied into its blankForms list rather than
        // replacing the adapter.
        adapter = new BlankFormAdapter(forms, formsResponse -> {
            Intent intent = new Intent(n(), NewFormActivity.class);
            intent.putExtra("form_id", formsResponse.getFormID());
            intent.putExtra("form_name", formsResponse.getFormDisplayName());

            // A form listed as another form's old ID only shows a toast instead of opening.
            if (!oldFormIds.contains(formsResponse.getFormID())) {
                a(intent);
            } else {
                Toast.makeText(g(), g().getString(R.string.form_toast_message), Toast.LENGTH_SHORT).show();
            }

            // This runs in both branches, so the transition is applied even when no activity
            // starts.
            g().overridePendingTransition(R.anim.pull_in_right, R.anim.push_out_left);
        });

        binding.blankFormsRecyclerView.setAdapter(adapter);

        viewModel.getAllForms().a(this,formsResponses -> {
            forms = formsResponses;
            BlankFormAdapter formAdapter = adapter;
            formAdapter.blankForms.clear();
            formAdapter.blankForms.addAll(formsResponses);
            // notify the adapter's observers that the data changed
            formAdapter.a.b();
            // IDs are appended on every emission and never removed, so repeated emissions can add
            // duplicates; contains() gives the same answer either way.
            for (FormsResponse formsResponse : formsResponses) {
                if (formsResponse.getOldFormId() != 0)
                    oldFormIds.add(formsResponse.getOldFormId());
            }
        });
    }
}
