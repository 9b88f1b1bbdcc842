/*
 * Shows downloaded blank forms in a RecyclerView. Each row is inflated from a data-binding layout
 * and bound to one FormsResponse, and its root view passes taps to the listener along with that
 * form. The adapter keeps the list it was given, so the row count and contents follow that list.
 */
package app.ui.blankform;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.FormsItemBinding;

import com.briberio.datasolution.R;
import com.briberio.datasolution.data.remote.response.FormsResponse;

import java.util.ArrayList;
import java.util.List;

/**
 * Extends the raw Adapter type, so onBindViewHolder casts the holder back to BlankFormViewHolder.
 */
public class BlankFormAdapter extends RecyclerView.Adapter {

    public List<FormsResponse> blankForms = new ArrayList<>();
    public LayoutInflater inflater;
    public BlankFormClickListener listener;

    public BlankFormAdapter(List<FormsResponse> blankForms, BlankFormClickListener listener) {
        this.blankForms = blankForms;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return blankForms.size();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The inflater is created from the first parent's context and reused for every later row.
        if (inflater == null)
            inflater = LayoutInflater.from(parent.getContext());
        FormsItemBinding binding =
                DataBindingUtil.inflate(inflater, R.layout.list_item_blank_form, parent, false);
        return new BlankFormViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        BlankFormViewHolder formViewHolder = (BlankFormViewHolder) holder;
        FormsResponse forms = blankForms.get(position);
        BlankFormClickListener theListener = listener;
        formViewHolder.binding.setForm(forms);
        // The click listener is set again on every bind. A recycled row therefore reports the form
        // now shown at its position, not the one it held before.
        formViewHolder.binding.getRoot().setOnClickListener(view -> formViewHolder.onClick(theListener, forms, view));
    }

    public class BlankFormViewHolder extends RecyclerView.ViewHolder {
        public FormsItemBinding binding;

        public BlankFormViewHolder(FormsItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void onClick(BlankFormClickListener listener, FormsResponse filledForm, View view) {
            listener.onItemClick(filledForm);
        }
    }
}
