/*
 * Shows a paged, pull-to-refresh list of consultants and a full-width filter popup that narrows
 * it. The filter choices live in fields (typeOfService, skills, scoreType, bondType), and getData
 * packs them into a request map along with pageNo and pageSize. The presenter answers through
 * ConsultantsBeanList or errorConsultantsBeanList, which replace or append to the adapter
 * depending on isLoadMore. The popup needs skill options from getIndexMenuField. These are fetched
 * on the first tap of the filter button and cached in httpResponseList for later opens. Confirming
 * or resetting the popup always goes back to page 1 and reloads.
 */
package com.zenreno.caixianghui.ui.citywide.act;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zenreno.caixianghui.R;
import com.zenreno.caixianghui.api.exception.ApiException;
import com.zenreno.caixianghui.base.BaseCompatActivity;
import com.zenreno.caixianghui.ui.citywide.adapter.ExpertAdvisersAdapter;
import com.zenreno.caixianghui.ui.citywide.adapter.PopupWindowAdapter;
import com.zenreno.caixianghui.ui.citywide.adapter.PopupWindowServiceAdapter;
import com.zenreno.caixianghui.ui.citywide.bean.CityDataTypeBean;
import com.zenreno.caixianghui.ui.citywide.bean.ConsultantsBean;
import com.zenreno.caixianghui.ui.citywide.contract.ExpertAdvisersContract;
import com.zenreno.caixianghui.ui.citywide.model.ExpertAdvisersModel;
import com.zenreno.caixianghui.ui.citywide.presenter.ExpertAdvisersPresenter;
import com.zenreno.caixianghui.utils.RvEmptyViewUtils;
import com.zenreno.caixianghui.utils.Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 专家顾问
 */
public class ExpertAdvisersActivity extends BaseCompatActivity<ExpertAdvisersPresenter, ExpertAdvisersModel> implements ExpertAdvisersContract.View {


