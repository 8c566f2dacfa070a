// Stand-in for the quiz's web service so the app can run and be tested here; state is kept in memory.
package quizservice;

import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.concurrent.Executors;

public class QuizServiceStandIn implements HttpHandler {

	private static final String BASE = "/Services/";
	private static final String OLD_SAVE_SCORE = "Scores.svc/SaveScore (old client)";
	private static final long MINUTE = 60000, DAY = 24 * 60 * MINUTE;
	private static final Map<String, String> REQUIRED = Map.ofEntries(
			Map.entry("Players.svc/RegisterPlayer", "quizId playerGuid deviceType appVersion"),
			Map.entry("Players.svc/RegisterPlayerPush", "playerGuid pushToken"),
			Map.entry("Players.svc/SubmitUserQuestion", "quizId playerName playerGuid email deviceType appVersion questionText correctAnswer answer2Text answer3Text answer4Text"),
			Map.entry("Scores.svc/SaveScore", "quizId nrQuestions score playerName playerGuid deviceType appVersion"),
			Map.entry(OLD_SAVE_SCORE, "Username Score NrQuestions"),
			Map.entry("Scores.svc/GetScoreboard", "quizId nrQuestions just24 skip take"),
			Map.entry("Scores.svc/GetScoreboardPosition", "quizId nrQuestions playerGuid just24"),
			Map.entry("Scores.svc/GetQuestion", "quizId"),
			Map.entry("Scores.svc/SaveAttempt", "quizId nrQuestions questionId isCorrect playerName playerGuid deviceType appVersion"),
			Map.entry("Scores.svc/GetCurrentChampion", "quizId nrQuestions"),
			Map.entry("Scores.svc/GetChampions", "quizId nrQuestions"),
			Map.entry("Scores.svc/GetChampionPosition", "quizId nrQuestions playerGuid"),
			Map.entry("HeadToHead.svc/SaveHeadToHead", "quizId nrQuestions playerName playerGuid deviceType appVersion"),
			Map.entry("AdditionalInfo.svc/GetAdditionalInfo", "quizId questionId"),
			Map.entry("AdditionalInfo.svc/UpdateInfoClicked", "quizId questionId"),
			Map.entry("Challenges.svc/ChallengeSettings", "playerGuid playerName acceptChallenges"),
			Map.entry("Challenges.svc/CreateChallenge", "quizId fromPlayerGuid toPlayerGuid nrQuestions"),
			Map.entry("Challenges.svc/AcceptRejectChallenge", "challengeId accept questionIds"),
			Map.entry("Challenges.svc/PostScore", "challengeId playerGuid score time"),
			Map.entry("Challenges.svc/SendNudge", "playerGuid challengeId nudgeType"),
			Map.entry("Challenges.svc/GetScoreboard", "quizId"),
			Map.entry("Challenges.svc/GetScoreboardPosition", "quizId playerGuid"));

	record Score(String guid, String name, int score, int nrQuestions, int gameSize, long time) {}
	record ScoreRow(String playerGuid, String playerName, int score, long scoreDate) {}
	record Champion(String playerGuid, String playerName, int nrTimes, int totalTime) {}
	record AnswerRow(int answerId, String answerText, boolean isCorrect) {}
	record QuestionRow(int questionId, String questionText, List<AnswerRow> answers) {}
	record IntString(int intValue, String stringValue) {}

	static class Reign {
		String guid;
		int nrQuestions;
		long start, end;
	}

	static class Challenge {
		String[] guids;
		int nrQuestions;
		Boolean accepted;
		String questionIds;
		boolean[] posted = new boolean[2];
		int[] score = new int[2], time = new int[2];
		String[] answers = new String[2];
	}

	static class Standing {
		transient String guid;
		String playerName;
		int played, won, drawn, lost, points;

		Standing(String guid, String playerName) {
			this.guid = guid;
			this.playerName = playerName;
		}
	}

