/*
 * Loads typefaces from the app's assets and keeps them in a static map keyed by asset path, so
 * each font file is read once per process.
 */
package com.evvalia.api.utils;

import android.content.Context;
import android.graphics.Typeface;

import java.util.HashMap;

public class FontUtils {

    private static HashMap<String,Typeface> typefaceCache=new HashMap<>();

    public static Typeface loadTypeface(final String originalPath, Context context) {
        Typeface face = typefaceCache.get(originalPath);
        if (face == null)
        {
            try {
                face = Typeface.createFromAsset(context.getAssets(), originalPath);
            }catch (Exception ex){
                // A failed load returns null and is not cached, so a later call with the same path
                // tries again.
                return null;
            }
            typefaceCache.put(originalPath,face);
        }

        return face;
    }

}
