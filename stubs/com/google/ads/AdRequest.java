// Stand-in for the AdMob library's AdRequest so the project's code runs here.
package com.google.ads;

import java.util.ArrayList;
import java.util.List;

public class AdRequest {
	public static final String TEST_EMULATOR = "TEST_EMULATOR";

	private final List<String> testDevices = new ArrayList<String>();

	public void addTestDevice(String deviceId) {
		testDevices.add(deviceId);
	}
}
