// Part of the stand-in for YImagePicker (com.ypx.imagepicker), which no registry serves: a small
// headless Activity that runs one pick or capture through the system's own apps
// (ACTION_GET_CONTENT for picking, MediaStore.ACTION_IMAGE_CAPTURE / ACTION_VIDEO_CAPTURE for the
// camera), turns the result into ImageItems with readable file paths, applies the pick's limits
// (and the crop, for crop picks) and hands the items to the caller's listener.
// Must be declared in the app manifest, with a translucent, title-less theme.
package com.ypx.imagepicker.activity;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.provider.OpenableColumns;

import com.ypx.imagepicker.bean.ImageItem;
import com.ypx.imagepicker.bean.MimeType;
import com.ypx.imagepicker.bean.PickerError;
import com.ypx.imagepicker.bean.selectconfig.BaseSelectConfig;
import com.ypx.imagepicker.data.OnImagePickCompleteListener;
import com.ypx.imagepicker.data.OnImagePickCompleteListener2;
import com.ypx.imagepicker.data.ProgressSceneEnum;
import com.ypx.imagepicker.presenter.IPickerPresenter;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Set;

public class SystemPickerActivity extends Activity {
    public static final int KIND_PICK = 0;
    public static final int KIND_CROP = 1;
    public static final int KIND_PHOTO = 2;
    public static final int KIND_VIDEO = 3;

    private static final int REQUEST_CODE = 1433;
    private static final int CROP_STYLE_GAP = 2;
    private static final int CROP_MAX_SIDE = 2048;
    private static final List<String> VIDEO_EXTENSIONS =
            Arrays.asList("mp4", "m4v", "3gp", "3g2", "mov", "mkv", "webm", "avi", "ts", "mpg", "mpeg");

    /** One pick or capture, filled in by ImagePicker and MultiPickerBuilder. */
    public static final class Request {
        public int kind;
        public IPickerPresenter presenter;
        public BaseSelectConfig config = new BaseSelectConfig();
        public boolean multiple;
        public boolean videoSinglePick;
        public boolean singleImageOrVideoType;
        public final ArrayList<String> lastPaths = new ArrayList<>();
        public int cropX;
        public int cropY;
        public int cropMargin;
        public int cropStyle = 1;
        public int cropGapColor = Color.BLACK;
        public boolean cropSaveInDCIM;
        /** Capture: file name, longest video (ms), and whether the capture stays in the gallery. */
        public String name;
        public long maxDuration;
        public boolean copyInDCIM;
        public OnImagePickCompleteListener listener;
        Uri outputUri;
    }

    /** The request in flight; kept static so it outlives a re-created helper. */
    private static Request current;

    public static void start(Activity activity, Request request) {
        current = request;
        activity.startActivity(new Intent(activity, SystemPickerActivity.class));
        activity.overridePendingTransition(0, 0);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Request r = current;
        if (r == null) {
            finish();
            return;
        }
        if (savedInstanceState != null) {
            return; // re-created while the system app is open: its result still comes here
        }
        Intent intent;
        if (r.kind == KIND_PHOTO) {
            r.outputUri = newMediaUri(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, r.name, "image/jpeg");
            intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        } else if (r.kind == KIND_VIDEO) {
            r.outputUri = newMediaUri(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, r.name, "video/mp4");
            intent = new Intent(MediaStore.ACTION_VIDEO_CAPTURE);
            if (r.maxDuration > 0) {
                intent.putExtra(MediaStore.EXTRA_DURATION_LIMIT, (int) Math.max(1, r.maxDuration / 1000));
            }
        } else {
            // The system document picker stands in for YImagePicker's own gallery grid, so the
            // allowed types are only a hint to the other app; items are checked by fits and
            // applyRules after they come back rather than while the user picks.
            String[] types = mimeTypeNames(r.config.getMimeTypes());
            intent = new Intent(Intent.ACTION_GET_CONTENT).addCategory(Intent.CATEGORY_OPENABLE);
            intent.setType(commonType(types));
            intent.putExtra(Intent.EXTRA_MIME_TYPES, types);
            intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, r.multiple);
        }
        if (r.outputUri != null) {
            intent.putExtra(MediaStore.EXTRA_OUTPUT, r.outputUri);
            intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        }
        try {
            startActivityForResult(intent, REQUEST_CODE);
        } catch (ActivityNotFoundException e) {
            deleteOutput(r);
            finishWith(r, null, PickerError.NO_PICKER_APP);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Request r = current;
        if (requestCode != REQUEST_CODE || r == null) {
            finish();
            return;
        }
        if (resultCode != RESULT_OK) {
            deleteOutput(r);
            finishWith(r, null, PickerError.CANCEL);
            return;
        }
        ArrayList<ImageItem> items = new ArrayList<>();
        if (r.kind == KIND_PHOTO || r.kind == KIND_VIDEO) {
            ImageItem item = captured(r, data);
            if (item != null) {
                items.add(item);
            }
        } else {
            for (String path : r.lastPaths) {
                items.add(fromPath(path));
            }
            for (Uri uri : pickedUris(data)) {
                ImageItem item = fromUri(uri, true);
                if (item != null && fits(r.config, item)) {
                    items.add(item);
                }
            }
            applyRules(r, items);
            if (r.kind == KIND_CROP && !items.isEmpty()) {
                crop(r, items.get(0));
            }
        }
        if (items.isEmpty()) {
            finishWith(r, null, PickerError.MEDIA_NOT_FOUND);
        } else if (r.presenter != null && r.presenter.interceptPickerCompleteClick(this, items, r.config)) {
            finishWith(r, null, null);
        } else {
            finishWith(r, items, null);
        }
    }

