/*
 * Handler that turns status codes posted to it into changes on the activity's progress dialog.
 * Codes 0 to 2 only replace the dialog's message text. Codes 3 to 5 cancel the dialog, then show
 * the connected or connect-failed result.
 */
package com.norrorel.routerhelper;

import android.os.Handler;
import android.os.Message;

final class StatusHandler extends Handler {
	final MainActivity activity;
	
	StatusHandler(MainActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void handleMessage(Message message)
	{
		// Any other code matches no case and only reaches the base handleMessage.
		switch (message.what)
		{
		case 0:
			activity.progressDialog.setMessage("初始化成功。");
			break;
		case 1:
			activity.progressDialog.setMessage("成功发送拨号请求。");
			break;
		case 2:
			activity.progressDialog.setMessage("正在检测联网状态。");
			break;
		case 3:
			activity.progressDialog.cancel();
			activity.showConnected();
			break;
		case 4:
			activity.progressDialog.cancel();
			activity.showConnectFailed();
			break;
		// Protocol failures (4) and I/O failures (5) end the same way.
		case 5:
			activity.progressDialog.cancel();
			activity.showConnectFailed();
		}
		super.handleMessage(message);
	}
}
