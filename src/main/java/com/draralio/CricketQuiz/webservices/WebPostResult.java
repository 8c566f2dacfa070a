package com.draralio.CricketQuiz.webservices;

/**
 * Outcome of a WebPost or WebGet: success means HTTP 200, and the body is kept as text.
 */
public class WebPostResult {

	private boolean success;
	private String jsonString;

	public boolean isSuccess() {
		return success;
	}

	public void setSuccess(boolean success) {
		this.success = success;
	}

	public String getJsonString() {
		return jsonString;
	}

	public void setJsonString(String jsonString) {
		this.jsonString = jsonString;
	}

	@Override
	public String toString() {
		return "success=" + success + ", json=" + jsonString;
	}
}
