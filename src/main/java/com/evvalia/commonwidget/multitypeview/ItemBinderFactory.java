/*
 * Maps data classes to sets of view providers and hands out RecyclerView view types for them.
 * registerSet gives each provider in a set a consecutive view type from a running counter and
 * records it in providersByViewType. createBinder resolves a data item to a provider and view
 * type, and getProvider turns a view type back into its provider. A lookup that misses falls back
 * to the shared global factory, whose counter starts at 1000 and which already maps View to
 * ViewProvider.
 */
package com.evvalia.commonwidget.multitypeview;

import android.util.SparseArray;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.evvalia.commonwidget.multitypeview.data.IParcelableData;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/**
 * 桥梁
 */
public class ItemBinderFactory {

    /**
     * Must stay declared before the static block: class initialization runs in textual order, and
     * registerGlobal reads this field.
     */
    private static final ItemBinderFactory globalInstance = new ItemBinderFactory(1000);

    static {
        registerGlobal(View.class, new ViewProvider());
    }

    private Map<Class<?>, ItemViewProviderSet> providerSets = new HashMap<>();
    private SparseArray<ItemViewProvider> providersByViewType = new SparseArray<>();
    /**
     * Next view type to hand out; instances made with a public constructor start at 0, and the
     * global one starts at 1000.
     */
    private int viewTypeCounter = 0;
    /**
     * One holder reused by every findProvider call, so each result is overwritten by the next
     * lookup and must be read before another call.
     */
    private ProviderPosition providerPosition = new ProviderPosition();
    private FragmentManager fragmentManager;
    private FragmentDataProvider fragmentDataProvider;

    /**
     * @param startViewType 使用场景：项目中包含多个当前的建造器，然后为了避免他们的viewType重合
     */
    private ItemBinderFactory(int startViewType) {
        viewTypeCounter = startViewType;
    }

    private Class<?> getDataClass(Object data) {
        // Wrapped data is matched by the class of the object it carries, not by the wrapper's
        // class.
        if (data instanceof IParcelableData) {
            IParcelableData parcelableData = (IParcelableData) data;
            return parcelableData.getData().getClass();
        }
        return data.getClass();
    }

    private ProviderPosition findProvider(Object data) {
        Class<?> dataClass = getDataClass(data);
        ItemViewProviderSet itemViewProviderSet = providerSets.get(dataClass);
        if (itemViewProviderSet != null) {
            // An exact class match is tried first. selectIndex picks a provider within the set,
            // and its view type is the set's base plus that index.
            int i = itemViewProviderSet.selectIndex(data);
            int viewType = itemViewProviderSet.getViewType(i);
            ItemViewProvider provider = itemViewProviderSet.getProvider(i);
            return providerPosition.set(provider, viewType);
        } else {
            Set<Map.Entry<Class<?>, ItemViewProviderSet>> entries = providerSets.entrySet();
            for (Map.Entry<Class<?>, ItemViewProviderSet> entry : entries) {
                Class<?> valueClass = entry.getKey();
                // Otherwise the first registered supertype met in HashMap iteration order wins,
                // and that order is unspecified when several supertypes match.
                if (valueClass.isAssignableFrom(dataClass)) {
                    ItemViewProviderSet providers = entry.getValue();
                    int i = providers.selectIndex(data);
                    int viewType = providers.getViewType(i);
                    ItemViewProvider provider = providers.getProvider(i);
                    return providerPosition.set(provider, viewType);
                }
            }
        }
        if (ItemBinderFactory.globalInstance != this) {
            return ItemBinderFactory.globalInstance.findProvider(data);
        }
        // Null only when neither this factory nor the global one has a match.
        return null;
    }

    /*package*/FragmentDataProvider getFragmentDataProvider() {
        return fragmentDataProvider;
    }

    public FragmentManager getFragmentManager() {
        return fragmentManager;
    }

    /**
     * 是否支持data
     *
     * @param data data
     * @return 支持返回true
     */
    public boolean hasProvider(Object data) {
        return findProvider(data) != null;
    }

