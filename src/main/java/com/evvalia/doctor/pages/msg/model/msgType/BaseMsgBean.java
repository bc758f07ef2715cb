/*
 * Turns raw chat message records into typed message beans and picks the row adapter each one is
 * drawn with. convertItem reads msgType and, for custom messages, subType, then builds the
 * matching subclass. Each subclass constructor, through the base constructor, copies the record's
 * fields and parses its JSON body into detailData, using the body class named by the subclass's
 * type argument. The list helpers run convertItem over whole lists, and getBindAdapterClass,
 * overridden by subclasses, chooses the container adapter, falling back to the unsupported adapter
 * when the body could not be parsed.
 */
package com.evvalia.doctor.pages.msg.model.msgType;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evvalia.api.bean.msg.MsgBean;
import com.evvalia.api.utils.CopyUtils;
import com.evvalia.api.utils.GenericUtils;
import com.evvalia.api.utils.GsonUtils;
import com.evvalia.commonwidget.adapters.container.adapter.IContainerItemAdapter;
import com.evvalia.commonwidget.adapters.container.bean.IContainerBean;
import com.evvalia.doctor.pages.msg.adapter.chatAdapter.ChatUnsupportedAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Extends the record type so a converted bean still carries every record field, such as msgId, and
 * can be placed in a container list.
 */
public class BaseMsgBean<T extends MsgBodyEntity> extends MsgBean.OutBean.DataBean implements IContainerBean {

    /**
     * Parsed body of the message; stays null when the body is empty, its class cannot be resolved,
     * or parsing fails.
     */
    public T detailData;
    public boolean isSelect;

