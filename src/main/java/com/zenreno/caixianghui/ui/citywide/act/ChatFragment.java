/*
 * A Hyphenate EaseUI chat fragment tailored by login role: it chooses the title-bar action and the
 * extra input-menu items, and it sends text messages tagged with an extMessageType/value attribute
 * pair that its row provider maps to custom presenters. Tapping an image bubble starts a paging
 * loop on handlerEM. The loop loads older messages in pages of 20 until a page comes back short or
 * empty, then opens a preview of every remote image URL in the conversation. Results from the
 * picker, address and context-menu screens arrive in onActivityResult, and EventBus messages
 * arrive in onMessage. Registration happens in initView and unregistration in onDestroy, and
 * several actions are handed to the host ChatActivity through a cast.
 */
package com.zenreno.caixianghui.ui.citywide.act;

import android.app.Dialog;
import android.content.ClipData;
import android.content.Intent;
import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.amap.api.location.AMapLocation;
import com.dou361.dialogui.DialogUIUtils;
import com.google.gson.Gson;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMImageMessageBody;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;
import com.hyphenate.easeui.EaseConstant;
import com.hyphenate.easeui.domain.EaseUser;
import com.hyphenate.easeui.model.ChatMessage;
import com.hyphenate.easeui.model.EaseDingMessageHelper;
import com.hyphenate.easeui.ui.EaseChatFragment;
import com.hyphenate.easeui.utils.EaseUserUtils;
import com.hyphenate.easeui.widget.chatrow.EaseCustomChatRowProvider;
import com.hyphenate.easeui.widget.presenter.EaseChatRowPresenter;
import com.hyphenate.exceptions.HyphenateException;
import com.zenreno.caixianghui.R;
import com.zenreno.caixianghui.api.ApiConstant;
import com.zenreno.caixianghui.eventbus.EventBusUtil;
import com.zenreno.caixianghui.op.LoginRoleOp;
import com.zenreno.caixianghui.op.SpOp;
import com.zenreno.caixianghui.op.UiManagerOp;
import com.zenreno.caixianghui.op.UserInfoOp;
import com.zenreno.caixianghui.ui.citywide.bean.CreditList;
import com.zenreno.caixianghui.ui.citywide.bean.ImageBean;
import com.zenreno.caixianghui.ui.citywide.presenter.GetContactWayPresenter;
import com.zenreno.caixianghui.ui.citywide.presenter.GetCreditPresenter;
import com.zenreno.caixianghui.ui.citywide.presenter.SendCreditPresenter;
import com.zenreno.caixianghui.ui.citywide.presenter.SendPhonePresenter;
import com.zenreno.caixianghui.ui.citywide.presenter.SendProductPresenter;
import com.zenreno.caixianghui.utils.DateUtil;
import com.zenreno.caixianghui.utils.ImagePickerUtils;
import com.zenreno.caixianghui.utils.ToastUtils;
import com.zenreno.caixianghui.utils.dialog.MsgDialog;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.orhanobut.logger.Logger;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 描述：环信聊天界面
 */
public class ChatFragment extends EaseChatFragment implements EaseChatFragment.EaseChatFragmentHelper {

    /**
     * custom message
     */
    public static final String EXT_MESSAGE_TYPE = "extMessageType";
    /**
     * The attribute key for each custom message's payload: a phone number, a JSON list of credit
     * file paths, a JSON product object, or the literal "msg" for request messages.
     */
    public static final String VALUE = "value";

    /**
     * These values of the EXT_MESSAGE_TYPE attribute are checked in both getCustomChatRowType and
     * getCustomChatRow, so a new type must be added to both.
     */
    public static final String EXT_MESSAGE_TYPE_SEND_PHONE = "send_phone";
    public static final String EXT_MESSAGE_TYPE_SEND_CREDIT = "send_credit_report";
    public static final String EXT_MESSAGE_TYPE_SEND_PRODUCT = "send_product";
    public static final String EXT_MESSAGE_TYPE_GET_PHONE = "get_phone";
    public static final String EXT_MESSAGE_TYPE_GET_CREDIT = "get_credit";

    /**
     * This request code is passed to the activity's own startActivityForResult, so the result goes
     * to the activity and not to this fragment's onActivityResult.
     */
    public static final int COPY_PASTE = 1005;

