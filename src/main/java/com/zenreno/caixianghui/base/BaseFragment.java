package com.zenreno.caixianghui.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.orhanobut.logger.Logger;
import com.trello.rxlifecycle.LifecycleTransformer;
import com.trello.rxlifecycle.components.support.RxFragment;
import com.zenreno.caixianghui.R;
import com.zenreno.caixianghui.api.exception.ApiException;
import com.zenreno.caixianghui.utils.RvEmptyViewUtils;
import com.zenreno.caixianghui.utils.TUtil;
import com.zenreno.caixianghui.utils.ToastUtils;

/**
 * fragment基类: the fragment counterpart of BaseCompatActivity. It inflates getLayoutId, binds the
 * views, builds the presenter and model from the generic type arguments and then calls initView.
 * Loading, error tips and the floating window's scroll reactions go to the host activity. Pages
 * of a ViewPager also hear when they first become visible and each later change of visibility.
 */
public abstract class BaseFragment<T extends BasePresenter, M extends BaseModel>
        extends RxFragment implements BaseView, HideScrollListener {

    /**
     * Built in onCreate from the first and second generic type arguments; null when the subclass
     * names none.
     */
    public T mPresenter;
    public M mModel;

    /**
     * The activity the fragment is attached to.
     */
    protected Activity mActivity;
    /**
     * Root view of the page, inflated from getLayoutId.
     */
    protected View mCurruntView;
    private boolean isViewCreated = false;
    private boolean isFirstVisible = true;
    private boolean isFragmentVisible = false;

    /**
     * 设置布局
     *
     * @return 布局id
     */
    public abstract int getLayoutId();

    /**
     * 初始化view等; runs each time the view has been created.
     */
    public abstract void initView();

    /**
     * Title of the page when the fragment sits in a ViewPager.
     */
    public String getPageTitle() {
        return "";
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mActivity = getActivity();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mPresenter = TUtil.getT(this, 0);
        mModel = TUtil.getT(this, 1);
        if (mPresenter != null)
            mPresenter.setVM(this, mModel);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mCurruntView = inflater.inflate(getLayoutId(), container, false);
        ButterKnife.bind(this, mCurruntView);
        return mCurruntView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
        if (!isViewCreated) {
            isViewCreated = true;
            if (getUserVisibleHint()) {
                if (isFirstVisible) {
                    isFirstVisible = false;
                    onFragmentFirstVisible();
                }
                isFragmentVisible = true;
                onFragmentVisibleChange(true);
            }
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Before the view exists, onViewCreated reports the first visibility.
        if (!isViewCreated) {
            return;
        }
        if (isVisibleToUser) {
            if (isFirstVisible) {
                isFirstVisible = false;
                onFragmentFirstVisible();
            }
            isFragmentVisible = true;
            onFragmentVisibleChange(true);
        } else if (isFragmentVisible) {
            isFragmentVisible = false;
            onFragmentVisibleChange(false);
        }
    }

    /**
     * Called once, the first time the page is visible to the user.
     */
    protected void onFragmentFirstVisible() {
    }

    /**
     * Called each time the page becomes visible to the user or stops being so.
     */
    protected void onFragmentVisibleChange(boolean isVisible) {
    }

    @Override
    public <T> LifecycleTransformer<T> bindToLife() {
        return this.bindToLifecycle();
    }

    @Override
    public void showLoading() {
        if (getActivity() instanceof BaseCompatActivity)
            ((BaseCompatActivity) getActivity()).showLoading();
    }

    @Override
    public void stopLoading() {
        if (getActivity() instanceof BaseCompatActivity)
            ((BaseCompatActivity) getActivity()).stopLoading();
    }

    @Override
    public String setTitle() {
        return getString(R.string.app_name);
    }

    @Override
    public void showErrorTip(ApiException errorBean) {
        stopLoading();
        ToastUtils.getUtils().show(errorBean.getMsg());
        Logger.e("Error\n Code:" + errorBean.getCode() + "\n Msg:" + errorBean.getMsg());
    }

    @Override
    public void showErrorTip(int code, ApiException message) {
    }

    @Override
    public void onHide() {
        if (getActivity() instanceof BaseCompatActivity)
            ((BaseCompatActivity) getActivity()).onHide();
    }

    @Override
    public void onShow() {
        if (getActivity() instanceof BaseCompatActivity)
            ((BaseCompatActivity) getActivity()).onShow();
    }
    /**
     * Hook called by the empty view's button; it does nothing until a subclass overrides it.
     */
    protected void reload() {
    }

    /**
     * Installs an empty view with blank text and the public_shoucang_bj drawable. Its button calls
     * reload only when the label is "重新加载".
     */
    public void setEmptyView(Context context, BaseQuickAdapter baseQuickAdapter, String strButton) {
        View emptyView = new RvEmptyViewUtils().setEmptyView(context, baseQuickAdapter, "", R.drawable.public_shoucang_bj, strButton);
        emptyView.findViewById(R.id.tvButton).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if ("重新加载".equals(strButton)) {
                    reload();
                }
            }
        });
    }

    /**
     * The member texts and page of the host activity (BaseCompatActivity.setVip).
     */
    public void setVip(Activity activity, LinearLayout layout, TextView tvTitle, TextView tvSubTitle, TextView tvButton) {
        if (mActivity instanceof BaseCompatActivity)
            ((BaseCompatActivity) mActivity).setVip(activity, layout, tvTitle, tvSubTitle, tvButton);
    }

    /**
     * Opens the page where the user becomes a member (BaseCompatActivity.openVip).
     */
    public void toVip(Activity activity) {
        if (mActivity instanceof BaseCompatActivity)
            ((BaseCompatActivity) mActivity).openVip(activity);
    }

    /**
     * Shares a web page from the host activity (BaseCompatActivity.toShare).
     */
    public void toShare(Activity activity, String url, String title, String content, String thumbUrl) {
        if (mActivity instanceof BaseCompatActivity)
            ((BaseCompatActivity) mActivity).toShare(activity, url, title, content, thumbUrl);
    }

    /**
     * Offers to call the number (BaseCompatActivity.toCall).
     */
    public void toCall(String phone) {
        if (mActivity instanceof BaseCompatActivity)
            ((BaseCompatActivity) mActivity).toCall(phone);
    }
}
