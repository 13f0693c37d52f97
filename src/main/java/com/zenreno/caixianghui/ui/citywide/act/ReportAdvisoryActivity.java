/*
 * Lets the user report a chat partner. initView fills five fixed reasons into a three-column grid,
 * and a tap stores the chosen reason and tells the adapter which cell to mark. Submit sends the
 * reason, the trimmed description and the two intent extras to TALKREPORTRECORD. Submitting
 * without a reason only shows a toast, and a successful reply closes the screen.
 */
package com.zenreno.caixianghui.ui.citywide.act;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.collection.ArrayMap;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zenreno.caixianghui.R;
import com.zenreno.caixianghui.api.ApiConstant;
import com.zenreno.caixianghui.ui.citywide.adapter.ReportAdapter;
import com.zenreno.caixianghui.ui.discovery.act.CommonActivity;
import com.zenreno.caixianghui.utils.ToastUtils;
import com.zenreno.caixianghui.utils.Utils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 举报顾问. Reports the chat partner (the "data" extra is the chat account, "userSign" the
 * adviser): one reason picked from the list and an optional description.
 */
public class ReportAdvisoryActivity extends CommonActivity {

    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.recyclerView_report)
    RecyclerView recyclerViewReport;
    @BindView(R.id.etContent)
    EditText etContent;

    /**
     * Filled in initView in the same order as the grid, so a click position indexes it directly.
     */
    private final List<String> list = new ArrayList<>();
    private ReportAdapter reportAdapter;
    /**
     * Stays null until a reason is tapped, and the submit check relies on that.
     */
    private String reportContent;

    @Override
    public int getLayoutId() {
        return R.layout.activity_report_advisory;
    }

    @Override
    public void initView() {
        super.initView();
        tvTitle.setText("举报");
        list.add("广告骚扰");
        list.add("诈骗信息");
        list.add("服务态度差");
        list.add("违法信息");
        list.add("其他");
        // With three columns, the five reasons sit in two rows: three, then two.
        recyclerViewReport.setLayoutManager(new GridLayoutManager(this, 3));
        reportAdapter = new ReportAdapter(list);
        recyclerViewReport.setAdapter(reportAdapter);
        reportAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                reportContent = list.get(position);
                // The adapter is given the picked position and redrawn in full, so the cell chosen
                // before is redrawn too.
                reportAdapter.setPosition(position);
                reportAdapter.notifyDataSetChanged();
            }
        });
    }

    @OnClick({R.id.ivBack, R.id.tv_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivBack:
                finish();
                break;
            case R.id.tv_submit:
                // Only the reason is required. An empty description is sent as an empty string
                // after the trim.
                if (Utils.isNull(reportContent)) {
                    ToastUtils.getUtils().show("请选择举报原因");
                    return;
                }
                Map<String, Object> map = new ArrayMap<>();
                // getStringExtra returns null for a missing extra, and that null goes into the
                // map.
                map.put("userName", getIntent().getStringExtra("data"));
                map.put("userIdSign", getIntent().getStringExtra("userSign"));
                map.put("reportContent", reportContent);
                map.put("remark", etContent.getText().toString().trim());
                // The reply is parsed as a String, but its text is never read.
                mPresenter.fetchData(ApiConstant.TALKREPORTRECORD, map, String.class);
                break;
            default:
                break;
        }
    }

    @Override
    public <T> void fetchDataSuccess(String path, T result) {
        // The base class handles the reply first, and only this path closes the screen.
        super.fetchDataSuccess(path, result);
        if (ApiConstant.TALKREPORTRECORD.equals(path)) {
            ToastUtils.getUtils().show("举报成功");
            finish();
        }
    }
}