    private void finishWith(Request r, ArrayList<ImageItem> items, PickerError error) {
        current = null;
        finish();
        overridePendingTransition(0, 0);
        if (r.listener == null) {
            return;
        }
        if (items != null) {
            r.listener.onImagePickComplete(items);
        } else if (error != null && r.listener instanceof OnImagePickCompleteListener2) {
            ((OnImagePickCompleteListener2) r.listener).onPickFailed(error);
        }
    }

    // ---- capture

    /** A gallery entry for the camera app to write into, or null (e.g. no storage permission). */
    private Uri newMediaUri(Uri collection, String name, String mimeType) {
        ContentValues values = new ContentValues();
        values.put(MediaStore.MediaColumns.DISPLAY_NAME, name);
        values.put(MediaStore.MediaColumns.MIME_TYPE, mimeType);
        try {
            return getContentResolver().insert(collection, values);
        } catch (RuntimeException e) {
            return null;
        }
    }

    private void deleteOutput(Request r) {
        if (r.outputUri != null) {
            try {
                getContentResolver().delete(r.outputUri, null, null);
            } catch (RuntimeException ignored) {
                // nothing was written, or the entry is gone already
            }
            r.outputUri = null;
        }
    }

    private ImageItem captured(Request r, Intent data) {
        Uri returned = data == null ? null : data.getData();
        if (returned != null && !returned.equals(r.outputUri)) {
            deleteOutput(r); // the camera app saved to its own entry instead of ours
        }
        Uri uri = r.outputUri != null ? r.outputUri : returned;
        ImageItem item;
        if (uri != null) {
            item = fromUri(uri, r.copyInDCIM);
            if (!r.copyInDCIM && uri.equals(r.outputUri)) {
                deleteOutput(r); // the app's own copy is all that is kept
            }
        } else {
            // No entry could be made: camera apps then return only a small preview Bitmap.
            Bitmap bitmap = data == null ? null : (Bitmap) data.getParcelableExtra("data");
            File file = new File(dir(), r.name + ".jpg");
            if (bitmap == null || !save(bitmap, file, Bitmap.CompressFormat.JPEG)) {
                return null;
            }
            item = fromPath(file.getPath());
        }
        if (item != null) {
            item.isNowPicture = true;
        }
        return item;
    }

    // ---- picked items

    private static List<Uri> pickedUris(Intent data) {
        List<Uri> uris = new ArrayList<>();
        if (data == null) {
            return uris;
        }
        ClipData clip = data.getClipData();
        if (clip != null) {
            for (int i = 0; i < clip.getItemCount(); i++) {
                if (clip.getItemAt(i).getUri() != null) {
                    uris.add(clip.getItemAt(i).getUri());
                }
            }
        } else if (data.getData() != null) {
            uris.add(data.getData());
        }
        return uris;
    }

