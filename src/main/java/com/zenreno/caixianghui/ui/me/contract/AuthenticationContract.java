/*
 * Declares the model, view and presenter roles for a flow that submits applyAdviosr requests,
 * looks up company positions, menu fields and unit names, and sends a code. Model and View extend
 * UploadContract's Model and View, so they also carry whatever that contract declares. Model calls
 * take a loosely typed parameter map and return RxJava 1 Observables, and the View callbacks
 * accept the same bean types those Observables emit.
 */
package com.zenreno.caixianghui.ui.me.contract;

import com.zenreno.caixianghui.base.BasePresenter;
import com.zenreno.caixianghui.ui.citywide.bean.CityDataTypeBean;
import com.zenreno.caixianghui.ui.citywide.bean.DataBean;
import com.zenreno.caixianghui.ui.download.contract.UploadContract;
import com.zenreno.caixianghui.ui.home.bean.UnitNameBean;
import com.zenreno.caixianghui.ui.login.bean.SendCodeBean;
import com.zenreno.caixianghui.ui.me.bean.CompanyBean;

import java.util.Map;

import rx.Observable;

public interface AuthenticationContract {
    interface Model extends UploadContract.Model {
        Observable<DataBean> applyAdviosr(Map<String, Object> map);
        /**
         * Both request variants emit DataBean, so either result fits the single
         * applyAdviosrSuccess callback.
         */
        Observable<DataBean> applyAdviosrV3(Map<String, Object> map);
        Observable<CompanyBean> findCompanyPosition(Map<String, Object> map);
        Observable<CityDataTypeBean>getIndexMenuField(Map<String, Object> map);
        Observable<UnitNameBean> unitName(Map<String, Object> map);
        Observable<SendCodeBean> sendCode(Map<String, Object> map);
    }

    interface View extends UploadContract.View {
        void applyAdviosrSuccess(DataBean data);
        void findCompanyPosition(CompanyBean data);
        void getIndexMenuField(CityDataTypeBean datas);
        void unitName(UnitNameBean data);
        void sendCode(SendCodeBean data);
    }

    /**
     * BasePresenter is parameterized with this contract's own View and Model, which ties the three
     * types together; a concrete presenter has to implement every method below.
     */
    abstract class Presenter extends BasePresenter<View, Model> {
        public abstract void applyAdviosr(Map<String, Object> map);
        public abstract void applyAdviosrV3(Map<String, Object> map);
        /**
         * Takes a file path rather than a parameter map, unlike the other presenter methods here.
         */
        public abstract void uploadFile(String filePath);
        public abstract void findCompanyPosition(Map<String, Object> map);
        public abstract void getIndexMenuField(Map<String, Object> map);
        /**
         * The presenter names carry a get prefix here, while the matching Model and View members
         * are named unitName and sendCode.
         */
        public abstract void getUnitName(Map<String, Object> map);
        public abstract void getSendCode(Map<String, Object> map);

    }
}