    @BindView(R.id.ivBack)
    ImageView ivBack;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tv_More)
    TextView tvMore;
    @BindView(R.id.rvBanking)
    RecyclerView rvBanking;
    @BindView(R.id.srlCar)
    SwipeRefreshLayout srlCar;
    /**
     * Skill options from getIndexMenuField. It stays null until the first fetch, which is how
     * onViewClicked knows it must request them before opening the popup.
     */
    private List<CityDataTypeBean.ContentBean> httpResponseList;
    /**
     * Page length sent with each request. updateDataBbs also uses it as the threshold: a page
     * shorter than this ends load-more.
     */
    private int pageSize = 10;
    /**
     * Page number to request, starting at 1. A load-more increments it first, and a failed
     * load-more decrements it again. Refresh and filter changes reset it to 1.
     */
    private int pageNo = 1;
    private ExpertAdvisersAdapter expertAdvisersAdapter;
    /**
     * True while the pending request is a load-more, so the response is appended rather than
     * replacing the list. Both response handlers clear it.
     */
    private boolean isLoadMore = false;
    /**
     * Chosen institution label, sent as the text itself. The empty string means no filter and is
     * what reset restores.
     */
    private String typeOfService = "";
    private RecyclerView recyclerViewConsultant;
    private RecyclerView recyclerViewService;
    /**
     * Null means no rating filter; the popup writes 1 or 2.
     */
    private Integer scoreType;
    /**
     * Null means no rgMargin filter; the popup writes 0, 1 or 2.
     */
    private Integer bondType;
    /**
     * Skill values actually sent with requests. They are rebuilt from skillsList only when the
     * popup's confirm button is pressed.
     */
    private List<Integer> skills = new ArrayList<>();
    /**
     * Pending skill picks from the popup, stored as the string form of each option's value. Taps
     * toggle them, and confirm parses them into skills.
     */
    private List<String> skillsList = new ArrayList<>();


    @Override
    public int getLayoutId() {
        return R.layout.expert_advisers_layout;
    }

    @Override
    public void initView() {
        tvTitle.setText("专家顾问");
        tvMore.setText("筛选");
        tvMore.setTextColor(getResources().getColor(R.color.color_ff984b));

        LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(this);
        rvBanking.setLayoutManager(mLinearLayoutManager);
        //添加Android自带的分割线
        DividerItemDecoration mDividerItemDecoration = new DividerItemDecoration(
                this, DividerItemDecoration.VERTICAL);
        mDividerItemDecoration.setDrawable(ContextCompat.getDrawable(this, R.drawable.custom_divider));
        rvBanking.addItemDecoration(mDividerItemDecoration);
        // Starts empty; the first response fills it through setNewData.
        expertAdvisersAdapter = new ExpertAdvisersAdapter(new ArrayList<>());
        rvBanking.setAdapter(expertAdvisersAdapter);

        expertAdvisersAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The cast assumes the adapter holds ConsultantsBean.ContentBeanX.ContentBean
                // items, which updateDataBbs supplies from each response.
                startActivity(new Intent(ExpertAdvisersActivity.this, TelephoneBankingDetailActivity.class)
                        .putExtra("sign", ((ConsultantsBean.ContentBeanX.ContentBean) adapter.getData().get(position)).getUserIdSign()));

            }
        });


        // The first load runs with page 1 and empty filters, before initSrlCar attaches the
        // refresh and load-more listeners.
        getData();
        initSrlCar();
    }

    private void getData() {
        // The spinner shows for every request, including load-more and filter reloads. Only the
        // response handlers turn it off.
        if (!srlCar.isRefreshing()) {
            srlCar.setRefreshing(true);
        }
        // pageNo and pageSize go as strings and skills as the list itself. scoreType and bondType
        // go as Integers that stay null when no filter is chosen.
        Map map = new HashMap();
        map.put("pageNo", pageNo + "");
        map.put("pageSize", pageSize + "");
        map.put("typeOfService", typeOfService);
        map.put("skills", skills);
        map.put("scoreType", scoreType);
        map.put("bondType", bondType);

        // The result arrives later, in ConsultantsBeanList or errorConsultantsBeanList.
        mPresenter.ConsultantsBeanList(map);
    }


    private void initSrlCar() {
        srlCar.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Pull-to-refresh drops paging: the next response replaces the list starting from
                // page 1, keeping the current filters.
                isLoadMore = false;
                pageNo = 1;
                getData();
            }
        });

        expertAdvisersAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // The flag and page change before the request so the response is appended. For
                // example, after pages 1 and 2 have loaded, this asks for pageNo 3.
                isLoadMore = true;
                pageNo++;
                getData();
            }
        }, rvBanking);


        if (!srlCar.isRefreshing()) {
            srlCar.setRefreshing(true);
        }
        new RvEmptyViewUtils().setEmptyView(this, expertAdvisersAdapter, "", null, null);


    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the annotated view fields and the onViewClicked handler to this activity's views.
        ButterKnife.bind(this);


    }

    @OnClick({R.id.ivBack, R.id.tv_More})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivBack:
                finish();
                break;
            case R.id.tv_More:
                // Without cached options the tap only starts a fetch. The popup then opens from
                // getIndexMenuField when the response arrives, so it never opens without a skill
                // list.
                if (httpResponseList == null) {
                    HashMap<String, Object> hashMap = new HashMap<String, Object>();
                    mPresenter.getIndexMenuField(hashMap);
                    return;
                }
                toPopupWindow(httpResponseList);
                break;
        }
    }


    @Override
    public void ConsultantsBeanList(ConsultantsBean consultantsBean) {

        // updateDataBbs reads isLoadMore, so the flag can only be cleared after it returns.
        updateDataBbs(consultantsBean);
        isLoadMore = false;
    }

    @Override
    public void errorConsultantsBeanList(ApiException e) {
        if (srlCar != null && srlCar.isRefreshing()) {
            srlCar.setRefreshing(false);
        }
        //刷新错误捕捉
        if (expertAdvisersAdapter.isLoading()) {
            expertAdvisersAdapter.loadMoreFail();
            pageNo--;
        }
        // A failed first load or refresh empties the list rather than keeping items from before.
        if (!isLoadMore) {
            expertAdvisersAdapter.setNewData(new ArrayList<>());
        }
        isLoadMore = false;

    }

    private void updateDataBbs(ConsultantsBean consultantsBean) {
        if (isLoadMore) {
            // Appends by changing the adapter's own list in place. The notifyDataSetChanged below
            // is what redraws it.
            this.expertAdvisersAdapter.getData().addAll(consultantsBean.getContent().getContent());
        } else {
            this.expertAdvisersAdapter.setNewData(consultantsBean.getContent().getContent());
        }

        // A short page means nothing more to load. For example, with pageSize 10 a page of 7 calls
        // loadMoreEnd, while exactly 10 allows another load-more even if that one returns 0.
        if (consultantsBean.getContent().getContent().size() < pageSize) {
            this.expertAdvisersAdapter.loadMoreEnd(true);
        } else {
            this.expertAdvisersAdapter.loadMoreComplete();
        }
        expertAdvisersAdapter.notifyDataSetChanged();
        if (srlCar != null && srlCar.isRefreshing()) {
            srlCar.setRefreshing(false);
        }

    }

    @Override
    public void getIndexMenuField(CityDataTypeBean bannerBean) {
        // Cached so later taps on the filter button open the popup without fetching again.
        httpResponseList = bannerBean.getContent();
        toPopupWindow(bannerBean.getContent());

    }

    /**
     * Builds a new popup on every open. It restores earlier choices from the filter fields into
     * the widgets, and its listeners copy new choices back into those fields. Only confirm or
     * reset starts a reload.
     */
    private void toPopupWindow(List<CityDataTypeBean.ContentBean> list) {
        View view = View.inflate(this, R.layout.expert_advisers_popupwindow, null);
        //创建PopuWindow
        int width = getResources().getDisplayMetrics().widthPixels;
        int height = ViewGroup.LayoutParams.WRAP_CONTENT;
        PopupWindow popupWindow = new PopupWindow(view, width, height);
        popupWindow.setFocusable(true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(0xaa000000));
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        // Dims the activity to half opacity while the popup is open; onDismiss restores 1.0.
        lp.alpha = 0.5f;
        getWindow().setAttributes(lp);
        //点击外部消失
        popupWindow.setOutsideTouchable(true);
        int[] location = new int[2];
        tvMore.getLocationOnScreen(location);
        // Placed at the top of the screen, with x at the right edge of tvMore.
        popupWindow.showAtLocation(tvMore, Gravity.NO_GRAVITY, location[0] + tvMore.getWidth(), 0);



        popupWindow.setAnimationStyle(android.R.style.Animation_Translucent);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {

            @Override
            public void onDismiss() {
                //当popupWindow消失的时候把透明度恢复为原来的
                WindowManager.LayoutParams lp = getWindow().getAttributes();
                lp.alpha = 1.0f;
                getWindow().setAttributes(lp);
            }
        });

        ImageView popup_ivBack = view.findViewById(R.id.ivBack);
        TextView popup_tvTitle = view.findViewById(R.id.tvTitle);
        TextView popup_tv_More = view.findViewById(R.id.tv_More);
        // Stored in fields because setData and setServiceData attach adapters to them; they are
        // reassigned on each open.
        recyclerViewConsultant = view.findViewById(R.id.recyclerViewConsultant);
        recyclerViewService = view.findViewById(R.id.recyclerViewService);

        RadioGroup rgService = view.findViewById(R.id.rgService);
        RadioButton rbService1 = view.findViewById(R.id.rbService1);
        RadioButton rbService2 = view.findViewById(R.id.rbService2);

        RadioGroup rgMargin = view.findViewById(R.id.rgMargin);
        RadioButton rbMargin0 = view.findViewById(R.id.rbMargin0);
        RadioButton rbMargin1 = view.findViewById(R.id.rbMargin1);
        RadioButton rbMargin2 = view.findViewById(R.id.rbMargin2);

        Button buttonReset = view.findViewById(R.id.buttonReset);
        Button buttonDetermine = view.findViewById(R.id.buttonDetermine);

        popup_tvTitle.setText("专家顾问");
        popup_tv_More.setText("筛选");
        popup_tv_More.setTextColor(getResources().getColor(R.color.color_ff984b));
        popup_ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
        popup_tv_More.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });


        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3);
        recyclerViewConsultant.setLayoutManager(gridLayoutManager);

        GridLayoutManager gridLayoutManager2 = new GridLayoutManager(this, 3);
        recyclerViewService.setLayoutManager(gridLayoutManager2);

        // Fixed institution labels. The chosen label text itself becomes typeOfService.
        List<String> stringList = new ArrayList<>();
        stringList.add("银行");
        stringList.add("消费金融公司");
        stringList.add("小额贷款公司");
        stringList.add("个人中介");

        setData(stringList);
        skillsList.clear();
        for (Integer skill : skills) {
            skillsList.add("" + skill);
        }
        // Each option's isSelect is matched to the applied skills: an option is selected if its
        // value equals any entry. For example, with skills [2, 5] and options valued 1, 2 and 5,
        // only 2 and 5 end up selected. With no applied skills, every option is cleared.
        if (list != null && skills != null && skills.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                for (int j = 0; j < skills.size(); j++) {
                    if (skills.get(j).intValue() == list.get(i).getValue()) {
                        list.get(i).setSelect(true);
                        break;
                    } else {
                        list.get(i).setSelect(false);
                    }
                }
            }
        } else if (list != null) {
            for (int i = 0; i < list.size(); i++) {
                list.get(i).setSelect(false);
            }
        }
        if (list != null) {
            setServiceData(list);
        }
        // The radio is checked before its listener is attached, so restoring it does not write
        // scoreType again.
        if (scoreType != null) {
            switch (scoreType) {
                case 1:
                    rbService1.setChecked(true);
                    break;
                case 2:
                    rbService2.setChecked(true);
                    break;
            }
        }
        // Writes scoreType as soon as the choice changes. Unlike skills, there is no pending copy
        // that waits for confirm.
        rgService.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.rbService1:
                        scoreType = 1;
                        break;
                    case R.id.rbService2:
                        scoreType = 2;
                        break;
                }
            }
        });
        // Restored the same way as scoreType, before the listener exists.
        if (bondType != null) {
            switch (bondType) {
                case 0:
                    rbMargin0.setChecked(true);
                    break;
                case 1:
                    rbMargin1.setChecked(true);
                    break;
                case 2:
                    rbMargin2.setChecked(true);
                    break;
            }
        }
        rgMargin.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.rbMargin0:
                        bondType = 0;
                        break;
                    case R.id.rbMargin1:
                        bondType = 1;
                        break;
                    case R.id.rbMargin2:
                        bondType = 2;
                        break;
                }
            }
        });
        buttonReset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clears every filter, including pending skill picks, then reloads page 1.
                popupWindow.dismiss();

                isLoadMore = false;
                pageNo = 1;
                typeOfService = "";
                skills.clear();
                skillsList.clear();
                scoreType = null;
                bondType = null;
                getData();
            }
        });
        buttonDetermine.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                // Only skills needs copying here, because the other filters were already written
                // by their listeners. For example, skillsList ["3", "7"] becomes skills [3, 7].
                isLoadMore = false;
                pageNo = 1;
                skills.clear();
                if (skillsList != null && skillsList.size() > 0) {
                    for (int i = 0; i < skillsList.size(); i++) {
                        skills.add(Integer.parseInt(skillsList.get(i)));
                    }
                }
                getData();
            }
        });
    }

    private void setData(List<String> stringList) {
        PopupWindowAdapter popupWindowAdapter = new PopupWindowAdapter(stringList);
        recyclerViewConsultant.setAdapter(popupWindowAdapter);
        // When a type is already chosen, its index in stringList marks the highlighted item.
        if (!Utils.isNull(typeOfService)) {
            popupWindowAdapter.setPosition(stringList.indexOf(typeOfService));
        }
        popupWindowAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Stores the label text, not its position, so later opens find it again with
                // indexOf.
                typeOfService = adapter.getData().get(position).toString();
                popupWindowAdapter.setPosition(position);
                popupWindowAdapter.notifyDataSetChanged();
            }
        });
    }

    private void setServiceData(List<CityDataTypeBean.ContentBean> list) {
        PopupWindowServiceAdapter popupWindowServiceAdapter = new PopupWindowServiceAdapter(list);
        recyclerViewService.setAdapter(popupWindowServiceAdapter);
        popupWindowServiceAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Tapping toggles the option and keeps skillsList in step, using the string form
                // of the value. For example, tapping an option valued 4 adds "4", and tapping it
                // again removes it.
                if (((CityDataTypeBean.ContentBean) adapter.getData().get(position)).isSelect()) {
                    ((CityDataTypeBean.ContentBean) adapter.getData().get(position)).setSelect(false);
                    skillsList.remove("" + ((CityDataTypeBean.ContentBean) adapter.getData().get(position)).getValue());
                } else {
                    ((CityDataTypeBean.ContentBean) adapter.getData().get(position)).setSelect(true);
                    skillsList.add("" + ((CityDataTypeBean.ContentBean) adapter.getData().get(position)).getValue());
                }
                popupWindowServiceAdapter.notifyDataSetChanged();
            }
        });
    }
}