    /**
     * The item for a content/file Uri. Its path is the file itself when that is readable and
     * useOriginalFile is set, else a copy in the app's files/imagePicker folder.
     */
    private ImageItem fromUri(Uri uri, boolean useOriginalFile) {
        ContentResolver resolver = getContentResolver();
        String mimeType = resolver.getType(uri);
        String path = null;
        if (ContentResolver.SCHEME_FILE.equals(uri.getScheme())) {
            path = uri.getPath();
        } else if (useOriginalFile) {
            path = queryString(uri, MediaStore.MediaColumns.DATA);
        }
        if (path == null || !new File(path).canRead()) {
            path = copyToAppFolder(uri, mimeType);
            if (path == null) {
                return null;
            }
        }
        boolean video = mimeType != null ? mimeType.startsWith("video/") : isVideoName(path);
        ImageItem item = describe(path, video);
        item.setUriPath(uri.toString());
        return item;
    }

    private ImageItem fromPath(String path) {
        return describe(path, isVideoName(path));
    }

    private static ImageItem describe(String path, boolean video) {
        ImageItem item = new ImageItem();
        item.path = path;
        item.setVideo(video);
        File file = new File(path);
        item.time = file.exists() ? file.lastModified() : System.currentTimeMillis();
        if (!file.canRead()) {
            return item; // e.g. a remote URL kept from an earlier pick
        }
        if (video) {
            MediaMetadataRetriever retriever = new MediaMetadataRetriever();
            try {
                retriever.setDataSource(path);
                item.duration = parseLong(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION));
                item.width = (int) parseLong(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH));
                item.height = (int) parseLong(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT));
            } catch (RuntimeException ignored) {
                // not a video the platform can read: size and length stay unknown (0)
            } finally {
                try {
                    retriever.release();
                } catch (Exception ignored) {
                    // nothing left to free
                }
            }
        } else {
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(path, options);
            item.width = Math.max(0, options.outWidth);
            item.height = Math.max(0, options.outHeight);
        }
        return item;
    }

    /** Whether a picked item is of an allowed kind and, for a video of known length, within the limits. */
    private static boolean fits(BaseSelectConfig config, ImageItem item) {
        Set<MimeType> allowed = config.getMimeTypes();
        boolean kindAllowed = false;
        for (MimeType type : allowed) {
            kindAllowed |= type.toString().startsWith(item.isVideo() ? "video/" : "image/");
        }
        if (!kindAllowed) {
            return false;
        }
        return !item.isVideo() || item.duration <= 0
                || (item.duration >= config.getMinVideoDuration() && item.duration <= config.getMaxVideoDuration());
    }

    private void applyRules(Request r, ArrayList<ImageItem> items) {
        if (r.singleImageOrVideoType && !items.isEmpty()) {
            boolean video = items.get(0).isVideo();
            for (Iterator<ImageItem> it = items.iterator(); it.hasNext(); ) {
                if (it.next().isVideo() != video) {
                    it.remove();
                }
            }
        }
        if (r.videoSinglePick) {
            boolean seenVideo = false;
            for (Iterator<ImageItem> it = items.iterator(); it.hasNext(); ) {
                if (it.next().isVideo()) {
                    if (seenVideo) {
                        it.remove();
                    }
                    seenVideo = true;
                }
            }
        }
        int max = Math.max(1, r.config.getMaxCount());
        if (items.size() > max) {
            // Items over the limit are dropped after the pick, and only then does the presenter
            // show its tip, whereas YImagePicker's own picker stops the user from selecting more
            // at the limit.
            items.subList(max, items.size()).clear();
            if (r.presenter != null) {
                r.presenter.overMaxCountTip(this, max);
            }
        }
    }

    // ---- crop

    private void crop(Request r, ImageItem item) {
        DialogInterface dialog = r.presenter == null ? null : r.presenter.showProgressDialog(this, ProgressSceneEnum.crop);
        try {
            // The image is cut or padded around its centre to the ratio, with no screen on which
            // the user moves or sizes the frame, unlike YImagePicker's crop page.
            String cropped = cropToRatio(r, item.path);
            item.setCropUrl(cropped != null ? cropped : item.path);
        } finally {
            if (dialog != null) {
                dialog.dismiss();
            }
        }
    }

    /** The image cut (fill) or padded (gap) to cropX:cropY, saved as a new file; null if no ratio or unreadable. */
    private String cropToRatio(Request r, String path) {
        if (r.cropX <= 0 || r.cropY <= 0) {
            return null;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        int sample = 1;
        while (Math.max(options.outWidth, options.outHeight) / sample > CROP_MAX_SIDE) {
            sample *= 2;
        }
        options = new BitmapFactory.Options();
        options.inSampleSize = sample;
        Bitmap source = BitmapFactory.decodeFile(path, options);
        if (source == null) {
            return null;
        }
        int w = source.getWidth();
        int h = source.getHeight();
        boolean gap = r.cropStyle == CROP_STYLE_GAP;
        int cw = w;
        int ch = w * r.cropY / r.cropX;
        if (gap ? ch < h : ch > h) {
            ch = h;
            cw = h * r.cropX / r.cropY;
        }
        Bitmap out;
        if (gap) {
            out = Bitmap.createBitmap(Math.max(1, cw), Math.max(1, ch), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(out);
            canvas.drawColor(r.cropGapColor);
            canvas.drawBitmap(source, (cw - w) / 2f, (ch - h) / 2f, null);
        } else {
            out = Bitmap.createBitmap(source, (w - cw) / 2, (h - ch) / 2, Math.max(1, cw), Math.max(1, ch));
        }
        boolean png = gap && Color.alpha(r.cropGapColor) < 255;
        File file = new File(dir(), "crop_" + System.currentTimeMillis() + (png ? ".png" : ".jpg"));
        if (!save(out, file, png ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG)) {
            return null;
        }
        if (r.cropSaveInDCIM) {
            try {
                MediaStore.Images.Media.insertImage(getContentResolver(), file.getPath(), file.getName(), null);
            } catch (IOException | RuntimeException ignored) {
                // the app's own copy is still there
            }
        }
        return file.getPath();
    }

    // ---- files

    private File dir() {
        File dir = new File(getFilesDir(), "imagePicker");
        dir.mkdirs();
        return dir;
    }

    private static boolean save(Bitmap bitmap, File file, Bitmap.CompressFormat format) {
        try (OutputStream out = new FileOutputStream(file)) {
            return bitmap.compress(format, 90, out);
        } catch (IOException e) {
            return false;
        }
    }

    private String copyToAppFolder(Uri uri, String mimeType) {
        String name = queryString(uri, OpenableColumns.DISPLAY_NAME);
        if (name == null) {
            name = uri.getLastPathSegment() == null ? "media" : uri.getLastPathSegment();
        }
        name = name.replaceAll("[^A-Za-z0-9._-]", "_");
        if (name.indexOf('.') < 0 && mimeType != null) {
            String subtype = mimeType.substring(mimeType.indexOf('/') + 1);
            name += "." + ("jpeg".equals(subtype) ? "jpg" : subtype);
        }
        File file = new File(dir(), System.currentTimeMillis() + "_" + name);
        try (InputStream in = getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(file)) {
            if (in == null) {
                return null;
            }
            byte[] buffer = new byte[64 * 1024];
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
            return file.getPath();
        } catch (IOException | RuntimeException e) {
            file.delete();
            return null;
        }
    }

    private String queryString(Uri uri, String column) {
        try (Cursor cursor = getContentResolver().query(uri, new String[]{column}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst() && !cursor.isNull(0)) {
                return cursor.getString(0);
            }
        } catch (RuntimeException ignored) {
            // the provider has no such column
        }
        return null;
    }

    // ---- types

    private static String[] mimeTypeNames(Set<MimeType> types) {
        String[] names = new String[types.size()];
        int i = 0;
        for (MimeType type : types) {
            names[i++] = type.toString();
        }
        return names;
    }

    /** "image/*" or "video/*" when all types are of one kind, else any type. */
    private static String commonType(String[] types) {
        String kind = null;
        for (String type : types) {
            String k = type.substring(0, type.indexOf('/'));
            if (kind != null && !kind.equals(k)) {
                return "*/*";
            }
            kind = k;
        }
        return kind == null ? "*/*" : kind + "/*";
    }

    private static boolean isVideoName(String path) {
        int dot = path.lastIndexOf('.');
        return dot >= 0 && VIDEO_EXTENSIONS.contains(path.substring(dot + 1).toLowerCase(Locale.US));
    }

    private static long parseLong(String value) {
        try {
            return value == null ? 0 : Long.parseLong(value.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
