/*
 * A broadcast receiver that registers the app with the WeChat SDK each time it receives an intent.
 */
package gallarel;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class AppRegister extends BroadcastReceiver {

	@Override
	public void onReceive(Context context, Intent intent) {
		// A new API object is created for every broadcast received.
		final IWXAPI wxapi = WXAPIFactory.createWXAPI(context, null);

		// 将该app注册到微信
		wxapi.registerApp("YOUR_WECHAT_APP_ID");

	}
}
