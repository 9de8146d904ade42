/*
 * Starts the Samsung build with Cordova setup, a full-screen window and the launch page, and
 * connects the activity to Samsung in-app billing. It forwards activity results to the billing
 * helper and shuts that helper's service down on destroy.
 */
package au.com.braralio.writing.kindi.samsung;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.WindowManager;

import au.com.braralio.samsungBilling.SamsungIapMetaHelper;

import org.apache.cordova.CordovaActivity;

public class MainActivity extends CordovaActivity 
{
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		Log.i("ESP", "Running (new codova) Samsung Build");
		
		// Turn on full screen.
		getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
		
	    // Set by <content src="index.html" /> in config.xml
	    loadUrl(launchUrl);
	}
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) 
	{
		// Every result, whatever its request code, goes to the shared helper instance rather than
		// to Cordova.
		SamsungIapMetaHelper.getInstance().onActivityResult(requestCode, resultCode, data);
	}	
	
	@Override
	public void onDestroy()
	{
		// Shutdown Samsung IAP Service if required.
		SamsungIapMetaHelper.shutdownIfRequired(); 
		// The IAP shutdown runs before Cordova tears the activity down.
		super.onDestroy();
	}

}
