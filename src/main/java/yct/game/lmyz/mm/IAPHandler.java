/*
 * Shows the SDK's initialisation result as a short toast, on the thread that created the handler,
 * which is the main thread because Game builds it in onCreate.
 */
package yct.game.lmyz.mm;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

public class IAPHandler extends Handler {
	
    public static final int INIT_FINISH = 0x2710;
    private Game context;
    
    public IAPHandler(Activity context) {
        this.context = (Game)context;
    }
    
    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        
        switch(msg.what) {
        case INIT_FINISH:
            // msg.obj holds the boxed result code, printed as text.
            initShow(String.valueOf(msg.obj));
            break;
        default:
        }
    }
    
    private void initShow(String msg){
        Toast.makeText(context,"初始化："+msg,Toast.LENGTH_SHORT).show();
    }
}
