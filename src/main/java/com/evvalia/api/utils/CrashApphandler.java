/*
 * Singleton subclass of CrashAppLog that supplies its settings and file callback: initParams
 * points the given log at a "crashLog" folder under the external storage root with a limit of 5,
 * and handleLogFiles only writes the folder and file paths to the error log.
 */
package com.evvalia.api.utils;

import android.os.Environment;
import android.util.Log;

import java.io.File;

public class CrashApphandler extends CrashAppLog {

    public static CrashApphandler instance;

    private CrashApphandler(){}

    public static CrashApphandler getInstance(){

        // Created lazily on the first call; later calls return the same object.
        if(instance == null){

            instance = new CrashApphandler();
        }

        return instance;
    }


    @Override
    public void initParams(CrashAppLog crashAppLog) {
        // A null argument is ignored, leaving that log unconfigured.
        if(crashAppLog != null){
            String path = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "crashLog";
            crashAppLog.setLocalFolderPath(path);
            crashAppLog.setLogLimit(5);
        }
    }

    @Override
    public void handleLogFiles(File folder, File file) {
        Log.e("*********" , "文件夹:" + folder.getAbsolutePath() + " - " + file.getAbsolutePath());
    }
}
