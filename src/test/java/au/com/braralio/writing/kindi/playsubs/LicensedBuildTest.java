/*
 * Drives the Google Play licensed build's licence dialogs under Robolectric. Here the licence
 * check always answers not licensed, so after start-up each test begins with the not licensed
 * dialog showing; tests then click its buttons, or bring up the retry and app error dialogs
 * through showDialog, and check the messages, the store intent and that the activity finishes.
 */
package au.com.braralio.writing.kindi.playsubs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import au.com.braralio.googlePlayLicenseVerification.LicenseHelper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class LicensedBuildTest
{
	private static final String NOT_LICENSED = "This application is not licensed. Please redownload it from Google Play.";

	private MainActivity activity;

	@Before
	public void start()
	{
		activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		// Lets the check's refusal reach the dialog before any test reads ShadowAlertDialog.
		idle();
	}

	@Test
	public void refusedCheckShowsNotLicensedDialog()
	{
		assertDialog(NOT_LICENSED, "Get app");
		assertEquals("Application not licensed", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());
		assertEquals("Exit", ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE).getText().toString());
	}

	@Test
	public void getAppOpensTheStorePageAndCloses()
	{
		// Get app is expected to open the build's store page with ACTION_VIEW and to finish the
		// activity.
		click(DialogInterface.BUTTON_POSITIVE);
		Intent intent = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, intent.getAction());
		assertEquals(Uri.parse("http://market.android.com/details?id=au.com.braralio.writing.kindi"), intent.getData());
		assertTrue(activity.isFinishing());
	}

	@Test
	public void exitCloses()
	{
		click(DialogInterface.BUTTON_NEGATIVE);
		assertTrue(activity.isFinishing());
	}

	@Test
	public void retryChecksAgain()
	{
		// The failure dialog is taken down first so the retry dialog becomes the latest one that
		// assertDialog reads.
		activity.dismissDialog(LicenseHelper.DIALOG_ID_FAIL);
		activity.showDialog(LicenseHelper.DIALOG_ID_RETRY);
		assertDialog("Unable to validate license. Check to see if a network connection is available.", "Retry");
		// Retry runs the check again; it refuses again, so the not licensed dialog comes back.
		click(DialogInterface.BUTTON_POSITIVE);
		assertDialog(NOT_LICENSED, "Get app");
	}

	@Test
	public void appErrorDialogOffersTheApp()
	{
		activity.showDialog(LicenseHelper.DIALOG_ID_APP_ERROR);
		assertDialog("App error. Please redownload it from Google Play.", "Get app");
	}

	private void assertDialog(String body, String positive)
	{
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(dialog.isShowing());
		assertEquals(body, shadowOf(dialog).getMessage().toString());
		assertEquals(positive, dialog.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
	}

	private void click(int button)
	{
		ShadowAlertDialog.getLatestAlertDialog().getButton(button).performClick();
		// Runs anything the click posted to the main looper before the caller asserts.
		idle();
	}

	private static void idle()
	{
		shadowOf(Looper.getMainLooper()).idle();
	}
}
