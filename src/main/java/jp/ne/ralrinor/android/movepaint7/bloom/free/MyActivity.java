/*
 * Hosts the drawing screen: onCreate stacks a MyView background and a transparent MySurfaceView in
 * two layout containers, then starts the ad object atechad. Lifecycle calls are forwarded in step
 * to the surface view, a static Resume/Pause pair and atechad. The accelerometer listener is
 * registered in onResume and removed in onPause. A run of strong accelerometer changes calls
 * sv.shock(), and the options menu and back key lead to finishing, web pages or a shared help
 * dialog.
 */
package jp.ne.ralrinor.android.movepaint7.bloom.free;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.DialogInterface.OnDismissListener;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import java.util.List;

public class MyActivity extends Activity implements SensorEventListener {

	MySurfaceView sv;
	MyView mv;
	SensorManager sm;
	private RalrinorAdTabV2 atechad;

    /**
     * Shake score: it rises on a strong reading and falls on a weak one, never below 0, and
     * passing 3 fires a shock.
     */
    private int counter = 0;

	//ダイアログ 前回作ったダイアログが消えてないなら新しく作らない設定
	public static Dialog dialogH = null;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Globals.Log("onCreate");

        // requestWindowFeature must run before setContentView, which is why the window setup leads
        // onCreate.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        //.音量キーで音楽の音量を調整
        setVolumeControlStream(AudioManager.STREAM_MUSIC);
        //.xml選択
        setContentView(R.layout.ad);

        mv = new MyView(this);
        // sv receives mv and passes it to its RoadController once the surface size is known.
        sv = new MySurfaceView(this, mv);

        LinearLayout llb = findViewById(R.id.id_llb);
        LinearLayout llf = findViewById(R.id.id_llf);
        // mv goes into the back container and sv into the front one; sv also draws on top through
        // setZOrderOnTop with a transparent surface.
        llb.addView(mv);
        llf.addView(sv);

        sm = (SensorManager)getSystemService(Context.SENSOR_SERVICE);

