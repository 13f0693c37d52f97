/*
 * Builds a city-wide home screen from a fixed layout. It fetches a banner through the presenter
 * and shows a tabbed pager of child fragments. A grid of shortcut text views opens other screens,
 * and a quick-publish panel toggles open and closed. On resume, the shortcuts shown are switched
 * by the logged-in role. An AppBarLayout offset listener collapses the header once it has scrolled
 * past its own height, and the back icon restores it. When a city is picked in a launched screen,
 * the city label is updated and the first two tab fragments reload for that city.
 */
package com.zenreno.caixianghui.ui.citywide.act;

import android.animation.LayoutTransition;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.appbar.AppBarLayout;
import com.google.gson.Gson;
import com.zenreno.caixianghui.R;
import com.zenreno.caixianghui.api.ApiConstant;
import com.zenreno.caixianghui.base.BaseFragment;
import com.zenreno.caixianghui.config.Config;
import com.zenreno.caixianghui.op.LoginRoleOp;
import com.zenreno.caixianghui.ui.citywide.adapter.MainTabFragmentAdapter;
import com.zenreno.caixianghui.ui.citywide.bean.BannerBean;
import com.zenreno.caixianghui.ui.citywide.bean.CityDataTypeBean;
import com.zenreno.caixianghui.ui.citywide.contract.CityHomeContract;
import com.zenreno.caixianghui.ui.citywide.model.CityHomeModel;
import com.zenreno.caixianghui.ui.citywide.presenter.CityHomePresenter;
import com.zenreno.caixianghui.ui.discovery.act.SpecialTopicDetailActivity;
import com.zenreno.caixianghui.ui.discovery.bean.BigCafeBean;
import com.zenreno.caixianghui.ui.web.act.WebActivity;
import com.zenreno.caixianghui.utils.AMapUtils;
import com.zenreno.caixianghui.utils.GlideUtils;
import com.zenreno.caixianghui.utils.ScreenUtils;
import com.zenreno.caixianghui.utils.ToastUtils;
import com.zenreno.caixianghui.utils.Utils;
import com.zenreno.caixianghui.views.NoScrollViewPager;
import com.zenreno.caixianghui.views.city.CityListActivity;
import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.loader.ImageLoader;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts as the view for the city home presenter, which delivers the banner to rspSuccessCityBanner.
 * Item-child clicks from quick adapters are handled here too.
 */
