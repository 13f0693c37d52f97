/*
 * Drives the home screen list, where every row draws from one shared HomeBean rather than from its
 * own item. setHomeBean stores that bean and rebinds all rows; until it is set, and while its
 * content is null, convert draws nothing. Items of type 1 get the user block, with the wealth
 * figure and a button whose text and tag follow the evaluation state. Items of type 2 get an
 * auto-playing image banner whose clicks open a web page or, for JSON links, a column detail
 * screen.
 */
package com.zenreno.caixianghui.ui.home.adapter;

import android.content.Context;
import android.content.Intent;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.google.gson.Gson;
import com.zenreno.caixianghui.R;
import com.zenreno.caixianghui.op.UserInfoOp;
import com.zenreno.caixianghui.ui.discovery.act.SpecialTopicDetailActivity;
import com.zenreno.caixianghui.ui.discovery.bean.BigCafeBean;
import com.zenreno.caixianghui.ui.home.bean.HomeBean;
import com.zenreno.caixianghui.ui.web.act.WebActivity;
import com.zenreno.caixianghui.utils.GlideUtils;
import com.zenreno.caixianghui.utils.ScreenUtils;
import com.zenreno.caixianghui.utils.StringUtils;
import com.zenreno.caixianghui.utils.Utils;
import com.youth.banner.Banner;
import com.youth.banner.BannerConfig;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.loader.ImageLoader;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 首页Adapter
 */
public class HomeAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {

    private CurriculumAdapter mCurriculumAdapter;
    private List<HomeBean.ContentBean.CourseWareListBean> mCurriculumBeanList = new ArrayList<>();

    /**
     * Page data shared by all rows and by the banner click handler. It is null until setHomeBean
     * is called, and the click handler reads it at click time, not at bind time.
     */
    private HomeBean mHomeBean = null;

    /**
     * Registers item_home_top as the layout for items whose type is 1.
     */
    public HomeAdapter(List<MultiItemEntity> data) {
        super(data);
        addItemType(1, R.layout.item_home_top);
    }

    /**
     * Rows read mHomeBean instead of their own items, so the whole list is rebound whenever new
     * page data arrives.
     */
    public void setHomeBean(HomeBean homeBean) {
        mHomeBean = homeBean;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(final BaseViewHolder helper, MultiItemEntity item) {
        // Rows can be bound before any data arrives; returning early leaves them showing their
        // layout defaults.
        if (mHomeBean == null) {
            return;
        }
        if (mHomeBean.getContent() == null) {
            return;
        }

        // 1: 用户信息, 2: 轮播图
        switch (item.getItemType()) {
            case 1://用户信息
                TextView tvGetMoney = helper.getView(R.id.tvGetMoney);
                // Both views are child click targets, so the hosting screen decides what a press
                // does, and it can read tvGetMoney's tag to tell the two states apart.
                helper.addOnClickListener(R.id.tvGetMoney);
                helper.addOnClickListener(R.id.tvEvaluating);
                HomeBean.ContentBean.UserAdditionalInfoBean userAdditionalInfoBean = mHomeBean.getContent().getUserAdditionalInfo();
                // Only the value 1 means evaluated: the button then reads "立即获取财富" with tag 1, and
                // the evaluation flag in UserInfoOp is set to true. Any other value gives
                // "立即测试财富值" with tag 0; this branch never clears the flag.
                if (mHomeBean.getContent().getHasEvaluation() == 1) {
                    tvGetMoney.setText("立即获取财富");
                    tvGetMoney.setTag(1);
                    UserInfoOp.getInstance().setHasEvaluation(true);
                } else {
                    tvGetMoney.setText("立即测试财富值");
                    tvGetMoney.setTag(0);
                }
                if (userAdditionalInfoBean != null) {
                    // Without additional info the amount view is left as it was; otherwise the
                    // financing amount is turned into a Double and formatted with
                    // StringUtils.setThousandBit.
                    helper.setText(R.id.tvMoneyValue, StringUtils.setThousandBit(Double.valueOf(userAdditionalInfoBean.getAmountOfFinancing())));
                }
                break;
            case 2://轮播图
                Banner bannerHome = helper.getView(R.id.bannerHome);
                // Circle indicators, and the banner advances every 3000 ms.
                bannerHome.setBannerStyle(BannerConfig.CIRCLE_INDICATOR);
                bannerHome.setDelayTime(3000);
                // The height keeps a 345:120 ratio against the screen width less 20dp. On a 1080px
                // screen where 20dp is 60px: (1080 - 60) * 120 / 345 = 354.78, cast to 354px.
                int bannerHomeHeight = (int) ((ScreenUtils.getTotalWidth(mContext) - Utils.dip2px(mContext, 20.0f)) * 120.0f / 345.0f);
                // The layout params are changed in place, so the new height applies on the next
                // layout pass without building new params.
                bannerHome.getLayoutParams().height = bannerHomeHeight;
                List<Object> objectList = new ArrayList<>();
                // Only the image URLs are passed to the banner, in list order, so a click position
                // indexes the same banner list.
                for (HomeBean.BannerListBean bannerListBean : mHomeBean.getContent().getBannerList()) {
                    objectList.add(bannerListBean.getImageUrl());
                }
                bannerHome.setImages(objectList).setImageLoader(new ImageLoader() {
                    @Override
                    public void displayImage(Context context, Object path, ImageView imageView) {
                        // FIT_XY stretches each image to the fixed banner box, so an image that
                        // does not match 345:120 is distorted rather than cropped.
                        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                        GlideUtils.showImage(path.toString(), imageView);
                    }
                }).start();
                bannerHome.setOnBannerListener(new OnBannerListener() {
                    @Override
                    public void OnBannerClick(int position) {
                        HomeBean.BannerListBean beanT = mHomeBean.getContent().getBannerList().get(position);
                        // A value of 0 opens the url in WebActivity with the title "详情"; a value
                        // of 2 treats the url as JSON; any other value does nothing.
                        if (beanT.getIsLinkEnabled() == 0) {//普通链接
                            mContext.startActivity(new Intent(mContext, WebActivity.class).putExtra("title", "详情")
                                    .putExtra("url", beanT.getUrl()));
                        } else if (beanT.getIsLinkEnabled() == 2) {//url 为 JSON，含 type 和 param
                            JSONObject jsonObject = null;
                            try {
                                // getString throws JSONException if "type" or "param" is missing,
                                // which skips navigation.
                                jsonObject = new JSONObject(beanT.getUrl());
                                String type = jsonObject.getString("type");
                                String param = jsonObject.getString("param");
                                // "bigTeacher" is the only type handled; any other type falls
                                // through and nothing opens.
                                switch (type) {
                                    case "bigTeacher"://大咖专栏
                                        // The param string is itself JSON, parsed by Gson into a
                                        // column entry only so that its sign can be passed to the
                                        // detail screen as the "sign" extra.
                                        BigCafeBean.PagesBean.ContentBean contentBean = new Gson().fromJson(param, BigCafeBean.PagesBean.ContentBean.class);
                                        Intent intent = new Intent(mContext, SpecialTopicDetailActivity.class);
                                        intent.putExtra("sign", contentBean.getSign());
                                        mContext.startActivity(intent);
                                        break;
                                }

                            } catch (JSONException e) {
                                // Malformed JSON or a missing key is printed to the log, and the
                                // click then does nothing.
                                e.printStackTrace();
                            }
                        }

                    }
                });
                break;
        }

    }
}
