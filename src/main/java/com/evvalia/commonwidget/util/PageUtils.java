/*
 * Builds paging request parameters and applies a fetched page to a refresh layout and a list
 * adapter. A caller puts pageNum and pageSize into a JsonObjectUtils and sends the request. It
 * then passes the returned list, with the same page number, to applyPageData or
 * applyContainerPageData. Those stop the refresh indicators, mark no more data when the page came
 * back short, replace the adapter's rows on a first page or append them on later pages, and notify
 * the adapter.
 */
package com.evvalia.commonwidget.util;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.evvalia.api.request.JsonObjectUtils;
import com.evvalia.api.utils.ArrayUtils;
import com.evvalia.commonwidget.adapters.container.BaseContainerAdapter;
import com.evvalia.commonwidget.adapters.container.bean.IContainerBean;

import java.util.List;

/**
 * describe: 分页
 */

public class PageUtils {

    /**
     * Used by both fillPageParams and the overloads without a size, so a request and the page
     * applied from it agree on the size.
     */
    public static final int DEFAULT_PAGE_SIZE = 20;
    public static final String PAGE_NUM_KEY = "pageNum";
    public static final String PAGE_SIZE_KEY = "pageSize";

    /**
     * 创建分页请求的参数类
     *
     * @param page 当前页
     * @return 分页请求的参数类
     */
    public static JsonObjectUtils newPageParams(int page) {
        return fillPageParams(JsonObjectUtils.newInstance(), page);
    }

    /**
     * 判断当前页是否不完整
     *
     * @return true：表示当前列表不完整，没有下一页了，否则正好满了一页，下一次可能还有数据
     */
    public static boolean isIncompletePage(int pageSize, List<?> data) {
        // A null or empty list counts as incomplete. With pageSize 20, 12 items give true and
        // exactly 20 give false, so one more load is allowed even though it may come back empty.
        return ArrayUtils.isEmpty(data) || data.size() < pageSize;
    }

    public static JsonObjectUtils fillPageParams(JsonObjectUtils jo, int page) {
        return putPageParams(jo, page, DEFAULT_PAGE_SIZE);
    }

    public static JsonObjectUtils putPageParams(JsonObjectUtils jo, int page, int pageSize) {
        return jo.put(PAGE_NUM_KEY, page).put(PAGE_SIZE_KEY, pageSize);
    }

    public static boolean isEmptyFirstPage(int page, List<?> data) {
        // Any page at or below 1 counts as the first page, so page 0 and page 1 both qualify.
        return ArrayUtils.isEmpty(data) && page <= 1;
    }

    public static boolean isIncompletePage(List<?> data) {
        return isIncompletePage(DEFAULT_PAGE_SIZE, data);
    }

    public static void clearIfFirstPage(List<?> adapterData, int page) {
        // Only a first page replaces the list; later pages keep the existing rows so appendItems
        // extends them.
        if (page <= 1) adapterData.clear();
    }

    public static <BEAN> void appendItems(List<BEAN> adapterData, List<? extends BEAN> data) {
        if (!ArrayUtils.isEmpty(data)) adapterData.addAll(data);
    }

    /**
     * 通用应用新数据，默认页大小为 {@link #DEFAULT_PAGE_SIZE}
     */
    public static <BEAN> void applyPageData(RefreshLayout refreshLayout, BaseQuickAdapter<BEAN, ?> adapter, int page, List<BEAN> data) {
        applyPageData(refreshLayout, adapter, page, DEFAULT_PAGE_SIZE, data);
    }

    /**
     * 通用应用新数据，指定页大小，使用全部刷新
     */
    public static <BEAN> void applyPageData(RefreshLayout refreshLayout, BaseQuickAdapter<BEAN, ?> adapter, int page, int pageSize, List<? extends BEAN> data) {
        applyPageData(refreshLayout, adapter, page, pageSize, data, false);
    }

    /**
     * 通用应用新数据
     * 如果是第一页，则先清空列表再添加数据
     *
     * @param refreshLayout   刷新框架
     * @param adapter         适配器
     * @param page            当前页
     * @param pageSize        页大小
     * @param data            数据
     * @param externalRefresh 仅在非第一页时生效，设为true将使用增量刷新，否则使用非增量的全部刷新
     */
    public static <BEAN> void applyPageData(RefreshLayout refreshLayout,
                                            BaseQuickAdapter<BEAN, ?> adapter, int page, int pageSize,
                                            List<? extends BEAN> data, boolean externalRefresh) {
        // Returns the state view to its content only when the layout is itself a View.
        if (refreshLayout instanceof View) StateViewUtils.showContent(((View) refreshLayout));
        refreshLayout.finishRefresh().finishLoadMore();
        // Decided from this response alone, not from the total already in the adapter.
        boolean isIncompletePage = isIncompletePage(pageSize, data);
        refreshLayout.setNoMoreData(isIncompletePage);
        // Clearing must come before appending, or a refreshed first page would land after the old
        // rows.
        clearIfFirstPage(adapter.getData(), page);
        appendItems(adapter.getData(), data);
        // The insert starts at the new count minus the appended size: with 40 rows and 5 appended,
        // getItemCount() 45 minus 5 gives 40. An empty later page sends no notification.
        if (page > 1 && externalRefresh) {
            if (!ArrayUtils.isEmpty(data))
                adapter.notifyItemRangeInserted(adapter.getItemCount() - data.size(), data.size());
        } else {
            // First pages and calls without externalRefresh redraw everything, which also covers
            // the clear above.
            adapter.notifyDataSetChanged();
        }
    }

    public static <BEAN extends IContainerBean> void applyContainerPageData(RefreshLayout refreshLayout, BaseContainerAdapter<BEAN> adapter, int page, List<BEAN> data) {
        applyContainerPageData(refreshLayout, adapter, page, PageUtils.DEFAULT_PAGE_SIZE, data);
    }

    public static <BEAN extends IContainerBean> void applyContainerPageData(RefreshLayout refreshLayout,
                                                                            BaseContainerAdapter<BEAN> adapter,
                                                                            int page, int pageSize, List<BEAN> data) {
        // Same steps as applyPageData, but on getDataList() and always with a full redraw.
        if (refreshLayout instanceof View) StateViewUtils.showContent(((View) refreshLayout));
        refreshLayout.finishRefresh().finishLoadMore();
        boolean isIncompletePage = isIncompletePage(pageSize, data);
        refreshLayout.setNoMoreData(isIncompletePage);
        clearIfFirstPage(adapter.getDataList(), page);
        appendItems(adapter.getDataList(), data);
        adapter.notifyDataSetChanged();
    }

}
