/*
 * Routes an incoming link intent and then closes itself. init reads the data URI of the launching
 * intent. It hands http and https links to WebActivity as a page address with a fixed colour. URIs
 * whose scheme equals Router.scheme go to handleScheme, which switches on the URI path and calls
 * the matching Navigation router method, usually passing the "id" query parameter. Once a URI is
 * present, finish() runs after whichever branch is taken, so this screen does not stay in the back
 * stack.
 */
package com.evvalia.doctor.pages;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import com.evvalia.commonwidget.util.SystemHelper;
import com.evvalia.doctor.R;
import com.evvalia.doctor.base.BaseActivity;
import com.evvalia.doctor.pages.web.WebActivity;
import com.evvalia.doctor.utils.EsignRealNameUtils;
import com.evvalia.doctor.utils.Navigation;
import com.evvalia.doctor.utils.Router;

public class SchemeActivity extends BaseActivity {

    private static final String TAG = "SchemeActivity";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_scheme;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void init() {
        Intent intent = getIntent();
        if (null != intent) {
            Uri uri = intent.getData();
            // Without a data URI there is nothing to route, so the activity closes at once and
            // skips the parsing below.
            if (null == uri) {
                finish();
                return;
            }
            // Intent.getScheme gives the scheme of the data URI, and TextUtils.equals compares
            // exactly, so a link written with an upper-case "HTTPS" matches neither flag and
            // starts nothing.
            String scheme = intent.getScheme();
            boolean isHttp = TextUtils.equals("https", scheme) || TextUtils.equals("http", scheme)
                    , isAppScheme = TextUtils.equals(Router.scheme, scheme);
            String uriStr = uri.toString()
                    , schemeHttp = uri.getScheme()
                    , host = uri.getHost()
                    , port = uri.getPort() + ""
                    , path = uri.getPath()
                    , params = uri.getEncodedPath()
                    , query = uri.getQuery()
                    , id = uri.getQueryParameter("id");
            // The full URI string, query included, becomes the page address unchanged.
            if (isHttp) {
                Bundle bundle = new Bundle();
                bundle.putString("url", uriStr);
                bundle.putString("color", "#2CD6B1");
                startActivity(WebActivity.class, bundle);
            } else if (isAppScheme) {
                handleScheme(uri);
            }
            // finish() follows dispatch immediately; any target screen has already been started,
            // so this only removes the routing screen.
            finish();
        }
    }

    private void handleScheme(Uri uri) {
        String path = uri.getPath();
        String id = uri.getQueryParameter("id");
        String key = uri.getQueryParameter("key");
        // A URI with no path, such as one made of scheme and host only, opens the home screen on
        // the message tab.
        if (TextUtils.isEmpty(path)) {
            String message = "推送的Scheme为空: " + uri;
            Navigation.getInstance().getRouter().openHome(this, HomeActivity.TAB_MESSAGE);
        } else {
            // Any exception thrown by a router call is printed and swallowed, so init still
            // reaches finish().
            try {
                // Matching is exact and case-sensitive, so "/chat/" or "/Chat" falls through to
                // default.
                switch (path) {
                    case "/doctorHomepage":
                    case "/doctorInfo":
                        // 专家资料
                        break;
                    case "/projectDetail":
                        break;
                    case "/messageList":
                        Navigation.getInstance().getRouter().openHome(this, HomeActivity.TAB_MESSAGE);
                        break;
                    case "/chat":
                        Navigation.getInstance().getRouter().openChatWithUser(this, id);
                        break;
                    case "/mine":
                        break;
                    case "/setting":
                        break;
                    case "/workbench":
                        break;
                    case "/orderDetail":
                        Navigation.getInstance().getRouter().openOrderDetail(this, id);
                        break;
                    case "/orderList":
                        Navigation.getInstance().getRouter().openOrder(this);
                        break;
                    case "/reportInfo":
                        Navigation.getInstance().getRouter().openReportInfo(this, id);
                        break;
                    case "/fansInfo":
                        break;
                    case "/portraitRecordList":
                        Navigation.getInstance().getRouter().openPortraitUploadHistory(this, id);
                        break;
                    case "/portraitRecordInfo":
                        Navigation.getInstance().getRouter().openPortraitReview(this, id);
                        break;
                    case "/chargeProject":
                        Navigation.getInstance().getRouter().openChargeProjects(this);
                        break;
                    case "/inviteFans":
                        Navigation.getInstance().getRouter().openNewInviteFans(this);
                        break;
                    case "/contact":
                        Navigation.getInstance().getRouter().openContacts(this);
                        break;
                    case "/addressManager":
                        Navigation.getInstance().getRouter().openManageAddress(this);
                        break;
                    case "/empty":
                        SystemHelper.launchApp(this);
                        break;
                    // Starts real-name verification; the listener closes this activity when
                    // verification reports success.
                    case "/portraitAuth":
                        EsignRealNameUtils.startRealNameAuth(this, new EsignRealNameUtils.OnRealNameListener() {
                            @Override
                            public void onVerified() {
                                finish();
                            }
                        });
                        break;
                    // A path not listed here starts no screen.
                    default:
                        String message = "推送的Scheme不支持: " + uri;
                        break;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
