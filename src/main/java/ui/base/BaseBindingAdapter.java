/*
 * Generic RecyclerView adapter that drives rows from a list and a subclass-supplied ViewBinding.
 * onCreateViewHolder asks createBinding for a binding and wraps it in BindingViewHolder.
 * onBindViewHolder unwraps that holder and passes its binding, with the position, to bindItem. The
 * item count is the list size, so the list must be changed before the adapter is notified.
 */
package ui.base;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import java.util.ArrayList;

public abstract class BaseBindingAdapter<VB extends ViewBinding, T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public final ArrayList<T> items;

    public BaseBindingAdapter(ArrayList<T> data) {
        // The caller's list is kept by reference, so edits made through either reference show up
        // here.
        this.items = data;
    }

    public BaseBindingAdapter() {
            this(new ArrayList<T>());
        }

    public final class BindingViewHolder extends RecyclerView.ViewHolder {

        public final VB binding;

        public BindingViewHolder(VB binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

    }

    public abstract void bindItem(VB binding, int position);

    public abstract ViewBinding createBinding(LayoutInflater inflater, RecyclerView parent, int viewType);

    @Override
    public final int getItemCount() {
        return items.size();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        return new BindingViewHolder((VB) createBinding(inflater, (RecyclerView) parent, viewType));
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holderGeneric, int position) {
        BindingViewHolder holder = (BindingViewHolder) holderGeneric;
        bindItem(holder.binding, position);
    }

}
