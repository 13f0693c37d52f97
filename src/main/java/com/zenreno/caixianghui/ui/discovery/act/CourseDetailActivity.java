/*
 * Hosts a course detail page with a video tab and an audio tab and loads the course detail for
 * whichever tab is selected. initView sets up the title bar and tabs and sends the first request.
 * fetchDataSuccess stores the returned content and calls setData, which replaces the container
 * with a new fragment for that tab and updates the collection icon. Toggling collection posts a
 * request and then fetches the detail again, which rebuilds the page from fresh data. onResume
 * hands a playing audio track to a floating window when overlay permission is granted, and onPause
 * releases the video players.
 */
package com.zenreno.caixianghui.ui.discovery.act;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.collection.ArrayMap;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.jzvd.Jzvd;

import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.zenreno.caixianghui.R;
import com.zenreno.caixianghui.api.exception.ApiException;
import com.zenreno.caixianghui.base.BaseCompatActivity;
import com.zenreno.caixianghui.config.Config;
import com.zenreno.caixianghui.op.UiManagerOp;
import com.zenreno.caixianghui.ui.discovery.bean.BigCafeDetailBean;
import com.zenreno.caixianghui.ui.discovery.bean.TabEntity;
import com.zenreno.caixianghui.ui.discovery.contract.CommonContract;
import com.zenreno.caixianghui.ui.discovery.model.CommonModel;
import com.zenreno.caixianghui.ui.discovery.presenter.CommonPresenter;
import com.zenreno.caixianghui.utils.ToastUtils;
import com.zenreno.caixianghui.utils.rom.FloatWindowManager;
import com.zenreno.caixianghui.views.course.JiaoTaiMediaPlayer;

import java.util.ArrayList;

