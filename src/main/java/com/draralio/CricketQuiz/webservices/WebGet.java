/*
 * Runs an HTTP GET off the main thread and hands the outcome to a listener on the main thread. The
 * constructor joins the parameter map into a query string and starts the task at once, so creating
 * an instance is enough to send the request. doInBackground appends the query to the URL, executes
 * it and fills a result whose success flag is true only for status 200. onPostExecute passes that
 * result to the listener.
 */
package com.draralio.CricketQuiz.webservices;

import android.os.AsyncTask;
import android.util.Log;

import java.io.IOException;
import java.util.Map;

import org.apache.http.HttpResponse;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.util.EntityUtils;

public class WebGet extends AsyncTask<String, Void, WebPostResult> {

	private static String TAG = "WebGet";
	private WebGetCompleteListener listener;
	
	public WebGet(String URL, Map<String, Object> params, WebGetCompleteListener listener) {
		this.listener = listener;
		
		StringBuilder sb = new StringBuilder();
		if(params != null) {
			for(Map.Entry<String, Object> param: params.entrySet()) {
				// Each pair becomes key=value& with the value turned to text by concatenation,
				// e.g. {a=1, b=true} gives "a=1&b=true&" before the trailing ampersand is removed;
				// pair order follows the map's iteration order.
				sb.append(param.getKey() + "=" + param.getValue() + "&");
			}
			if(sb.length() > 0)
				sb.deleteCharAt(sb.lastIndexOf("&"));
		}
				
		// The second argument is an empty string when params is null or empty, and doInBackground
		// checks for that.
		execute(URL, sb.toString());
	}
	
	@Override
	protected WebPostResult doInBackground(String... params) {
		String URLString = params[0];
		String postParams = params[1];
		
		WebPostResult ret = new WebPostResult();
	    
		// An empty query leaves the URL as given, with no trailing "?".
		if(postParams.length()>0)
			URLString += "?" + postParams;
		
		Log.d(TAG, "POST URL: " + URLString);
		
		HttpGet httpget = new HttpGet(URLString);
		httpget.setHeader("Accept", "application/json");
		httpget.setHeader("Content-type", "application/json");
		
		HttpClient httpClient = new DefaultHttpClient();
		HttpResponse response;
		try {
			response = httpClient.execute(httpget);
			if (response != null)
			{
				int status = response.getStatusLine().getStatusCode();
				Log.d(TAG, "STATUS: " + status);
				
			    String responseString = EntityUtils.toString(response.getEntity());
			    
			    // A non-200 status still stores the body but marks the result unsuccessful.
			    ret.setSuccess(status==200);
			    ret.setJsonString(responseString);
			}
		} catch (ClientProtocolException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		} 
		
		// After an exception or a null response, the result is returned as newly constructed, with
		// neither setter called.
		return ret;
	}

	@Override
    protected void onPostExecute(WebPostResult result) { 
		Log.d(TAG, "GET result: " + result);
		
		if (listener != null) {
			// This runs on the main thread, so the listener may touch the UI.
			listener.onWebGetComplete(result);
		}
		
    }
	
	public static interface WebGetCompleteListener {
		public void onWebGetComplete(WebPostResult result);
	}

}
