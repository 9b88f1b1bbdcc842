/*
 * Shows the list of blank forms and opens a tapped one in NewFormActivity. onActivityCreated
 * observes the view model's form list, copies each emission into the adapter's blankForms list and
 * collects every nonzero old form id into oldFormIds. When a form is tapped, its own id is checked
 * against that collection to decide whether to open it or only show a toast. onCreateView must run
 * first, since onActivityCreated uses the binding it inflates.
 */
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

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import androidx.lifecycle.ViewModelProviders;

import app.databinding.BlankFormsBaseBinding;
import app.ui.blankform.BlankFormAdapter;
import app.ui.blankform.BlankFormListViewModel;

import com.briberio.datasolution.R;
import com.briberio.datasolution.data.remote.response.FormsResponse;
import com.briberio.datasolution.features.newform.NewFormActivity;

import java.util.ArrayList;
import java.util.List;

public class NewFormsFragment extends Fragment {

    public BlankFormsBaseBinding binding;
    public BlankFormListViewModel viewModel;
    public BlankFormAdapter adapter;
    /**
     * Passed to the adapter when it is built; the observer later points this field at each emitted
     * list, while the rows shown are refreshed through the adapter's blankForms list.
     */
    public List<FormsResponse> forms = new ArrayList<>();
    /**
     * Ids that loaded forms report as their old form id; a form whose own id is here is not
     * opened. Zero means no old form and is never added.
     */
    public List<Integer> oldFormIds = new ArrayList<>();

    public NewFormsFragment() { }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_new_forms, container, false);
        setHasOptionsMenu(true);

        return binding.getRoot();
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Clears items left by the host or an earlier fragment so that only main_menu is shown.
        menu.clear();
        inflater.inflate(R.menu.main_menu, menu);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        viewModel = ViewModelProviders.of(this)
                .get(BlankFormListViewModel.class);
        binding.blankFormsRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));

        // Tapping a form with id 7 starts NewFormActivity with its id and display name as extras,
        // unless some loaded form reported 7 as its old form id, in which case only the toast
        // appears; the transition animation is applied in both cases.
        adapter = new BlankFormAdapter(forms, formsResponse -> {
            Intent intent = new Intent(getContext(), NewFormActivity.class);
            intent.putExtra("form_id", formsResponse.getFormID());
            intent.putExtra("form_name", formsResponse.getFormDisplayName());

            if (!oldFormIds.contains(formsResponse.getFormID())) {
                startActivity(intent);
            } else {
                Toast.makeText(getActivity(), getActivity().getString(R.string.form_toast_message), Toast.LENGTH_SHORT).show();
            }

            getActivity().overridePendingTransition(R.anim.pull_in_right, R.anim.push_out_left);
        });

        binding.blankFormsRecyclerView.setAdapter(adapter);

        // Each emission replaces the adapter rows wholesale. oldFormIds only grows, so ids from
        // earlier emissions stay blocked; repeated ids do not change the contains check.
        viewModel.getAllForms().observe(this, formsResponses -> {
            forms = formsResponses;
            BlankFormAdapter formAdapter = adapter;
            formAdapter.blankForms.clear();
            formAdapter.blankForms.addAll(formsResponses);
            // notify the adapter's observers that the data changed
            formAdapter.notifyDataSetChanged();
            for (FormsResponse formsResponse : formsResponses) {
                if (formsResponse.getOldFormId() != 0)
                    oldFormIds.add(formsResponse.getOldFormId());
            }
        });
    }
}
