/*
 * Prints, rather than asserts, what one store build shows after a full start under Robolectric:
 * its class, the page its WebView loaded, whether the window is full screen, and the title,
 * message and button labels of any alert dialog still showing, then destroys the activity.
 */
package au.com.braralio.writing.kindi;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

/**
 * The start, no test: under Robolectric it sets up the store build's MainActivity named by -Dactivity and prints
 * what it shows. Run as: mvn -q test -Dtest=Launch -Dactivity=au.com.braralio.writing.kindi.MainActivity
 */
@RunWith(RobolectricTestRunner.class)
public class Launch
{
	@Test
	public void launch() throws Exception
	{
		// An unknown class name fails with ClassNotFoundException and a class that isn't an
		// Activity with ClassCastException; both end the run through the throws clause.
		Class<? extends Activity> type = Class.forName(System.getProperty("activity", MainActivity.class.getName())).asSubclass(Activity.class);
		ActivityController<? extends Activity> controller = Robolectric.buildActivity(type).setup();
		// Runs tasks posted to the main looper during start-up, so work the activity defers has
		// happened before anything is read.
		shadowOf(Looper.getMainLooper()).idle();
		Activity activity = controller.get();
		WebView webView = (WebView) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
		System.out.println("activity: " + activity.getClass().getName());
		System.out.println("loaded: " + shadowOf(webView).getLastLoadedUrl());
		System.out.println("full screen: " + ((activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0));
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		if (dialog != null && dialog.isShowing())
		{
			System.out.println("dialog: " + shadowOf(dialog).getTitle() + " / " + shadowOf(dialog).getMessage());
			System.out.println("buttons: " + dialog.getButton(DialogInterface.BUTTON_POSITIVE).getText() + ", " + dialog.getButton(DialogInterface.BUTTON_NEGATIVE).getText());
		}
		controller.destroy();
	}
}
