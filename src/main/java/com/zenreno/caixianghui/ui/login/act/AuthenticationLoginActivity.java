/*
 * Runs a two-page form for becoming a financing advisor. The first page collects the avatar,
 * phone, SMS code, password, identity, employer, company region, service region and two skills.
 * The second page collects up to six document photos. Both pages submit through
 * mPresenter.applyAdviosrV3 with a "step" value copied from mStep, and applyAdviosrSuccess reads
 * mStep to choose between showing the second page and opening the result screen. Region pickers
 * load rows from a local database through mDbManager and keep each chosen id as a String tag on
 * its TextView, which the submit code reads back. The shared fields mIsPostFile and mCurrImg send
 * each uploaded URL either to the avatar or to one document slot.
 */
package com.zenreno.caixianghui.ui.login.act;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dou361.dialogui.DialogUIUtils;
import com.dou361.dialogui.bean.TieBean;
import com.dou361.dialogui.listener.DialogUIItemListener;
import com.zenreno.caixianghui.R;
import com.zenreno.caixianghui.api.ApiConstant;
import com.zenreno.caixianghui.api.exception.ApiException;
import com.zenreno.caixianghui.base.BaseCompatActivity;
import com.zenreno.caixianghui.op.UiManagerOp;
import com.zenreno.caixianghui.ui.citywide.bean.CityDataTypeBean;
import com.zenreno.caixianghui.ui.citywide.bean.DataBean;
import com.zenreno.caixianghui.ui.download.bean.StringBean;
import com.zenreno.caixianghui.ui.home.bean.UnitNameBean;
import com.zenreno.caixianghui.ui.login.adapter.UnitNameAdapter;
import com.zenreno.caixianghui.ui.login.bean.SendCodeBean;
import com.zenreno.caixianghui.ui.me.act.AuthenticationResultActivity;
import com.zenreno.caixianghui.ui.me.bean.ApplyInfoBean;
import com.zenreno.caixianghui.ui.me.bean.CompanyBean;
import com.zenreno.caixianghui.ui.me.contract.AuthenticationContract;
import com.zenreno.caixianghui.ui.me.model.AuthenticationModel;
import com.zenreno.caixianghui.ui.me.presenter.AuthenticationPresenter;
import com.zenreno.caixianghui.ui.web.act.WebActivity;
import com.zenreno.caixianghui.utils.CodecUtil;
import com.zenreno.caixianghui.utils.GlideUtils;
import com.zenreno.caixianghui.utils.ImagePickerUtils;
import com.zenreno.caixianghui.utils.TimerUtils;
import com.zenreno.caixianghui.utils.ToastUtils;
import com.zenreno.caixianghui.utils.Utils;
import com.zenreno.caixianghui.views.city.DBManager;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.orhanobut.logger.Logger;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 用户认证
 */
