/*
 * Writes a 1.5 MB file into the app cache and then opens settings through SkipUtils type 32. It
 * checks the shown cache size and version, clears the cache, and asks for an update. It then
 * follows the agreement, rating and privacy entries one after another from the same settings
 * screen. Phone.start is called again before each later entry, and each step reads only the toast,
 * screen or intent that its own click produced.
 */
package com.oblarel.NewCloudApp.jiuwei199143.activity;

import android.app.Activity;
import android.webkit.WebView;
import android.widget.TextView;

import com.oblarel.NewCloudApp.jiuwei199143.Api;
import com.oblarel.NewCloudApp.jiuwei199143.Phone;
import com.oblarel.NewCloudApp.jiuwei199143.R;
import com.oblarel.NewCloudApp.jiuwei199143.bean.SkipBean;
import com.oblarel.NewCloudApp.jiuwei199143.utils.SkipUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.RandomAccessFile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Settings (SkipUtils type 32) show the version and cache size, clear the cache, check for updates, rate the app, open the agreements. */
@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {

    @Before
    public void setUp() {
        Phone.start();
    }

    @Test
    public void settingsShowCacheClearItCheckUpdateAndOpenTheAgreements() throws Exception {
        File cache = RuntimeEnvironment.getApplication().getCacheDir();
        File images = new File(cache, "images");
        images.mkdirs();
        try (RandomAccessFile file = new RandomAccessFile(new File(images, "a.png"), "rw")) {
            // setLength gives the file 1024*1024 + 512*1024 = 1,572,864 bytes without writing
            // them, which the screen shows as 1.5, a tab, then MB.
            file.setLength(1024 * 1024 + 512 * 1024);
        }
        // The me page's settings entry goes through SkipUtils with type 32.
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        // The me page's settings entry uses the same SkipUtils type, so the screen is reached the
        // way the app reaches it.
        SkipUtils.skipActivity(new SkipBean("", "32"), from);
        Activity setting = Phone.follow(from);
        assertTrue(setting instanceof SettingActivity);
        TextView size = setting.findViewById(R.id.cache_tv);
        assertEquals("1.5\tMB", size.getText().toString());
        assertEquals("版本号:V10.2.0", ((TextView) setting.findViewById(R.id.vers)).getText().toString());

        // Clearing sets the label to 0 MB and leaves the whole cache directory empty, not only the
        // images folder.
        setting.findViewById(R.id.clear).performClick();
        assertEquals("缓存清除成功", ShadowToast.getTextOfLatestToast());
        assertEquals("0\tMB", size.getText().toString());
        assertEquals(0, cache.list().length);

        Phone.start();
        setting.findViewById(R.id.updates).performClick();
        // The update answer arrives later, so its toast is polled for; afterwards the row must
        // still be clickable for another check.
        assertTrue(Phone.waitFor(() -> "已经是最新版本".equals(ShadowToast.getTextOfLatestToast())));
        assertTrue(setting.findViewById(R.id.updates).isClickable());

        Phone.start();
        setting.findViewById(R.id.deal).performClick();
        Activity agreement = Phone.follow(setting);
        assertTrue(agreement instanceof WebViewActivity);
        // The agreement opens in WebViewActivity, loaded at Api.SERVER.
        assertEquals(Api.SERVER, shadowOf((WebView) agreement.findViewById(R.id.webview)).getLastLoadedUrl());

        Phone.start();
        setting.findViewById(R.id.good).performClick();
        // The rate entry starts a market intent for this app's own package; only its data string
        // is checked.
        assertEquals("market://details?id=" + setting.getPackageName(), shadowOf(setting).getNextStartedActivity().getDataString());

        Phone.start();
        setting.findViewById(R.id.private_layout).performClick();
        Activity privacy = Phone.follow(setting);
        assertTrue(privacy instanceof PrivateActivity);
        // The privacy screen shows its text in a TextView, and the check only looks at how it
        // begins.
        assertTrue(((TextView) privacy.findViewById(R.id.content)).getText().toString().startsWith("隐私政策"));
    }
}
