/*
 * Shows a learning page: a row of category tabs built from a menu request, plus course, article
 * and horizontal free-course lists filled from a learning request. Setup happens only when
 * mTabType is 0. In that case initView asks the presenter for the menu, answered in
 * getIndexMenuField(CityDataTypeBean), and for the first page of learning content, answered in
 * learning. The menu list is kept as a JSON string in loanType and passed to the list screens
 * opened from the section headers. Selecting a tab stores its value in types and requests content
 * filtered by that type, and tapping an item opens a detail screen keyed by its sign.
 */
package com.zenreno.caixianghui.ui.discovery.act;

import android.content.Intent;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.google.gson.Gson;
import com.zenreno.caixianghui.R;
import com.zenreno.caixianghui.api.exception.ApiException;
import com.zenreno.caixianghui.base.BaseFragment;
import com.zenreno.caixianghui.ui.citywide.bean.BannerBean;
import com.zenreno.caixianghui.ui.citywide.bean.CityDataTypeBean;
import com.zenreno.caixianghui.ui.discovery.adapter.ArticleAdapter;
import com.zenreno.caixianghui.ui.discovery.adapter.AudioAdapter;
import com.zenreno.caixianghui.ui.discovery.adapter.CourseAdapter;
import com.zenreno.caixianghui.ui.discovery.adapter.FreeExperienceAdapter;
import com.zenreno.caixianghui.ui.discovery.bean.LearningBean;
import com.zenreno.caixianghui.ui.discovery.bean.TabEntity;
import com.zenreno.caixianghui.ui.discovery.contract.LearningHomeContract;
import com.zenreno.caixianghui.ui.discovery.model.LearningHomeModel;
import com.zenreno.caixianghui.ui.discovery.presenter.LearningHomePresenter;
import com.zenreno.caixianghui.ui.me.bean.MeInfoBean;
import com.zenreno.caixianghui.utils.FabScrollListener;
import com.zenreno.caixianghui.utils.SlideItemDecoration;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DiscoveryLearningTabFragment extends BaseFragment<LearningHomePresenter, LearningHomeModel> implements LearningHomeContract.View {

    /**
     * Bundle key that onCreate reads the tab type back from.
     */
    public static final String TAG_TYPE = "DiscoveryTabType";
    @BindView(R.id.rg_head)
    CommonTabLayout rgHead;
    @BindView(R.id.rvCourse)
    RecyclerView rvCourse;
    @BindView(R.id.rvAudio)
    RecyclerView rvAudio;
    @BindView(R.id.rvArticle)
    RecyclerView rvArticle;
    @BindView(R.id.freeExperienceRV)
    RecyclerView freeExperienceRV;
    @BindView(R.id.tvCourse)
    TextView tvCourse;
    @BindView(R.id.ivCourse)
    ImageView ivCourse;
    @BindView(R.id.tvAudio)
    TextView tvAudio;
    @BindView(R.id.ivAudio)
    ImageView ivAudio;
    @BindView(R.id.tvArticle)
    TextView tvArticle;
    @BindView(R.id.ivArticle)
    ImageView ivArticle;
    @BindView(R.id.llCourse)
    LinearLayout llCourse;
    @BindView(R.id.llAudio)
    LinearLayout llAudio;
    @BindView(R.id.llArticle)
    LinearLayout llArticle;
    /**
     * JSON form of the last menu list received; it stays null until that response arrives, so
     * header taps before then pass a null extra.
     */
    private String loanType;
    private Unbinder unbinder;
    private CourseAdapter courseAdapter;
    private AudioAdapter audioAdapter;
    private ArticleAdapter articleAdapter;
    private FreeExperienceAdapter freeExperienceAdapter;
    /**
     * Page number sent with both learning requests; initData resets it to 1, and the filtered
     * request reuses whatever value it holds.
     */
    private int pageNoSskz = 1;
    /**
     * Page size, sent as the string "10" in each request map.
     */
    private int pageSize = 10;
    /**
     * Value of the selected tab as text, sent as the type parameter of the filtered request.
     */
    String types;

    /**
     * Selects the tab variant; initView builds the lists and fires requests only for 0, so any
     * other value leaves the views unconfigured.
     */
    int mTabType = 0;

    public DiscoveryLearningTabFragment() {

    }

    /**
     * Stores the tab type on the instance, where initView reads it.
     */
    public DiscoveryLearningTabFragment(int tabType) {
        this.mTabType = tabType;
        Bundle bundle = new Bundle();
        bundle.putInt(TAG_TYPE, tabType);
    }

    @Override
    public void onCreate( Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // After recreation the tab type is taken from the saved state; getInt yields 0 when the
        // key is absent, which selects the full setup.
        if (savedInstanceState != null) {
            mTabType = savedInstanceState.getInt(TAG_TYPE);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater,  ViewGroup container, Bundle savedInstanceState) {
        // The base class supplies the view, and ButterKnife binds the annotated fields and click
        // handlers to it; the returned Unbinder is kept so onDestroyView can release them.
        View v = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, v);
        return v;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_learning_tab;
    }

    @Override
    public void initView() {
        // Everything below uses bound views, so initView has to run after onCreateView has bound
        // them.
        if (mTabType == 0) {
            rvCourse.setLayoutManager(new LinearLayoutManager(getActivity()));
            rvCourse.addItemDecoration(new SlideItemDecoration(101, 60));
            rvArticle.setLayoutManager(new LinearLayoutManager(getActivity()));
            rvArticle.addItemDecoration(new SlideItemDecoration(101, 60));
            // Each adapter starts with an empty list, and setNewData refills it when the learning
            // response arrives.
            rvCourse.setAdapter(courseAdapter = new CourseAdapter(new ArrayList<>()));
            rvCourse.addOnScrollListener(new FabScrollListener(this));
            courseAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // The course adapter holds boutique course entries, so this cast matches what
                    // updateLearning put in; the item's sign is the only key passed to the detail
                    // screen.
                    LearningBean.ContentBeanX.BoutiqueCoursePage.ContentBean courseInfo = (LearningBean.ContentBeanX.BoutiqueCoursePage.ContentBean) adapter.getData().get(position);
                    startActivity(new Intent(getActivity(), CourseDetailActivity.class).putExtra("sign", courseInfo.getSign()));
                }
            });
            rvArticle.setAdapter(articleAdapter = new ArticleAdapter(new ArrayList<>()));
            rvArticle.addOnScrollListener(new FabScrollListener(this));
            articleAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    LearningBean.ContentBeanX.BoutiqueArticlePage.ContentBean helpInfo = (LearningBean.ContentBeanX.BoutiqueArticlePage.ContentBean) adapter.getData().get(position);
                    startActivity(new Intent(getActivity(), ArticleDetailsActivity.class).putExtra("sign", helpInfo.getSign()));
                }
            });
            // Free courses scroll sideways, unlike the two vertical lists above.
            LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
            layoutManager.setOrientation(RecyclerView.HORIZONTAL);
            freeExperienceRV.setLayoutManager(layoutManager);
            SlideItemDecoration decoration = new SlideItemDecoration(102, 60);
            freeExperienceRV.addItemDecoration(decoration);
            freeExperienceRV.setAdapter(freeExperienceAdapter = new FreeExperienceAdapter(new ArrayList<>()));
            freeExperienceAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // Free courses open the same detail activity as boutique courses and are keyed
                    // by sign in the same way.
                    LearningBean.ContentBeanX.FreeCoursePage.ContentBean freeInfo = (LearningBean.ContentBeanX.FreeCoursePage.ContentBean)adapter.getData().get(position);
                    startActivity(new Intent(getActivity(),CourseDetailActivity.class).putExtra("sign",freeInfo.getSign()));
                }
            });
            // The menu request and the first unfiltered page are sent one after the other, and
            // their responses come back separately through the contract callbacks.
            getIndexMenuField();
            initData();
        }

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the view fields and click listeners bound in onCreateView; the unbinder throws
        // if it is called a second time.
        unbinder.unbind();
    }

    @Override
    protected void onFragmentVisibleChange(boolean isVisible) {
        super.onFragmentVisibleChange(isVisible);
    }

    public void initData() {
        // Resets paging to the first page before the unfiltered request.
        pageNoSskz = 1;
        getRealTimeCut();
    }

    public void getIndexMenuField() {
        mPresenter.getIndexMenuField(new HashMap<>());
    }

    public void getRealTimeCut() {
        // A request goes out only while the fragment's user-visible hint is set; otherwise the
        // call is skipped without notice, so initView running for a page that is not yet shown
        // sends nothing.
        if (getUserVisibleHint()) {
            Map<String, Object> map = new HashMap<>();
            // Values are sent as strings: with the defaults the map holds pageNo="1" and
            // pageSize="10".
            map.put("pageNo", pageNoSskz + "");
            map.put("pageSize", pageSize + "");
            mPresenter.getLearning(map);
        }
    }

    public void getRealTimeCutType() {
        if (getUserVisibleHint()) {
            Map<String, Object> map = new HashMap<>();
            map.put("pageNo", pageNoSskz + "");
            map.put("pageSize", pageSize + "");
            // Adds the selected tab's value to the same paging fields, for example type="3" for a
            // tab whose value is 3.
            map.put("type",types);
            mPresenter.getLearningType(map);
        }
    }

    @Override
    public void mineMsgSuccess(MeInfoBean meInfoBean) {
    }

    @Override
    public void discoverBanner(BannerBean bannerBean) {

    }

    @Override
    public void getIndexMenuField(CityDataTypeBean cityDataTypeBean) {
        // setChecked ignores a null content list, which leaves any earlier tabs in place.
        setChecked(cityDataTypeBean.getContent());
    }

    @Override
    public void learning(LearningBean learningBean) {
        // The course and article sections are refreshed first. The free-course list is replaced
        // only when every level of the response down to its content list is non-null; otherwise it
        // keeps its previous items.
        updateLearning(learningBean);
        if (learningBean != null && learningBean.getContent() != null && learningBean.getContent().getFreeCoursePage() != null && learningBean.getContent().getFreeCoursePage().getContent() != null){
            freeExperienceAdapter.setNewData(learningBean.getContent().getFreeCoursePage().getContent());
            freeExperienceAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void errorLearning(ApiException ex) {

    }

    private void setChecked(List<CityDataTypeBean.ContentBean> loanTypeList) {
        if (loanTypeList == null) return;
        // The whole menu list is turned into JSON with Gson so it can travel as a single string
        // extra to the activities started from onViewClicked.
        loanType = new Gson().toJson(loanTypeList);
        upLoanType(loanTypeList);
    }

    private void upLoanType(final List<CityDataTypeBean.ContentBean> loanTypeList) {
        final ArrayList<CustomTabEntity> tabList = new ArrayList<>();
        // Tabs follow the order of the list, so the listener can use a tab position directly as an
        // index into loanTypeList.
        for (int i = 0; i < loanTypeList.size(); i++) {
            tabList.add(new TabEntity(loanTypeList.get(i).getName()));
        }
        rgHead.setTabData(tabList);
        rgHead.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Appending an empty string turns the value into text; the request that follows
                // keeps the current page number rather than resetting it.
                types = loanTypeList.get(position).getValue()+"";
                getRealTimeCutType();
                // Font sizes are updated after the request is sent; the tab widget itself tracks
                // which index is selected.
                setTabLayoutTextSize(position);
            }

            @Override
            public void onTabReselect(int position) {
            }
        });
        // Tab 0 is selected by default without firing getRealTimeCutType, so the first content
        // comes from the unfiltered getLearning call. An empty list leaves no tab selected.
        if (loanTypeList.isEmpty()) return;
        types = loanTypeList.get(0).getValue()+"";
        // Gives tab 0 the enlarged title so it matches the widget's default selection.
        setTabLayoutTextSize(0);
    }

    // Enlarges the title of the selected tab; the others keep the default size.
    private void setTabLayoutTextSize(int position) {
        // All tabs are first reset to 12 through setTextsize, so the previously selected tab
        // shrinks back. The selected title is then found as the position-th child of the tab
        // strip's first child and set to 15sp, so position must be less than the tab count.
        rgHead.setTextsize(12);
        ((TextView)((ViewGroup)rgHead.getChildAt(0)).getChildAt(position).findViewById(R.id.tv_tab_title)).setTextSize(TypedValue.COMPLEX_UNIT_SP,15);
    }

    private void updateLearning(LearningBean bean) {
        // A section is shown only when its list has at least one item; an empty or missing list
        // hides both its header and its RecyclerView.
        if (bean != null && bean.getContent() != null) {
            if (bean.getContent().getBoutiqueCoursePage() != null && bean.getContent().getBoutiqueCoursePage().getContent() != null && bean.getContent().getBoutiqueCoursePage().getContent().size() > 0) {
                llCourse.setVisibility(View.VISIBLE);
                rvCourse.setVisibility(View.VISIBLE);
                // setNewData replaces the adapter's items rather than appending, so each response
                // shows only its own page.
                courseAdapter.setNewData(bean.getContent().getBoutiqueCoursePage().getContent());
                courseAdapter.notifyDataSetChanged();
            } else {
                llCourse.setVisibility(View.GONE);
                rvCourse.setVisibility(View.GONE);
            }
            if (bean.getContent().getBoutiqueArticlePage() != null && bean.getContent().getBoutiqueArticlePage().getContent() != null && bean.getContent().getBoutiqueArticlePage().getContent().size() > 0) {
                llArticle.setVisibility(View.VISIBLE);
                rvArticle.setVisibility(View.VISIBLE);
                articleAdapter.setNewData(bean.getContent().getBoutiqueArticlePage().getContent());
                articleAdapter.notifyDataSetChanged();
            } else {
                llArticle.setVisibility(View.GONE);
                rvArticle.setVisibility(View.GONE);
            }
        } else {
            // When there is no content at all, only the two header rows are hidden; the
            // RecyclerViews keep their current visibility and items.
            llCourse.setVisibility(View.GONE);
            llArticle.setVisibility(View.GONE);
        }
    }

    @OnClick({R.id.tvCourse, R.id.ivCourse, R.id.tvAudio, R.id.ivAudio, R.id.tvArticle, R.id.ivArticle,R.id.tvFreeExperience,R.id.ivFreeExperience})
    public void onViewClicked(View v) {
        // The text and icon of each header share one case, so either of them opens the same
        // screen.
        switch (v.getId()) {
            case R.id.tvFreeExperience:
            case R.id.ivFreeExperience:
                // Free and boutique courses share one list activity, told apart by the isFree
                // flag, and both carry the menu JSON.
                startActivity(new Intent(getActivity(), BoutiqueVideoActivity.class).putExtra("loanType", loanType).putExtra("isFree",true));
                break;
            case R.id.tvCourse:
            case R.id.ivCourse:
                startActivity(new Intent(getActivity(), BoutiqueVideoActivity.class).putExtra("loanType", loanType).putExtra("isFree",false));
                break;
            case R.id.tvAudio:
            case R.id.ivAudio:
                // The audio list screen is started without extras.
                startActivity(new Intent(getActivity(), BoutiqueAudioActivity.class));
                break;
            case R.id.tvArticle:
            case R.id.ivArticle:
                startActivity(new Intent(getActivity(), BoutiqueArticleActivity.class).putExtra("loanType", loanType));
                break;
        }
    }
}
