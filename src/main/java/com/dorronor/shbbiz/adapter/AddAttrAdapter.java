/*
 * Shows a list of Attr objects as rows and turns taps on a row's edit and delete controls into
 * position callbacks. The adapter changes no data itself: after handling a callback, the owner has
 * to update its list and call setData or a notify method. setData swaps the whole list and redraws
 * every row. A null list is stored as an empty one, so getItemCount and onBindViewHolder always
 * have a list to read.
 */
package com.dorronor.shbbiz.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.biz.httputils.mode.Attr;
import com.dorronor.shbbiz.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Rows of AddAttributeActivity: an attribute's name and values, with an edit and a delete control
 * that report the row's position to the listeners.
 */
public class AddAttrAdapter extends RecyclerView.Adapter<AddAttrAdapter.ViewHolder> {

    private Context context;
    /**
     * The caller's list is stored as given, not copied, so changes the owner makes to it appear
     * after the next notify.
     */
    private List<Attr> data = new ArrayList<>();
    private OnNotifyListener onNotifyListener;
    private OnDeteleListener onDeteleListener;

    public AddAttrAdapter(Context context) {
        this.context = context;
    }

    public void setData(List<Attr> data) {
        // Null becomes a new empty list, which gives a row count of zero.
        this.data = data == null ? new ArrayList<Attr>() : data;
        notifyDataSetChanged();
    }

    public void setOnNotifyListener(OnNotifyListener onNotifyListener) {
        this.onNotifyListener = onNotifyListener;
    }

    public void setOnDeteleListener(OnDeteleListener onDeteleListener) {
        this.onDeteleListener = onDeteleListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_add_attr, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, int position) {
        Attr attr = data.get(position);
        holder.tvAttrName.setText(attr.key);
        // Values are joined with "、", so ["小","大"] shows as 小、大; a null val list shows empty text.
        holder.tvAttrValue.setText(attr.val == null ? "" : TextUtils.join("、", attr.val));
        // Both listeners are set on every bind, replacing those from the holder's previous row.
        // They read the listener fields at tap time, so a listener set after binding still
        // receives taps.
        holder.tvEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onNotifyListener != null) {
                    // getAdapterPosition gives the holder's current place, not the bind-time
                    // position, which goes stale after inserts or removals. While a layout change
                    // is pending it can be NO_POSITION (-1), and the listeners receive that value
                    // as is.
                    onNotifyListener.notify(holder.getAdapterPosition());
                }
            }
        });
        holder.tvDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onDeteleListener != null) {
                    onDeteleListener.delete(holder.getAdapterPosition());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvAttrName;
        TextView tvAttrValue;
        TextView tvEdit;
        TextView tvDelete;

        ViewHolder(View itemView) {
            super(itemView);
            tvAttrName = itemView.findViewById(R.id.tv_attr_name);
            tvAttrValue = itemView.findViewById(R.id.tv_attr_value);
            tvEdit = itemView.findViewById(R.id.tv_edit);
            tvDelete = itemView.findViewById(R.id.tv_delete);
        }
    }

    /**
     * Asks to edit the attribute at position.
     */
    public interface OnNotifyListener {
        void notify(int position);
    }

    /**
     * Asks to delete the attribute at position.
     */
    public interface OnDeteleListener {
        void delete(int position);
    }
}
