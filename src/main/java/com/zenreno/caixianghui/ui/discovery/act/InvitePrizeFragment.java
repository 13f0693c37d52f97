/*
 * Shows a strip of shareable poster images and lets the user pick one. It then asks the server for
 * a merged image of that pick and shares it to QQ, WeChat, WeChat Moments or Sina. initView
 * fetches the list, WantShareList fills the adapter and preselects the first entry, and thumbnail
 * taps replace that selection. The selected entry's sign is the state these steps share: btnNext
 * sends it to WantSharePic, whose result swaps the first panel for the second and stores the
 * merged URL in the tag of ivPicFx for the share buttons to read. setFinish reverses that swap
 * before it lets the activity close.
 */
package com.zenreno.caixianghui.ui.discovery.act;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.zenreno.caixianghui.R;
import com.zenreno.caixianghui.api.ApiConstant;
import com.zenreno.caixianghui.api.exception.ApiException;
import com.zenreno.caixianghui.base.BaseFragment;
import com.zenreno.caixianghui.ui.home.bean.RecUrlBean;
import com.zenreno.caixianghui.ui.me.bean.FindUserRecommendBean;
import com.zenreno.caixianghui.ui.me.bean.WantShareListBean;
import com.zenreno.caixianghui.ui.me.bean.WantSharePicBean;
import com.zenreno.caixianghui.ui.me.contract.MyPromotionContract;
import com.zenreno.caixianghui.ui.me.model.MyPromotionModel;
import com.zenreno.caixianghui.ui.me.presenter.MyPromotionPresenter;
import com.zenreno.caixianghui.utils.GlideUtils;
import com.zenreno.caixianghui.utils.ShareUtils;
import com.zenreno.caixianghui.utils.SlideItemDecoration;
import com.zenreno.caixianghui.utils.ToastUtils;
import com.zenreno.caixianghui.utils.Utils;
import com.orhanobut.logger.Logger;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class InvitePrizeFragment extends BaseFragment<MyPromotionPresenter, MyPromotionModel> implements MyPromotionContract.View {


    @BindView(R.id.btnNext)
    Button btnNext;
    @BindView(R.id.iv_pic)
    ImageView ivPic;
    @BindView(R.id.rv_pic)
    RecyclerView rvPic;
    @BindView(R.id.ll_fist)
    LinearLayout llFist;
    @BindView(R.id.iv_pic_fx)
    ImageView ivPicFx;

    @BindView(R.id.ll_second)
    LinearLayout llSecond;
    @BindView(R.id.iv_qq)
    ImageView ivQq;
    @BindView(R.id.iv_wechat)
    ImageView ivWechat;
    @BindView(R.id.iv_wxcircle)
    ImageView ivWxcircle;
    @BindView(R.id.iv_sina)
    ImageView ivSina;
    Unbinder unbinder;
    /**
     * Sign of the current selection. It is set from the first entry on load, replaced on each
     * thumbnail tap, and sent as the only parameter when the merged picture is requested.
     */
    private String sign;
    private MyAdapter mAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_inviteprize;
    }

    @Override
    public void initView() {
        //设置RecyclerView 布局
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);

        SlideItemDecoration decoration = new SlideItemDecoration(102, 20);
        rvPic.addItemDecoration(decoration);
        rvPic.setLayoutManager(manager);
        // Starts with an empty list so the RecyclerView has an adapter before the network reply
        // arrives; onBindViewHolder returns early while the list is empty.
        mAdapter = new MyAdapter(new ArrayList<>());
        rvPic.setAdapter(mAdapter);

        showLoading();
        // The list request carries no parameters. Loading stays visible until WantShareList or
        // ErrorWantShareList calls stopLoading.
        Map<String, Object> map = new HashMap<>();
        mPresenter.WantShareList(map);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Fields marked with @BindView stay null until this bind runs; the returned Unbinder is
        // released in onDestroyView.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void WantShareList(WantShareListBean bean) {
        mAdapter.setNewData(bean.getContent());
        if (bean.getContent().isEmpty()) {
            stopLoading();
            return;
        }
        // The large preview starts on the first entry, and its tag records that entry's index, 0,
        // the same value a tap on that thumbnail would store.
        GlideUtils.showImage(bean.getContent().get(0).getImageUrl(), ivPic);
        sign = bean.getContent().get(0).getSign();
        ivPic.setTag(0);
        stopLoading();
    }

    @Override
    public void ErrorWantShareList(ApiException e) {
        ToastUtils.getUtils().show(e.getMsg());
        stopLoading();
    }

    @Override
    public void FindUserRecommend(FindUserRecommendBean bean) {

    }

    @Override
    public void ErrorFindUserRecommend(ApiException e) {

    }

    @Override
    public void WantSharePic(WantSharePicBean bean) {
        llFist.setVisibility(View.GONE);
        llSecond.setVisibility(View.VISIBLE);
        // The tag is cleared before the load and set again afterwards, so it ends up holding the
        // new merged URL (API host plus mergeImgUrl), which every share button casts back to a
        // String.
        ivPicFx.setTag(null);
        GlideUtils.showImage(ApiConstant.getApiHost() + bean.getContent().getMergeImgUrl(), ivPicFx);
        ivPicFx.setTag(ApiConstant.getApiHost() + bean.getContent().getMergeImgUrl());
        // Hiding btnNext removes the merge trigger while the share panel is shown; setFinish makes
        // it visible again.
        btnNext.setVisibility(View.GONE);
        stopLoading();
    }

    @Override
    public void ErrorWantSharePic(ApiException e) {
        ToastUtils.getUtils().show(e.getMsg());
        stopLoading();
    }

    @Override
    public void recUrl(RecUrlBean bean) {

    }

    @Override
    public void ErrorRecUrl(ApiException e) {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @OnClick({R.id.btnNext, R.id.iv_qq, R.id.iv_sina, R.id.iv_wxcircle, R.id.iv_wechat})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btnNext:
                showLoading();
                Map<String, Object> map = new HashMap<>();
                // Sends whichever sign was chosen last: the first entry's from the list response,
                // or the sign of the most recently tapped thumbnail.
                map.put("sign", sign);
                mPresenter.WantSharePic(map);
                break;
            case R.id.iv_qq:
                ShareUtils.share(SHARE_MEDIA.QQ, (String) ivPicFx.getTag());
                break;
            case R.id.iv_wechat:
                ShareUtils.share(SHARE_MEDIA.WEIXIN, (String) ivPicFx.getTag());

                break;
            case R.id.iv_wxcircle:
                ShareUtils.share(SHARE_MEDIA.WEIXIN_CIRCLE, (String) ivPicFx.getTag());

                break;
            case R.id.iv_sina:
                ShareUtils.share(SHARE_MEDIA.SINA, (String) ivPicFx.getTag());

                break;
        }
    }

    /**
     * Back handling for the host. From the share panel it returns to the picker panel and restores
     * btnNext without finishing; only from the picker panel does it finish the given activity.
     */
    public void setFinish(Activity activity) {
        if (llSecond.getVisibility() == View.VISIBLE) {
            llSecond.setVisibility(View.GONE);
            llFist.setVisibility(View.VISIBLE);
            btnNext.setVisibility(View.VISIBLE);
        } else {
            activity.finish();
        }
    }

    /**
     * Reports an unbounded item count and maps each adapter position back into the list by modulo,
     * so the thumbnail row can be scrolled as if it repeated endlessly.
     */
    class MyAdapter extends RecyclerView.Adapter<MyAdapter.ViewHolder> {
        private List<WantShareListBean.ContentBean> mList = new ArrayList<>();

        public MyAdapter(List<WantShareListBean.ContentBean> mList) {
            this.mList = mList;
        }

        public void setNewData(List<WantShareListBean.ContentBean> content) {
            mList = content;
            this.notifyDataSetChanged();
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Inflated with no parent, so the item's size comes from the params set next: 70 by
            // 100 dp, converted to pixels for the device.
            View view = LayoutInflater.from(getActivity()).inflate(R.layout.item_image, null);
            //设置个 layoutparams 才生效
            view.setLayoutParams(new LinearLayout.LayoutParams(Utils.dip2px(getActivity(), 70), Utils.dip2px(getActivity(), 100)));
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int p) {
            if (mList.size() == 0) return;
            final int index;
            // Wraps the position into the list. With 3 entries, position 7 gives 7 % 3 = 1, so
            // entry 1 is shown. Positions 0 to 2 use p directly, which gives the same result.
            int position = p % mList.size();
            if (p > mList.size() - 1) {
                index = position;
            } else {
                index = p;
            }
            Logger.e("position:" + p + "--index:" + index);
            WantShareListBean.ContentBean bean = mList.get(index);
            GlideUtils.showImage(bean.getImageUrl(), holder.ivImg);
            // Each bound row gets its own listener that captures bean and index. A tap updates
            // sign, loads that image into ivPic and stores the wrapped index as its tag.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ivPic.setTag(null);
                    //这里记录点击的分享图片id
                    sign = bean.getSign();
                    GlideUtils.showImage(bean.getImageUrl(), ivPic);
                    ivPic.setTag(index);
                }
            });


        }

        @Override
        public int getItemCount() {
            // Makes the list effectively endless so scrolling never reaches an end;
            // onBindViewHolder folds each position back into the real list.
            return Integer.MAX_VALUE;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        public class ViewHolder extends RecyclerView.ViewHolder {
            private ImageView ivImg;

            public ViewHolder(View itemView) {
                super(itemView);
                ivImg = itemView.findViewById(R.id.ivImg);
            }
        }
    }

}
