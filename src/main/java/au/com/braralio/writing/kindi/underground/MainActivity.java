package au.com.braralio.writing.kindi.underground;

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
		Log.i("ESP", "Running (new cordova) AmazonUnderground Build");

		// Turn on full-screen mode (ie hide the status bar).
		getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
		// Passing the flag as both value and mask changes only the fullscreen bit and keeps the
		// other window flags.
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

	    // Set by <content src="index.html" /> in config.xml
	    loadUrl(launchUrl);
	}
}
