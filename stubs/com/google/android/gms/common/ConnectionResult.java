// Stand-in for Google Play services' ConnectionResult so the project's code runs here.
package com.google.android.gms.common;

public class ConnectionResult {
	public static final int SUCCESS = 0;
}
