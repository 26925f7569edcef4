/* Stand-in for Luban (top.zibin.luban), the image compressor, not served by any registry: each
 * loaded picture larger than the ignoreBy size (and accepted by the filter) is decoded with
 * BitmapFactory, scaled down so its long side is at most 1280 px, and written with
 * Bitmap.compress as a JPEG into the target folder; smaller or filtered-out pictures are handed back
 * as they are. The work runs on a background thread, the listener hears on the main thread, once
 * per picture in load order. */
package top.zibin.luban;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

public class Luban {

    private static final int MAX_SIDE = 1280;
    private static final int JPEG_QUALITY = 60;
    private static final String DEFAULT_DIR_NAME = "luban_disk_cache";

    private static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor(new ThreadFactory() {
        @Override
        public Thread newThread(Runnable r) {
            Thread t = new Thread(r, "luban-compress");
            t.setDaemon(true);
            return t;
        }
    });

    private Luban() {
    }

    public static Builder with(Context context) {
        return new Builder(context);
    }

    public static class Builder {
        private final Context mContext;
        private final List<String> mPaths = new ArrayList<>();
        private int mIgnoreKb = 100;
        private String mTargetDir;
        private CompressionPredicate mPredicate;
        private OnCompressListener mListener;

        Builder(Context context) {
            mContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        }

        public Builder load(String path) {
            mPaths.add(path);
            return this;
        }

        public Builder load(List<String> paths) {
            mPaths.addAll(paths);
            return this;
        }

        /** Pictures of this many KB or less are not compressed. */
        public Builder ignoreBy(int kb) {
            mIgnoreKb = kb;
            return this;
        }

        public Builder setTargetDir(String targetDir) {
            mTargetDir = targetDir;
            return this;
        }

        public Builder filter(CompressionPredicate predicate) {
            mPredicate = predicate;
            return this;
        }

        public Builder setCompressListener(OnCompressListener listener) {
            mListener = listener;
            return this;
        }

        /** Starts compressing every loaded picture. */
        public void launch() {
            final Handler main = new Handler(Looper.getMainLooper());
            final List<String> paths = new ArrayList<>(mPaths);
            final OnCompressListener listener = mListener;
            final File dir = targetDir();
            for (int i = 0; i < paths.size(); i++) {
                final String path = paths.get(i);
                final int index = i;
                EXECUTOR.execute(new Runnable() {
                    @Override
                    public void run() {
                        post(main, new Runnable() {
                            @Override
                            public void run() {
                                if (listener != null) {
                                    listener.onStart();
                                }
                            }
                        });
                        try {
                            final File result = compress(path, dir, index);
                            post(main, new Runnable() {
                                @Override
                                public void run() {
                                    if (listener != null) {
                                        listener.onSuccess(result);
                                    }
                                }
                            });
                        } catch (final Throwable e) {
                            post(main, new Runnable() {
                                @Override
                                public void run() {
                                    if (listener != null) {
                                        listener.onError(e);
                                    }
                                }
                            });
                        }
                    }
                });
            }
        }

        private static void post(Handler main, Runnable r) {
            main.post(r);
        }

        private File targetDir() {
            if (mTargetDir != null) {
                return new File(mTargetDir);
            }
            File base = mContext.getExternalCacheDir();
            if (base == null) {
                base = mContext.getCacheDir();
            }
            return new File(base, DEFAULT_DIR_NAME);
        }

        private File compress(String path, File dir, int index) throws IOException {
            if (path == null) {
                throw new IOException("no picture path");
            }
            File source = new File(path);
            if (mPredicate != null && !mPredicate.apply(path)) {
                return source;
            }
            // A missing file is an error here and reaches onError. When ignoreBy is above zero,
            // Luban treats a missing file as not needing compression and hands its path back
            // through onSuccess.
            if (!source.exists()) {
                throw new IOException("picture not found: " + path);
            }
            if (source.length() <= mIgnoreKb * 1024L) {
                return source;
            }
            BitmapFactory.Options bounds = new BitmapFactory.Options();
            bounds.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(path, bounds);
            // The 1280 px cap on the long side, with the halving inSampleSize and the rescale
            // below, is this stub's own sizing. Luban derives only an inSampleSize from the ratio
            // of the sides and the long side's length, and does not rescale afterwards.
            int longSide = Math.max(bounds.outWidth, bounds.outHeight);
            int sample = 1;
            while (longSide / (sample * 2) >= MAX_SIDE) {
                sample *= 2;
            }
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inSampleSize = sample;
            Bitmap bitmap = BitmapFactory.decodeFile(path, options);
            if (bitmap == null) {
                throw new IOException("not a picture: " + path);
            }
            int w = bitmap.getWidth();
            int h = bitmap.getHeight();
            int side = Math.max(w, h);
            if (side > MAX_SIDE) {
                float scale = (float) MAX_SIDE / side;
                Bitmap scaled = Bitmap.createScaledBitmap(bitmap, Math.max(1, Math.round(w * scale)),
                        Math.max(1, Math.round(h * scale)), true);
                if (scaled != bitmap) {
                    bitmap.recycle();
                    bitmap = scaled;
                }
            }
            if (!dir.exists() && !dir.mkdirs() && !dir.isDirectory()) {
                throw new IOException("cannot create " + dir);
            }
            File out = new File(dir, System.currentTimeMillis() + "_" + index + ".jpg");
            FileOutputStream os = new FileOutputStream(out);
            try {
                // Pixels are written as decoded. Luban first rotates a JPEG by its EXIF
                // orientation, which this stub never reads.
                if (!bitmap.compress(Bitmap.CompressFormat.JPEG, JPEG_QUALITY, os)) {
                    throw new IOException("compress failed: " + path);
                }
            } finally {
                os.close();
                bitmap.recycle();
            }
            return out;
        }
    }
}
