package com.evvalia.doctor.mine;

import android.app.Activity;
import android.content.Intent;

import com.evvalia.doctor.pages.mine.page.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SmokeTest {
    private void open(Class<? extends Activity> c) {
        System.out.println("SMOKE open " + c.getSimpleName());
        Activity a = MineScreens.start(new Intent(RuntimeEnvironment.getApplication(), c).putExtra("DSD", "1001"));
        MineScreens.await(() -> true);
        for (int i = 0; i < 20; i++) { MineScreens.idle(); try { Thread.sleep(50); } catch (InterruptedException e) { } }
        System.out.println("SMOKE ok " + c.getSimpleName() + " finishing=" + a.isFinishing());
    }
    @Test public void screensOpen() {
        com.evvalia.doctor.TestSession.login(MineScreens.DOCTOR_PHONE);
        open(DoctorInfoActivity.class);
        open(ModifyDoctorExperienceActivity.class);
        open(ModifyDoctorStyleActivity.class);
        open(MyCertificateActivity.class);
        open(AboutActivity.class);
        open(ProtocolActivity.class);
        open(ModifyDoctorNameActivity.class);
        open(FirstHospitalActivity.class);
        open(DoctorMaterialActivity.class);
    }
}
