/*
 * Holds extra information about a quiz question, filled from JSON by Gson through the serialized
 * names and passed between Android components as a Parcelable. The URL type is kept as a raw int
 * and turned into the UrlType enum only when it is read.
 */
package com.draralio.CricketQuiz.data;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class AdditionalInfo implements Parcelable {

	@SerializedName("QuestionId")
	private int questionId;

	@SerializedName("InfoText")
	private String infoText;

	@SerializedName("InfoUrl")
	private String infoUrl;

	@SerializedName("UrlType")
	private int infoUrlType;

	public int getQuestionId() {
		return questionId;
	}

	public void setQuestionId(int questionId) {
		this.questionId = questionId;
	}

	public String getInfoText() {
		return infoText;
	}

	public void setInfoText(String additionalText) {
		this.infoText = additionalText;
	}

	public String getInfoUrl() {
		return infoUrl;
	}

	public void setInfoUrl(String additionalUrl) {
		this.infoUrl = additionalUrl;
	}

	/**
	 * The stored int is used as an index into UrlType, so 0 gives YOU_TUBE and 3 gives WEB_PAGE;
	 * any value outside 0 to 3 throws ArrayIndexOutOfBoundsException.
	 */
	public UrlType getInfoUrlType() {
		return UrlType.values()[infoUrlType];
	}

	public void setInfoUrlType(int infoUrlType) {
		this.infoUrlType = infoUrlType;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	/**
	 * Reads fields in exactly the order writeToParcel writes them (int, string, string, int), so
	 * changing one side without the other scrambles the values.
	 */
	private AdditionalInfo(Parcel in) {
		questionId = in.readInt();
		infoText = in.readString();
		infoUrl = in.readString();
		infoUrlType = in.readInt();
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeInt(questionId);
		dest.writeString(infoText);
		dest.writeString(infoUrl);
		dest.writeInt(infoUrlType);
	}

	public static final Parcelable.Creator<AdditionalInfo> CREATOR = new Parcelable.Creator<AdditionalInfo>() {
		public AdditionalInfo createFromParcel(Parcel in) {
			return new AdditionalInfo(in);
		}

		public AdditionalInfo[] newArray(int size) {
			return new AdditionalInfo[size];
		}
	};

	/**
	 * Constant order matters because getInfoUrlType maps the stored number by position.
	 */
	public enum UrlType {
		YOU_TUBE, WIKIPEDIA, CRICINFO, WEB_PAGE
	}
}
