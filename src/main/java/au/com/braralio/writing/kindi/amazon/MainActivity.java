/*
 * Starts the Amazon build: Cordova setup, a log line, a full-screen window, then the launch page.
 */
package au.com.braralio.writing.kindi.amazon;

import android.os.Bundle;
import android.util.Log;
import android.view.WindowManager;

import org.apache.cordova.CordovaActivity;

public class MainActivity extends CordovaActivity 
{
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		// Must run first because Cordova reads config.xml here, which sets the launchUrl loaded
		// below.
		super.onCreate(savedInstanceState);
		Log.i("ESP", "Running (new cordova) Amazon Build");
		
		// Turn on full-screen mode.
		getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
		
	    // Set by <content src="index.html" /> in config.xml
	    loadUrl(launchUrl);
	}

}