        //広告の取得
        LinearLayout ads = findViewById(R.id.ads);
		atechad = new RalrinorAdTabV2(this, this, ads);
		atechad.start();//広告スタートだよっ！
    }

    @Override
    protected void onResume() {
    	Globals.Log("Resume1");
        super.onResume();
        sv.Resume();
        RalrinorAnalyze.Resume(MyActivity.this);
        atechad.resume();
        // Uses the first accelerometer if there is one; a device without one simply gets no shake
        // handling.
        List<Sensor> sen1 =  sm.getSensorList(Sensor.TYPE_ACCELEROMETER);
        if(sen1.size() > 0)
        {
           sm.registerListener(this,
        		   sen1.get(0),
                SensorManager.SENSOR_DELAY_UI);
        }
    }

    protected void onRestart() {
        Globals.Log("onRestart");
        super.onRestart();
      //RalrinorAdの再開処理
        atechad.restart();
    }

    @Override
    protected void onPause() {
    	Globals.Log("Pause");
		super.onPause();
		sv.Pause();
		RalrinorAnalyze.Pause(MyActivity.this);
		// Unregistering here stops sensor callbacks while paused; onResume registers again.
		sm.unregisterListener(this);
		//RalrinorAdの停止処理
			atechad.stop();
		}

    @Override
	protected void onDestroy() {
    	Globals.Log("onDestroy");
		super.onDestroy();
			//----RalrinorAd破棄
			atechad.destroy();atechad=null;
			//開いたままのDialogを閉じる
			if (dialogH != null) {
				dialogH.dismiss();
				dialogH = null;
			}
		}


	public void onAccuracyChanged(Sensor sensor, int accuracy) {}
	/**
	 * Previous reading per axis; -1 means no reading yet, so the first event only records values
	 * and adds nothing to shock.
	 */
	private float xx = -1;
	private float yy = -1;
	private float zz = -1;
	public void onSensorChanged(SensorEvent event) {
        if(event.sensor.getType() == Sensor.TYPE_ACCELEROMETER)
        {
            float x = event.values[0];
            float y = event.values[1];
            float z = event.values[2];
            // Sum of the absolute per-axis changes since the last event. For example, a previous
            // (0,9.8,0) and a current (6,3,2) give 6+6.8+2 = 14.8, which counts as strong.
            float shock = 0;
            if (xx == -1) {
            	xx = x;
            }
            else {
            	shock += Math.abs(xx - x);
            	xx = x;
            }
            if (yy == -1) {
            	yy = y;
            }
            else {
            	shock += Math.abs(yy - y);
            	yy = y;
            }
            if (zz == -1) {
            	zz = z;
            }
            else {
            	shock += Math.abs(zz - z);
            	zz = z;
            }
            if (shock >= 10) {
            	counter++;
            }
            else {
            	counter--;
            }
            if (counter < 0) counter = 0;
            // Fires only when counter reaches 4, for example after four strong events in a row,
            // then resets to 0 so the next shock needs another four.
            if (counter > 3) {
            	sv.shock();
            	counter = 0;
            }
        }
    }

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean rtn = false;
		// While atechad.isBead is true, the back and search keys call atechad.showFinish() and
		// return false instead of the default handling.
		if(keyCode == KeyEvent.KEYCODE_BACK || keyCode == KeyEvent.KEYCODE_SEARCH){
			//広告に対応
			if(atechad!=null && atechad.isBead){
				atechad.showFinish();
				rtn = false;
			}else{
				rtn = super.onKeyDown(keyCode,event);
			}
		}else{
			rtn = super.onKeyDown(keyCode,event);
		}


		return rtn;
	}

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);
        menu.add(Menu.NONE, 1, Menu.NONE, R.string.MENU1);
    	menu.add(Menu.NONE, 2, Menu.NONE, R.string.MENU2);
        menu.add(Menu.NONE, 3, Menu.NONE, R.string.MENU4);
        menu.add(Menu.NONE, 4, Menu.NONE, R.string.MENU3);
        menu.add(Menu.NONE, 5, Menu.NONE, R.string.MENUSAITEN);
		// Item 6 is added only when the Lang string resource is "jp".
		if(getResources().getText(R.string.Lang).equals("jp")){
        	menu.add(Menu.NONE, 6 , Menu.NONE, "知育サイト");
		}


		return true;
    }
    @Override
	public boolean onOptionsItemSelected(MenuItem item) {
    	//MENU選択
    	//終了
    	if (item.getItemId() == 1) {
			//広告に対応
    		if(atechad!=null && atechad.isBead){
    			atechad.showFinish();
    		}else{
    			finish();
    		}

    	}
    	else
    	//背景変更
    	if (item.getItemId() == 2) {
    		sv.changeBackGround();
    	}
    	else
    	//ヘルプ
    	if (item.getItemId() == 3) {
    		Intent it;
    		// Chooses the Japanese or English page from the Lang resource.
    		if(getResources().getText(R.string.Lang).equals("jp")){
            	it = new Intent(Intent.ACTION_VIEW, Uri.parse("http://www.appmaker.example/app/MovePaint7and/index.php"));
            }else{
            	it = new Intent(Intent.ACTION_VIEW, Uri.parse("http://www.appmaker.example/app/MovePaint7and/index_en.php"));
            }
            startActivity(it);

    	}
    	else
    	//使い方
    	if (item.getItemId() == 4) {
    		PutHelpDialog();
    	}
    	else
    	//採点
    	if (item.getItemId() == 5) {
    		Intent it;
    		if(getResources().getText(R.string.Lang).equals("jp")){
            	it = new Intent(Intent.ACTION_VIEW, Uri.parse("http://app.appmaker.example/saiten/and/index.php?mp=7"));
            }else{
            	it = new Intent(Intent.ACTION_VIEW, Uri.parse("http://app.appmaker.example/saiten/and/index_en.php?mp=7"));
            }
            startActivity(it);
    	}
    	else
    	//知育サイト
    	if(item.getItemId()==6) {
    		Intent it_mamapapa = new Intent(Intent.ACTION_VIEW, Uri.parse(Globals._MAMAPAPA_LINK));
    		startActivity(it_mamapapa);
    	}
    	// Every branch still falls through to the superclass, and its result is returned.
    	return super.onOptionsItemSelected(item);
    }

    /**
     * Builds, wires and shows the help dialog only when none is open. Its button dismisses it, and
     * the dismiss listener clears dialogH so a later call can create a new one.
     */
    public void PutHelpDialog() {
    	//Dialog
		if (dialogH == null) {
    		dialogH = new Dialog(this);
    		dialogH.requestWindowFeature(Window.FEATURE_NO_TITLE);
    		dialogH.setContentView(R.layout.help);
    		dialogH.findViewById(R.id.Button01).setOnClickListener(new OnClickListener(){
    			@Override
    			public void onClick(View v) {
    				dialogH.dismiss();
    			}
    		});
    		dialogH.setOnDismissListener(new OnDismissListener(){
    			@Override
    			public void onDismiss(DialogInterface dialog) {
    				dialogH = null;
    			}
    		});
    		// Cancelable, so the back key also closes it, and the dismiss listener then clears
    		// dialogH.
    		dialogH.setCancelable(true);//Dialogがキャンセル可能に設定
    		dialogH.show();
    	}

    }

}