    /**
     * 扩展菜单项
     */
    private static final int ITEM_PHOTO = 11;
    private static final int ITEM_ADDRESS = 12;
    private static final int ITEM_SEND_CONTACTS = 13;
    private static final int ITEM_SEND_CREDIT = 14;
    private static final int ITEM_REPORT = 15;
    private static final int ITEM_SEND_PRODUCT = 16;
    private static final int ITEM_GET_PHONE = 17;
    private static final int ITEM_GET_CREDIT = 18;
    private static final int ITEM_QUICK_CHAT = 19;

    /**
     * message type 自定义类型
     */
    private static final int MESSAGE_TYPE_SENT_SEND_PHONE = 1;
    private static final int MESSAGE_TYPE_RECV_SEND_PHONE = 2;

    private static final int MESSAGE_TYPE_SENT_SEND_CREDIT = 3;
    private static final int MESSAGE_TYPE_RECV_SEND_CREDIT = 4;
    private static final int MESSAGE_TYPE_SENT_SEND_PRODUCT = 5;
    private static final int MESSAGE_TYPE_RECV_SEND_PRODUCT = 6;

    private static final int MESSAGE_TYPE_SENT_GET_PHONE = 7;
    private static final int MESSAGE_TYPE_RECV_GET_PHONE = 8;

    private static final int MESSAGE_TYPE_SENT_GET_CREDIT = 9;
    private static final int MESSAGE_TYPE_RECV_GET_CREDIT = 10;
    /**
     * Filled only when the handler receives what 222, after paging has finished, from
     * conversation.getAllMessages().
     */
    private List<EMMessage> allMessages;
    /**
     * The remote URLs of every image message found in the conversation, in conversation order,
     * rebuilt on each preview.
     */
    public ArrayList<String> imageuri;
    /**
     * The context-menu screen's result codes 1 to 4 select copy, delete, forward or recall in
     * onActivityResult.
     */
    private static final int REQUEST_CODE_CONTEXT_MENU = 14;
    /**
     * The most recent page returned by loadMoreMsgFromDB.
     */
    private List<EMMessage> messagesEM;


