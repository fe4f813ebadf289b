/*
 * A RecyclerView adapter that shows each string of the list as the text of an inflated
 * item_rv_test row.
 */
package com.example.administrator.wangjie.shiyan.fix;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.example.administrator.wangjie.R;

import java.util.List;

/**
 * Rows of plain text for ListFragment3's list, one line per string.
 */
public class ItemAdapter extends RecyclerView.Adapter<ItemAdapter.ViewHolder> {

    private final Context context;
    private final List<String> datas;

    public ItemAdapter(Context context, List<String> datas) {
        this.context = context;
        // The list is kept by reference, not copied, so callers change it in place and then notify
        // this adapter.
        this.datas = datas;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The row is inflated against parent so that its layout params apply, and with
        // attachToRoot false because RecyclerView attaches rows itself.
        View view = LayoutInflater.from(context).inflate(R.layout.item_rv_test, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.textView.setText(datas.get(position));
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView textView;

        ViewHolder(View itemView) {
            super(itemView);
            // The TextView is looked up once per holder, so binding a recycled row only sets new
            // text.
            textView = (TextView) itemView.findViewById(R.id.textView);
        }
    }
}
