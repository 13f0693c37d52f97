/*
 * Plain RecyclerView adapter with no backing data that shows a fixed 100 item_tv_test rows, each
 * labelled with placeholder text and its position.
 */
package com.zenreno.caixianghui.ui.citywide.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zenreno.caixianghui.R;

public class TestRvAdapter extends RecyclerView.Adapter<TestRvAdapter.TestViewHolder> {
    private Context context;

    public TestRvAdapter(Context context) {
        this.context = context;
    }

    @NonNull
    @Override
    public TestViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // attachToRoot is false because RecyclerView attaches the row itself; the parent is passed
        // only so the row's layout params are resolved.
        View view = LayoutInflater.from(context).inflate(R.layout.item_tv_test,viewGroup,false);
        return new TestViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull TestViewHolder viewHolder, int i) {
        // The label comes only from the position; for example, position 7 shows 测试数据7.
        viewHolder.tv_test.setText("测试数据"+i);
    }

    @Override
    public int getItemCount() {
        return 100;
    }

    /**
     * Caches tv_test once per holder so binding does not repeat findViewById.
     */
    class TestViewHolder extends RecyclerView.ViewHolder {
        TextView tv_test;
        TestViewHolder(@NonNull View itemView) {
            super(itemView);
            tv_test = itemView.findViewById(R.id.tv_test);
        }
    }
}
