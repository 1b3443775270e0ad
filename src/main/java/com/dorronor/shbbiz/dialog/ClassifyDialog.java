/*
 * Shows SubCateInfoBean titles as check boxes in a list. setData copies each bean's checked flag
 * into the ticks array, and the check boxes read and write only ticks. The tv_confirm branch of
 * onViewClicked writes ticks back into the beans and passes the ticked beans to the listener in
 * list order. setData sizes ticks from the list and the adapter counts ticks, so setData must be
 * called again after the list changes size.
 */
package com.dorronor.shbbiz.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.dorronor.shbbiz.R;
import com.dorronor.shbbiz.model.SubCateInfoBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Category chooser: lists the categories it is given, each ticked or not. Ticks are kept apart
 * until confirm, which writes them to the beans and hands the ticked ones to the listener; cancel
 * drops them.
 */
public class ClassifyDialog extends Dialog {
    TextView tvCancle;
    TextView tvConfirm;
    RecyclerView rvList;
    private List<SubCateInfoBean> data = new ArrayList<>();
    /**
     * Parallel to data by index: ticks[i] is the pending state of data.get(i); length 0 until
     * setData.
     */
    private boolean[] ticks = new boolean[0];
    private OnConfirmListener listener;

    public ClassifyDialog(Context context) {
        super(context, R.style.custom_dialog2);
    }

    public void setData(List<SubCateInfoBean> data) {
        this.data = data;
        // Rebuilt from the beans on every call, which discards any ticks not yet confirmed.
        ticks = new boolean[data.size()];
        for (int i = 0; i < ticks.length; i++) {
            ticks[i] = data.get(i).isChecked();
        }
        // Before onCreate the list view does not exist yet; the adapter reads ticks when it is
        // first attached there.
        if (rvList != null) {
            rvList.getAdapter().notifyDataSetChanged();
        }
    }

    public void setOnConfirmListener(OnConfirmListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_classify);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        ButterKnife.bind(this);
        rvList.setLayoutManager(new LinearLayoutManager(getContext()));
        rvList.setAdapter(new CateAdapter());
    }

    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.tv_confirm) {
            // For example, ticks [true,false,true] over beans A, B, C marks A and C checked and B
            // unchecked, and passes [A, C] to the listener.
            List<SubCateInfoBean> checked = new ArrayList<>();
            for (int i = 0; i < ticks.length; i++) {
                data.get(i).setChecked(ticks[i]);
                if (ticks[i]) {
                    checked.add(data.get(i));
                }
            }
            if (listener != null) {
                listener.onConfirm(checked);
            }
            // Dismisses after notifying, so the listener runs while the dialog is still showing.
            dismiss();
        } else if (id == R.id.tv_cancle) {
            // Drops the ticks made since the last confirm.
            setData(data);
            dismiss();
        }
    }

    public interface OnConfirmListener {
        void onConfirm(List<SubCateInfoBean> checked);
    }

    private class CateAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.dialog_classify_item, parent, false);
            return new RecyclerView.ViewHolder(view) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            CheckBox cbCate = (CheckBox) holder.itemView;
            cbCate.setText(data.get(position).getTitle());
            cbCate.setChecked(ticks[position]);
            // Uses the position at tap time rather than the bound one and stores the box's new
            // state; the bean stays unchanged until confirm.
            cbCate.setOnClickListener(v -> ticks[holder.getAdapterPosition()] = cbCate.isChecked());
        }

        @Override
        public int getItemCount() {
            // Counts ticks rather than data, so the row count changes only through setData.
            return ticks.length;
        }
    }
}
