package com.draralio.CricketQuiz;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
