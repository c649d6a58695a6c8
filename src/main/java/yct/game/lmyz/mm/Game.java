/*
 * Hosts the native engine's view and relays in-app purchases between native code and a payment
 * SDK. onCreate must run first to set ac, the listener and purchase; Pay then stores Paypoint,
 * which the listener hands back through payCallBack.
 */
package yct.game.lmyz.mm;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Looper;
import android.os.PowerManager;
import android.os.Vibrator;

import mm.purchasesdk.Purchase;

import org.cocos2dx.lib.Cocos2dxActivity;
import org.cocos2dx.lib.Cocos2dxGLSurfaceView;

public class Game extends Cocos2dxActivity{
	
	public static Activity ac=null;
	public static int Paypoint;
	private static IAPListener mListener;
	PowerManager.WakeLock mWakeLock;
	
	static {
        // Loaded at class initialisation so that native methods such as payCallBack resolve.
        System.loadLibrary("cocos2dcpp");
        
    }
	
	@Override
	protected void onCreate(Bundle savedInstanceState){
		super.onCreate(savedInstanceState);
		ac=this;
		
		PowerManager pm = (PowerManager) getSystemService(Context.POWER_SERVICE);
		mWakeLock = pm.newWakeLock(PowerManager.SCREEN_BRIGHT_WAKE_LOCK, "ld");
		
		IAPHandler iapHandler = new IAPHandler(this);
		mListener = new IAPListener(this,iapHandler);
		purchase = Purchase.getInstance();
		try{ purchase.setAppInfo("APP_ID_PLACEHOLDER","APP_KEY_PLACEHOLDER");}
		catch (Exception e) {e.printStackTrace();}
		try{ purchase.init(this, mListener); }catch(Exception e){e.printStackTrace();}
	}
	
	@Override
	public Cocos2dxGLSurfaceView onCreateView() {
		Cocos2dxGLSurfaceView glSurfaceView = new Cocos2dxGLSurfaceView(this);
		// RGB 5-6-5 colour with no alpha, a 16-bit depth buffer and an 8-bit stencil buffer.
		glSurfaceView.setEGLConfigChooser(5, 6, 5, 0, 16, 8);
		return glSurfaceView;
	}	
	
	public static void umengLevel(String Level,int Count){
		
	}
	
	public static void umengEvent(String name){
		
	}
	
	public static void Vibrator(int vibratorTime){				
		// Uses ac, so it needs onCreate to have run first.
		Vibrator vib = (Vibrator)ac.getSystemService(Context.VIBRATOR_SERVICE);
		vib.vibrate(vibratorTime);
	}
	
	
	
	
	
	public static native void payCallBack(int paytype,int point); 
	public static int Payprice;
    /**
     * Get actual purchase object 
     */
    public static Purchase purchase;
    
    public static int PayId;
    
    public static void Pay(int Point){
    	Paypoint=Point;
	    // Points not listed below keep price 8 and index 0, the same index that point 2 gets.
	    Payprice=8;
	    PayId=0;
	    if(Point==1) {Payprice=4;PayId=1;}else
	    if(Point==2) {Payprice=6;PayId=0;}else
	    if(Point==3) {Payprice=6;PayId=2;}else
	    if(Point==4) {Payprice=6;PayId=3;}else
	    if(Point==14) {Payprice=4;PayId=4;}else
	    if(Point==9) {Payprice=2;PayId=5;}else
	    if(Point==10) {Payprice=4;PayId=6;}else  
		if(Point==11) {Payprice=6;PayId=7;}else
		if(Point==12) {Payprice=8;PayId=8;}else
		if(Point==13) {Payprice=10;PayId=9;}else
		if(Point==7) {Payprice=2;PayId=10;}else
		if(Point==8) {Payprice=2;PayId=11;}else
		if(Point==6) {Payprice=2;PayId=12;}else
		if(Point==0) {Payprice=4;PayId=13;}else
		if(Point==5) {Payprice=2;PayId=14;}
	 
	    new Thread(new Runnable() {
		         @Override
		         public void run() {
	             // Gives this worker thread a message queue, which Android Handlers created on it
	             // require; loop then keeps the thread running.
	             Looper.prepare();
	             // String resource ids run in sequence from odnh, so PayId picks an entry: point 9
	             // gives PayId 5, and odnh+5 is bzs1. That string's text is what the order sends.
	             purchase.order(Game.ac, ac.getString(R.string.odnh+PayId),  1, mListener);
	             Looper.loop();
		         }
    	 }).start();
    }
    
    @Override
	protected void onPause() {
		mWakeLock.release();
		super.onPause();
	}

	@Override
	protected void onResume() {
		// Acquired on every resume and released on every pause, so the screen is kept bright only
		// while in the foreground.
		mWakeLock.acquire();
		super.onResume();
	}
}
