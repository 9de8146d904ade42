// Stand-in for the Google Play Licensing library's AESObfuscator, which no registry serves. Nothing is cached here,
// so there is nothing to obfuscate.
package com.google.android.vending.licensing;

public class AESObfuscator
{
	public AESObfuscator(byte[] salt, String applicationId, String deviceId)
	{
	}
}
