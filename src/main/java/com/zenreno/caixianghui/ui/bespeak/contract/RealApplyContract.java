/*
 * Ties together the screen for an apply in progress. Model returns an rx Observable for each
 * request, the abstract Presenter has one method per request, and View has one Success callback
 * per request. Six requests share this shape, each taking a Map<String, Object> of parameters.
 * Unlike GrabContract, View declares no failure callback here.
 */
package com.zenreno.caixianghui.ui.bespeak.contract;

import com.zenreno.caixianghui.base.BaseModel;
import com.zenreno.caixianghui.base.BasePresenter;
import com.zenreno.caixianghui.base.BaseView;
import com.zenreno.caixianghui.ui.bespeak.bean.AnalystBean;
import com.zenreno.caixianghui.ui.bespeak.bean.CommitInfoListBean;
import com.zenreno.caixianghui.ui.bespeak.bean.CounselorBean;
import com.zenreno.caixianghui.ui.bespeak.bean.CounselorPlacesBean;
import com.zenreno.caixianghui.ui.bespeak.bean.IntervalQueryPairingBean;
import com.zenreno.caixianghui.ui.citywide.bean.DataBean;

import java.util.Map;

import rx.Observable;

public interface RealApplyContract {
    /**
     * intervalQueryPairing yields IntervalQueryPairingBean, which adds nothing to BaseDataBean, so
     * only the base fields come back. The CommitInfoListBean from getUserCommitInfoList nests the
     * ContentBean entries that CommentsAdapter draws.
     */
    interface Model extends BaseModel {
        //获取单据信息列表
        Observable<CommitInfoListBean> getUserCommitInfoList(Map<String, Object> map);
        //取消单
        Observable<DataBean> cancleApply(Map<String, Object> map);
        //人房车定向专家查询
        Observable<CounselorBean> getApplyCounselor(Map<String, Object> map);
        //增值服务提交定向专家轮起
        Observable<CounselorPlacesBean> getCounselorPlaces(Map<String, Object> map);
        //轮询咨询师列表是否接单（匹配成功）
        Observable<IntervalQueryPairingBean> intervalQueryPairing(Map<String, Object> map);
        //产品经理指定专家查询
        Observable<AnalystBean> findProductByAdvisor(Map<String, Object> map);
    }

    /**
     * Each callback receives the bean type emitted by the Model method of the same name.
     */
    interface View extends BaseView {
        //获取单据信息列表
        void getUserCommitInfoListSuccess(CommitInfoListBean CommitInfoListBean);
        //取消单
        void cancleApplySuccess(DataBean dataBean);
        //人房车定向专家查询
        void getApplyCounselorSuccess(CounselorBean counselorBean);
        //增值服务提交定向专家轮起
        void getCounselorPlacesSuccess(CounselorPlacesBean counselorPlacesBean);
        //轮询咨询师列表是否接单（匹配成功）
        void intervalQueryPairingSuccess(IntervalQueryPairingBean intervalQueryPairingBean);
        //产品经理指定专家查询
        void findProductByAdvisorSuccess(AnalystBean analystBean);
    }

    /**
     * Here the generics name View and Model without qualification; they resolve to this contract's
     * own nested interfaces.
     */
    abstract class Presenter extends BasePresenter<View, Model> {
        public abstract void getUserCommitInfoList(Map<String, Object> map);

        public abstract void cancleApply(Map<String, Object> map);

        public abstract void getApplyCounselor(Map<String, Object> map);

        public abstract void getCounselorPlaces(Map<String, Object> map);

        public abstract void intervalQueryPairing(Map<String, Object> map);

        /**
         * The last of the six abstract methods; each is paired by name with a Model call and a
         * View callback.
         */
        public abstract void findProductByAdvisor(Map<String, Object> map);
    }
}
