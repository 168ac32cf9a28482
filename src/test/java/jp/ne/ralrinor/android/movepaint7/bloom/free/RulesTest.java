/*
 * Plain JUnit with no Android runtime. It checks Globals' grid, resampling and angle helpers on
 * small numbers. It also steps RoadObject.move by hand, zeroing lastMakeCarTime whenever the next
 * move should make a car, and seeds Globals.rand where the car type matters.
 */
package jp.ne.ralrinor.android.movepaint7.bloom.free;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** The rules under the jobs: Globals' helpers and how a road makes and moves its cars. */
public class RulesTest {

	@Test
	public void nearPointGridIsAnUpsideDownKeypad() {
		// A 900×600 area split 3×3 and numbered from the bottom row up. (100, 500) is left column,
		// bottom row, giving 1; (800, 100) is right column, top row, giving 9.
		assertEquals(1, Globals.getNearPoint(900, 600, 100, 500));
		assertEquals(7, Globals.getNearPoint(900, 600, 300, 200));
		assertEquals(5, Globals.getNearPoint(900, 600, 450, 300));
		assertEquals(9, Globals.getNearPoint(900, 600, 800, 100));
		assertEquals(3, Globals.getNearPoint(900, 600, 800, 500));
	}

	@Test
	public void lineIsResampledAboutOnePixelApart() {
		float[] X = {0, 3, 3};
		float[] Y = {0, 4, 4};
		// (0,0) to (3,4) is 5 long and the repeated point adds nothing, so 5 points.
		assertEquals(5, Globals.GetLineNum(3, X, Y));
		short[] x2 = new short[6];
		short[] y2 = new short[6];
		// A repeated point writes one more point, the vertex itself.
		assertEquals(6, Globals.SetLineNum(3, X, Y, x2, y2));
		assertArrayEquals(new short[] {0, 0, 1, 1, 2, 3}, x2);
		assertArrayEquals(new short[] {0, 0, 1, 2, 3, 4}, y2);
		// Stops once the array is full.
		assertEquals(3, Globals.SetLineNum(3, X, Y, new short[3], new short[3]));
	}

	@Test
	public void degreesGrowClockwiseOnScreen() {
		// Screen y grows downward, so (0, 1) points down the screen and gives 90.
		assertEquals(0f, Globals.getDeg(1, 0), 0.01f);
		assertEquals(90f, Globals.getDeg(0, 1), 0.01f);
		assertEquals(180f, Globals.getDeg(-1, 0), 0.01f);
		assertEquals(270f, Globals.getDeg(0, -1), 0.01f);
	}

	RoadObject straightRoad() {
		RoadObject r = new RoadObject();
		// A two-point road from (0, 100) to (1000, 100), straight and wider than a 720 screen.
		r.make(2, new float[] {0, 1000}, new float[] {100, 100}, 0, 720, 1280);
		return r;
	}

	@Test
	public void newCarSoundAndStartByType() {
		Globals.rand.setSeed(7);
		boolean special = false, ordinary = false;
		for (int i = 0; i < 40; i++) {
			RoadObject r = straightRoad();
			r.lastMakeCarTime = 0;
			int sound = r.move();
			CarObject car = r.cars[0];
			assertTrue(car.isAlive);
			assertEquals(car.CarType <= 2, car.isSpecialCars());
			// move returns 1 for the engine, and CarType + 2 for a special car, so 2, 3 or 4.
			assertEquals(car.isSpecialCars() ? car.CarType + 2 : 1, sound);
			int add = Globals._CarType_AddCount[car.CarType];
			assertEquals(car.Reverse ? r.PointLength - 1 - add : add, car.mkCount);
			special |= car.isSpecialCars();
			ordinary |= !car.isSpecialCars();
		}
		assertTrue(special && ordinary);
	}

	static void place(CarObject car, int type, int at) {
		car.CarType = type;
		car.Reverse = false;
		car.mkCount = at;
	}

	@Test
	public void specialCarHoldsOrdinaryCarsUntilGone() {
		RoadObject r = straightRoad();
		// The k-th move on a new road makes cars[k].
		for (int k = 0; k < 2; k++) {
			r.lastMakeCarTime = 0;
			r.move();
		}
		CarObject plain = r.cars[0], fire = r.cars[1];
		place(plain, 3, 10);
		place(fire, 0, 990);
		r.SpecialCar = true;
		// With SpecialCar set, the plain car is held at 10 while the fire engine moves 990 to 995.
		r.move();
		assertEquals(10, plain.mkCount);
		assertEquals(995, fire.mkCount);
		r.move();
		// The next step runs the fire engine off the end; its death clears SpecialCar.
		assertFalse(fire.isAlive);
		assertFalse(r.SpecialCar);
		r.move();
		assertEquals(10 + Globals._CarType_AddCount[3], plain.mkCount);
	}

	void assertEngineOnlyForFirstPlainCar(RoadObject r) {
		boolean engine = false;
		for (int k = 0; k < r.cars.length; k++) {
			r.lastMakeCarTime = 0;
			int sound = r.move();
			if (!r.cars[k].isSpecialCars()) {
				// Only the first ordinary car since make returns the engine sound (1); later ones
				// return 0. Special cars are skipped here.
				assertEquals(engine ? 0 : 1, sound);
				engine = true;
			}
		}
		assertTrue(engine);
	}

	@Test
	public void engineSoundOnlyForFirstCarSinceMade() {
		Globals.rand.setSeed(7);
		RoadObject r = straightRoad();
		assertEngineOnlyForFirstPlainCar(r);
		// The ring of roads makes a used slot again without clearing it.
		r.make(2, new float[] {0, 1000}, new float[] {300, 300}, 0, 720, 1280);
		assertEngineOnlyForFirstPlainCar(r);
	}
}
