package com.evvalia.api.utils;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Background work of the app (saving pictures, making video covers) on a small shared pool.
 */
public class ThreadPoolUtils {

    private static final ExecutorService EXECUTOR = Executors.newFixedThreadPool(3);

    public static void execute(Runnable runnable) {
        EXECUTOR.execute(runnable);
    }
}
