/*
 * Turns touch strokes into roads, animates the cars on them, plays their sounds and draws the
 * scene. putTouchPoint collects stroke points into X and Y; a stroke is finished either when it
 * reaches 49 points or, in moves, when no touch has arrived for Globals._MaxSeparateTime ms.
 * Finishing extends both ends off screen with SetXYedge and hands the points to a slot of the
 * roads ring in MakeRoad. setSize must run before moves or draws, since both use the BackGround it
 * creates, and sounds only play between Resume and Pause.
 */
package jp.ne.ralrinor.android.movepaint7.bloom.free;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.media.AudioManager;
import android.media.SoundPool;

public class RoadController {
	/**
	 * Loop counters are kept as fields rather than locals, so moves and draws share them and must
	 * not call each other mid-loop.
	 */
	int i0, i1, i2, i3, j3;
	Context con;
	int roadPos;
	RoadObject[] roads = null;
	/**
	 * Number of points of the stroke being drawn; 0 means no stroke is in progress.
	 */
	int length;

	long lastTouchTime; // 最後にタッチされた時間
	/**
	 * Step length in pixels used by SetXYedge to walk a stroke end outward.
	 */
	final int L = 100;
	float[] X = new float[Globals._OneStrokeLength];
	float[] Y = new float[Globals._OneStrokeLength];
	float px, py, qx, qy;
	float rx, ry;
	float PQ;
	/**
	 * Col1 is the colour given to the finished road; Col2 is derived from it and only colours the
	 * in-progress stroke preview.
	 */
	int Col1, Col2;
	int bkX, bkY;
	int MyW, MyH, MyW2, MyH2;
	Paint p;
	BackGround bg;
	boolean MakeLineFlag;
	MyBitmap[] bmpCar;
	MyBitmap bmpSCar;
	long lastRoadTime;
	long lastWhistleTime; // 汽笛鳴らすタイミング
	int pos, pos2, pos3, lenw2, lenh2, len;
	Rect rDst;
	CarObject car;
	SoundPool soundpool;
	int SE[];
	boolean onceFlag;
	RoadObject road;
	long nowtime;
	int ret;

	public RoadController(Context _con) {
		con = _con;
		roadPos = 0;
		bg = null;
		roads = null;
		bmpCar = null;
		roads = new RoadObject[Globals._MaxRoads];
		for (int i = 0; i < roads.length; i++) {
			roads[i] = new RoadObject();
		}
		length = 0;
		MakeLineFlag = false;
		Col1 = Globals.MakeLineColor360();
		Col2 = Globals.MakeLineColor(Col1);

		p = new Paint();
		p.setAntiAlias(true);
		p.setColor(Col2);
		p.setStyle(Paint.Style.STROKE);
		p.setStrokeJoin(Paint.Join.ROUND);
		p.setStrokeCap(Paint.Cap.ROUND);
		p.setStrokeWidth(2);

		lastRoadTime = 0;
		lastWhistleTime = System.currentTimeMillis();
		rDst = new Rect();

		MakeLineFlag = false;
	}

	public void setSize(int _MyW, int _MyH, MyView mv) {
		Globals.Log("*setSize");
		MyW = _MyW;
		MyH = _MyH;
		MyW2 = MyW / 2;
		MyH2 = MyH / 2;
		if (bg == null) {
			bg = new BackGround(con, MyW, MyH, mv);
		}
		if (bmpCar == null) {

			bmpCar = new MyBitmap[Globals._CarType_Bmp.length];
			for (int i = 0; i < bmpCar.length; i++) {
				bmpCar[i] = new MyBitmap(con, Globals._CarType_Bmp[i]);
				// Car bitmaps are scaled against a 720-pixel-wide reference, e.g. MyW=1080 gives
				// 1.5; they are built only once, so a later size change does not rescale them.
				float siz = MyW / 720f;
				bmpCar[i].makeScale(siz);
			}
		}
	}

	public void Resume() {
		Globals.Log("FaceObjects:Resume");
		// The pool is rebuilt on every Resume because Pause releases it; SE slot indices below are
		// what the SoundPlay methods pass to soundpoolplay.
		soundpool = new SoundPool(3, AudioManager.STREAM_MUSIC, 0);

		// 読み込み
		SE = new int[8];
		SE[0] = soundpool.load(con, R.raw.engine, 1); // クルマ音
		SE[1] = soundpool.load(con, R.raw.fire, 1); // 特殊車種1の音
		SE[2] = soundpool.load(con, R.raw.makeroad, 1); // 道路つくるときの音
		SE[3] = soundpool.load(con, R.raw.horn01, 1); // クラクション音
		SE[4] = soundpool.load(con, R.raw.horn02, 1);
		SE[5] = soundpool.load(con, R.raw.roadnoise, 1); // 雑音
		SE[6] = soundpool.load(con, R.raw.siren1, 1); // 特殊車種2の音
		SE[7] = soundpool.load(con, R.raw.police, 1); // 特殊車種3の音
	}

