package com.draralio.CricketQuiz.gcm;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.AsyncTask;
import android.preference.PreferenceManager;

import com.draralio.CricketQuiz.Manifest;
import com.google.android.gms.gcm.GoogleCloudMessaging;

import java.io.IOException;
import java.util.Arrays;

/**
 * Push (GCM) registration: the registration id and whether the quiz server has it are kept in the
 * default preferences.
 */
public class GCMUtils {

	private static final String PREF_REG_ID = "pref_gcm_reg_id";
	private static final String PREF_SENT_TO_SERVER = "pref_gcm_sent_to_server";

	/**
	 * Throws IllegalStateException when the manifest does not ask for the C2D_MESSAGE permission,
	 * without which no push message reaches the app.
	 */
	public static void checkManifest(Context context) {
		String[] permissions = null;
		try {
			PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.GET_PERMISSIONS);
			permissions = info.requestedPermissions;
		} catch (PackageManager.NameNotFoundException e) {
			// handled below as a missing permission
		}
		if (permissions == null || !Arrays.asList(permissions).contains(Manifest.permission.C2D_MESSAGE)) {
			throw new IllegalStateException("Application does not use permission " + Manifest.permission.C2D_MESSAGE);
		}
	}

	/** The registration id, or "" until the device is registered */
	public static String getRegistrationId(Context context) {
		return PreferenceManager.getDefaultSharedPreferences(context).getString(PREF_REG_ID, "");
	}

	public static boolean isSentToServer(Context context) {
		return PreferenceManager.getDefaultSharedPreferences(context).getBoolean(PREF_SENT_TO_SERVER, false);
	}

	public static void setSentToServer(Context context, boolean sent) {
		PreferenceManager.getDefaultSharedPreferences(context).edit().putBoolean(PREF_SENT_TO_SERVER, sent).commit();
	}

	/**
	 * Registers with GCM for the sender id passed to execute, stores the new id and hands it to
	 * sendRegistrationIdToServer, all off the UI thread. onPostExecute gets the id, or null when
	 * registering failed and onError was told.
	 */
	public static abstract class BaseRegisterTask extends AsyncTask<String, Void, String> {

		private Context context;

		public BaseRegisterTask(Context context) {
			this.context = context;
		}

		@Override
		protected String doInBackground(String... senderIds) {
			try {
				String regId = GoogleCloudMessaging.getInstance(context).register(senderIds);

				SharedPreferences.Editor e = PreferenceManager.getDefaultSharedPreferences(context).edit();
				e.putString(PREF_REG_ID, regId);
				// a new id has not reached the server yet
				e.putBoolean(PREF_SENT_TO_SERVER, false);
				e.commit();

				sendRegistrationIdToServer(regId);
				return regId;
			} catch (IOException ex) {
				onError(ex);
				return null;
			}
		}

		protected abstract void sendRegistrationIdToServer(String regId);

		protected abstract void onError(IOException ex);
	}
}