    /**
     * Runs before any subclass constructor body, so subclasses already see detailData parsed. Any
     * exception from the lookup or from Gson is printed and swallowed, so a malformed body yields
     * a bean with detailData null instead of breaking the whole list.
     */
    protected BaseMsgBean(MsgBean.OutBean.DataBean dataBean) {
        CopyUtils.copy(this, dataBean);

        try {
            if (!TextUtils.isEmpty(dataBean.body)) {
                // resolve the concrete body entity class from the subclass's type argument
                Class cls = GenericUtils.getGenericClass(MsgBodyEntity.class, BaseMsgBean.class, this.getClass());
                // When the lookup yields nothing, or only the bound MsgBodyEntity itself, the body
                // is left unparsed and detailData stays null.
                if (cls == null || cls == MsgBodyEntity.class) {
                    return;
                }
                // The cast to T is unchecked at run time because of erasure, so detailData holds
                // whatever class the lookup returned.
                detailData = (T) GsonUtils.getGson().fromJson(dataBean.body, cls);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Maps one record to its bean subclass: first by msgType, then for custom messages by subType,
     * and for order messages by fields of the parsed order body. Returns null only for a null
     * record; any other unmatched or unparsable case falls back to a plain BaseMsgBean. msgType,
     * and subType when msgType is "6", must not be null, since a switch on a null String throws
     * NullPointerException.
     */
    @Nullable
    public static BaseMsgBean convertItem(MsgBean.OutBean.DataBean dataBean) {
        if (dataBean == null) { return null; }

        BaseMsgBean item;
        switch (dataBean.msgType) {
            case ContentType.CONTENT_TYPE_TEXT:
                // 文字类型
                item = new TextMsgBean(dataBean);
                break;
            case ContentType.CONTENT_TYPE_VOICE:
                // 语音类型
                item = new VoiceMsgBean(dataBean);
                break;
            case ContentType.CONTENT_TYPE_PICTURE:
                // 图片类型
                item = new PictureMsgBean(dataBean);
                break;
            case ContentType.CONTENT_TYPE_VIDEO:
                // 视频类型
                item = new VideoMsgBean(dataBean);
                break;
            case ContentType.CONTENT_TYPE_TIP:
                // 小灰条类型
                item = new TipMsgBean(dataBean);
                break;
            case ContentType.CONTENT_TYPE_CUSTOM:
                // 自定义数据
                switch (dataBean.subType) {
                    case CustomContentType.CUSTOM_CONTENT_TYPE_BEAUTY_CARD_USER:
                        item = new BeautyCardMsgBean(dataBean);
                        break;
                    case CustomContentType.CUSTOM_CONTENT_TYPE_BEAUTY_CARD_DOCTOR:
                        item = new BeautyCardSendMsgBean(dataBean);
                        break;
                    case CustomContentType.CUSTOM_CONTENT_TYPE_ORDER:
                        try {
                            // The empty braces create an anonymous subclass, so the type argument
                            // OrderDataEntity stays visible by reflection on its class and the
                            // constructor can parse the body as an order. This throwaway bean is
                            // used only to inspect the order before the real one is built.
                            BaseMsgBean orderBean = new CommonOrderMsgBean<OrderDataEntity>(dataBean) {
                            };

                            // The break here leaves the subType switch with item null, so an order
                            // whose body is empty or unreadable falls back to a plain BaseMsgBean.
                            if (orderBean.detailData == null) {
                                item = null;
                                break;
                            }

                            // cardType 2 or 3 is checked before orderType, so such a card becomes
                            // an OrderSuccessCancelMsgBean whatever its orderType; for example,
                            // cardType 3 with orderType 1 never reaches the consult case.
                            if (((OrderDataEntity) orderBean.detailData).cardType == 2 || ((OrderDataEntity) orderBean.detailData).cardType == 3) {
                                item = new OrderSuccessCancelMsgBean(dataBean);
                                break;
                            }

                            // orderType 1, 2 and 3 map to the consult, surgery and project beans;
                            // any other value leaves item null for the fallback below.
                            switch (((OrderDataEntity) orderBean.detailData).orderType) {
                                case OrderCustomContentType.ORDER_CUSTOM_CONTENT_TYPE_FACE_CONSULT:
                                    item = new OrderConsultMsgBean(dataBean);
                                    break;
                                case OrderCustomContentType.ORDER_CUSTOM_CONTENT_TYPE_OPERATION:
                                    item = new OrderSurgeryMsgBean(dataBean);
                                    break;
                                case OrderCustomContentType.ORDER_CUSTOM_CONTENT_TYPE_PROJECT:
                                    item = new OrderProjectMsgBean(dataBean);
                                    break;
                                default:
                                    item = null;
                                    break;
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            item = null;
                        }
                        break;
                    case CustomContentType.CUSTOM_CONTENT_TYPE_JOIN:
                        item = new JoinMsgBean(dataBean);
                        break;
                    case CustomContentType.CUSTOM_CONTENT_TYPE_PROJECT:
                        item = new ProjectMsgBean(dataBean);
                        break;
                    case CustomContentType.CUSTOM_CONTENT_TYPE_TRANSFER_CARD:
                        item = new TransferTreatmentMsgBean(dataBean);
                        break;
                    case CustomContentType.CUSTOM_CONTENT_TYPE_PORTRAIT:
                        item = new PortraitMsgBean(dataBean);
                        break;
                    case CustomContentType.CUSTOM_CONTENT_SAVE_PROJECT:
                        item = new SaveProjectMsgBean(dataBean);
                        break;
                    case CustomContentType.CUSTOM_CONTENT_FANS_RESERVE_INTENTION:
                        item = new FansReserveIntentionMsgBean(dataBean);
                        break;
                    case CustomContentType.CUSTOM_CONTENT_FIRST_WELCOME:
                        item = new FirstWelcomeMsgBean(dataBean);
                        break;
                    // Codes "82" and "83" share one bean class and therefore one adapter.
                    case CustomContentType.CUSTOM_CONTENT_ON_TIME_CONSULT_CARD:
                    case CustomContentType.CUSTOM_CONTENT_CASE_INVITE:
                        item = new CaseInviteMsgBean(dataBean);
                        break;
                    case CustomContentType.CUSTOM_CONTENT_CASE:
                        item = new CaseMsgBean(dataBean);
                        break;
                    case CustomContentType.CUSTOM_CONTENT_FANS_CASE_ADDED:
                        item = new FansCaseAddedMsgBean(dataBean);
                        break;
                    // Unlisted custom codes, "66" among them, end up as a plain BaseMsgBean.
                    default:
                        item = null;
                        break;
                }
                break;
            case ContentType.CONTENT_TYPE_WITHDRAW:
                // 撤回消息
                item = new WithdrawMsgBean(dataBean);
                break;
            default:
                item = null;
                break;
        }

        // Every non-null record yields a bean, so unknown messages still reach the list and are
        // drawn by the unsupported adapter.
        if (item == null) {
            item = new BaseMsgBean<>(dataBean);
        }

        return item;
    }

    /**
     * Converts a list in order and skips null records; a null list gives an empty, mutable
     * ArrayList rather than null.
     */
    @NonNull
    public static List<BaseMsgBean> convertMsg(List<MsgBean.OutBean.DataBean> msgList) {
        List<BaseMsgBean> beans = new ArrayList<>();
        if (msgList != null) {
            for (MsgBean.OutBean.DataBean dataBean : msgList) {
                if (dataBean != null) {
                    BaseMsgBean item = convertItem(dataBean);
                    if (item != null) {
                        beans.add(item);
                    }
                }
            }
        }
        return beans;
    }

    /**
     * Same as convertMsg, but also drops TipMsgBean items: a text, tip, picture sequence yields
     * two beans.
     */
    @NonNull
    public static List<BaseMsgBean> convertTransferItemMsg(List<MsgBean.OutBean.DataBean> msgList) {
        List<BaseMsgBean> beans = new ArrayList<>();
        if (msgList != null) {
            for (MsgBean.OutBean.DataBean dataBean : msgList) {
                if (dataBean != null) {
                    BaseMsgBean item = convertItem(dataBean);
                    if (item != null && !(item instanceof TipMsgBean)) {
                        beans.add(item);
                    }
                }
            }
        }
        return beans;
    }

    /**
     * Linear search by msgId that returns the first matching index or -1. bean.msgId must not be
     * null, while a null msgId in the old list simply fails to match.
     */
    public static int indexOfMsgList(@NonNull List<BaseMsgBean> oldList, @NonNull BaseMsgBean bean) {
        for (int i = 0; i < oldList.size(); i++) {
            MsgBean.OutBean.DataBean oldBean = oldList.get(i);
            if (bean.msgId.equals(oldBean.msgId)) {
                return i;
            }
        }

        return -1;
    }

    /**
     * Top-level msgType codes. They are strings matched by a String switch, so the record's
     * msgType must equal them exactly: "6" matches, " 6" does not.
     */
    public static final class ContentType {
        /** 文字类型*/
        public static final String CONTENT_TYPE_TEXT = "1";
        /** 语音类型*/
        public static final String CONTENT_TYPE_VOICE = "2";
        /** 图片类型*/
        public static final String CONTENT_TYPE_PICTURE = "3";
        /** 视频类型*/
        public static final String CONTENT_TYPE_VIDEO = "4";
        /** 小灰条类型*/
        public static final String CONTENT_TYPE_TIP = "5";
        /** 自定义类型*/
        public static final String CONTENT_TYPE_CUSTOM = "6";
        /** 撤回类型*/
        public static final String CONTENT_TYPE_WITHDRAW = "7";

    }

    /**
     * subType codes, checked only when msgType is "6".
     */
    public static final class CustomContentType {
        /**美容卡发给医生*/
        public static final String CUSTOM_CONTENT_TYPE_BEAUTY_CARD_USER = "62";
        /**美容卡发给用户*/
        public static final String CUSTOM_CONTENT_TYPE_BEAUTY_CARD_DOCTOR = "61";
        /**订单消息*/
        public static final String CUSTOM_CONTENT_TYPE_ORDER = "64";
        /**加入用户*/
        @Deprecated
        public static final String CUSTOM_CONTENT_TYPE_JOIN = "65";
        /**项目*/
        public static final String CUSTOM_CONTENT_TYPE_PROJECT = "67";
        /**门诊卡片*/
        public static final String CUSTOM_CONTENT_TYPE_OUT_PATIENT = "66";
        /**转诊消息*/
        public static final String CUSTOM_CONTENT_TYPE_TRANSFER_CARD = "70";
        /**画像消息*/
        public static final String CUSTOM_CONTENT_TYPE_PORTRAIT = "71";
        /**保存的项目*/
        public static final String CUSTOM_CONTENT_SAVE_PROJECT = "72";
        /**粉丝转预流单*/
        public static final String CUSTOM_CONTENT_FANS_RESERVE_INTENTION = "74";
        /**首次问好卡片*/
        public static final String CUSTOM_CONTENT_FIRST_WELCOME = "78";
        /**定时咨询卡片*/
        public static final String CUSTOM_CONTENT_ON_TIME_CONSULT_CARD = "82";
        /**病例邀请*/
        public static final String CUSTOM_CONTENT_CASE_INVITE = "83";
        /**病例所见卡片*/
        public static final String CUSTOM_CONTENT_CASE = "84";
        /**用户微信添加病例*/
        public static final String CUSTOM_CONTENT_FANS_CASE_ADDED = "85";
    }

    /**
     * Integer orderType values read from the parsed order body, not from the record itself.
     */
    public static final class OrderCustomContentType {
        /**面诊*/
        public static final int ORDER_CUSTOM_CONTENT_TYPE_FACE_CONSULT = 1;
        /**手术*/
        public static final int ORDER_CUSTOM_CONTENT_TYPE_OPERATION = 2;
        /**项目-进行中, 及结束项目*/
        public static final int ORDER_CUSTOM_CONTENT_TYPE_PROJECT = 3;
    }

    /**
     * Integer codes, unlike the string type codes above.
     */
    public static final class SourceType {
        /**发送的消息*/
        public static final int SOURCE_TYPE_SEND = 1;
        /**接收的消息*/
        public static final int SOURCE_TYPE_RECEIVE = 2;
    }

    /**
     * Default row for any bean without its own choice, including every fallback built by
     * convertItem.
     */
    @Override
    public Class<? extends IContainerItemAdapter> getBindAdapterClass() {
        return ChatUnsupportedAdapter.class;
    }

}
