/*
 * Base adapter for one chat message type inside a container list. onCreateViewHolder wraps the
 * subclass layout in a shared shell holding the send time and checkbox, then builds the ViewHolder
 * by reflection from the adapter's generic type; onBindViewHolder sets the shared parts and hands
 * the rest to bindContent. Clicks pass through one internal listener that toggles selection in
 * select mode and otherwise forwards to the listener given by setOnItemClickListener.
 */
package com.evvalia.doctor.pages.msg.adapter.chatAdapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evvalia.api.utils.TimeUtils;
import com.evvalia.commonwidget.adapters.container.adapter.BaseContainerItemAdapter;
import com.evvalia.commonwidget.adapters.container.adapter.ItemViewTypeHelper;
import com.evvalia.commonwidget.adapters.container.bean.ItemAdapterPositionInfo;
import com.evvalia.commonwidget.adapters.container.listener.OnItemClickListener;
import com.evvalia.commonwidget.adapters.container.observer.IContainerObserver;
import com.evvalia.commonwidget.util.ViewUtils;
import com.evvalia.doctor.R;
import com.evvalia.doctor.pages.msg.model.msgType.BaseMsgBean;
import com.evvalia.doctor.pages.msg.model.msgType.TextMsgBean;

import java.lang.reflect.Constructor;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import org.jetbrains.annotations.NotNull;