    /**
     * 是否加载更多
     **/
    private boolean isMoreEM = true;
    /**
     * The body of the image bubble last tapped; its remote URL picks the starting slide of the
     * preview.
     */
    EMImageMessageBody imgBody;
    /**
     * Holds only the last page loaded. Its first element anchors the next loadMoreMsgFromDB call,
     * and it is never cleared between previews, so a later tap continues from that anchor.
     */
    ArrayList<EMMessage> emMessageArrayList = new ArrayList<>();
    private Dialog mLoading;
    /**
     * This Handler is built with no Looper argument, so it runs on the Looper of the thread that
     * constructs the fragment. what 111 schedules the next page load and what 222 builds and opens
     * the preview.
     */
    Handler handlerEM = new Handler() {
        public void handleMessage(Message msg) {
            switch (msg.what) {
                // Each page is loaded one second after the request, and only while isMoreEM is
                // still true.
                case 111:
                    if (isMoreEM) {
                        handlerEM.postDelayed(runnableeEM, 1000);
                    }
                    break;
                // Reached when paging stops. This happens on a short page, an empty page, or an
                // exception inside the runnable, which returns before posting anything.
                case 222:
                    allMessages = conversation.getAllMessages();
                    imageuri = new ArrayList<>();
                    if (allMessages != null) {
                        for (EMMessage emMessage : allMessages) {
                            if (emMessage.getBody() instanceof EMImageMessageBody) {
                                EMImageMessageBody imageMessageBody = (EMImageMessageBody) emMessage.getBody();
                                imageuri.add(imageMessageBody.getRemoteUrl());
                            }
                        }
                    }
                    // The loading dialog is hidden before the preview activity opens.
                    stopLoading();
                    if (imageuri != null) {
                        for (int i = 0; i < imageuri.size(); i++) {
                            ImageBean imageItem = new ImageBean();
                            imageItem.url = imageuri.get(i);
                            imageItem.path = imageuri.get(i);
                            picList.add(imageItem);
                            // There is no break, so if the same URL appears twice the later index
                            // wins. If nothing matches, position keeps its previous value, which
                            // is 0 on first use.
                            if (TextUtils.equals(imageuri.get(i), imgBody.getRemoteUrl())) {
                                position = i;
                            }
                        }
                        // The last argument is false, as required by ImagePickerUtils.showPicList.
                        ImagePickerUtils.showPicList(getActivity(), picList, position, false);
                    }
                    break;

                default:
                    break;
            }
        }

    };
    /**
     * 当前点击图片的位置
     **/
    int position;
    /**
     * Send time of the last message in the list sent from this device's ease_account; 0 means none
     * was found.
     */
    long msgTime;
    /**
     * 图片预览列表
     **/
    ArrayList<ImageBean> picList = new ArrayList<>();
    /**
     * Loads one page of up to 20 older messages. Every chat type anchors on the first message in
     * memory. Later pages anchor on the same end of the
     * page just loaded, and that page replaces the buffer.
     */
    Runnable runnableeEM = new Runnable() {
        @Override
        public void run() {
            try {
                // 根据聊天对象类型从数据库中加载更多消息
                if (chatType == EaseConstant.CHATTYPE_SINGLE) {

                    if (emMessageArrayList.size() == 0) {
                        List<EMMessage> allMessages = conversation.getAllMessages();
                        messagesEM = conversation.loadMoreMsgFromDB((allMessages.get(0)).getMsgId(),
                                20);
                        emMessageArrayList.addAll(messagesEM);
                    } else {
                        messagesEM = conversation.loadMoreMsgFromDB((emMessageArrayList.get(0)).getMsgId(),
                                20);
                        emMessageArrayList.clear();
                        emMessageArrayList.addAll(messagesEM);

                    }

                } else {
                    if (emMessageArrayList.size() == 0) {
                        List<EMMessage> allMessages = conversation.getAllMessages();
                        messagesEM = conversation.loadMoreMsgFromDB((allMessages.get(0)).getMsgId(),
                                20);
                        emMessageArrayList.addAll(messagesEM);
                    } else {
                        messagesEM = conversation.loadMoreMsgFromDB((emMessageArrayList.get(0)).getMsgId(),
                                20);
                        emMessageArrayList.clear();
                        emMessageArrayList.addAll(messagesEM);
                    }
                }
            } catch (Exception e) {
                // Any failure ends this run without posting to handlerEM. An empty
                // getAllMessages() list fails here too, because get(0) throws.
                return;
            }

            // For example, with 45 older messages the pages come back as 20, 20 and 5. The first
            // two post 111 and keep the loop going, and the short third page posts 222. With
            // exactly 40 older messages the third page is empty and falls to the branch below.
            if (emMessageArrayList.size() > 0) {
                if (emMessageArrayList.size() != 20) {
                    isMoreEM = false;
                    handlerEM.sendEmptyMessage(222);
                } else {
                    isMoreEM = true;
                    handlerEM.sendEmptyMessage(111);
                }
            } else {
                // An empty page also ends paging and still opens the preview of what is already
                // loaded.
                isMoreEM = false;
                handlerEM.sendEmptyMessage(222);
            }

        }
    };

    @Override
    protected void initView() {
        super.initView();
        // This must be balanced by the unregister call in onDestroy, or onMessage would keep
        // receiving events after the fragment is gone.
        EventBusUtil.register(this);

    }

    @Override
    protected void setUpView() {

        // The helper is set before super.setUpView(), so any helper callbacks made during the base
        // setup already reach this fragment.
        setChatFragmentHelper(this);
        super.setUpView();
        // set click listener
        if (titleBar != null) {
            titleBar.setBackgroundColor(Color.BLACK);
            titleBar.setLeftImageResource(R.drawable.back_icon);
            titleBar.getRightLayout().setVisibility(View.GONE);
            // The title comes from the "userNickName" argument, so the fragment needs arguments
            // when it is created.
            titleBar.setTitle(getArguments().getString("userNickName"));

            final TextView tv_comment = titleBar.findViewById(R.id.tv_comment);
            if (null != tv_comment) {
                // Gold-advisor users get a knowledge-base shortcut, and other users get a
                // service-rating entry. comment() makes the same role check to decide what a click
                // does.
                if (LoginRoleOp.isGoldadvisorRole()) {
                    tv_comment.setText("知识库");
                } else {
                    tv_comment.setText("服务评价");
                }

                // The lambda captures the final local tv_comment, which is why it is declared
                // final.
                tv_comment.setOnClickListener(v -> comment(tv_comment));
            }
        }
    }

