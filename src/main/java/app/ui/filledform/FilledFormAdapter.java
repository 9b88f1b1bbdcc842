/*
 * Lists filled forms in a RecyclerView. Each row is inflated from a data-binding layout and bound
 * to one FilledFormModel, and a tap on the row passes that model to the click listener. The list
 * given to the constructor is kept as is, so getItemCount and binding read from that list.
 */
package app.ui.filledform;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.FilledFormItemBinding;

import com.briberio.datasolution.R;
import com.briberio.datasolution.data.local.model.FilledFormModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Extends the raw Adapter type, so onBindViewHolder has to cast the holder to
 * FilledFormViewHolder.
 */
public class FilledFormAdapter extends RecyclerView.Adapter {

    public List<FilledFormModel> filledForms = new ArrayList<>();
    public LayoutInflater inflater;
    public FilledFormClickListener listener;

    public FilledFormAdapter(List<FilledFormModel> filledForms, FilledFormClickListener listener) {
        this.filledForms = filledForms;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return filledForms.size();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The inflater is built from the first parent's context and reused for every row created
        // later.
        if (inflater == null)
            inflater = LayoutInflater.from(parent.getContext());
        FilledFormItemBinding binding =
                DataBindingUtil.inflate(inflater, R.layout.list_item_filled_form, parent, false);
        return new FilledFormViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        FilledFormViewHolder formViewHolder = (FilledFormViewHolder) holder;
        FilledFormModel filledForm = filledForms.get(position);
        FilledFormClickListener theListener = listener;
        formViewHolder.binding.setFilledForm(filledForm);
        // The listener is set on every bind. A recycled row then reports the filled form it
        // currently shows, not one from an earlier position.
        formViewHolder.binding.getRoot().setOnClickListener(view -> formViewHolder.onClick(theListener, filledForm, view));
    }

    public class FilledFormViewHolder extends RecyclerView.ViewHolder {
        public FilledFormItemBinding binding;

        public FilledFormViewHolder(FilledFormItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void onClick(FilledFormClickListener listener, FilledFormModel filledForm, View view) {
            listener.onItemClick(filledForm);
        }
    }
}
