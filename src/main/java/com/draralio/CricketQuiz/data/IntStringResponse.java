/*
 * Holds a response that Gson fills from the JSON keys IntValue and StringValue, exposed only
 * through getters.
 */
package com.draralio.CricketQuiz.data;

import com.google.gson.annotations.SerializedName;

public class IntStringResponse {

	@SerializedName("IntValue")
    private int intValue;
	@SerializedName("StringValue")
    private String stringValue;
	
	public int getIntValue() {
		return intValue;
	}
	public String getStringValue() {
		return stringValue;
	}
}
