/*
 * Receives the WeChat SDK's callbacks. onCreate and onNewIntent pass the incoming intent to the
 * IWXAPI, which calls onReq or onResp; each of those hands the object to WXLogin and closes the
 * screen. An intent the SDK can't handle closes the screen at once.
 */
package com.evvalia.doctor.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.evvalia.api.login.WXLogin;
import com.evvalia.doctor.R;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * The WeChat app opens this screen (package.wxapi.WXEntryActivity) with its answer; the SDK reads
 * the intent and the answer goes on to WXLogin, then the screen closes.
 */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    private IWXAPI api;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created in onCreate before any handleIntent call; onNewIntent relies on it, since it
        // only runs on this already created instance.
        api = WXAPIFactory.createWXAPI(this, getString(R.string.wechat_app_id), false);
        if (!api.handleIntent(getIntent(), this)) {
            finish();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent keeps getIntent in step with the newest answer, because the activity instance
        // is reused rather than recreated.
        setIntent(intent);
        if (!api.handleIntent(intent, this)) {
            finish();
        }
    }

    @Override
    public void onReq(BaseReq req) {
        WXLogin.handleReq(req);
        finish();
    }

    @Override
    public void onResp(BaseResp resp) {
        WXLogin.handleResp(resp);
        finish();
    }
}
