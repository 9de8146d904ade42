/*
 * Starts each store build's MainActivity under Robolectric, one parameterized run per class, and
 * checks that each opens full screen with its WebView on the same bundled page.
 */
package au.com.braralio.writing.kindi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.WebView;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.ParameterizedRobolectricTestRunner;
import org.robolectric.ParameterizedRobolectricTestRunner.Parameters;
import org.robolectric.Robolectric;

@RunWith(ParameterizedRobolectricTestRunner.class)
public class StartTest
{
	/**
	 * The {0} pattern names each run after its activity class, so a failure shows which build
	 * broke.
	 */
	@Parameters(name = "{0}")
	public static List<Object[]> builds()
	{
		return Arrays.asList(new Object[][] {
				{ MainActivity.class }, { au.com.braralio.writing.kindi.amazon.MainActivity.class },
				{ au.com.braralio.writing.kindi.underground.MainActivity.class }, { au.com.braralio.writing.kindi.findaway.MainActivity.class },
				{ au.com.braralio.writing.kindi.samsung.MainActivity.class }, { au.com.braralio.writing.kindi.playsubs.MainActivity.class } });
	}

	private final Class<? extends Activity> build;

	public StartTest(Class<? extends Activity> build)
	{
		this.build = build;
	}

	@Test
	public void startsFullScreenOnTheConfiguredPage()
	{
		Activity activity = Robolectric.buildActivity(build).setup().get();
		// Runs work posted to the main looper during start-up, so the flags and the loaded page
		// are read after it.
		shadowOf(Looper.getMainLooper()).idle();
		int flags = activity.getWindow().getAttributes().flags;
		assertTrue((flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);
		// FLAG_FORCE_NOT_FULLSCREEN must be clear as well, since when set it would keep the window
		// out of full screen despite FLAG_FULLSCREEN.
		assertEquals(0, flags & WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
		WebView webView = (WebView) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
		assertEquals("file:///android_asset/www/index.html", shadowOf(webView).getLastLoadedUrl());
	}
}