public class AuthenticationLoginActivity extends BaseCompatActivity<AuthenticationPresenter, AuthenticationModel>
        implements AuthenticationContract.View {
    /**
     * Intent extra key for an optional serializable ApplyInfoBean.ContentBean; when it is present,
     * initView prefills the form from it.
     */
    public static final String TAG_DATA = "infoBean";
    @BindView(R.id.ivBack)
    ImageView ivBack;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.textView4)
    TextView textView4;
    @BindView(R.id.textView)
    TextView textView;
    @BindView(R.id.ivPic)
    ImageView ivPic;
    @BindView(R.id.tvPicHint)
    TextView tvPicHint;
    @BindView(R.id.tvNameTitle)
    TextView tvNameTitle;
    @BindView(R.id.etName)
    EditText etName;
    @BindView(R.id.line1)
    View line1;
    @BindView(R.id.tvPhoneTitle)
    TextView tvPhoneTitle;
    @BindView(R.id.etPhone)
    EditText etPhone;
    @BindView(R.id.etVerificationCode)
    EditText etVerificationCode;
    @BindView(R.id.tvVerificationCode)
    TextView tvVerificationCode;
    @BindView(R.id.textView2)
    TextView textView2;
    @BindView(R.id.etPassword)
    EditText etPassword;
    @BindView(R.id.tvCardTitle)
    TextView tvCardTitle;
    @BindView(R.id.etCard)
    EditText etCard;
    @BindView(R.id.tvTypeTitle)
    TextView tvTypeTitle;
    @BindView(R.id.tvType)
    TextView tvType;
    @BindView(R.id.ivTypeNextIcon)
    ImageView ivTypeNextIcon;
    @BindView(R.id.tvGsNameTitle)
    TextView tvGsNameTitle;
    @BindView(R.id.tvDwName)
    TextView tvDwName;
    @BindView(R.id.ivNextIcon)
    ImageView ivNextIcon;
    @BindView(R.id.tvAddressTitle)
    TextView tvAddressTitle;
    @BindView(R.id.etAddress)
    EditText etAddress;
    @BindView(R.id.tvPlaceTitle)
    TextView tvPlaceTitle;
    @BindView(R.id.etPlace)
    EditText etPlace;
    @BindView(R.id.tvProvince)
    TextView tvProvince;
    @BindView(R.id.tvCity)
    TextView tvCity;
    @BindView(R.id.tvArea)
    TextView tvArea;
    @BindView(R.id.layoutFirst)
    LinearLayout layoutFirst;
    @BindView(R.id.line2)
    View line2;
    @BindView(R.id.tvServiceAddressTitle)
    TextView tvServiceAddressTitle;
    @BindView(R.id.tvServiceProvince)
    TextView tvServiceProvince;
    @BindView(R.id.tvServiceCity)
    TextView tvServiceCity;
    @BindView(R.id.tvServiceArea)
    TextView tvServiceArea;
    @BindView(R.id.tvSkill1Title)
    TextView tvSkill1Title;
    @BindView(R.id.tvSkill1)
    TextView tvSkill1;
    @BindView(R.id.ivSkill1NextIcon)
    ImageView ivSkill1NextIcon;
    @BindView(R.id.tvSkill2Title)
    TextView tvSkill2Title;
    @BindView(R.id.tvSkill2)
    TextView tvSkill2;
    @BindView(R.id.ivSkill2NextIcon)
    ImageView ivSkill2NextIcon;
    @BindView(R.id.layoutSecond)
    LinearLayout layoutSecond;
    @BindView(R.id.ivPic1)
    ImageView ivPic1;
    @BindView(R.id.ivPic2)
    ImageView ivPic2;
    @BindView(R.id.ivPic3)
    ImageView ivPic3;
    @BindView(R.id.ivPic4)
    ImageView ivPic4;
    @BindView(R.id.ivPic5)
    ImageView ivPic5;
    @BindView(R.id.ivPic6)
    ImageView ivPic6;
    @BindView(R.id.tvTitleMsg)
    TextView tvTitleMsg;
    @BindView(R.id.tvPicTitle)
    TextView tvPicTitle;
    @BindView(R.id.tv1)
    TextView tv1;
    @BindView(R.id.tv2)
    TextView tv2;
    @BindView(R.id.tvNextBtn)
    TextView tvNextBtn;
    @BindView(R.id.tvSubmitBtn)
    TextView tvSubmitBtn;
    @BindView(R.id.tv3)
    TextView tv3;
    @BindView(R.id.checkBox)
    CheckBox checkBox;
    @BindView(R.id.tvXy)
    TextView tvXy;
    /**
     * Opened in initView and closed in onDestroy; every province, city and area list below is
     * loaded through it.
     */
    DBManager mDbManager;
    /**
     * Cities of the most recently chosen province, whether company or service; both province
     * pickers overwrite this one list, so a city dialog shows the cities of whichever province was
     * picked last.
     */
    ArrayList<TieBean> mCityList = new ArrayList<>();
    ArrayList<TieBean> mProvinceList = new ArrayList<>();
    /**
     * Areas of the most recently chosen city, shared in the same way by the company and service
     * area pickers.
     */
    ArrayList<TieBean> mArea = new ArrayList<>();
    /**
     * True while the second page is shown; the back arrow and the back key use it to return to the
     * first page instead of closing.
     */
    boolean isNext = false;
    /**
     * Set just before a picker opens: true when the upload is for the document slot in mCurrImg,
     * false when it is for the avatar; onUploadSuccess and onUploadFail branch on it.
     */
    boolean mIsPostFile = false;
    /**
     * Skill choices filled by getIndexMenuField without its "不限" and "全部" entries; both skill
     * pickers read it.
     */
    List<TieBean> mCityTypeList = new ArrayList<>();
    /**
     * URL of the uploaded avatar; while it is empty configNextBtn refuses to continue.
     */
    String mPicUrl = "";
    /**
     * Company type and position pairs from findCompanyPosition; null until that response arrives,
     * which the unit type picker checks for.
     */
    List<CompanyBean.ContentBean> companyPositions;
    /**
     * 1 for the first-page request and 2 for the final submit; it is set before each
     * applyAdviosrV3 call so that applyAdviosrSuccess knows which request succeeded.
     */
    int mStep = 1;
    /**
     * Document slot waiting for an upload result; cleared once the URL is stored in its tag.
     */
    ImageView mCurrImg;
    /**
     * The six document slots in display order. Slots 0 to 2 must hold a URL at submit, and each
     * slot keeps its uploaded URL as its view tag.
     */
    ImageView[] mPicImgArray;
    /**
     * Non-null while the employer dialog is open; showDialog returns early when it is set, and the
     * dialog's dismiss listener resets it.
     */
    private AlertDialog mAlertDialog;
    private UnitNameAdapter unitNameAdapter;
    RecyclerView recyclerView;
    EditText etComments;
    /**
     * 是否上拉加载
     */
    private boolean isLoadMore = false;
    /**
     * Query parameters for the unit-name search; the Handler adds the search text and unitName
     * clears the map after each result.
     */
    Map<String, Object> map = new HashMap<>();
    /**
     * 自动回传的handler
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // What 1 starts a fresh, non-appending unit-name search with the dialog's current
            // text; what 2 empties the result list after the text is cleared. The messages come
            // from the dialog's TextWatcher and from showDialog when it prefills the search box.
            switch (msg.what) {
                case 1:
                    isLoadMore = false;
                    // Reads etComments directly, so this needs the dialog from showDialog to have
                    // been built first.
                    map.put("institutionName", etComments.getText().toString());
                    mPresenter.getUnitName(map);
                    break;
                case 2:
                    unitNameAdapter.setNewData(new ArrayList<UnitNameBean.ContentBean>());
                    unitNameAdapter.notifyDataSetChanged();
                    break;
            }
        }
    };


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the annotated view fields and the @OnClick handler to this activity's views.
        ButterKnife.bind(this);
    }

    @Override
    public void initView() {
        // Starts the two lookups that fill companyPositions and mCityTypeList, opens the region
        // database and loads all provinces, then copies any ApplyInfoBean passed under TAG_DATA
        // into the form.
        tvTitle.setText("融资顾问认证");
        mPresenter.findCompanyPosition(new HashMap<String, Object>());//初始化数据
        mPresenter.getIndexMenuField(new HashMap<String, Object>());
        mDbManager = new DBManager(this);
        mDbManager.openDateBase();
        mProvinceList = mDbManager.getCityList("SELECT name,id FROM dict_ad_province");
        // Each skill tag starts as an empty string; the prefill below or a skill picker replaces
        // it.
        tvSkill1.setTag("");
        tvSkill2.setTag("");
        // The index in this array is the slot number used by the filePath prefill and by the
        // submit loop, so the order matters.
        mPicImgArray = new ImageView[]{
                ivPic1, ivPic2, ivPic3, ivPic4, ivPic5, ivPic6
        };

        ApplyInfoBean.ContentBean bean = (ApplyInfoBean.ContentBean) getIntent().getSerializableExtra(TAG_DATA);

        // With no prefill data, the form starts blank apart from the lists loaded above.
        if (bean == null) {
            return;
        }

        // With no stored photo the tap-to-add hint is shown; otherwise the stored URL becomes
        // mPicUrl, so the avatar check in configNextBtn passes without a new upload.
        if (Utils.isNull(bean.getPhoto())) {
            tvPicHint.setVisibility(View.VISIBLE);
            ivPic.setVisibility(View.GONE);
        } else {
            tvPicHint.setVisibility(View.GONE);
            ivPic.setVisibility(View.VISIBLE);
            mPicUrl = bean.getPhoto();
            GlideUtils.showCircleImage(mPicUrl, ivPic);
        }

        etName.setText(bean.getRealityName());
        etPhone.setText(bean.getTel());
        tvDwName.setText(bean.getCompanyName());
        etCard.setText(bean.getIdNumber());
        tvType.setText(bean.getCompanyType());
        etPlace.setText(bean.getPositionName());
        etAddress.setText(bean.getCompanyAddr());

        // Only the service province and service city are restored, each looked up by its id; an id
        // with no matching row leaves that field untouched. These locals shadow the fields with
        // the same names, so the lists used by the pickers stay as they were.
        int proId = bean.getServiceProvinceId();
        int cityId = bean.getServiceCityId();
        List<TieBean> mProvinceList =
                mDbManager.getCityList("SELECT name,id FROM dict_ad_province WHERE id=" + proId);
        List<TieBean> mCityList =
                mDbManager.getCityList("SELECT name,id FROM dict_ad_city WHERE id=" + cityId);
        if (mProvinceList.size() > 0) {
            tvServiceProvince.setTag("" + mProvinceList.get(0).getId());
            tvServiceProvince.setText(mProvinceList.get(0).getTitle());
        }
        if (mCityList.size() > 0) {
            tvServiceCity.setTag("" + mCityList.get(0).getId());
            tvServiceCity.setText(mCityList.get(0).getTitle());
        }

        // The skill names are not known yet; getIndexMenuField later matches these id tags against
        // its items and sets the visible text.
        tvSkill1.setTag("" + bean.getFirstSkillId());
        tvSkill2.setTag("" + bean.getSecondSkillId());

        // filePath holds document URLs joined by ';', so "a;b;c" fills slots 0, 1 and 2, and each
        // URL is also stored as the slot's tag so that submit can rebuild the path.
        String filePath = bean.getFilePath();
        if (Utils.isNull(filePath) || filePath.length() <= 0) return;
        String[] paths = filePath.split(";");
        for (int i = 0; i < paths.length; i++) {
            // Entries beyond the sixth are ignored because there are only six slots.
            if (i > mPicImgArray.length - 1) break;
            String path = paths[i];
            if (Utils.isNull(path)) continue;
            GlideUtils.showImage(path, mPicImgArray[i]);
            mPicImgArray[i].setTag(path);
        }
    }

    /**
     * One handler for every listed view; each case below handles one control.
     */
    @OnClick({R.id.ivBack, R.id.tvDwName, R.id.tvNextBtn, R.id.tvArea,
            R.id.tvCity, R.id.tvProvince, R.id.tvServiceArea, R.id.tvServiceCity,
            R.id.tvServiceProvince, R.id.tvSkill1, R.id.tvSkill2, R.id.ivPic, R.id.ivPic1, R.id.ivPic2,
            R.id.ivPic3, R.id.ivPic4, R.id.ivPic5, R.id.ivPic6, R.id.tvPicHint, R.id.tvVerificationCode,
            R.id.tvType, R.id.tvXy, R.id.tvSubmitBtn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivBack:
                // On the second page the back arrow restores the first page's layout, buttons,
                // progress text and step-indicator colors, the same reset that onKeyDown does for
                // the back key.
                if (isNext) {
                    isNext = false;
                    layoutSecond.setVisibility(View.GONE);
                    layoutFirst.setVisibility(View.VISIBLE);
                    tvNextBtn.setVisibility(View.VISIBLE);
                    tvSubmitBtn.setVisibility(View.GONE);
                    tvTitleMsg.setText("资料完善度0%，完成认证后即可激活融资顾问");
                    tv2.setBackground(ContextCompat.getDrawable(this, R.drawable.circle_ef));
                    tv2.setTextColor(ContextCompat.getColor(this, R.color.color_cc));
                    line2.setBackgroundColor(ContextCompat.getColor(this, R.color.color_ef));
                } else {
                    finish();
                }
                break;
            case R.id.tvDwName:
                showDialog();
                break;
            case R.id.tvPicHint:
            case R.id.ivPic:
                // A false flag sends the uploaded URL to the avatar in onUploadSuccess.
                mIsPostFile = false;
                ImagePickerUtils.showPicker();
                break;
            case R.id.ivPic1:
            case R.id.ivPic2:
            case R.id.ivPic3:
            case R.id.ivPic4:
            case R.id.ivPic5:
            case R.id.ivPic6:
                // Remembers the tapped slot so that onUploadSuccess can show and tag the URL
                // there; request code 101 is handled in onActivityResult.
                mIsPostFile = true;
                mCurrImg = (ImageView) view;
                ImagePickerUtils.showPicker(101);
                break;
            case R.id.tvNextBtn:
                configNextBtn();
                break;
            case R.id.tvType://单位类型
                // companyPositions is still null when findCompanyPosition has not responded.
                if (companyPositions == null) {
                    ToastUtils.getUtils().showFail("数据获取失败");
                    break;
                }
                List<TieBean> typeList = new ArrayList<>();
                // typeList keeps the order of companyPositions, so a picked index refers to the
                // same entry in both lists.
                for (int i = 0; i < companyPositions.size(); i++) {
                    typeList.add(new TieBean(companyPositions.get(i).getCompanyType()));
                }
                DialogUIUtils.showMdBottomSheet(this, true,
                        "单位类型", typeList, 1, new DialogUIItemListener() {
                    @Override
                    public void onItemClick(CharSequence text, int position) {
                        tvType.setText(text);
                        // Picking a type also fills the position from the matching entry.
                        etPlace.setText(companyPositions.get(position).getPositionName());
                    }
                }).show();
                break;
            case R.id.tvProvince:
                DialogUIUtils.showMdBottomSheet(this, true,
                        "省份", mProvinceList, 1, new DialogUIItemListener() {
                    @Override
                    public void onItemClick(CharSequence text, int position) {

                        //绑定省
                        tvProvince.setText(text);
                        // Picking a province reloads mCityList for it and sets the city and the
                        // area to the first row of each list. If the province has no cities, or
                        // the first city has no areas, the earlier city or area text and tag stay
                        // in place.
                        int proId = mProvinceList.get(position).getId();
                        tvProvince.setTag("" + proId);
                        mCityList = mDbManager.getCityList("SELECT name,id FROM dict_ad_city WHERE province_i=" + proId);
                        if (mCityList.size() == 0) return;
                        //设置 城市与地区默认值
                        TieBean cityTieBean = mCityList.get(0);
                        tvCity.setTag("" + cityTieBean.getId());
                        tvCity.setText(cityTieBean.getTitle());

                        int cityId = mCityList.get(0).getId();
                        mArea = mDbManager.getCityList("SELECT name,id FROM dict_ad_area WHERE city_id=" + cityId);
                        if (mArea.size() == 0) return;
                        TieBean areaBean = mArea.get(0);
                        tvArea.setTag("" + areaBean.getId());
                        tvArea.setText(areaBean.getTitle());
                    }
                }).show();
                break;
            case R.id.tvCity:
                // The city picker needs a province tag first; it shows the cities loaded by the
                // last province choice.
                if (tvProvince.getTag() != null) {
                    DialogUIUtils.showMdBottomSheet(this, true,
                            "城市", mCityList, 1, new DialogUIItemListener() {
                        @Override
                        public void onItemClick(CharSequence text, int position) {
                            tvCity.setTag("" + mCityList.get(position).getId());
                            tvCity.setText(text);

                            //获取 地区信息
                            int cityId = mCityList.get(position).getId();

                            mArea = mDbManager.getCityList("SELECT name,id FROM dict_ad_area WHERE city_id=" + cityId);
                            if (mArea.size() == 0) return;
                            TieBean bean = mArea.get(0);
                            tvArea.setTag("" + bean.getId());
                            tvArea.setText(bean.getTitle());
                        }
                    }).show();
                } else {
                    ToastUtils.getUtils().show("请先选择省份");
                }
                break;
            case R.id.tvArea:
                // The area list is the one loaded by the last city choice.
                if (tvCity.getTag() != null) {
                    DialogUIUtils.showMdBottomSheet(this, true,
                            "地区", mArea, 1, new DialogUIItemListener() {
                        @Override
                        public void onItemClick(CharSequence text, int position) {
                            tvArea.setTag("" + mArea.get(position).getId());
                            tvArea.setText(text);
                        }
                    }).show();
                } else {
                    ToastUtils.getUtils().show("请先选择省份");
                }
                break;
            case R.id.tvServiceProvince:
                DialogUIUtils.showMdBottomSheet(this, true,
                        "省份", mProvinceList, 1, new DialogUIItemListener() {
                    @Override
                    public void onItemClick(CharSequence text, int position) {
                        // Works like the company province picker, except that the service area is
                        // cleared rather than given a default, so it has to be picked again.
                        tvServiceProvince.setText(text);

                        int proId = mProvinceList.get(position).getId();
                        tvServiceProvince.setTag("" + proId);

                        // This also replaces the cities the company city picker would show.
                        mCityList = mDbManager.getCityList("SELECT name,id FROM dict_ad_city WHERE province_i=" + proId);
                        if (mCityList.size() == 0) return;
                        TieBean cityTieBean = mCityList.get(0);
                        tvServiceCity.setTag("" + cityTieBean.getId());
                        tvServiceCity.setText(cityTieBean.getTitle());

                        int cityId = mCityList.get(0).getId();
                        mArea = mDbManager.getCityList("SELECT name,id FROM dict_ad_area WHERE city_id=" + cityId);
                        tvServiceArea.setText("");
                        tvServiceArea.setTag(null);
                    }
                }).show();
                break;

            case R.id.tvServiceCity:
                if (tvServiceProvince.getTag() != null) {
                    // Reloads the cities for the tagged service province, so this picker never
                    // shows cities that the company province picker left in the shared list.
                    mCityList = mDbManager.getCityList("SELECT name,id FROM dict_ad_city WHERE province_i=?", (String) tvServiceProvince.getTag());
                    DialogUIUtils.showMdBottomSheet(this, true,
                            "城市", mCityList, 1, new DialogUIItemListener() {
                        @Override
                        public void onItemClick(CharSequence text, int position) {
                            // A new service city defaults the service area to its first area when
                            // it has one.
                            tvServiceCity.setTag("" + mCityList.get(position).getId());
                            tvServiceCity.setText(text);

                            int cityId = mCityList.get(position).getId();
                            mArea = mDbManager.getCityList("SELECT name,id FROM dict_ad_area WHERE city_id=" + cityId);
                            if (mArea.size() == 0) return;
                            TieBean bean = mArea.get(0);
                            tvServiceArea.setTag("" + bean.getId());
                            tvServiceArea.setText(bean.getTitle());
                        }
                    }).show();
                } else {
                    ToastUtils.getUtils().show("请先选择省份");
                }
                break;
            case R.id.tvServiceArea:
                // mArea holds the areas of the city chosen most recently in either section.
                if (tvServiceCity.getTag() != null) {
                    DialogUIUtils.showMdBottomSheet(this, true,
                            "地区", mArea, 1, new DialogUIItemListener() {
                        @Override
                        public void onItemClick(CharSequence text, int position) {
                            tvServiceArea.setTag("" + mArea.get(position).getId());
                            tvServiceArea.setText(text);
                        }
                    }).show();
                } else {
                    ToastUtils.getUtils().show("请先选择省份");
                }
                break;
            case R.id.tvSkill1:
                // mCityTypeList stays empty until getIndexMenuField returns, so the picker is
                // refused until then.
                if (mCityTypeList.size() > 0) {
                    DialogUIUtils.showMdBottomSheet(this, true,
                            "", mCityTypeList, 1, new DialogUIItemListener() {
                        @Override
                        public void onItemClick(CharSequence text, int position) {
                            // The tag holds the skill's id, which configNextBtn sends; the text
                            // holds only its name.
                            tvSkill1.setTag("" + mCityTypeList.get(position).getId());
                            tvSkill1.setText(text);
                        }
                    }).show();
                } else {
                    ToastUtils.getUtils().showFail("数据获取失败");
                }

                break;
            case R.id.tvSkill2:
                if (mCityTypeList.size() > 0) {
                    DialogUIUtils.showMdBottomSheet(this, true,
                            "", mCityTypeList, 1, new DialogUIItemListener() {
                        @Override
                        public void onItemClick(CharSequence text, int position) {
                            tvSkill2.setTag("" + mCityTypeList.get(position).getId());
                            tvSkill2.setText(text);
                        }
                    }).show();
                } else {
                    ToastUtils.getUtils().showFail("数据获取失败");
                }
                break;
            case R.id.tvVerificationCode://发送验证码
                // A phone number is required; on success, sendCode starts the 60-second countdown
                // before another code can be requested.
                if (Utils.isNull(etPhone.getText().toString().trim())) {
                    ToastUtils.getUtils().show("请输入手机号");
                    return;
                }

                Map<String, Object> map = new HashMap<>();
                map.put("mobile", etPhone.getText().toString().trim());
                mPresenter.getSendCode(map);
                break;
            case R.id.tvXy:
                // Opens the agreement page in WebActivity with a URL built from the H5 host.
                startActivity(new Intent(this, WebActivity.class)
                        .putExtra("url", ApiConstant.getH5Host("/wv/regisProtocol"))
                        .putExtra("isJtTicket", false).putExtra("title", "融资顾问认证协议"));
                break;
            case R.id.tvSubmitBtn:
                // The agreement checkbox must be ticked before the final submit.
                if (!checkBox.isChecked()) {
                    ToastUtils.getUtils().showFail("请阅读并同意认证协议");
                    return;
                }
                Map<String, Object> submitParams = new HashMap<>();
                mStep = 2;
                StringBuilder stringBuilder = new StringBuilder();
                int picHint = -1;
                // Builds filePath from the six slot tags. i walks the slots and j counts along
                // with it, marking the last slot and the three required ones. An untagged slot 0,
                // 1 or 2 stops the loop and records its index in picHint, and other untagged slots
                // add nothing. Slots 0 to 4 append "url;" and slot 5 appends only its URL. So a, b
                // and c in slots 0 to 2 with slots 3 to 5 empty give "a;b;c;", and a URL in slot 5
                // as well gives "a;b;c;d".
                for (int i = 0, j = 0; i < mPicImgArray.length; i++) {
                    ImageView picView = mPicImgArray[i];
                    if (j == mPicImgArray.length - 1) {
                        stringBuilder.append(Utils.isNull(((String) picView.getTag())) ? "" : ((String) picView.getTag()));
                    } else {
                        if (Utils.isNull(((String) picView.getTag()))) {
                            if (j == 0 || j == 1 || j == 2) {//判断身份证正反面
                                picHint = j;
                                break;
                            }
                            stringBuilder.append("");
                        } else {
                            stringBuilder.append(picView.getTag() + ";");
                        }
                    }
                    j++;
                }

                // picHint stays -1 when slots 0 to 2 all hold URLs; any other value names the
                // first missing required photo.
                if (picHint == 0) {
                    ToastUtils.getUtils().showFail("请上传身份证正面");
                    return;
                }
                if (picHint == 1) {
                    ToastUtils.getUtils().showFail("请上传身份证反面");
                    return;
                }
                if (picHint == 2) {
                    ToastUtils.getUtils().showFail("请上传工作证明");
                    return;
                }
                // The final request carries only the document paths, the phone number and step 2.
                submitParams.put("filePath", stringBuilder.toString());
                submitParams.put("tel", etPhone.getText().toString());
                submitParams.put("step", mStep);
                showLoading();
                mPresenter.applyAdviosrV3(submitParams);
                break;
        }
    }

    /**
     * Reads every first-page field, stops at the first empty one with a toast naming it, then
     * sends them all as step 1. Region and skill values come from the view tags, which hold ids,
     * and the unit type, name, position and address come from the visible text.
     */
    private void configNextBtn() {
        String name = etName.getText().toString();
        String phone = etPhone.getText().toString();
        String verificationCode = etVerificationCode.getText().toString();
        String password = etPassword.getText().toString();
        String card = etCard.getText().toString();
        String unitType = tvType.getText().toString();
        String unitAddress = etAddress.getText().toString();
        String position = etPlace.getText().toString();//职位
        // These tags may be null when nothing has been picked, or after the employer dialog's
        // confirm cleared them; the checks below catch that through Utils.isNull.
        String province = (String) tvProvince.getTag();
        String city = (String) tvCity.getTag();
        String area = (String) tvArea.getTag();
        String serviceProvince = (String) tvServiceProvince.getTag();
        String serviceCity = (String) tvServiceCity.getTag();
        String serviceArea = (String) tvServiceArea.getTag();
        String skill1 = (String) tvSkill1.getTag();
        String skill2 = (String) tvSkill2.getTag();
        String unitName = tvDwName.getText().toString();

        // The checks run in a fixed order, so only the first missing field is reported on each
        // tap.
        if (Utils.isNull(mPicUrl)) {
            ToastUtils.getUtils().showFail("请设置头像");
            return;
        }
        if (Utils.isNull(phone)) {
            ToastUtils.getUtils().showFail("请输入手机号码");
            return;
        }
        if (Utils.isNull(verificationCode)) {
            ToastUtils.getUtils().showFail("请输入验证码");
            return;
        }
        if (Utils.isNull(password)) {
            ToastUtils.getUtils().showFail("请输入密码");
            return;
        }
        if (Utils.isNull(name)) {
            ToastUtils.getUtils().showFail("请输入姓名");
            return;
        }
        if (Utils.isNull(card)) {
            ToastUtils.getUtils().showFail("请输入身份证号码");
            return;
        }
        if (Utils.isNull(unitType)) {
            ToastUtils.getUtils().showFail("请选择单位类型");
            return;
        }
        if (Utils.isNull(unitName)) {
            ToastUtils.getUtils().showFail("请输入您的公司全称");
            return;
        }
        if (Utils.isNull(position)) {
            ToastUtils.getUtils().showFail("请输入您的职位");
            return;
        }
        if (Utils.isNull(unitAddress)) {
            ToastUtils.getUtils().showFail("请输入您的单位地址");
            return;
        }
        if (Utils.isNull(province)) {
            ToastUtils.getUtils().showFail("请选择单位所在省份");
            return;
        }
        if (Utils.isNull(city)) {
            ToastUtils.getUtils().showFail("请选择单位所在城市");
            return;
        }
        if (Utils.isNull(area)) {
            ToastUtils.getUtils().showFail("请选择单位所在地区");
            return;
        }
        if (Utils.isNull(serviceProvince)) {
            ToastUtils.getUtils().showFail("请选择服务省份");
            return;
        }
        if (Utils.isNull(serviceCity)) {
            ToastUtils.getUtils().showFail("请选择服务的城市");
            return;
        }
        if (Utils.isNull(serviceArea)) {
            ToastUtils.getUtils().showFail("请选择服务的地区");
            return;
        }
        if (Utils.isNull(skill1)) {
            ToastUtils.getUtils().showFail("请选择第一技能");
            return;
        }
        if (Utils.isNull(skill2)) {
            ToastUtils.getUtils().showFail("请选择第二技能");
            return;
        }

        Map<String, Object> map = new HashMap<>();
        map.put("photo", mPicUrl);
        map.put("tel", phone);
        map.put("smsCode", verificationCode);
        // The password is RSA-encrypted with ApiConstant.pKey before it is sent; the other fields
        // go as plain values.
        map.put("pwd", CodecUtil.buildRSAEncryptByPublicKey(password, ApiConstant.pKey));
        map.put("realityName", name);
        map.put("idNumber", card);
        map.put("companyType", unitType);
        map.put("companyName", unitName);//单位名称
        map.put("companyAddr", unitAddress);//单位地址
        map.put("institutionProId", province);
        map.put("institutionCityId", city);
        map.put("institutionAreaId", area);
        map.put("positionName", position);//职位
        map.put("serviceProvinceId", serviceProvince);
        map.put("serviceCityId", serviceCity);
        map.put("serviceAreaId", serviceArea);
        map.put("firstSkillId", skill1);
        map.put("secondSkillId", skill2);

        // Must be set before the request, because applyAdviosrSuccess reads mStep to decide which
        // page comes next.
        mStep = 1;
        map.put("step", mStep);
        showLoading();
        mPresenter.applyAdviosrV3(map);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void stopLoading() {

    }

    @Override
    public void showErrorTip(ApiException error) {

    }

    @Override
    public void showErrorTip(int code, ApiException error) {

    }

    @Override
    public int getLayoutId() {
        return R.layout.authenticationlogin_layout;
    }

    @Override
    public String setTitle() {
        return null;
    }

    /**
     * After step 1 succeeds, the second page is shown, progress is marked at 50% and the second
     * step indicator is colored; after step 2 succeeds, the result screen opens with tagType 0 and
     * this activity closes.
     */
    @Override
    public void applyAdviosrSuccess(DataBean dataBean) {
        stopLoading();
        if (mStep == 1) {
            isNext = true;
            layoutSecond.setVisibility(View.VISIBLE);
            layoutFirst.setVisibility(View.GONE);
            tvNextBtn.setVisibility(View.GONE);
            tvSubmitBtn.setVisibility(View.VISIBLE);
            tvTitleMsg.setText("资料完善度50%，完成认证后即可激活融资顾问");
            tv2.setBackground(ContextCompat.getDrawable(this, R.drawable.circle_orange));
            tv2.setTextColor(ContextCompat.getColor(this, R.color.bg_white));
            line2.setBackgroundColor(ContextCompat.getColor(this, R.color.orange));
        } else {
            startActivity(new Intent(this, AuthenticationResultActivity.class).putExtra("tagType", 0));
            finish();
        }
    }

    /**
     * Stored for the unit type picker and its position lookup.
     */
    @Override
    public void findCompanyPosition(CompanyBean companyBean) {
        this.companyPositions = companyBean.getContent();
    }

    /**
     * Adds every item except "不限" and "全部" to mCityTypeList as a name and value pair. For every
     * item, kept or not, it also sets a skill's text when the item's value equals that skill's
     * prefilled id tag; for example, value 7 with tvSkill1 tagged "7" puts that item's name in
     * tvSkill1.
     */
    @Override
    public void getIndexMenuField(CityDataTypeBean cityDataTypeBean) {
        stopLoading();
        // A null response or null content leaves the skill list as it is.
        if (cityDataTypeBean == null || cityDataTypeBean.getContent() == null) return;
        for (CityDataTypeBean.ContentBean item : cityDataTypeBean.getContent()) {
            if (!"不限".equals(item.getName()) && !"全部".equals(item.getName())) {
                mCityTypeList.add(new TieBean(item.getName(), item.getValue()));
            }
            //赋值
            String skill1 = (String) tvSkill1.getTag() + "";
            String skill2 = (String) tvSkill2.getTag() + "";
            String value = String.valueOf(item.getValue());

            if (!Utils.isNull(skill1) && value.equals(skill1)) {
                tvSkill1.setText(item.getName());
            }
            if (!Utils.isNull(skill2) && value.equals(skill2)) {
                tvSkill2.setText(item.getName());
            }
        }
    }

    /**
     * 发送验证码结果
     *
     * @param sendCodeBean
     */
    @Override
    public void sendCode(SendCodeBean sendCodeBean) {
        // Stops any running countdown first, so a repeat send restarts from 60. The button stays
        // disabled while the timer shows the remaining seconds, and its label and color come back
        // on completion.
        TimerUtils.stop();
        tvVerificationCode.setTextColor(getResources().getColor(R.color.color_CC));
        TimerUtils.startTimer(new TimerUtils.OnTimerUpdateListener() {
            @Override
            public void onStartTimer() {
                tvVerificationCode.setEnabled(false);
            }

            @Override
            public void onTimerUpdate(int time) {
                tvVerificationCode.setText(time + "s");
            }

            @Override
            public void onCompleted() {
                tvVerificationCode.setEnabled(true);
                tvVerificationCode.setTextColor(getResources().getColor(R.color.color_4A));
                tvVerificationCode.setText("获取验证码");
            }
        }, 60);
    }

    /**
     * 根据关键字模糊查询到所有的公司名称
     *
     * @param bean
     */
    @Override
    public void unitName(UnitNameBean bean) {
        // In append mode the results are added to the current list; otherwise they replace it. A
        // page of fewer than 10 results ends load-more, and a full page only marks the current
        // load complete. The append flag and the query map are reset after every response.
        if (isLoadMore) {
            unitNameAdapter.getData().addAll(bean.getContent());
        } else {
            unitNameAdapter.setNewData(bean.getContent());
        }
        if (bean.getContent().size() < 10) {
            unitNameAdapter.loadMoreEnd(true);
        } else {
            unitNameAdapter.loadMoreComplete();
        }
        unitNameAdapter.notifyDataSetChanged();
        isLoadMore = false;
        map.clear();
    }

    /**
     * The flag set when the picker opened decides where the URL goes. A document slot shows the
     * URL and stores it as its tag, after which mCurrImg is released; otherwise the URL becomes
     * the avatar and the hint is hidden.
     */
    @Override
    public void onUploadSuccess(StringBean stringBean) {
        stopLoading();
        if (stringBean == null) return;
        if (mIsPostFile) {
            mIsPostFile = false;
            mCurrImg.setTag(null);
            GlideUtils.showImage(stringBean.getContent(), mCurrImg);
            mCurrImg.setTag(stringBean.getContent());
            mCurrImg = null;
        } else {
            mPicUrl = stringBean.getContent();
            GlideUtils.showCircleImage(mPicUrl, ivPic);
            ivPic.setVisibility(View.VISIBLE);
            tvPicHint.setVisibility(View.GONE);
        }
    }

    @Override
    public void onUploadFail(int code, String msg) {
        // Only the flag is reset here; mCurrImg keeps its earlier slot until the next slot tap
        // replaces it, and any URL already in that slot's tag stays.
        ToastUtils.getUtils().showFail(msg);
        if (mIsPostFile) {
            mIsPostFile = false;
        }
    }

    /**
     * On the second page the back key resets to the first page, with the same view changes as the
     * back arrow, and does not reach the default handling; on the first page it behaves as usual.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && isNext) {
            isNext = false;
            layoutSecond.setVisibility(View.GONE);
            layoutFirst.setVisibility(View.VISIBLE);
            tvNextBtn.setVisibility(View.VISIBLE);
            tvSubmitBtn.setVisibility(View.GONE);
            tvTitleMsg.setText("资料完善度0%，完成认证后即可激活融资顾问");
            tv2.setBackground(ContextCompat.getDrawable(this, R.drawable.circle_ef));
            tv2.setTextColor(ContextCompat.getColor(this, R.color.color_cc));
            line2.setBackgroundColor(ContextCompat.getColor(this, R.color.color_ef));
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Only results that carry picked image items are handled. For either request code the first
     * picked image is uploaded, and onUploadSuccess uses mIsPostFile to decide where its URL goes.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == ImagePicker.RESULT_CODE_ITEMS) {
            switch (requestCode) {
                case 100:
                    ArrayList<ImageItem> images2 = (ArrayList<ImageItem>) data.getSerializableExtra("extra_result_items");
                    if (images2 != null && images2.size() > 0) {
                        ImageItem imageItem2 = images2.get(0);
                        showLoading();
                        mPresenter.uploadFile(imageItem2.path);
                    }
                    break;
                case 101:
                    ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra("extra_result_items");
                    if (images != null && images.size() > 0) {
                        ImageItem imageItem = images.get(0);
                        showLoading();
                        mPresenter.uploadFile(imageItem.path);
                    }
                    break;
            }
        }
    }

    /**
     * Builds a bottom dialog for choosing the employer. Typing searches unit names through the
     * Handler. Tapping a result copies its type, position, region and address and locks those
     * fields. Confirming typed text keeps only the name, then clears and unlocks those fields.
     * Only one dialog exists at a time.
     */
    private void showDialog() {
        if (mAlertDialog != null) {
            return;
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.ActionSheetDialogStyle);
        LayoutInflater inflater = LayoutInflater.from(UiManagerOp.getInstance().getCurrActivity());
        @SuppressLint("InflateParams") View view = inflater.inflate(R.layout.authentication_select_unit_dialog, null);
        etComments = view.findViewById(R.id.etComments);
        TextView tvConfirm = view.findViewById(R.id.tvConfirm);
        recyclerView = view.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        unitNameAdapter = new UnitNameAdapter(new ArrayList<UnitNameBean.ContentBean>());
        recyclerView.setAdapter(unitNameAdapter);
        unitNameAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The chosen company supplies region ids as well as names, so configNextBtn finds
                // the region tags set without the region pickers being used.
                List<UnitNameBean.ContentBean> data = adapter.getData();
                UnitNameBean.ContentBean bean = data.get(position);
                tvDwName.setText(bean.getInstitutionName());
                tvType.setText(bean.getInstitutionType());
                etPlace.setText(bean.getInstitutionPosition());

                tvProvince.setTag(bean.getInstitutionProId() + "");
                tvProvince.setText(bean.getInstitutionProName());

                tvCity.setTag(bean.getInstitutionCityId() + "");
                tvCity.setText(bean.getInstitutionCityName());

                tvArea.setTag(bean.getInstitutionAreaId() + "");
                tvArea.setText(bean.getInstitutionAreaName());

                etAddress.setText(bean.getInstitutionAddress());
                tvType.setTextColor(getResources().getColor(R.color.color_E5));
                etPlace.setTextColor(getResources().getColor(R.color.color_E5));
                etAddress.setTextColor(getResources().getColor(R.color.color_E5));
                tvArea.setTextColor(getResources().getColor(R.color.color_E5));
                tvCity.setTextColor(getResources().getColor(R.color.color_E5));
                tvProvince.setTextColor(getResources().getColor(R.color.color_E5));
                // Disabled views no longer receive clicks, so the type and region pickers cannot
                // change the company's values until confirming typed text re-enables them.
                tvType.setEnabled(false);
                etPlace.setEnabled(false);
                tvArea.setEnabled(false);
                tvCity.setEnabled(false);
                tvProvince.setEnabled(false);
                etAddress.setEnabled(false);
                mAlertDialog.dismiss();
            }
        });
        builder.setView(view);
        // Clearing the reference lets the next tap on the unit name build a new dialog.
        builder.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface arg0) {
                mAlertDialog = null;
            }
        });
        etComments.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                Logger.e("etComments-beforeTextChanged：" + s);
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                Logger.e("etComments-onTextChanged：" + s);
            }

            @Override
            public void afterTextChanged(Editable s) {
                Logger.e("etComments-afterTextChanged：" + s);
                // Every edit posts a message, so each keystroke starts its own search, and
                // clearing the text empties the list instead.
                if (s.toString().length() > 0) {
                    Message msg = new Message();
                    msg.what = 1;
                    handler.sendMessage(msg);
                } else {
                    Message msg = new Message();
                    msg.what = 2;
                    handler.sendMessage(msg);
                }

            }
        });
        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Confirm accepts a typed name that is not in the list, so type, position, address
                // and region are cleared for manual entry.
                if (Utils.isNull(etComments.getText().toString())) {
                    ToastUtils.getUtils().show("请输入单位名称");
                    return;
                }

                tvDwName.setText(etComments.getText().toString());
                tvType.setText("");
                etPlace.setText("");
                tvProvince.setText("");
                tvCity.setText("");
                tvArea.setText("");
                tvProvince.setTag(null);
                tvCity.setTag(null);
                tvArea.setTag(null);
                etAddress.setText("");
                tvType.setTextColor(getResources().getColor(R.color.color_4A));
                etPlace.setTextColor(getResources().getColor(R.color.color_4A));
                etAddress.setTextColor(getResources().getColor(R.color.color_4A));
                tvArea.setTextColor(getResources().getColor(R.color.color_4A));
                tvCity.setTextColor(getResources().getColor(R.color.color_4A));
                tvProvince.setTextColor(getResources().getColor(R.color.color_4A));
                tvType.setEnabled(true);
                etPlace.setEnabled(true);
                tvArea.setEnabled(true);
                tvCity.setEnabled(true);
                tvProvince.setEnabled(true);
                etAddress.setEnabled(true);
                mAlertDialog.dismiss();

            }
        });
        // The item and confirm listeners dismiss through mAlertDialog, which is assigned here
        // before the dialog is shown.
        mAlertDialog = builder.create();
        Window window = mAlertDialog.getWindow();
        // Shows the soft keyboard with the dialog and pins the dialog to the bottom of the screen.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        window.setGravity(Gravity.BOTTOM);
        WindowManager wm = window.getWindowManager();
        wm.getDefaultDisplay();
        WindowManager.LayoutParams lp = window.getAttributes();
        window.setAttributes(lp);
        mAlertDialog.show();
        //判断单位名称是否存在对应的公司 如存在 则设置其为edittext的默认值，并加载网络数据 tvDwName
        if (!Utils.isNull(tvDwName.getText().toString())) {
            etComments.setText(tvDwName.getText().toString());
            etComments.setSelection(etComments.getText().toString().length());
            Message msg = new Message();
            msg.what = 1;
            handler.sendMessage(msg);
        }
    }

    @Override
    protected void onDestroy() {
        // Stops the countdown so its callbacks stop updating the views, and closes the database
        // opened in initView.
        TimerUtils.stop();
        super.onDestroy();
        mDbManager.closeDatabase();
    }
}
