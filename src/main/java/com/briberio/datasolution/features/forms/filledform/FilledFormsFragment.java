/*
 * Lists filled forms filtered by a status chosen from a spinner in the options menu, and opens a
 * tapped form in FilledFormActivity. onCreateView sets up the binding, view model and list
 * adapter, but the list stays empty until the spinner reports a selection. onCreateOptionsMenu
 * makes this fragment the spinner's listener. Each selection then observes the view model's rows
 * for that status label and copies every emission into the adapter's filledForms list.
 */
package com.briberio.datasolution.features.forms.filledform;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

import androidx.recyclerview.widget.LinearLayoutManager;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProviders;

import app.databinding.FilledFormsBaseBinding;
import app.ui.filledform.FilledFormAdapter;
import app.ui.filledform.FilledFormViewModel;

import com.briberio.datasolution.R;
import com.briberio.datasolution.data.local.model.FilledFormModel;
import com.briberio.datasolution.features.newform.FilledFormActivity;

import java.util.ArrayList;
import java.util.List;

public class FilledFormsFragment extends Fragment implements AdapterView.OnItemSelectedListener {

    public FilledFormsBaseBinding binding;
    public FilledFormViewModel viewModel;
    public FilledFormAdapter adapter;
    /**
     * The initial empty list handed to the adapter; this class never reassigns it.
     */
    public List<FilledFormModel> forms = new ArrayList<>();
    /** The rows of the status chosen last, the only ones that fill the list. */
    public LiveData<List<FilledFormModel>> statusForms;

    public FilledFormsFragment() {}

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_filled_forms,
                container, false);
        setHasOptionsMenu(true);

        binding.filledFormsRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        viewModel = ViewModelProviders.of(this).get(FilledFormViewModel.class);
        // The whole tapped model travels as an intent extra, so FilledFormModel must be Parcelable
        // or Serializable for putExtra to accept it.
        adapter = new FilledFormAdapter(forms, filledFormModel -> {
            Intent intent = new Intent(getContext(), FilledFormActivity.class);
            intent.putExtra("filled_form", filledFormModel);
            startActivity(intent);
        });
        binding.filledFormsRecyclerView.setAdapter(adapter);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        menu.clear();
        inflater.inflate(R.menu.menu_filled_fragment, menu);

        // The sort item's action view must be a Spinner, or this cast throws a ClassCastException.
        MenuItem sortForms = menu.findItem(R.id.menu_sort_forms);
        Spinner s = (Spinner) sortForms.getActionView();
        s.setOnItemSelectedListener(this);
        // This local holds the status labels from form_condition and, inside this method, hides
        // the list adapter field of the same name.
        ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(getActivity(),
                R.array.form_condition, android.R.layout.simple_spinner_item);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        s.setAdapter(adapter);
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position,
                               long id) {
        // The label text is passed unchanged as the status filter. A Spinner reports its initial
        // selection too, which is what first fills the list.
        String filter = parent.getItemAtPosition(position).toString();
        // Each selection observes only its own status: the earlier status's observer is removed,
        // so its rows never refill the list.
        if (statusForms != null) {
            statusForms.removeObservers(this);
        }
        statusForms = viewModel.getFilledFormsByStatus(filter);
        // Observed with the fragment as owner, which is what lets removeObservers(this) drop it on
        // the next selection.
        statusForms
                .observe(this, filledFormModels -> {
                    FilledFormAdapter formAdapter = adapter;
                    formAdapter.filledForms.clear();
                    formAdapter.filledForms.addAll(filledFormModels);
                    // notify the adapter's observers that the data changed
                    formAdapter.notifyDataSetChanged();
                });
    }

    /**
     * With no selection the last status stays observed and the list keeps its rows.
     */
    @Override
    public void onNothingSelected(AdapterView<?> parent) { }
}
