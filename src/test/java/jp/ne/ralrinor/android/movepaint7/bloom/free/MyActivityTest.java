/*
 * Runs the real activity under Robolectric with native graphics, and drives its surface, touches,
 * sensor and menus by calling their handlers directly. Most tests lay the surface out and then
 * stop the drawing thread. The test itself then steps RoadController.moves and renders frames, so
 * results do not depend on timing. The few thread tests restart the thread and compare a car's
 * mkCount across sleeps.
 */
package jp.ne.ralrinor.android.movepaint7.bloom.free;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.hardware.Sensor;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSensor;

/** The app's jobs, through MyActivity as Robolectric builds it. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MyActivityTest {
	/**
	 * Same grey as BackGround's road paint, used to find road pixels in a frame.
	 */
	static final int ROAD_GREY = Color.rgb(110, 110, 110);

	ActivityController<MyActivity> controller;
	MyActivity act;
	RoadController road;
	Sensor acc;

	@Before
	public void setUp() {
		// Seeded before create so car types and directions repeat on every run.
		Globals.rand.setSeed(1);
		controller = Robolectric.buildActivity(MyActivity.class).create();
		act = controller.get();
		// The accelerometer is added after create but before start and resume, so launch can check
		// that the activity listens to this sensor.
		acc = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
		shadowOf(act.sm).addSensor(acc);
		controller.start().postCreate(null).resume().visible();
		road = act.sv.road;
	}

	@After
	public void tearDown() {
		// dialogH is static, so a dialog left open would leak into the next test.
		if (MyActivity.dialogH != null) MyActivity.dialogH.dismiss();
	}

	/** Lays the surface out at phone size, which starts the drawing thread. */
	void startThread() {
		// 720 is the base width that sizes scale against, so road and car sizes come out at scale
		// 1.
		act.sv.surfaceChanged(act.sv.getHolder(), PixelFormat.TRANSPARENT, 720, 1280);
	}

	/** Lays the surface out, then stops the thread it starts, so tests drive it. */
	void layOut() {
		startThread();
		act.sv.surfaceDestroyed(act.sv.getHolder());
	}

	/** Asserts that the running thread leaves the car where it is; returns that place. */
	int assertHeld(CarObject car) throws InterruptedException {
		// The first sleep lets the thread settle. A car that is not held would move within the
		// following 150 ms, the same gap pauseAndResume uses to see motion come back.
		Thread.sleep(50);
		int at = car.mkCount;
		Thread.sleep(150);
		assertEquals(at, car.mkCount);
		return at;
	}

	void touch(float x, float y) {
		act.sv.LastTouchTime = 0;
		// Only ACTION_MOVE events are sent, with no down or up; successive moves build one stroke.
		act.sv.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, x, y, 0));
	}

	/** Ends the stroke as 700 ms without touch does; the second move rebuilds the road layer. */
	RoadObject endRoad() {
		// Pushing the last touch 1000 ms back puts it past the 700 ms limit.
		road.lastTouchTime -= 1000;
		road.moves();
		road.moves();
		return road.roads[0];
	}

	/** A road across the middle of the screen. */
	RoadObject makeRoad() {
		// Three points along y = 640, half the 1280 height, so later pixel checks can use fixed
		// rows.
		touch(100, 640);
		touch(300, 640);
		touch(500, 640);
		return endRoad();
	}

	Bitmap frame() {
		Bitmap b = Bitmap.createBitmap(720, 1280, Bitmap.Config.ARGB_8888);
		// Only the road controller draws here, not MyView's picture, so untouched pixels stay 0
		// (transparent).
		road.draws(new Canvas(b));
		return b;
	}

	CarObject firstCar(RoadObject r) {
		// Zeroing lastMakeCarTime lets the next move make a car; on a new road the first one lands
		// in cars[0].
		r.lastMakeCarTime = 0;
		road.moves();
		return r.cars[0];
	}

	@Test
	public void launch() {
		assertTrue((act.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);
		assertTrue(act.getWindow().hasFeature(Window.FEATURE_NO_TITLE));
		assertEquals(R.id.id_llb, ((View) act.mv.getParent()).getId());
		assertEquals(R.id.id_llf, ((View) act.sv.getParent()).getId());
		assertEquals(1, ((LinearLayout) act.findViewById(R.id.ads)).getChildCount());
		assertNotNull(road.soundpool);
		assertTrue(shadowOf(act.sm).hasListener(act, acc));
		layOut();
		road.moves();
		frame();
	}

	@Test
	public void surfaceLaidOutMakesBackgroundCarsAndOneThread() {
		// The second surfaceChanged must not start another thread, so the count grows by exactly
		// one.
		int threads = Thread.activeCount();
		act.sv.surfaceChanged(act.sv.getHolder(), PixelFormat.TRANSPARENT, 360, 640);
		act.sv.surfaceChanged(act.sv.getHolder(), PixelFormat.TRANSPARENT, 360, 640);
		assertEquals(threads + 1, Thread.activeCount());
		act.sv.surfaceDestroyed(act.sv.getHolder());

		assertNotNull(road.bg);
		// Corner colour of the first picture; menu expects it again after three changes.
		assertEquals(Color.rgb(120, 200, 90), act.mv.bmp.getPixel(0, 0));
		assertEquals(12, road.bmpCar.length);
		for (MyBitmap b : road.bmpCar) {
			assertEquals(60, b.w);
			assertEquals(30, b.h);
		}
	}

	@Test
	public void drawRoad() {
		layOut();
		touch(100, 640);
		touch(300, 640);
		assertEquals(3, road.length);
		// Col2 is the colour of a stroke still being drawn; x = 200 lies between the touches at
		// 100 and 300.
		assertEquals(road.Col2, frame().getPixel(200, 640));

		touch(500, 640);
		RoadObject r = endRoad();
		assertTrue(r.isAlive);
		// Keeping the road moves roadPos to the next slot and empties the stroke.
		assertEquals(1, road.roadPos);
		assertEquals(0, road.length);
		// The kept road runs past both screen edges, although the touches only spanned 100 to 500.
		assertTrue(r.X[0] < 0 && r.X[r.length - 1] > 720);
		assertTrue(shadowOf(road.soundpool).wasResourcePlayed(R.raw.makeroad));
		Bitmap f = frame();
		// 40 px off the centre is inside the 70 px half band at scale 1; the centre is white, and
		// 540 px away is empty.
		assertEquals(ROAD_GREY, f.getPixel(10, 600));
		assertEquals(ROAD_GREY, f.getPixel(710, 680));
		assertEquals(Color.WHITE, f.getPixel(360, 640));
		assertEquals(0, f.getPixel(360, 100));
	}

	@Test
	public void carsDrive() {
		layOut();
		RoadObject r = makeRoad();
		CarObject car = firstCar(r);
		assertTrue(car.isAlive);
		int add = Globals._CarType_AddCount[car.CarType];
		// Types 0, 1 and 2 have their own sound in that order; every other type plays the engine.
		int sound = car.isSpecialCars() ? new int[] {R.raw.fire, R.raw.siren1, R.raw.police}[car.CarType] : R.raw.engine;
		assertTrue(shadowOf(road.soundpool).wasResourcePlayed(sound));
		// A new car has already moved one step: add from the start, or add down from the last
		// point when reversed.
		assertEquals(car.Reverse ? r.PointLength - 1 - add : add, car.mkCount);

		int steps = 0;
		while (car.isAlive) {
			int before = car.mkCount;
			road.moves();
			// Each move shifts a live car by exactly its type's count, downward when reversed.
			if (car.isAlive) assertEquals(car.Reverse ? -add : add, car.mkCount - before);
			if (++steps == 50) {
				frame();
				// frame() runs first, so the angle checked is the one the draw pass leaves. On a
				// flat road it is 0, or 180 when reversed.
				assertEquals(car.Reverse ? 180f : 0f, car.degree, 1f);
			}
		}
		// Over 50 steps proves the angle check ran. At most PointLength / add + 1 moves fit before
		// the car leaves the road.
		assertTrue(steps > 50 && steps <= r.PointLength / add + 1);
	}

	void shake(float... strengths) {
		for (float s : strengths) {
			// Each reading puts the same value on all three axes, so moving between 0 and 5 gives
			// a large change every time.
			act.onSensorChanged(SensorEventBuilder.newBuilder().setSensor(acc).setValues(new float[] {s, s, s}).build());
		}
	}

	@Test
	public void shakeClears() {
		layOut();
		RoadObject r = makeRoad();
		firstCar(r);
		// Five readings give four strong changes in a row, which clears the road and its car.
		shake(0, 5, 0, 5, 0);
		assertFalse(r.isAlive);
		assertFalse(r.cars[0].isAlive);
		road.moves();
		// A single move after the shake is enough for the frame to lose the road band.
		assertEquals(0, frame().getPixel(360, 600));
	}

	@Test
	public void shakeNeedsFourStrongChangesInARow() {
		layOut();
		RoadObject r = makeRoad();
		// Three strong changes, then a weak one lowers the count: one more strong is not enough.
		shake(0, 5, 0, 5, 5, 0);
		assertTrue(r.isAlive);
		// This fourth strong change in a row clears the road.
		shake(5);
		assertFalse(r.isAlive);
	}

	@Test
	public void menu() {
		layOut();
		RoboMenu menu = new RoboMenu(act);
		act.onCreateOptionsMenu(menu);
		// Item ids as the activity uses them: 1 finishes, 2 changes the picture, 3 and 5 open
		// pages, 4 shows the dialog.
		assertEquals(5, menu.size());
		assertEquals("Help", menu.findItem(3).getTitle().toString());

		act.onOptionsItemSelected(new RoboMenuItem(2));
		assertEquals(Color.rgb(230, 210, 150), act.mv.bmp.getPixel(0, 0));
		act.onOptionsItemSelected(new RoboMenuItem(2));
		// Three pictures, so a third press lands back on the first green one.
		act.onOptionsItemSelected(new RoboMenuItem(2));
		assertEquals(Color.rgb(120, 200, 90), act.mv.bmp.getPixel(0, 0));

		act.onOptionsItemSelected(new RoboMenuItem(3));
		assertPage("http://www.appmaker.example/app/MovePaint7and/index_en.php");
		act.onOptionsItemSelected(new RoboMenuItem(5));
		assertPage("http://app.appmaker.example/saiten/and/index_en.php?mp=7");

		act.onOptionsItemSelected(new RoboMenuItem(4));
		Dialog d = ShadowDialog.getLatestDialog();
		assertTrue(d.isShowing());
		assertNotNull(d.findViewById(R.id.ScrollView01));
		d.findViewById(R.id.Button01).performClick();
		// Pending main-thread work is run before the dialog is checked.
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(d.isShowing());
		assertNull(MyActivity.dialogH);

		act.onOptionsItemSelected(new RoboMenuItem(1));
		assertTrue(act.isFinishing());

		act.onOptionsItemSelected(new RoboMenuItem(4));
		Dialog open = MyActivity.dialogH;
		controller.pause().stop().destroy();
		// A new activity showing the dialog dismisses the one a destroyed activity left open, then
		// keeps the new one in the static field.
		Robolectric.buildActivity(MyActivity.class).setup().get().onOptionsItemSelected(new RoboMenuItem(4));
		assertFalse(open.isShowing());
		assertNotSame(open, MyActivity.dialogH);
		assertTrue(MyActivity.dialogH.isShowing());
	}

	void assertPage(String url) {
		Intent it = shadowOf(act).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, it.getAction());
		assertEquals(url, it.getDataString());
	}

	@Test
	@Config(qualifiers = "ja")
	public void menuInJapaneseHasKidsSite() {
		RoboMenu menu = new RoboMenu(act);
		act.onCreateOptionsMenu(menu);
		// The Japanese locale adds item 6 and switches the help page.
		assertEquals(6, menu.size());
		act.onOptionsItemSelected(new RoboMenuItem(6));
		assertPage(Globals._MAMAPAPA_LINK);
		act.onOptionsItemSelected(new RoboMenuItem(3));
		assertPage("http://www.appmaker.example/app/MovePaint7and/index.php");
	}

	@Test
	public void backKeyCloses() {
		act.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		act.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
		assertTrue(act.isFinishing());
	}

	@Test
	public void pauseAndResume() throws InterruptedException {
		layOut();
		CarObject car = firstCar(makeRoad());
		View banner = ((LinearLayout) act.findViewById(R.id.ads)).getChildAt(0);
		// Restarting the thread ensures the pause below is tested against a running loop.
		startThread();

		controller.pause();
		assertNull(road.soundpool);
		assertFalse(shadowOf(act.sm).hasListener(act));
		assertNull(RalrinorAnalyze.active);
		assertEquals(View.INVISIBLE, banner.getVisibility());
		// No motion while paused, even with the thread alive.
		int at = assertHeld(car);

		controller.stop().restart().start().resume();
		assertNotNull(road.soundpool);
		assertTrue(shadowOf(act.sm).hasListener(act, acc));
		assertSame(act, RalrinorAnalyze.active);
		assertEquals(View.VISIBLE, banner.getVisibility());
		Thread.sleep(150);
		// Resume alone brings motion back, with no new surfaceChanged.
		assertNotEquals(at, car.mkCount);
		// Stopping the thread keeps it from outliving the test.
		act.sv.surfaceDestroyed(act.sv.getHolder());

		controller.pause().stop().destroy();
		// Destroy takes the banner out of its layout.
		assertEquals(0, ((LinearLayout) act.findViewById(R.id.ads)).getChildCount());
	}

	@Test
	public void stoppedMotionResumesOnTouch() throws InterruptedException {
		layOut();
		CarObject car = firstCar(makeRoad());
		// Stopping freezes motion even though the thread is restarted next.
		act.sv.Stopping();
		startThread();
		int at = assertHeld(car);

		touch(100, 100);
		// The touch that resumes motion does not begin a stroke.
		assertEquals(0, road.length);
		Thread.sleep(150);
		assertNotEquals(at, car.mkCount);
		act.sv.surfaceDestroyed(act.sv.getHolder());
	}

	@Test
	public void tabletOnlyWhenExtraLarge() {
		assertFalse(GlobalsTab.isTablet(act));
		// A large screen is not enough; only xlarge counts as a tablet.
		RuntimeEnvironment.setQualifiers("large");
		assertFalse(GlobalsTab.isTablet(RuntimeEnvironment.getApplication()));
		RuntimeEnvironment.setQualifiers("xlarge");
		assertTrue(GlobalsTab.isTablet(RuntimeEnvironment.getApplication()));
	}
}