	private final Gson gson = new GsonBuilder().setFieldNamingPolicy(FieldNamingPolicy.UPPER_CAMEL_CASE).create();
	private final Random random = new Random();
	private final JsonArray questions, infos;
	private final Map<String, String> names = new HashMap<>();
	private final Set<String> players = new HashSet<>();
	private final Map<String, String> pushTokens = new HashMap<>();
	private final List<JsonObject> userQuestions = new ArrayList<>();
	private final List<Score> scores = new ArrayList<>();
	private final List<Reign> reigns = new ArrayList<>();
	private final Map<String, Integer> headToHeadGames = new HashMap<>();
	private final Map<Integer, Integer> infoClicks = new HashMap<>();
	private final Map<String, Boolean> acceptsChallenges = new HashMap<>();
	private final List<Challenge> challenges = new ArrayList<>();

	QuizServiceStandIn() throws IOException {
		questions = JsonParser.parseString(Files.readString(Path.of("stubs/quizservice/champion_questions.json"))).getAsJsonArray();
		infos = JsonParser.parseString(Files.readString(Path.of("stubs/quizservice/additional_info.json"))).getAsJsonArray();
	}

	public static HttpServer start(int port) {
		try {
			HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
			server.createContext(BASE, new QuizServiceStandIn());
			server.setExecutor(Executors.newCachedThreadPool(r -> {
				Thread t = new Thread(r);
				t.setDaemon(true);
				return t;
			}));
			server.start();
			return server;
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	public static void main(String[] args) {
		HttpServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
		System.out.println("Quiz service stand-in at http://127.0.0.1:" + server.getAddress().getPort() + BASE);
	}

	@Override
	public void handle(HttpExchange ex) throws IOException {
		int status = 200;
		String body;
		try {
			String method = ex.getRequestURI().getPath().substring(BASE.length());
			if (method.equals("Scores.svc/SaveScore") && ex.getRequestMethod().equals("GET"))
				method = OLD_SAVE_SCORE;
			JsonObject p = new JsonObject();
			String query = ex.getRequestURI().getRawQuery();
			if (query != null) {
				for (String pair : query.split("&")) {
					int i = pair.indexOf('=');
					if (i > 0)
						p.addProperty(URLDecoder.decode(pair.substring(0, i), StandardCharsets.UTF_8),
								URLDecoder.decode(pair.substring(i + 1), StandardCharsets.UTF_8));
				}
			}
			String text = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
			if (ex.getRequestMethod().equals("POST"))
				p = JsonParser.parseString(text).getAsJsonObject();
			if (!REQUIRED.containsKey(method)) {
				status = 404;
				body = "Unknown method " + method;
			} else {
				for (String name : REQUIRED.get(method).split(" "))
					if (!p.has(name))
						throw new IllegalArgumentException("Missing parameter " + name);
				body = gson.toJson(call(method, p));
			}
		} catch (RuntimeException e) {
			status = 400;
			body = e.toString();
		}
		byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
		ex.getResponseHeaders().set("Content-Type", (status == 200 ? "application/json" : "text/plain") + "; charset=utf-8");
		ex.sendResponseHeaders(status, bytes.length);
		try (OutputStream out = ex.getResponseBody()) {
			out.write(bytes);
		}
	}

	private synchronized Object call(String method, JsonObject p) {
		long now = System.currentTimeMillis();
		switch (method) {
		case "Players.svc/RegisterPlayer":
			players.add(str(p, "playerGuid"));
			return true;
		case "Players.svc/RegisterPlayerPush":
			pushTokens.put(str(p, "playerGuid"), str(p, "pushToken"));
			return true;
		case "Players.svc/SubmitUserQuestion":
			remember(p);
			userQuestions.add(p);
			return true;
		case "Scores.svc/SaveScore": {
			int nr = num(p, "nrQuestions");
			int size = p.has("questionsInGame") ? num(p, "questionsInGame") : nr;
			scores.add(new Score(remember(p), str(p, "playerName"), num(p, "score"), nr, size, now));
			return true;
		}
		case OLD_SAVE_SCORE: {
			String name = str(p, "Username"), guid = "name:" + name;
			names.put(guid, name);
			int nr = num(p, "NrQuestions");
			scores.add(new Score(guid, name, num(p, "Score"), nr, nr, now));
			return true;
		}
		case "Scores.svc/GetScoreboard": {
			List<Score> list = board(p);
			int skip = Math.min(num(p, "skip"), list.size()), take = num(p, "take");
			List<ScoreRow> rows = new ArrayList<>();
			for (Score s : list.subList(skip, take == 0 ? list.size() : Math.min(list.size(), skip + take)))
				rows.add(new ScoreRow(s.guid(), s.name(), s.score(), s.time()));
			return rows;
		}
		case "Scores.svc/GetScoreboardPosition":
			return position(board(p).stream().map(Score::guid).toList(), str(p, "playerGuid"));
		case "Scores.svc/GetQuestion": {
			JsonObject q = questions.get(random.nextInt(questions.size())).getAsJsonObject();
			int id = num(q, "QuestionId");
			List<AnswerRow> answers = new ArrayList<>();
			answers.add(new AnswerRow(id * 10 + 1, str(q, "Correct"), true));
			for (JsonElement wrong : q.getAsJsonArray("Wrong"))
				answers.add(new AnswerRow(id * 10 + answers.size() + 1, wrong.getAsString(), false));
			Collections.shuffle(answers, random);
			return new QuestionRow(id, str(q, "QuestionText"), answers);
		}
		case "Scores.svc/SaveAttempt": {
			String guid = remember(p);
			int nr = num(p, "nrQuestions");
			if (bool(p, "isCorrect")) {
				Reign old = reign(nr);
				if (old != null)
					old.end = now;
				Reign r = new Reign();
				r.guid = guid;
				r.nrQuestions = nr;
				r.start = now;
				reigns.add(r);
			}
			return true;
		}
		case "Scores.svc/GetCurrentChampion": {
			int nr = num(p, "nrQuestions");
			Reign r = reign(nr);
			if (r == null)
				return new Champion("", "", 0, 0);
			int times = 0;
			for (Reign x : reigns)
				if (x.nrQuestions == nr && x.guid.equals(r.guid))
					times++;
			return new Champion(r.guid, names.getOrDefault(r.guid, ""), times, (int) ((now - r.start) / MINUTE));
		}
		case "Scores.svc/GetChampions":
			return champions(num(p, "nrQuestions"));
		case "Scores.svc/GetChampionPosition":
			return position(champions(num(p, "nrQuestions")).stream().map(Champion::playerGuid).toList(), str(p, "playerGuid"));
		case "HeadToHead.svc/SaveHeadToHead":
			headToHeadGames.merge(remember(p), 1, Integer::sum);
			return true;
		case "AdditionalInfo.svc/GetAdditionalInfo":
			for (JsonElement info : infos)
				if (num(info.getAsJsonObject(), "QuestionId") == num(p, "questionId"))
					return info;
			return null;
		case "AdditionalInfo.svc/UpdateInfoClicked":
			infoClicks.merge(num(p, "questionId"), 1, Integer::sum);
			return true;
		case "Challenges.svc/ChallengeSettings":
			acceptsChallenges.put(remember(p), bool(p, "acceptChallenges"));
			return true;
		case "Challenges.svc/CreateChallenge": {
			String to = str(p, "toPlayerGuid");
			if (Boolean.FALSE.equals(acceptsChallenges.get(to)))
				return new IntString(-1, "");
			Challenge c = new Challenge();
			c.guids = new String[] { str(p, "fromPlayerGuid"), to };
			c.nrQuestions = num(p, "nrQuestions");
			challenges.add(c);
			return new IntString(challenges.size(), displayName(to));
		}
		case "Challenges.svc/AcceptRejectChallenge": {
			Challenge c = challenge(p);
			if (c == null)
				return false;
			c.accepted = bool(p, "accept");
			c.questionIds = str(p, "questionIds");
			return true;
		}
		case "Challenges.svc/PostScore": {
			Challenge c = challenge(p);
			int i = c == null ? -1 : List.of(c.guids).indexOf(str(p, "playerGuid"));
			if (i < 0)
				return false;
			c.posted[i] = true;
			c.score[i] = num(p, "score");
			c.time[i] = num(p, "time");
			c.answers[i] = p.has("answers") && !p.get("answers").isJsonNull() ? str(p, "answers") : null;
			return true;
		}
		case "Challenges.svc/SendNudge": {
			Challenge c = challenge(p);
			return c != null && List.of(c.guids).contains(str(p, "playerGuid"));
		}
		case "Challenges.svc/GetScoreboard":
			return standings();
		case "Challenges.svc/GetScoreboardPosition":
			return position(standings().stream().map(s -> s.guid).toList(), str(p, "playerGuid"));
		default:
			throw new IllegalStateException(method);
		}
	}

	private String remember(JsonObject p) {
		String guid = str(p, "playerGuid"), name = str(p, "playerName");
		if (!name.isEmpty())
			names.put(guid, name);
		return guid;
	}

	private String displayName(String guid) {
		return names.getOrDefault(guid, "Player_" + guid.substring(0, Math.min(4, guid.length())));
	}

	private List<Score> board(JsonObject p) {
		int nr = num(p, "nrQuestions");
		long since = bool(p, "just24") ? System.currentTimeMillis() - DAY : Long.MIN_VALUE;
		List<Score> list = new ArrayList<>();
		for (Score s : scores)
			if (s.score() >= 0 && s.nrQuestions() == nr && s.gameSize() == nr && s.time() >= since)
				list.add(s);
		list.sort(Comparator.comparingInt(Score::score).reversed().thenComparingLong(Score::time));
		return list;
	}

	private Reign reign(int nr) {
		for (Reign r : reigns)
			if (r.nrQuestions == nr && r.end == 0)
				return r;
		return null;
	}

	private List<Champion> champions(int nr) {
		long now = System.currentTimeMillis();
		Map<String, long[]> totals = new LinkedHashMap<>();
		for (Reign r : reigns) {
			if (r.nrQuestions == nr) {
				long[] t = totals.computeIfAbsent(r.guid, g -> new long[2]);
				t[0]++;
				t[1] += (r.end == 0 ? now : r.end) - r.start;
			}
		}
		List<Champion> list = new ArrayList<>();
		totals.forEach((g, t) -> list.add(new Champion(g, names.getOrDefault(g, ""), (int) t[0], (int) (t[1] / MINUTE))));
		list.sort(Comparator.comparingInt(Champion::totalTime).thenComparingInt(Champion::nrTimes).reversed());
		return list;
	}

	private Challenge challenge(JsonObject p) {
		int id = num(p, "challengeId");
		return id >= 1 && id <= challenges.size() ? challenges.get(id - 1) : null;
	}

	private List<Standing> standings() {
		Map<String, Standing> table = new LinkedHashMap<>();
		for (Challenge c : challenges) {
			if (!c.posted[0] || !c.posted[1])
				continue;
			int first = c.score[0] != c.score[1] ? Integer.compare(c.score[0], c.score[1]) : Integer.compare(c.time[1], c.time[0]);
			for (int i = 0; i < 2; i++) {
				Standing s = table.computeIfAbsent(c.guids[i], g -> new Standing(g, displayName(g)));
				int result = i == 0 ? first : -first;
				s.played++;
				if (result > 0) {
					s.won++;
					s.points += 3;
				} else if (result == 0) {
					s.drawn++;
					s.points++;
				} else {
					s.lost++;
				}
			}
		}
		List<Standing> list = new ArrayList<>(table.values());
		list.sort(Comparator.comparingInt((Standing s) -> s.points).thenComparingInt(s -> s.won).reversed());
		return list;
	}

	private static int[] position(List<String> guids, String guid) {
		return new int[] { guids.indexOf(guid) + 1, guids.size() };
	}

	private static String str(JsonObject p, String name) {
		return p.get(name).getAsString();
	}

	private static int num(JsonObject p, String name) {
		return p.get(name).getAsInt();
	}

	private static boolean bool(JsonObject p, String name) {
		return p.get(name).getAsBoolean();
	}
}
