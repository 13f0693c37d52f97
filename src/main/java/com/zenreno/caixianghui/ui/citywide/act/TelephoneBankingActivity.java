/*
 * Lists bank phone numbers and, on demand, a bank's staff beneath it. getList builds one type-0
 * row per bank by pairing mYhIconArray with the YhNameArray and YhPhoneArray string resources by
 * index. Tapping a bank row asks the presenter for that bank's staff. bankPersonnelListSuccess
 * then removes the staff rows inserted last time (kept in mAddList) and inserts the new ones just
 * under the tapped bank, so one bank is expanded at a time. A row of type 1 opens a detail screen,
 * and a child-view tap dials the row's phone.
 */
package com.zenreno.caixianghui.ui.citywide.act;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zenreno.caixianghui.R;
import com.zenreno.caixianghui.base.BaseCompatActivity;
import com.zenreno.caixianghui.ui.citywide.adapter.TelephoneBankingAdapter;
import com.zenreno.caixianghui.ui.citywide.bean.DataBean;
import com.zenreno.caixianghui.ui.citywide.bean.TelephoneBankingBean;
import com.zenreno.caixianghui.ui.citywide.bean.TelephoneBankingDetail;
import com.zenreno.caixianghui.ui.citywide.contract.TelephoneBankingContract;
import com.zenreno.caixianghui.ui.citywide.model.TelephoneBankingModel;
import com.zenreno.caixianghui.ui.citywide.presenter.TelephoneBankingPresenter;
import com.zenreno.caixianghui.utils.FabScrollListener;
import com.zenreno.caixianghui.utils.Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TelephoneBankingActivity extends BaseCompatActivity<TelephoneBankingPresenter, TelephoneBankingModel> implements TelephoneBankingContract.View {
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.rvBanking)
    RecyclerView rvBanking;

    TelephoneBankingAdapter mAdapter;

    /**
     * Icons are in the same order as the name and phone resource arrays, and this array's length
     * sets how many bank rows getList builds.
     */
    int[] mYhIconArray = new int[]{
            R.drawable.zgyh,//（中国银行）
            R.drawable.zggsyh,//（工商银行）
            R.drawable.zglyyh,//（农业银行）
            R.drawable.zgjsyh,//（建设银行）
            R.drawable.yzcx,//（邮政储蓄）
            R.drawable.zxyh,//（中信银行）
            R.drawable.zsyh,//（招商银行）
            R.drawable.gdyh,//（光大银行）
            R.drawable.jtyh,//（交通银行）
            R.drawable.gfyh,//（广发银行）
            R.drawable.pfyh,//（浦发银行）
            R.drawable.hxyh,//（华夏银行）
            R.drawable.xyyh,//（兴业银行）
            R.drawable.msyh,//（民生银行）
            R.drawable.bjyh,//（北京银行）
    };

    /**
     * The staff rows now inserted into the adapter, kept so the next expansion can remove exactly
     * them.
     */
    List<TelephoneBankingBean.ContentBean> mAddList = new ArrayList<>();
    /**
     * Position of the last tapped bank, set before the staff request and read again in
     * bankPersonnelListSuccess.
     */
    private int mCurrPosition;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_telephone_banking;
    }

    @OnClick(R.id.ivBack)
    public void onViewClicked() {
        finish();
    }

    @Override
    public void initView() {
        tvTitle.setText("银行电话");
        rvBanking.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new TelephoneBankingAdapter(getList());
        rvBanking.setAdapter(mAdapter);

        rvBanking.addOnScrollListener(new FabScrollListener(this));

        // The view id is not checked, so every registered child click dials the row's phone, for
        // bank and staff rows alike.
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                TelephoneBankingBean.ContentBean item = (TelephoneBankingBean.ContentBean) adapter.getData().get(position);
                Utils.onContactCustomer(item.getPhone());

            }
        });

        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                TelephoneBankingBean.ContentBean item = (TelephoneBankingBean.ContentBean) adapter.getData().get(position);
                // Rows of type 1 open the detail screen keyed by their userIdSign; any other type,
                // including the type-0 bank rows from getList, requests staff for the row's name
                // instead.
                if (item.getItemType() == 1) {
                    startActivity(new Intent(TelephoneBankingActivity.this, TelephoneBankingDetailActivity.class)
                            .putExtra("sign", item.getUserIdSign()));
                } else {
                    mCurrPosition = position;
                    showLoading();
                    Map<String, Object> map = new HashMap<>();
                    map.put("bankName", item.getName());
                    mPresenter.bankPersonnelList(map);
                }
            }
        });
    }

    private List<TelephoneBankingBean.ContentBean> getList() {

        List<TelephoneBankingBean.ContentBean> addList = new ArrayList<>();
        String[] YhNameArray = getResources().getStringArray(R.array.YhNameArray);
        String[] YhPhoneArray = getResources().getStringArray(R.array.YhPhoneArray);

        // The loop is bounded by the icon array, so YhNameArray and YhPhoneArray need at least
        // that many entries or indexing throws ArrayIndexOutOfBoundsException.
        for (int i = 0; i < mYhIconArray.length; i++) {
            int icon = mYhIconArray[i];
            String name = YhNameArray[i];
            String phone = YhPhoneArray[i];

            TelephoneBankingBean.ContentBean contentBean = new TelephoneBankingBean.ContentBean(0);
            contentBean.setPic(icon);
            contentBean.setName(name);
            contentBean.setPhone(phone);
            addList.add(contentBean);
        }
        return addList;
    }

    @Override
    public void bankPersonnelListSuccess(TelephoneBankingBean httpResponse) {
        stopLoading();
        // A null response only hides the loading indicator and leaves the current expansion in
        // place.
        if (httpResponse == null || httpResponse.getContent() == null) {
            return;
        }
        // The clicked bank may move once the previously expanded staff rows are removed
        TelephoneBankingBean.ContentBean bank = mAdapter.getData().get(mCurrPosition);
        // Bank 2 is expanded with three staff rows at 3..5, and bank 5 is tapped at position 8:
        // those rows are removed, bank 5 is found again at index 5, and the new staff go in from
        // index 6.
        mAdapter.getData().removeAll(mAddList);
        mCurrPosition = mAdapter.getData().indexOf(bank);
        mAddList = httpResponse.getContent();
        mAdapter.addData(mCurrPosition + 1, mAddList);
        // Removing straight from getData() does not notify the adapter, so this full refresh is
        // what makes the removed rows disappear.
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void bankPersonnelDetailSuccess(TelephoneBankingDetail httpResponse) {

    }

    @Override
    public void boughtSuccess(DataBean bean){

    }
}
