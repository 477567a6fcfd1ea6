/*
 * Checks two rules that login rests on, under Robolectric. A UserBean parsed from JSON and saved
 * through the UserModel singleton exposes its fields, and it makes HttpUtils.addDefaultData put
 * its userToken into a request map. clearUser resets those fields and drops the token, while the
 * default app version is still added. VerifyUtil.isMobileNO accepts two 11-digit numbers and
 * rejects each malformed one in a list.
 */
package com.oblarel.NewCloudApp.jiuwei199143.bean;

import com.oblarel.NewCloudApp.jiuwei199143.utils.HttpUtils;
import com.oblarel.NewCloudApp.jiuwei199143.utils.MapUtils;
import com.oblarel.NewCloudApp.jiuwei199143.utils.VerifyUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The rules login rests on: the phone check, and the saved user whose token goes with every request. */
@RunWith(RobolectricTestRunner.class)
public class UserModelTest {

    @Test
    public void savedUserSendsItsTokenAndClearingStopsIt() {
        UserBean user = HttpUtils.mGson.fromJson("{\"user_id\":7,\"userToken\":\"tk-7\",\"wx_nickname\":\"王芳\","
                + "\"phone\":\"13900001111\",\"grade\":2,\"grade_name\":\"董事\"}", UserBean.class);
        UserModel model = UserModel.getInstance();
        // UserModel is a singleton, so the user saved here is the one whose token the request map
        // built below carries.
        model.saveUser(user);
        assertEquals(7, model.getUser_id());
        assertEquals("王芳", model.getWx_nickname());
        assertEquals(2, model.getGrade());
        assertEquals("董事", model.getGrade_name());
        assertTrue(HttpUtils.addDefaultData(MapUtils.getInstance()).toJsonString().contains("\"userToken\":\"tk-7\""));

        // After clearing, the id falls back to -1 and the phone to an empty string. A fresh map no
        // longer has userToken but still gets appSystemVersion.
        model.clearUser();
        assertEquals(-1, model.getUser_id());
        assertEquals("", model.getPhone());
        String sent = HttpUtils.addDefaultData(MapUtils.getInstance()).toJsonString();
        assertFalse(sent.contains("userToken"));
        assertTrue(sent.contains("\"appSystemVersion\":\"10.2.0\""));
    }

    @Test
    public void onlyElevenDigitMobileNumbersPass() {
        assertTrue(VerifyUtil.isMobileNO("13812345678"));
        assertTrue(VerifyUtil.isMobileNO("19912345678"));
        // Each rejected value breaks one rule: empty, ten digits, twelve digits, second digit 2,
        // first digit 2, a letter, or a leading space.
        String[] bad = {"", "1381234567", "138123456789", "12812345678", "23812345678", "1381234567a", " 13812345678"};
        for (String phone : bad) {
            // The phone is passed as the assertion message, so a failure names the input that
            // slipped through.
            assertFalse(phone, VerifyUtil.isMobileNO(phone));
        }
    }
}
