/*
 * Decides whether red-dot prompts should show by comparing counters in the latest RemindKeysBean
 * content with the counters last recorded in SharedPreferences through SpOp. setRemindKeys must be
 * called with fetched content first; until then, and whenever it is null, every isShow check
 * returns false. A prompt is pending when the current counter is strictly greater than the stored
 * one, so recording the current counter with setPromptMessage clears it. The group checks combine
 * per-key checks with OR: isShowLearn covers the teacher, special-topic and latest-online groups,
 * and latest-online covers the six course and six article counters.
 */
package com.zenreno.caixianghui.op;

import android.content.Context;
import android.text.TextUtils;

import com.zenreno.caixianghui.config.App;
import com.zenreno.caixianghui.ui.main.baen.RemindKeysBean;

/*
 * Descripttion ：消息提示管理
 */
public class PromptMessageOp {

    private Context mContext;
    /**
     * Created on the first getInstance call and kept for the life of the process.
     */
    private static PromptMessageOp promptMessageOp;
    /**
     * Latest counters from the server; while null, every isShow method returns false.
     */
    private RemindKeysBean.ContentBean content;

    public static PromptMessageOp getInstance() {
        if (promptMessageOp == null) {
            promptMessageOp = new PromptMessageOp();
        }
        return promptMessageOp;
    }

    private PromptMessageOp() {
        mContext = App.getApplications();
    }

    //设置消息提示
    public void setPromptMessage(String key, int value) {
        // Records the counter value the user has now seen; a null key is ignored here, and SpOp
        // also drops an empty key.
        if (key == null) {
            return;
        }
        // The int is boxed to Integer, so SpOp stores it with putInt.
        SpOp.getInstance().put(key.toString(), value);
    }

    /**
     * The Integer default of 0 means a key never written makes any positive current counter count
     * as new. Example: nothing stored and current 3 gives 3 > 0, so the prompt shows.
     */
    public int getPromptMessage(String key) {
        return (int) SpOp.getInstance().getValue(key, 0);
    }

    public boolean isShowLearn() {
        if (content == null) return false;
       // Short-circuits, stopping at the first group that has a newer counter.
       return isShowBigCafe() || isShowSpecialTopic() || isShowLatestOnLine();
    }

    public boolean isShowBigCafe() {
        if (content == null) return false;
        // The value read with getTeachKey is compared with the one stored under "teachKey".
        return content.getTeachKey() > getPromptMessage("teachKey");
    }

    public boolean isShowSpecialTopic() {
        if (content == null) return false;
        return content.getSpecialKey() > getPromptMessage("specialKey");
    }

    public boolean isShowLatestOnLine() {
        if (content == null) return false;
        return isShowArtical() || isShowCourse();
    }

    /**
     * Checks course counters one to six in order and returns on the first that exceeds its stored
     * value. The second is stored under "newestKC21Key", the same name isShowRedPoint switches on,
     * so both methods read the same entry.
     */
    public boolean isShowCourse() {
        if (content == null) return false;
        if (content.getNewestKC1Key() > getPromptMessage("newestKC1Key")) return true;
        if (content.getNewestKC2Key() > getPromptMessage("newestKC21Key")) return true;
        if (content.getNewestKC3Key() > getPromptMessage("newestKC3Key")) return true;
        if (content.getNewestKC4Key() > getPromptMessage("newestKC4Key")) return true;
        if (content.getNewestKC5Key() > getPromptMessage("newestKC5Key")) return true;
        if (content.getNewestKC6Key() > getPromptMessage("newestKC6Key")) return true;
        return false;
    }

    /**
     * Same scheme as isShowCourse for the six article counters, with the second stored under
     * "newestWZ21Key".
     */
    public boolean isShowArtical() {
        if (content == null) return false;
        if (content.getNewestWZ1Key() > getPromptMessage("newestWZ1Key")) return true;
        if (content.getNewestWZ2Key() > getPromptMessage("newestWZ21Key")) return true;
        if (content.getNewestWZ3Key() > getPromptMessage("newestWZ3Key")) return true;
        if (content.getNewestWZ4Key() > getPromptMessage("newestWZ4Key")) return true;
        if (content.getNewestWZ5Key() > getPromptMessage("newestWZ5Key")) return true;
        if (content.getNewestWZ6Key() > getPromptMessage("newestWZ6Key")) return true;
        return false;
    }

    /**
     * Replaces the counters that every check compares against; passing null turns every prompt
     * off.
     */
    public void setRemindKeys(RemindKeysBean.ContentBean content) {
        this.content = content;
    }

    /**
     * Single-key check for one red dot: maps the stored key name to its current counter and
     * compares that counter with the stored value.
     */
    public boolean isShowRedPoint(String key) {
        boolean mIsShow = false;
        // A null or empty key, or no content, leaves the result false.
        if (!TextUtils.isEmpty(key) && content != null) {
            int value = 0;
            // Only the twelve course and article names are mapped. Any other key, such as
            // "teachKey", keeps value at 0, so the result is false unless a negative value was
            // stored.
            switch (key) {
                case "newestKC1Key":
                    value = content.getNewestKC1Key();
                    break;
                case "newestKC21Key":
                    value = content.getNewestKC2Key();
                    break;
                case "newestKC3Key":
                    value = content.getNewestKC3Key();
                    break;
                case "newestKC4Key":
                    value = content.getNewestKC4Key();
                    break;
                case "newestKC5Key":
                    value = content.getNewestKC5Key();
                    break;
                case "newestKC6Key":
                    value = content.getNewestKC6Key();
                    break;
                case "newestWZ1Key":
                    value = content.getNewestWZ1Key();
                    break;
                case "newestWZ21Key":
                    value = content.getNewestWZ2Key();
                    break;
                case "newestWZ3Key":
                    value = content.getNewestWZ3Key();
                    break;
                case "newestWZ4Key":
                    value = content.getNewestWZ4Key();
                    break;
                case "newestWZ5Key":
                    value = content.getNewestWZ5Key();
                    break;
                case "newestWZ6Key":
                    value = content.getNewestWZ6Key();
                    break;
            }
            // Example: key "newestWZ3Key" with current 5 and stored 4 gives true; after
            // setPromptMessage("newestWZ3Key", 5) it gives false.
            if (value > getPromptMessage(key)) {
                mIsShow = true;
            }

        }
        return mIsShow;
    }
}
