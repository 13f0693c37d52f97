/*
 * City picker that reads every city once from the region database into mCities and lists them,
 * each row showing only the city part. The list narrows as the search text changes. Tapping a row,
 * or the located-city line when location worked, stores a City through AMapUtils, sets result 100
 * and finishes.
 */
package com.zenreno.caixianghui.views.city;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dou361.dialogui.bean.TieBean;
import com.zenreno.caixianghui.R;
import com.zenreno.caixianghui.base.BaseCompatActivity;
import com.zenreno.caixianghui.utils.AMapUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择城市. Lists the cities of the region dictionary, filtered by the typed name, with the located
 * city on top; the city picked goes to AMapUtils and the screen closes with result code 100.
 */
public class CityListActivity extends BaseCompatActivity {

    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.etSearch)
    EditText etSearch;
    @BindView(R.id.tvLocationCity)
    TextView tvLocationCity;
    @BindView(R.id.rvCity)
    RecyclerView rvCity;

    /**
     * Every city as "province,city" with its id.
     */
    private List<TieBean> mCities = new ArrayList<>();
    private CityAdapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_city_list;
    }

    @Override
    public void initView() {
        tvTitle.setText("选择城市");
        String located = AMapUtils.getInstance().getPositioningCity();
        // With no located city this shows the failure text, and a tap on the line then does
        // nothing (see onViewClicked).
        tvLocationCity.setText(TextUtils.isEmpty(located) ? "定位失败" : "当前定位：" + located);

        DBManager dbManager = new DBManager(this);
        dbManager.openDateBase();
        // Each title is province and city joined by a comma, as in "广东省,深圳市". Sorting by city id
        // keeps a province's cities together, since DBManager gives each city an id whose first
        // two digits are its province id.
        mCities = dbManager.getCityList("SELECT p.name || ',' || c.name, c.id FROM dict_ad_city c "
                + "JOIN dict_ad_province p ON c.province_i = p.id ORDER BY c.id");
        // The database is closed right away, and all later filtering works on mCities in memory.
        dbManager.closeDatabase();

        rvCity.setLayoutManager(new LinearLayoutManager(this));
        // The adapter gets a copy, so replacing its data on each search leaves mCities whole.
        adapter = new CityAdapter(new ArrayList<>(mCities));
        rvCity.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                // The row is read from the adapter's current, possibly filtered, data, so the
                // position matches what is shown. The name is the part after the first comma.
                String merger = adapter.getData().get(position).getTitle();
                choose(merger.substring(merger.indexOf(',') + 1), merger);
            }
        });
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String key = s.toString().trim();
                List<TieBean> list = new ArrayList<>();
                for (TieBean city : mCities) {
                    // This matches anywhere in the full title, so a province name lists all its
                    // cities and an empty key lists every city.
                    if (city.getTitle().contains(key)) {
                        list.add(city);
                    }
                }
                adapter.setNewData(list);
            }
        });
    }

    @OnClick({R.id.ivBack, R.id.tvLocationCity})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivBack:
                finish();
                break;
            case R.id.tvLocationCity:
                String located = AMapUtils.getInstance().getPositioningCity();
                if (!TextUtils.isEmpty(located)) {
                    // Here the name is the located city and the full name is AMapUtils' located
                    // address, not a province,city pair.
                    choose(located, AMapUtils.getInstance().getAddress());
                }
                break;
            default:
                break;
        }
    }

    private void choose(String name, String mergerName) {
        AMapUtils.getInstance().setCity(new City(name, mergerName));
        // The caller tells a pick from a back press by result code 100, because back finishes
        // without setting a result.
        setResult(100);
        finish();
    }

    static class CityAdapter extends BaseQuickAdapter<TieBean, BaseViewHolder> {
        CityAdapter(List<TieBean> data) {
            super(R.layout.item_city, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, TieBean item) {
            String title = item.getTitle();
            helper.setText(R.id.tvName, title.substring(title.indexOf(',') + 1));
        }
    }
}
