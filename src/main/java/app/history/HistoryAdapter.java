/*
 * RecyclerView adapter that shows history records through a data-bound item layout. Each view
 * holder keeps its inflated binding, and binding a position only sets that record as the layout's
 * history variable, so the displayed content comes from the layout's own bindings. The list passed
 * in is used as is, and the item count follows its size.
 */
package app.history;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.DataBindingUtil;

import app.databinding.HistoryItemBinding;

import com.briberio.datasolution.R;
import com.briberio.datasolution.data.local.model.HistoryModel;

import java.util.ArrayList;
import java.util.List;

public class HistoryAdapter extends RecyclerView.Adapter {
    public List<HistoryModel> items = new ArrayList<>();
    public LayoutInflater inflater;

    public HistoryAdapter(Context context, List<HistoryModel> items) {
        // The caller's list is kept by reference, so later changes to it appear only after the
        // adapter is notified; a null list would fail in getItemCount.
        this.items = items;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Created from the first parent's context and reused for every later row.
        if (inflater == null) {
            inflater = LayoutInflater.from(parent.getContext());
        }
        // The cast ties R.layout.list_item_history to HistoryItemBinding; inflating a different
        // layout here would fail at this cast.
        HistoryItemBinding binding = (HistoryItemBinding) DataBindingUtil.inflate(inflater, R.layout.list_item_history, parent, false);
        return new HistoryViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        HistoryViewHolder viewHolder = (HistoryViewHolder) holder;
        HistoryModel model = items.get(position);
        viewHolder.binding.setHistory(model);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public class HistoryViewHolder extends RecyclerView.ViewHolder {
        public HistoryItemBinding binding;

        public HistoryViewHolder(HistoryItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
