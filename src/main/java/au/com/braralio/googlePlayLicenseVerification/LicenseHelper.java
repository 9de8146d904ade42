package au.com.braralio.googlePlayLicenseVerification;

import android.app.Activity;
import android.os.Handler;
import android.provider.Settings;
import android.util.Log;

import com.google.android.vending.licensing.AESObfuscator;
import com.google.android.vending.licensing.LicenseChecker;
import com.google.android.vending.licensing.LicenseCheckerCallback;
import com.google.android.vending.licensing.Policy;
import com.google.android.vending.licensing.ServerManagedPolicy;

public class LicenseHelper
{
	private LicenseChecker mChecker; 
	private Activity mainActivity;
	
	private static final String BASE64_PUBLIC_KEY = "YOUR_BASE64_PUBLIC_KEY";

	private LicenseCheckerCallback mLicenseCheckerCallback;
	
	// Generate 20 random bytes, and put them here.
	private static final byte[] SALT = new byte[] {
			0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0
	};	
	
	// Dialog ids passed to Activity.showDialog():
	public static final int DIALOG_ID_FAIL = 0;
	public static final int DIALOG_ID_RETRY = 1;
	public static final int DIALOG_ID_APP_ERROR = 2;
	
	/**
	 * Created without a Looper, so it posts to the thread that built this helper, which is the
	 * main thread when it is built from onCreate.
	 */
	private Handler mHandler = new Handler();

	public LicenseHelper(Activity mainActivity)
	{
		this.mainActivity = mainActivity;

		String deviceId = Settings.Secure.getString(mainActivity.getContentResolver(), Settings.Secure.ANDROID_ID);
		Log.e("ESP", "deviceId="+deviceId);
		Log.e("ESP", "getPackageName()="+mainActivity.getPackageName());

		mLicenseCheckerCallback = new MyLicenseCheckerCallback();
		AESObfuscator aesObfuscator = new AESObfuscator(SALT, mainActivity.getPackageName(), deviceId);
		ServerManagedPolicy serverManagedPolicy = new ServerManagedPolicy(mainActivity , aesObfuscator);
		
		// Construct the LicenseChecker with a policy.
		mChecker = new LicenseChecker(mainActivity, serverManagedPolicy, BASE64_PUBLIC_KEY);
	}
	
	public void doCheck() 
	{
		mChecker.checkAccess(mLicenseCheckerCallback);
	}
	
	private void displayDialog(final int id) 
	{
		mHandler.post(new Runnable() 
		{
			public void run() {mainActivity.showDialog(id);}
		});
	}

	public void onDestroy() 
	{
		mChecker.onDestroy();
	}
	
	private class MyLicenseCheckerCallback implements LicenseCheckerCallback 
	{
        public void allow(int policyReason) 
        {
        	if (mainActivity.isFinishing()) return;
        	Log.e("ESP", "MyLicenseCheckerCallback.allow()");
        }

        public void dontAllow(int policyReason) 
        {
        	if (mainActivity.isFinishing()) return;
        	Log.e("ESP", "MyLicenseCheckerCallback.dontAllow()");
        	// Policy.RETRY means the licence could not be confirmed, so the user gets the retry
        	// dialog (id 1); any other reason gets the fail dialog (id 0).
        	int id = (policyReason == Policy.RETRY) ? DIALOG_ID_RETRY : DIALOG_ID_FAIL;
			displayDialog(id);
        }

        public void applicationError(int errorCode) 
        {
        	if (mainActivity.isFinishing()) return;
        	Log.e("ESP", "MyLicenseCheckerCallback.applicationError() errorCode="+errorCode);
			displayDialog(DIALOG_ID_APP_ERROR);
        }
	}	

}