	public void Pause() {
		Globals.Log("FaceObjects:pause");
		soundpool.release();
		soundpool = null;
	}

	// ************************************************************************
	// SoundPlay Section
	// ************************************************************************
	// 道路つくるときの音楽
	public void SoundPlayMakeRoad() {
		soundpoolplay(2, 1f, 1f, 1, 0, 1f);
	}

	// 車の音
	public void SoundPlayEngine() {
		soundpoolplay(0, 1f, 1f, 1, 0, 1f);
	}

	// 特殊車種1の音
	public void SoundPlayFire() {
		soundpoolplay(1, 1f, 1f, 1, 0, 1f);
	}

	// 特殊車種2の音
	public void SoundPlaySiren() {
		soundpoolplay(6, 1f, 1f, 1, 0, 1f);
	}

	// 特殊車種3の音
	public void SoundPlayPolice() {
		soundpoolplay(7, 1f, 1f, 1, 0, 1f);
	}

	// クラクション＋雑音
	public void SoundPlayHornEtc() {
		// Adding 3 moves the random pick onto the slots starting at horn01, so it lands among the
		// horn and noise sounds.
		int j = Globals.RandomNum(3) + 3;
		soundpoolplay(j, 1f, 1f, 1, 0, 1f);
	}

	public void soundpoolplay(int se, float leftVol, float rightVol,
			int Priority, int loop, float rate) {
		// While paused the pool is null, so play requests are silently dropped.
		if (soundpool != null) {
			soundpool.play(SE[se], leftVol, rightVol, Priority, loop, rate);
		}
	}

	// ************************************************************************
	// BackGround(maing) Section
	// ************************************************************************
	public void changeBackGround() {
		if (bg != null) {
			bg.changeBackGround();
			// Forces moves to redraw every road line onto the new background.
			MakeLineFlag = true;
		}
	}

	// ************************************************************************
	// 端の2点から線を延長し、画面外に出た点を端点にする
	// ************************************************************************
	public void SetXYedge(int pos, int fromPos, int toPos) {
		if (pos < 0 || X.length <= pos || Y.length <= pos) {
			return;
		}
		onceFlag = false;
		px = X[fromPos];
		py = Y[fromPos];
		qx = X[toPos];
		qy = Y[toPos];
		// Each pass puts r at q + L*(q-p)/PQ, a point L pixels beyond q along p→q; e.g.
		// p=(100,100), q=(200,100) gives r=(300,100). The walk stops at the second point found
		// outside the screen, so the end lies at least one step past the edge.
		for (int i = 0; i < 1000; i++) {
			// If the two points are equal, PQ is 0 and rx, ry become NaN; NaN fails every bound
			// test, so the loop runs out and the end falls back to (-200,-200).
			PQ = (float) Math.sqrt((px - qx) * (px - qx) + (py - qy)
					* (py - qy));
			rx = ((-1 * L * px) + ((PQ + L) * qx))
					/ PQ;
			ry = ((-1 * L * py) + ((PQ + L) * qy))
					/ PQ;
			if (rx < 0 || rx > MyW || ry < 0 || ry > MyH) {
				Globals.Log("(" + X[fromPos] + "," + Y[fromPos] + ")-("
						+ X[toPos] + "," + Y[toPos] + ") Out1! [" + rx + ","
						+ ry + "]");
				if (onceFlag) {
					Globals.Log("Out2OK! [" + rx + "," + ry + "]");
					break;
				}
				onceFlag = true;
			}
			px = qx;
			py = qy;
			qx = rx;
			qy = ry;
		}
		if (onceFlag) {
			X[pos] = rx;
			Y[pos] = ry;
		} else {
			Globals.Log("No Out... last[" + rx + "," + ry + "]");
			X[pos] = -200f;
			Y[pos] = -200f;
		}
	}

	// ************************************************************************
	// タッチする
	// ************************************************************************
	public void putTouchPoint(float x, float y) {
		// The first touch is stored twice, so index 0 is a spare slot that SetXYedge(0, 2, 1)
		// later overwrites with the start extended backwards.
		if (length == 0) {
			X[0] = x;
			Y[0] = y;
			length += 1;
		}
		X[length] = x;
		Y[length] = y;
		length += 1;
		lastTouchTime = System.currentTimeMillis();
		// A full stroke is closed here: index 49 receives the extended end, giving 50 points to
		// MakeRoad, and a new preview colour is picked for the next stroke.
		if (length >= 49) {
			length = 49;
			SetXYedge(0, 2, 1);
			SetXYedge(length, length - 2, length - 1);
			length += 1;
			MakeRoad();
			length = 0;
			Col1 = Globals.MakeLineColor360();
			Col2 = Globals.MakeLineColor(Col1);
			p.setColor(Col2);
			lastTouchTime += 1000;
		}
	}

