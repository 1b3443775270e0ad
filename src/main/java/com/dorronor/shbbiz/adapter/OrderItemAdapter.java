/*
 * Binds a list of Order objects to item_order rows, putting a prefix before the order number and a
 * currency sign before the amount. setData replaces the list and redraws all rows. Order is also
 * the type Gson fills from verify answers in ScanOrderActivity, so its field names have to match
 * the keys of the server's JSON.
 */
package com.dorronor.shbbiz.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dorronor.shbbiz.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Rows of take-away orders, each showing the order's number, time, amount and status.
 */
public class OrderItemAdapter extends RecyclerView.Adapter<OrderItemAdapter.ViewHolder> {

    /**
     * One order as biz/waimai/order/items and biz/quan/get send it.
     */
    public static class Order {
        public String order_id;
        public String time;
        public String amount;
        public String status_label;
    }

    /**
     * Starts empty, so no rows show before the first setData.
     */
    private List<Order> mData = new ArrayList<>();

    public void setData(List<Order> data) {
        // Keeps the given list itself; callers must pass a non-null list, and ScanOrderActivity
        // clears the rows with an empty one.
        mData = data;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_order, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        Order order = mData.get(position);
        holder.tvOrderId.setText("订单号：" + order.order_id);
        holder.tvTime.setText(order.time);
        // The amount is shown as sent, so "12.50" appears as ￥12.50 with no number formatting.
        holder.tvAmount.setText("￥" + order.amount);
        holder.tvStatus.setText(order.status_label);
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvOrderId;
        TextView tvTime;
        TextView tvAmount;
        TextView tvStatus;

        ViewHolder(View itemView) {
            super(itemView);
            tvOrderId = itemView.findViewById(R.id.tv_order_id);
            tvTime = itemView.findViewById(R.id.tv_time);
            tvAmount = itemView.findViewById(R.id.tv_amount);
            tvStatus = itemView.findViewById(R.id.tv_status);
        }
    }
}
