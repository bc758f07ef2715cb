/*
 * Fills the annotated view fields of RecordView from its view tree and clears them again. The
 * constructor looks each id up under source and assigns it cast to the field's type; unbind nulls
 * every field and may run only once.
 */
package com.evvalia.doctor.widgets;

import android.view.View;
import android.widget.Chronometer;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evvalia.doctor.R;

public class RecordView_ViewBinding implements Unbinder {
    private RecordView target;

    @UiThread
    public RecordView_ViewBinding(RecordView target) {
        // Uses the RecordView itself as the root to search.
        this(target, target);
    }

    @UiThread
    public RecordView_ViewBinding(RecordView target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing or the view has another type; the
        // quoted text names the field in that error.
        target.gifLeft = Utils.findRequiredViewAsType(source, R.id.gif_left, "field 'gifLeft'", GifMovieView.class);
        target.chronometerTimer = Utils.findRequiredViewAsType(source, R.id.chronometer_timer, "field 'chronometerTimer'", Chronometer.class);
        target.tvRecordTip = Utils.findRequiredViewAsType(source, R.id.tv_record_tip, "field 'tvRecordTip'", TextView.class);
        target.gifRight = Utils.findRequiredViewAsType(source, R.id.gif_right, "field 'gifRight'", GifMovieView.class);
        target.llRecord = Utils.findRequiredViewAsType(source, R.id.ll_record, "field 'llRecord'", LinearLayout.class);
        target.llDelete = Utils.findRequiredViewAsType(source, R.id.ll_delete, "field 'llDelete'", LinearLayout.class);
        target.layVoiceRecord = Utils.findRequiredViewAsType(source, R.id.lay_voice_record, "field 'layVoiceRecord'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        RecordView target = this.target;
        // A second call throws, because the first one cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.gifLeft = null;
        target.chronometerTimer = null;
        target.tvRecordTip = null;
        target.gifRight = null;
        target.llRecord = null;
        target.llDelete = null;
        target.layVoiceRecord = null;
    }
}
