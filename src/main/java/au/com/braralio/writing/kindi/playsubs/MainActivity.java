/*
 * Runs the Google Play subscription build behind a licence gate. onCreate loads the Cordova page,
 * then creates a LicenseHelper and starts a check. When the check denies access or fails, the
 * helper asks for a dialog by id, and onCreateDialog builds a non-cancelable alert whose text and
 * positive button depend on that id. Retry runs the same check again, and the other buttons open
 * the store listing or close the activity. onDestroy releases the checker.
 */
package au.com.braralio.writing.kindi.playsubs;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.WindowManager;

import au.com.braralio.googlePlayLicenseVerification.LicenseHelper;

import org.apache.cordova.CordovaActivity;

public class MainActivity extends CordovaActivity 
{
	/**
	 * Set in onCreate and reused by the Retry button and by onDestroy.
	 */
	private LicenseHelper licenseHelper;
	
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		Log.i("ESP", "Running PlaySubs Build for Google Play");
		
		// Turn on full-screen mode.
		getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
		
	    // Set by <content src="index.html" /> in config.xml
	    loadUrl(launchUrl);
	    
	    // The check starts after the page begins loading, so the app is shown while the licence
	    // result is pending.
	    licenseHelper = new LicenseHelper(this);
	    licenseHelper.doCheck();
	}

	private static final String UNLICENSED_DIALOG_TITLE = "Application not licensed";
	private static final String UNLICENSED_DIALOG_BODY = "This application is not licensed. Please redownload it from Google Play.";
	private static final String UNLICENSED_DIALOG_RETRY_BODY = "Unable to validate license. Check to see if a network connection is available.";
	private static final String UNLICENSED_DIALOG_APP_ERROR_BODY = "App error. Please redownload it from Google Play.";

	private static final String BUY_BUTTON = "Get app";
	private static final String RETRY_BUTTON = "Retry";
	private static final String QUIT_BUTTON = "Exit";
	
	@Override
	protected Dialog onCreateDialog(int id) 
	{
		// Example: id 1 gives the network message with a Retry button, and id 0 gives the
		// unlicensed message with a Get app button.
		final boolean bRetry = id == LicenseHelper.DIALOG_ID_RETRY;
		// Kept for any id outside 0–2; such a dialog then acts like the Get app case.
		String bodyMessage = "No Message";
		switch (id) 
		{
			case LicenseHelper.DIALOG_ID_RETRY:
				bodyMessage = UNLICENSED_DIALOG_RETRY_BODY; 
				break;
				
			case LicenseHelper.DIALOG_ID_FAIL:
				bodyMessage = UNLICENSED_DIALOG_BODY;
				break;
				
			case LicenseHelper.DIALOG_ID_APP_ERROR:
				bodyMessage = UNLICENSED_DIALOG_APP_ERROR_BODY;
				break;
		}
		return new AlertDialog.Builder(this)
				.setTitle(UNLICENSED_DIALOG_TITLE)
				.setMessage(bodyMessage)
				.setPositiveButton(bRetry ? RETRY_BUTTON : BUY_BUTTON,
						new DialogInterface.OnClickListener() {
							boolean mRetry = bRetry;
							public void onClick(DialogInterface dialog,
									int which) {
								if ( mRetry ) 
								{
									// Reuses the same checker and callback, so a second RETRY
									// result posts this dialog id again.
									licenseHelper.doCheck();
								} 
								else 
								{
									// Opens the store page for this app's own package name, then
									// closes the activity.
									Intent marketIntent = new Intent(
											Intent.ACTION_VIEW,
											Uri.parse("http://market.android.com/details?id="
													+ getPackageName()));
									startActivity(marketIntent);
									finish();
								}
							}
						})
				.setNegativeButton(QUIT_BUTTON,
						new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog,
									int which){finish();}
						})
				.setOnCancelListener(new DialogInterface.OnCancelListener() {
					// Unreachable by back press because the dialog is not cancelable, but it also
					// finishes the activity.
					public void onCancel(DialogInterface dialog) {finish();}
				})
				.setCancelable(false)
				.create();
	}	
	
	@Override
	public void onDestroy() 
	{
		super.onDestroy();
		// Unbinds the licence checker from the licensing service after Cordova's own teardown.
		licenseHelper.onDestroy();
	}
	
}
