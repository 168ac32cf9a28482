/*
 * Transparent surface drawn above MyView that runs the animation loop on its own thread.
 * surfaceChanged passes the size to RoadController and starts the thread once. While not paused,
 * run then acts every _MoveMillSecond ms: it advances road unless MoveStop is set, clears the
 * canvas and lets road draw. Touches reach road.putTouchPoint after a rate limit, the activity's
 * Pause/Resume toggle isStop, and shock clears the roads.
 */
package jp.ne.ralrinor.android.movepaint7.bloom.free;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.graphics.PorterDuff;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

public class MySurfaceView extends SurfaceView implements SurfaceHolder.Callback, Runnable {
	private Thread thread;
	SurfaceHolder holder;

	private int MyW , MyH;

	RoadController road = null;

    private Context con;
    long LastTouchTime;

    MyView mv;

	/**
	 * volatile because surfaceDestroyed clears it on the UI thread while run polls it on the
	 * drawing thread.
	 */
	private volatile boolean isRun = false;;
	/**
	 * Set by Pause and cleared by Resume; while true, run only sleeps and draws nothing.
	 */
	private boolean isStop = false;;

    private long oldTime;
    private long nowTime;
    private long ms;

    private Canvas c;

    /**
     * When true, frames are still drawn but road.moves() is skipped; the next accepted touch
     * clears it instead of adding a point.
     */
    boolean MoveStop;

	public MySurfaceView(Context c , MyView _mv) {
		super(c);
		con = c;
		mv = _mv;
        this.setClickable(true);
        this.setFocusable(true);
		this.setZOrderOnTop(true);
		getHolder().setFormat(PixelFormat.TRANSPARENT);
		getHolder().addCallback(this);
        oldTime = System.currentTimeMillis();
        road = new RoadController(con);
        MoveStop = false;
	}

	public void shock(){
		Globals.Log("Play");
		if (road != null) {
			road.RoadClear();
		}
	}

	public void Stopping() {
		//動きストップ
		MoveStop = MoveStop? false : true;
	}

	public void changeBackGround(){
		if (road != null) {
			road.changeBackGround();
		}
	}

	public void Resume(){
		Globals.Log("Resume2");
		road.Resume();
		isStop = false;
	}
	public void Pause(){
		isStop = true;
		Globals.Log("Pause2");
		road.Pause();
	}

	@Override
	public void surfaceCreated(SurfaceHolder holder) {
	}

	@Override
	public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
		// surfaceChanged can run more than once; the size is passed every time, but the isRun
		// check starts only one thread.
		MyW = width;
		MyH = height;
		Globals.Log("W,H=" + MyW + "," + MyH);
		road.setSize(MyW , MyH , mv);
		if( !isRun ) {
			isRun = true;
			thread = new Thread(this);
			thread.start();
		}
	}

	@Override
	public void surfaceDestroyed(SurfaceHolder holder) {
		//スレッドを終了する処理
		Globals.Log("Destroy!");
		// Stops the loop and waits for run to exit, so the thread does not lock a canvas on a
		// destroyed surface.
		isRun = false;
		while( thread.isAlive());
	}

	@Override
	public void run() {
	    while(isRun) {
	        nowTime = System.currentTimeMillis();
	        ms = nowTime - oldTime;

	        // Frame pacing: a frame runs only after at least 20 ms have passed; otherwise the
	        // thread sleeps 2 ms and checks again.
	        if(!isStop && ms >= Globals._MoveMillSecond){
	            oldTime     = nowTime;

	            //------------------
	            //ゲーム処理
	            //------------------
	            if(!MoveStop){
	            	road.moves();
	        	}

	            c = null;
	            holder = null;
	            try{
	                holder = getHolder();
	                c = holder.lockCanvas();
	                // Clearing to full transparency erases the previous frame, so MyView behind
	                // shows through wherever road draws nothing.
	                c.drawColor(Color.argb(0, 0, 0, 0), PorterDuff.Mode.CLEAR);

	                //------------------
	                //描画処理
	                //------------------
	                road.draws(c);
	            }catch (Exception e){
	                e.printStackTrace();
	            }
	            // Posts only when a canvas was locked; if drawing throws, the exception is printed
	            // and the canvas is still posted.
	            if(holder != null && c != null){
	                holder.unlockCanvasAndPost(c);
	            }
	        }
	        else{
	            try{
	                Thread.sleep(2);
	            }catch (Exception e) {
	                e.printStackTrace();
	            }
	        }
	    }
	}

	@Override
    public boolean onTouchEvent(MotionEvent event) {
		if(road == null) return super.onTouchEvent(event);

		//タッチの間隔・イベントを制限する。
		if(LastTouchTime + Globals._TouchInterval >= System.currentTimeMillis())
			return super.onTouchEvent(event);

		if(MoveStop ) {
			//止まってるからストップを解除
			Globals.Log("MoveStop hoge");
			MoveStop = false;
			return super.onTouchEvent(event);
		}



		// Only down and move add points and update LastTouchTime; up and cancel are ignored.
		switch (event.getAction()) {
		//押したとき
		case MotionEvent.ACTION_DOWN:
		//動かすとき
		case MotionEvent.ACTION_MOVE:
			road.putTouchPoint(event.getX(),event.getY());
			LastTouchTime = System.currentTimeMillis();
			break;
		//あげたとき
		case MotionEvent.ACTION_UP:
		case MotionEvent.ACTION_CANCEL:
			break;
		}
    	return super.onTouchEvent(event);
    }


}
