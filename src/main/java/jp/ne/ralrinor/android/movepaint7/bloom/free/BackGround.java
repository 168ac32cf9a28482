/*
 * Cycles the picture behind the surface through three drawables, and keeps a full-screen layer
 * that holds every finished road. A rebuild runs in a fixed order. MakeLineInit empties the shared
 * path, MakeLine is called once per road, and MakeLineEnd repaints the layer from the path. draw
 * then copies that layer onto each frame, so the roads cost one bitmap copy per frame rather than
 * a path stroke.
 */
package jp.ne.ralrinor.android.movepaint7.bloom.free;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;

/**
 * Shows the background picture on MyView behind the surface, and keeps the layer of made roads
 * that the surface draws first in every frame.
 */
public class BackGround {
	/**
	 * Pictures in the order changeBackGround walks them; bmpPos always indexes this array.
	 */
	static final int _Bmp[] = { R.drawable.bg1 , R.drawable.bg2 , R.drawable.bg3 };

	Context con;
	MyView mv;
	int bmpPos;

	// 道路のレイヤー
	Bitmap bmpLine;
	Canvas cLine;
	Path path;
	Paint pRoad, pCenter;

	public BackGround(Context _con, int W, int H, MyView _mv) {
		con = _con;
		mv = _mv;
		bmpPos = 0;
		setBackGround();

		// The layer matches the surface size, so draw can place it at 0,0 with no scaling.
		bmpLine = Bitmap.createBitmap(W, H, Bitmap.Config.ARGB_8888);
		cLine = new Canvas(bmpLine);
		path = new Path();
		// Sized against a 720 px width like the cars: a 60 px high car fits on each side of the
		// centre line.
		float siz = W / 720f;
		pRoad = new Paint();
		pRoad.setAntiAlias(true);
		pRoad.setColor(Color.rgb(110, 110, 110));
		pRoad.setStyle(Paint.Style.STROKE);
		pRoad.setStrokeJoin(Paint.Join.ROUND);
		pRoad.setStrokeCap(Paint.Cap.ROUND);
		// At W = 720 the band is 140 px wide, 70 px each side of the centre; at W = 360 it is 70
		// px.
		pRoad.setStrokeWidth(140 * siz);
		pCenter = new Paint(pRoad);
		pCenter.setColor(Color.rgb(255, 255, 255));
		pCenter.setStrokeWidth(4 * siz);
	}

	void setBackGround() {
		mv.setBitmap(BitmapFactory.decodeResource(con.getResources(), _Bmp[bmpPos]));
	}

	// 次の背景へ 最後の次は最初へ
	public void changeBackGround() {
		// With three pictures, index 2 wraps to 0.
		bmpPos = (bmpPos + 1) % _Bmp.length;
		setBackGround();
	}

	public void MakeLineInit() {
		path.reset();
	}

	// 道路を1本追加
	public void MakeLine(float[] X, float[] Y, int length, short[] X2, short[] Y2, int PointLength) {
		// Each road starts a new subpath through moveTo, so separate roads are never joined by a
		// line. X[0] is read even when length is 0.
		path.moveTo(X[0], Y[0]);
		for (int i = 1; i < length; i++) {
			path.lineTo(X[i], Y[i]);
		}
	}

	// All bands go down before any centre line, so a crossing road never covers another's line.
	public void MakeLineEnd() {
		// Clearing first means a road left out of the rebuilt path disappears from the layer.
		bmpLine.eraseColor(Color.TRANSPARENT);
		cLine.drawPath(path, pRoad);
		cLine.drawPath(path, pCenter);
	}

	public void draw(Canvas c) {
		c.drawBitmap(bmpLine, 0, 0, null);
	}
}
