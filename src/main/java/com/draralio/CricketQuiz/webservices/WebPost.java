/*
 * Sends one JSON POST in the background and hands the outcome to a listener on the main thread.
 * The constructor turns the params into JSON with Gson and starts the task at once. doInBackground
 * makes the HTTP call off the main thread and fills a WebPostResult. onPostExecute then passes
 * that result to the listener, if there is one.
 */
package com.draralio.CricketQuiz.webservices;

import android.os.AsyncTask;
import android.util.Log;

import com.google.gson.Gson;

import java.io.IOException;
import java.util.Map;

import org.apache.http.HttpResponse;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.StringEntity;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.util.EntityUtils;

public class WebPost extends AsyncTask<String, Void, WebPostResult> {

	private static String TAG = "WebPost";
	private WebPostCompleteListener listener;

	/**
	 * Starts the request right away. The params are sent as one JSON object, e.g. quizId=1 gives
	 * {"quizId":1}.
	 */
	public WebPost(String URL, Map<String, Object> params, WebPostCompleteListener listener) {
		this.listener = listener;

		// An AsyncTask runs only once, so each WebPost object makes exactly one request.
		execute(URL, new Gson().toJson(params));
	}

	@Override
	protected WebPostResult doInBackground(String... params) {
		WebPostResult ret = new WebPostResult();

		// The URL comes first and the JSON body second, in the order the constructor passed them
		// to execute.
		Log.d(TAG, "POST URL: " + params[0] + " " + params[1]);

		HttpPost httppost = new HttpPost(params[0]);
		httppost.setHeader("Accept", "application/json");
		httppost.setHeader("Content-type", "application/json");

		HttpClient httpClient = new DefaultHttpClient();
		try {
			httppost.setEntity(new StringEntity(params[1], "UTF-8"));
			HttpResponse response = httpClient.execute(httppost);
			int status = response.getStatusLine().getStatusCode();
			Log.d(TAG, "STATUS: " + status);

			// As in WebGet, success means HTTP 200 only and the body is kept either way.
			ret.setSuccess(status == 200);
			ret.setJsonString(EntityUtils.toString(response.getEntity()));
		} catch (IOException e) {
			// On an IOException, ret keeps its defaults (success false, jsonString null), so a
			// listener can receive a null body.
			e.printStackTrace();
		}

		return ret;
	}

	@Override
	protected void onPostExecute(WebPostResult result) {
		Log.d(TAG, "POST result: " + result);

		// With a null listener the result is only logged.
		if (listener != null) {
			listener.onWebPostComplete(result);
		}
	}

	public static interface WebPostCompleteListener {
		public void onWebPostComplete(WebPostResult result);
	}
}
