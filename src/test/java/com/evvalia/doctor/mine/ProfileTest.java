/*
 * Exercises PersonalInfoActivity for the seeded doctor. The signature test edits it in
 * ModifyDoctorSignActivity, then rebuilds both screens from their own intents to show the new text
 * is loaded back rather than left on screen. The avatar test goes through the photo dialog and
 * MineScreens.pickFile, then compares the bytes downloaded from the profile's image URL with the
 * file it picked.
 */
package com.evvalia.doctor.mine;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.widget.EditText;
import android.widget.TextView;

import com.evvalia.doctor.R;
import com.evvalia.doctor.pages.mine.page.ModifyDoctorSignActivity;
import com.evvalia.doctor.pages.mine.page.PersonalInfoActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

/**
 * The basic information page shows the doctor from the stand-in; a new
 * signature is saved and seen again; a new avatar comes through the photo dialog, the picker
 * stand-in and the upload.
 */
@RunWith(RobolectricTestRunner.class)
public class ProfileTest {

    /**
     * Nine characters, so the counter under the field reads 9/100 once it is typed.
     */
    private static final String SIGNATURE = "让每一位求美者安心";

    @Test
    public void newSignatureIsSavedAndSeenAgain() {
        PersonalInfoActivity personal = MineScreens.open(PersonalInfoActivity.class);
        TextView signature = personal.findViewById(R.id.tv_style);
        MineScreens.await(() -> "用心做好每一台手术".contentEquals(signature.getText()));
        assertEquals("主任医师", ((TextView) personal.findViewById(R.id.tv_position)).getText().toString());

        MineScreens.tap(personal, R.id.rl_style);
        ModifyDoctorSignActivity sign = MineScreens.next(personal);
        EditText field = sign.findViewById(R.id.et_name);
        MineScreens.await(() -> "用心做好每一台手术".equals(field.getText().toString()));
        field.setText(SIGNATURE);
        assertEquals(SIGNATURE.length() + "/100", ((TextView) sign.findViewById(R.id.tv_words)).getText().toString());
        MineScreens.tap(sign, R.id.tv_save);
        MineScreens.await(sign::isFinishing);
        assertEquals("修改信息成功", ShadowToast.getTextOfLatestToast());

        // Reusing the original intents gives fresh activities, which must fetch the saved
        // signature anew.
        ModifyDoctorSignActivity again = MineScreens.start(sign.getIntent());
        MineScreens.await(() -> SIGNATURE.equals(((EditText) again.findViewById(R.id.et_name)).getText().toString()));
        PersonalInfoActivity personalAgain = MineScreens.start(personal.getIntent());
        MineScreens.await(() -> SIGNATURE.contentEquals(((TextView) personalAgain.findViewById(R.id.tv_style)).getText()));
    }

    @Test
    public void newAvatarComesThroughThePicker() {
        PersonalInfoActivity personal = MineScreens.open(PersonalInfoActivity.class);

        MineScreens.tap(personal, R.id.rl_img);
        MineScreens.tap(MineScreens.dialog().findViewById(R.id.tv_select_pic));
        File avatar = MineScreens.imageFile("mine-avatar");
        MineScreens.pickFile(personal, avatar);

        // The profile's image field stays empty until the upload has stored a URL, so this waits
        // for the upload to finish.
        MineScreens.await(() -> !MineScreens.profile().get("image").getAsString().isEmpty());
        // Byte equality means something here because imageFile appends the name to the PNG, making
        // this file's content its own.
        assertArrayEquals(MineScreens.read(avatar), MineScreens.download(MineScreens.profile().get("image").getAsString()));
        MineScreens.await(() -> "修改信息成功".equals(ShadowToast.getTextOfLatestToast()));
    }
}
