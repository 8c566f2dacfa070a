package com.draralio.CricketQuiz;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/**
 * Talks to the quiz service stand-in as another player's client would, e.g. to send this player a
 * challenge or post the opponent's score.
 */
public class StandIn {

	/** POSTs a JSON object to a method path such as "Challenges.svc/CreateChallenge"; returns the body. */
	public static String post(String method, String json) {
		return call(method, json);
	}

	/** GETs a method path with its query, e.g. "Scores.svc/GetScoreboard?quizId=1&..."; returns the body. */
	public static String get(String methodAndQuery) {
		return call(methodAndQuery, null);
	}

	private static String call(String method, String json) {
		try {
			HttpURLConnection c = (HttpURLConnection) new URL(System.getProperty("cricketquiz.server") + method).openConnection();
			if (json != null) {
				c.setDoOutput(true);
				c.setRequestProperty("Content-type", "application/json");
				try (OutputStream out = c.getOutputStream()) {
					out.write(json.getBytes(StandardCharsets.UTF_8));
				}
			}
			try (InputStream in = c.getInputStream()) {
				return new String(in.readAllBytes(), StandardCharsets.UTF_8);
			}
		} catch (IOException e) {
			throw new AssertionError(e);
		}
	}
}
