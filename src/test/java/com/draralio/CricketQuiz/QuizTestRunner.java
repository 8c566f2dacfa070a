package com.draralio.CricketQuiz;

import android.os.AsyncTask;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.lang.reflect.Method;
import java.net.InetSocketAddress;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.InitializationError;
import org.robolectric.DefaultTestLifecycle;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.TestLifecycle;
import org.robolectric.internal.bytecode.InstrumentationConfiguration;

import quizservice.QuizServiceStandIn;

/**
 * Runs the app under Robolectric with the quiz service stand-in on this machine: it is started
 * once per JVM unless the system property cricketquiz.server already names a server. httpclient's
 * org.apache.http classes are used instead of android-all's legacy copies.
 */
public class QuizTestRunner extends RobolectricTestRunner {

	private static HttpServer server;
	private static int port;

	public QuizTestRunner(Class<?> testClass) throws InitializationError {
		super(testClass);
		synchronized (QuizTestRunner.class) {
			if (server == null && System.getProperty("cricketquiz.server") == null) {
				startService(0);
				System.setProperty("cricketquiz.server", "http://127.0.0.1:" + port + "/Services/");
			}
		}
	}

	private static void startService(int onPort) {
		server = QuizServiceStandIn.start(onPort);
		port = server.getAddress().getPort();
	}

	/** Stops the stand-in, as a service that is down. */
	public static void stopService() {
		server.stop(0);
	}

	/** Starts a fresh stand-in on the same port. */
	public static void restartService() {
		startService(port);
	}

	/** Replaces the stand-in by a server on the same port that answers every request with an empty 200. */
	public static void answerEmpty() throws IOException {
		server.stop(0);
		server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
		server.createContext("/", exchange -> {
			exchange.sendResponseHeaders(200, -1);
			exchange.close();
		});
		server.start();
	}

	@Override
	protected Class<? extends TestLifecycle> getTestLifecycleClass() {
		return RequestsDone.class;
	}

	/**
	 * Lets the web requests a test started finish before the next test, whose log and main looper
	 * they would otherwise reach.
	 */
	public static class RequestsDone extends DefaultTestLifecycle {
		@Override
		public void afterTest(Method method) {
			CountDownLatch done = new CountDownLatch(1);
			AsyncTask.SERIAL_EXECUTOR.execute(done::countDown);
			try {
				done.await(10, TimeUnit.SECONDS);
			} catch (InterruptedException e) {
				Thread.currentThread().interrupt();
			}
			super.afterTest(method);
		}
	}

	@Override
	protected InstrumentationConfiguration createClassLoaderConfig(FrameworkMethod method) {
		return new InstrumentationConfiguration.Builder(super.createClassLoaderConfig(method))
				.doNotAcquirePackage("org.apache.http.")
				.doNotAcquirePackage("quizservice.")
				.doNotAcquireClass(QuizTestRunner.class)
				.build();
	}
}
