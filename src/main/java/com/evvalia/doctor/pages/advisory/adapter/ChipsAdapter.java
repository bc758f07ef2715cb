/*
 * RecyclerView adapter that shows each chip's text with a close button. A close tap reports the
 * holder's current adapter position to the OnRemoveListener. The adapter does not change the list
 * itself, so the listener owner must remove the entry and notify. getChips returns the list the
 * adapter holds, the same object passed to the constructor.
 */
package com.evvalia.doctor.pages.advisory.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evvalia.doctor.R;
import com.evvalia.doctor.pages.advisory.model.ChipsEntity;

import java.util.List;

public class ChipsAdapter extends RecyclerView.Adapter<ChipsAdapter.ViewHolder>{

    private OnRemoveListener removeListener;
    /**
     * Must not be null, since getItemCount calls size on it.
     */
    private List<ChipsEntity> chips;

    public ChipsAdapter(List<ChipsEntity> chips) {
        this.chips = chips;
    }

    public ChipsAdapter(List<ChipsEntity> chips, OnRemoveListener onRemoveListener) {
        this.chips = chips;
        this.removeListener = onRemoveListener;
    }

    // 第三个参数不参与任何逻辑
    public ChipsAdapter(List<ChipsEntity> chips, OnRemoveListener onRemoveListener, boolean flag) {
        this.chips = chips;
        this.removeListener = onRemoveListener;
    }

    @Override
    public int getItemCount() {
        return chips.size();
    }

    /**
     * Receives the adapter position of the chip whose close button was tapped.
     */
    public interface OnRemoveListener {
        void onRemove(int position);
    }

    public List<ChipsEntity> getChips() {
        return chips;
    }

    public void setOnRemoveListener(OnRemoveListener listener) {
        this.removeListener = listener;
    }
    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.bind(chips.get(position));
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_chip, parent, false);
        return new ViewHolder(view);
    }

    /**
     * As an inner class, the holder reads removeListener at click time. A listener set later
     * through setOnRemoveListener therefore also applies to holders that are already bound.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        private ImageButton closeButton;
        private TextView nameView;

        ViewHolder(View view) {
            super(view);
            nameView = (TextView) view.findViewById(R.id.tvName);
            closeButton = (ImageButton) view.findViewById(R.id.ibClose);
        }

        void bind(ChipsEntity chip) {
            itemView.setTag(chip.getText());

            nameView.setText(chip.getText());
            closeButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // NO_POSITION is reported while a holder is being removed or is not yet laid
                    // out; the guard keeps -1 from reaching the listener.
                    if (null != removeListener && getAdapterPosition() != RecyclerView.NO_POSITION) {
                        removeListener.onRemove(getAdapterPosition());
                    }
                }
            });

        }
    }
}
