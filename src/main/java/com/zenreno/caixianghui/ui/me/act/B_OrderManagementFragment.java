/*
 * Shows a paged order list in one of two modes fixed by the "tabType" argument: mode 0 has four
 * sub-tabs and uses qiangdanListAdapter, and any other value has three sub-tabs and uses
 * hairSingleListAdapter. Each mode keeps its own page counter, sub-tab index and load-more flag
 * (Q_ or F_ fields). Becoming visible, pull-to-refresh and a sub-tab change all reset to page 1
 * and go through getData_Q or getData_F, which pick one of four getQ_* request methods; these
 * build a parameter map and pass it to the presenter. List results handed to Q_Qiangdan are tagged
 * and passed to update to replace or append rows, while errorQ_Qiangdan rolls back a failed page.
 * Row buttons send complete or cancel requests, and receive reloads the list after one succeeds.
 */
package com.zenreno.caixianghui.ui.me.act;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zenreno.caixianghui.R;
import com.zenreno.caixianghui.api.exception.ApiException;
import com.zenreno.caixianghui.base.BaseFragment;
import com.zenreno.caixianghui.ui.citywide.bean.DataBean;
import com.zenreno.caixianghui.ui.me.adapter.HairSingleListAdapter;
import com.zenreno.caixianghui.ui.me.adapter.QiangdanListAdapter;
import com.zenreno.caixianghui.ui.me.bean.B_OrderListBean;
import com.zenreno.caixianghui.ui.me.contract.B_OrderManagementContract;
import com.zenreno.caixianghui.ui.me.model.B_OrderManagementModel;
import com.zenreno.caixianghui.ui.me.presenter.B_OrderManagementPresenter;
import com.zenreno.caixianghui.utils.RvEmptyViewUtils;
import com.zenreno.caixianghui.utils.ToastUtils;
import com.zenreno.caixianghui.utils.Utils;
import com.zenreno.caixianghui.views.DivideLinearLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 订单管理
 */
