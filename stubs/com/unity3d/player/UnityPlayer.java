/*
 * Stand-in for the Unity engine's player view (com.unity3d.player.UnityPlayer from Unity's
 * classes.jar, which no registry serves). It is not the engine: it holds only the members
 * UnityPlayerActivity and the bridge call, keeps every UnitySendMessage call so a test or the
 * start can read it, and prints it.
 */
package com.unity3d.player;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.view.InputEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * This class extends View here; Unity's own UnityPlayer is a FrameLayout that holds the engine's
 * surface.
 */
public class UnityPlayer extends View {
    /** The activity that made the player, as Unity sets it. */
    public static Activity currentActivity;

    private static final List<String[]> messages = new ArrayList<>();

    public UnityPlayer(Context context) {
        super(context);
        setFocusable(true);
        setFocusableInTouchMode(true);
        if (context instanceof Activity) {
            currentActivity = (Activity) context;
        }
    }

    /** Unity delivers msg to method on the game object obj; here it is kept and printed. */
    public static void UnitySendMessage(String obj, String method, String msg) {
        synchronized (messages) {
            messages.add(new String[]{obj, method, msg});
        }
        System.out.println("UnitySendMessage " + obj + "." + method + ": " + msg);
    }

    /** Every message sent so far, oldest first, each as {obj, method, msg}. */
    public static List<String[]> sentMessages() {
        synchronized (messages) {
            return new ArrayList<>(messages);
        }
    }

    public static void clearMessages() {
        synchronized (messages) {
            messages.clear();
        }
    }

    public boolean injectEvent(InputEvent event) {
        return true;
    }

    public void configurationChanged(Configuration config) {
    }

    public void windowFocusChanged(boolean hasFocus) {
    }

    public void lowMemory() {
    }

    /**
     * pause, resume, start, stop and quit do nothing here; in Unity they pause, resume, start and
     * shut down the engine.
     */
    public void pause() {
    }

    public void resume() {
    }

    public void start() {
    }

    public void stop() {
    }

    public void quit() {
    }
}
