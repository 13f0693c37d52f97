/*
 * Declares the roles for the start screen: one model request that yields a PkeyBean, and a view
 * that hands its pager, dot container, button and image resource ids to the presenter. The
 * presenter uses these to build the paging UI itself.
 */
package com.zenreno.caixianghui.ui.login.contract;

import android.widget.Button;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import com.zenreno.caixianghui.base.BaseModel;
import com.zenreno.caixianghui.base.BasePresenter;
import com.zenreno.caixianghui.base.BaseView;
import com.zenreno.caixianghui.ui.login.bean.PkeyBean;

import java.util.Map;

import rx.Observable;

/**
 * @Title: StartAppContract
 */
public interface StartAppContract extends BaseModel{
    interface Model extends BaseModel {
        Observable<PkeyBean> reqData(Map<String,Object> map);
    }

    interface View extends BaseView {
        void rspSuccess(PkeyBean pkeyBean);//获取加密pkey

        /**
         * StartAppPresenter adds one indicator dot per image to this container and recolours its
         * children by index.
         */
        LinearLayout getLinearLayout();

        ViewPager getViewPager();

        /**
         * This button is visible only on the last page, and clicking it opens MainActivity.
         */
        Button getLjty();

        /**
         * One pager page and one indicator dot are built per entry.
         */
        int[] getImg();
    }

    abstract class Presenter extends BasePresenter<View, Model> {
        public abstract void getData(Map<String,Object> map);
    }
}