public class CityWideFragment extends BaseFragment<CityHomePresenter, CityHomeModel> implements CityHomeContract.View,
        BaseQuickAdapter.OnItemChildClickListener {


    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.iv_quick)
    ImageView ivQuick;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.ll_search)
    LinearLayout llSearch;
    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.tv_privilege)
    TextView tvPrivilege;
    @BindView(R.id.view1)
    View view1;
    @BindView(R.id.view2)
    View view2;
    @BindView(R.id.view3)
    View view3;
    @BindView(R.id.tabs)
    SmartTabLayout tabs;
    @BindView(R.id.ll_quick)
    LinearLayout llQuick;
    @BindView(R.id.ll_privilege)
    LinearLayout llPrivilege;
    @BindView(R.id.ll_header)
    LinearLayout llHeader;
    @BindView(R.id.viewpager)
    NoScrollViewPager viewpager;
    @BindView(R.id.tv_city)
    TextView tvCity;
    @BindView(R.id.appbar)
    AppBarLayout appbar;
    /**
     * Created in onCreateView and released in onDestroyView, so the bound views are only valid
     * between those two calls.
     */
    Unbinder unbinder;
    @BindView(R.id.tv_yhdh)
    TextView tvYhdh;
    @BindView(R.id.tv_yskh)
    TextView tvYskh;
    @BindView(R.id.tv_zxcx)
    TextView tvZxcx;
    @BindView(R.id.tv_yxhc)
    TextView tvYxhc;
    @BindView(R.id.tv_qdzq)
    TextView tvQdzq;
    @BindView(R.id.tv_xszq)
    TextView tvXszq;
    @BindView(R.id.tv_hdzq)
    TextView tvHdzq;
    @BindView(R.id.tv_sdzq)
    TextView tvSdzq;
    @BindView(R.id.tv_tczc)
    TextView tvTczc;
    @BindView(R.id.tv_sd)
    TextView tvSd;
    @BindView(R.id.tv_hd)
    TextView tvHd;
    @BindView(R.id.tv_xs)
    TextView tvXs;
    @BindView(R.id.tv_cp)
    TextView tvCp;
    @BindView(R.id.tv_ft)
    TextView tvFt;

    private MainTabFragmentAdapter mainTabFragmentAdapter;

    /**
     * Holds one image URL per banner entry, in the same order as the banner response content.
     */
    List<String> images = new ArrayList<>();
    /**
     * Shared instance handed out by newInstance, so every caller gets the same fragment object.
     */
    private static CityWideFragment mFragment;
    /**
     * Set true by the offset listener once the header has scrolled out of view. Only the back icon
     * sets it false again.
     */
    private boolean isHideHeaderLayout = false;
    private String address = "";
    /**
     * Holds the measured height of llHeader, not a width. The offset listener uses it as the
     * collapse threshold.
     */
    int width;

    /**
     * The first call creates the fragment with an empty argument bundle, and later calls return
     * that same object.
     */
    public static CityWideFragment newInstance() {
        if (mFragment == null) {
            mFragment = new CityWideFragment();
            Bundle bundle = new Bundle();
            mFragment.setArguments(bundle);
        }
        return mFragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_citywide;
    }


    /**
     * Order matters here. The icons are sized first and the banner request is sent. The pager is
     * then wired to the tabs. The header height is measured before initAppBarLayout, because the
     * offset listener compares against it.
     */
    @Override
    public void initView() {

        initPic();

        Map<String, Object> mapBanner = new HashMap<>();
        //同城首页1.1
        mapBanner.put("location", "同城1.1banner图");
        // Asynchronous; the reply comes back through rspSuccessCityBanner, which fills and starts
        // the banner.
        mPresenter.getCityBanner(mapBanner);


        // 添加 Fragements
        mainTabFragmentAdapter = new MainTabFragmentAdapter(getChildFragmentManager());
        viewpager.setAdapter(mainTabFragmentAdapter);
        // 禁止viewpager左右滑动
        viewpager.setNoScroll(true);
        // 将tablayout与viewpagr连起来（加载viewPager内容）
        tabs.setViewPager(viewpager);

        // Passing 0 for both specs means UNSPECIFIED with size 0, so the header reports the height
        // it wants before any layout pass has run.
        llHeader.measure(0, 0);
        width = llHeader.getMeasuredHeight();
        initAppBarLayout();
        // 定位
        AMapUtils.getInstance().startLocation();

    }

    /**
     * Gives nine shortcut labels a square top icon, distance_44 on each side. setCompoundDrawables
     * draws with the bounds it is given, so setBounds must come first or the icon has no size. The
     * quick-publish labels tvSd, tvHd, tvXs, tvCp and tvFt get no icon here.
     */
    private void initPic() {
        int width = (int) getResources().getDimension(R.dimen.distance_44);
        int height = width;
        Drawable img_left = getResources().getDrawable(
                R.drawable.icon_qdzq);
        img_left.setBounds(0, 0, width, height);
        tvQdzq.setCompoundDrawables(null, img_left, null, null); //设置顶部图标
        Drawable img_left2 = getResources().getDrawable(
                R.drawable.icon_xszq);
        img_left2.setBounds(0, 0, width, height);
        tvXszq.setCompoundDrawables(null, img_left2, null, null); //设置顶部图标
        Drawable img_left3 = getResources().getDrawable(
                R.drawable.icon_hdzq);
        img_left3.setBounds(0, 0, width, height);
        tvHdzq.setCompoundDrawables(null, img_left3, null, null); //设置顶部图标
        Drawable img_left4 = getResources().getDrawable(
                R.drawable.icon_sdzq);
        img_left4.setBounds(0, 0, width, height);
        tvSdzq.setCompoundDrawables(null, img_left4, null, null); //设置顶部图标
        Drawable img_left5 = getResources().getDrawable(
                R.drawable.icon_tczc);
        img_left5.setBounds(0, 0, width, height);
        tvTczc.setCompoundDrawables(null, img_left5, null, null); //设置顶部图标
        Drawable img_left6 = getResources().getDrawable(
                R.drawable.icon_yhdh);
        img_left6.setBounds(0, 0, width, height);
        tvYhdh.setCompoundDrawables(null, img_left6, null, null); //设置顶部图标
        Drawable img_left7 = getResources().getDrawable(
                R.drawable.icon_yskh);
        img_left7.setBounds(0, 0, width, height);
        tvYskh.setCompoundDrawables(null, img_left7, null, null); //设置顶部图标
        Drawable img_left8 = getResources().getDrawable(
                R.drawable.icon_zxcx);
        img_left8.setBounds(0, 0, width, height);
        tvZxcx.setCompoundDrawables(null, img_left8, null, null); //设置顶部图标
        Drawable img_left9 = getResources().getDrawable(
                R.drawable.icon_yxhc);
        img_left9.setBounds(0, 0, width, height);
        tvYxhc.setCompoundDrawables(null, img_left9, null, null); //设置顶部图标
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The base class inflates the layout, and ButterKnife then binds the annotated fields to
        // that view.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-applies the role-based visibility each time the screen returns, so a role change made
        // elsewhere shows up.
        setVisib ();
    }


    /**
     * Any role other than the normal one gets the order-zone and quick-publish set via
     * setVisibility(true). The normal role gets the alternate set.
     */
    public void setVisib () {
        if (!LoginRoleOp.isNormalRole()) {
            setVisibility(true);
        } else {
            setVisibility(false);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @OnClick({R.id.et_search, R.id.tv_qdzq, R.id.tv_city, R.id.iv_quick, R.id.tv_xszq, R.id.tv_hdzq, R.id.tv_sdzq,
            R.id.tv_tczc, R.id.tv_yhdh, R.id.tv_yskh, R.id.tv_zxcx, R.id.tv_yxhc, R.id.tv_hd,R.id.tv_sd,R.id.tv_xs,R.id.tv_cp,R.id.tv_ft,R.id.iv_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.et_search:
                Intent i = new Intent(getContext(), CitySearchActivity.class);
                // Both the search and city screens use request code 100. onActivityResult checks
                // only resultCode, so either screen can trigger the city refresh.
                startActivityForResult(i, 100);
                break;
            case R.id.tv_city:
                startActivityForResult(new Intent(getActivity(), CityListActivity.class), 100);
                break;
            case R.id.iv_back:
                // Acts only while the header is collapsed. It clears the flag and brings the
                // banner and privilege rows back.
                if (isHideHeaderLayout) {
                    isHideHeaderLayout = false;
                    setVisible(false);
                }
                break;
            case R.id.iv_quick:
                // The tag marks the panel's state: "1" means closed, so this tap opens it and
                // stores "0". Any other tag, including none, takes the branch that closes it and
                // stores "1".
                if ("1".equals(ivQuick.getTag())) {
                    llQuick.setVisibility(View.VISIBLE);
                    ivQuick.setTag("0");
                } else {
                    llQuick.setVisibility(View.GONE);
                    ivQuick.setTag("1");
                }
                break;
            case R.id.tv_yhdh:
                startActivity(new Intent(getActivity(), TelephoneBankingActivity.class));
                break;
            case R.id.tv_yskh:
                startActivity(new Intent(getActivity(), SingleCustomerActivity.class));
                break;
            case R.id.tv_zxcx:
                // Opens a web page built from the share host plus a fixed path, with the ticket
                // flag set to true.
                startActivity(new Intent(getActivity(), WebActivity.class).putExtra("title", "征信查询")
                        .putExtra("url", Config.API_HOST_SHARE+"/creditInformation.html").putExtra("isJtTicket",true));
                break;
            case R.id.tv_yxhc:
                startActivity(new Intent(getActivity(), ExpertAdvisersActivity.class));
                break;
            case R.id.tv_qdzq:  //抢单专区
                // Each order zone opens the same list screen, told apart by tagType: 1 here, 4, 2
                // and 3 in the next three cases.
                startActivity(new Intent(getActivity(), OrderListActivity.class)
                        .putExtra("tagTitle", "抢单专区").putExtra("tagType", 1));
                break;
            case R.id.tv_xszq:  //悬赏专区
                startActivity(new Intent(getActivity(), OrderListActivity.class)
                        .putExtra("tagTitle", "悬赏专区").putExtra("tagType", 4));
                break;
            case R.id.tv_hdzq:
                startActivity(new Intent(getActivity(), OrderListActivity.class)
                        .putExtra("tagTitle", "换单专区").putExtra("tagType", 2));
                break;
            case R.id.tv_sdzq:
                startActivity(new Intent(getActivity(), OrderListActivity.class)
                        .putExtra("tagTitle", "甩单专区").putExtra("tagType", 3));
                break;
            case R.id.tv_tczc:
                startActivity(new Intent(getActivity(), CityPolicyActivity.class));
                break;
            case R.id.tv_sd:
                // Unlike the other publish shortcuts, this one opens an H5 page built by
                // ApiConstant.getH5Apply(3), with the title bar hidden.
                startActivity(new Intent(getActivity(), WebActivity.class).putExtra("url", ApiConstant.getH5Apply(3))
                        .putExtra("isJtTicket",false).putExtra("type", 3).putExtra("isShowTitle", false));
                // Each publish shortcut closes the quick panel and resets its tag to "1", so the
                // next tap on ivQuick opens it again.
                llQuick.setVisibility(View.GONE);
                ivQuick.setTag("1");
                break;
            case R.id.tv_hd:
                startActivity(new Intent(getActivity(), PublishOrderActivity.class).putExtra("tagType", 2));
                llQuick.setVisibility(View.GONE);
                ivQuick.setTag("1");
                break;
            case R.id.tv_xs:
                startActivity(new Intent(getActivity(), PublishOrderActivity.class).putExtra("tagType", 4));
                llQuick.setVisibility(View.GONE);
                ivQuick.setTag("1");
                break;
            case R.id.tv_cp:
                startActivity(new Intent(getActivity(), PostedProductActivity.class));
                llQuick.setVisibility(View.GONE);
                ivQuick.setTag("1");
                break;
            case R.id.tv_ft:
                // Here tagType is the string "post", whereas the order screens receive an int
                // under the same key.
                startActivity(new Intent(getActivity(), PostedActivity.class).putExtra("tagType", "post"));
                llQuick.setVisibility(View.GONE);
                ivQuick.setTag("1");
                break;
        }
    }


    /**
     * Passing true collapses the header: the back icon appears and the banner, the three dividers
     * and the privilege rows are removed from layout. Passing false reverses each of these.
     */
    private void setVisible(boolean ishide) {
        ivBack.setVisibility(ishide ? View.VISIBLE : View.GONE);
        banner.setVisibility(ishide ? View.GONE : View.VISIBLE);
        view1.setVisibility(ishide ? View.GONE : View.VISIBLE);
        view2.setVisibility(ishide ? View.GONE : View.VISIBLE);
        view3.setVisibility(ishide ? View.GONE : View.VISIBLE);
        tvPrivilege.setVisibility(ishide ? View.GONE : View.VISIBLE);
        llPrivilege.setVisibility(ishide ? View.GONE : View.VISIBLE);
    }


    /**
     * Left empty; neither this callback nor getIndexMenuField changes the screen.
     */
    @Override
    public void cardDict(CityDataTypeBean response) {

    }

    //同城专区列表
    @Override
    public void getIndexMenuField(CityDataTypeBean response) {

    }


    @Override
    public void rspSuccessCityBanner(BannerBean response) {

        // The banner is configured and started only once data arrives, so it stays empty if the
        // request never succeeds.
        initBannerData(response);

    }

    private void initAppBarLayout() {
        LayoutTransition transition = new LayoutTransition();
        // LayoutTransition sets the real target for each appearing child. The animator moves
        // translationY from 0 to 1 over the transition's default appearing duration.
        transition.setAnimator(LayoutTransition.APPEARING, ObjectAnimator.ofFloat(null, "translationY", 0.f, 1)
                .setDuration(transition.getDuration(LayoutTransition.APPEARING)));
        appbar.setLayoutTransition(transition);

        appbar.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {

                // A one-way trigger: once the scroll offset reaches the header height, the header
                // is hidden. Scrolling back does not restore it; only the back icon does.
                if (Math.abs(verticalOffset) >= width) {
                    isHideHeaderLayout = true;
                    setVisible(true);
                }
            }
        });
    }

    private void initBannerData(BannerBean response) {
        banner.setBannerStyle(1);
        banner.setImageLoader(new GlideImageLoader());
        banner.setIndicatorGravity(6);
        // The shared images list is cleared and refilled from each banner response, so the click
        // position, which indexes response.getContent(), lines up with images.
        images.clear();
        for (int i = 0; i < response.getContent().size(); i++) {
            images.add(response.getContent().get(i).getImageUrl());
        }
        //设置是否自动轮播（不设置则默认自动）
        banner.isAutoPlay(true);
        //设置轮播时间
        banner.setDelayTime(6000);
        //设置图片源
        banner.setImages(images);
        // Height follows a 345:120 ratio of the screen width minus 20dp. For example, on a 1080px
        // screen at density 3, 20dp is 60px, so (1080 - 60) * 120 / 345 = 354.78, cast down to
        // 354px.
        int bannerHeight = (int) (((ScreenUtils.getTotalWidth(getActivity()) - Utils.dip2px(getActivity(),
                20.0F)) * 120.0F / 345.0F));
        banner.getLayoutParams().height = bannerHeight;
        banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int pos) {
                // pos indexes the same content list that built images, so the image clicked and
                // the entry read always match.
                BannerBean.ContentBean contentBean = response.getContent().get(pos);
                // A link flag of 0 opens the entry's url in a web page. A flag of 2 treats url as
                // a JSON object with type and param fields. Any other value does nothing.
                if (contentBean.getIsLinkEnabled() == 0) {//0:正常链接
                    startActivity(new Intent(getActivity(), WebActivity.class)
                            .putExtra("title", "详情")
                            .putExtra("url", contentBean.getUrl()));
                } else if (contentBean.getIsLinkEnabled() == 2) {//2:内部跳转链接
                    try {
                        JSONObject jsonObject = new JSONObject(contentBean.getUrl());
                        // getString throws JSONException when a key is missing or the url is not
                        // JSON. The catch below only logs it, so the tap does nothing.
                        String type = jsonObject.getString("type");
                        String param = jsonObject.getString("param");
                        // Only the bigTeacher type is handled; any other type is silently ignored.
                        switch (type) {
                            case "bigTeacher":
                                Gson gson = new Gson();
                                // param holds the JSON of a content bean, and only its sign is
                                // passed on to the detail screen.
                                BigCafeBean.PagesBean.ContentBean pagesBean = gson.fromJson(param,
                                        BigCafeBean.PagesBean.ContentBean.class);
                                Intent intent = new Intent(getActivity(), SpecialTopicDetailActivity.class);
                                intent.putExtra("sign", pagesBean.getSign());
                                startActivity(intent);
                                break;
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                }
            }
        });
        // Must come after images, loader, timing and height are set, because start builds the
        // pages from that configuration.
        banner.start();

    }


    /**
     * Used by the banner to draw each page from the URL strings in images.
     */
    public class GlideImageLoader extends ImageLoader {
        @Override
        public void displayImage(Context context, Object path, ImageView imageView) {
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
            // The path is cast to String, which matches what images holds. A non-string path would
            // throw ClassCastException.
            String url = (String) path;
            imageView.setImageURI(Uri.parse(url));
            // The image is set from the URI and then also handed to GlideUtils, which loads it
            // into the same view.
            GlideUtils.showPartyImage(url, imageView);
        }
    }


    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Only shows a toast with the clicked position.
        ToastUtils.getUtils().show("头像：" + position);
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Refreshes only when the returning screen sets result code 100 and AMapUtils already
        // holds a city.
        if (resultCode == 100 && AMapUtils.getInstance().getCity() != null) {
            String cityStr = AMapUtils.getInstance().getCity().getName();
            // Names over four characters are cut to their first four plus "...". A seven-character
            // name becomes four characters and "...", while a four-character name is shown whole.
            if (cityStr.length() > 4) {
                tvCity.setText(cityStr.substring(0, 4) + "...");
            } else {
                tvCity.setText(AMapUtils.getInstance().getCity().getName());
            }
            // The merged city name is passed on. Tab 0 reloads product data and tab 1 reloads
            // forum data, so the adapter must hold MainTabFragment instances at both indexes or
            // the casts fail.
            String city = AMapUtils.getInstance().getCity().getMerger_name();  //获取市
            ((MainTabFragment) mainTabFragmentAdapter.getFragments().get(0)).getProductData("",city);
            ((MainTabFragment) mainTabFragmentAdapter.getFragments().get(1)).getBbsData("",city);
        }
    }


    /**
     * Passing true shows the four order zones, the tvSd, tvHd, tvXs and tvCp shortcuts and tvYskh,
     * and hides tvTczc, tvZxcx, tvYxhc and tvYhdh. Passing false swaps each of these, and tvFt
     * keeps whatever visibility it already has.
     */
    public void setVisibility(boolean isShow) {
        tvQdzq.setVisibility(isShow ? View.VISIBLE : View.GONE);
        tvXszq.setVisibility(isShow ? View.VISIBLE : View.GONE);
        tvHdzq.setVisibility(isShow ? View.VISIBLE : View.GONE);
        tvSdzq.setVisibility(isShow ? View.VISIBLE : View.GONE);
        tvTczc.setVisibility(isShow ? View.GONE : View.VISIBLE);
        tvZxcx.setVisibility(isShow ? View.GONE : View.VISIBLE);
        tvYxhc.setVisibility(isShow ? View.GONE : View.VISIBLE);
        tvSd.setVisibility(isShow ? View.VISIBLE : View.GONE);
        tvHd.setVisibility(isShow ? View.VISIBLE : View.GONE);
        tvXs.setVisibility(isShow ? View.VISIBLE : View.GONE);
        tvCp.setVisibility(isShow ? View.VISIBLE : View.GONE);
        tvYskh.setVisibility(isShow ? View.VISIBLE : View.GONE);
        tvYhdh.setVisibility(isShow ? View.GONE : View.VISIBLE);
    }

}
