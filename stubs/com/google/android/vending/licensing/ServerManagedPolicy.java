// Stand-in for the Google Play Licensing library's ServerManagedPolicy, which no registry serves. The stand-in
// server's answer is never cached.
package com.google.android.vending.licensing;

import android.content.Context;

public class ServerManagedPolicy implements Policy
{
	public ServerManagedPolicy(Context context, AESObfuscator obfuscator)
	{
	}
}
