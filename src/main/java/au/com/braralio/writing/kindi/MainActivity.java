/*
 * Starts the Google Play build. After Cordova's own setup it logs the build, switches the window
 * to full screen and loads the configured launch page into the web view.
 */
package au.com.braralio.writing.kindi;

import android.os.Bundle;
import android.util.Log;
import android.view.WindowManager;

import org.apache.cordova.CordovaActivity;

public class MainActivity extends CordovaActivity
{
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		Log.i("ESP", "Running (new cordova) Google Play Build");
		getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
		loadUrl(launchUrl);
	}

}