    /**
     * The host activity must be a ChatActivity; this cast and the others in this fragment throw
     * ClassCastException otherwise.
     */
    @Override
    public void sendMsgToSer(EMMessage message) {
        ((ChatActivity) getActivity()).sendMsgToSer(message);
    }


    private void comment(View view) {
        if (LoginRoleOp.isGoldadvisorRole()) {
            // Whatever the knowledge-base screen returns comes back to ChatActivity under
            // COPY_PASTE.
            getActivity().startActivityForResult(new Intent(getActivity(), KnowledgeBaseActivity.class), COPY_PASTE);
        } else {
            // The rating is keyed by the "userSign" argument, which the report item also forwards.
            String userSign = getArguments().getString("userSign");
            ((ChatActivity) getActivity()).commentBySign(userSign);
        }
    }


    @Override
    protected void registerExtendMenuItem() {
        // Photo and location are offered to every role. The item ids passed here are the ones
        // onExtendMenuItemClick switches on.
        inputMenu.registerExtendMenuItem("相册", R.drawable.ic_advisory_photo, ITEM_PHOTO, extendMenuItemClickListener);
        inputMenu.registerExtendMenuItem("位置", R.drawable.ic_advisory_address, ITEM_ADDRESS, extendMenuItemClickListener);

        // Normal customers can send their own phone number and credit report or file a report.
        // Every other role gets product sharing and requests for the other side's phone number or
        // credit report.
        if (LoginRoleOp.isNormalRole()) {
            //普通客户
            inputMenu.registerExtendMenuItem("联系方式", R.drawable.ic_advisory_phone, ITEM_SEND_CONTACTS, extendMenuItemClickListener);
            inputMenu.registerExtendMenuItem("征信报告", R.drawable.ic_advisory_credit, ITEM_SEND_CREDIT, extendMenuItemClickListener);
            inputMenu.registerExtendMenuItem("举报", R.drawable.ic_advisoty_jubao, ITEM_REPORT, extendMenuItemClickListener);

        } else {
            //黄金顾问
            inputMenu.registerExtendMenuItem("产品", R.drawable.ic_advisory_product, ITEM_SEND_PRODUCT, extendMenuItemClickListener);
            inputMenu.registerExtendMenuItem("获取电话", R.drawable.ic_advisory_phone, ITEM_GET_PHONE, extendMenuItemClickListener);
            inputMenu.registerExtendMenuItem("获取征信", R.drawable.ic_advisory_credit, ITEM_GET_CREDIT, extendMenuItemClickListener);
        }
    }

    @Override
    public void sendPrompt() {
        // The flag is computed in getAllMessagesList and is only set there for non-gold-advisor
        // users.
        if (ApiConstant.isSendPrompt) {
            ((ChatActivity) getActivity()).getSendPrompt();
        }
    }

    @Override
    public void getAllMessagesList(List<EMMessage> list) {
        // For gold advisors, neither msgTime nor the prompt flag is touched here.
        if (!LoginRoleOp.isGoldadvisorRole()) {
            msgTime = 0;
            ApiConstant.isSendPrompt = false;
            // This account id is compared with each message's sender to find messages sent by this
            // user.
            String easeAccount = (String) SpOp.getInstance().getValue("ease_account", "");
            if (list != null && list.size() > 0) {
                for (int i = 0; i < list.size(); i++) {
                    // The loop overwrites msgTime on every match, so it ends with the time of this
                    // user's last message in list order.
                    if (list.get(i).getFrom().equals(easeAccount)) {
                        msgTime = list.get(i).getMsgTime();
                        Logger.e("环信聊天记录：" + list.get(i).getBody().toString() + "---是否同一天：" + DateUtil.isSameDate(new Date(list.get(i).getMsgTime())));
                    }
                }
                Logger.e("环信聊天记录：msgTime:" + msgTime + "");
                // No own message (msgTime 0), or an own message that DateUtil.isSameDate rejects,
                // sets the prompt flag. An own message that it accepts clears the flag.
                if (msgTime != 0 && DateUtil.isSameDate(new Date(msgTime))) {
                    ApiConstant.isSendPrompt = false;
                } else {
                    ApiConstant.isSendPrompt = true;
                }
            } else {
                ApiConstant.isSendPrompt = true;
            }

        }
    }

