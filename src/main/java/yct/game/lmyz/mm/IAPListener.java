/*
 * Receives payment SDK callbacks: initialisation results are forwarded to IAPHandler, and billing
 * results are shown as a toast and reported to native code with Game.Paypoint, the point of the
 * latest Pay call; the other callbacks do nothing.
 */
package yct.game.lmyz.mm;

import android.content.Context;
import android.widget.Toast;

import java.util.HashMap;

import mm.purchasesdk.OnPurchaseListener;

public class IAPListener implements OnPurchaseListener{
    
    private Game context;
    private IAPHandler iapHandler;
    
    public IAPListener(Context context, IAPHandler iapHandler){
        this.context = (Game)context;
        this.iapHandler = iapHandler;
    }
    
    @Override
    public void onAfterApply() {
        
    }
    
    @Override
    public void onAfterDownload() {
        
    }
    
    @Override
    public void onBeforeApply() {
        
    }
    
    @Override
    public void onBeforeDownload() {
        
    }
    
    @Override
    public void onBillingFinish(int code, HashMap arg1) {
    	
    	// Codes 102, 104 and 1001 all count as success and report status 0; every other code
    	// reports -1.
    	if (code == 102 || code == 104||code == 1001) { //支付成功
    		Toast.makeText(context,"支付成功",Toast.LENGTH_SHORT).show();
    		Game.payCallBack(0, Game.Paypoint);
		}
    	else {
        	//支付失败
        	Toast.makeText(context,"支付失败",Toast.LENGTH_SHORT).show();
        	Game.payCallBack(-1, Game.Paypoint);
    	}
	}

    @Override
    public void onInitFinish(int code) {
        // Posting through the handler moves the toast onto the handler's thread.
        iapHandler.obtainMessage(IAPHandler.INIT_FINISH, code).sendToTarget();
    }

    @Override
    public void onQueryFinish(int code, HashMap arg1) {
        
    }
    
    @Override
    public void onUnsubscribeFinish(int code) {
        
    }
}
