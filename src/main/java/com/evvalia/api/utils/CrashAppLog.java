package com.evvalia.api.utils;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.Locale;

/**
 * Writes each uncaught exception to a file in a local folder, keeps at most logLimit files, hands
 * the new file to handleLogFiles and then lets the previous handler end the process. init installs
 * it; initParams sets the folder and the limit.
 */
public abstract class CrashAppLog implements Thread.UncaughtExceptionHandler {

    private String localFolderPath;
    private int logLimit = 5;
    private Thread.UncaughtExceptionHandler previousHandler;

    public abstract void initParams(CrashAppLog crashAppLog);

    public abstract void handleLogFiles(File folder, File file);

    public void setLocalFolderPath(String localFolderPath) {
        this.localFolderPath = localFolderPath;
    }

    public void setLogLimit(int logLimit) {
        this.logLimit = logLimit;
    }

    public void init() {
        initParams(this);
        // Installed once per process: a second init must not chain this handler to itself.
        if (Thread.getDefaultUncaughtExceptionHandler() == this) {
            return;
        }
        previousHandler = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler(this);
    }

    @Override
    public void uncaughtException(Thread thread, Throwable throwable) {
        try {
            File folder = new File(localFolderPath);
            if (folder.exists() || folder.mkdirs()) {
                File file = new File(folder, "crash_" + new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(new Date()) + ".log");
                try (PrintWriter writer = new PrintWriter(new FileWriter(file))) {
                    throwable.printStackTrace(writer);
                }
                File[] files = folder.listFiles();
                if (files != null && files.length > logLimit) {
                    Arrays.sort(files, (a, b) -> Long.compare(a.lastModified(), b.lastModified()));
                    for (int i = 0; i < files.length - logLimit; i++) {
                        files[i].delete();
                    }
                }
                handleLogFiles(folder, file);
            }
        } catch (IOException | RuntimeException ignore) {
        }
        if (previousHandler != null) {
            previousHandler.uncaughtException(thread, throwable);
        }
    }
}
