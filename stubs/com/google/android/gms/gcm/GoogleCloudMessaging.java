// Stand-in for Google Play services' GoogleCloudMessaging so the project's code runs here: registration ids are made locally.
package com.google.android.gms.gcm;

import android.content.Context;

import java.io.IOException;
import java.util.UUID;

public class GoogleCloudMessaging {
	private final String packageName;

	private GoogleCloudMessaging(String packageName) {
		this.packageName = packageName;
	}

	public static GoogleCloudMessaging getInstance(Context context) {
		return new GoogleCloudMessaging(context.getPackageName());
	}

	public String register(String... senderIds) throws IOException {
		if (senderIds == null || senderIds.length == 0)
			throw new IOException("No sender id");
		for (String id : senderIds) {
			if (id == null || id.length() == 0)
				throw new IOException("Empty sender id");
		}
		return packageName + ":" + UUID.randomUUID();
	}
}
