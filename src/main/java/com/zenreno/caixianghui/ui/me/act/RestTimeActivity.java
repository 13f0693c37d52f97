/*
 * Lets an adviser set daily service start and end times and save them. Both times are seeded from
 * the logged-in user's stored values. A single bottom-anchored time picker serves both text views:
 * the view passed to show comes back in the selection callback and decides which time is updated.
 * Saving posts both values through the shared CommonPresenter under a path string, and the success
 * callback finishes the screen only for that path.
 */
package com.zenreno.caixianghui.ui.me.act;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectChangeListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.zenreno.caixianghui.R;
import com.zenreno.caixianghui.api.exception.ApiException;
import com.zenreno.caixianghui.base.BaseCompatActivity;
import com.zenreno.caixianghui.op.UserInfoOp;
import com.zenreno.caixianghui.ui.discovery.contract.CommonContract;
import com.zenreno.caixianghui.ui.discovery.model.CommonModel;
import com.zenreno.caixianghui.ui.discovery.presenter.CommonPresenter;
import com.zenreno.caixianghui.utils.DateUtil;
import com.zenreno.caixianghui.utils.ToastUtils;
import com.zenreno.caixianghui.utils.Utils;
import com.orhanobut.logger.Logger;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

public class RestTimeActivity extends BaseCompatActivity<CommonPresenter, CommonModel> implements CommonContract.View {
  @BindView(R.id.tvTitle)
  TextView tvTitle;
  @BindView(R.id.tv_More)
  TextView tvMore;
  @BindView(R.id.tvStartTime)
  TextView tvStartTime;
  @BindView(R.id.tvEndTime)
  TextView tvEndTime;
  private TimePickerView pvTime;
  /**
   * Held separately from the label text, which carries a prefix. Stays null until seeded from user
   * info or picked.
   */
  private String startTime;
  private String endTime;

  @Override
  public int getLayoutId() {
    return R.layout.rest_time_layout;
  }

  @Override
  public void initView() {
    tvTitle.setText("顾问作息时间");
    tvMore.setText("保存");
    // The title bar's extra text view is turned into the save button.
    tvMore.setOnClickListener(v -> commit(v));
    // Seeding these values lets the user save after changing only one of the two times.
    if (!Utils.isNull(UserInfoOp.getInstance().getUserInfo().getServiceStartTime())) {
      startTime=UserInfoOp.getInstance().getUserInfo().getServiceStartTime();
      tvStartTime.setText("开始时间：" + UserInfoOp.getInstance().getUserInfo().getServiceStartTime());
    }
    if (!Utils.isNull(UserInfoOp.getInstance().getUserInfo().getServiceEndTime())) {
      endTime=UserInfoOp.getInstance().getUserInfo().getServiceEndTime();
      tvEndTime.setText("结束时间：" + UserInfoOp.getInstance().getUserInfo().getServiceEndTime());
    }
    initTimePicker();
  }

  private void commit(View view) {
    // Both times must be present. A blank or missing value stops with a toast and sends no
    // request.
    if (Utils.isNull(startTime)) {
      ToastUtils.getUtils().show("请选择开始时间");
      return;
    }
    if (Utils.isNull(endTime)) {
      ToastUtils.getUtils().show("请选择结束时间");
      return;
    }
    Map<String, Object> map = new HashMap<>();
    map.put("serviceStartTime", startTime);
    map.put("serviceEndTime", endTime);
    // The path string is also the key that fetchDataSuccess matches on, and String.class is the
    // expected response type.
    mPresenter.fetchData("/user/modifyServiceTime", map, String.class);
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    ButterKnife.bind(this);
  }

  @OnClick({R.id.tvStartTime, R.id.tvEndTime})
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.tvStartTime:
        // The clicked label is handed to the picker and comes back as v in onTimeSelect, which is
        // how the single picker knows which time to set.
        pvTime.show(tvStartTime);
        break;
      case R.id.tvEndTime:
        pvTime.show(tvEndTime);
        break;
    }
  }

  @Override
  public <T> void fetchDataSuccess(String path, T data) {
    // Other paths fetched through the shared presenter are ignored here.
    if ("/user/modifyServiceTime".equals(path)){
      finish();
    }
  }

  @Override
  public <T> void fetchDataFail(String path, ApiException apiException) {

  }

  private void initTimePicker() {//Dialog 模式下，在底部弹出
    // The boolean array given to setType turns on only the hour and minute columns, following the
    // library's order of year, month, day, hour, minute, second. isDialog(true) makes the picker
    // build a dialog, which is reshaped after build.
    pvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
      @Override
      public void onTimeSelect(Date date, View v) {
        // Any view other than tvStartTime is treated as the end time, so only the two labels
        // should ever be passed to show.
        TextView tvView = (TextView) v;
        if (tvView==tvStartTime){
          startTime=DateUtil.getTime(date);
          tvView.setText("开始时间：" + DateUtil.getTime(date));
        }else {
          endTime=DateUtil.getTime(date);
          tvView.setText("结束时间：" + DateUtil.getTime(date));
        }
      }
    })
      .setTimeSelectChangeListener(new OnTimeSelectChangeListener() {
        @Override
        public void onTimeSelectChanged(Date date) {
          Logger.d("pvTime---onTimeSelectChanged");
        }
      })
      .setType(new boolean[]{false, false, false, true, true, false})
      .isDialog(true)
      .addOnCancelClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View view) {
          Logger.d("pvTime---onCancelClickListener");
        }
      })
      .build();

    // The container is stretched to full width with no side margins and pinned to the bottom. The
    // window slides in with a light dim of 0.1, and each step is skipped if the dialog or its
    // window is absent.
    Dialog mDialog = pvTime.getDialog();
    if (mDialog != null) {
      FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
        FrameLayout.LayoutParams.MATCH_PARENT,
        FrameLayout.LayoutParams.WRAP_CONTENT,
        Gravity.BOTTOM);
      params.leftMargin = 0;
      params.rightMargin = 0;
      pvTime.getDialogContainerLayout().setLayoutParams(params);
      Window dialogWindow = mDialog.getWindow();
      if (dialogWindow != null) {
        dialogWindow.setWindowAnimations(R.style.picker_view_slide_anim);//修改动画样式
        dialogWindow.setGravity(Gravity.BOTTOM);//改成Bottom,底部显示
        dialogWindow.setDimAmount(0.1f);
      }
    }
  }
}
