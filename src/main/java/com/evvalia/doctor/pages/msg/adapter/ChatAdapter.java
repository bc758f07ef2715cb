/*
 * Shows a conversation as a RecyclerView list of message beans, choosing one of ten row layouts
 * from each bean's message type. getItemViewType maps a bean to its type number, and
 * onCreateViewHolder inflates the matching layout into a holder whose views ButterKnife fills.
 * onBindViewHolder picks the branch by holder class, casts the bean to its concrete type and fills
 * the views. Chat-style rows show either the send or the receive half according to the bean's
 * direction, through HolderHelper. The message list is shared state: setMessages stores the given
 * list without copying, appendMessages adds to it, and voice taps change beans in it before
 * rebinding everything.
 */
package com.evvalia.doctor.pages.msg.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evvalia.doctor.R;
import com.evvalia.doctor.pages.msg.model.msgType.BaseMsgBean;
import com.evvalia.doctor.pages.msg.model.msgType.BeautyCardDoctorMsgBean;
import com.evvalia.doctor.pages.msg.model.msgType.BeautyCardUserMsgBean;
import com.evvalia.doctor.pages.msg.model.msgType.JoinMsgBean;
import com.evvalia.doctor.pages.msg.model.msgType.OrderMsgBean;
import com.evvalia.doctor.pages.msg.model.msgType.OutPatientMsgBean;
import com.evvalia.doctor.pages.msg.model.msgType.PictureMsgBean;
import com.evvalia.doctor.pages.msg.model.msgType.TextMsgBean;
import com.evvalia.doctor.pages.msg.model.msgType.TipMsgBean;
import com.evvalia.doctor.pages.msg.model.msgType.VideoMsgBean;
import com.evvalia.doctor.pages.msg.model.msgType.VoiceMsgBean;
import com.evvalia.doctor.pages.msg.util.ChatAdapterUtil;
import com.evvalia.doctor.utils.ImageUtil;
import com.evvalia.doctor.widgets.FlowLayout;
import com.evvalia.doctor.widgets.GifMovieView;

import java.util.ArrayList;
import java.util.List;

/**
 * The holders are non-static inner classes, so each keeps a reference to this adapter. Every data
 * change here goes through notifyDataSetChanged, which rebinds all visible rows.
 */