	// ************************************************************************
	// 道路初期化
	// ************************************************************************
	public void RoadClear() {
		if (roads != null) {
			for (i0 = 0; i0 < roads.length; i0++) {
				roads[i0].clear();
			}
			roadPos = 0;
			MakeLineFlag = true;
		}

	}

	// ************************************************************************
	// 道路生成
	// ************************************************************************
	public void MakeRoad() {
		// Fewer than three points (only the duplicated first touch) make no road.
		if (length > 2) {
			if (length > Globals._OneStrokeLength) {
				length = Globals._OneStrokeLength;
			}
			roads[roadPos].make(length, X, Y, Col1, MyW, MyH);
			roadPos += 1;
			// roads is a ring, so once every slot has been used the oldest road is overwritten.
			if (roadPos >= roads.length) {
				roadPos = 0;
			}
			SoundPlayMakeRoad();
			MakeLineFlag = true;
		}
	}

	// ************************************************************************
	// 道路と車を動かす
	// ************************************************************************
	public void moves() {
		nowtime = System.currentTimeMillis();

		for (i2 = 0; i2 < roads.length; i2++) {
			if (roads[i2].isAlive) {
				ret = roads[i2].move();
				// The value from move selects the sound: 1 engine, 2 fire, 3 siren, 4 police; any
				// other value plays nothing.
				switch (ret) {
				case 1:
					SoundPlayEngine();
					break;
				case 2:
					SoundPlayFire();
					break;
				case 3:
					SoundPlaySiren();
					break;
				case 4:
					SoundPlayPolice();
					break;
				}

				// クラクションとか鳴らす
				if (lastWhistleTime + 3000 < nowtime) {
					lastWhistleTime = nowtime;
					if (Globals.RandomNum(3) == 0) {
						SoundPlayHornEtc();
					}
				}
			}
		}

		// Road lines are redrawn into the background only after a change, between MakeLineInit and
		// MakeLineEnd.
		if (MakeLineFlag) {
			bg.MakeLineInit();
			Globals.Log("BG Change(End)!");
			for (i2 = 0; i2 < roads.length; i2++) {
				if (roads[i2].isAlive) {
					bg.MakeLine(roads[i2].X, roads[i2].Y, roads[i2].length,
							roads[i2].X2, roads[i2].Y2, roads[i2].PointLength);
				}
			}
			bg.MakeLineEnd();
			MakeLineFlag = false;
		}

		// タッチ終了？
		if (length > 0 && lastTouchTime + Globals._MaxSeparateTime < nowtime) {
			// A timed-out stroke with only its duplicated first point is dropped without making a
			// road.
			if (length > 2) {
				SetXYedge(0, 2, 1);
				SetXYedge(length, length - 2, length - 1);
				length += 1;
				MakeRoad();
			}
			length = 0;
			Col1 = Globals.MakeLineColor360();
			Col2 = Globals.MakeLineColor(Col1);
			p.setColor(Col2);
		}
	}

	// ************************************************************************
	// 風景かく
	// ************************************************************************
	public void draws(Canvas c) {
		bg.draw(c);
		for (i3 = 0; i3 < roads.length; i3++) {
			if (roads[i3].isAlive) {
				road = roads[i3];
				for (j3 = 0; j3 < road.cars.length; j3++) {
					if (road.cars[j3].isAlive) {
						car = roads[i3].cars[j3];
						// mkCount indexes the road's X2/Y2 points; a negative value means the car
						// is not yet drawn.
						pos = car.mkCount;
						if (pos >= 0) {
							c.save();
							bmpCar[car.CarType].setRect(road.X2[pos],
									road.Y2[pos], rDst);
							car.degree = road.getDegree(car.Reverse,
									car.mkCount, bmpCar[car.CarType]);
							// The canvas turns around the car's point, and the upward shift by h2
							// centres the bitmap on the road line.
							c.rotate(car.degree, road.X2[pos], road.Y2[pos]);
							c.translate(0, -bmpCar[car.CarType].h2);
							c.drawBitmap(bmpCar[car.CarType].bmp,
									bmpCar[car.CarType].src, rDst, null);
							c.restore();
						}

					}

				}
			}
		}

		bkX = -1;
		bkY = -1;
		p.setColor(Col2);
		// The preview starts at index 1 because index 0 is the spare slot later filled by
		// SetXYedge; bkX = -1 suppresses a line before the first point.
		for (i3 = 1; i3 < length; i3++) {
			if (bkX != -1 && bkX != -1) {
				c.drawLine(bkX, bkY, (int) X[i3], (int) Y[i3], p);
			}
			bkX = (int) X[i3];
			bkY = (int) Y[i3];
		}
	}
}