    /**
     * {@link RecyclerView.Adapter#onCreateViewHolder(ViewGroup, int)}中<br>
     * 使用 这里的方法 获取建造器 创建ViewHolder
     *
     * @param viewType {@link RecyclerView.Adapter#getItemViewType(int)}中viewtype
     * @return ItemViewProvider
     */
    public ItemViewProvider getProvider(int viewType) {

        ItemViewProvider itemViewProvider = providersByViewType.get(viewType);
        if (itemViewProvider != null) {
            return itemViewProvider;
        }
        if (ItemBinderFactory.globalInstance != this) {
            return ItemBinderFactory.globalInstance.getProvider(viewType);
        }
        return null;
    }

    public ItemViewProvider getProviderForData(Object data) {
        // Looks the data up twice; the second call refills the shared ProviderPosition.
        return findProvider(data) == null ? null : findProvider(data).provider;
    }

    /**
     * 全局注册ViewProvider 在此基础上可以进行二次注册
     */
    public static <DATA> void registerGlobal(Class<DATA> dataClass, ItemViewProvider<DATA> provider) {
        globalInstance.register(dataClass, provider);
    }

    private boolean containsProvider(ItemViewProvider provider) {
        return providersByViewType.indexOfValue(provider) > 0;
    }


    /**
     * 注册data和ViewProvider对应关系
     */
    public <DATA> void register(Class<DATA> dataClass, ItemViewProvider<DATA> provider) {
        // A set of one provider whose computeIndex always picks index 0.
        ItemViewProviderSet<DATA> set = new ItemViewProviderSet<DATA>(provider) {
            @Override
            protected int computeIndex(DATA data) {
                return 0;
            }
        };
        registerSet(dataClass, set);
    }

    /**
     * 注册data和ViewProvider对应关系集合
     *
     * @param dataClass data类
     * @param set       ItemViewProviderSet 的集
     * @param <DATA>    数据类型
     */
    public <DATA> void registerSet(Class<DATA> dataClass, ItemViewProviderSet<DATA> set) {
        // Registering a class again replaces its set but takes fresh view types; the old view
        // types stay mapped to the old providers.
        providerSets.put(dataClass, set);
        set.setBaseViewType(viewTypeCounter);
        // For example, with the counter at 1000, a set of three providers gets view types 1000,
        // 1001 and 1002, leaving the counter at 1003.
        for (int i = 0; i < set.getProviderCount(); i++) {
            providersByViewType.put(viewTypeCounter++, set.getProvider(i));
        }
    }

    /**
     * 空工厂
     */
    public ItemBinderFactory() {
    }

    /**
     * 用于{@link RecyclerView.Adapter#onBindViewHolder(RecyclerView.ViewHolder, int)}<br>
     * 相当于一个工厂生成器
     *
     * @param data   数据
     * @param <DATA> 类型
     * @return ItemBinder {@link ItemViewProvider#onBindViewHolder(RecyclerView.ViewHolder, Object)}
     */
    <DATA> ItemBinder<DATA> createBinder(DATA data) {
        ProviderPosition providerPosition = findProvider(data);
        if (providerPosition == null) {
            // Unregistered data fails here with an exception instead of returning null.
            throw new RuntimeException("没有注册" + getDataClass(data) + " 对应的ItemProvider");
        }
        int viewType = providerPosition.viewType;
        // A provider that accepts the data gets a new view type on every call, taken from the same
        // counter, so a number is never handed out twice.
        if (providerPosition.provider.accepts(data)) {
            viewType = viewTypeCounter++;
        }
        return new ItemBinder<>(data, providerPosition.provider, viewType);
    }

    /**
     * 支持Fragment在{@link RecyclerView}中使用<br>
     * 1.自动管理viewHolder 在{@link Fragment}生命周期<br>
     * 2.支持{@link Fragment}的{@link Bundle}传参序列化和反序列化<br>
     */
    public ItemBinderFactory(FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
        this.fragmentDataProvider = new FragmentDataProvider(fragmentManager);
        this.register(FragmentData.class, fragmentDataProvider);
    }

    private int getViewType(ItemViewProvider provider) {
        int i = providersByViewType.indexOfValue(provider);
        return providersByViewType.keyAt(i);
    }

    private static class ProviderPosition {
        ItemViewProvider provider;
        int viewType;

        public ProviderPosition set(ItemViewProvider provider, int viewType) {
            this.provider = provider;
            this.viewType = viewType;
            return this;
        }
    }

}
