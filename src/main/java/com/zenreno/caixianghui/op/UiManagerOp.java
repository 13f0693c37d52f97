/*
 * Keeps process-wide track of screens: the current activity, a list of open activities other than
 * MainActivity, the main activity, and four fragment lists for the tab hosts. setCurrActivity is
 * the entry point: registering a MainActivity finishes and forgets every listed activity, while
 * any other activity is appended. getCurrActivity falls back to the most recently added listed
 * activity when the current one is null or destroyed. The getters return the live lists, so
 * callers that change them change the state shared through the singleton.
 */
package com.zenreno.caixianghui.op;

import com.zenreno.caixianghui.base.BaseCompatActivity;
import com.zenreno.caixianghui.base.BaseFragment;
import com.zenreno.caixianghui.ui.main.act.MainActivity;

import java.util.ArrayList;
import java.util.List;

/*
 * Descripttion ：Activity，Frament 管理类
 */
public class UiManagerOp {

    /**
     * May hold a destroyed activity; getCurrActivity checks for that before returning it.
     */
    private BaseCompatActivity mCurrActivity;
    private MainActivity mMainActivity;
    /**
     * Activities in the order they were registered; emptied whenever a MainActivity becomes
     * current and by quit.
     */
    private List<BaseCompatActivity> mActivityList = new ArrayList<>();

    //UI host
    private List<BaseFragment> mHomeFragmentList = new ArrayList<>();
    private List<BaseFragment> mCityWideFragmentList = new ArrayList<>();
    private List<BaseFragment> mDiscoveryFragmentList = new ArrayList<>();
    private List<BaseFragment> mMeFragmentList = new ArrayList<>();

    private static UiManagerOp uiManagerOp;

    public static UiManagerOp getInstance() {
        if (uiManagerOp == null) {
            uiManagerOp = new UiManagerOp();
        }
        return uiManagerOp;
    }

    private UiManagerOp() {

    }

    public BaseCompatActivity getCurrActivity() {
        // Fallback: take the last listed activity and check it again through the recursive call;
        // with an empty list the null or destroyed value is returned as it is.
        if (mCurrActivity == null || mCurrActivity.isDestroyed()) {
            if (mActivityList.size() > 0) {
                mCurrActivity = mActivityList.get(mActivityList.size() - 1);
                return getCurrActivity();
            } else {
                return mCurrActivity;
            }
        } else {
            return mCurrActivity;
        }
    }

    public MainActivity getMainActivity() {
        return mMainActivity;
    }

    public void setMainActivity(MainActivity mainActivity) {
        mMainActivity = mainActivity;
    }

    public void setCurrActivity(BaseCompatActivity baseActivity) {
        mCurrActivity = baseActivity;
        // A MainActivity is never added to the list, so quit does not finish it.
        if (mCurrActivity instanceof MainActivity) {
            for (BaseCompatActivity activity : mActivityList) {
                activity.finish();
            }
            mActivityList.clear();
        } else {
            mActivityList.add(mCurrActivity);
        }
    }

    public void quit() {
        for (BaseCompatActivity activity : mActivityList) {
            activity.finish();
        }
        mActivityList.clear();
    }

    /**
     * Removes the activity from the list without finishing it; an activity that is not listed is
     * ignored.
     */
    public void deleteActivity(BaseCompatActivity baseActivity) {
        if (mActivityList.contains(baseActivity)) {
            mActivityList.remove(baseActivity);
        }
    }

    public List<BaseFragment> getHomeFragmentList() {
        return mHomeFragmentList;
    }

    public List<BaseFragment> getCityWideFragmentList() {
        return mCityWideFragmentList;
    }

    public List<BaseFragment> getDiscoveryFragmentList() {
        return mDiscoveryFragmentList;
    }

    public List<BaseFragment> getMeFragmentList() {
        return mMeFragmentList;
    }

    public List<BaseCompatActivity> getActivityList() {
        return mActivityList;
    }
}
