package app.history;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import b.l.f;

import app.databinding2.HistoryItemBinding;

import com.briberio.datasolution.R;
import com.briberio.datasolution.data.local.model.HistoryModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Binds each HistoryModel in items to one list_item_history row, so the row count always equals
 * items.size().
 */
public class HistoryAdapter extends RecyclerView.a {
    public List<HistoryModel> items = new ArrayList<>();
    public LayoutInflater inflater;

    /**
     * Keeps the caller's list itself rather than a copy, so later changes to that list change what
     * this adapter shows.
     */
    public HistoryAdapter(Context context, List<HistoryModel> items) {
        this.items = items;
    }

    @Override
    public RecyclerView.x b(ViewGroup parent, int viewType) {
        // The inflater is created once, from the first parent's context, and reused for every
        // later row.
        if (inflater == null) {
            inflater = LayoutInflater.from(parent.getContext());
        }
        HistoryItemBinding binding = (HistoryItemBinding) f.a(inflater, R.layout.list_item_history, parent, false);
        return new HistoryViewHolder(binding);
    }

    @Override
    public void b(RecyclerView.x holder, int position) {
        HistoryViewHolder viewHolder = (HistoryViewHolder) holder;
        // position must be below items.size(), or get throws.
        HistoryModel model = items.get(position);
        viewHolder.binding.setHistory(model);
    }

    @Override
    public int a() {
        return items.size();
    }

    public class HistoryViewHolder extends RecyclerView.x {
        public HistoryItemBinding binding;

        public HistoryViewHolder(HistoryItemBinding binding) {
            super(binding.k);
            this.binding = binding;
        }
    }
}
