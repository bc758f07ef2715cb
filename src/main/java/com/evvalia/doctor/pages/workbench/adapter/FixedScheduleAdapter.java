/*
 * Renders a fixed weekly schedule as one row per weekday, each row with a morning and an afternoon
 * slot the user can toggle. convert works out the weekday label from weekNumber and styles each
 * slot from the bean's isSelectAm and isSelectPm flags. A tap flips the flag on the bean itself
 * and rebinds the list. It then calls the optional OnSelectArrangeListener so the host can read
 * the updated beans.
 */
package com.evvalia.doctor.pages.workbench.adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evvalia.commonwidget.roundview.RoundedLinearLayout;
import com.evvalia.doctor.R;
import com.evvalia.doctor.pages.workbench.model.FixedScheduleBean;

public class FixedScheduleAdapter extends BaseQuickAdapter<FixedScheduleBean, BaseViewHolder> {

  public FixedScheduleAdapter() {
    super(R.layout.item_fixed_schedule);
  }

  public void setListener(OnSelectArrangeListener listener) {
    this.arrangeListener = listener;
  }

  @Override
  protected void convert(BaseViewHolder holder, FixedScheduleBean fixedScheduleBean) {
    TextView tvWeekDay   = holder.getView(R.id.tv_week_day);
    RoundedLinearLayout llAm = holder.getView(R.id.ll_am);
    TextView tvAm = holder.getView(R.id.tv_am);
    RoundedLinearLayout llPm = holder.getView(R.id.ll_pm);
    TextView tvPm = holder.getView(R.id.tv_pm);

    // Maps weekNumber 1 to 7 onto the Monday to Sunday labels and writes the label back into the
    // bean, so other readers of week see it too. Any other number leaves week as it was.
    switch (fixedScheduleBean.weekNumber) {
      case 1:
        fixedScheduleBean.week = "周一";
        break;
      case 2:
        fixedScheduleBean.week = "周二";
        break;
      case 3:
        fixedScheduleBean.week = "周三";
        break;
      case 4:
        fixedScheduleBean.week = "周四";
        break;
      case 5:
        fixedScheduleBean.week = "周五";
        break;
      case 6:
        fixedScheduleBean.week = "周六";
        break;
      case 7:
        fixedScheduleBean.week = "周日";
        break;
      default:
        break;
    }

    tvWeekDay.setText(fixedScheduleBean.week);
    // Slot captions are the label plus a morning or afternoon suffix, e.g. weekNumber 3 gives the
    // Wednesday label followed by 上午.
    tvAm.setText(fixedScheduleBean.week + "上午");
    tvPm.setText(fixedScheduleBean.week + "下午");

    // A selected slot gets the highlight colour and shows its caption. An unselected one gets the
    // plain colour and its caption is GONE.
    if (fixedScheduleBean.isSelectAm) {
      llAm.setBackgroundColor(Color.parseColor("#2CD6B1"));
      tvAm.setVisibility(View.VISIBLE);
    } else {
      llAm.setBackgroundColor(Color.parseColor("#F5F5F5"));
      tvAm.setVisibility(View.GONE);
    }

    if (fixedScheduleBean.isSelectPm) {
      llPm.setBackgroundColor(Color.parseColor("#2CD6B1"));
      tvPm.setVisibility(View.VISIBLE);
    } else {
      llPm.setBackgroundColor(Color.parseColor("#F5F5F5"));
      tvPm.setVisibility(View.GONE);
    }

    llAm.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // The flag lives on the bean, not the view, so it survives rebinding. notifyDataSetChanged
        // repaints the tile, and the listener runs only after the data has changed.
        fixedScheduleBean.isSelectAm = !fixedScheduleBean.isSelectAm;
        notifyDataSetChanged();
        OnSelectArrangeListener listener = arrangeListener;
        if (listener != null) {
          listener.onSelectChanged();
        }
      }
    });

    llPm.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        fixedScheduleBean.isSelectPm = !fixedScheduleBean.isSelectPm;
        notifyDataSetChanged();
        OnSelectArrangeListener listener = arrangeListener;
        if (listener != null) {
          listener.onSelectChanged();
        }
      }
    });
  }

  /**
   * Set through setListener and may stay null, which both click handlers check.
   */
  OnSelectArrangeListener arrangeListener;

  public interface OnSelectArrangeListener {
    void onSelectChanged();
  }
}
