/*
 * Puts the user centre and the float ball through what Android does to their activities. The cases
 * are destroy and recreation from saved state, a configuration change, a refused init, a server
 * without custom info, the game activity started again in the same process, and the game closing
 * while the shake sensor is registered. Each test logs in or launches through CenterUi and
 * GameHarness, then drives the lifecycle with Robolectric controllers or Instrumentation. It
 * checks which page is on top, how many fragments the centre holds, and what still refers to the
 * game activity.
 */
package com.sdk.game.fragment;

import static com.sdk.game.fragment.CenterUi.*;
import static testsupport.GameHarness.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.os.Parcel;
import android.view.View;
import android.widget.ListView;

import androidx.test.platform.app.InstrumentationRegistry;

import com.lanvavia.hzy.UnityPlayerActivity;
import com.sdk.game.SDKActivity;
import com.sdk.game.SDKService;
import com.sdk.game.ViewIds;
import com.sdk.game.floatview.FloatView;
import com.unity3d.player.UnityPlayer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.SensorEventBuilder;

import standin.SdkServer;

/** The user centre and the float ball across what the system does to their activities: rotation, recreation, a game started anew. */
@RunWith(RobolectricTestRunner.class)
public class CenterStateTest {

    @Test
    public void theCentreRecreatedFromItsSavedStateShowsItsMenuAndKeepsThePlayerLoggedIn() {
        UnityPlayerActivity game = login(null, true);
        // The ball's tap starts the centre; its intent is kept so the recreated centre gets the
        // same one.
        tap((View) get(FloatView.getInstance(game), "floatImage"));
        Intent intent = shadowOf(game).getNextStartedActivity();
        ActivityController<SDKActivity> shown = Robolectric.buildActivity(SDKActivity.class, intent).setup();
        // Lets the centre's user reload finish before the name is read.
        idle();
        String name = SDKService.userInfoBean.getUserName();
        // the player leaves the centre; the system destroys it and later makes it anew from its saved state
        Bundle saved = new Bundle();
        // Runs the lifecycle down in the system's order, saving state after stop.
        shown.pause().stop().saveInstanceState(saved).destroy();
        // the system keeps the saved state as a parcel
        Parcel parcel = Parcel.obtain();
        // Writing to a Parcel and reading back fails on anything that is not parcelable and drops
        // object identity, as a real restore does.
        saved.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        Bundle kept = Bundle.CREATOR.createFromParcel(parcel);
        parcel.recycle();

        // setup(kept) hands the bundle to onCreate and onRestoreInstanceState.
        SDKActivity centre = Robolectric.buildActivity(SDKActivity.class, intent).setup(kept).get();
        assertTrue(page(centre) instanceof MeFragment);
        // The menu list must be filled again, with nine rows.
        assertEquals(9, ((ListView) centre.findViewById(ViewIds.portraitListId)).getAdapter().getCount());
        assertEquals(name, SDKService.userInfoBean.getUserName());
        // Exactly one fragment: the restored page and a newly added menu page must not both be
        // present.
        assertEquals(1, centre.getSupportFragmentManager().getFragments().size());
    }

    @Test
    public void rotatingTheCentreLeavesOnlyThePageItShows() {
        UnityPlayerActivity game = login(null, true);
        SDKActivity centre = openCentre(game);
        tap(view(centre, ViewIds.meGiftsLayout));
        assertTrue(page(centre) instanceof GiftFragment);
        // The qualifier change alters only the configuration; the activity is not called, so the
        // test calls onConfigurationChanged itself.
        RuntimeEnvironment.setQualifiers("+land");
        centre.onConfigurationChanged(centre.getResources().getConfiguration());
        // After rotation the centre shows the menu page again and drops the gift page instead of
        // keeping both.
        assertTrue(page(centre) instanceof MeFragment);
        assertEquals(1, centre.getSupportFragmentManager().getFragments().size());
    }

    @Test
    public void theAgreementPageOpensWhenInitWasRefused() {
        // The server forgets product 1001 so init is refused; rememberProduct runs in finally
        // because the server outlives launch and later tests need the product.
        SdkServer.start().forgetProduct(1001);
        UnityPlayerActivity game;
        try {
            game = launch();
        } finally {
            SdkServer.get().rememberProduct(1001);
        }
        // Type 2 opens the page asserted below even after the refused init.
        SDKActivity.startWithType(game, 2);
        SDKActivity agreement = start(game);
        assertTrue(page(agreement) instanceof GamePayFragment);
    }

    @Test
    public void withoutServiceInfoTheCentreAndMeStillListTheModulePages() {
        // The finally undoes the setting even if login fails, since later tests share the server.
        SdkServer.start().setCustomInfo("");
        UnityPlayerActivity game;
        try {
            game = login(null, true);
        } finally {
            SdkServer.get().setCustomInfo(null);
        }
        SDKActivity centre = openCentre(game);
        assertTrue(page(centre) instanceof MeFragment);
        assertEquals(View.VISIBLE, view(centre, ViewIds.meGrid).getVisibility());
    }

    @Test
    public void aGameStartedAgainInTheSameProcessShowsItsOwnBallWhichOpensTheCentre() {
        UnityPlayerActivity first = login(null, true);
        // the game is closed and started again while the process lives on
        first.finish();
        // A finished activity is not destroyed automatically here, so the destroy callback is
        // invoked directly; the statics stay, as launch is not called.
        InstrumentationRegistry.getInstrumentation().callActivityOnDestroy(first);
        // Cleared so the wait below can only see the new activity's init message.
        UnityPlayer.clearMessages();
        Intent launch = first.getPackageManager().getLaunchIntentForPackage(first.getPackageName());
        // Built directly instead of through launch, which would reset the statics as a new process
        // does.
        UnityPlayerActivity game = Robolectric.buildActivity(UnityPlayerActivity.class, launch).setup().get();
        await(() -> lastUnityMessage("ReceiveMsgFromSDK") != null);
        View ball = (View) get(FloatView.getInstance(game), "floatLayout");
        assertEquals(View.VISIBLE, ball.getVisibility());
        // the ball shown is the new game's, not the closed one's
        assertTrue(ball.getContext() == game);
        SDKActivity centre = openCentre(game);
        assertTrue(page(centre) instanceof MeFragment);
    }

    @Test
    public void theShakeSensorIsReleasedOnceTheGameIsClosed() {
        SensorManager sensors = (SensorManager) RuntimeEnvironment.getApplication().getSystemService(Context.SENSOR_SERVICE);
        // An accelerometer is added before login so the shake detector has one to register with.
        shadowOf(sensors).addSensor(ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER));
        UnityPlayerActivity game = login(null, true);
        Object detector = get(FloatView.getInstance(game), "shakeDetector");
        SensorManager used = (SensorManager) game.getSystemService(Context.SENSOR_SERVICE);
        // While the game runs, the detector is registered on the game's sensor manager.
        assertTrue(shadowOf(used).hasListener((SensorEventListener) detector));
        game.finish();
        InstrumentationRegistry.getInstrumentation().callActivityOnDestroy(game);
        // the accelerometer goes on reporting, still at rest
        Sensor accelerometer = used.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        // A resting reading, with gravity only on z, is delivered after the close; only then is
        // the listener checked.
        shadowOf(used).sendSensorEventToListeners(SensorEventBuilder.newBuilder(accelerometer, new float[] {0, 0, 9.8f}).build());
        assertFalse(shadowOf(used).hasListener((SensorEventListener) detector));
    }
}
