/*
 * Runs a two-step form for financing advisor certification. Step one collects an avatar, identity,
 * employer, employer address, service region and two skills; configNextBtn validates them and
 * sends them to the presenter with step 1. On success applyAdviosrSuccess swaps in the second
 * layout. Step two collects document images and submits their uploaded URLs as one ';'-joined
 * string with step 2; success sets a result, opens the result screen and finishes. Picked ids live
 * as String tags on their TextViews, region lists come from a local database opened in initView,
 * and mStep and mIsPostFile decide how each asynchronous callback is handled.
 */
package com.zenreno.caixianghui.ui.me.act;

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
import com.zenreno.caixianghui.base.BaseCompatActivity;
import com.zenreno.caixianghui.op.UiManagerOp;
import com.zenreno.caixianghui.ui.citywide.bean.CityDataTypeBean;
import com.zenreno.caixianghui.ui.citywide.bean.DataBean;
import com.zenreno.caixianghui.ui.download.bean.StringBean;
import com.zenreno.caixianghui.ui.home.bean.UnitNameBean;
import com.zenreno.caixianghui.ui.login.adapter.UnitNameAdapter;
import com.zenreno.caixianghui.ui.login.bean.SendCodeBean;
import com.zenreno.caixianghui.ui.me.bean.ApplyInfoBean;
import com.zenreno.caixianghui.ui.me.bean.CompanyBean;
import com.zenreno.caixianghui.ui.me.contract.AuthenticationContract;
import com.zenreno.caixianghui.ui.me.model.AuthenticationModel;
import com.zenreno.caixianghui.ui.me.presenter.AuthenticationPresenter;
import com.zenreno.caixianghui.ui.web.act.WebActivity;
import com.zenreno.caixianghui.utils.GlideUtils;
import com.zenreno.caixianghui.utils.ImagePickerUtils;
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

