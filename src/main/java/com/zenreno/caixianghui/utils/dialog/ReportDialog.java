/*
 * Shows a bottom report sheet where the user picks one reason from a three-column grid and hands
 * it to a listener on submit. One instance is kept in a static field. getInstance builds it once,
 * and the constructor inflates the layout, binds the views, fills the reason list from reportType
 * and creates the AlertDialog. Callers then chain setPhoto, setCommentContent and
 * setDialogItemClickListener before show. Tapping a grid item records its text in reportContent,
 * submit passes that text on, and dismissal clears the static field so the next getInstance builds
 * a new dialog.
 */
package com.zenreno.caixianghui.utils.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zenreno.caixianghui.R;
import com.zenreno.caixianghui.op.UiManagerOp;
import com.zenreno.caixianghui.ui.citywide.adapter.ReportAdapter;
import com.zenreno.caixianghui.utils.GlideUtils;

import java.util.ArrayList;
import java.util.List;

public class ReportDialog implements DialogInterface.OnDismissListener {

    /**
     * Reason labels, filled once in initView. The adapter gets this same list, and the item-click
     * handler reads a label from it by position.
     */
    List<String> list = new ArrayList<>();
    @BindView(R.id.iv_cancel)
    ImageView ivCancel;
    @BindView(R.id.iv_be_comments)
    ImageView ivBeComments;
    @BindView(R.id.tv_be_comments)
    TextView tvBeComments;
    @BindView(R.id.ll_be_comments)
    LinearLayout llBeComments;
    @BindView(R.id.recyclerView_report)
    RecyclerView recyclerViewReport;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    private OnDialogItemClickListener mListener;
    private AlertDialog mAlertDialog;
    /**
     * Stays non-null from the first getInstance call until onDismiss runs.
     */
    private static ReportDialog reportDialog;
    private Context context;
    private String reportType;
    private ReportAdapter reportAdapter;
    /**
     * Stays null until a grid item is tapped, so a submit without a selection passes null.
     */
    private String reportContent;

    /**
     * context and reportType are used only when no instance exists. A later call with another type
     * before dismissal returns the existing dialog with its old title and list.
     */
    public static ReportDialog getInstance(Context context, String reportType) {
        if (reportDialog == null) {
            reportDialog = new ReportDialog(context, reportType);
        }
        return reportDialog;
    }

    private ReportDialog(Context context, String reportType) {
        this.context = context;
        this.reportType = reportType;
        // Runs in the constructor, so the bound views exist before any setter can touch them.
        initView();

    }

    private void initView() {
        final AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.ActionSheetDialogStyle);
        View view = LayoutInflater.from(UiManagerOp.getInstance().getCurrActivity()).inflate(R.layout.layout_report_dialog, null);
        // Fills the @BindView fields from the inflated view. It must come before
        // recyclerViewReport and tvTitle are used below, because they are null until then.
        ButterKnife.bind(this, view);
        builder.setView(view);
        builder.setOnDismissListener(this);
        // Three columns, so the five reasons fill one row of three and one row of two.
        GridLayoutManager manager = new GridLayoutManager(context, 3);
        recyclerViewReport.setLayoutManager(manager);
        // Only the exact string "1" selects the first title and label set. Any other value,
        // including null, selects the second set, and calling equals on the literal avoids a
        // NullPointerException on null.
        if ("1".equals(reportType)) {
            tvTitle.setText("举报帖子");
            list.add("广告垃圾");
            list.add("违规内容");
            list.add("恶意灌水");
            list.add("重复发帖");
            list.add("其他");
        } else {
            tvTitle.setText("举报评论");
            list.add("垃圾营销");
            list.add("有害信息");
            list.add("违法信息");
            list.add("人身攻击我");
            list.add("涉黄信息");
        }
        setData(list);


        //获取AlertDialog实例
        mAlertDialog = builder.create();
    }

    /**
     * Returns without showing if the dialog has no window. Gravity is set before show() and size
     * and padding after it, once the dialog's window has been set up.
     */
    public void show() {
        Window win = mAlertDialog.getWindow();
        if (win == null) {
            return;
        }
        win.setGravity(Gravity.BOTTOM);//显示的dialog靠底部
        Display display = win.getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams lp = win.getAttributes();
        // Sets the horizontal window offset to the display width in pixels.
        lp.x = display.getWidth();
        win.setAttributes(lp);
        mAlertDialog.show();
        // Width MATCH_PARENT together with zero decor padding below makes the sheet span the full
        // screen width at the bottom.
        WindowManager.LayoutParams params = mAlertDialog.getWindow().getAttributes();
        params.gravity = Gravity.BOTTOM;
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        mAlertDialog.getWindow().getDecorView().setPadding(0, 0, 0, 0);
        mAlertDialog.getWindow().setAttributes(params);
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // Lets the next getInstance create a fresh dialog. The setters return this static field,
        // which is null after this runs.
        reportDialog = null;
    }


    /**
     * The submit branch dismisses whether or not a listener is set. The listener is called before
     * dismiss, so it sees the dialog still open.
     */
    @OnClick({R.id.iv_cancel, R.id.tv_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_cancel:
                mAlertDialog.dismiss();
                break;
            case R.id.tv_submit:
                if (mListener != null) {
                    mListener.submit(mAlertDialog, reportContent);
                }
                mAlertDialog.dismiss();
                break;
        }
    }

    /**
     * Loads img as a circular image into the header view and returns the shared instance for
     * chaining.
     */
    public ReportDialog setPhoto(String img) {
        GlideUtils.showCircleImage(img, ivBeComments);
        return reportDialog;
    }

    public ReportDialog setCommentContent(String content) {
        tvBeComments.setText(content);
        return reportDialog;
    }

    /**
     * The first call creates the adapter and its click handler. Later calls only refresh it, which
     * picks up changes to the shared list.
     */
    private void setData(final List<String> list) {
        if (reportAdapter == null) {
            reportAdapter = new ReportAdapter(list);
            recyclerViewReport.setAdapter(reportAdapter);
            reportAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // For example, tapping position 2 stores the third label, enables submit,
                    // recolors it and passes 2 to the adapter. The full refresh then redraws every
                    // item so the earlier choice is redrawn as well.
                    reportContent = list.get(position).toString();
                    tvSubmit.setEnabled(true);
                    tvSubmit.setTextColor(context.getResources().getColor(R.color.color_ff984b));
                    reportAdapter.setPosition(position);
                    reportAdapter.notifyDataSetChanged();
                }
            });
        } else {
            reportAdapter.notifyDataSetChanged();
        }

    }


    /**
     * submit receives the open dialog and the chosen reason, which may be null.
     */
    public interface OnDialogItemClickListener {

        void submit(AlertDialog dialog, String reportContant);
    }

    /**
     * Replaces any earlier listener and returns the shared instance for chaining.
     */
    public ReportDialog setDialogItemClickListener(OnDialogItemClickListener listener) {
        mListener = listener;
        return reportDialog;
    }

}