    @Override
    public void onAvatarClick(String username) {
        // The username sent to PersonalDataActivity comes from the EaseUser looked up by
        // EaseUserUtils, not straight from the callback argument.
        EaseUser easeUser = EaseUserUtils.getUserInfo(username);

        Logger.d("onAvatarClick--> " + new Gson().toJson(easeUser));
        startActivity(new Intent(getActivity(), PersonalDataActivity.class).putExtra("userName", easeUser.getUsername()));
    }


    @Override
    public void onAvatarLongClick(String username) {

    }

    @Override
    public void onEnterToChatDetails() {

    }

    @Override
    public void onMessageBubbleLongClick(EMMessage message) {

    }

    @Override
    public boolean onMessageBubbleClick(EMMessage message) {
        // Only image messages start the preview paging; other bubble taps do nothing here.
        if (message.getType() == EMMessage.Type.IMAGE) {//图片放大预览
            picList.clear();

            showLoading();
            // Reset so that the 111 message posted by getImageList schedules the first page.
            isMoreEM = true;
            if (message.getBody() instanceof EMImageMessageBody) {
                imgBody = (EMImageMessageBody) message.getBody();

            }

            // The actual work happens asynchronously through handlerEM and runnableeEM; the
            // loading dialog stays up until what 222 is handled.
            getImageList();
        }
        return false;
    }

    @Override
    public void onSetMessageAttributes(EMMessage message) {

    }

    @Override
    public boolean onExtendMenuItemClick(int itemId, View view) {
        switch (itemId) {
            case ITEM_PHOTO:
                // The picker is limited to one image, and onActivityResult sends only the first
                // item anyway.
                ImagePicker.getInstance().setSelectLimit(1);
                // Request code 102 routes the picked image to sendImgToUser in onActivityResult.
                startActivityForResult(new Intent(UiManagerOp.getInstance().getCurrActivity(), ImageGridActivity.class), 102);
                break;
            case ITEM_SEND_CREDIT:
                ((ChatActivity) getActivity()).getCredit();
                break;
            case ITEM_REPORT:
                Intent report = new Intent(getActivity(), ReportAdvisoryActivity.class);
                // The report screen receives the chat partner's id under "data" and the "userSign"
                // argument under its own key.
                report.putExtra("data", toChatUsername);
                report.putExtra("userSign", getArguments().getString("userSign"));
                startActivity(report);
                break;
            case ITEM_SEND_PRODUCT:
                Intent select = new Intent(getActivity(), SelectProductActivity.class);
                select.putExtra("data", toChatUsername);

                startActivity(select);
                break;
            case ITEM_ADDRESS://用高德地图替换掉环信的位置功能
                Intent selectAddress = new Intent(getActivity(), SelectAddressActivity.class);
                startActivityForResult(selectAddress, 103);
                break;
            case ITEM_SEND_CONTACTS://发送联系方式
                sendPhone(null);
                break;
            case ITEM_GET_PHONE://获取电话
                // The text body is only a display label; the row type and GetContactWayPresenter
                // come from the attribute set next.
                EMMessage txtSendMessage = EMMessage.createTxtSendMessage("[获取联系方式]", toChatUsername);
                //增加自己特定的属性
                txtSendMessage.setAttribute(EXT_MESSAGE_TYPE, EXT_MESSAGE_TYPE_GET_PHONE);
                // Request messages carry "msg" as a placeholder payload, since only the type
                // matters for them.
                txtSendMessage.setAttribute(VALUE, "msg");
                sendMessage(txtSendMessage);
                break;
            case ITEM_GET_CREDIT://获取征信
                EMMessage txtSendmessage = EMMessage.createTxtSendMessage("[获取征信报告]", toChatUsername);
                //增加自己特定的属性
                txtSendmessage.setAttribute(EXT_MESSAGE_TYPE, EXT_MESSAGE_TYPE_GET_CREDIT);
                txtSendmessage.setAttribute(VALUE, "msg");
                sendMessage(txtSendmessage);
                break;
            default:
                break;
        }
        return false;
    }

    @Override
    public EaseCustomChatRowProvider onSetCustomChatRowProvider() {
        return new CustomChatRowProvider();
    }

    /**
     * 自定义消息行
     */
    private final class CustomChatRowProvider implements EaseCustomChatRowProvider {
        @Override
        public int getCustomChatRowTypeCount() {
            //which is used to count the number of different chat row
            return 14;
        }

