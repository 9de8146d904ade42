// Stand-in for the Google Play Licensing library's LicenseChecker and the licence server behind it, which can't
// be had here. The stand-in server always refuses: every check answers not licensed.
package com.google.android.vending.licensing;

import android.content.Context;

public class LicenseChecker
{
	public LicenseChecker(Context context, Policy policy, String encodedPublicKey)
	{
	}

	public void checkAccess(LicenseCheckerCallback callback)
	{
		callback.dontAllow(Policy.NOT_LICENSED);
	}

	// No service is bound by the stand-in, so there is nothing to release.
	public void onDestroy()
	{
	}
}
