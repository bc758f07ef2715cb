/*
 * Shows a search box whose text, once typing pauses for one second, is prepared as a query string;
 * a non-empty query also lets the result view show up to four lines. The views are injected by
 * ButterKnife, and initView wires the text stream to them.
 */
package com.evvalia.doctor.pages.msg.page;

import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.jakewharton.rxbinding3.widget.RxTextView;
import com.evvalia.doctor.R;
import com.evvalia.doctor.base.BaseActivity;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

public class SearchActivity extends BaseActivity {
    private static final String TAG = "SearchActivity";
    @BindView(R.id.ed)
    EditText ed;
    @BindView(R.id.tv)
    TextView tv;

    @Override
    protected void initView() {
        // debounce holds each change until the text has been stable for one second, so typing
        // "abc" quickly yields a single "abc". RxTextView emits the current text on subscribe, and
        // skip(1) drops the first debounced value, which is normally that initial text. debounce
        // delivers on a background scheduler, so observeOn moves onNext back to the main thread
        // before views are touched.
        RxTextView.textChanges( ed )
                .debounce(1, TimeUnit.SECONDS )
                .skip( 1 )
                .observeOn( AndroidSchedulers.mainThread() )
                .subscribe(new Observer<CharSequence>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(CharSequence s) {
                        // Cleared or empty input is ignored, so deleting all text leaves the view
                        // unchanged.
                        if ( !TextUtils.isEmpty( s.toString() ) ){
                            tv.setMaxLines( 4);
                            String searchStr = "发送给 服务器 的字符 = " + s.toString();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void readIntentExtras() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_search;
    }
}