        /**
         * Each custom text type maps to a sent/received pair decided by message direction; for
         * example a received send_phone message yields 2 and a sent one yields 1. All other
         * messages get 0, and ten of the 14 declared row types are used.
         */
        @Override
        public int getCustomChatRowType(EMMessage message) {
            if (message.getType() == EMMessage.Type.TXT) {
                String extMessageType = message.getStringAttribute(EXT_MESSAGE_TYPE, "");
                if (EXT_MESSAGE_TYPE_SEND_PHONE.equals(extMessageType)) {
                    return message.direct() == EMMessage.Direct.RECEIVE ? MESSAGE_TYPE_RECV_SEND_PHONE : MESSAGE_TYPE_SENT_SEND_PHONE;
                } else if (EXT_MESSAGE_TYPE_SEND_CREDIT.equals(extMessageType)) {
                    return message.direct() == EMMessage.Direct.RECEIVE ? MESSAGE_TYPE_RECV_SEND_CREDIT : MESSAGE_TYPE_SENT_SEND_CREDIT;
                } else if (EXT_MESSAGE_TYPE_SEND_PRODUCT.equals(extMessageType)) {
                    return message.direct() == EMMessage.Direct.RECEIVE ? MESSAGE_TYPE_RECV_SEND_PRODUCT : MESSAGE_TYPE_SENT_SEND_PRODUCT;
                } else if (EXT_MESSAGE_TYPE_GET_PHONE.equals(extMessageType)) {
                    return message.direct() == EMMessage.Direct.RECEIVE ? MESSAGE_TYPE_RECV_GET_PHONE : MESSAGE_TYPE_SENT_GET_PHONE;
                } else if (EXT_MESSAGE_TYPE_GET_CREDIT.equals(extMessageType)) {
                    return message.direct() == EMMessage.Direct.RECEIVE ? MESSAGE_TYPE_RECV_GET_CREDIT : MESSAGE_TYPE_SENT_GET_CREDIT;
                }
            }
            // Non-text messages, and text messages with no or unknown extMessageType (default ""),
            // fall through to 0.
            return 0;
        }

