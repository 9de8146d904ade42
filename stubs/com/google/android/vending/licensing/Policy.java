// Stand-in for the Google Play Licensing library's Policy, which no registry serves: the reasons a check answers with.
package com.google.android.vending.licensing;

public interface Policy
{
	/**
	 * Unlike this stub, the library's Policy also has a LICENSED reason and policy methods.
	 */
	int NOT_LICENSED = 1;
	int RETRY = 2;
}