public abstract class ChatCommonAdapter<VH extends ChatCommonViewHolder, BEAN extends BaseMsgBean>
        extends BaseContainerItemAdapter<VH, BEAN> {
    @LayoutRes
    protected final int layoutRes;
    /**
     * Registered with the base class once in the constructor; setOnItemClickListener below only
     * swaps its delegate, so select-mode handling always runs first.
     */
    private final MyClickListener clickListener = new MyClickListener();
    protected boolean showTime = true;
    /**
     * Read at bind and click time; rows change only when rebound after setSelectMode.
     */
    protected boolean selectMode = false;
    protected String label;


    public ChatCommonAdapter(@LayoutRes int layoutRes) {
        this.layoutRes = layoutRes;
        super.setOnItemClickListener(clickListener);
    }

    /**
     * Builds VH on the combined shell view. A non-static member class gets this adapter as
     * enclosing instance, so it must be declared in the adapter's runtime class; other classes
     * need a constructor taking just a View.
     */
    @NonNull
    private VH createViewHolder(View view) {
        Class<VH> clazz = findViewHolderClass(this.getClass());
        if (clazz == null) {
            throw new RuntimeException("没有找到ViewHolder：" + this.getClass());
        }

        try {
            // Inner 类
            if (clazz.isMemberClass() && !Modifier.isStatic(clazz.getModifiers())) {
                Constructor<VH> constructor = clazz.getDeclaredConstructor(this.getClass(), View.class);
                constructor.setAccessible(true);
                return constructor.newInstance(this, view);
            }

            // 静态Inner 类或者非Inner类
            Constructor<VH> constructor = clazz.getDeclaredConstructor(View.class);
            constructor.setAccessible(true);
            return constructor.newInstance(view);
        } catch (Exception e) {
            e.printStackTrace();
            // Missing constructors and constructor exceptions alike surface as this
            // RuntimeException.
            throw new RuntimeException("实例化ViewHolder失败", e);
        }
    }

    /**
     * 提供给容器如何设置分组ViewType
     */
    @Override
    public final int getItemViewType(int position) {
        return ItemViewTypeHelper.getItemViewType(this, position);
    }

    @Override
    public void setOnItemClickListener(OnItemClickListener<BEAN> itemClickListener) {
        // Replaces only the delegate; null leaves clicks outside select mode unhandled.
        clickListener.delegate = itemClickListener;
    }

    public interface OnTipWindowListener {
        void onTipText(String text);

        void onBaseMsgTip(BaseMsgBean item, View view);

        void onTextMsgTip(TextMsgBean item, View view);
    }

    @Nullable
    protected OnTipWindowListener tipWindowListener;

    public void setOnTipWindowListener(@Nullable OnTipWindowListener onTipWindowListener) {
        this.tipWindowListener = onTipWindowListener;
    }

    @Override
    protected final void onBindViewHolder(@NonNull VH holder, int position) {
        final BaseMsgBean item = getData();
        // Example: showTime true and showTimeStamp "1" shows the formatted createTime;
        // showTimeStamp "0" or null hides it.
        if (showTime && shouldShowTime(item)) {
            holder.tvSendTime.setVisibility(View.VISIBLE);
            holder.tvSendTime.setText(TimeUtils.formatPublishTime(item.createTime, false));
        } else {
            holder.tvSendTime.setVisibility(View.GONE);
        }
        // The checkbox shows only in select mode for selectable types and mirrors item.isSelect.
        if (selectMode && isSelectable()) {
            holder.cbCheck.setVisibility(View.VISIBLE);
            holder.cbCheck.setChecked(item.isSelect);
        } else {
            holder.cbCheck.setVisibility(View.GONE);
        }
        // 最后一个元素有特殊处理
        final ItemAdapterPositionInfo itemInfo = getPositionInfo();
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) holder.itemView.getLayoutParams();
        // The last row gets a 30dp bottom margin and others 0; layout params are reassigned only
        // when the value changes, since reused holders may carry either value.
        if ((itemInfo.flags & ItemAdapterPositionInfo.FLAG_LAST) != 0) {
            if (params.bottomMargin == 0) {
                params.bottomMargin = ViewUtils.dpToPx(30.0F);
                holder.itemView.setLayoutParams(params);
            }
        } else if (params.bottomMargin != 0) {
            params.bottomMargin = 0;
            holder.itemView.setLayoutParams(params);
        }
        if (holder.getBinding() != null) {
            // The item is bound under variable id 3 before bindContent, and pending bindings run
            // right after it so the row shows the new values in this pass rather than on the next
            // frame.
            holder.getBinding().setVariable(3, item);
        }
        bindContent(holder);
        if (holder.getBinding() != null) {
            holder.getBinding().executePendingBindings();
        }
    }

    protected abstract void bindContent(VH holder);

    public void setShowTime(boolean showTime) {
        this.showTime = showTime;
    }

    @Override
    @NotNull
    protected final VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        final LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        final ViewGroup container = (ViewGroup) inflater.inflate(R.layout.adapter_chat_common, parent, false);
        final ViewGroup flContainer = container.findViewById(R.id.fl_chat_common_add);
        // The subclass layout goes into fl_chat_common_add of adapter_chat_common, and the holder
        // is built on the shell so it reaches both the shared views and the content.
        final View view = createItemView(flContainer, viewType, inflater);
        flContainer.addView(view);

        return createViewHolder(container);
    }

    /**
     * Overridable hook; by default inflates layoutRes into the shell container without attaching
     * it.
     */
    protected View createItemView(ViewGroup parent, int viewType, LayoutInflater inflater) {
        return inflater.inflate(layoutRes, parent, false);
    }

    /**
     * 是否需要展示时间
     */
    private boolean shouldShowTime(BaseMsgBean item) {
        return TextUtils.equals(item.showTimeStamp, "1") && showTime;
    }

    /**
     * 沿继承链查找 VH 的Class对象
     */
    @Nullable
    private Class<VH> findViewHolderClass(Class clazz) {
        // 已到达本类或没有父类
        if (clazz == ChatCommonAdapter.class || clazz == null) {
            return null;
        }
        final Type genericSuperclass = clazz.getGenericSuperclass();
        // 如果找到泛型参数
        if (genericSuperclass instanceof ParameterizedType) {
            // 可能会有多个泛型类，挨个获取
            final ParameterizedType type = (ParameterizedType) genericSuperclass;
            for (Type type2 : type.getActualTypeArguments()) {
                // 如果是 BaseViewHolder 的子类
                if (type2 instanceof Class
                        && BaseViewHolder.class.isAssignableFrom((Class) type2)) {
                    return (Class<VH>) type2;
                }
            }
        }

        return findViewHolderClass(clazz.getSuperclass());
    }

    /**
     * Single listener given to the base class; its own getItem and getPositionInfo hold the
     * clicked row, and it copies both onto the delegate before forwarding.
     */
    class MyClickListener extends OnItemClickListener<BEAN> {

        @Nullable
        private OnItemClickListener<BEAN> delegate;

        @Override
        public boolean onItemLongClick(@NotNull View v, int position) {
            if (delegate != null) {
                delegate.setItem(getItem());
                delegate.setPositionInfo(getPositionInfo());
                return delegate.onItemLongClick(v, position);
            }
            return super.onItemLongClick(v, position);
        }

        @Override
        public void onItemClick(@NotNull View v, int position) {
            // 多选模式下只切换可选 item 的选中状态
            if (selectMode) {
                // A selectable item flips isSelect, is written back with updateItem and reported
                // to each container observer; for non-selectable items the tap is ignored and the
                // delegate is not called.
                if (isSelectable()) {
                    final BaseMsgBean item = getItem();
                    item.isSelect = !item.isSelect;
                    ChatCommonAdapter.this.updateItem(position, (BEAN) item);

                    for (IContainerObserver observer : ChatCommonAdapter.this.observers) {
                        observer.onItemClick(v, position, item, getPositionInfo().holder);
                    }
                }
            }
            // 如果item非多选模式
            else if (delegate != null) {
                delegate.setItem(getItem());
                delegate.setPositionInfo(getPositionInfo());
                delegate.onItemClick(v, position);
            }
        }
    }

    public void setSelectMode(boolean selectMode) {
        this.selectMode = selectMode;
    }

    public abstract boolean isSelectable();

    /**
     * Null or empty labels are ignored, keeping the previous value.
     */
    public void setLabel(String label) {
        if (!TextUtils.isEmpty(label)) {
            this.label = label;
        }

    }
}