        /**
         * A new presenter is made for each call. The two request presenters get click callbacks
         * that answer the request: one sends this user's phone number, the other starts the host's
         * credit lookup.
         */
        @Override
        public EaseChatRowPresenter getCustomChatRow(EMMessage message, int position, BaseAdapter adapter) {
            if (message.getType() == EMMessage.Type.TXT) {
                String extMessageType = message.getStringAttribute(EXT_MESSAGE_TYPE, "");
                if (EXT_MESSAGE_TYPE_SEND_PHONE.equals(extMessageType)) {
                    return new SendPhonePresenter();
                } else if (EXT_MESSAGE_TYPE_SEND_CREDIT.equals(extMessageType)) {
                    return new SendCreditPresenter();
                } else if (EXT_MESSAGE_TYPE_SEND_PRODUCT.equals(extMessageType)) {
                    return new SendProductPresenter();
                } else if (EXT_MESSAGE_TYPE_GET_PHONE.equals(extMessageType)) {
                    // The clicked View is passed on to sendPhone, which ignores it.
                    return new GetContactWayPresenter(v -> sendPhone(v));
                } else if (EXT_MESSAGE_TYPE_GET_CREDIT.equals(extMessageType)) {
                    return new GetCreditPresenter(v -> ((ChatActivity) getActivity()).getCredit());
                }
            } else if (message.getType() == EMMessage.Type.LOCATION) {
                return new EaseChatLocationPresenter();
            }
            // null is returned for every message not matched above.
            return null;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, final Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // 1004 is the only result code handled for the picker (102) and address (103) requests;
        // any other result is ignored.
        if (resultCode == 1004) {
            switch (requestCode) {
                case 102:
                    // The picked items are read from the "extra_result_items" extra as a
                    // serializable list.
                    ArrayList<ImageItem> images = (ArrayList<ImageItem>) intent.getSerializableExtra("extra_result_items");
                    if (images != null && images.size() > 0) {
                        sendImgToUser(images.get(0).path);
                    }
                    break;
                case 103:
                    // SelectAddressActivity returns an AMapLocation under "data".
                    AMapLocation location = intent.getParcelableExtra("data");
                    sendAddressToUser(location);
                    break;
            }
        }
        // This block is checked independently of the one above and reads contextMenuMessage, which
        // is set by the base fragment's context-menu handling.
        if (requestCode == REQUEST_CODE_CONTEXT_MENU) {
            switch (resultCode) {
                case 1: // 复制消息
                    // Copy assumes the chosen message has a text body; any other body type fails
                    // the cast.
                    clipboard.setPrimaryClip(ClipData.newPlainText(null, ((EMTextMessageBody) contextMenuMessage.getBody()).getMessage()));
                    break;
                case 2: // 删除消息
                    // Delete removes the message from the conversation, refreshes the list, then
                    // drops its EaseDing record.
                    conversation.removeMessage(contextMenuMessage.getMsgId());
                    messageList.refresh();
                    EaseDingMessageHelper.get().delete(contextMenuMessage);
                    break;

                case 3: // 转发消息
                    ToastUtils.getUtils().show("RESULT_CODE_FORWARD");
                    break;

                case 4: { // 撤回消息
                    //环信撤回
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                // Recall runs on a new thread because recallMessage is a blocking
                                // SDK call that throws HyphenateException. The EaseDing record is
                                // deleted right away on the calling thread, without waiting for
                                // the recall to finish.
                                EMMessage message = EMMessage.createTxtSendMessage(" ", contextMenuMessage.getTo());
                                // 设置消息体为撤回的消息
                                EMTextMessageBody txtBody = new EMTextMessageBody("This message has been recalled by myself");
                                // addBody replaces the placeholder " " body with the recall notice
                                // text.
                                message.addBody(txtBody);
                                // 设置消息时间，此消息将会根据此时间插入到相同时间的会话中,消息时间必须和被撤回的消息时间保持一致
                                message.setMsgTime(contextMenuMessage.getMsgTime());
                                // 设置消息本地时间，此属性控制消息保留时间，请设置此属性为被撤回的消息的时间
                                message.setLocalTime(contextMenuMessage.getMsgTime());
                                // The flag marks the saved local message as the recall
                                // placeholder.
                                message.setAttribute("message_recall", true);
                                // 设置消息状态为发送成功
                                message.setStatus(EMMessage.Status.SUCCESS);
                                // The original is recalled first, and the placeholder is saved
                                // only if that call does not throw.
                                EMClient.getInstance().chatManager().recallMessage(contextMenuMessage);
                                // 保存消息至本地
                                EMClient.getInstance().chatManager().saveMessage(message);
                                // 刷新页面
                                messageList.refresh();

                            } catch (final HyphenateException e) {
                                e.printStackTrace();
                                // The toast has to be posted to the UI thread because this code
                                // runs on the worker thread.
                                getActivity().runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        Toast.makeText(getActivity(), e.getMessage(), Toast.LENGTH_SHORT).show();
                                    }
                                });
                            }
                        }
                    }).start();
                    //本地删除
                    EaseDingMessageHelper.get().delete(contextMenuMessage);
                }
                break;
            }

        }
    }

    private void sendAddressToUser(AMapLocation location) {
        // The coordinates and address text come straight from the AMapLocation returned by
        // SelectAddressActivity.
        EMMessage locationSendMessage = EMMessage.createLocationSendMessage(location.getLatitude(), location.getLongitude(), location.getAddress(), toChatUsername);
        // Messages default to single chat, so group conversations must set the chat type
        // explicitly. sendImgToUser does the same.
        if (chatType == EaseConstant.CHATTYPE_GROUP) {
            locationSendMessage.setChatType(EMMessage.ChatType.GroupChat);
        }
        EMClient.getInstance().chatManager().sendMessage(locationSendMessage);
    }

    private void sendImgToUser(String imgPath) {
        EMMessage imageSendMessage = EMMessage.createImageSendMessage(imgPath, true, toChatUsername);
        if (chatType == EaseConstant.CHATTYPE_GROUP) {
            imageSendMessage.setChatType(EMMessage.ChatType.GroupChat);
        }
        EMClient.getInstance().chatManager().sendMessage(imageSendMessage);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessage(Message msg) {
        // EventBus delivers these on the main thread. what 3 sends a product card, what 6
        // refreshes the list and the host notification, and what 32 hands a ChatMessage to
        // onAutoMsgBack.
        if (msg.what == 3) {
            EMMessage txtSendMessage = EMMessage.createTxtSendMessage("[产品]", toChatUsername);
            //增加自己特定的属性
            txtSendMessage.setAttribute(EXT_MESSAGE_TYPE, EXT_MESSAGE_TYPE_SEND_PRODUCT);
            // The product object in msg.obj is serialized to JSON as the message payload, which
            // SendProductPresenter renders.
            txtSendMessage.setAttribute(VALUE, new Gson().toJson(msg.obj));
            sendMessage(txtSendMessage);
        } else if (msg.what == 6) {
            //刷新聊天界面消息
            if (messageList != null) {
                Logger.d("onMessage--> RECEIVER_UPDATE_CHAT_FRAGMENT");
                messageList.refresh();
                ((ChatActivity) getActivity()).setNotification();
            }
        }else if (msg.what == 32){
            // msg.obj must be a ChatMessage for this event; any other object fails the cast.
            ChatMessage chatMessage = (ChatMessage) msg.obj;
            onAutoMsgBack(chatMessage);
        }
    }

    @Override
    public void onDestroy() {
        // Pending page loads and handler messages are dropped first, so paging stops once the
        // fragment is destroyed.
        handlerEM.removeCallbacksAndMessages(null);
        super.onDestroy();
        EventBusUtil.unregister(this);
    }

    public void creditSuccess(CreditList result) {
        // Status 0 offers to upload a report, 1 shows an in-review toast, 2 reports the failure
        // and opens the upload screen, and 3 sends the approved files; any other value does
        // nothing.
        switch (result.getStatus()) {
            case 0:
                //未上传
                MsgDialog.getInstance().setTvMsg("还未上传征信报告，是否上传？").setTvLeft("取消").setTvRight("确定").setDialogItemClickListener(new MsgDialog.OnDialogItemClickListener() {
                    @Override
                    public void toLeft(AlertDialog dialog) {
                        dialog.dismiss();
                    }

                    @Override
                    public void toRight(AlertDialog dialog) {
                        dialog.dismiss();
                        startActivity(new Intent(getActivity(), UploadCreditReportActivity.class));
                    }
                }).show();
                break;
            case 1:
                //审核中
                ToastUtils.getUtils().show("征信报告正在审核中");
                break;
            case 2:
                //审核失败
                ToastUtils.getUtils().show("征信报告审核失败，请重新上传");
                startActivity(new Intent(getActivity(), UploadCreditReportActivity.class));
                break;
            case 3:
                //审核通过
                //发送征信信息到user端
                sendCredit(null, result.getFiles());
                break;
        }
    }

    private void sendPhone(View v) {
        //发送消息
        EMMessage txtSendMessage = EMMessage.createTxtSendMessage("[联系方式]", toChatUsername);
        //增加自己特定的属性
        txtSendMessage.setAttribute(EXT_MESSAGE_TYPE, EXT_MESSAGE_TYPE_SEND_PHONE);
        // The payload is this user's own mobile number from UserInfoOp. The View argument only
        // exists so that this method can serve as the presenter's click callback.
        txtSendMessage.setAttribute(VALUE, UserInfoOp.getInstance().getUserInfo().getMobile());
        sendMessage(txtSendMessage);
    }

    private void sendCredit(View v, List<String> files) {
        //发送消息
        EMMessage txtSendMessage = EMMessage.createTxtSendMessage("[征信报告]", toChatUsername);
        //增加自己特定的属性
        txtSendMessage.setAttribute(EXT_MESSAGE_TYPE, EXT_MESSAGE_TYPE_SEND_CREDIT);
        // The file list is sent as a JSON array string that SendCreditPresenter renders.
        txtSendMessage.setAttribute(VALUE, new Gson().toJson(files));
        sendMessage(txtSendMessage);
    }

    public void getImageList() {
        // This only posts what 111. The first page is loaded a second later, and only if isMoreEM
        // is still true.
        handlerEM.sendEmptyMessage(111);
    }
    //显示加载动画
    public void showLoading() {
        try {
            // One dialog is created lazily and reused afterwards; exceptions while showing it are
            // printed and ignored.
            if (mLoading == null) {
                mLoading = DialogUIUtils.showLoading(getActivity(), "加载中…", true, true, true, false).show();
            } else if (!mLoading.isShowing()) {
                mLoading.show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    //隐藏加载动画
    public void stopLoading() {
        // This dismisses the dialog that showLoading created and leaves the reference in place for
        // reuse.
        DialogUIUtils.dismiss(mLoading);
    }


}