public class ChatAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Never null after construction, because setMessages substitutes an empty list.
     * getItemViewType and onBindViewHolder read it by position, and the picture preview receives
     * it whole.
     */
    private List<BaseMsgBean> messages;
    /**
     * Used as the context for inflating rows, loading images, converting sizes in dpToPx and
     * creating the placeholder view.
     */
    private Activity activity;

    /**
     * setMessages runs here so that a null list becomes an empty one before the first layout pass.
     */
    public ChatAdapter(Activity activity, List<BaseMsgBean> messages) {
        this.activity = activity;
        setMessages(messages);
    }

    /**
     * View types 1 to 10 each inflate one item layout and wrap it in the matching holder class.
     * Any other view type, including 0 for a null entry, gets an empty placeholder view.
     */
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder = null;
        View itemView;
        // The case numbers must match the getMsgType values returned by getItemViewType, and the
        // holder class chosen here is what onBindViewHolder later tests with instanceof. For
        // example, a bean of type 8 gets item_msg_type_order and an OrderViewHolder.
        switch (viewType) {
            case 1:
                // Passing parent with attachToRoot false applies the layout's own layout params
                // while leaving the attaching to RecyclerView.
                itemView = LayoutInflater.from(activity).inflate(R.layout.item_msg_type_text, parent, false);
                viewHolder = new TextViewHolder(itemView);
                break;
            case 2:
                itemView = LayoutInflater.from(activity).inflate(R.layout.item_msg_type_voice, parent, false);
                viewHolder = new VoiceViewHolder(itemView);
                break;
            case 3:
                itemView = LayoutInflater.from(activity).inflate(R.layout.item_msg_type_picture, parent, false);
                viewHolder = new PictureViewHolder(itemView);
                break;
            case 4:
                itemView = LayoutInflater.from(activity).inflate(R.layout.item_msg_type_video, parent, false);
                viewHolder = new VideoViewHolder(itemView);
                break;
            case 5:
                itemView = LayoutInflater.from(activity).inflate(R.layout.item_msg_type_tip, parent, false);
                viewHolder = new TipViewHolder(itemView);
                break;
            case 6:
                itemView = LayoutInflater.from(activity).inflate(R.layout.item_msg_type_beauty_card_doctor, parent, false);
                viewHolder = new BeautyCardDoctorViewHolder(itemView);
                break;
            case 7:
                itemView = LayoutInflater.from(activity).inflate(R.layout.item_msg_type_beauty_card_user, parent, false);
                viewHolder = new BeautyCardUserViewHolder(itemView);
                break;
            case 8:
                itemView = LayoutInflater.from(activity).inflate(R.layout.item_msg_type_order, parent, false);
                viewHolder = new OrderViewHolder(itemView);
                break;
            case 9:
                itemView = LayoutInflater.from(activity).inflate(R.layout.item_msg_type_join, parent, false);
                viewHolder = new JoinViewHolder(itemView);
                break;
            case 10:
                itemView = LayoutInflater.from(activity).inflate(R.layout.item_msg_type_out_patient, parent, false);
                viewHolder = new OutPatientViewHolder(itemView);
                break;
            default:
                // RecyclerView.ViewHolder is abstract, hence the empty anonymous subclass. Its
                // bare View shows nothing, and because it matches none of the instanceof checks, a
                // non-null bean with an unknown type binds to nothing.
                viewHolder = new RecyclerView.ViewHolder(new View(activity)) {};
                break;
        }
        return viewHolder;
    }

    /**
     * Rebinds every row; call it after changing beans in the shared list in place.
     */
    public void refresh(){
        notifyDataSetChanged();
    }

    private void reset() {
    }

    @Override
    public int getItemCount() {
        // Also guards against a null list, though setMessages never stores one.
        return messages == null ? 0 : messages.size();
    }

    @Override
    public int getItemViewType(int position) {
        // A position outside the list throws IndexOutOfBoundsException. A null entry is reported
        // as type 0, which onCreateViewHolder turns into the placeholder.
        BaseMsgBean baseMsgBean = messages.get(position);
        return baseMsgBean == null ? 0 : baseMsgBean.getMsgType();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        final BaseMsgBean item = messages.get(position);
        // Pairs with type 0: the placeholder row of a null entry is left untouched.
        if(item == null) return;
        // The branches test holder classes, not the bean's type, so each cast below assumes the
        // holder was picked from that bean's own type. A bean whose type number disagrees with its
        // class throws ClassCastException here.
        if (holder instanceof TextViewHolder) {
            TextViewHolder textViewHolder = (TextViewHolder) holder;
            final TextMsgBean textMsgBean = (TextMsgBean) item;
            // A HolderHelper is built on every bind over this holder's two rows, since a recycled
            // holder may have shown the other side last time.
            HolderHelper helper = new HolderHelper(textViewHolder.rl_send, textViewHolder.rl_receive);
            // Direction is a numeric string. "1" selects the send half, any other number such as
            // "0" or "2" selects the receive half, and a null or non-numeric value throws
            // NumberFormatException.
            if (Integer.parseInt(item.getDirection()) == 1) {
                helper.showSend();
                // Without an avatar URL the launcher icon is set explicitly, so a recycled view
                // does not keep another sender's picture.
                if (TextUtils.isEmpty(item.getFromAvatar()))
                    textViewHolder.iv_icon_send.setImageResource(R.mipmap.ic_launcher_round);
                else
                    ImageUtil.loadImageWithDefault(activity, textViewHolder.iv_icon_send, item.getFromAvatar(), R.mipmap.ic_launcher_round);
                textViewHolder.tv_name_send.setText(textMsgBean.getFromName());
                textViewHolder.tv_content_send.setText(textMsgBean.getContent());
            } else {
                helper.showReceive();
                if (TextUtils.isEmpty(item.getFromAvatar()))
                    textViewHolder.iv_icon_receive.setImageResource(R.mipmap.ic_launcher_round);
                else
                    ImageUtil.loadImageWithDefault(activity, textViewHolder.iv_icon_receive, item.getFromAvatar(), R.mipmap.ic_launcher_round);
                textViewHolder.tv_name_receive.setText(textMsgBean.getFromName());
                textViewHolder.tv_content_receive.setText(textMsgBean.getContent());
            }
        } else if (holder instanceof PictureViewHolder) {
            PictureViewHolder pictureViewHolder = (PictureViewHolder) holder;
            final PictureMsgBean item2 = (PictureMsgBean) item;
            HolderHelper helper = new HolderHelper(pictureViewHolder.rl_send, pictureViewHolder.rl_receive);
            if (Integer.parseInt(item2.getDirection()) == 1) {
                helper.showSend();
                if (TextUtils.isEmpty(item.getFromAvatar()))
                    pictureViewHolder.iv_icon_send.setImageResource(R.mipmap.ic_launcher_round);
                else
                    ImageUtil.loadImageWithDefault(activity, pictureViewHolder.iv_icon_send, item.getFromAvatar(), R.mipmap.ic_launcher_round);
                pictureViewHolder.tv_name_send.setText(item2.getFromName());
                // With an image URL, the picture loads and a tap opens the preview. Without one,
                // both the drawable and the listener are cleared, so a recycled holder neither
                // shows nor opens the previous message's picture.
                if (!TextUtils.isEmpty(item2.getImageUrl())) {
                    ImageUtil.loadImage(activity, pictureViewHolder.iv_content_send, item2.getImageUrl());
                    pictureViewHolder.iv_content_send.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // ChatAdapterUtil receives the whole shared list together with the
                            // tapped bean, not just the one image URL.
                            ChatAdapterUtil.previewPicture(activity, messages, item2);
                        }
                    });
                } else {
                    pictureViewHolder.iv_content_send.setImageDrawable(null);
                    pictureViewHolder.iv_content_send.setOnClickListener(null);
                }
            } else {
                helper.showReceive();
                if (TextUtils.isEmpty(item.getFromAvatar()))
                    pictureViewHolder.iv_icon_receive.setImageResource(R.mipmap.ic_launcher_round);
                else
                    ImageUtil.loadImageWithDefault(activity, pictureViewHolder.iv_icon_receive, item.getFromAvatar(), R.mipmap.ic_launcher_round);
                pictureViewHolder.tv_name_receive.setText(item2.getFromName());
                if (!TextUtils.isEmpty(item2.getImageUrl())) {
                    ImageUtil.loadImage(activity, pictureViewHolder.iv_content_receive, item2.getImageUrl());
                    pictureViewHolder.iv_content_receive.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            ChatAdapterUtil.previewPicture(activity, messages, item2);
                        }
                    });
                } else {
                    pictureViewHolder.iv_content_receive.setImageDrawable(null);
                    pictureViewHolder.iv_content_receive.setOnClickListener(null);
                }
            }
        } else if (holder instanceof VideoViewHolder) {
            VideoViewHolder videoViewHolder = (VideoViewHolder) holder;
            VideoMsgBean item2 = (VideoMsgBean) item;
            HolderHelper helper = new HolderHelper(videoViewHolder.rl_send, videoViewHolder.rl_receive);
            if (Integer.parseInt(item2.getDirection()) == 1) {
                helper.showSend();
                if (TextUtils.isEmpty(item.getFromAvatar()))
                    videoViewHolder.iv_icon_send.setImageResource(R.mipmap.ic_launcher_round);
                else
                    ImageUtil.loadImageWithDefault(activity, videoViewHolder.iv_icon_send, item.getFromAvatar(), R.mipmap.ic_launcher_round);
                videoViewHolder.tv_name_send.setText(item2.getFromName());
                // The cover image stands in for the video in the content view, while the click
                // listener goes on the whole row container rather than on the image.
                if (!TextUtils.isEmpty(item2.getCoverUrl())) {
                    ImageUtil.loadImage(activity, videoViewHolder.iv_content_send, item2.getCoverUrl());
                    videoViewHolder.rl_send.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {

                        }
                    });
                }
            } else {
                helper.showReceive();
                if (TextUtils.isEmpty(item.getFromAvatar()))
                    videoViewHolder.iv_icon_receive.setImageResource(R.mipmap.ic_launcher_round);
                else
                    ImageUtil.loadImageWithDefault(activity, videoViewHolder.iv_icon_receive, item.getFromAvatar(), R.mipmap.ic_launcher_round);
                videoViewHolder.tv_name_receive.setText(item2.getFromName());
                if (!TextUtils.isEmpty(item2.getCoverUrl())) {
                    ImageUtil.loadImage(activity, videoViewHolder.iv_content_receive, item2.getCoverUrl());
                    videoViewHolder.rl_receive.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {

                        }
                    });
                }
            }
        } else if (holder instanceof VoiceViewHolder) {
            VoiceViewHolder voiceViewHolder = (VoiceViewHolder) holder;
            final VoiceMsgBean voiceBean = (VoiceMsgBean) item;
            HolderHelper helper = new HolderHelper(voiceViewHolder.rl_send, voiceViewHolder.rl_receive);
            if (Integer.parseInt(voiceBean.getDirection()) == 1) {
                helper.showSend();
                if (TextUtils.isEmpty(item.getFromAvatar()))
                    voiceViewHolder.iv_icon_send.setImageResource(R.mipmap.ic_launcher_round);
                else
                    ImageUtil.loadImageWithDefault(activity, voiceViewHolder.iv_icon_send, item.getFromAvatar(), R.mipmap.ic_launcher_round);
                voiceViewHolder.tv_name_send.setText(voiceBean.getFromName());
                // The playing state lives on the bean, not on the holder, so whichever holder
                // binds this message next shows the same state.
                if (voiceBean.isPlaying()) {
                    // Only one of the GIF and the still icon is visible at a time. While playing,
                    // the running GIF is shown; otherwise the GIF is paused before being hidden
                    // and the icon is shown.
                    voiceViewHolder.iv_play_send.setVisibility(View.GONE);
                    voiceViewHolder.gif_play_send.setVisibility(View.VISIBLE);
                    voiceViewHolder.gif_play_send.setPaused(false);
                } else {
                    voiceViewHolder.gif_play_send.setPaused(true);
                    voiceViewHolder.gif_play_send.setVisibility(View.GONE);
                    voiceViewHolder.iv_play_send.setVisibility(View.VISIBLE);
                }
                voiceViewHolder.tv_time_send.setText(voiceBean.getDuration());
                voiceViewHolder.rl_send.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // A tap only flips this bean's flag and rebinds every row, and the branch
                        // above then swaps the GIF and the icon. Other beans' flags are not
                        // touched here.
                        voiceBean.setPlaying(!voiceBean.isPlaying());
                        notifyDataSetChanged();
                    }
                });
            } else {
                helper.showReceive();
                if (TextUtils.isEmpty(item.getFromAvatar()))
                    voiceViewHolder.iv_icon_receive.setImageResource(R.mipmap.ic_launcher_round);
                else
                    ImageUtil.loadImageWithDefault(activity, voiceViewHolder.iv_icon_receive, item.getFromAvatar(), R.mipmap.ic_launcher_round);
                voiceViewHolder.tv_name_receive.setText(voiceBean.getFromName());
                if (voiceBean.isPlaying()) {
                    voiceViewHolder.iv_play_receive.setVisibility(View.GONE);
                    voiceViewHolder.gif_play_receive.setVisibility(View.VISIBLE);
                    voiceViewHolder.gif_play_receive.setPaused(false);
                } else {
                    voiceViewHolder.gif_play_receive.setPaused(true);
                    voiceViewHolder.gif_play_receive.setVisibility(View.GONE);
                    voiceViewHolder.iv_play_receive.setVisibility(View.VISIBLE);
                }
                voiceViewHolder.tv_time_receive.setText(voiceBean.getDuration());
                voiceViewHolder.rl_receive.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        voiceBean.setPlaying(!voiceBean.isPlaying());
                        notifyDataSetChanged();
                    }
                });
            }
        } else if (holder instanceof TipViewHolder) {
            TipViewHolder tipViewHolder = (TipViewHolder) holder;
            final TipMsgBean tipMsgBean = (TipMsgBean) item;
            // Tip rows have no direction and no avatar, so only the text and the button listener
            // are set.
            tipViewHolder.tv_content.setText(tipMsgBean.getTipContent());
            tipViewHolder.tv_check.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                }
            });
        } else if (holder instanceof JoinViewHolder) {
            JoinViewHolder joinViewHolder = (JoinViewHolder) holder;
            JoinMsgBean joinMsgBean = (JoinMsgBean) item;
            joinViewHolder.tv_name.setText(joinMsgBean.getName());
            joinViewHolder.tv_phone.setText(joinMsgBean.getPhone());
            joinViewHolder.tv_state.setText(joinMsgBean.getState());
            joinViewHolder.tv_check.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                }
            });
        } else if (holder instanceof OutPatientViewHolder) {
            OutPatientViewHolder outPatientViewHolder = (OutPatientViewHolder) holder;
            OutPatientMsgBean outPatientMsgBean = (OutPatientMsgBean) item;
            // The doctor's name is followed by a fixed Chinese prompt, and the tv_check label
            // below is fixed too, so the bean supplies only the name and the image.
            outPatientViewHolder.tv_name.setText(outPatientMsgBean.getDoctorName()+"医生的近期门诊信息， 点击快速预约");
            if(TextUtils.isEmpty(outPatientMsgBean.getDoctorImage())){
                outPatientViewHolder.iv_image.setImageResource(R.mipmap.ic_launcher_round);
            }else {
                ImageUtil.loadImageWithDefault(activity, outPatientViewHolder.iv_image, outPatientMsgBean.getDoctorImage(), R.mipmap.ic_launcher_round);
            }
            outPatientViewHolder.tv_check.setText("点击预约");
            outPatientViewHolder.tv_check.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                }
            });
        } else if (holder instanceof OrderViewHolder) {
            OrderViewHolder orderViewHolder = (OrderViewHolder) holder;
            OrderMsgBean orderMsgBean = (OrderMsgBean) item;
            // Types 1 and 2 differ only in title and button label, and both show ll_no_project;
            // type 3 shows ll_project with prices instead. Any other value changes no text or
            // visibility, so the row keeps whatever a previous binding of this holder set.
            switch (orderMsgBean.getOrderType()) {
                case 1:
                    orderViewHolder.tv_title.setText("约面诊");
                    orderViewHolder.tv_check.setText("点击查看");
                    orderViewHolder.ll_no_project.setVisibility(View.VISIBLE);
                    orderViewHolder.ll_project.setVisibility(View.GONE);
                    orderViewHolder.tv_name.setText(orderMsgBean.getProjectName());
                    orderViewHolder.tv_time.setText(orderMsgBean.getProjectTitle());
                    orderViewHolder.tv_hospital.setText(orderMsgBean.getHospital());
                    break;
                case 2:
                    orderViewHolder.tv_title.setText("约手术");
                    orderViewHolder.tv_check.setText("点击确认");
                    orderViewHolder.ll_no_project.setVisibility(View.VISIBLE);
                    orderViewHolder.ll_project.setVisibility(View.GONE);
                    orderViewHolder.tv_name.setText(orderMsgBean.getProjectName());
                    orderViewHolder.tv_time.setText(orderMsgBean.getProjectTitle());
                    orderViewHolder.tv_hospital.setText(orderMsgBean.getHospital());
                    break;
                case 3:
                    orderViewHolder.tv_title.setText("项目购买");
                    orderViewHolder.tv_check.setText("点击查看");
                    orderViewHolder.ll_project.setVisibility(View.VISIBLE);
                    orderViewHolder.ll_no_project.setVisibility(View.GONE);
                    orderViewHolder.tv_project_name.setText(orderMsgBean.getProjectName());
                    // The amounts are concatenated as returned, so a getter returning 120 shows
                    // "￥120", and one returning null shows "￥null".
                    orderViewHolder.tv_appoint_money.setText("￥"+orderMsgBean.getAmountPay());
                    orderViewHolder.tv_discount_money.setText("￥"+orderMsgBean.getPayAmount());
                    // tv_money puts the original-price label in front of getOrderAmount.
                    orderViewHolder.tv_money.setText("原价￥"+orderMsgBean.getOrderAmount());
                    orderViewHolder.tv_project_number.setText(orderMsgBean.getProjectNumber());
                    break;
            }
            orderViewHolder.tv_check.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                }
            });
        } else if (holder instanceof BeautyCardDoctorViewHolder) {
            BeautyCardDoctorViewHolder cardDoctorViewHolder = (BeautyCardDoctorViewHolder) holder;
            BeautyCardDoctorMsgBean cardDoctorMsgBean = (BeautyCardDoctorMsgBean) item;
            cardDoctorViewHolder.tv_name.setText(cardDoctorMsgBean.getFromName());
            // The status is parsed like direction: "1" shows the first label, every other number
            // shows the second, and a null or non-numeric value throws NumberFormatException.
            cardDoctorViewHolder.tv_state.setText(Integer.parseInt(cardDoctorMsgBean.getStatus()) == 1 ? "未填写" : "已填写");
            if (TextUtils.isEmpty(item.getFromAvatar()))
                cardDoctorViewHolder.iv_icon.setImageResource(R.mipmap.ic_launcher_round);
            else
                ImageUtil.loadImageWithDefault(activity, cardDoctorViewHolder.iv_icon, item.getFromAvatar(), R.mipmap.ic_launcher_round);
        } else if (holder instanceof BeautyCardUserViewHolder) {
            BeautyCardUserViewHolder cardUserViewHolder = (BeautyCardUserViewHolder) holder;
            BeautyCardUserMsgBean cardUserMsgBean = (BeautyCardUserMsgBean) item;
            cardUserViewHolder.tv_name.setText(cardUserMsgBean.getFromName());
            // Both labels are prefixed to the raw values, so a null getter result appears as the
            // text "null".
            cardUserViewHolder.tv_respect_time.setText("期望手术时间:" + cardUserMsgBean.getRespectTime());
            cardUserViewHolder.tv_remark.setText("给医生的留言：" + cardUserMsgBean.getRemark());
            cardUserViewHolder.tv_check.setText("查看详情");
            String[] strings = null;
            int itemNumber = 0;
            // items is a string separated by '|', escaped because split takes a regular
            // expression. For "a|b|c" itemNumber is 3; for "a||b" it is 3 with an empty middle
            // tag; for "a|b|" it is 2, since split drops trailing empty strings. A null or empty
            // string leaves strings null and itemNumber 0.
            if (cardUserMsgBean.getItems() != null && cardUserMsgBean.getItems().length() > 0) {
                strings = cardUserMsgBean.getItems().split("\\|");
                itemNumber = strings.length;
            }
            // With no items, for example a null items string, the count reads 0.
            cardUserViewHolder.tv_item_count.setText("变美需求项目：" + itemNumber + "项");
            // At density 3, p is dpToPx(5) = 15 px and both spacings are 30 px; all three are
            // recomputed on every bind.
            int p = dpToPx(5);
            cardUserViewHolder.fl_item.setHorizontalSpacing(dpToPx(10));
            cardUserViewHolder.fl_item.setVerticalSpacing(dpToPx(10));
            cardUserViewHolder.fl_item.setPadding(p, p, p, p);
            // a recycled holder still carries the tags of its previous binding
            cardUserViewHolder.fl_item.removeAllViews();
            LayoutInflater mInflater = LayoutInflater.from(activity);
            // The guard also keeps strings from being read while it is null.
            if(itemNumber > 0){
                for (int i = 0; i < itemNumber; i++) {
                    // Each tag is a TextView inflated from item_flowlayout with fl_item as parent
                    // for its layout params, then added in split order.
                    TextView tv = (TextView) mInflater.inflate(R.layout.item_flowlayout, cardUserViewHolder.fl_item, false);
                    tv.setText(strings[i]);
                    cardUserViewHolder.fl_item.addView(tv);
                }
            }

            if (TextUtils.isEmpty(item.getFromAvatar()))
                cardUserViewHolder.iv_icon.setImageResource(R.mipmap.ic_launcher_round);
            else
                ImageUtil.loadImageWithDefault(activity, cardUserViewHolder.iv_icon, item.getFromAvatar(), R.mipmap.ic_launcher_round);
        }

    }



    /**
     * Rounds half up by adding 0.5 before the int cast. For example, 10 dp at density 2.75 is
     * 27.5, plus 0.5 gives 28 px; at density 1 it stays 10.
     */
    public int dpToPx(float dp) {
        float density = activity.getResources().getDisplayMetrics().density;
        return (int) ((dp * density) + 0.5f);
    }

    public void appendMessages(List<BaseMsgBean> newMessages) {
        // newMessages are added to the stored list itself, which is the caller's list when one was
        // given to setMessages. A null argument throws NullPointerException, and an unmodifiable
        // stored list throws UnsupportedOperationException.
        messages.addAll(newMessages);
        notifyDataSetChanged();
    }

    public void setMessages(List<?> messages) {
        // The unchecked cast keeps the caller's list, not a copy, and checks no elements. An
        // element that is not a BaseMsgBean fails with ClassCastException only when
        // getItemViewType or onBindViewHolder reads it.
        this.messages = messages == null ? new ArrayList<BaseMsgBean>() : (List<BaseMsgBean>) messages;
        notifyDataSetChanged();
    }

    /**
     * Holds both halves of a text row. ChatAdapter$TextViewHolder_ViewBinding fills the fields
     * when ButterKnife.bind runs in the constructor, so they are null until then.
     */
    public class TextViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.rl_send)
        public RelativeLayout rl_send;
        @BindView(R.id.iv_icon_send)
        public ImageView iv_icon_send;
        @BindView(R.id.tv_content_send)
        public TextView tv_content_send;
        @BindView(R.id.tv_name_send)
        public TextView tv_name_send;
        @BindView(R.id.rl_receive)
        public RelativeLayout rl_receive;
        @BindView(R.id.iv_icon_receive)
        public ImageView iv_icon_receive;
        @BindView(R.id.tv_content_receive)
        public TextView tv_content_receive;
        @BindView(R.id.tv_name_receive)
        public TextView tv_name_receive;

        public TextViewHolder(@NonNull View itemView) {
            super(itemView);
            // bind must run in the constructor, before onBindViewHolder reads any field; it throws
            // if the layout lacks one of the annotated ids.
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Voice rows pair a GifMovieView with a still play icon on each side, and onBindViewHolder
     * keeps exactly one of the two visible.
     */
    public class VoiceViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.rl_send)
        public RelativeLayout rl_send;
        @BindView(R.id.iv_icon_send)
        public ImageView iv_icon_send;
        @BindView(R.id.gif_play_send)
        public GifMovieView gif_play_send;
        @BindView(R.id.tv_time_send)
        public TextView tv_time_send;
        @BindView(R.id.tv_name_send)
        public TextView tv_name_send;
        @BindView(R.id.iv_play_send)
        public ImageView iv_play_send;
        @BindView(R.id.rl_receive)
        public RelativeLayout rl_receive;
        @BindView(R.id.iv_icon_receive)
        public ImageView iv_icon_receive;
        @BindView(R.id.gif_play_receive)
        public GifMovieView gif_play_receive;
        @BindView(R.id.iv_play_receive)
        public ImageView iv_play_receive;
        @BindView(R.id.tv_time_receive)
        public TextView tv_time_receive;
        @BindView(R.id.tv_name_receive)
        public TextView tv_name_receive;

        public VoiceViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Uses the same ids as VideoViewHolder but is bound against the picture layout; the content
     * ImageViews show the picture itself and take the preview click.
     */
    public class PictureViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.rl_send)
        public RelativeLayout rl_send;
        @BindView(R.id.iv_icon_send)
        public ImageView iv_icon_send;
        @BindView(R.id.tv_name_send)
        public TextView tv_name_send;
        @BindView(R.id.iv_content_send)
        public ImageView iv_content_send;
        @BindView(R.id.rl_receive)
        public RelativeLayout rl_receive;
        @BindView(R.id.iv_icon_receive)
        public ImageView iv_icon_receive;
        @BindView(R.id.tv_name_receive)
        public TextView tv_name_receive;
        @BindView(R.id.iv_content_receive)
        public ImageView iv_content_receive;

        public PictureViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * The content ImageViews hold the video cover, while clicks go to rl_send or rl_receive
     * instead.
     */
    public class VideoViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.rl_send)
        public RelativeLayout rl_send;
        @BindView(R.id.iv_icon_send)
        public ImageView iv_icon_send;
        @BindView(R.id.tv_name_send)
        public TextView tv_name_send;
        @BindView(R.id.iv_content_send)
        public ImageView iv_content_send;
        @BindView(R.id.rl_receive)
        public RelativeLayout rl_receive;
        @BindView(R.id.iv_icon_receive)
        public ImageView iv_icon_receive;
        @BindView(R.id.tv_name_receive)
        public TextView tv_name_receive;
        @BindView(R.id.iv_content_receive)
        public ImageView iv_content_receive;

        public VideoViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * A tip row has only text and a button, with no sender side.
     */
    public class TipViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_content)
        public TextView tv_content;
        @BindView(R.id.tv_check)
        public TextView tv_check;

        public TipViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Join rows show the name, phone and state strings straight from JoinMsgBean.
     */
    public class JoinViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_name)
        public TextView tv_name;
        @BindView(R.id.tv_phone)
        public TextView tv_phone;
        @BindView(R.id.tv_state)
        public TextView tv_state;
        @BindView(R.id.tv_check)
        public TextView tv_check;

        public JoinViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * tv_name carries the composed prompt text and iv_image the doctor's image, not a sender
     * avatar.
     */
    public class OutPatientViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_name)
        public TextView tv_name;
        @BindView(R.id.iv_image)
        public ImageView iv_image;
        @BindView(R.id.tv_check)
        public TextView tv_check;

        public OutPatientViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Holds both containers of an order row; onBindViewHolder shows ll_no_project or ll_project
     * according to the order type.
     */
    public class OrderViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_title)
        public TextView tv_title;
        @BindView(R.id.tv_name)
        public TextView tv_name;
        @BindView(R.id.tv_time)
        public TextView tv_time;
        @BindView(R.id.tv_hospital)
        public TextView tv_hospital;
        @BindView(R.id.tv_check)
        public TextView tv_check;
        @BindView(R.id.ll_no_project)
        public LinearLayout ll_no_project;
        @BindView(R.id.ll_project)
        public LinearLayout ll_project;
        @BindView(R.id.tv_project_name)
        public TextView tv_project_name;
        @BindView(R.id.tv_appoint_money)
        public TextView tv_appoint_money;
        @BindView(R.id.tv_discount_money)
        public TextView tv_discount_money;
        @BindView(R.id.tv_money)
        public TextView tv_money;
        @BindView(R.id.tv_project_number)
        public TextView tv_project_number;

        public OrderViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * A doctor-side card with an avatar, the sender name and a state label chosen from the bean's
     * status string.
     */
    public class BeautyCardDoctorViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_icon)
        public ImageView iv_icon;
        @BindView(R.id.tv_state)
        public TextView tv_state;
        @BindView(R.id.tv_name)
        public TextView tv_name;

        public BeautyCardDoctorViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * fl_item is cleared and refilled with one tag per item on each bind, while the other texts
     * take fixed prefixes plus bean values.
     */
    public class BeautyCardUserViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_icon)
        public ImageView iv_icon;
        @BindView(R.id.tv_name)
        public TextView tv_name;
        @BindView(R.id.tv_item_count)
        public TextView tv_item_count;
        @BindView(R.id.tv_respect_time)
        public TextView tv_respect_time;
        @BindView(R.id.tv_remark)
        public TextView tv_remark;
        @BindView(R.id.fl_item)
        public FlowLayout fl_item;
        @BindView(R.id.tv_check)
        public TextView tv_check;

        public BeautyCardUserViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Switches a two-sided row between its send and receive containers. onBindViewHolder creates
     * one per bind for the text, picture, video and voice holders.
     */
    public class HolderHelper {

        View sendRow;

        View receiveRow;

        /**
         * The send row comes first and the receive row second, matching every call in
         * onBindViewHolder.
         */
        public HolderHelper(View send, View receive) {
            sendRow = send;
            receiveRow = receive;
        }

        /**
         * 显示对方消息
         */
        public void showReceive() {
            // GONE rather than INVISIBLE, so the hidden container takes no space in the row.
            receiveRow.setVisibility(View.VISIBLE);
            sendRow.setVisibility(View.GONE);
        }

        /**
         * 显示自己消息
         */
        public void showSend() {
            // Exactly one container is visible after either call.
            sendRow.setVisibility(View.VISIBLE);
            receiveRow.setVisibility(View.GONE);
        }
    }
}
