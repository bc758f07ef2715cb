/*
 * Every test begins in openTheSheet, which logs in, builds Home, launches the invite page the
 * router started, taps its right action and waits for the share dialog. Each test then taps a
 * sheet entry by its text and reads the shares JShareInterface has recorded. The package manager
 * shadow decides which apps count as installed.
 */
package com.evvalia.doctor.shared;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.pm.PackageInfo;

import com.evvalia.commonwidget.share.ShareDialog;
import com.evvalia.commonwidget.share.ShareImgDialog;
import com.evvalia.doctor.R;
import com.evvalia.doctor.TestSession;
import com.evvalia.doctor.pages.HomeActivity;
import com.evvalia.doctor.pages.workbench.page.NewInviteFansActivity;
import com.evvalia.doctor.utils.Navigation;
import com.evvalia.stub.backend.BackendServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import cn.jiguang.share.android.api.JShareInterface;
import cn.jiguang.share.android.api.ShareParams;

import java.io.File;
import java.util.List;

/**
 * The invite page's share button opens the share sheet with the
 * invite link from the stand-in; a platform whose app is missing is refused, one whose app is
 * installed gets the share; a screenshot of the invite card is saved and shared as a picture.
 */
@RunWith(RobolectricTestRunner.class)
public class ShareSheetTest {

    /**
     * Kept from setup so the tests can reach the package manager and application shadows through
     * it.
     */
    private NewInviteFansActivity invite;
    private ShareDialog sheet;

    @Before
    public void openTheSheet() {
        TestSession.login("13800000001");
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        Navigation.getInstance().getRouter().openNewInviteFans(home);
        invite = TestSession.launch(TestSession.nextStarted(home));
        invite.findViewById(R.id.fl_action_right).performClick();
        sheet = SharedSteps.awaitDialog(ShareDialog.class);
    }

    @Test
    public void weiboIsRefusedWhenItsAppIsNotInstalled() {
        SharedSteps.tapText(sheet.findViewById(R.id.share_view), "微博");

        SharedSteps.awaitToast("请先安装微博");
        // A refused platform records no share, so the list stays empty.
        assertTrue(JShareInterface.sharesMade().isEmpty());
    }

    @Test
    public void anInstalledAppGetsTheInviteLink() {
        PackageInfo wechat = new PackageInfo();
        wechat.packageName = "com.tencent.mm";
        // Registering this package with the shadow package manager is what makes WeChat count as
        // installed for the tap that follows.
        shadowOf(invite.getPackageManager()).installPackage(wechat);

        SharedSteps.tapText(sheet.findViewById(R.id.share_view), "微信好友");

        SharedSteps.awaitToast("分享成功");
        List<ShareParams> shares = JShareInterface.sharesMade();
        // The last recorded share is the one just made; an empty list would fail here with an
        // index error.
        ShareParams share = shares.get(shares.size() - 1);
        assertEquals("Wechat", share.getPlatform());
        assertEquals("王医生邀请您成为TA的粉丝", share.getTitle());
        assertEquals(BackendServer.baseUrl() + "web/inviteFans.html?docId=1001", share.getUrl());
    }

    @Test
    public void aScreenshotOfTheInviteCardIsSavedAndSharedAsAPicture() {
        // Both storage permissions are granted first so the screenshot can be written to a file
        // before it is shared.
        shadowOf(invite.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        PackageInfo wechat = new PackageInfo();
        wechat.packageName = "com.tencent.mm";
        shadowOf(invite.getPackageManager()).installPackage(wechat);

        SharedSteps.tapText(sheet.findViewById(R.id.share_view), "生成分享截图");
        // The screenshot entry opens a second dialog, and the share is tapped in that dialog's
        // share view rather than in the first sheet.
        ShareImgDialog screenshot = SharedSteps.awaitDialog(ShareImgDialog.class);
        SharedSteps.tapText(screenshot.getShareImgView(), "微信好友");

        SharedSteps.awaitToast("分享成功");
        List<ShareParams> shares = JShareInterface.sharesMade();
        ShareParams share = shares.get(shares.size() - 1);
        assertEquals("Wechat", share.getPlatform());
        assertEquals(2, share.getShareType());
        // A non-empty file at the image path shows that the screenshot was actually written.
        assertTrue(new File(share.getImagePath()).length() > 0);
    }
}