public class AuthenticationActivity
        extends BaseCompatActivity<AuthenticationPresenter, AuthenticationModel>
        implements AuthenticationContract.View {

    @BindView(R.id.ivTypeNextIcon)
    ImageView ivTypeNextIcon;
    @BindView(R.id.ivSkill1NextIcon)
    ImageView ivSkill1NextIcon;
    @BindView(R.id.tvSkill1)
    TextView tvSkill1;
    @BindView(R.id.tvSkill1Title)
    TextView tvSkill1Title;
    @BindView(R.id.tvSkill2)
    TextView tvSkill2;
    @BindView(R.id.tvSkill2Title)
    TextView tvSkill2Title;
    @BindView(R.id.ivSkill2NextIcon)
    ImageView ivSkill2NextIcon;
    @BindView(R.id.layoutSecond)
    LinearLayout layoutSecond;
    @BindView(R.id.ivNextIcon)
    ImageView ivNextIcon;
    @BindView(R.id.tvServiceCity)
    TextView tvServiceCity;
    @BindView(R.id.tvServiceArea)
    TextView tvServiceArea;
    @BindView(R.id.tvServiceProvince)
    TextView tvServiceProvince;
    @BindView(R.id.layoutFirst)
    LinearLayout layoutFirst;

    @BindView(R.id.tvNextBtn)
    TextView tvNextBtn;
    @BindView(R.id.tvSubmitBtn)
    TextView tvSubmitBtn;
    @BindView(R.id.line2)
    View line2;
    @BindView(R.id.tv1)
    TextView tv1;
    @BindView(R.id.tv2)
    TextView tv2;
    /**
     * The six document slots in submit order. Each ImageView's tag holds its uploaded URL, or null
     * when nothing has been uploaded yet. The submit loop requires slots 0 to 2, which its toasts
     * name as ID front, ID back and proof of employment.
     */
    private ImageView[] mPicImgArray;
    @BindView(R.id.textView2)
    TextView textView2;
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
    @BindView(R.id.tvXy)
    TextView tvXy;
    @BindView(R.id.textView4)
    TextView textView4;
    @BindView(R.id.checkBox)
    CheckBox checkBox;
    @BindView(R.id.tv3)
    TextView tv3;
    /**
     * Opened in initView and closed in onDestroy. All province, city and area lookups go through
     * it.
     */
    private DBManager mDbManager;
    /**
     * Reloaded by each province pick in either address group and by the service city picker. The
     * unit city picker shows whatever list is held here at that moment.
     */
    ArrayList<TieBean> mCityList = new ArrayList<>();
    ArrayList<TieBean> mProvinceList = new ArrayList<>();
    /**
     * Reloaded by every province or city pick in either address group. Both area pickers show this
     * list, so it holds the areas loaded most recently.
     */
    ArrayList<TieBean> mArea = new ArrayList<>();
    /**
     * Non-null only while the unit dialog is open. showDialog uses it to refuse a second dialog,
     * and the dismiss listener resets it to null.
     */
    private AlertDialog mAlertDialog;
    RecyclerView recyclerView;
    private UnitNameAdapter unitNameAdapter;
    EditText etComments;
    @BindView(R.id.textView)
    TextView textView;
    @BindView(R.id.etName)
    EditText etName;
    @BindView(R.id.line1)
    View line1;
    @BindView(R.id.etPhone)
    EditText etPhone;
    @BindView(R.id.etCard)
    EditText etCard;
    @BindView(R.id.tvArea)
    TextView tvArea;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tvTitleMsg)
    TextView tvTitleMsg;
    @BindView(R.id.ivPic)
    ImageView ivPic;
    @BindView(R.id.tvNameTitle)
    TextView tvNameTitle;
    @BindView(R.id.tvPhoneTitle)
    TextView tvPhoneTitle;
    @BindView(R.id.tvCardTitle)
    TextView tvCardTitle;
    @BindView(R.id.tvDwName)
    TextView tvDwName;
    @BindView(R.id.tvGsNameTitle)
    TextView tvGsNameTitle;
    @BindView(R.id.tvType)
    TextView tvType;
    @BindView(R.id.tvTypeTitle)
    TextView tvTypeTitle;
    @BindView(R.id.tvPlaceTitle)
    TextView tvPlaceTitle;
    @BindView(R.id.etPlace)
    EditText etPlace;
    @BindView(R.id.tvServiceAddressTitle)
    TextView tvServiceAddressTitle;
    @BindView(R.id.etAddress)
    EditText etAddress;
    @BindView(R.id.tvAddress)
    TextView tvAddress;
    @BindView(R.id.tvAddressTitle)
    TextView tvAddressTitle;
    @BindView(R.id.tvProvince)
    TextView tvProvince;
    @BindView(R.id.tvCity)
    TextView tvCity;
    @BindView(R.id.tvPicHint)
    TextView tvPicHint;
    @BindView(R.id.tvPicTitle)
    TextView tvPicTitle;
    /**
     * True while the second layout (document images) is shown. The back button and the back key
     * both check it to step back to the first layout instead of leaving.
     */
    private boolean isNext = false;
    /**
     * Routes the next upload result. True sends the URL to mCurrImg as a document slot; false
     * makes it the avatar in mPicUrl.
     */
    private boolean mIsPostFile = false;
    /**
     * The document slot that was tapped. It is set before the picker opens and cleared once its
     * upload succeeds.
     */
    private ImageView mCurrImg;
    /**
     * Skill choices filled by getIndexMenuField. Both skill pickers read from it and show a
     * failure toast while it is empty.
     */
    List<TieBean> mCityTypeList = new ArrayList<>();
    /**
     * Uploaded avatar URL. configNextBtn refuses to continue while it is empty.
     */
    String mPicUrl = "";
    /**
     * Set just before each request: 1 for the first step, 2 for the final submit.
     * applyAdviosrSuccess reads it to decide whether to advance or to finish.
     */
    int mStep = 1;
    /**
     * Intent extra key for an ApplyInfoBean.ContentBean. When that bean is present, initView
     * prefills the form from it.
     */
    public static final String TAG_DATA = "infoBean";
    /**
     * Employer types with their position names, from findCompanyPosition. The type picker relies
     * on its indices matching the list it builds from it.
     */
    List<CompanyBean.ContentBean> companyBean;

    @Override
    public int getLayoutId() {
        return R.layout.activity_authentication;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }


    /**
     * Starts both remote lookups, loads the provinces from the local database, and prefills every
     * field when an earlier application is passed in the intent.
     */
    @Override
    public void initView() {
        // getIndexMenuField calls stopLoading when the skill menu arrives.
        showLoading();
        tvTitle.setText("融资顾问认证");
        mPresenter.findCompanyPosition(new HashMap<>());
        mPresenter.getIndexMenuField(new HashMap<>());
        mDbManager = new DBManager(this);
        mDbManager.openDateBase();
        mProvinceList = mDbManager.getCityList("SELECT name,id FROM dict_ad_province");
        tvSkill1.setTag("");
        tvSkill2.setTag("");
        // Must be built before the prefill loop below, which indexes into it.
        mPicImgArray = new ImageView[]{ivPic1, ivPic2, ivPic3, ivPic4, ivPic5, ivPic6};

        // Without this extra the form starts empty. The only defaults are the "" skill tags set
        // above.
        ApplyInfoBean.ContentBean infoBean = (ApplyInfoBean.ContentBean) getIntent().getSerializableExtra(TAG_DATA);
        if (infoBean != null) {
            // Without a saved photo, the hint view is shown so the user can tap it to pick an
            // avatar. With one, the URL is kept in mPicUrl so the first step can pass without
            // uploading again.
            if (Utils.isNull(infoBean.getPhoto())) {
                tvPicHint.setVisibility(View.VISIBLE);
                ivPic.setVisibility(View.GONE);
            } else {
                tvPicHint.setVisibility(View.GONE);
                ivPic.setVisibility(View.VISIBLE);
                mPicUrl = infoBean.getPhoto();
                GlideUtils.showCircleImage(mPicUrl, ivPic);
            }
            etName.setText(infoBean.getRealityName());
            etPhone.setText(infoBean.getTel());
            tvDwName.setText(infoBean.getCompanyName());
            etCard.setText(infoBean.getIdNumber());
            tvType.setText(infoBean.getCompanyType());
            etPlace.setText(infoBean.getPositionName());
            //单位所在省市区
            setProvincesAddress(false, infoBean.getInstitutionProId(), infoBean.getInstitutionCityId(), infoBean.getInstitutionAreaId());
            etAddress.setText(infoBean.getCompanyAddr());
            //服务省市区
            setProvincesAddress(true, infoBean.getServiceProvinceId(), infoBean.getServiceCityId(), infoBean.getServiceAreaId());
            // Only ids are known here; getIndexMenuField matches them against the fetched menu
            // values to fill in the skill names.
            tvSkill1.setTag("" + infoBean.getFirstSkillId());
            tvSkill2.setTag("" + infoBean.getSecondSkillId());
            String filePath = infoBean.getFilePath();
            if (!Utils.isNull(filePath) && filePath.length() > 0) {
                // A saved path such as "a;b;;c" fills slots 0, 1 and 3. The empty entry is skipped
                // and leaves slot 2 untagged. Any entries past the sixth are ignored.
                String[] split = filePath.split(";");
                for (int i = 0; i < split.length; i++) {
                    if (i < mPicImgArray.length) {
                        String url = split[i];
                        if (!Utils.isNull(url)) {
                            GlideUtils.showImage(url, mPicImgArray[i]);
                            mPicImgArray[i].setTag(url);
                        }
                    }
                }
            }
        }
    }

    /**
     * @param isService 是否是服务省市区
     */
    private void setProvincesAddress(boolean isService, int pId, int cId, int aId) {
        // Looks up each id in its own table and fills the service or employer labels from the
        // first matching row. The tag gets the id as a String and the text gets the name. When an
        // id has no row, that label and its tag are left unchanged.
        List<TieBean> provincesList = mDbManager.getCityList("SELECT name,id FROM dict_ad_province" + " WHERE id=" + pId);
        List<TieBean> cityList = mDbManager.getCityList("SELECT name,id FROM dict_ad_city" + " WHERE id=" + cId);
        List<TieBean> area = mDbManager.getCityList("SELECT name,id FROM dict_ad_area" + " WHERE id=" + aId);
        if (provincesList.size() > 0) {
            if (isService) {
                tvServiceProvince.setTag(provincesList.get(0).getId() + "");
                tvServiceProvince.setText(provincesList.get(0).getTitle());
            } else {
                tvProvince.setTag(provincesList.get(0).getId() + "");
                tvProvince.setText(provincesList.get(0).getTitle());
            }
        }
        if (cityList.size() > 0) {
            if (isService) {
                tvServiceCity.setTag(cityList.get(0).getId() + "");
                tvServiceCity.setText(cityList.get(0).getTitle());
            } else {
                tvCity.setTag(cityList.get(0).getId() + "");
                tvCity.setText(cityList.get(0).getTitle());
            }
        }
        if (area.size() > 0) {
            if (isService) {
                tvServiceArea.setTag(area.get(0).getId() + "");
                tvServiceArea.setText(area.get(0).getTitle());
            } else {
                tvArea.setTag(area.get(0).getId() + "");
                tvArea.setText(area.get(0).getTitle());
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mDbManager.closeDatabase();
    }

    /**
     * Dispatches every tap on the form. The pickers write both the visible name and the id tag,
     * and the next and submit buttons read those tags back.
     */
    @OnClick({R.id.ivBack, R.id.tvArea, R.id.tvCity, R.id.tvProvince, R.id.tvSkill1, R.id.tvServiceProvince,
            R.id.tvServiceArea, R.id.tvServiceCity, R.id.tvSkill2, R.id.tvPicHint, R.id.tvXy,
            R.id.tvSubmitBtn, R.id.tvType, R.id.tvDwName, R.id.tvNextBtn, R.id.ivPic, R.id.ivPic1, R.id.ivPic2,
            R.id.ivPic3, R.id.ivPic4, R.id.ivPic5, R.id.ivPic6})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivPic:
            case R.id.tvPicHint:
                // The avatar path. The upload result goes to mPicUrl and ivPic instead of a
                // document slot.
                mIsPostFile = false;
                ImagePickerUtils.showPicker();
                break;
            case R.id.ivPic1:
            case R.id.ivPic2:
            case R.id.ivPic3:
            case R.id.ivPic4:
            case R.id.ivPic5:
            case R.id.ivPic6:
                // Remembers which slot to fill, because onActivityResult and onUploadSuccess only
                // receive the image, not the view.
                mIsPostFile = true;
                mCurrImg = ((ImageView) view);
                ImagePickerUtils.showPicker(101);
                break;
            case R.id.ivBack:
                // While the second layout is shown, back here returns to the first layout instead
                // of leaving.
                if (isNext) {
                    isNext = false;
                    layoutSecond.setVisibility(View.GONE);
                    layoutFirst.setVisibility(View.VISIBLE);
                    tvNextBtn.setVisibility(View.VISIBLE);
                    tvSubmitBtn.setVisibility(View.GONE);
                    tvTitleMsg.setText("资料完善度0%，完成认证后即可激活融资顾问");
                    tv2.setBackground(ContextCompat.getDrawable(AuthenticationActivity.this, R.drawable.circle_ef));
                    tv2.setTextColor(ContextCompat.getColor(AuthenticationActivity.this, R.color.color_cc));
                    line2.setBackgroundColor(ContextCompat.getColor(AuthenticationActivity.this, R.color.color_ef));
                } else {
                    finish();
                }
                break;
            case R.id.tvNextBtn:
                configNextBtn();
                break;
            // Requires the service city tag before showing mArea. The list holds the areas last
            // loaded by a province or city pick.
            case R.id.tvServiceArea:
                if (tvServiceCity.getTag() == null) {
                    ToastUtils.getUtils().show("请先选择省份");
                    return;
                }
                DialogUIUtils.showMdBottomSheet(this, true, "地区", mArea, 1, new DialogUIItemListener() {
                    @Override
                    public void onItemClick(CharSequence text, int position) {
                        tvServiceArea.setTag(mArea.get(position).getId() + "");
                        tvServiceArea.setText(text);
                    }
                }).show();
                break;
            // Needs the employer city tag. That tag is null at first and again after a typed unit
            // name is confirmed in the unit dialog.
            case R.id.tvArea:
                if (tvCity.getTag() == null) {
                    ToastUtils.getUtils().show("请先选择省份");
                    return;
                }
                DialogUIUtils.showMdBottomSheet(this, true, "地区", mArea, 1, new DialogUIItemListener() {
                    @Override
                    public void onItemClick(CharSequence text, int position) {
                        tvArea.setTag(mArea.get(position).getId() + "");
                        tvArea.setText(text);
                    }
                }).show();
                break;
            case R.id.tvProvince:
                // Picking a province also defaults the city and area to the first rows. For
                // example, a province whose cities are [A, B] sets the city to A and the area to
                // A's first area. When there are no cities or no areas, it returns early and the
                // older labels stay as they were.
                DialogUIUtils.showMdBottomSheet(this, true, "省份", mProvinceList, 1, new DialogUIItemListener() {
                    @Override
                    public void onItemClick(CharSequence text, int position) {
                        tvProvince.setText(text);
                        int id = mProvinceList.get(position).getId();
                        tvProvince.setTag(id + "");//省份id
                        // The city and area lists are replaced here, so later city and area
                        // pickers show this province's rows.
                        mCityList = mDbManager.getCityList("SELECT name,id FROM dict_ad_city" + " WHERE province_i=" + id);
                        if (mCityList.size() == 0) {
                            return;
                        }
                        //默认市
                        TieBean cityTieBean = mCityList.get(0);
                        tvCity.setTag(cityTieBean.getId() + "");//城市id
                        tvCity.setText(cityTieBean.getTitle());
                        //默认区域
                        int cityId = mCityList.get(0).getId();
                        mArea = mDbManager.getCityList("SELECT name,id FROM dict_ad_area" + " WHERE city_id=" + cityId);
                        if (mArea.size() == 0) {
                            return;
                        }
                        TieBean tieBean = mArea.get(0);
                        tvArea.setTag(tieBean.getId() + "");//区域id
                        tvArea.setText(tieBean.getTitle());
                    }
                }).show();
                break;
            case R.id.tvServiceProvince:
                // Same cascade as the employer province, but it writes the service labels and
                // tags.
                DialogUIUtils.showMdBottomSheet(this, true, "省份", mProvinceList, 1, new DialogUIItemListener() {
                    @Override
                    public void onItemClick(CharSequence text, int position) {
                        tvServiceProvince.setText(text);
                        int id = mProvinceList.get(position).getId();
                        tvServiceProvince.setTag(id + "");//服务省份id
                        mCityList = mDbManager.getCityList("SELECT name,id FROM dict_ad_city" + " WHERE province_i=" + id);
                        if (mCityList.size() == 0) {
                            return;
                        }
                        //默认服务城市
                        TieBean cityTieBean = mCityList.get(0);
                        tvServiceCity.setTag(cityTieBean.getId() + "");//服务城市id
                        tvServiceCity.setText(cityTieBean.getTitle());
                        //默认服务区域
                        int cityId = mCityList.get(0).getId();
                        mArea = mDbManager.getCityList("SELECT name,id FROM dict_ad_area" + " WHERE city_id=" + cityId);
                        if (mArea.size() == 0) {
                            return;
                        }
                        TieBean tieBean = mArea.get(0);
                        tvServiceArea.setTag(tieBean.getId() + "");//服务区域id
                        tvServiceArea.setText(tieBean.getTitle());
                    }
                }).show();
                break;
            case R.id.tvCity:
                // A null tag means no province has been picked since the last reset. Prefill, a
                // picked unit and the province picker all set it.
                if (tvProvince.getTag() == null) {
                    ToastUtils.getUtils().show("请先选择省份");
                    return;
                }
                // Changing the city resets only the area, to the city's first area. The province
                // tag is left as it is.
                DialogUIUtils.showMdBottomSheet(this, true, "城市", mCityList, 1, new DialogUIItemListener() {
                    @Override
                    public void onItemClick(CharSequence text, int position) {
                        tvCity.setTag(mCityList.get(position).getId() + "");//城市id
                        tvCity.setText(text);
                        //默认区域
                        int cityId = mCityList.get(position).getId();
                        mArea = mDbManager.getCityList("SELECT name,id FROM dict_ad_area" + " WHERE city_id=" + cityId);
                        if (mArea.size() == 0) {
                            return;
                        }
                        TieBean tieBean = mArea.get(0);
                        tvArea.setTag(tieBean.getId() + "");//区域id
                        tvArea.setText(tieBean.getTitle());
                    }
                }).show();
                break;
            case R.id.tvServiceCity:
                if (tvServiceProvince.getTag() == null) {
                    ToastUtils.getUtils().show("请先选择省份");
                    return;
                }
                // Reloads the cities for the service province tag before showing them. This uses a
                // bound parameter, so it takes the tag string directly.
                mCityList = mDbManager.getCityList("SELECT name,id FROM dict_ad_city WHERE province_i=?", (String) tvServiceProvince.getTag());
                DialogUIUtils.showMdBottomSheet(this, true, "城市", mCityList, 1, new DialogUIItemListener() {
                    @Override
                    public void onItemClick(CharSequence text, int position) {
                        tvServiceCity.setTag(mCityList.get(position).getId() + "");//服务城市id
                        tvServiceCity.setText(text);
                        //默认服务区域
                        int cityId = mCityList.get(position).getId();
                        mArea = mDbManager.getCityList("SELECT name,id FROM dict_ad_area" + " WHERE city_id=" + cityId);
                        if (mArea.size() == 0) {
                            return;
                        }
                        TieBean tieBean = mArea.get(0);
                        tvServiceArea.setTag(tieBean.getId() + "");//服务区域id
                        tvServiceArea.setText(tieBean.getTitle());
                    }
                }).show();
                break;
            case R.id.tvSkill1:
                // Empty until getIndexMenuField has returned, so an early tap shows a failure
                // toast.
                if (mCityTypeList.size() > 0) {
                    DialogUIUtils.showMdBottomSheet(this, true, "", mCityTypeList, 1, new DialogUIItemListener() {
                        @Override
                        public void onItemClick(CharSequence text, int position) {
                            tvSkill1.setTag(mCityTypeList.get(position).getId() + "");
                            tvSkill1.setText(text);
                        }
                    }).show();
                } else {
                    ToastUtils.getUtils().showFail("数据获取失败");
                }
                break;
            case R.id.tvSkill2:
                if (mCityTypeList.size() > 0) {
                    DialogUIUtils.showMdBottomSheet(this, true, "", mCityTypeList, 1, new DialogUIItemListener() {
                        @Override
                        public void onItemClick(CharSequence text, int position) {
                            tvSkill2.setTag(mCityTypeList.get(position).getId() + "");
                            tvSkill2.setText(text);
                        }
                    }).show();
                } else {
                    ToastUtils.getUtils().showFail("数据获取失败");
                }
                break;
            case R.id.tvDwName://选择单位
                showDialog();
                break;
            // Null until findCompanyPosition has returned. The break then skips the picker.
            case R.id.tvType:
                List<TieBean> companyName = new ArrayList<>();
                if (companyBean == null) {
                    ToastUtils.getUtils().showFail("数据获取失败");
                    break;
                }
                for (int i = 0; i < companyBean.size(); i++) {
                    companyName.add(new TieBean(companyBean.get(i).getCompanyType()));
                }
                DialogUIUtils.showMdBottomSheet(this, true, "单位类型", companyName, 1, new DialogUIItemListener() {
                    @Override
                    public void onItemClick(CharSequence text, int position) {
                        tvType.setText(text);
                        // The picked row index also indexes companyBean, so the position name
                        // comes from the same entry as the type text.
                        etPlace.setText(companyBean.get(position).getPositionName());
                    }
                }).show();
                break;
            case R.id.tvSubmitBtn:
                // The agreement checkbox gates only the final submit, not the first step.
                if (!checkBox.isChecked()) {
                    ToastUtils.getUtils().showFail("请阅读并同意认证协议");
                    return;
                }
                // This local map shadows the field of the same name used by the unit search.
                Map<String, Object> map = new HashMap<>();
                mStep = 2;
                StringBuilder builder = new StringBuilder();
                // Stays -1 when slots 0 to 2 all have URLs. Otherwise it holds the first missing
                // required slot, and the loop stops there.
                int errCode = -1;
                for (int i = 0, size = mPicImgArray.length, limit = size - 1; i < size; i++) {
                    ImageView imageView = mPicImgArray[i];
                    // Worked example: tags [u0, u1, u2, null, u4, u5] build "u0;u1;u2;u4;u5",
                    // because the empty optional slot 3 adds nothing. With tags [u0, u1, u2, null,
                    // null, null] the result is "u0;u1;u2;", since slot 5 adds no text and the
                    // separator after u2 stays.
                    if (i == limit) {//最后一张图片不加分隔符
                        builder.append(Utils.isNull((String) imageView.getTag()) ? "" : (String) imageView.getTag());
                    } else if (Utils.isNull((String) imageView.getTag())) {//非最后一张时，校验身份证正反面、工作证明是否添加，其余可不填
                        if (i == 0 || i == 1 || i == 2) {
                            errCode = i;
                            break;
                        } else {
                            builder.append("");
                        }
                    } else {
                        builder.append(imageView.getTag() + ";");
                    }
                }
                // Each code names the first required slot found missing. Nothing is sent in that
                // case.
                switch (errCode) {
                    case 0:
                        ToastUtils.getUtils().showFail("请上传身份证正面");
                        return;
                    case 1:
                        ToastUtils.getUtils().showFail("请上传身份证反面");
                        return;
                    case 2:
                        ToastUtils.getUtils().showFail("请上传工作证明");
                        return;
                }
                // Only the joined paths, phone and step are sent. The identity and region data
                // went in the first step.
                map.put("filePath", builder.toString());
                map.put("tel", etPhone.getText().toString());
                map.put("step", mStep);
                showLoading();
                mPresenter.applyAdviosrV3(map);
                break;
            // Opens the certification agreement page in WebActivity under the title given here.
            case R.id.tvXy:
                startActivity(new Intent(this, WebActivity.class)
                        .putExtra("url", ApiConstant.getH5Host("/wv/regisProtocol"))
                        .putExtra("isJtTicket", false)
                        .putExtra("title", "融资顾问认证协议"));
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other result code, such as a cancelled picker, is ignored.
        if (resultCode == ImagePicker.RESULT_CODE_ITEMS) {
            switch (requestCode) {
                // Both branches upload the first picked image. Whether it becomes the avatar or a
                // document slot depends on mIsPostFile, set in onViewClicked.
                case ImagePickerUtils.TAG_SET_PHOTO:
                    ArrayList<ImageItem> result_items = (ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_RESULT_ITEMS);
                    if (result_items != null && result_items.size() > 0) {
                        ImageItem imageItem = result_items.get(0);
                        showLoading();
                        mPresenter.uploadFile(imageItem.path);
                    }
                    break;
                // 101 is the request code passed by the document slot taps.
                case 101:
                    ArrayList<ImageItem> items = (ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_RESULT_ITEMS);
                    if (items != null && items.size() > 0) {
                        ImageItem imageItem = items.get(0);
                        showLoading();
                        mPresenter.uploadFile(imageItem.path);
                    }
                    break;
            }
        }
    }


    /**
     * Validates the first-step fields in a fixed order and shows a toast for the first one that is
     * missing. If all are present, it sends them with step 1; the ids come from the String tags
     * the pickers and prefill set.
     */
    private void configNextBtn() {
        String name = etName.getText().toString();
        String phone = etPhone.getText().toString();
        String card = etCard.getText().toString();
        String companyType = tvType.getText().toString();
        String companyAddress = etAddress.getText().toString();
        String companyPosition = etPlace.getText().toString();
        // Tags are always written as id + "" or null, so these casts get a String or null.
        String pId = (String) tvProvince.getTag();//省份
        String cityId = (String) tvCity.getTag();//城市
        String areaId = (String) tvArea.getTag();// 区域
        String serviceProId = (String) tvServiceProvince.getTag();//服务省份
        String serviceCityId = (String) tvServiceCity.getTag();// 服务城市
        String serviceAreaId = (String) tvServiceArea.getTag();// 服务区域
        String skill1Id = (String) tvSkill1.getTag();// 技能一
        String skill2Id = (String) tvSkill2.getTag();// 技能二
        String unitName = tvDwName.getText().toString();
        if (Utils.isNull(mPicUrl)) {
            ToastUtils.getUtils().showFail("请设置头像");
            return;
        } else if (Utils.isNull(phone)) {
            ToastUtils.getUtils().showFail("请输入手机号码");
            return;
        } else if (Utils.isNull(name)) {
            ToastUtils.getUtils().showFail("请输入姓名");
            return;
        } else if (Utils.isNull(card)) {
            ToastUtils.getUtils().showFail("请输入身份证号码");
            return;
        } else if (Utils.isNull(companyType)) {
            ToastUtils.getUtils().showFail("请选择单位类型");
            return;
        } else if (Utils.isNull(unitName)) {
            ToastUtils.getUtils().showFail("请输入您的公司全称");
            return;
        } else if (Utils.isNull(companyPosition)) {
            ToastUtils.getUtils().showFail("请输入您的职位");
            return;
        } else if (Utils.isNull(companyAddress)) {
            ToastUtils.getUtils().showFail("请输入您的单位地址");
            return;
        } else if (Utils.isNull(pId)) {
            ToastUtils.getUtils().showFail("请选择单位所在省份");
            return;
        } else if (Utils.isNull(cityId)) {
            ToastUtils.getUtils().showFail("请选择单位所在城市");
            return;
        } else if (Utils.isNull(areaId)) {
            ToastUtils.getUtils().showFail("请选择单位所在地区");
            return;
        } else if (Utils.isNull(serviceProId)) {
            ToastUtils.getUtils().showFail("请选择服务省份");
            return;
        } else if (Utils.isNull(serviceCityId)) {
            ToastUtils.getUtils().showFail("请选择服务的城市");
            return;
        } else if (Utils.isNull(serviceAreaId)) {
            ToastUtils.getUtils().showFail("请选择服务的地区");
            return;
        } else if (Utils.isNull(skill1Id)) {
            ToastUtils.getUtils().showFail("请选择第一技能");
            return;
        } else if (Utils.isNull(skill2Id)) {
            ToastUtils.getUtils().showFail("请选择第二技能");
            return;
        }

        Map<String, Object> map = new HashMap<>();
        map.put("photo", mPicUrl);
        map.put("tel", phone);
        map.put("realityName", name);
        map.put("idNumber", card);
        map.put("companyType", companyType);
        map.put("companyName", unitName);
        map.put("companyAddr", companyAddress);
        map.put("institutionProId", pId);
        map.put("institutionCityId", cityId);
        map.put("institutionAreaId", areaId);
        map.put("positionName", companyPosition);
        map.put("serviceProvinceId", serviceProId);
        map.put("serviceCityId", serviceCityId);
        map.put("serviceAreaId", serviceAreaId);
        map.put("firstSkillId", skill1Id);
        map.put("secondSkillId", skill2Id);
        // Must be 1 before sending, so that applyAdviosrSuccess takes the branch that shows the
        // second layout.
        mStep = 1;
        map.put("step", mStep);
        showLoading();
        mPresenter.applyAdviosr(map);
    }

    @Override
    public void sendCode(SendCodeBean sendCodeBean) {

    }

    /**
     * Handles success for both steps. mStep holds the step of the request just sent.
     */
    @Override
    public void applyAdviosrSuccess(DataBean dataBean) {
        stopLoading();
        // Step one done: shows the document layout and switches the submit button in place of
        // next. It also updates the progress text and the step-two indicator to the highlighted
        // colors.
        if (mStep == 1) {
            isNext = true;
            layoutSecond.setVisibility(View.VISIBLE);
            layoutFirst.setVisibility(View.GONE);
            tvNextBtn.setVisibility(View.GONE);
            tvSubmitBtn.setVisibility(View.VISIBLE);
            tvTitleMsg.setText("资料完善度50%，完成认证后即可激活融资顾问");
            tv2.setBackground(ContextCompat.getDrawable(AuthenticationActivity.this, R.drawable.circle_orange));
            tv2.setTextColor(ContextCompat.getColor(AuthenticationActivity.this, R.color.bg_white));
            line2.setBackgroundColor(ContextCompat.getColor(AuthenticationActivity.this, R.color.orange));
        } else {
            // Result code 1000 goes to the caller, and the result screen opens with tagType 3.
            setResult(1000, new Intent());
            startActivity(new Intent(this, AuthenticationResultActivity.class).putExtra("tagType", 3));
            finish();
        }
    }


    /**
     * Stores the employer types for the tvType picker. A tap before this arrives shows a failure
     * toast.
     */
    @Override
    public void findCompanyPosition(CompanyBean dataBean) {
        this.companyBean = dataBean.getContent();

    }

    /**
     * Builds the skill choices, leaving out the entries named "不限" and "全部". On the same pass it
     * shows the name of any menu value that equals a skill's id tag, so prefilled skills get their
     * text.
     */
    @Override
    public void getIndexMenuField(CityDataTypeBean cityDataTypeBean) {
        stopLoading();
        if (cityDataTypeBean == null || cityDataTypeBean.getContent() == null) {
            return;
        }
        for (CityDataTypeBean.ContentBean bean : cityDataTypeBean.getContent()) {
            if (!"不限".equals(bean.getName()) && !"全部".equals(bean.getName())) {
                mCityTypeList.add(new TieBean(bean.getName(), bean.getValue()));
            }
            // The + "" turns a null tag into the text "null", so no menu value string is compared
            // with null.
            String skill1Id = (String) tvSkill1.getTag() + "";
            String skill2Id = (String) tvSkill2.getTag() + "";
            //设置默认的id赋值
            if (!Utils.isNull(skill1Id) && String.valueOf(bean.getValue()).equals(skill1Id)) {
                tvSkill1.setText(bean.getName());
            }
            if (!Utils.isNull(skill2Id) && String.valueOf(bean.getValue()).equals(skill2Id)) {
                tvSkill2.setText(bean.getName());
            }
        }
    }


    /**
     * Hides loading and then places the returned URL, either in the tapped document slot or as the
     * avatar.
     */
    @Override
    public void onUploadSuccess(StringBean uploadImgBean) {
        stopLoading();
        if (uploadImgBean == null) {
            return;
        }
        // A document upload: the slot's tag becomes the URL that the submit loop reads. mCurrImg
        // is then cleared so it can't be reused by a later avatar upload.
        if (mIsPostFile) {
            mIsPostFile = false;
            mCurrImg.setTag(null);
            GlideUtils.showImage(uploadImgBean.getContent(), mCurrImg);
            mCurrImg.setTag(uploadImgBean.getContent());
            mCurrImg = null;
        } else {
            // An avatar upload: swaps the hint for the round image and stores the URL that the
            // first step requires.
            mPicUrl = uploadImgBean.getContent();
            GlideUtils.showCircleImage(mPicUrl, ivPic);
            ivPic.setVisibility(View.VISIBLE);
            tvPicHint.setVisibility(View.GONE);
        }
    }

    @Override
    public void onUploadFail(int code, String msg) {
        stopLoading();
        ToastUtils.getUtils().showFail(msg);
        // Reset so that the next upload counts as the avatar unless a document slot is tapped
        // again.
        if (mIsPostFile) {
            mIsPostFile = false;
        }
    }

    /**
     * Back key handling that mirrors the ivBack button.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // On the second layout, back returns to the first one. The progress text and the step-two
        // indicator go back to their unhighlighted state.
        if (keyCode == KeyEvent.KEYCODE_BACK && isNext) {
            isNext = false;
            layoutSecond.setVisibility(View.GONE);
            layoutFirst.setVisibility(View.VISIBLE);
            tvNextBtn.setVisibility(View.VISIBLE);
            tvSubmitBtn.setVisibility(View.GONE);
            tvTitleMsg.setText("资料完善度0%，完成认证后即可激活融资顾问");
            tv2.setBackground(ContextCompat.getDrawable(AuthenticationActivity.this, R.drawable.circle_ef));
            tv2.setTextColor(ContextCompat.getColor(AuthenticationActivity.this, R.color.color_cc));
            line2.setBackgroundColor(ContextCompat.getColor(AuthenticationActivity.this, R.color.color_ef));
            // Returns before super.onKeyDown, so the superclass's default back handling doesn't
            // run for this press.
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }


    /**
     * 单位dialog
     */

    private void showDialog() {
        // Keeps a second tap from stacking another dialog while one is open.
        if (mAlertDialog != null) {
            return;
        }
        AlertDialog.Builder mDialogBuilder = new AlertDialog.Builder(this, R.style.ActionSheetDialogStyle);
        // Inflates using the activity that UiManagerOp reports as current, not this one.
        LayoutInflater inflater = LayoutInflater.from(UiManagerOp.getInstance().getCurrActivity());
        View view = inflater.inflate(R.layout.authentication_select_unit_dialog, null);
        etComments = view.findViewById(R.id.etComments);
        TextView tvConfirm = view.findViewById(R.id.tvConfirm);
        recyclerView = view.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Each dialog starts with an empty list. Search results arrive through unitName.
        unitNameAdapter = new UnitNameAdapter(new ArrayList<>());
        recyclerView.setAdapter(unitNameAdapter);
        // Picking a known unit fills the employer name, type, position, province, city, area and
        // address with their ids. Those fields are then greyed and disabled so they can't be
        // edited.
        unitNameAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                UnitNameBean.ContentBean bean = (UnitNameBean.ContentBean) adapter.getData().get(position);
                tvDwName.setText(bean.getInstitutionName());//单位名称
                tvType.setText(bean.getInstitutionType());//单位类型
                etPlace.setText(bean.getInstitutionPosition());//单位职位
                tvProvince.setTag(bean.getInstitutionProId() + "");
                tvProvince.setText(bean.getInstitutionProName());//单位省份/地址
                tvCity.setTag(bean.getInstitutionCityId() + "");
                tvCity.setText(bean.getInstitutionCityName());//单位城市/地址
                tvArea.setTag(bean.getInstitutionAreaId() + "");
                tvArea.setText(bean.getInstitutionAreaName());//单位地区/地址
                etAddress.setText(bean.getInstitutionAddress());//单位地址

                tvType.setTextColor(getResources().getColor(R.color.color_E5));
                etPlace.setTextColor(getResources().getColor(R.color.color_E5));
                etAddress.setTextColor(getResources().getColor(R.color.color_E5));
                tvArea.setTextColor(getResources().getColor(R.color.color_E5));
                tvCity.setTextColor(getResources().getColor(R.color.color_E5));
                tvProvince.setTextColor(getResources().getColor(R.color.color_E5));

                tvType.setEnabled(false);
                etPlace.setEnabled(false);
                tvArea.setEnabled(false);
                tvCity.setEnabled(false);
                tvProvince.setEnabled(false);
                etAddress.setEnabled(false);

                mAlertDialog.dismiss();
            }
        });
        mDialogBuilder.setView(view);
        // Clearing the reference here lets showDialog open the dialog again later.
        mDialogBuilder.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                mAlertDialog = null;
            }
        });
        // Each edit posts a message to the handler: 1 to search while there is text, 2 to clear
        // the list when it is empty.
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
                if (s.toString().length() > 0) {
                    Message message = new Message();
                    message.what = 1;
                    handler.sendMessage(message);
                } else {
                    Message message = new Message();
                    message.what = 2;
                    handler.sendMessage(message);
                }
            }
        });
        // Confirming a typed name clears the employer fields and their id tags and re-enables
        // them. The user then has to pick type, province, city and area again.
        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // An empty input only shows a toast and keeps the dialog open.
                if (Utils.isNull(etComments.getText().toString())) {
                    ToastUtils.getUtils().show("请输入单位名称");
                } else {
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
            }
        });
        // create() has to run before the window is configured, because getWindow needs the dialog.
        mAlertDialog = mDialogBuilder.create();
        final Window window = mAlertDialog.getWindow();
        // Anchors the dialog to the bottom of the screen and asks for the soft keyboard when it
        // shows.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        window.setGravity(Gravity.BOTTOM);
        window.getWindowManager().getDefaultDisplay();
        window.setAttributes(window.getAttributes());
        mAlertDialog.show();

        // Reopening with a name already chosen puts it in the input with the cursor at the end,
        // and searches for it right away.
        if (!Utils.isNull(tvDwName.getText().toString())) {
            etComments.setText(tvDwName.getText().toString());
            etComments.setSelection(etComments.getText().toString().length());
            Message message = new Message();
            message.what = 1;
            handler.sendMessage(message);
        }
    }

    /**
     * Chooses whether unitName appends to the list or replaces it. unitName resets it to false
     * after every response.
     */
    private boolean isLoadMore = false;
    /**
     * Query parameters for the unit search. The handler writes institutionName and unitName clears
     * the map after each response.
     */
    Map<String, Object> map = new HashMap<>();

    /**
     * Runs the unit search or clears the list, based on the message code posted from the text
     * watcher and showDialog.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Code 1 searches with the current input, and code 2 empties the list.
            switch (msg.what) {
                case 1://输入框有内容，按名称查询单位
                    isLoadMore = false;
                    map.put("institutionName", etComments.getText().toString());
                    mPresenter.getUnitName(map);
                    break;
                case 2://输入框为空，清空列表
                    unitNameAdapter.setNewData(new ArrayList<>());
                    unitNameAdapter.notifyDataSetChanged();
                    break;
            }
        }
    };

    /**
     * Receives the unit search results and puts them in the dialog list.
     */
    @Override
    public void unitName(UnitNameBean bean) {
        // Appends on a load-more page and replaces the list otherwise.
        if (isLoadMore) {
            unitNameAdapter.getData().addAll(bean.getContent());
        } else {
            unitNameAdapter.setNewData(bean.getContent());
        }
        // A page with fewer than 10 results is treated as the last one. For example, 7 results end
        // load-more, while exactly 10 leave it open.
        if (bean.getContent().size() < 10) {
            unitNameAdapter.loadMoreEnd(true);
        } else {
            unitNameAdapter.loadMoreComplete();
        }
        unitNameAdapter.notifyDataSetChanged();
        isLoadMore = false;
        // Emptied after each response, so the next search sends only the name the handler puts in.
        map.clear();
    }
}
