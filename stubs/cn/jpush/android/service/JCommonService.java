// Stand-in for JPush's JCommonService (cn.jpush.android.service), which no registry serves. The
// real one keeps the JPush connection alive; with no push service here it is a plain Service.
package cn.jpush.android.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class JCommonService extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
