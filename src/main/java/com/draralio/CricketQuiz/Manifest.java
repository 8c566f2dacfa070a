/*
 * Holds one permission name, prefixed with the app's package, as a constant.
 */
package com.draralio.CricketQuiz;

public final class Manifest {
    public static final class permission {
        public static final String C2D_MESSAGE="com.draralio.CricketQuiz.permission.C2D_MESSAGE";
    }
}
