/*
 * Sets up the points redemption page. It loads the page's layout, gives the action bar a
 * transparent background, a back icon and a white title, and lays the goods list out as a
 * two-column grid. The page loads no data and registers no listeners here.
 */
package com.evvalia.doctor.pages.workbench.page;

import android.os.Build;

import androidx.annotation.RequiresApi;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.evvalia.commonwidget.NumberTextView;
import com.evvalia.doctor.R;
import com.evvalia.doctor.base.BaseActivity;
import com.evvalia.doctor.widgets.EvvaliaActionBar;

/*
* 积分兑换页
* */
public class RedeemPointsActivity extends BaseActivity {

    @BindView(R.id.view_action_bar)
    EvvaliaActionBar actionBar;
    @BindView(R.id.tv_consumable_points)
    NumberTextView tvConsumablePoints;
    @BindView(R.id.rv_goods)
    RecyclerView rvGoods;

    @Override
    protected int getLayoutId() {
        return R.layout.layout_redeem_points;
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initData() {

    }

    /**
     * Context.getDrawable(int) needs API 21, which this annotation declares.
     */
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    protected void initView() {
        actionBar.setBackground(getDrawable(R.color.color_transparent));
        actionBar.getLeftBack().setImageResource(R.drawable.ic_back);
        actionBar.getTvTitle().setTextColor(getResources().getColor(R.color.color_white));
        // Two spans per row, so the goods appear two to a row.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 2);
        rvGoods.setLayoutManager(gridLayoutManager);
    }
}