public class B_OrderManagementFragment extends BaseFragment<B_OrderManagementPresenter, B_OrderManagementModel> implements B_OrderManagementContract.View, BaseQuickAdapter.OnItemChildClickListener {


    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.srlCar)
    SwipeRefreshLayout srlCar;
    @BindView(R.id.rg_head)
    DivideLinearLayout rgHead;

    /**
     * Bundle key under which newInstance stores the mode; onCreate reads it back into mTabType.
     */
    public static final String TAG_TYPE = "tabType";

    /**
     * Q_ fields serve mode 0 and F_ fields every other mode; since mTabType is set only in
     * onCreate, one instance only ever uses one of the two sets.
     */
    private int Q_pageNo = 1;
    private int F_pageNo = 1;
    /**
     * Sent as the page size and also used by update as the end-of-list threshold: a page with
     * fewer than 10 rows ends load-more.
     */
    private int pageSize = 10;
    private int Q_Type = 0;
    private int F_Type = 0;
    /**
     * True only while a load-more request is outstanding; update appends when it is set and
     * replaces the list when it is clear, and both the success and the error callbacks reset it.
     */
    private boolean isLoadMore_Q = false;
    private boolean isLoadMore_F = false;

    private Unbinder unbinder;
    /**
     * Stays 0 when the fragment has no arguments, which selects the four-sub-tab layout.
     */
    int mTabType = 0;

    /**
     * Only the adapter for the current mode is created in initView and the other stays null, so
     * every use of either adapter sits behind a mode check.
     */
    private QiangdanListAdapter qiangdanListAdapter;
    private HairSingleListAdapter hairSingleListAdapter;

    public B_OrderManagementFragment() {
    }

    public static  B_OrderManagementFragment newInstance(int index) {
        B_OrderManagementFragment fragment = new B_OrderManagementFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(TAG_TYPE, index);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mTabType = getArguments().getInt(TAG_TYPE);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = super.onCreateView(inflater, container, savedInstanceState);
        // The returned Unbinder is kept so onDestroyView can release the bound views.
        unbinder = ButterKnife.bind(this, view);

        return view;
    }

    @Override
    public void initView() {
        rvList.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Labels are added in the same order as the values Q_Type takes, so label position n maps
        // to case n in getData_Q and in the item click handler below.
        if (mTabType == 0) {

            List<String> list = new ArrayList<>();
            list.add("抢单");
            list.add("悬赏");
            list.add("换单");
            list.add("甩单");
            rgHead.addDatas(list);
            rgHead.setOnRbItemClickListener(new DivideLinearLayout.OnRbItemClickListener() {
                @Override
                public void rbItemClick(int index) {
                    // Changing sub-tab restarts at page 1 and clears isLoadMore_Q, so the new
                    // tab's first page replaces the list.
                    Q_Type = index;
                    Q_pageNo = 1;
                    isLoadMore_Q = false;
                    getData_Q();
                }
            });

            rvList.setAdapter(qiangdanListAdapter = new QiangdanListAdapter(new ArrayList<>()));
            qiangdanListAdapter.setOnItemChildClickListener(this);
            qiangdanListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // Picks the details screen from the current sub-tab; sub-tab 0 passes the
                    // order number under the "sign" key while the others pass the row's sign, and
                    // the "type" extra "1" or "2" tells the shared Huandan details screen which of
                    // its two sub-tabs opened it.
                    B_OrderListBean.ContentBeanX.ContentBean item = (B_OrderListBean.ContentBeanX.ContentBean) adapter.getData().get(position);
                    Intent intent = new Intent();
                    intent.putExtra("isHairSingle", false);
                    //0抢单,1悬赏,2换单,3甩单
                    switch (Q_Type) {
                        case 0:
                            intent.setClass(getActivity(), B_Qiangdan_OrderDetailsActivity.class);
                            intent.putExtra("sign", item.getOrderNo());
                            break;
                        case 1:
                            intent.setClass(getActivity(), B_Huandan_OrderDetailsActivity.class);
                            intent.putExtra("type", "1");
                            intent.putExtra("sign", item.getSign());
                            break;
                        case 2:
                            intent.setClass(getActivity(), B_Huandan_OrderDetailsActivity.class);
                            intent.putExtra("type", "2");
                            intent.putExtra("sign", item.getSign());
                            break;
                        case 3:
                            intent.setClass(getActivity(), B_Shuaidan_OrderDetailsActivity.class);
                            intent.putExtra("sign", item.getSign());
                            break;
                    }
                    startActivity(intent);
                }
            });
        } else {

            // Same labels as mode 0 without the first one, so F_Type n corresponds to Q_Type n+1,
            // as getData_F shows.
            List<String> list = new ArrayList<>();
            list.add("悬赏");
            list.add("换单");
            list.add("甩单");

            rgHead.addDatas(list);
            rgHead.setOnRbItemClickListener(new DivideLinearLayout.OnRbItemClickListener() {
                @Override
                public void rbItemClick(int index) {
                    F_Type = index;
                    F_pageNo = 1;
                    isLoadMore_F = false;
                    getData_F();
                }
            });
            rvList.setAdapter(hairSingleListAdapter = new HairSingleListAdapter(new ArrayList<>()));
            hairSingleListAdapter.setOnItemChildClickListener(this);
            hairSingleListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // Mirrors the mode 0 handler shifted by one index: F_Type 0 and 1 open the
                    // Huandan details screen with type "1" and "2", and F_Type 2 opens the
                    // Shuaidan one; every row passes its sign.
                    B_OrderListBean.ContentBeanX.ContentBean item = (B_OrderListBean.ContentBeanX.ContentBean) adapter.getData().get(position);
                    Intent intent = new Intent();
                    intent.putExtra("sign", item.getSign());
                    intent.putExtra("isHairSingle", true);
                    switch (F_Type) {
                        case 0:
                            intent.setClass(getActivity(), B_Huandan_OrderDetailsActivity.class);
                            intent.putExtra("type", "1");
                            break;
                        case 1:
                            intent.setClass(getActivity(), B_Huandan_OrderDetailsActivity.class);
                            intent.putExtra("type", "2");
                            break;
                        case 2:
                            intent.setClass(getActivity(), B_Shuaidan_OrderDetailsActivity.class);
                            break;
                    }
                    startActivity(intent);
                }
            });
        }

        // Runs after the adapter is created above, because initSrlCar attaches the load-more
        // listener and empty view to that adapter.
        initSrlCar();
    }

    private void initSrlCar() {
        // Pull-to-refresh drops load-more state and reloads page 1 of the current sub-tab.
        srlCar.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                if (mTabType == 0) {
                    isLoadMore_Q = false;
                    Q_pageNo = 1;
                    getData_Q();
                } else {
                    isLoadMore_F = false;
                    F_pageNo = 1;
                    getData_F();
                }
            }
        });

        if (mTabType == 0) {

            // Load-more advances the page before requesting it; if that request fails,
            // errorQ_Qiangdan decrements the counter so the same page is asked for next time.
            // Example: at page 2, reaching the end requests page 3; on failure Q_pageNo goes back
            // to 2 and the next load-more requests 3 again.
            qiangdanListAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
                @Override
                public void onLoadMoreRequested() {
                    isLoadMore_Q = true;
                    Q_pageNo++;
                    getData_Q();
                }
            }, rvList);
            new RvEmptyViewUtils().setEmptyView(getActivity(), qiangdanListAdapter, "", null, null);
        } else {
            hairSingleListAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
                @Override
                public void onLoadMoreRequested() {
                    isLoadMore_F = true;
                    F_pageNo++;
                    getData_F();
                }
            }, rvList);
            new RvEmptyViewUtils().setEmptyView(getActivity(), hairSingleListAdapter, "", null, null);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.b_ordermanagement_fragment;
    }

    public RecyclerView getRvList() {
        return rvList;
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After this, rvList, srlCar and rgHead are null; update and errorQ_Qiangdan null-check
        // srlCar before touching it.
        unbinder.unbind();
    }


    /**
     * Reloads every time the fragment becomes visible, starting again from page 1 and replacing
     * the list with it.
     */
    @Override
    protected void onFragmentVisibleChange(boolean isVisible) {
        super.onFragmentVisibleChange(isVisible);
        if (isVisible) {
            if (mTabType == 0) {
                isLoadMore_Q = false;
                Q_pageNo = 1;
                getData_Q();
            } else {
                isLoadMore_F = false;
                F_pageNo = 1;
                getData_F();
            }
        }
    }

    /**
     * Any Q_Type outside 0 to 3 sends no request.
     */
    private void getData_Q() {
        switch (Q_Type) {
            case 0:
                getQ_Qiangdan();
                break;
            case 1:
                getQ_Xuanshang();
                break;
            case 2:
                getQ_Huandan();
                break;
            case 3:
                getQ_Shuaidan();
                break;
        }
    }

    /**
     * Offset by one from getData_Q: F_Type 0 requests the same list as Q_Type 1, and so on.
     */
    private void getData_F() {
        switch (F_Type) {
            case 0:
                getQ_Xuanshang();
                break;
            case 1:
                getQ_Huandan();
                break;
            case 2:
                getQ_Shuaidan();
                break;

        }
    }

    /**
     * 抢单列表
     */
    public void getQ_Qiangdan() {
        // No request is sent unless the fragment is marked visible to the user, so a sub-tab
        // change on a hidden page waits for onFragmentVisibleChange to reload.
        if (!getUserVisibleHint()) {
            return;
        }

        // Leaves the indicator alone when a pull gesture has already started it; update or
        // errorQ_Qiangdan turns it off.
        if (!srlCar.isRefreshing()) {
            srlCar.setRefreshing(true);
        }
        Map<String, Object> map = new HashMap<String, Object>();
        // Unlike the other three list requests, this one sends pageNo and pageSize as strings and
        // always uses the mode-0 page counter.
        map.put("pageNo", "" + Q_pageNo);
        map.put("pageSize", "" + pageSize);
        mPresenter.getQ_Qiangdan(map);

    }

    /**
     * 悬赏列表
     */
    public void getQ_Xuanshang() {
        if (!getUserVisibleHint()) {
            return;
        }

        if (!srlCar.isRefreshing()) {
            srlCar.setRefreshing(true);
        }
        Map<String, Object> map = new HashMap<String, Object>();
        // Uses the page counter of the current mode; "type" is "0" only when mTabType is 1 and "1"
        // otherwise, mode 0 included.
        map.put("pageNo", mTabType == 0 ? Q_pageNo : F_pageNo);
        map.put("pageSize", pageSize);
        if (mTabType == 1) {
            map.put("type", "0");
        } else {
            map.put("type", "1");
        }

        mPresenter.getQ_Xuanshang(map);

    }

    /**
     * 换单列表
     */
    public void getQ_Huandan() {
        if (!getUserVisibleHint()) {
            return;
        }

        if (!srlCar.isRefreshing()) {
            srlCar.setRefreshing(true);
        }
        Map<String, Object> map = new HashMap<String, Object>();
        // Same parameter rules as getQ_Xuanshang.
        map.put("pageNo", mTabType == 0 ? Q_pageNo : F_pageNo);
        map.put("pageSize", pageSize);
        if (mTabType == 1) {
            map.put("type", "0");
        } else {
            map.put("type", "1");
        }
        mPresenter.getQ_Huandan(map);
    }

    /**
     * 甩单列表
     */
    public void getQ_Shuaidan() {
        if (!getUserVisibleHint()) {
            return;
        }

        if (!srlCar.isRefreshing()) {
            srlCar.setRefreshing(true);
        }
        Map<String, Object> map = new HashMap<String, Object>();
        // Same parameter rules as getQ_Xuanshang.
        map.put("pageNo", mTabType == 0 ? Q_pageNo : F_pageNo);
        map.put("pageSize", pageSize);
        if (mTabType == 1) {
            map.put("type", "0");
        } else {
            map.put("type", "1");
        }

        mPresenter.getQ_Shuaidan(map);
    }

    /**
     * 完成订单
     */
    public void getCompleteOrder(String orderNo) {
        // The complete and cancel requests skip the visibility check and the refresh indicator
        // that the list requests use.
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("orderNo", orderNo);
        mPresenter.getCompleteOrder(map);
    }

    /**
     * 取消悬赏订单
     */
    public void getXuanshangCancelOrder(String sign) {
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("sign", sign);
        mPresenter.getXuanshangCancelOrder(map);
    }

    /**
     * 取消换单订单
     */
    public void getHuandanCancelOrder(String sign) {
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("sign", sign);
        mPresenter.getHuandanCancelOrder(map);
    }

    /**
     * 取消甩单订单
     */

    public void getShuaidanCancelOrder(String sign) {
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("sign", sign);
        mPresenter.getShuaidanCancelOrder(map);
    }


    @Override
    public void Q_Qiangdan(B_OrderListBean t) {
        // Stamps each row with the sub-tab index current for this mode when the result arrives.
        for (int i = 0; i < t.getContent().getContent().size(); i++) {
            if (mTabType == 0) {
                t.getContent().getContent().get(i).setOrderType(Q_Type);
            } else {
                t.getContent().getContent().get(i).setOrderType(F_Type);
            }
        }
        update(t);

        // Cleared only after update, which reads the flag to choose between appending and
        // replacing.
        if (mTabType == 0) {
            isLoadMore_Q = false;
        } else {
            isLoadMore_F = false;
        }
    }

    @Override
    public void errorQ_Qiangdan(ApiException e) {
        // Turns the indicator off first, then handles the current mode: a failed load-more is
        // reported to the adapter and its page counter stepped back, and a failed first-page load
        // empties the list.
        if (srlCar != null && srlCar.isRefreshing()) {
            srlCar.setRefreshing(false);
        }

        if (mTabType == 0) {
            // Rollback follows the adapter's own loading state, not the isLoadMore flag.
            if (qiangdanListAdapter.isLoading()) {
                qiangdanListAdapter.loadMoreFail();
                Q_pageNo--;
            }
            if (!isLoadMore_Q) {
                qiangdanListAdapter.setNewData(new ArrayList<>());
            }
            isLoadMore_Q = false;
        } else {
            if (hairSingleListAdapter.isLoading()) {
                hairSingleListAdapter.loadMoreFail();
                F_pageNo--;
            }
            if (!isLoadMore_F) {
                hairSingleListAdapter.setNewData(new ArrayList<>());
            }
            isLoadMore_F = false;
        }


    }

    @Override
    public void receive(DataBean t) {
        // Reloads the current sub-tab without resetting the page counter, so with the flag cleared
        // the list is replaced by the page last requested; mode 0 shows a completion toast and
        // other modes a cancellation toast.
        if (mTabType == 0) {
            isLoadMore_Q = false;
            getData_Q();
            ToastUtils.getUtils().show("完成订单成功");
        } else {
            isLoadMore_F = false;
            getData_F();
            ToastUtils.getUtils().show("取消订单成功");
        }
    }

    @Override
    public void errorreceive(ApiException e) {
        // Shows the same completion-failure message in both modes, whichever action was sent.
        ToastUtils.getUtils().show("完成订单失败");
    }


    /**
     * Replaces or appends by the mode's load-more flag, then decides whether more pages exist: 10
     * returned rows (equal to pageSize) keep load-more enabled, while 7 rows call
     * loadMoreEnd(true), which stops further requests and hides the load-more footer.
     */
    private void update(B_OrderListBean t) {
        if (mTabType == 0) {
            if (isLoadMore_Q) {
                // Appending straight into getData gives the adapter no change notice, which the
                // notifyDataSetChanged call below supplies.
                qiangdanListAdapter.getData().addAll(t.getContent().getContent());
            } else {
                qiangdanListAdapter.setNewData(t.getContent().getContent());
            }

            if (t.getContent().getContent().size() < pageSize) {
                qiangdanListAdapter.loadMoreEnd(true);
            } else {
                qiangdanListAdapter.loadMoreComplete();
            }

            qiangdanListAdapter.notifyDataSetChanged();

            if (srlCar != null && srlCar.isRefreshing()) {
                srlCar.setRefreshing(false);
            }
        } else {
            if (isLoadMore_F) {
                hairSingleListAdapter.getData().addAll(t.getContent().getContent());
            } else {
                hairSingleListAdapter.setNewData(t.getContent().getContent());
            }

            if (t.getContent().getContent().size() < pageSize) {
                hairSingleListAdapter.loadMoreEnd(true);
            } else {
                hairSingleListAdapter.loadMoreComplete();
            }
            hairSingleListAdapter.notifyDataSetChanged();

            if (srlCar != null && srlCar.isRefreshing()) {
                srlCar.setRefreshing(false);
            }
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // The row is read before the switch, so every button case below acts on the tapped row's
        // order number or sign.
        B_OrderListBean.ContentBeanX.ContentBean item = (B_OrderListBean.ContentBeanX.ContentBean) adapter.getData().get(position);
        switch (view.getId()) {
            case R.id.tv_contact_service:
                Utils.onCustomerService();
                break;
            case R.id.btn_confirm:
                // Completes by order number, only in mode 0.
                if (mTabType == 0) {
                    getCompleteOrder(item.getOrderNo());
                }
                break;
            case R.id.btn_xuanshang_confirm:
                // Mode 0 completes by sign; mode 1 cancels by sign, with F_Type 0 choosing the
                // Xuanshang cancel and any other F_Type the Huandan one; other modes do nothing.
                if (mTabType == 0) {
                    getCompleteOrder(item.getSign());
                } else if (mTabType == 1) {
                    if (F_Type == 0) {
                        getXuanshangCancelOrder(item.getSign());
                    } else {
                        getHuandanCancelOrder(item.getSign());
                    }
                }
                break;
            case R.id.btn_shuaidan_confirm:
                // Mode 0 completes by sign and every other mode cancels the Shuaidan order.
                if (mTabType == 0) {
                    getCompleteOrder(item.getSign());
                } else {
                    getShuaidanCancelOrder(item.getSign());
                }
                break;
        }
    }
}
