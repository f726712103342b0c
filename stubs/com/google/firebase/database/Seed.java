// Stand-in for the Firebase Realtime Database (the game's server) used when running the game
// on a host without Firebase: this is NOT the real Firebase SDK.
package com.google.firebase.database;

import android.content.Context;
import android.net.Uri;
import android.util.Log;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.nio.charset.Charset;
import java.util.Map;
import java.util.TreeMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Loads the starting content of a database from the class path resource
 * {@code /firebase-seed.json}. In its strings, {@code {images}/name.png} becomes the file://
 * URI of a copy of the class path resource {@code /images/name.png} in
 * {@code <cacheDir>/firebase-stub-images/}.
 */
final class Seed {

    static final String SEED_RESOURCE = "/firebase-seed.json";
    static final String IMAGES_RESOURCE_DIR = "/images/";
    static final String IMAGES_CACHE_DIR = "firebase-stub-images";

    private static final String TAG = "FirebaseStub";
    private static final Pattern IMAGE_REF = Pattern.compile("\\{images\\}/([A-Za-z0-9_\\-][A-Za-z0-9_.\\-]*)");

    private Seed() {
    }

    /**
     * Unlike the Firebase SDK, which starts from what the server holds, the starting tree comes
     * from a class path resource read once. A missing resource gives an empty database.
     */
    static Object load(Context context) {
        InputStream in = open(SEED_RESOURCE);
        if (in == null) {
            Log.w(TAG, "No " + SEED_RESOURCE + " on the class path: the database starts empty");
            return null;
        }
        Object node;
        try {
            Reader reader = new InputStreamReader(in, Charset.forName("UTF-8"));
            JsonElement json = new JsonParser().parse(reader);
            node = Values.normalize(Values.fromJson(json), System.currentTimeMillis());
        } finally {
            closeQuietly(in);
        }
        return rewrite(node, context);
    }

    @SuppressWarnings("unchecked")
    private static Object rewrite(Object node, Context context) {
        if (node instanceof TreeMap) {
            for (Map.Entry<String, Object> e : ((TreeMap<String, Object>) node).entrySet()) {
                e.setValue(rewrite(e.getValue(), context));
            }
            return node;
        }
        if (node instanceof String && ((String) node).contains("{images}")) {
            Matcher m = IMAGE_REF.matcher((String) node);
            StringBuffer sb = new StringBuffer();
            while (m.find()) {
                m.appendReplacement(sb, Matcher.quoteReplacement(imageUri(context, m.group(1))));
            }
            m.appendTail(sb);
            return sb.toString();
        }
        return node;
    }

    /** Copies the image once (when its file is not there yet) and returns its file:// URI. */
    private static synchronized String imageUri(Context context, String name) {
        File dir = new File(cacheDir(context), IMAGES_CACHE_DIR);
        File file = new File(dir, name);
        if (!file.isFile() || file.length() == 0) {
            InputStream in = open(IMAGES_RESOURCE_DIR + name);
            if (in == null) {
                Log.w(TAG, "No class path resource " + IMAGES_RESOURCE_DIR + name);
            } else {
                try {
                    if (!dir.isDirectory() && !dir.mkdirs()) {
                        throw new IOException("Cannot create " + dir);
                    }
                    File tmp = new File(dir, name + ".tmp");
                    OutputStream out = new FileOutputStream(tmp);
                    try {
                        byte[] buffer = new byte[8192];
                        int n;
                        while ((n = in.read(buffer)) > 0) {
                            out.write(buffer, 0, n);
                        }
                    } finally {
                        out.close();
                    }
                    if (!tmp.renameTo(file)) {
                        throw new IOException("Cannot rename " + tmp + " to " + file);
                    }
                } catch (IOException e) {
                    Log.w(TAG, "Could not copy image " + name, e);
                } finally {
                    closeQuietly(in);
                }
            }
        }
        return Uri.fromFile(file).toString();
    }

    private static File cacheDir(Context context) {
        File dir = context != null ? context.getCacheDir() : null;
        return dir != null ? dir : new File(System.getProperty("java.io.tmpdir"));
    }

    private static InputStream open(String resource) {
        InputStream in = Seed.class.getResourceAsStream(resource);
        if (in == null) {
            ClassLoader loader = Thread.currentThread().getContextClassLoader();
            if (loader != null) {
                in = loader.getResourceAsStream(resource.substring(1));
            }
        }
        return in;
    }

    private static void closeQuietly(InputStream in) {
        try {
            in.close();
        } catch (IOException ignored) {
            // nothing to do
        }
    }
}
