/*
 * Feeds the list dialog's RecyclerView. Each string of listData becomes one inflated
 * adapter_list_dialog row whose btnSection shows it, and a tap anywhere on the row calls
 * itemPressed with that row's position. listData is kept by reference, so changes to it appear
 * only after the adapter is notified.
 */
package com.belvabex.ucdemirwebview.dialogs;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.belvabex.ucdemirwebview.R;
import com.belvabex.ucdemirwebview.listeners.OurAlertDialogListeners;

import java.util.ArrayList;

/**
 * One adapter_list_dialog row for each string of the list dialog; a tap reports its position.
 */
public class ListDialogAdapter extends RecyclerView.Adapter<ListDialogAdapter.ViewHolder> {
    private final ArrayList<String> listData;
    private final OurAlertDialogListeners ourAlertDialogListeners;

    public ListDialogAdapter(ArrayList<String> listData, OurAlertDialogListeners ourAlertDialogListeners) {
        this.listData = listData;
        this.ourAlertDialogListeners = ourAlertDialogListeners;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView attaches the row itself; parent is passed
        // only so the row's layout params resolve.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_list_dialog, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.btnSection.setText(listData.get(position));
        // The position is read when the tap happens, not when the row is bound, so it stays right
        // if rows move; during a pending layout change it is NO_POSITION (-1).
        holder.itemView.setOnClickListener(view -> ourAlertDialogListeners.itemPressed(holder.getAdapterPosition()));
    }

    @Override
    public int getItemCount() {
        return listData.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView btnSection;

        ViewHolder(View itemView) {
            super(itemView);
            btnSection = itemView.findViewById(R.id.btnSection);
        }
    }
}