public class CourseDetailActivity extends BaseCompatActivity<CommonPresenter, CommonModel>
        implements CommonContract.View, OnTabSelectListener {

    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.ivCollection)
    ImageView ivCollection;
    @BindView(R.id.ivMore)
    ImageView ivMore;
    @BindView(R.id.slidingTab)
    CommonTabLayout slidingTab;
    /**
     * Latest course detail from the server; it stays null until the first findCourseDetail
     * response, and the collection toggle, floating window and setData all check it first.
     */
    private BigCafeDetailBean.CourseInfoPageBean.ContentBean content;
    private CourseVideoDetailFragment courseVideoDetailFragment;
    private CourseAudioDetailFragment courseAudioDetailFragment;

    /**
     * Share fields set in setData from the content for the current tab; they are null until the
     * first response arrives.
     */
    private String title;
    private String introduction;
    private String logo;

    @Override
    public int getLayoutId() {
        return R.layout.activity_course_detail;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void initView() {
        // channel is a static field on PlayAudioModule, so this value applies to the shared module
        // from here on, not only to this page.
        PlayAudioModule.channel = "3";//课程的音频

        tvTitle.setText("课程详情");

        ivMore.setImageResource(R.drawable.icon_forwarding);
        ivMore.setOnClickListener(this::forwarding);

        ivCollection.setImageResource(R.drawable.ic_title_bar_collection_selector);
        // Starts inactive; setData sets the real state once the detail has loaded.
        ivCollection.setActivated(false);
        ivCollection.setOnClickListener(this::collectionOrCancel);

        ArrayList<CustomTabEntity> tabList = new ArrayList<>();
        tabList.add(new TabEntity("视频"));
        tabList.add(new TabEntity("音频"));
        slidingTab.setTabData(tabList);
        slidingTab.setOnTabSelectListener(this);
        // The "isAudio" extra opens on the audio tab. Setting the tab here does not trigger
        // onTabSelect, so the explicit getData below loads the detail for the selected tab.
        slidingTab.setCurrentTab(getIntent().getBooleanExtra("isAudio", false) ? 1 : 0);

        // Tab 0 maps to code 3 and tab 1 to code 4; onTabSelect, collectionOrCancel and the
        // refetch after a collection toggle use the same mapping.
        getData(slidingTab.getCurrentTab() == 0 ? 3 : 4);
    }

    @Override
    protected void onResume() {
        super.onResume();
        isFloatWindow();
    }

    /**
     * Without overlay permission nothing happens. Otherwise, once the detail has loaded and the
     * shared player is STARTED, the current activity from UiManagerOp shows the floating window
     * with this content and the intent's sign.
     */
    private void isFloatWindow() {
        if (!FloatWindowManager.getInstance().checkPermission(getApplicationContext())) {
            return;
        }
        if (content != null && PlayAudioModule.getInstance().getState() == JiaoTaiMediaPlayer.Status.STARTED) {
            UiManagerOp.getInstance().getCurrActivity().toFloatWindow(content, getIntent().getStringExtra("sign"), 0, CourseDetailActivity.class);
        }
    }

    private void getData(int code) {
        ArrayMap<String, Object> params = new ArrayMap<>();
        params.put("sign", getIntent().getStringExtra("sign"));
        params.put("code", code);
        params.put("channel", 3);
        // Passing the ContentBean class lets the presenter parse the response into the type that
        // fetchDataSuccess casts to.
        mPresenter.fetchData("/courseInfo/findCourseDetail", params, BigCafeDetailBean.CourseInfoPageBean.ContentBean.class);
    }

    private void forwarding(View view) {
        String url = null;
        // Tab 0 shares the video page URL and tab 1 the audio page URL, each with the intent's
        // sign in the query.
        if (slidingTab.getCurrentTab() == 0) { //视频
            url = Config.API_HOST_SHARE + "/curriculumVideoDetails.html?sign=" + getIntent().getStringExtra("sign");
        } else if (slidingTab.getCurrentTab() == 1) {//音频
            url = Config.API_HOST_SHARE + "/curriculumAudioDetails.html?sign=" + getIntent().getStringExtra("sign");
        }
        toShare(this, url, title, introduction, logo);
    }

    private void collectionOrCancel(View view) {
        // Nothing is sent before the detail has loaded, because the success handler reads content
        // to choose its message.
        if (content == null) {
            return;
        }
        ArrayMap<String, Object> params = new ArrayMap<>();
        params.put("code", slidingTab.getCurrentTab() == 0 ? 3 : 4);
        params.put("sign", getIntent().getStringExtra("sign"));
        mPresenter.fetchData("/courseInfo/courseCollection", params, String.class, false);
    }

    @Override
    public <T> void fetchDataSuccess(String url, T data) {
        if ("/courseInfo/findCourseDetail".equals(url)) {
            this.content = (BigCafeDetailBean.CourseInfoPageBean.ContentBean) data;
            setData(slidingTab.getCurrentTab());
        } else if ("/courseInfo/courseCollection".equals(url)) {
            // The message uses the collection state from before the toggle. For example,
            // isAudioColl == 1 on the audio tab shows the un-collect message. The refetch then
            // brings the new state.
            boolean isCollection;
            if (slidingTab.getCurrentTab() == 0) { //视频
                isCollection = content.getIsMediaColl() != 0;
            } else { //音频
                isCollection = content.getIsAudioColl() != 0;
            }
            if (isCollection) {
                ToastUtils.getUtils().show("取消收藏");
            } else {
                ToastUtils.getUtils().show("收藏成功");
            }
            // The refetch goes through setData again, so the fragment is rebuilt and the
            // collection icon reflects the server's new state.
            getData(slidingTab.getCurrentTab() == 0 ? 3 : 4);
        }
    }

    @Override
    public <T> void fetchDataFail(String url, ApiException t) {

    }

    @Override
    public void onBackPressed() {
        // When the video player handles back itself (for example by leaving fullscreen), the
        // activity stays open.
        if (Jzvd.backPress()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Stops and releases any video player when the page leaves the foreground.
        Jzvd.releaseAllVideos();
    }

    @Override
    public void onTabSelect(int position) {
        // Every tab switch fetches the detail again and replaces content, so the fragment for the
        // new tab is built from that response.
        getData(position == 0 ? 3 : 4);
    }

    @Override
    public void onTabReselect(int position) {

    }

    /**
     * Each call creates a new fragment for the tab and replaces whatever is in flContainer. The
     * previous fragment's view is destroyed, and that is where the audio fragment removes its
     * player listeners.
     */
    private void setData(int currentTab) {
        if (content == null) {
            return;
        }

        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        if (courseVideoDetailFragment != null) {
            fragmentTransaction.hide(courseVideoDetailFragment);
        }
        if (courseAudioDetailFragment != null) {
            fragmentTransaction.hide(courseAudioDetailFragment);
        }
        // Both tabs share the title and logo; the video tab shares introduction and the audio tab
        // shares audioContent.
        if (currentTab == 0) {
            this.title = content.getTitle();
            this.introduction = content.getIntroduction();
            this.logo = content.getLogo();
            courseVideoDetailFragment = CourseVideoDetailFragment.newInstance(content);
            fragmentTransaction.replace(R.id.flContainer, courseVideoDetailFragment);
        } else if (currentTab == 1) {
            this.title = content.getTitle();
            this.introduction = content.getAudioContent();
            this.logo = content.getLogo();
            courseAudioDetailFragment = CourseAudioDetailFragment.newInstance(content, getIntent().getStringExtra("sign"));
            fragmentTransaction.replace(R.id.flContainer, courseAudioDetailFragment);
        }
        // commit() is asynchronous, so the new fragment's views are created after this method
        // returns.
        fragmentTransaction.commit();

        int isCollection;
        if (currentTab == 0) { //视频
            isCollection = content.getIsMediaColl();
        } else { //音频
            isCollection = content.getIsAudioColl();
        }
        // Video uses isMediaColl and audio uses isAudioColl; any non-zero value shows the icon as
        // collected.
        ivCollection.setActivated(isCollection != 0);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
