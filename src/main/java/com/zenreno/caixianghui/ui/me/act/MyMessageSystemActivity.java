/*
 * Lists system messages (type 0) and acts on a tap according to the item's operate value and
 * msgCode. For operate 3, it may start a follow-up request whose reply, arriving in
 * fetchDataSuccess under its own API path, chooses the next screen. For operate 4, it opens the
 * item's operateContent as a URL in WebActivity. Every tap, whatever the branch, ends by sending
 * "/pushMsg/readMsg", whose reply marks the remembered item as read and redraws its row.
 */
package com.zenreno.caixianghui.ui.me.act;

import android.content.Intent;
import android.util.ArrayMap;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.zenreno.caixianghui.api.ApiConstant;
import com.zenreno.caixianghui.api.exception.ApiException;
import com.zenreno.caixianghui.op.UiManagerOp;
import com.zenreno.caixianghui.ui.citywide.act.AdvisoryPublishProductActivity;
import com.zenreno.caixianghui.ui.discovery.act.RecyclerActivity;
import com.zenreno.caixianghui.ui.discovery.presenter.CommonPresenter;
import com.zenreno.caixianghui.ui.home.bean.ProductsDetailsBean;
import com.zenreno.caixianghui.ui.me.adapter.MyMsgSystemAdapter;
import com.zenreno.caixianghui.ui.me.bean.ApplyInfoBean;
import com.zenreno.caixianghui.ui.me.bean.MyMessageTypeBean;
import com.zenreno.caixianghui.ui.web.act.WebActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class MyMessageSystemActivity extends RecyclerActivity {
    /**
     * The last tapped item and its index, read by the readMsg reply to update that one row.
     */
    private MyMessageTypeBean.ContentBean contentBean;
    private int positions;

    @Override
    public void initView() {
        super.initView();
        tvTitle.setText("系统消息");
        currentPage = 1;
        getData(true);
    }

    @Override
    protected BaseQuickAdapter getAdapter() {
        adapter = new MyMsgSystemAdapter(new ArrayList<>());
        return adapter;
    }

    @Override
    protected void getData(boolean isRefresh) {
        super.getData(isRefresh);
        Map<String, Object> map = new HashMap<>();
        map.put("pageNo", currentPage);
        map.put("pageSize", 10);
        // Type 0 selects system messages, 10 per page starting at currentPage.
        map.put("type", 0);
        ((CommonPresenter) mPresenter).fetchList("/pushMsg/getMsgPge", map, MyMessageTypeBean.class, isRefresh);
    }

    @Override
    public <T> void fetchDataSuccess(String apiPath, T instance) {
        if ("/pushMsg/getMsgPge".equals(apiPath)) {
            MyMessageTypeBean bean = (MyMessageTypeBean) instance;
            listSuccess(bean.getContent());
        } else if ("/pushMsg/readMsg".equals(apiPath)) {
            contentBean.setHaveRead(2);
            adapter.notifyItemChanged(positions);
        } else if ("v3/advisorInfo/advisorApplyInfo".equals(apiPath)) {//实名认证信息这个字段当做跳转标志位的
            ApplyInfoBean.ContentBean bean = (ApplyInfoBean.ContentBean) instance;
            // Status -2 and -1 open AuthenticationActivity with the matching tagType, and 0 opens
            // AuthenticationResultActivity; any other status opens nothing.
            switch (bean.getAuditStatus()) {
                case -2:
                    startActivity(new Intent(this, AuthenticationActivity.class).putExtra("infoBean", bean).putExtra("tagType", -2));//重新认证
                    break;
                case -1:
                    startActivity(new Intent(this, AuthenticationActivity.class).putExtra("infoBean", bean).putExtra("tagType", -1));
                    break;
                case 0:
                    startActivity(new Intent(this, AuthenticationResultActivity.class).putExtra("infoBean", bean).putExtra("tagType", 0));//正在审核
                    break;
            }
        } else if ("/advisorProduct/findProductDetail".equals(apiPath)) {
            // The product detail is passed on as a Gson JSON string under "productData", not as an
            // object extra.
            ProductsDetailsBean bean = (ProductsDetailsBean) instance;
            Intent intent = new Intent(this, AdvisoryPublishProductActivity.class);
            intent.putExtra("productData", new Gson().toJson(bean));
            startActivity(intent);
        }
    }

    @Override
    public <T> void fetchDataFail(String apiPath, ApiException exception) {
        stopLoading();
        if (srlCar != null && srlCar.isRefreshing()) {
            srlCar.setRefreshing(false);
        }
        // Only a failed list request empties page 1 and shows the reload view.
        if (!"/pushMsg/getMsgPge".equals(apiPath)) {
            return;
        }
        if (currentPage == 1) {
            adapter.setNewData(new ArrayList<>());
        }
        setEmptyView(this, adapter, "重新加载");
    }

    @Override
    protected void reload() {
        super.reload();
        currentPage = 1;
        getData(true);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        super.onItemClick(adapter, view, position);
        positions = position;
        contentBean = (MyMessageTypeBean.ContentBean) adapter.getData().get(position);
        // Operate 3 dispatches on msgCode; an unmatched code opens nothing but still reaches the
        // read request below.
        if (contentBean.getOperate() == 3) {
            // ZS1003 asks for the advisor apply info with an empty ArrayMap; the screen to open is
            // chosen later from its auditStatus.
            if ("ZS1003".equals(contentBean.getMsgCode())) {
                ((CommonPresenter) mPresenter).fetchData("v3/advisorInfo/advisorApplyInfo", new ArrayMap(), ApplyInfoBean.ContentBean.class, true);
            }else if ("ZS1005".equals(contentBean.getMsgCode())) {
                // ZS1005 looks up a product, sending the item's operateContent as "sign"; the
                // reply opens AdvisoryPublishProductActivity.
                Map<String, Object> map = new HashMap<>();
                map.put("sign", contentBean.getOperateContent());
                ((CommonPresenter) mPresenter).fetchData("/advisorProduct/findProductDetail", map, ProductsDetailsBean.class, true);
            }else if ("ZS1006".equals(contentBean.getMsgCode())) {
                // ZS1006 opens ApiConstant.H5_TOPROFIT in WebActivity, started from the activity
                // UiManagerOp reports as current, with isJtTicket true and the title "抽奖"
                // (lottery).
                UiManagerOp.getInstance().getCurrActivity().startActivity(new Intent(UiManagerOp.getInstance().getCurrActivity(),
                        WebActivity.class).putExtra("url", ApiConstant.H5_TOPROFIT).putExtra("isJtTicket", true).putExtra("title", "抽奖"));
            }
        } else if (contentBean.getOperate() == 4) {
            // Operate 4 uses operateContent as the URL, with isJtTicket false and the title "详情"
            // (details).
            startActivity(new Intent(this, WebActivity.class).putExtra("url", contentBean.getOperateContent()).putExtra("isJtTicket", false).putExtra("title", "详情"));
        }
        // Sent on every tap, even when no screen opens, so any tapped message is reported as read.
        Map<String, Object> map = new HashMap<>();
        map.put("msgId", contentBean.getSign());
        map.put("type", 0);
        ((CommonPresenter) mPresenter).fetchData("/pushMsg/readMsg", map, String.class, false);


    }
}
